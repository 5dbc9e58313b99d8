/*
 * Shows the three account levels and lets the user tap one to view it, while the member's real
 * level stays in memberAuth. refreshLevelView sets the level marker, a hint text chosen from the
 * viewed level against the real level and subLevel, and an identity fragment. The fragment appears
 * only when the viewed level equals the real one and the account is not level 2 with subLevel 1.
 * When a started screen returns RESULT_OK, account info is fetched again; a level rise from 1 to 2
 * or from 2 to 3 shows a success dialog, and the screen is redrawn. Leaving the screen, by back or
 * the hijack hook, returns the current memberAuth with RESULT_OK.
 */
package com.dalvonor.kuaiqian.ui.setting.upgradeaccount;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.AccountInfo;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.AccountInfoRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.AccountInfoResponse;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.setting.upgradeaccount.fragment.IdentityAuthenticationFragment;
import com.dalvonor.kuaiqian.utils.LogUtils;

/**
 * DESCRITPTION: 账户等级升级界面，当前等级对应时显示实名认证的Fragment<br/>
 */
public class UpgradeAccountLevelActivity extends BaseToolBarActivity implements
		View.OnClickListener {
	private ImageView levelOneIcon;
	private ImageView levelTwoIcon;
	private ImageView levelThreeIcon;
	private TextView levelText;// 当前账户等级
	private TextView levelHintText;// 升级账号等级提示语
	private LinearLayout levelIconLayout;
	/**
	 * Holds "1", "2" or "3" for the level being viewed. It starts as the real level and is changed
	 * by icon taps or by a refreshed account.
	 */
	private String currentLevelType;// 当前选择的等级类型
	private AccountInfo memberAuth;
	private FragmentManager fragmentManager;
	private IdentityAuthenticationFragment authFragment;
	private AccountInfoRequest upgradeRequest;

	/**
	 * Starts this screen for a result with request code 1002, passing the account under the
	 * "memberAuthDto" key.
	 */
	public static void launch(Activity activity, AccountInfo accountInfo) {
		Intent intent = new Intent(activity, UpgradeAccountLevelActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("memberAuthDto", accountInfo);
		intent.putExtras(bundle);
		activity.startActivityForResult(intent, 1002);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_upgrade_account_level;
	}

	@Override
	public void initViews() {
		super.initViews();
		levelOneIcon = (ImageView) findViewById(R.id.iv_account_level_one);
		levelTwoIcon = (ImageView) findViewById(R.id.iv_account_level_two);
		levelThreeIcon = (ImageView) findViewById(R.id.iv_account_level_three);
		levelText = (TextView) findViewById(R.id.tv_account_level);
		levelIconLayout = (LinearLayout) findViewById(R.id.layout_icon_show);
		levelHintText = (TextView) findViewById(R.id.tv_account_level_hint);

	}

	@Override
	public void initListeners() {
		super.initListeners();
		levelOneIcon.setOnClickListener(this);
		levelTwoIcon.setOnClickListener(this);
		levelThreeIcon.setOnClickListener(this);
	}

	@Override
	public void refreshData() {
		super.refreshData();
		Bundle bundle = getIntent().getExtras();
		// Without extras or an account the screen closes; refreshLevelView and getHintLevel would
		// otherwise dereference a null memberAuth.
		if (bundle == null) {
			finish();
			return;
		}
		memberAuth = (AccountInfo) bundle.getSerializable("memberAuthDto");
		if (memberAuth == null) {
			finish();
			return;
		}
		// fragmentManager is assigned only here, and refreshLevelView needs it, so this must run
		// before any refresh.
		fragmentManager = getSupportFragmentManager();
		currentLevelType = memberAuth.level;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setFeatures(1);
		setTitleRes(R.string.upgrade_account_level);
		updateCurrentLevelLabel();
		refreshLevelView();
	}

	private void refreshLevelView() {

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// The marker is one third of the screen wide, matching three icons; for example a
		// 1080-pixel-wide screen gives a marker 360 pixels wide.
		int width = dm.widthPixels / 3;

		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The marker sits at the bottom, and the branch below adds left, centre or right alignment
		// for level 1, 2 or 3.
		lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		// 设置当前选择帐户等级图片效果
		if ("1".equals(currentLevelType)) {
			lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			levelIconLayout.setVisibility(View.VISIBLE);
			levelOneIcon.setImageResource(R.drawable.pic_1leizhanghu);
			levelTwoIcon.setImageResource(R.drawable.pic_2leizhanghuh);
			levelThreeIcon.setImageResource(R.drawable.pic_3leizhanghuh);
		} else if ("2".equals(currentLevelType)) {
			lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			levelIconLayout.setVisibility(View.VISIBLE);
			levelOneIcon.setImageResource(R.drawable.pic_1leizhanghuh);
			levelTwoIcon.setImageResource(R.drawable.pic_2leizhanghu_copy);
			levelThreeIcon.setImageResource(R.drawable.pic_3leizhanghuh);
		} else if ("3".equals(currentLevelType)) {
			lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			levelIconLayout.setVisibility(View.VISIBLE);
			levelOneIcon.setImageResource(R.drawable.pic_1leizhanghuh);
			levelTwoIcon.setImageResource(R.drawable.pic_2leizhanghuh);
			levelThreeIcon.setImageResource(R.drawable.pic_3leizhanghu_copy_2);
		} else {
			// For any other value the marker is hidden and each icon gets the drawable used for
			// unchosen icons in the branches above.
			levelIconLayout.setVisibility(View.INVISIBLE);
			levelOneIcon.setImageResource(R.drawable.pic_1leizhanghuh);
			levelTwoIcon.setImageResource(R.drawable.pic_2leizhanghuh);
			levelThreeIcon.setImageResource(R.drawable.pic_3leizhanghuh);
		}
		levelIconLayout.setLayoutParams(lp);
		String level = memberAuth.level;// 当前帐户等级
		String subLevel = memberAuth.subLevel;// 当前帐户等级的子等级
		// 帐户升级文本设置
		if ("1".equals(currentLevelType)) {
			if ("1".equals(level)) {
				int hintLevel = getHintLevel();
				levelHintText.setText(getString(R.string.account_level_hint_1,
						String.valueOf(hintLevel)));
			} else {
				levelHintText
						.setText(getString(R.string.account_level_hint_2));
			}
		} else if ("2".equals(currentLevelType)) {
			if ("1".equals(level) || "3".equals(level)) {
				levelHintText
						.setText(getString(R.string.account_level_hint_3));
			} else if ("2".equals(level) && "0".equals(subLevel)) {
				int hintLevel = getHintLevel();
				levelHintText.setText(getString(R.string.account_level_hint_4,
						String.valueOf(hintLevel)));
			} else if ("2".equals(level) && "1".equals(subLevel)) {
				levelHintText
						.setText(getString(R.string.account_level_hint_5));
			} else {
				levelHintText.setText("");
			}
		} else if ("3".equals(currentLevelType)) {
			if ("0".equals(subLevel) && "1".equals(level)) {
				levelHintText
						.setText(getString(R.string.account_level_hint_6));
			} else if ("0".equals(subLevel) && "2".equals(level)) {
				levelHintText
						.setText(getString(R.string.account_level_hint_7));
			} else if ("3".equals(level)) {
				levelHintText
						.setText(getString(R.string.account_level_hint_8));
			} else if ("1".equals(subLevel)
					&& ("1".equals(level) || "2".equals(level))) {
				levelHintText
						.setText(getString(R.string.account_level_hint_9));
			} else {
				levelHintText.setText("");
			}
		}

		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// 升级完成后不在刷新界面
		if ("2".equals(memberAuth.level) && "1".equals(memberAuth.subLevel)) {
			if (authFragment != null && authFragment.isAdded()) {
				transaction.remove(authFragment);
			}
		} else {
			if (currentLevelType != null && currentLevelType.equals(memberAuth.level)) {
				// Each refresh on the real level builds a new fragment with the current account
				// and replaces whatever the container held.
				authFragment = new IdentityAuthenticationFragment();
				Bundle bundle = new Bundle();
				bundle.putSerializable("memberAuthDto", memberAuth);
				authFragment.setArguments(bundle);
				transaction.replace(
						R.id.framelayout_upgrade_account_authentication,
						authFragment);
			} else {
				if (authFragment != null && authFragment.isAdded()) {
					transaction.remove(authFragment);
				}
			}
		}
		// Allows the commit even after the activity's state was saved, for example when this runs
		// from a network callback; such a change is not restored with that state.
		transaction.commitAllowingStateLoss();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_account_level_one:
			currentLevelType = "1";
			refreshLevelView();
			break;
		case R.id.iv_account_level_two:
			currentLevelType = "2";
			refreshLevelView();
			break;
		case R.id.iv_account_level_three:
			currentLevelType = "3";
			refreshLevelView();
			break;
		default:
			break;
		}
	}

	/**
	 * 展示帐户升级成功界面
	 */
	private void showCongratulationDialog(int congratulationType) {
		final Dialog dialog = new Dialog(this, R.style.dialog_fullscreen);
		View view = LayoutInflater.from(this).inflate(
				R.layout.dialog_upgrade_congratulation, null);
		// Type 1 uses the level-2 success image and type 2 the level-3 one; other values keep the
		// layout's default image.
		switch (congratulationType) {
		case 1:
			ImageView imageView = (ImageView) view
					.findViewById(R.id.iv_congratulation_icon);
			imageView.setImageResource(R.drawable.pic_2leizhanghcg);
			break;
		case 2:
			ImageView imageView2 = (ImageView) view
					.findViewById(R.id.iv_congratulation_icon);
			imageView2.setImageResource(R.drawable.pic_3leizhanghcg);
			break;
		default:
			break;
		}
		view.findViewById(R.id.iv_confirm_known).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
		dialog.setContentView(view);

		dialog.show();
	}

	/**
	 * 更新当前账户等级显示
	 */
	private void updateCurrentLevelLabel() {
		// The label's gravity follows the marker: left for I, centre for II, right for III. For an
		// unknown level or no account it is hidden.
		if (memberAuth == null) {
			levelText.setVisibility(View.INVISIBLE);
		} else {
			String level = memberAuth.level;
			if ("1".equals(level)) {
				levelText.setVisibility(View.VISIBLE);
				levelText.setGravity(Gravity.LEFT);
				levelText.setText(getString(
						R.string.current_account_level_1, "I"));
			} else if ("2".equals(level)) {
				levelText.setVisibility(View.VISIBLE);
				levelText.setGravity(Gravity.CENTER);
				levelText.setText(getString(
						R.string.current_account_level_1, "II"));
			} else if ("3".equals(level)) {
				levelText.setVisibility(View.VISIBLE);
				levelText.setGravity(Gravity.RIGHT);
				levelText.setText(getString(
						R.string.current_account_level_1, "III"));
			} else {
				levelText.setVisibility(View.INVISIBLE);
			}
		}
	}

	@Override
	protected void showHijackWarning() {
		// Here the hijack hook does not show a warning; it returns the account to the caller and
		// closes.
		finishWithResult();
	}

	/**
	 * Maps the auth state to a number for the hint: 0, 1 and 3 give 2; 2 and 4 give 1; any other
	 * integer gives 0. A null or non-numeric state makes parseInt throw, which is logged, and the
	 * default 2 is returned.
	 */
	private int getHintLevel() {
		int hintLevel = 2;
		String level = memberAuth.getAuthState();
		try {
			switch (Integer.parseInt(level)) {
			case 0:
				hintLevel = 2;
				break;
			case 1:
				hintLevel = 2;
				break;
			case 2:
				hintLevel = 1;
				break;
			case 3:
				hintLevel = 2;
				break;
			case 4:
				hintLevel = 1;
				break;
			default:
				hintLevel = 0;
				break;
			}
		} catch (Exception e) {
			LogUtils.logException(e);
		}
		return hintLevel;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any RESULT_OK reply, whatever its request code, triggers a fresh fetch of account info.
		if (RESULT_OK == resultCode) {
			upgradeRequest = RequestFactory.createAccountInfoRequest();
			executeRequest(upgradeRequest,this);
		}
	}

	@Override
	public void onTaskSuccess(BaseResponse bankResponse) {
		super.onTaskSuccess(bankResponse);
		// Responses to other requests handled by the base class are ignored here.
		if (matchesRequest(upgradeRequest, bankResponse)) {
			if (bankResponse instanceof AccountInfoResponse) {
				AccountInfoResponse response = (AccountInfoResponse) bankResponse;
				// The old level is read before memberAuth is replaced. For example, "1" to "2"
				// shows dialog type 1, while a jump from "1" to "3" shows no dialog.
				String beforeLevel = memberAuth.level;
				AccountInfo upgradeMemberAuth = response.accountInfo;
				if (upgradeMemberAuth == null) {
					return;
				}
				String afterLevel = upgradeMemberAuth.level;
				if ("1".equals(beforeLevel) && "2".equals(afterLevel)) {
					showCongratulationDialog(1);
				} else if ("2".equals(beforeLevel) && "3".equals(afterLevel)) {
					showCongratulationDialog(2);
				}
				memberAuth = upgradeMemberAuth;
				// The view resets to the new real level, so the label, marker, hint and fragment
				// all follow the refreshed account.
				currentLevelType = memberAuth.level;
				updateCurrentLevelLabel();
				refreshLevelView();
			}
		}
	}

	@Override
	public void onTaskError(String errorMsg, BaseResponse bankResponse) {
		super.onTaskError(errorMsg, bankResponse);
	}

	@Override
	public void onBackPressed() {
		finishWithResult();
	}

	/**
	 * Always reports RESULT_OK with memberAuth under "memberAuthDto", so the caller gets the
	 * account as last refreshed here.
	 */
	private void finishWithResult() {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putSerializable("memberAuthDto", memberAuth);
		intent.putExtras(bundle);
		setResult(RESULT_OK, intent);
		finish();
	}

}
