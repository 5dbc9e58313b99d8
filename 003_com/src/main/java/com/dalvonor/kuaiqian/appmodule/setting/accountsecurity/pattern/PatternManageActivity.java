/*
 * Settings screen with two toggles for the unlock pattern. access$3400 starts a screen for a
 * result: PatternSettingActivity with the setting action when switching on, PatternLockActivity
 * with the close action when switching off. settingChanged starts false and is read through
 * access$3600.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.edog.ELibrary;

public class PatternManageActivity extends BaseActivity implements
        View.OnClickListener {
	private ToggleButton patternToggle;
	private ToggleButton statusToggle;
	private boolean settingChanged = false;

	static {
		ELibrary.getLibrary().i1("MTEyMQ==");
	}

	// Switching on opens the pattern setup, switching off asks for the pattern first
	static void access$3400(PatternManageActivity activity, boolean z) {
		if (z) {
			Intent intent = new Intent(activity, PatternSettingActivity.class);
			intent.setAction("com.dalvonor.kuaiqian.PATTERN_SETTING_ACTION");
			// Both branches use request code 1, so the request code alone does not tell
			// onActivityResult which screen answered; only the intent action differs.
			activity.startActivityForResult(intent, 1);
		} else {
			Intent intent = new Intent(activity, PatternLockActivity.class);
			intent.setAction("com.dalvonor.kuaiqian.PATTERN_CLOSE_ACTION");
			activity.startActivityForResult(intent, 1);
		}
	}

	private void setPatternEnabled(boolean enabled) {
	}

	static boolean access$3600(PatternManageActivity activity) {
		return activity.settingChanged;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	}

	@Override
	protected void onResume() {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	protected void onDestroy() {
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public final void onSettingsLoaded() {
	}

	@Override
	public final void onSettingsSaved() {
	}

	@Override
	public final void onRefresh() {
	}
}
