/*
 * Runs the real activities through their layouts: the chosen background reaching Main, the clock
 * page, a saved PIN that unlocks, and the wrong-PIN lockout and its reset.
 */
package com.weldanex.iphone7s.lock.screen.os8.os9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

	/**
	 * Clicks one keypad button per character; digit - '0' turns '4' into index 4, so button4, and
	 * only '0' to '9' are valid.
	 */
	private static void type(Main main, String digits) {
		int[] keys = { R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
				R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9 };
		for (char digit : digits.toCharArray()) {
			main.findViewById(keys[digit - '0']).performClick();
		}
	}

	/**
	 * Returns the drawable resource the dot image was last created from, so asserts compare
	 * R.drawable ids.
	 */
	private static int dots(Main main) {
		ImageView dots = main.findViewById(R.id.dot_image);
		return shadowOf(dots.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void chosenBackgroundShowsOnLockScreen() {
		BgSetting chooser = Robolectric.setupActivity(BgSetting.class);
		chooser.findViewById(R.id.bg4).performClick();
		// The fourth choice is stored as index 3, which Main maps back to bg4.
		assertEquals(3, ShrdPreferences.getInt("bg_value"));
		assertTrue(chooser.isFinishing());

		Main main = Robolectric.setupActivity(Main.class);
		ViewPager pager = main.findViewById(R.id.pager);
		assertEquals(R.drawable.bg4, shadowOf(pager.getBackground()).getCreatedFromResId());
		assertEquals(2, pager.getAdapter().getCount());
		assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(0) instanceof SlideFragment);
		assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(1) instanceof ScurtyFrgmnt);
	}

	@Test
	public void clockPageShowsTimeAndDate() {
		ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
		Main main = controller.get();
		String before = new SimpleDateFormat("hh:mm").format(new Date());
		// Advances the main looper clock so anything the clock page posted on it runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		String shown = ((TextView) main.findViewById(R.id.current_time)).getText().toString();
		// The minute may change during the idle, so a reading taken before or after is accepted.
		assertTrue(shown, shown.equals(before) || shown.equals(new SimpleDateFormat("hh:mm").format(new Date())));
		assertEquals(new SimpleDateFormat("EEEE, MMMM dd").format(new Date()),
				((TextView) main.findViewById(R.id.current_date)).getText().toString());

		TextView clock = main.findViewById(R.id.current_time);
		// After destroy, idling must leave the text alone, which shows the page stops updating
		// with the activity.
		controller.destroy();
		clock.setText("gone");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals("gone", clock.getText().toString());
	}

	@Test
	public void setPinIsTheOneThatUnlocks() {
		PwdSetting setting = Robolectric.setupActivity(PwdSetting.class);
		EditText field = setting.findViewById(R.id.password);
		field.setText("48");
		// Two digits fail the pattern: a toast, the default 1234 kept, the activity still open.
		setting.findViewById(R.id.save).performClick();
		assertEquals("Enter 4 digits", ShadowToast.getTextOfLatestToast());
		assertEquals("1234", ShrdPreferences.getPassword("password"));
		assertFalse(setting.isFinishing());

		field.setText("4821");
		setting.findViewById(R.id.save).performClick();
		assertEquals("4821", ShrdPreferences.getPassword("password"));
		assertTrue(setting.isFinishing());

		Main main = Robolectric.setupActivity(Main.class);
		type(main, "4821");
		// Typing the saved PIN on the PIN page finishes Main.
		assertTrue(main.isFinishing());
	}

	@Test
	public void wrongPinBlocksKeypadUntilCleared() {
		// Runs each task on the calling thread, so the one-second sleep ends inside execute while
		// onPostExecute waits on the paused main looper until it is idled.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Main main = Robolectric.setupActivity(Main.class);
		type(main, "1");
		assertEquals(R.drawable.two, dots(main));
		type(main, "555");
		// Four wrong digits, 1555, show the wrong dots.
		assertEquals(R.drawable.wrong, dots(main));
		type(main, "2");
		// The fifth digit is dropped while the keypad is disabled, so the entry stays 1555.
		assertEquals("1555", ScurtyFrgmnt.user_password_entered);
		assertFalse(main.isFinishing());

		// Runs onPostExecute: the dots go back to one and the keypad is enabled, so the default
		// 1234 then unlocks.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.one, dots(main));
		type(main, "1234");
		assertTrue(main.isFinishing());
	}
}
