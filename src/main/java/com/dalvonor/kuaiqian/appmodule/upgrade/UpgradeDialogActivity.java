/*
 * Hosts the upgrade prompt as its own activity: onCreate runs initData, which reads the
 * AppUpdateEvent extra, stores its mode in AppSettings and starts an UpgradeController bound to
 * this activity. The listener turns controller events into UI: a loading dialog with percentage
 * progress, a RESULT_OK finish that is also posted on the EventBus, or a jump to the home
 * activity.
 */
package com.dalvonor.kuaiqian.appmodule.upgrade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.model.event.ActivityResultEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.AppUpdateEvent;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;

import org.greenrobot.eventbus.EventBus;

public class UpgradeDialogActivity extends BaseActivity {
    @Override
    public final void initData() {
        AppUpdateEvent info = getIntent().getParcelableExtra("extra_upgrade_info");
        // Without the upgrade extra there is nothing to prompt for, so the activity closes at
        // once.
        if (info == null) {
            finish();
        } else {
            // The controller reads the mode ("2" forced, "1" recommended) from AppSettings.
            AppSettings.setCardNumber(info.updateMode);
            UpgradeController controller = new UpgradeController(this, info.downloadUrl, info.message, info.title);
            controller.listener = new UpgradeController.UpgradeListener() {
                @Override
                public final void onDownloadStart() {
                    UpgradeDialogActivity.this.showMessage(R.string.app_updating, false);
                }

                @Override
                public final void onProgress(int progress) {
                    String message = UpgradeDialogActivity.this.getString(R.string.app_updating) + " " + progress + "%";
                    BaseActivity baseActivity = UpgradeDialogActivity.this;
                    // Progress only updates an already shown loading dialog; for 42 it shows the
                    // updating text followed by " 42%".
                    if (baseActivity.loadingDialog != null) {
                        baseActivity.loadingDialog.setMessage(message);
                    }
                }

                @Override
                public final void onUpdateDone(boolean canceled) {
                    // The same result goes out on the event bus with request code
                    // 10001.
                    UpgradeDialogActivity.this.setResult(Activity.RESULT_OK);
                    EventBus.getDefault().post(new ActivityResultEvent(new Intent(), Activity.RESULT_OK, 10001));
                    UpgradeDialogActivity.this.finish();
                }

                @Override
                public final void onExit() {
                    // Reached only in forced mode after the download finishes, leaving for the
                    // home activity.
                    UpgradeDialogActivity.this.onAttachedLoad();
                    IApplication.startHomeActivity(UpgradeDialogActivity.this);
                }
            };
            controller.start();
        }
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.info("UpgradeDialogActivity onCreate()");
        // initData runs directly from onCreate, so the prompt starts again on every creation of
        // this activity.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger2.info("UpgradeDialogActivity onDestroy()");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
