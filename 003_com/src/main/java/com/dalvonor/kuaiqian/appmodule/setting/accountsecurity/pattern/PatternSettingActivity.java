/*
 * Runs the two-step drawing of an unlock pattern: LockPatternView reports each finished drawing to
 * onPatternDetected, which rejects drawings under four cells, keeps the first valid one in
 * chosenPattern and compares the next one with it. On a match it writes the security flags and the
 * pattern's string form through UserSettings, then returns RESULT_OK or hands off to the SDK entry
 * screen. A 3x3 grid of small icons previews the first pattern: refreshCards binds the icons and
 * arms awaitingReset so the next accepted drawing lights its dots. The reset link and the skip
 * link, with the back key, steer the user between these steps.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.a.EncodeUtils;
import com.dalvonor.kuaiqian.framework.business.login.UserSettings;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtils;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.sdk.SDKEntryActivity;
import com.dalvonor.kuaiqian.utils.DialogUtils;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * 图形口令设置页面
 */
public class PatternSettingActivity extends BaseActivity implements View.OnClickListener,
        LockPatternView.OnPatternListener {

    private static final String TAG = PatternSettingActivity.class.getSimpleName();
    private TextView tipText;
    private TextView jumpText;
    private TextView resetText;
    private ImageView backView;
    /**
     * Null until a valid first drawing is accepted; after that it holds a copy of that drawing,
     * and each later drawing is checked against it with List.equals.
     */
    private List<LockPatternView.Cell> chosenPattern;
    private final boolean enabled = false;
    private LockPatternView lockPatternView;
    /**
     * View ids of the preview icons, indexed [row][column] in the same order as Cell.row and
     * Cell.column.
     */
    private final int[][] smallIconIds = {
            {
                    R.id.iv_pattern_icon_9_small00,
                    R.id.iv_pattern_icon_9_small01,
                    R.id.iv_pattern_icon_9_small02
            },
            {
                    R.id.iv_pattern_icon_9_small10,
                    R.id.iv_pattern_icon_9_small11,
                    R.id.iv_pattern_icon_9_small12
            },
            {
                    R.id.iv_pattern_icon_9_small20,
                    R.id.iv_pattern_icon_9_small21,
                    R.id.iv_pattern_icon_9_small22
            }
    };
    /**
     * Filled by refreshCards, so refreshCards must run before refreshDots touches these icons.
     */
    private ImageView[][] smallIcons = new ImageView[3][3];

    /**
     * True only when the launching intent carries the pattern-setting action; this chooses the
     * settings-flow layout and the RESULT_OK ending.
     */
    private boolean fromSettingAction = false;
    /**
     * When true, the next drawing of at least four cells is copied into the preview grid and the
     * flag is cleared; refreshCards and the reset link set it.
     */
    private boolean awaitingReset = false;
    /**
     * Tracks which preview dots are lit, using the same [row][column] indexing as smallIcons.
     */
    private boolean[][] cellSelected = {
            {false, false, false},
            {false, false, false},
            {false, false, false}
    };

    /**
     * 设置cell的状态
     *
     * @param flag  true-选中，false-非选中
     * @param cells 选中的cell
     */
    private void setSelectedCells(boolean flag, List<LockPatternView.Cell> cells) {
        // All nine entries are cleared first, so a call with flag false or null cells leaves no
        // dot selected.
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 3; ++j) {
                cellSelected[i][j] = false;
            }
        }
        if (flag && cells != null) {
            for (LockPatternView.Cell c : cells) {
                int i, j;
                // Cells that are null or outside rows and columns 0..2 are skipped rather than
                // indexing past the array; for example a cell with row 3 is ignored while the
                // others are still marked.
                if (c == null || (i = c.row) < 0 || i >= 3 || (j = c.column) < 0 || j >= 3) {
                    continue;
                }
                cellSelected[i][j] = true;
            }
        }
    }

    /**
     * 更新点阵效果
     */
    private void refreshDots() {
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 3; ++j) {
                // Selected positions show the blue dot and all the others the normal dot, so each
                // call redraws the whole grid from cellSelected.
                if (cellSelected[i][j]) {
                    smallIcons[i][j].setImageResource(R.drawable.ic_lock_dot_blue);
                } else {
                    smallIcons[i][j].setImageResource(R.drawable.ic_lock_dot_normal);
                }
            }
        }
    }

    /**
     * 绑定小图标控件，并标记下次绘制时刷新点阵
     */
    private void refreshCards() {
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 3; ++j) {
                smallIcons[i][j] = (ImageView) this.findViewById(smallIconIds[i][j]);
            }
        }

        // Arms the preview so the first accepted drawing is copied into the small grid.
        awaitingReset = true;
    }

    /**
     * Called after each handled drawing to prepare the view for the next attempt; it also turns
     * tactile feedback back on through the view's public field.
     */
    private void resetPatternView() {
        lockPatternView.resetBitmaps();
        lockPatternView.tactileFeedbackEnabled = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those lookups return null.
        setContentView(R.layout.activity_pattern_setting);
        lockPatternView = (LockPatternView) this.findViewById(R.id.lpv_lock_pattern);
        tipText = (TextView) this.findViewById(R.id.tv_pattern_setting_tip);
        jumpText = (TextView) this.findViewById(R.id.tv_jump);
        resetText = (TextView) this.findViewById(R.id.tv_reset);
        backView = (ImageView) this.findViewById(R.id.iv_back);
        jumpText.setOnClickListener(this);
        resetText.setOnClickListener(this);
        backView.setOnClickListener(this);
        lockPatternView.setOnPatternListener(this);
        resetPatternView();
        // Comparing against the literal means a null intent action gives false and selects the
        // non-settings layout.
        fromSettingAction = "com.dalvonor.kuaiqian.PATTERN_SETTING_ACTION".equals(getIntent().getAction());
        // Settings flow: the back arrow is shown, the skip link is hidden and reset stays
        // invisible until a mismatch.
        if (fromSettingAction) {
            this.findViewById(R.id.iv_back).setVisibility(View.VISIBLE);
            this.findViewById(R.id.tv_jump).setVisibility(View.GONE);
            resetText.setVisibility(View.INVISIBLE);
            this.findViewById(R.id.iv_back).setOnClickListener(new Button.OnClickListener() {
                static {
                    ELibrary.getLibrary().i1("MTEyMg==");
                }

                @Override
                public void onClick(View v) {
                }

            });
        } else {
            // Other flows pin the reset link to the left at a height of 45dp and keep it hidden.
            RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, EncodeUtils.dpToPx(this,
                    45.0F));
            mParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            resetText.setLayoutParams(mParams);
            resetText.setVisibility(View.INVISIBLE);
        }

        // Runs last so the preview icons are bound before any pattern callback can reach
        // refreshDots.
        refreshCards();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Skip link: builds a one-button notice dialog from the base dialog layout, with its
            // header and cancel button hidden and the confirm button labelled with i_see.
            case R.id.tv_jump:
                LayoutInflater li = LayoutInflater.from(this);
                View dialogView = li.inflate(R.layout.dialog_base_layout, null);
                dialogView.findViewById(R.id.base_dialog_header_layout).setVisibility(View.GONE);
                RelativeLayout layout = (RelativeLayout) dialogView
                        .findViewById(R.id.base_dialog_header_layout);
                TextView message = (TextView) dialogView
                        .findViewById(R.id.tv_base_dialog_message);
                Button cancel = (Button) dialogView.findViewById(R.id.btn_cancel);
                Button confirm = (Button) dialogView.findViewById(R.id.btn_confirm);
                layout.setVisibility(View.GONE);
                message.setText(R.string.pattern_setting_jump_notice);
                cancel.setVisibility(View.GONE);
                confirm.setText(R.string.i_see);
                confirm.setOnClickListener(new View.OnClickListener() {
                    static {
                        ELibrary.getLibrary().i1("MTEyMw==");
                    }

                    @Override
                    public void onClick(View v) {
                    }
                });
                DialogUtils.createDialog(this, dialogView);
                break;
            // Back arrow: launchSdkOrFinish, then finish, so this screen closes even when the SDK
            // entry screen is started.
            case R.id.iv_back:
                launchSdkOrFinish();
                this.finish();
                break;
            // Reset link: discards the first drawing so the next one is treated as a first attempt
            // again, and re-arms the preview so it shows the new pattern.
            case R.id.tv_reset:
                this.setSelectedCells(false, null);
                if (chosenPattern != null) {
                    chosenPattern.clear();
                    chosenPattern = null;
                }
                awaitingReset = true;
                this.refreshDots();
                // Restores the normal tip colour and text that a mismatch had turned red.
                tipText.setTextColor(this.getResources().getColor(R.color.edittext_text));
                tipText.setText(R.string.pattern_setting_draw);
                if (resetText != null) {
                    resetText.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * If SDKEntryActivity is not running this screen finishes; otherwise the SDK entry screen is
     * started with sdkPaymentFrom set to "1".
     */
    private void launchSdkOrFinish() {
        if (!SDKEntryActivity.isRunning()) {
            finish();
        } else {
            Intent intent = new Intent(this, SDKEntryActivity.class);
            intent.putExtra("sdkPaymentFrom", "1");
            startActivity(intent);
        }
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void onPatternDetected(List<LockPatternView.Cell> pattern) {
        LogUtil2.debug("onPatternDetected");
        // Drawings of fewer than four cells are rejected without changing any state: for example a
        // 3-cell drawing shows the red "too short" tip, marks the view Wrong, and leaves
        // chosenPattern as it was.
        if (pattern.size() < 4) {
            tipText.setTextColor(Color.RED);
            tipText.setText(R.string.pattern_setting_short);
            lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
            this.resetPatternView();
            return;
        }
        // This preview update runs before the first/second decision, so after a reset it also
        // fires for the drawing that becomes the new first pattern.
        if (awaitingReset) {
            this.setSelectedCells(true, pattern);
            awaitingReset = false;
            this.refreshDots();
        }
        if (chosenPattern == null) {// 第一次绘制手势
            // Copied into a new ArrayList so that later changes to the list passed in do not alter
            // the stored first pattern.
            chosenPattern = new ArrayList<LockPatternView.Cell>(pattern);
            LogUtil2.debug("choosePattern recorded");
            tipText.setTextColor(this.getResources().getColor(R.color.edittext_text));

            // In the settings flow the back arrow is hidden once a first pattern exists.
            if (fromSettingAction) {
                findViewById(R.id.iv_back).setVisibility(View.GONE);
            }

            tipText.setText(R.string.pattern_setting_draw_again);
            jumpText.setVisibility(View.GONE);
            this.resetPatternView();
        } else if (!chosenPattern.equals(pattern)) {// 第二次绘制手势不一致
            tipText.setTextColor(Color.RED);
            tipText.setText(R.string.pattern_again_fail);
            if (resetText != null) {
                RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, EncodeUtils.dpToPx(this,
                        45.0F));
                mParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                resetText.setLayoutParams(mParams);
                resetText.setVisibility(View.VISIBLE);
            }
            this.resetPatternView();
        } else {// 第二次绘制手势一致
            // On a match the settings are written and the pattern's string form is passed both to
            // setAccessToken and to saveAccessToken.
            LogUtil2.debug("pattern confirmed");
            UserSettings.setSecurityFlag("1");
            UserSettings.setUserKey("0");
            UserSettings.setNeedsVerify(false);
            UserSettings.setSessionActive(false);
            UserSettings.setAccessToken(LockPatternView.patternToString(pattern));
            UserSettings.saveAccessToken(LockPatternView.patternToString(pattern));
            // The settings flow shows a toast and returns RESULT_OK; other flows go through
            // launchSdkOrFinish, and both then finish.
            if (fromSettingAction) {
                ToastUtils.showShort(R.string.pattern_set_success);
                setResult(RESULT_OK);
            } else {
                launchSdkOrFinish();
            }
            finish();
            this.resetPatternView();
        }
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void onPatternStart() {
        LogUtil2.debug("onPatternStart");
    }

    @Override
    public final void onPatternCleared() {
        LogUtil2.debug("onPatternCleared");
    }

    @Override
    public final void onPatternCellAdded() {
        LogUtil2.debug("onPatternCellAdded");
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        boolean result = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (fromSettingAction || jumpText.getVisibility() != View.VISIBLE) {
                    result = super.onKeyDown(keyCode, event);
                } else {
                    jumpText.performClick();
                    result = true;
                }
                break;
            default:
                result = super.onKeyDown(keyCode, event);
                break;
        }

        return result;
    }

}
