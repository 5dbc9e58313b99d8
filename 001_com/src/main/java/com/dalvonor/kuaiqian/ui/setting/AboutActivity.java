/*
 * Shows the app's About screen. refreshData writes the formatted version name into the version
 * label, and the label's own listeners add two hidden actions. A long press opens a dialog with
 * the version code and a stored channel value. Three quick taps open a dialog that clears the
 * cache, sends user info and hands a CacheClearedEvent to the default EventBus. The methods that
 * take a View are not called inside this class; they close the screen, send mail, open the welcome
 * screen, open a market page or check for an update. The update check compares the installed
 * version name with a server config value and either reports that it is current or, once storage
 * permission is granted, downloads from the configured URL.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.data.CacheManager;
import com.dalvonor.kuaiqian.data.prefs.PreferenceStore;
import com.dalvonor.kuaiqian.model.event.CacheClearedEvent;
import com.dalvonor.kuaiqian.model.request.user.UserInfoSender;
import com.dalvonor.kuaiqian.permission.PermissionCallback2;
import com.dalvonor.kuaiqian.permission.PermissionResult;
import com.dalvonor.kuaiqian.permission.TaskExecutor;
import com.dalvonor.kuaiqian.server.config.ConfigManager;
import com.dalvonor.kuaiqian.server.config.MessageCatalog;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.WelcomeActivity;
import com.dalvonor.kuaiqian.utils.CollectionUtils;
import com.dalvonor.kuaiqian.utils.DeviceInfoUtil;
import com.dalvonor.kuaiqian.utils.DialogUtils;
import com.dalvonor.kuaiqian.utils.Downloader;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialog;

import java.util.ArrayList;

import de.greenrobot.event.EventBus;
import lib.analytics.EventTracker;

public class AboutActivity extends BaseActivity {
    private static final String TAG = AboutActivity.class.getSimpleName();

    /**
     * This is the same view that initListeners attaches its listeners to. initViews must fill it
     * before refreshData writes into it.
     */
    private TextView versionText;
    /**
     * Counts the taps in the current quick sequence. It goes back to 0 when the clear-cache dialog
     * opens, and to 1 when a gap of a second or more starts a new sequence.
     */
    private int clickCount = 0;
    /**
     * Time in ms of the previous counted tap. The value -1 means there has been no tap since start
     * or since the last dialog, so the next tap counts whatever its timing.
     */
    private long lastClickTime = -1L;
    /**
     * Holds the last CommonDialog shown, which is either the clear-cache dialog or the
     * update-status dialog. The clear-cache confirm listener reads it to dismiss itself, and
     * onDestroy dismisses it.
     */
    CommonDialog dialog;

    public void back(View view) {
        this.finish();
    }

    @Override
    public final void initViews() {
        versionText = (TextView) findViewById(R.id.about_version);
    }

    @Override
    public final void initListeners() {
        final View vers = findViewById(R.id.about_version);
        // Returning true from this listener consumes the long press, so the tap handler below does
        // not also count it as a click.
        vers.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public final boolean onLongClick(View v) {
                LayoutInflater inflater = LayoutInflater.from(AboutActivity.this);
                View layout = inflater.inflate(R.layout.about_app_info_dialog, null);
                // Because setCancelable(false) is set, back presses and outside touches do not
                // close the dialog; only the confirm button does.
                final AlertDialog alertDialog = new AlertDialog.Builder(AboutActivity.this, 3).setView(layout).setCancelable(false).create();

                View confirm = layout.findViewById(R.id.confirm);
                confirm.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public final void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });

                TextView mVersion = (TextView) layout.findViewById(R.id.version_code);
                TextView mChannel = (TextView) layout.findViewById(R.id.chanel_code);
                // Leading spaces are added to each value before formatting, so they appear between
                // the label text and the number. The channel falls back to an empty string when
                // the preference was never stored.
                String msg1 = String.format(getResources().getString(R.string.about_version_code), "      " + CollectionUtils.getVersionCode(AboutActivity.this));
                String msg2 = String.format(getResources().getString(R.string.about_channel_code), "     " + PreferenceStore.getInstance().getString("umeng_channel_in_sp", ""));

                mVersion.setText(msg1);
                mChannel.setText(msg2);

                alertDialog.show();

                return true;
            }
        });
        vers.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // 一秒内连续点击三次，弹出清除缓存对话框
                long currTime = System.currentTimeMillis();
                // Trace with taps at 0, 600 and 1500 ms. The first tap sees -1 and the count
                // becomes 1; the second gap is 600 and the count becomes 2; the third gap is 900
                // and, with the count already at 2, the dialog opens. Each gap is measured from
                // the previous tap, not the first, so the three taps may span almost two seconds.
                // A gap of 1000 ms or more restarts the count at 1.
                if (lastClickTime < 0 || (currTime - lastClickTime) < 1000) {
                    if (clickCount >= 2) {
                        clickCount = 0;// 重置
                        lastClickTime = -1L;
                        final CommonDialog.Builder builder = new CommonDialog.Builder(AboutActivity.this).setStyle(CommonDialog.DialogStyle.NORMAL)
                                .setContentRes(R.string.settings_dialog_content_clear_cache).setConfirmText(R.string.settings_dialog_btn_clear_cache).setConfirmListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View view) {
                                        // dialog is assigned right after create() below, so by the
                                        // time this confirm click runs it holds this dialog.
                                        dialog.dismiss();
                                        // The loading indicator is shown just before clearCache
                                        // and dismissed right after it returns.
                                        showLoadingResIdNoCancel(R.string.settings_clearing_cache);
                                        CacheManager.clearCache();
                                        dismissLoading();
                                        // After clearing, user info is sent, and then a
                                        // CacheClearedEvent is handed to the default EventBus for
                                        // other subscribers.
                                        UserInfoSender.send(true, "0", AboutActivity.this);

                                        EventBus.getDefault().c(new CacheClearedEvent());
                                    }
                                }).setCancelText(R.string.dlg_cancel);
                        dialog = builder.create();
                        dialog.show();

                        return;
                    }

                    clickCount++;// 累计计数
                } else {
                    /*
                     * 已超过一秒期限
                     */
                    clickCount = 1;
                }

                // Reached for every tap that does not open the dialog, so the next gap is measured
                // from this tap.
                lastClickTime = currTime;
            }
        });
    }

    @Override
    public final void refreshData() {
        // The label shows the version name, while the long-press dialog shows the version code.
        String version = CollectionUtils.getVersionName(this);
        String versionString = String.format(getResources().getString(R.string.about_version), version);
        versionText.setText(versionString);
    }

    public void feedbackByEmail(View view) {
        String subject = getResources().getString(R.string.about_mail_feedback_title);
        // ACTION_SENDTO with a mailto URI limits the chooser to mail-handling apps. The subject
        // string is also used as the chooser title.
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "feedback@payments.example", null));
        email.putExtra(Intent.EXTRA_SUBJECT, subject);

        startActivity(Intent.createChooser(email, subject));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_about);

        // initViews must run before refreshData, which writes into versionText. Listeners are
        // attached last.
        initViews();
        refreshData();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a shown CommonDialog from outliving the activity.
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void showWelcome(View view) {
        Intent intent = new Intent(this, WelcomeActivity.class);
        // No extras are passed; the custom action string is the only data this launch carries to
        // WelcomeActivity.
        intent.setAction("com.dalvonor.action.SETTING_ABOUT");
        startActivity(intent);
    }

    public void starApp(View view) {
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.payments"));

        // A false result means the market intent could not be started, so the user gets a toast
        // instead.
        boolean result = DialogUtils.startActivitySafely(this, marketIntent);

        if (!result) {
            ToastUtils.show(R.string.about_no_market);
        }
    }

    public void updateApp(final View view) {
        EventTracker.track(this, "banbenjiance");
        String currentVersion = CollectionUtils.getVersionName(this);

        // Compares the installed version name with the server config value under "version". When
        // isUpToDate holds, the update flag becomes "0" and a text-only dialog shows a catalog
        // message.
        if (DeviceInfoUtil.isUpToDate(currentVersion, ConfigManager.getValue("version"))) {
            AppConfig.setUpdateFlag("0");
            final CommonDialog.Builder builder = new CommonDialog.Builder(this).setStyle(CommonDialog.DialogStyle.NORMAL).setContent(MessageCatalog.getMessage("BC000T000044"))
                    .setCancelText(R.string.i_know);

            dialog = builder.create();
            dialog.show();
        } else {
            // Otherwise storage permission is requested first. On denial, the returned
            // PermissionResult carries a message asking for storage access, and nothing is
            // downloaded.
            TaskExecutor.requestStorage(this, new PermissionCallback2() {
                @Override
                public PermissionResult onDenied(ArrayList<String> deniedPermissions) {
                    return PermissionResult.withMessage(IApplication.getAppContext().getString(R.string.set_storage_auth));
                }

                @Override
                public void onGranted() {
                    // The flag is set to "1" before the URL is checked, so it stays "1" even when
                    // downloadURL is null and no download starts.
                    AppConfig.setUpdateFlag("1");

                    String downloadUrl = ConfigManager.getValue("downloadURL");

                    if (downloadUrl != null) {
                        String downloadInfo = MessageCatalog.getMessage("BC000T000045");
                        Downloader downloader = new Downloader(AboutActivity.this, downloadUrl, downloadInfo, "");
                        // Only onConfirm does any work: it records the tracking event when called
                        // with finished true. onStart and onCancel are empty.
                        downloader.listener = new Downloader.DownloadListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onConfirm(boolean finished) {
                                if (finished) {
                                    EventTracker.track(AboutActivity.this, "banbenjiance_lijigengxin");
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        };
                        downloader.start();
                    }
                }
            });
        }
    }
}
