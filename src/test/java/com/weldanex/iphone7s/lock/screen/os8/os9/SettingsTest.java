/*
 * Checks PrefSettingg against the stored lock flag: its toggle icon, the service it starts or
 * stops on opening and on each tap, and the store, rate and share intents it sends.
 */
package com.weldanex.iphone7s.lock.screen.os8.os9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

	/**
	 * The drawable resource the toggle image was set from: check when the lock is on, uncheck when
	 * off.
	 */
	private static int icon(PrefSettingg activity) {
		ImageView toggle = activity.findViewById(R.id.btnOnOff);
		return shadowOf(toggle.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void startFollowsStoredLockFlag() {
		PrefSettingg off = Robolectric.setupActivity(PrefSettingg.class);
		assertNotNull(off.findViewById(R.id.adView));
		assertEquals(R.drawable.uncheck, icon(off));
		// The flag reads false when never set, so opening the screen stops the service.
		assertEquals(SrvceClss.class.getName(), app.getNextStoppedService().getComponent().getClassName());

		// A new activity reads the committed true and starts the service instead.
		ShrdPreferences.setBoolean("lock", true);
		PrefSettingg on = Robolectric.setupActivity(PrefSettingg.class);
		assertEquals(R.drawable.check, icon(on));
		assertEquals(SrvceClss.class.getName(), app.getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void toggleAndItsRowFlipTheLock() {
		PrefSettingg activity = Robolectric.setupActivity(PrefSettingg.class);
		// Tapping the row flips the flag just as the button does.
		activity.findViewById(R.id.relativeEnableDisable).performClick();
		assertTrue(ShrdPreferences.get("lock"));
		assertEquals(R.drawable.check, icon(activity));
		assertEquals(SrvceClss.class.getName(), app.getNextStartedService().getComponent().getClassName());

		// Empties the stopped-service queue so the assert below sees only the stop from this tap.
		while (app.getNextStoppedService() != null) {
			// drops the stops made by onCreate and onResume
		}
		activity.findViewById(R.id.btnOnOff).performClick();
		assertFalse(ShrdPreferences.get("lock"));
		assertEquals(R.drawable.uncheck, icon(activity));
		assertEquals(SrvceClss.class.getName(), app.getNextStoppedService().getComponent().getClassName());
	}

	@Test
	public void storeLinksAndShare() {
		PrefSettingg activity = Robolectric.setupActivity(PrefSettingg.class);
		String pkg = activity.getPackageName();
		activity.findViewById(R.id.more_app).performClick();
		Intent more = app.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		// Only the prefix is checked; the query after q= is not.
		assertTrue(more.getData().toString().startsWith("market://search?q="));

		activity.findViewById(R.id.rate_app).performClick();
		assertEquals("market://details?id=" + pkg, app.getNextStartedActivity().getData().toString());

		activity.findViewById(R.id.share_app).performClick();
		// Sharing goes through a chooser whose EXTRA_INTENT is a plain-text SEND carrying the web
		// store link.
		Intent chooser = app.getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("https://play.google.com/store/apps/details?id=" + pkg,
				share.getStringExtra(Intent.EXTRA_TEXT));

		// With no store app to handle market: links, a toast says so.
		app.checkActivities(true);
		// With checkActivities on, startActivity throws ActivityNotFoundException when nothing
		// resolves the market link, and the rate tap must catch it and show the toast.
		activity.findViewById(R.id.rate_app).performClick();
		assertEquals("Could,t Lunch the market", ShadowToast.getTextOfLatestToast());
	}
}
