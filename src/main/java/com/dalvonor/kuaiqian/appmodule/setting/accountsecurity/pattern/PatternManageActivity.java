/*
 * A settings screen for turning the lock pattern on or off, showing its trail and editing it. The
 * pattern switch is checked when LoginPrefs.autoLogin is false. Switching it on opens
 * PatternSettingActivity; switching it off opens PatternLockActivity in close mode, both under
 * request 1. When that request returns, the switches are re-read from LoginPrefs with
 * ignoreChanges set, so setChecked does not launch another screen, and onResume clears the flag.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.login2.LoginPrefs;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;

public class PatternManageActivity extends BaseActivity implements View.OnClickListener {

    private ToggleButton patternSwitch;
    private ToggleButton orbitSwitch;

    /**
     * The orbit row and the edit entry are shown or hidden together, and only while the pattern is
     * on.
     */
    private void setEditVisible(boolean visible) {
        if (visible) {
            findViewById(R.id.show_orbit_switch).setVisibility(View.VISIBLE);
            findViewById(R.id.pattern_edit).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.show_orbit_switch).setVisibility(View.GONE);
            findViewById(R.id.pattern_edit).setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews() {
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
        findViewById(R.id.pattern_edit).setOnClickListener(this);
        patternSwitch = (ToggleButton) findViewById(R.id.pattern_switch_btn);
        orbitSwitch = (ToggleButton) findViewById(R.id.show_orbit_switch_btn);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.leftButtonId).setOnClickListener(this);
        patternSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The stat event is logged on every change, including the ones made in
                // onActivityResult while ignoreChanges is set.
                StatAgent.onEventWithMessage(PatternManageActivity.this, "shoushi_kaiguan", isChecked ? "" : "off");

                // ignoreChanges is true only between onActivityResult and the following onResume,
                // which Android runs after it.
                if (!ignoreChanges) {
                    if (isChecked) {
                        //开启设置手势密码页面
                        Intent intent = new Intent(PatternManageActivity.this, PatternSettingActivity.class);
                        intent.setAction("com.dalvonor.kuaiqian.PATTERN_SETTING_ACTION");
                        // Both branches use request 1, so onActivityResult re-syncs the switches
                        // whether the user finished or cancelled.
                        startActivityForResult(intent, 1);
                    } else {
                        //开启验证手势密码页面
                        Intent intent = new Intent(PatternManageActivity.this, PatternLockActivity.class);
                        intent.setAction("com.dalvonor.kuaiqian.PATTERN_CLOSE_ACTION");
                        startActivityForResult(intent, 1);
                    }
                }
            }
        });

        orbitSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                StatAgent.onEventWithMessage(PatternManageActivity.this, "shoushi_xianshiguiji", isChecked ? "" : "off");
                // The orbit choice is stored at once as "1" or "0", with no confirmation screen.
                LoginPrefs.saveUsername(isChecked ? "1" : "0");
            }
        });
    }

    /**
     * Called before initListeners, so these setChecked calls trigger no listener and start no
     * screen.
     */
    public void loadUserInfo() {
        ((TextView) findViewById(R.id.centerTitleId)).setText(R.string.pattern);
        patternSwitch.setChecked(!LoginPrefs.autoLogin);
        orbitSwitch.setChecked(LoginPrefs.isEnabled());
        setEditVisible(!LoginPrefs.autoLogin);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                finish();
                break;
            case R.id.pattern_edit:
                // Opened with startActivity and not for a result, so the switches are not
                // re-synced when the user returns.
                StatAgent.onEvent(this, "");
                Intent intent = new Intent(this, PatternLockActivity.class);
                intent.setAction("com.dalvonor.kuaiqian.PATTERN_SETTING_ACTION");
                startActivity(intent);
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_pattern_manage);

        initViews();
        loadUserInfo();
        initListeners();
    }

    /**
     * Guards the pattern switch listener against checked changes made by this activity itself.
     */
    private boolean ignoreChanges = false;

    @Override
    protected void onResume() {
        super.onResume();
        ignoreChanges = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // Must be set before setChecked below, which fires the pattern switch listener
            // synchronously.
            ignoreChanges = true;
            patternSwitch.setChecked(!LoginPrefs.autoLogin);
            orbitSwitch.setChecked(LoginPrefs.isEnabled());
            // Uses the same rule as loadUserInfo: the edit entries are visible only while
            // autoLogin is false.
            setEditVisible(LoginPrefs.autoLogin ? false : true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
