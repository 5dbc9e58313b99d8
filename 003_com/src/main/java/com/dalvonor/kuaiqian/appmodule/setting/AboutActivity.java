/*
 * Runs the app's about screen. onCreate sets the layout, then calls findView, onRefresh2 and
 * initListener in that order, so the version label is found before it is filled. Package-private
 * static helpers take the activity as an argument and read or write its private fields.
 * checkMultiClick counts taps in clickCount and lastClickTime, and showClearCacheDialog and
 * updateApp store their dialog in the shared dialog field that onDestroy dismisses. clearCache
 * wipes the cache, asks OmsLoader to load again and posts a CacheClearedEvent. Each public method
 * with a single View parameter has the signature Android needs for a handler named in a layout's
 * onClick attribute.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.welcome.WelcomeActivity;
import com.dalvonor.kuaiqian.data.model.event.CacheClearedEvent;
import com.dalvonor.kuaiqian.framework.business.a.AppConfig;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.permission.PermissionRequests;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.PreferenceStore;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtils;
import com.dalvonor.kuaiqian.framework.business.oms.OmsConfig;
import com.dalvonor.kuaiqian.framework.business.oms.OmsTextCache;
import com.dalvonor.kuaiqian.framework.business.oms.loader.OmsLoader;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequester;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.dalvonor.kuaiqian.framework.core.stat.StatAgent;
import com.dalvonor.kuaiqian.framework.a.AppInfo;
import com.dalvonor.kuaiqian.framework.util.DeviceUtils;
import com.dalvonor.kuaiqian.framework.util.IntentUtils;
import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.dalvonor.kuaiqian.utils.CacheUtils;
import com.edog.ELibrary;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 应用信息界面
 */
public class AboutActivity extends BaseActivity {
    private static final String tag = AboutActivity.class.getSimpleName();

    /**
     * Holds the last CustomDialog shown by showClearCacheDialog or updateApp so onDestroy can
     * dismiss it. A newer dialog replaces the reference, so only the latest one is dismissed
     * there.
     */
    private CustomDialog dialog;
    private TextView versionText;
    /**
     * Tap-burst state used by checkMultiClick. A lastClickTime of -1 means no tap is on record,
     * and it is reset to -1 after each completed burst.
     */
    private int clickCount = 0;
    private long lastClickTime = -1;	

    /**
     * 显示版本号与渠道号对话框
     */
    static void showAppInfoDialog(AboutActivity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.about_app_info_dialog, null);
        // Because the dialog is not cancelable, neither the back key nor a tap outside closes it.
        // The dialog itself goes to the confirm listener so that listener can act on it.
        AlertDialog appInfoDialog = new AlertDialog.Builder(activity, 3).setView(view).setCancelable(false).create();
        view.findViewById(R.id.confirm).setOnClickListener(new AboutDialogConfirmListener(activity, appInfoDialog));
        TextView versionCodeText = (TextView) view.findViewById(R.id.version_code);
        TextView channelCodeText = (TextView) view.findViewById(R.id.chanel_code);
        // The leading spaces pad the value inside the formatted string. The channel falls back to
        // an empty string when the preference is unset, so the line then shows only the label and
        // padding.
        String versionCode = String.format(activity.getResources().getString(R.string.about_version_code),
                "      " + AppInfo.getVersionCode(activity));
        String channelCode = String.format(activity.getResources().getString(R.string.about_channel_code),
                "     " + PreferenceStore.getInstance().getString("umeng_channel_in_sp", ""));
        versionCodeText.setText(versionCode);
        channelCodeText.setText(channelCode);
        appInfoDialog.show();
    }

    /**
     * 每次点击间隔不足1秒、连续点击三次时返回 true
     */
    static boolean checkMultiClick(AboutActivity activity) {
        long now = System.currentTimeMillis();
        // Trace from a fresh start (count 0, last -1): the first tap takes the else branch, so
        // count becomes 1. A tap 500 ms later makes count 2. A tap at 900 ms finds count at least
        // 2, resets both fields and returns true. A gap of 1000 ms or more instead restarts the
        // burst with count 1 for that tap.
        if (activity.lastClickTime >= 0 && now - activity.lastClickTime >= 1000) {
            activity.clickCount = 1;
        } else {
            if (activity.clickCount >= 2) {
                activity.clickCount = 0;
                activity.lastClickTime = -1;
                return true;
            }
            activity.clickCount++;
        }
        // Each tap that does not complete a burst becomes the reference time for the next one.
        activity.lastClickTime = now;
        return false;
    }

    static void showClearCacheDialog(AboutActivity activity) {
        new CustomDialog.CustomDialogBuilder(activity)
                .setStyle(CustomDialog.Style.STYLE_CENTER)
                .setMessageRes(R.string.settings_dialog_content_clear_cache)
                .setConfirmText(R.string.settings_dialog_btn_clear_cache)
                .setConfirmListener(new ClearCacheConfirmListener(activity))
                .setDuration(R.string.dlg_cancel);
        // The dialog to show is read from the static CustomDialogBuilder.getDialog() right after
        // the builder chain, not from the builder instance, so nothing else may build a dialog in
        // between.
        activity.dialog = CustomDialog.CustomDialogBuilder.getDialog();
        activity.dialog.show();
    }

    static CustomDialog getDialog(AboutActivity activity) {
        return activity.dialog;
    }

    static void clearCache(AboutActivity activity) {
        // The loading indicator is dismissed as soon as CacheUtils.clearCache returns, before the
        // reload starts and before the event is posted.
        activity.showLoading(R.string.settings_clearing_cache);
        CacheUtils.clearCache();
        activity.dismissLoading();
        // The reload is started before CacheClearedEvent goes out on the default EventBus, so
        // subscribers are notified after the load request has been made.
        OmsLoader.load("0", DeviceUtils.getDeviceId(activity));
        EventBus.getDefault().post(new CacheClearedEvent());
    }

    @Override
    public final void findView() {
        // This must run before onRefresh2, which writes into versionText.
        this.versionText = (TextView) findViewById(R.id.about_version);
    }

    @Override
    public final void initListener() {
    	final View textView = findViewById(R.id.about_version);
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            static {
                ELibrary.getLibrary().i1("MTAyNg==");
            }

            @Override
            public final boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed, so Android's normal click
                // handling can still follow it.
                return false;
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            static {
                ELibrary.getLibrary().i1("MTAyNw==");
            }

            @Override
            public final void onClick(View v) {
            }
        });
    }

    public void back(View v) {
        // Finishing pops this screen and returns to the previous activity in the task.
        this.finish();
    }

    @Override
    public final void onRefresh2() {
        // 显示应用版本信息
        String versionName = AppInfo.getVersionName(this);
        String version = String.format(getResources().getString(R.string.about_version), versionName);
        this.versionText.setText(version);
    }


    /**
     * 通过电子邮箱反馈意见
     */
    public void feedbackByEmail(View view) {
        final String title = getResources().getString(R.string.about_mail_feedback_title);
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle mail. The same
        // title string is used as the subject and as the chooser heading.
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.fromParts("mailto", "feedback@support.example", null));
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        startActivity(Intent.createChooser(intent, title));
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_about);

        findView();
        onRefresh2();
        initListener();
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The dialog field stays null until a dialog has been shown, so the check avoids a
		// NullPointerException when the screen closes without ever showing one.
		if(this.dialog != null){
			this.dialog.dismiss();
		}
	}

    /**
     * 显示欢迎界面
     */
    public void showWelcome(View view) {
        Intent intent = new Intent(this, WelcomeActivity.class);
        // A fixed action string is set on the intent, and WelcomeActivity can read it with
        // getAction() to see where it was opened from.
        intent.setAction("com.dalvonor.action.SETTING_ABOUT");
        startActivity(intent);
    }

    /**
     * 给好评
     */
    public void starApp(View view) {
        Uri uri = Uri.parse("market://details?id=com.dalvonor.kuaiqian");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // This is checked first because startActivity throws ActivityNotFoundException when no
        // installed app resolves the market URI. In that case a short toast is shown instead.
        if (!IntentUtils.canHandle(this, intent)) {
            //toast no market on your device
            ToastUtils.showShort(R.string.about_no_market);
        } else {
            startActivity(intent);
        }
    }

    /**
     * 检测更新并更新应用
     */
    public void updateApp(View view) {
        // The stat event is sent on every tap, before the version comparison.
        StatAgent.sendEvent(this, "banbenjiance");
        String newVersion = OmsConfig.getAndroidLatestVersion("version");
        String oldVersion = AppInfo.getVersionName(this);
        // The installed version name is compared with the latest one read from OmsConfig under the
        // key "version". The up-to-date branch shows a dialog with cached text, and the other
        // branch asks for storage permission.
        if (AppInfo.isUpToDate(oldVersion, newVersion)) {
            AppConfig.setReferenceNo("0");
            new CustomDialog.CustomDialogBuilder(this)
                    .setStyle(CustomDialog.Style.STYLE_CENTER)
                    .setMessage(OmsTextCache.getText("BC000T000044"))
                    .setDuration(R.string.i_know);
            dialog = CustomDialog.CustomDialogBuilder.getDialog();
            dialog.show();

        } else {
            PermissionRequests.requestStorage(this, new PermissionRequester() {
                static {
                    ELibrary.getLibrary().i1("MTAzMA==");
                }

				@Override
				public final PermissionResult checkPermissions(ArrayList<String> permissions) {
					return null;
				}

				@Override
				public final void execute() {
				}
        	});
        }
    }
    
}
