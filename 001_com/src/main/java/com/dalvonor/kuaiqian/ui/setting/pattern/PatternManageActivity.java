/*
 * Settings screen for switching the gesture pattern on or off, toggling the pattern trail and
 * editing the pattern. Turning the pattern switch on opens PatternSettingActivity, turning it off
 * opens PatternLockActivity in close mode, both with request code 1, and onActivityResult then
 * re-reads PatternPrefs into both switches. resultPending is set before that re-sync so the
 * setChecked calls start no new screen, and onResume, which runs after onActivityResult, clears it
 * again.
 */
package com.dalvonor.kuaiqian.ui.setting.pattern;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.utils.PatternPrefs;

import lib.analytics.EventTracker;

/**
 * 手势密码 Activity.
 * 
 */
public class PatternManageActivity extends BaseActivity implements OnClickListener {

    /** 返回结果后同步开关状态时，不触发跳转 */
    private boolean resultPending = false;

    /** 手势密码开关 */
    private ToggleButton patternSwitch;

    /** 轨迹开关 */
    private ToggleButton orbitSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_pattern_manage);

        // 初始化控件
        initViews();
        // 加载数据
        refreshData();
        // 设置监听器
        initListeners();

    }

    @Override
    public final void initViews() {

        // 右侧按钮
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
        // The edit entry is wired here, while the back button and the switches get their listeners
        // in initListeners.
        findViewById(R.id.pattern_edit).setOnClickListener(this);

        patternSwitch = (ToggleButton) findViewById(R.id.pattern_switch_btn);
        orbitSwitch = (ToggleButton) findViewById(R.id.show_orbit_switch_btn);

    }

    @Override
    public final void initListeners() {
        findViewById(R.id.leftButtonId).setOnClickListener(this);

        patternSwitch
                .setOnCheckedChangeListener(new OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(
                            CompoundButton buttonView, boolean isChecked) {

                        // 统计手势密码开关
                        EventTracker.onEventValue(PatternManageActivity.this, "shoushi_kaiguan", isChecked ? "on" : "off");

                        // While resultPending is true, state changes made by onActivityResult only
                        // update the switch and start nothing.
                        if (!resultPending) {
                            if (isChecked) {// 开启
                                Intent intent = new Intent(
                                        PatternManageActivity.this,
                                        PatternSettingActivity.class);
                                intent.setAction("com.dalvonor.kuaiqian.PATTERN_SETTING_ACTION");
                                // Turning the switch off opens the lock screen in close mode, so
                                // the current pattern must be drawn before it is cleared.
                                startActivityForResult(intent, 1);
                            } else {// 关闭
                                Intent intent = new Intent(
                                        PatternManageActivity.this,
                                        PatternLockActivity.class);
                                intent.setAction("com.dalvonor.kuaiqian.PATTERN_CLOSE_ACTION");
                                startActivityForResult(intent, 1);
                            }
                        }
                    }

                });

        orbitSwitch
                .setOnCheckedChangeListener(new OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(
                            CompoundButton buttonView, boolean isChecked) {

                        // 统计手势密码中轨迹显示事件
                        EventTracker.onEventValue(PatternManageActivity.this, "shoushi_xianshiguiji", isChecked ? "on" : "off");

                        // The trail setting is stored as "1" or "0" and is read back through
                        // isOrbitShown.
                        PatternPrefs.setOrbitShown(isChecked
                                ? "1"
                                : "0");

                    }
                });

    }

    @Override
    public final void refreshData() {

        boolean isEnabled = true;

        ((TextView) findViewById(R.id.centerTitleId)).setText(R.string.pattern);

        // refreshData runs before initListeners in onCreate, so these initial setChecked calls
        // reach no listener and open no screen.
        patternSwitch.setChecked(!PatternPrefs.patternDisabled);
        orbitSwitch.setChecked(PatternPrefs.isOrbitShown());

        if (PatternPrefs.patternDisabled) {
            isEnabled = false;
        }

        // The trail switch and edit entry are shown only while the pattern is not disabled.
        setOrbitControlsVisible(isEnabled);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 复位
        resultPending = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean setOrbitFlag = true;

        if (requestCode == 1) {

            // Set before the setChecked calls below so the pattern switch listener skips its
            // navigation.
            resultPending = true;

            // 手势密码开关按钮显示
            patternSwitch.setChecked(!PatternPrefs.patternDisabled);
            // 轨迹按钮显示
            orbitSwitch.setChecked(PatternPrefs.isOrbitShown());
            // 根据手势密码标记，设置轨迹控件可见性
            if (PatternPrefs.patternDisabled) {
                setOrbitFlag = false;
            }
            // The visibility follows patternDisabled the same way as in refreshData.
            setOrbitControlsVisible(setOrbitFlag);
        }
    }

    /**
     * 手势密码未设置时，不显示“显示轨迹”和“编辑手势密码”
     * @param enabled 是否显示
     */
    private void setOrbitControlsVisible(boolean enabled) {

        if (enabled) {
            findViewById(R.id.show_orbit_switch).setVisibility(View.VISIBLE);
            findViewById(R.id.pattern_edit).setVisibility(
                    View.VISIBLE);
        } else {
            findViewById(R.id.show_orbit_switch).setVisibility(View.GONE);
            findViewById(R.id.pattern_edit).setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.leftButtonId) {

            finish();

        } else if (view.getId() == R.id.pattern_edit) {

            EventTracker.onEvent(PatternManageActivity.this, "shoushi_xiugai");
            Intent intent = new Intent(
                    PatternManageActivity.this, PatternLockActivity.class);
            // Editing opens the lock screen in setting mode, so the current pattern is checked
            // before PatternSettingActivity opens.
            intent.setAction("com.dalvonor.kuaiqian.PATTERN_SETTING_ACTION");
            startActivity(intent);

        }

    }

}
