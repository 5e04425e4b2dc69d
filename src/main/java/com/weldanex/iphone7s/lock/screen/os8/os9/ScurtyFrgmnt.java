/*
 * PIN keypad for the lock screen. Ten digit buttons share one listener, which appends the button's
 * text to the entered string and advances a dot image for each digit. On the fourth digit the
 * entry is compared with the password stored under "password". A match finishes the host activity.
 * A mismatch shows the wrong image with a shake animation, vibrates for one second, disables the
 * keypad and starts LckKypadOprtion. The entered text, digit count, dot view and disabled flag are
 * static, so they are shared across the process rather than held by one fragment instance.
 */
package com.weldanex.iphone7s.lock.screen.os8.os9;

import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

public class ScurtyFrgmnt extends Fragment {
	private Button b1, b2, b3, b4, b5, b6, b7, b8, b9, b0;
	public static ImageView dot_image;
	public static int counter;
	/**
	 * Indexed by counter before it is incremented: the first digit shows entry 0 and the fourth
	 * shows entry 3.
	 */
	public static int[] check_password_images = { R.drawable.two,
			R.drawable.three, R.drawable.four, R.drawable.five };
	/**
	 * While true, every keypad tap is ignored; this fragment sets it but never clears it.
	 */
	public static boolean keypad_disabled = false;
	public static String user_password_entered;
	private Vibrator vibration;
	View rootView;
	private Animation wrong_animation;
	private String saved_password;
	private final int PASSWORD_LENGTH = 4;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater
				.inflate(R.layout.security_fragment, container, false);
		initalized();
		return rootView;
	}

	private void initalized() {
		ShrdPreferences.init(getActivity());
		b1 = (Button) rootView.findViewById(R.id.button1);
		b2 = (Button) rootView.findViewById(R.id.button2);
		b3 = (Button) rootView.findViewById(R.id.button3);
		b4 = (Button) rootView.findViewById(R.id.button4);
		b5 = (Button) rootView.findViewById(R.id.button5);
		b6 = (Button) rootView.findViewById(R.id.button6);
		b7 = (Button) rootView.findViewById(R.id.button7);
		b8 = (Button) rootView.findViewById(R.id.button8);
		b9 = (Button) rootView.findViewById(R.id.button9);
		b0 = (Button) rootView.findViewById(R.id.button0);
		dot_image = (ImageView) rootView.findViewById(R.id.dot_image);

		b1.setOnClickListener(password_button_handler);
		b2.setOnClickListener(password_button_handler);
		b3.setOnClickListener(password_button_handler);
		b4.setOnClickListener(password_button_handler);
		b5.setOnClickListener(password_button_handler);
		b6.setOnClickListener(password_button_handler);
		b7.setOnClickListener(password_button_handler);
		b8.setOnClickListener(password_button_handler);
		b9.setOnClickListener(password_button_handler);
		b0.setOnClickListener(password_button_handler);
		// Reset each time the view is created, so a new keypad starts with no digits entered.
		user_password_entered = "";
		counter = 0;
	}

	View.OnClickListener password_button_handler = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (!keypad_disabled) {
				Button keypad_button_pressed = (Button) v;
				// This guard caps the entry at four digits; further taps do nothing until the
				// state is reset.
				if (user_password_entered.length() < PASSWORD_LENGTH) {
					if (counter <= 4) {
						user_password_entered = user_password_entered
								+ keypad_button_pressed.getText();
						dot_image
								.setImageResource(check_password_images[counter]);
						counter++;

						// Example: after taps 1, 2, 3 and 4 the entry is "1234" and counter is 4,
						// so the comparison runs once, on the fourth tap.
						if (counter == PASSWORD_LENGTH) {
							saved_password = ShrdPreferences.getPassword("password");
							if (user_password_entered.equals(saved_password)) {
								getActivity().finish();
							} else {
								wrong_animation = AnimationUtils.loadAnimation(
										getActivity(), R.anim.shake_x_axis);
								wrong_animation
										.setAnimationListener(new Animation.AnimationListener() {
											@Override
											public void onAnimationStart(
													Animation animation) {
											}

											@Override
											public void onAnimationRepeat(
													Animation animation) {
											}

											@Override
											public void onAnimationEnd(
													Animation animation) {
											}
										});
								dot_image.setImageResource(R.drawable.wrong);
								dot_image.startAnimation(wrong_animation);
								vibration = (Vibrator) getActivity()
										.getSystemService(
												getActivity().VIBRATOR_SERVICE);
								vibration.vibrate(1000);
								// Set before LckKypadOprtion runs, so taps that arrive during the
								// wrong-PIN feedback are dropped by the check at the top of
								// onClick.
								keypad_disabled = true;
								LckKypadOprtion unlockNumKeyboard = new LckKypadOprtion();
								unlockNumKeyboard.execute("");
							}
						}
					} else {
						Toast.makeText(getActivity(), "type more than 4", 1000)
								.show();
					}
				}
			}
		}
	};

}
