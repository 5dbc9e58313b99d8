/*
 * Runs a two-step setup of a lock pattern: the first drawing of at least four cells is held in
 * memory, and a second, equal drawing is saved through PatternPrefs. A small 3x3 grid of icons
 * mirrors the cells of the accepted first drawing, through the cellSelected and cellIcons arrays.
 * The iconsBound flag decides when that grid is repainted. If the activity was started with the
 * setting action it returns RESULT_OK; otherwise it hands off through launchSdkOrFinish. Skipping
 * marks the pattern as skipped and uses the same hand-off.
 */
package com.dalvonor.kuaiqian.ui.setting.pattern;

import android.content.Context;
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
import com.dalvonor.kuaiqian.sdk.SDKEntryActivity;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.utils.CollectionUtils;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.PatternPrefs;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.utils.DialogFactory;

import java.util.ArrayList;
import java.util.List;

public class PatternSettingActivity extends BaseActivity implements View.OnClickListener, LockPatternView.OnPatternListener {

	private static final String TAG = PatternSettingActivity.class.getSimpleName();
	private TextView tipText;
	private TextView skipText;
	private TextView resetText;
	private ImageView backIcon;
	private LockPatternView lockPatternView;
	/**
	 * A null value means the first drawing is awaited; once set, it holds that drawing for
	 * comparison with the second one.
	 */
	private List<LockPatternView.Cell> recordedPattern;
	private boolean fromSettingAction = false;// 是否通过 PATTERN_SETTING_ACTION 启动
	private final boolean forceReset = false;
	/**
	 * When true, the next accepted drawing repaints the small preview grid. It is set after
	 * binding and after reset, and cleared once painted, so the preview keeps the first accepted
	 * drawing.
	 */
	private boolean iconsBound = false;
	private ImageView[][] cellIcons = new ImageView[3][3];
	private final int[][] cellIconIds = { { R.id.pattern_icon_9_small00, R.id.pattern_icon_9_small01, R.id.pattern_icon_9_small02 },
			{ R.id.pattern_icon_9_small10, R.id.pattern_icon_9_small11, R.id.pattern_icon_9_small12 },
			{ R.id.pattern_icon_9_small20, R.id.pattern_icon_9_small21, R.id.pattern_icon_9_small22 }, };
	/**
	 * Indexed [row][column] in the same layout as cellIcons and cellIconIds; only applySelection
	 * writes it.
	 */
	private boolean[][] cellSelected = { { false, false, false }, { false, false, false }, { false, false, false } };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pattern_setting);
		lockPatternView = (LockPatternView) findViewById(R.id.lock_pattern);
		tipText = (TextView) findViewById(R.id.pattern_setting_tip);
		skipText = (TextView) findViewById(R.id.jump);
		resetText = (TextView) findViewById(R.id.reset);
		backIcon = (ImageView) findViewById(R.id.back);
		skipText.setOnClickListener(this);
		resetText.setOnClickListener(this);
		backIcon.setOnClickListener(this);
		lockPatternView.setOnPatternListener(this);
		// Clears any drawn cells and re-enables input before the launch mode is read.
		resetPatternView();
		fromSettingAction = "com.dalvonor.kuaiqian.PATTERN_SETTING_ACTION".equals(getIntent().getAction());
		if (fromSettingAction) {
			findViewById(R.id.back).setVisibility(View.VISIBLE);
			findViewById(R.id.jump).setVisibility(View.GONE);
			resetText.setVisibility(View.INVISIBLE);
			findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					finish();
				}
			});
		} else {
			// In the normal flow the reset link starts at the left, with a height from
			// CollectionUtils.getButtonHeight. The mismatch branch of onPatternDetected later
			// moves it to the right.
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, (int) CollectionUtils.getButtonHeight((Context) this));
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			resetText.setLayoutParams(layoutParams);
			resetText.setVisibility(View.INVISIBLE);
		}
		// Must run after setContentView; refreshCellIcons dereferences every cellIcons entry.
		bindCellIcons();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			// If the SDK entry screen is active it is started, and this activity finishes in
			// either case.
			launchSdkOrFinish();
			finish();
			break;
		case R.id.reset:
			// Clearing every selection and dropping the recorded drawing restarts the flow at the
			// first step. Setting iconsBound lets the next accepted drawing repaint the now-empty
			// preview.
			applySelection(false, null);
			if (recordedPattern != null) {
				recordedPattern.clear();
				recordedPattern = null;
			}
			iconsBound = true;
			refreshCellIcons();
			tipText.setTextColor(Color.WHITE);
			tipText.setText(R.string.pattern_setting_draw);
			if (resetText != null) {
				resetText.setVisibility(View.INVISIBLE);
			}
			break;
		// Builds a header-less dialog with one confirm button; confirming stores skipped as true
		// and pattern state "0".
		case R.id.jump:
			View view = LayoutInflater.from(this).inflate(R.layout.dialog_base_layout, null);
			view.findViewById(R.id.base_dialog_header_layout).setVisibility(View.GONE);
			RelativeLayout headLayout = (RelativeLayout) view.findViewById(R.id.base_dialog_header_layout);
			TextView message = (TextView) view.findViewById(R.id.tv_base_dialog_message);
			Button button1 = (Button) view.findViewById(R.id.btn_cancel);
			Button button2 = (Button) view.findViewById(R.id.btn_confirm);
			headLayout.setVisibility(View.GONE);
			message.setText(R.string.pattern_setting_jump_notice);
			button1.setVisibility(View.GONE);
			button2.setText(R.string.i_see);
			button2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					PatternPrefs.setPatternSkipped(true);
					PatternPrefs.setPatternState("0");
					launchSdkOrFinish();
					finish();

				}
			});
			DialogFactory.showDialog(this, view);
			break;
		}
	}

	/**
	 * Launch sdkentryactivity when it is active, otherwise finish self.
	 */
	final void launchSdkOrFinish() {
		if (SDKEntryActivity.isActive()) {
			Intent intent = new Intent(PatternSettingActivity.this, SDKEntryActivity.class);
			intent.putExtra("sdkPaymentFrom", "1");
			startActivity(intent);
		} else {
			finish();
		}
	}

	@Override
	public void onPatternStart() {
		LogUtils.d(TAG, "onPatternStart");
	}

	@Override
	public void onPatternCleared() {
		LogUtils.d(TAG, "onPatternCleared");
	}

	@Override
	public void onPatternCellAdded() {
		LogUtils.d(TAG, "onPatternCellAdded");
	}

	@Override
	public void onPatternDetected(List<LockPatternView.Cell> pattern) {
		LogUtils.d(TAG, "onPatternDetected");
		// Drawings with fewer than four cells are rejected: a 3-cell drawing shows the too-short
		// text, and recordedPattern is unchanged, so the user stays at the same step.
		if (pattern.size() < 4) {
			tipText.setTextColor(Color.RED);
			tipText.setText(R.string.pattern_setting_short);
			lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
			resetPatternView();
		} else {
			if (iconsBound) {
				applySelection(true, pattern);
				iconsBound = false;
				refreshCellIcons();
			}
			if (recordedPattern == null) {
				// A new list is built from the drawn cells, so the second drawing is compared
				// against this stored list.
				recordedPattern = new ArrayList<LockPatternView.Cell>(pattern);
				LogUtils.d(TAG, "choosePattern size = " + recordedPattern.size());

				tipText.setTextColor(Color.WHITE);
				if (fromSettingAction) {
					findViewById(R.id.back).setVisibility(View.GONE);
				}
				tipText.setText(R.string.pattern_setting_draw_again);
				// Skip is hidden from here on, which also changes how the back key behaves in
				// onKeyDown.
				skipText.setVisibility(View.GONE);
				resetPatternView();
			} else {

				// List.equals compares the cells in order, so the same cells drawn in a different
				// order do not match.
				if (recordedPattern.equals(pattern)) {
					LogUtils.d(TAG, "pattern confirmed");
					// On a match the pattern state becomes "1", verify state "0", and the skipped
					// and locked flags false, and the same pattern string is saved as both the
					// current and the last pattern.
					PatternPrefs.setPatternState("1");
					PatternPrefs.setVerifyState("0");
					PatternPrefs.setPatternSkipped(false);
					PatternPrefs.setPatternLocked(false);
					PatternPrefs.savePattern(LockPatternView.patternToString(pattern));
					PatternPrefs.saveLastPattern(LockPatternView.patternToString(pattern));
					if (fromSettingAction) {
						ToastUtils.showToast(R.string.pattern_set_success);
						setResult(RESULT_OK);
					} else {
						launchSdkOrFinish();

					}
					finish();
				} else {
					// On a mismatch the first drawing is kept, so the user can try the second step
					// again or use the reset link, now shown at the right.
					tipText.setTextColor(Color.RED);
					tipText.setText(R.string.pattern_again_fail);
					if (resetText != null) {
						RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, (int) CollectionUtils.getButtonHeight(this));
						layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
						resetText.setLayoutParams(layoutParams);
						resetText.setVisibility(View.VISIBLE);
					}

				}
				resetPatternView();
			}
		}
	}

	/**
	 * 重置手势图案加载视图,实际上是清除上一次的手势选择
	 */
	private void resetPatternView() {
		lockPatternView.clearPattern();
		// Input is switched back on directly through the view's field, because each call here
		// follows a finished drawing.
		lockPatternView.inputEnabled = true;
	}

	@Override
	public void initViews() {
	}

	@Override
	public void refreshData() {
	}

	@Override
	public void initListeners() {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result =false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// 如果是从设置界面点进来，那么可以点击返回按钮退出activity
			if (fromSettingAction) {
				result =  super.onKeyDown(keyCode, event);
			} else if (skipText.getVisibility() == View.VISIBLE) {
				skipText.performClick();
				result=true;
			} else {
				result = super.onKeyDown(keyCode, event);
			}
			break;

		default:
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
	
    /**
     * Always clears all nine flags first, so calling it with selected false or a null list just
     * empties the selection. Null cells and cells outside 0..2 are skipped.
     */
    private void applySelection(boolean selected, List<LockPatternView.Cell> selCells) {
        // clear all selected
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                cellSelected[row][col] = false;
            }
        }

        if (selected && selCells != null) {
            for (LockPatternView.Cell cell : selCells) {
                if (cell == null)
                    continue;

                int row, col;
                row = cell.row;
                col = cell.column;

                if (row < 0 || row >= 3 || col < 0 || col >= 3)
                    continue;

                cellSelected[row][col] = true;
            }
        }
    }
	
	/**
	 * Draws the "on" icon for selected cells and the normal icon for the rest, for all nine.
	 */
	private void refreshCellIcons() {
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 3; ++col) {
                if (cellSelected[row][col]) {
                	cellIcons[row][col].setImageResource(R.drawable.ic_gesture_on);
                } else {
                	cellIcons[row][col].setImageResource(R.drawable.ic_gesture_normal);
                }
            }
        }    
    }
    
	/**
	 * Looks up the nine preview icons by the ids in cellIconIds and arms the first preview
	 * repaint.
	 */
	private void bindCellIcons() {
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
            	cellIcons[row][col] = (ImageView) findViewById(cellIconIds[row][col]);
            }
        }
        iconsBound = true;
    }
}
