/*
 * Registers one receiver for screen on and off in onCreate and unregisters that same instance in
 * onDestroy, so screen events are handled exactly while the service lives.
 */
package com.weldanex.iphone7s.lock.screen.os8.os9;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Keeps a Reciever registered for screen on and off while the lock is on; those broadcasts reach
 * only receivers registered at run time.
 */
public class SrvceClss extends Service {
	private Reciever reciever;

	@Override
	public void onCreate() {
		super.onCreate();
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		reciever = new Reciever();
		registerReceiver(reciever, filter);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Asks the system to recreate the service after it is killed, and onCreate then registers
		// a fresh receiver.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(reciever);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
