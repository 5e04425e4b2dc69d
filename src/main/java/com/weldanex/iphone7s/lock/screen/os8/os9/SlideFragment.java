/*
 * Lock-screen slide page that shows the current time and date above a shimmering text label.
 * onCreateView inflates the layout, starts the shimmer effect and begins the refresh loop in
 * timeAndDate. onDestroyView removes every pending callback on the handler, so the loop stops once
 * the views are gone.
 */
package com.weldanex.iphone7s.lock.screen.os8.os9;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.romainpiel.shimmer.Shimmer;
import com.romainpiel.shimmer.ShimmerTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Timer;

public class SlideFragment extends Fragment {
	private TextView tv_Date, tv_Time;
	private SimpleDateFormat sdf_date, sdf_time;
	private String formattedTime, formattedDate;
	private View rootView;
	Timer timer;
	private ShimmerTextView shimmer_textview;
	private Shimmer shimmer;
	/**
	 * Created with the fragment on the UI thread; it holds the single pending refresh runnable.
	 */
	private Handler handler = new Handler();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater
				.inflate(R.layout.slid_fragment, container, false);
		tv_Date = (TextView) rootView.findViewById(R.id.current_date);
		tv_Time = (TextView) rootView.findViewById(R.id.current_time);
		shimmer_textview = (ShimmerTextView) rootView.findViewById(R.id.shimmer_tv);
		shimmer = new Shimmer();
		shimmer.start(shimmer_textview);
		timeAndDate();
		return rootView;
	}

	@Override
	public void onDestroyView() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroyView();
	}
	
	// Refreshes the clock and date labels, rescheduling itself about once a second
	public void timeAndDate() { 
		// A Handler created on the UI thread runs there, so the views can be updated directly.
		// Each run posts the next one 999 ms later; onDestroyView stops the chain.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				Calendar c1 = Calendar.getInstance();
				// hh is the 12-hour hour with no AM/PM marker, so 14:05 shows as 02:05; the date
				// pattern gives the full weekday and month names and a two-digit day.
				sdf_time = new SimpleDateFormat("hh:mm");
				sdf_date = new SimpleDateFormat("EEEE, MMMM dd");
				formattedTime = sdf_time.format(c1.getTime());
				formattedDate = sdf_date.format(c1.getTime());
				tv_Time.setGravity(Gravity.CENTER);
				tv_Date.setText(formattedDate);
				tv_Time.setText(formattedTime);
				// The first refresh arrives only after the delay, so for almost a second after
				// creation the labels still show their layout text.
				timeAndDate();
			}
		}, (1000 - 1));

	}
}
