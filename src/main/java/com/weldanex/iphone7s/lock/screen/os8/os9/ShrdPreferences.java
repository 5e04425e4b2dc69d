/*
 * Wraps the lock_screen SharedPreferences file in static getters and setters that all go through
 * one field set by init, so init must run before any other call. Each setter commits
 * synchronously, so the value is already stored when it returns.
 */
package com.weldanex.iphone7s.lock.screen.os8.os9;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the app's one preferences file: the "lock" flag, "bg_value" and "password".
 */
public class ShrdPreferences {
	/** The PIN in force until one is set in PwdSetting. */
	public static final String DEFAULT_PASSWORD = "1234";
	private static SharedPreferences preferences;

	public static void init(Context context) {
		// The application context keeps the static field from holding on to an activity.
		preferences = context.getApplicationContext().getSharedPreferences("lock_screen",
				Context.MODE_PRIVATE);
	}

	public static boolean get(String key) {
		return preferences.getBoolean(key, false);
	}

	public static void setBoolean(String key, boolean value) {
		preferences.edit().putBoolean(key, value).commit();
	}

	public static int getInt(String key) {
		return preferences.getInt(key, 0);
	}

	public static void setInt(String key, int value) {
		preferences.edit().putInt(key, value).commit();
	}

	public static String getPassword(String key) {
		return preferences.getString(key, DEFAULT_PASSWORD);
	}

	public static void setPassword(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}
}
