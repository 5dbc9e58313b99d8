/*
 * Settings About page. It shows the app version and handles taps on the version text and on rows
 * for the app-market link, replaying the welcome page, mail feedback, the user agreement and an
 * update check. initListener needs initView to have run first, because it uses mTvVersion. A long
 * press on the version opens a dialog with the version code and channel, and three quick taps
 * offer to clear caches. mClearCacheDialog holds whichever dialog was built last, so onDestroy can
 * dismiss it.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.appmodule.upgrade.UpgradeController;
import com.dalvonor.kuaiqian.appmodule.welcome.WelcomeActivity;
import com.dalvonor.kuaiqian.data.model.config.VersionHolder;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.permission.PermissionRequests;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.oms2.ConfigLookup;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.business.oms.update.OmsConfigUpdater;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequest;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.util.AppUtils;
import com.dalvonor.kuaiqian.framework.util.DisplayUtil;
import com.dalvonor.kuaiqian.framework.util.IntentUtils;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.dalvonor.kuaiqian.utils.CacheUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class AboutActivity extends BaseToolBarActivity implements View.OnClickListener {


	private TextView mTvVersion;

	/**
	 * Taps counted toward the clear-cache gesture; a lastClickTime of -1 means no tap sequence is
	 * in progress.
	 */
	private int clickCount = 0;
	private long lastClickTime = -1;
	SharpDialog mClearCacheDialog;


	@Override
	protected int getLayoutId() {
		return R.layout.activity_setting_about;
	}

	@Override
	public void initView() {
		mTvVersion = (TextView) findViewById(R.id.tv_about_version);
	}

	@Override
	public void initListener() {
		// 长按弹出设备信息展示Dialog
		mTvVersion.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {

				LayoutInflater inflater = LayoutInflater.from(AboutActivity.this);
				final View infoView = inflater.inflate(R.layout.about_app_info_dialog, null);
				// setCancelable(false) leaves the confirm button as the only way to close this
				// dialog.
				final AlertDialog infoDlg = new AlertDialog.Builder(AboutActivity.this, 3)
						.setView(infoView)
						.setCancelable(false)
						.create();
				infoView.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						infoDlg.dismiss();
					}
				});
				/**
				 * 展示版本号和渠道号
				 */
				TextView appVersionCodeText = (TextView) infoView.findViewById(R.id.version_code);
				TextView channelCodeTextNew = (TextView) infoView.findViewById(R.id.chanel_code);
				String appVersionCodeStr = String.valueOf(AppUtils.getAppVersionCode(AboutActivity.this));
				// This is the empty string when no channel was stored, so the row then shows only
				// the label and its padding.
				String channel = BillCache.getInstance().getString("umeng_channel_in_sp", "");
				// The leading spaces pad the value inside the formatted label.
				String versionCode = String.format(getResources().getString(R.string.about_version_code), "      " + appVersionCodeStr);
				String channelCode = String.format(getResources().getString(R.string.about_channel_code), "     " + channel);
				appVersionCodeText.setText(versionCode);
				channelCodeTextNew.setText(channelCode);

				infoDlg.show();
				return true;
			}
		});
		// 点击清除缓存
		mTvVersion.setOnClickListener(this);
		findViewById(R.id.rl_start_app).setOnClickListener(this);
		findViewById(R.id.rl_show_welcome).setOnClickListener(this);
		findViewById(R.id.rl_feed_back_by_email).setOnClickListener(this);
		// 用户协议
		findViewById(R.id.rl_about_protocol).setOnClickListener(this);
		findViewById(R.id.rl_about_check_update).setOnClickListener(this);
	}

	@Override
	public void initData() {
		setBackIcon(1);//设置图标
		setTitleRes(R.string.about_kuaiqianbao);
		String currVersion = AppUtils.getAppVersionName(AboutActivity.this);
		String versionText = String.format(getResources().getString(R.string.about_version), currVersion);
		mTvVersion.setText(versionText);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// 清除缓存
			case R.id.tv_about_version:
				boolean isShowDialog = false;
				long currClickTime = System.currentTimeMillis();
				// Example from rest: tap 1 sets the count to 1, and tap 2 within a second sets it
				// to 2. Tap 3 within a second of tap 2 resets the count and shows the dialog. A
				// gap of a second or more starts over, with that tap counted as 1.
				if (lastClickTime >= 0 && (currClickTime - lastClickTime >= 1000L)) {
					// 如果时间大于一秒，则重新计数
					clickCount = 1;
					lastClickTime = currClickTime;
				} else {
					if (clickCount >= 2) {
						// 如果连续点击次数满足提示条件，则弹框提示，并重新计数
						clickCount = 0;
						lastClickTime = -1;
						isShowDialog = true;
					} else {
						clickCount++;
						lastClickTime = currClickTime;
					}
				}
				if (!isShowDialog) {
					return;
				}
				// A new dialog is built on each triggering tap and replaces the field's earlier
				// reference.
				mClearCacheDialog = new SharpDialog.DialogBuilder(this)
						.setStyle(SharpDialog.DialogStyle.STYLE_DIVIDED)
						.setMessageRes(R.string.settings_dialog_content_clear_cache)
						.setConfirmTextRes(R.string.settings_dialog_btn_clear_cache)
						.setConfirmListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Caches are cleared first. onAttachedLoad, the resource-list
								// request and a new VersionHolder event follow, so any reloads
								// start from empty caches.
								mClearCacheDialog.dismiss();

								showMessage(R.string.settings_clearing_cache);
								CacheUtils.clearAllCaches();

								onAttachedLoad();

								OmsConfigUpdater.requestOmsResourceList("0",
										DisplayUtil.getDensityBucket(AboutActivity.this));

								VersionHolder bean = new VersionHolder();
								EventBus.getDefault().post(bean);
							}
						})
						.setCancelTextRes(R.string.dlg_cancel)
						.create();
				mClearCacheDialog.show();
				break;
			case R.id.rl_start_app:
				String uri = getResources().getString(R.string.about_app_uri);
				Intent startStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
				// A false result from startIntentSafely shows the no-market toast.
				boolean started = IntentUtils.startIntentSafely(AboutActivity.this, startStoreIntent);
				if (!started) {
					// 当手机里面没有应用市场时提示手机无应用市场
					ToastUtil.showShortToast(R.string.about_no_market);
				}
				break;
			// 展示欢迎页
			case R.id.rl_show_welcome:
				Intent intent = new Intent(this, WelcomeActivity.class);
				// Marks the launch with a custom action, which the welcome page can read from its
				// intent.
				intent.setAction("com.dalvonor.action.SETTING_ABOUT");
				startActivity(intent);
				break;
			case R.id.rl_feed_back_by_email:
				String scheme = getResources().getString(R.string.about_scheme);
				String mailTitle = getResources().getString(R.string.about_mail_feedback_title);
				String mailAddr = getResources().getString(R.string.about_mail_address);
				// Builds a URI from the scheme and address strings; ACTION_SENDTO through a
				// chooser lets the user pick the app that handles it.
				Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(scheme, mailAddr, null));
				email.putExtra(Intent.EXTRA_SUBJECT, mailTitle);
				startActivity(Intent.createChooser(email, mailTitle));
				break;
			// 用户协议
			case R.id.rl_about_protocol:
				WebViewActivity.start(this, "https://www.payapp.example/agreement/user-agreement.html");
				break;
			case R.id.rl_about_check_update:
				StatAgent.onEvent(this, "banbenjiance");
				String currVersionName = AppUtils.getAppVersionName(this);
				String latestUrl = OmsSwitchManager.getLatestVersionPath(getResources().getString(R.string.about_version_string));
				// When isVersionAtLeast returns true, the stored value is set to "0" and only a
				// text dialog is shown. Otherwise storage permission is requested before any
				// download.
				boolean hasNew = AppUtils.isVersionAtLeast(currVersionName, latestUrl);
				if (hasNew) {
					// 最新版本，不需要更新
					AppSettings.setCardNumber("0");
					mClearCacheDialog = new SharpDialog.DialogBuilder(this)
							.setStyle(SharpDialog.DialogStyle.STYLE_DIVIDED)
							.setMessage(ConfigLookup.getText("BC000T000044"))
							.setCancelTextRes(R.string.i_know)
							.create();
					mClearCacheDialog.show();
				} else {
					//检测版本更新有新版本就去下载下来
					PermissionRequests.requestStorage(AboutActivity.this, new PermissionRequest() {
						@Override
						public PermissionResult request(ArrayList<String> permissionsGranted) {
							return PermissionResult.of(StringRes.getString(R.string.set_storage_auth));
						}

						@Override
						public void cancel() {
							// The upgrade starts from cancel(). It sets the value to "1", and only
							// when the update-key path is non-null does it build an
							// UpgradeController for the downloadURL path.
							AppSettings.setCardNumber("1");
							if (OmsSwitchManager.getLatestVersionPath(getResources().getString(R.string.about_version_update_key)) != null) {
								UpgradeController controller = new UpgradeController(AboutActivity.this, OmsSwitchManager.getLatestVersionPath("downloadURL"), ConfigLookup.getText("BC000T000045"), "");
								controller.listener = new UpgradeController.UpgradeListener() {
									@Override
									public void onDownloadStart() {
									}

									@Override
									public void onUpdateDone(boolean updated) {
										// The event is counted only when the controller reports
										// that an update happened.
										if (updated) {
											StatAgent.onEvent(AboutActivity.this, "banbenjiance_lijigengxin");
										}
									}

									@Override
									public void onExit() {
									}
								};
								controller.start();
							}
						}
					});
				}
				break;
			default:
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The field may hold either dialog or none; dismissing it here keeps a showing dialog from
		// outliving its activity.
		if (mClearCacheDialog != null) {
			mClearCacheDialog.dismiss();
		}
	}

}
