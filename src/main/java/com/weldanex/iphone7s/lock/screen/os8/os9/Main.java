/*
 * Opens the static preferences, sets the pager background from the stored index and gives the
 * pager two pages, SlideFragment at position 0 and ScurtyFrgmnt at 1, so a swipe reaches the
 * keypad.
 */
package com.weldanex.iphone7s.lock.screen.os8.os9;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * The lock screen: the clock page, then the PIN page, over the background stored as "bg_value".
 */
public class Main extends FragmentActivity {
	private static final int[] backgrounds = { R.drawable.bg1, R.drawable.bg2, R.drawable.bg3,
			R.drawable.bg4, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8,
			R.drawable.bg9, R.drawable.bg10 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Must come before the getInt below, which reads the static preferences field that init
		// sets.
		ShrdPreferences.init(this);
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		// An unset bg_value reads 0, giving bg1; the tests show BgSetting storing bg4 as 3.
		pager.setBackgroundResource(backgrounds[ShrdPreferences.getInt("bg_value")]);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return position == 0 ? new SlideFragment() : new ScurtyFrgmnt();
			}

			@Override
			public int getCount() {
				return 2;
			}
		});
	}
}
