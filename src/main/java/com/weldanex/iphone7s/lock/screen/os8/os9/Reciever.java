/*
 * On screen-off and on boot, starts the SrvceClss service and opens Main as a new task, but only
 * while the stored "lock" flag is true. The flag is read again on each broadcast, so a change in
 * settings applies to the next event.
 */
package com.weldanex.iphone7s.lock.screen.os8.os9;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class Reciever extends BroadcastReceiver {
	private boolean checkbox;
	/**
	 * Static, so it is shared across the process: set to false on a screen-off while locked, and
	 * to true on a screen-on while the lock is off.
	 */
	public static boolean wasScreenOn = true;

	@Override
	public void onReceive(Context context, Intent intent) {

		ShrdPreferences.init(context);
		checkbox = ShrdPreferences.get("lock");
		if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {

			if (checkbox) {
				wasScreenOn = false;
				context.startService(new Intent(context, SrvceClss.class));
				Intent mainIntent = new Intent(context, Main.class);
				mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				// NEW_TASK is required to start an activity from a receiver context; CLEAR_TASK
				// then clears any existing task for Main.
				mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(mainIntent);
			}

		} else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
			if (!checkbox) {
				wasScreenOn = true;
				Intent mainIntent = new Intent(context, Main.class);
				mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			}
		} else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
			if (checkbox) {

				context.startService(new Intent(context, SrvceClss.class));
				Intent mainIntent = new Intent(context, Main.class);
				mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(mainIntent);
			}

		}
	}

}
