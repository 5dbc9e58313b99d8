/*
 * Runs a two-step lock pattern enrolment: the user draws a pattern of at least four cells, then
 * draws it again; a match is written to LoginPrefs, and a mismatch offers a reset. The first
 * accepted drawing is also copied onto a small 3x3 grid of image views as a preview. The intent
 * action chooses the flow: launched with the pattern-setting action, the screen returns RESULT_OK
 * to its caller; otherwise it may hand over to SDKEntryActivity. The fields chosenPattern and
 * needsCellBinding carry state between the drawing callbacks and the reset button.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern.LockPatternView.Cell;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern.LockPatternView.OnPatternListener;
import com.dalvonor.kuaiqian.framework.business.login2.LoginPrefs;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.util.ConvertUtils;
import com.dalvonor.kuaiqian.sdk.SDKEntryActivity;
import com.dalvonor.kuaiqian.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class PatternSettingActivity extends BaseActivity implements
        OnClickListener, OnPatternListener {

    private static final String TAG = PatternSettingActivity.class
            .getSimpleName();

    private LockPatternView patternView;
    private TextView tipText;
    private TextView jumpView;
    private TextView resetView;
    private ImageView backView;
    /**
     * Holds a copy of the first accepted drawing; null means the next valid drawing is the first
     * one, and non-null means it is the confirmation.
     */
    private List<Cell> chosenPattern;

    /**
     * Always false, so resetPatternView turns input back on every time it is called.
     */
    private final boolean disabled = false;
    /**
     * Resource ids of the preview grid, indexed [row][column] to match Cell.row and Cell.column.
     */
    private final int[][] cellIds = { { R.id.iv_pattern_icon_9_small00,
            R.id.iv_pattern_icon_9_small01, R.id.iv_pattern_icon_9_small02 },
            { R.id.iv_pattern_icon_9_small10, R.id.iv_pattern_icon_9_small11,
                    R.id.iv_pattern_icon_9_small12 },
            { R.id.iv_pattern_icon_9_small20, R.id.iv_pattern_icon_9_small21,
                    R.id.iv_pattern_icon_9_small22 } };
    /**
     * Filled by bindCellViews in onCreate; refreshCellViews dereferences every entry, so it must
     * not run before that.
     */
    private ImageView[][] cellViews = new ImageView[3][3];
    private boolean fromAction = false;
    /**
     * True while the preview grid still has to show the first drawing; bindCellViews and the reset
     * button set it, and it is cleared once the preview is painted.
     */
    private boolean needsCellBinding = false;

    /**
     * Preview state for each cell, rebuilt from scratch by markSelectedCells and painted by
     * refreshCellViews.
     */
    private boolean[][] selectedCells = {
            { false, false, false },
            { false, false, false },
            { false, false, false } };

    /**
     * Clears every cell first, then marks each listed cell only when selectAll is true and cells
     * is non-null; null cells and rows or columns outside 0..2 are skipped. For example, cells
     * (0,0), (1,1) and (2,2) leave just the diagonal true, and passing false clears the whole
     * grid.
     */
    private void markSelectedCells(boolean selectAll, List<Cell> cells) {
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                this.selectedCells[i][j] = false;
            }
        }
        if (selectAll && cells != null) {
            for (Cell cell : cells) {
                if (cell != null) {
                    int row = cell.row;
                    int col = cell.column;
                    if (row >= 0 && row < 3 && col >= 0 && col < 3) {
                        this.selectedCells[row][col] = true;
                    }
                }
            }
        }
    }

    /**
     * Paints each preview image from selectedCells: the blue dot drawable for a selected cell, the
     * normal dot for any other.
     */
    private void refreshCellViews() {
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                if (this.selectedCells[i][j])
                    this.cellViews[i][j].setImageResource(R.drawable.ic_lock_dot_blue);
                else
                    this.cellViews[i][j].setImageResource(R.drawable.ic_lock_dot_normal);
            }
        }
    }

    /**
     * Looks up all nine preview images by id and arms needsCellBinding so that the first valid
     * drawing is previewed.
     */
    private void bindCellViews() {
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                this.cellViews[i][j] = ((ImageView) findViewById(this.cellIds[i][j]));
            }
        }
        this.needsCellBinding = true;
    }

    /**
     * Called with a finished drawing. A drawing of fewer than four cells shows the too-short
     * message in Wrong mode and is dropped; otherwise the first drawing is stored and a second is
     * requested, and the second is compared with it.
     */
    @Override
    public final void onPatternDetected(List<Cell> pattern) {
        Logger2.debug("onPatternDetected");
        boolean patternOK = true;
        // A three-cell drawing, for example, is rejected here and is neither stored nor compared.
        if (pattern.size() < 4) {
            this.tipText.setTextColor(-65536);
            this.tipText.setText(R.string.pattern_setting_short);
            this.patternView
                    .setDisplayMode(LockPatternView.DisplayMode.Wrong);
            resetPatternView();
            patternOK = false;
        }
        if (patternOK) {
            // Only the first valid drawing after creation or a reset reaches the preview, because
            // the flag is cleared straight after.
            if (this.needsCellBinding) {
                markSelectedCells(true, pattern);
                this.needsCellBinding = false;
                refreshCellViews();
            }
            if (this.chosenPattern == null) {

                // Stored as a separate ArrayList, so clearing chosenPattern on reset leaves the
                // list passed in untouched.
                this.chosenPattern = new ArrayList<Cell>(pattern);
                Logger2.debug("choosePattern size = " + this.chosenPattern.size());

                this.tipText.setTextColor(getResources().getColor(
                        R.color.edittext_text));

                // In the action-launched flow the back button is hidden once a first drawing
                // exists.
                if (fromAction) {
                    findViewById(R.id.iv_back).setVisibility(View.GONE);
                }

                this.tipText.setText(R.string.pattern_setting_draw_again);
                // Skipping is no longer offered after the first drawing; this also stops the back
                // key in onKeyDown from opening the skip dialog.
                this.jumpView.setVisibility(View.GONE);
                resetPatternView();
                // Returns early so the comparison below only runs on the next drawing.
                return;
            }

            // List.equals compares the sizes and then each element in order via Cell.equals, so
            // the same cells drawn in a different order do not match.
            if (this.chosenPattern.equals(pattern)) {
                Logger2.debug("pattern size = " + pattern.size());
                LoginPrefs.saveStatus("1");
                LoginPrefs.saveToken("0");
                LoginPrefs.setAutoLogin(false);
                LoginPrefs.setReady(false);
                // Both keys receive the same string, produced by LockPatternView.patternToString.
                LoginPrefs.setCachedName(LockPatternView.patternToString(pattern));
                LoginPrefs.saveDisplayName(LockPatternView.patternToString(pattern));
                // An action-launched screen reports RESULT_OK to its caller; otherwise control may
                // pass to the SDK entry screen. In both cases finish() below closes this screen.
                if (fromAction) {
                    ToastUtil.showShortToast(R.string.pattern_set_success);
                    setResult(RESULT_OK);
                } else {
                    openSdkOrFinish();
                }
                finish();
            } else {
                // A mismatch keeps chosenPattern, so the user can retry the confirmation or press
                // reset to start over.
                this.tipText.setTextColor(-65536);
                this.tipText.setText(R.string.pattern_again_fail);

                if (this.resetView != null) {
                    // Moves the reset button to the right edge, with a height of 45 dp converted
                    // to pixels; in the default flow onCreate had placed it on the left.
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            ConvertUtils.dipToPx(this, 45.0F));
                    lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    this.resetView.setLayoutParams(lp);
                    this.resetView.setVisibility(View.VISIBLE);
                }
            }
            // Runs after both the match and the mismatch branches, clearing the drawn pattern and
            // re-enabling input.
            resetPatternView();
        }
    }

    /**
     * Starts SDKEntryActivity with sdkPaymentFrom set to "1" when SDKEntryActivity reports a send
     * click, and finishes otherwise. Every caller here also calls finish() afterwards, so this
     * screen closes in both cases.
     */
    final void openSdkOrFinish() {
        if (SDKEntryActivity.isSendClicked()) {
            Intent intent = new Intent(this, SDKEntryActivity.class);
            intent.putExtra("sdkPaymentFrom", "1");
            startActivity(intent);
        } else {
            finish();
        }
    }

    /**
     * Clears the drawn pattern and turns input back on; called after each processed drawing and
     * once in onCreate.
     */
    private void resetPatternView() {
        this.patternView.clearPattern();
        this.patternView.inputEnabled = !disabled;
    }

    @Override
    public final void onPatternStart() {
        Logger2.debug("onPatternStart");
    }

    @Override
    public final void onPatternCleared() {
        Logger2.debug("onPatternCleared");
    }

    @Override
    public final void onPatternCellAdded() {
        Logger2.debug("onPatternCellAdded");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reached only outside the action flow, because onCreate replaces the back listener in
            // that flow.
            case R.id.iv_back:
                openSdkOrFinish();
                this.finish();
                break;
            case R.id.tv_reset:
                // Reset discards the first drawing, blanks the preview and re-arms
                // needsCellBinding, which returns the screen to its starting state.
                markSelectedCells(false, null);
                if (this.chosenPattern != null) {
                    this.chosenPattern.clear();
                    this.chosenPattern = null;
                }
                this.needsCellBinding = true;
                refreshCellViews();

                this.tipText.setTextColor(getResources().getColor(
                        R.color.edittext_text));
                this.tipText.setText(R.string.pattern_setting_draw);

                if (this.resetView != null)
                    this.resetView.setVisibility(View.INVISIBLE);
                break;
            // Skip shows a one-button notice; confirming it turns auto login on, sets the status
            // to "0" and leaves through openSdkOrFinish, so no pattern is saved.
            case R.id.tv_jump:
                View dialogView = LayoutInflater.from(PatternSettingActivity.this).inflate(R.layout.dialog_base_layout, null);
                dialogView.findViewById(R.id.base_dialog_header_layout).setVisibility(View.GONE);
                RelativeLayout title = (RelativeLayout) dialogView.findViewById(R.id.base_dialog_header_layout);
                TextView message = (TextView) dialogView.findViewById(R.id.tv_base_dialog_message);
                Button cancel = (Button) dialogView.findViewById(R.id.btn_cancel);
                Button ok = (Button) dialogView.findViewById(R.id.btn_confirm);
                title.setVisibility(View.GONE);
                message.setText(R.string.pattern_setting_jump_notice);
                cancel.setVisibility(View.GONE);
                ok.setText(R.string.i_see);
                ok.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        LoginPrefs.setAutoLogin(true);
                        LoginPrefs.saveStatus("0");
                        openSdkOrFinish();
                        finish();
                    }
                });
                DialogUtils.showDialogView(this, dialogView);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pattern_setting);
        this.patternView = ((LockPatternView) findViewById(R.id.lpv_lock_pattern));
        this.tipText = ((TextView) findViewById(R.id.tv_pattern_setting_tip));
        this.jumpView = ((TextView) findViewById(R.id.tv_jump));
        this.resetView = ((TextView) findViewById(R.id.tv_reset));
        this.backView = ((ImageView) findViewById(R.id.iv_back));

        this.jumpView.setOnClickListener(this);
        this.resetView.setOnClickListener(this);
        this.backView.setOnClickListener(this);

        this.patternView.setOnPatternListener(this);
        resetPatternView();

        // Only an intent carrying exactly this action string enables the action flow; an intent
        // with no action uses the default flow.
        this.fromAction = (getIntent().getAction() != null &&
                getIntent().getAction().equals("com.dalvonor.kuaiqian.PATTERN_SETTING_ACTION"));
        if (this.fromAction) {
            findViewById(R.id.iv_back).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_jump).setVisibility(View.GONE);
            this.resetView.setVisibility(View.INVISIBLE);
            // Replaces the listener set above, so in this flow back only finishes, leaving the
            // default cancelled result and skipping the SDK hand-off.
            findViewById(R.id.iv_back).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            // Default flow: the reset button is pinned left at 45 dp high and stays hidden until a
            // confirmation fails.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    ConvertUtils.dipToPx(this, 45.0F));
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            this.resetView.setLayoutParams(lp);
            this.resetView.setVisibility(View.INVISIBLE);
        }

        // Must run before any drawing, because the preview path and refreshCellViews use
        // cellViews.
        bindCellViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Before the first drawing in the default flow, back acts like tapping skip and the
            // event is consumed; in every other case it falls through to default.
            case KeyEvent.KEYCODE_BACK:
                if (!this.fromAction)
                    if (this.jumpView.getVisibility() == View.VISIBLE) {
                        this.jumpView.performClick();
                        return true;
                    }
            default:
                return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * These three callbacks do nothing on this screen.
     */
    public final void onPatternUpdated() {
    }

    public final void onPatternRetry() {
    }

    public final void onPatternCancelled() {
    }

}
