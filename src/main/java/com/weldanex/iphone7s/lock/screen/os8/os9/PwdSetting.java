/*
 * On Save, stores the typed text under "password" only when it is exactly four ASCII digits;
 * otherwise a toast asks again, nothing is written and the activity stays open.
 */
package com.weldanex.iphone7s.lock.screen.os8.os9;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Sets the four-digit PIN that ScurtyFrgmnt compares with.
 */
public class PwdSetting extends Activity implements View.OnClickListener {
	private EditText password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pwd_setting);
		// Save writes through the static preferences, so they must be opened first.
		ShrdPreferences.init(this);
		password = (EditText) findViewById(R.id.password);
		findViewById(R.id.save).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String digits = password.getText().toString();
		// The keypad compares only after the fourth digit, so no other length could ever unlock.
		if (!digits.matches("[0-9]{4}")) {
			Toast.makeText(this, "Enter 4 digits", Toast.LENGTH_SHORT).show();
			return;
		}
		// commit writes synchronously, so the lock screen reads the new PIN as soon as this
		// activity finishes.
		ShrdPreferences.setPassword("password", digits);
		Toast.makeText(this, "Password saved", Toast.LENGTH_SHORT).show();
		finish();
	}
}
