/*
 * Sends real broadcasts through the test application and checks that screen-off and boot start the
 * service and Main only while the stored lock flag is true.
 */
package com.weldanex.iphone7s.lock.screen.os8.os9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ScreenEventsTest {
	private final Application context = RuntimeEnvironment.getApplication();
	private final ShadowApplication app = shadowOf(context);

	@Before
	public void setUp() {
		// Opens the static preferences so setBoolean works without any activity having run.
		ShrdPreferences.init(context);
	}

	private void broadcast(String action) {
		context.sendBroadcast(new Intent(action));
		// Broadcasts are delivered on the main looper, so idling it runs the receivers before the
		// asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void assertLockScreenStarted() {
		assertEquals(SrvceClss.class.getName(), app.getNextStartedService().getComponent().getClassName());
		Intent main = app.getNextStartedActivity();
		assertEquals(Main.class.getName(), main.getComponent().getClassName());
		// NEW_TASK lets a receiver start an activity; with CLEAR_TASK any existing task for Main
		// is cleared first.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
	}

	@Test
	public void serviceWatchesScreenOffUntilDestroyed() {
		ServiceController<SrvceClss> service = Robolectric.buildService(SrvceClss.class).create();
		broadcast(Intent.ACTION_SCREEN_OFF);
		assertNull(app.getNextStartedActivity());

		ShrdPreferences.setBoolean("lock", true);
		broadcast(Intent.ACTION_SCREEN_OFF);
		assertLockScreenStarted();

		// Destroying unregisters the receiver, so the next screen-off starts nothing.
		service.destroy();
		broadcast(Intent.ACTION_SCREEN_OFF);
		assertNull(app.getNextStartedActivity());
	}

	@Test
	public void bootStartsLockScreenOnlyWhenLockIsOn() {
		// No service exists in this test, so boot must reach a receiver declared in the manifest.
		broadcast(Intent.ACTION_BOOT_COMPLETED);
		assertNull(app.getNextStartedActivity());

		ShrdPreferences.setBoolean("lock", true);
		broadcast(Intent.ACTION_BOOT_COMPLETED);
		assertLockScreenStarted();
	}
}
