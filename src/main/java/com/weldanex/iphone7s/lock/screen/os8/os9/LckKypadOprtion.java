/*
 * Sleeps one second off the main thread, then resets ScurtyFrgmnt's shared statics and its dot
 * image in onPostExecute, which runs on the main thread where touching views is allowed.
 */
package com.weldanex.iphone7s.lock.screen.os8.os9;

import android.os.AsyncTask;

/**
 * Run after a wrong PIN: waits out the shake and the vibration, then clears the entry and
 * unblocks the keypad.
 */
public class LckKypadOprtion extends AsyncTask<String, Void, Void> {

	@Override
	protected Void doInBackground(String... params) {
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			// Keeps the interrupt status set for whoever runs the task.
			Thread.currentThread().interrupt();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		ScurtyFrgmnt.user_password_entered = "";
		ScurtyFrgmnt.counter = 0;
		ScurtyFrgmnt.dot_image.setImageResource(R.drawable.one);
		ScurtyFrgmnt.keypad_disabled = false;
	}
}
