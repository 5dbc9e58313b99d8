/*
 * Hosts the person-to-person transfer flow as a step activity, handing the base class three step
 * fragments and acting as the view for a presenter that checks the member's state. Each call to
 * onNextStep runs the base step logic and then asks the presenter to submit. The presenter answers
 * by opening one of three warning dialogs, starting face verification or closing the page. Results
 * from pages those dialogs open come back through onActivityResult and go to the presenter, which
 * resubmits or finishes.
 */
package com.dalvonor.kuaiqian.appmodule.transfer;

import android.content.Intent;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepActivity;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.appmodule.faceverify.FaceVerifyMainActivity;
import com.dalvonor.kuaiqian.appmodule.setting.identityauth.IdentityAuthActivity;
import com.dalvonor.kuaiqian.appmodule.transfer.firststep.C2CTransferFirstFragment;
import com.dalvonor.kuaiqian.appmodule.transfer.history.C2CTransferHistoryFragment;
import com.dalvonor.kuaiqian.appmodule.transfer.secondstep.C2CTransferSecondFragment;
import com.dalvonor.kuaiqian.framework.business.realname.RealNameDialogs;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;

import java.util.ArrayList;
import java.util.List;

public class C2CTransferActivity extends BaseStepActivity implements C2CTransferContract.View2 {

    /**
     * The warning dialog now on screen; the shared cancel listener and each confirm listener
     * dismiss whatever this field holds when clicked, so callers must assign it before calling
     * show.
     */
    private SharpDialog dialog;

    private C2CTransferContract.Presenter presenter = new C2CTransferPresenter(this);

    /**
     * Builds a non-cancelable warning dialog whose cancel button dismisses the current dialog and
     * closes the activity, so refusing any of the three prompts ends the transfer.
     */
    private SharpDialog createWarningDialog(String message, int confirmText, View.OnClickListener confirmClick) {
        new SharpDialog.DialogBuilder(this)
                .setStyle(SharpDialog.DialogStyle.STYLE_DIVIDED)
                .setTitleRes(R.string.warning)
                .setMessage(message)
                .setCancelTextRes(R.string.cancel)
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .setConfirmTextRes(confirmText)
                .setConfirmListener(confirmClick)
                .setCancelable(false);
        return SharpDialog.DialogBuilder.create();
    }

    @Override
    public void showUpgradeDialog(String message) {
        dialog = createWarningDialog(message, R.string.go_2_upgrade, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(C2CTransferActivity.this, IdentityAuthActivity.class);
                // The presenter handles request code 1 by resubmitting when this page returns,
                // whatever its result code.
                startActivityForResult(intent, 1);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void showUploadIdCardDialog(String message) {
        dialog = createWarningDialog(message, R.string.go_2_upload_id_card, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatAgent.onEventSimple("zhuanzhang_lijibuquan");
                // The presenter handles request code 8018 by resubmitting on RESULT_OK and
                // finishing the page otherwise.
                getModuleApi().verifyIdCard("1", 8018);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void showRealNameDialog(String message) {
        dialog = createWarningDialog(message, R.string.go_2_realname, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatAgent.onEvent(C2CTransferActivity.this, "zhuanzhang_qushiming");
                RealNameDialogs.showAuthTipsSimple(C2CTransferActivity.this, false, false, "shimingrukou_transfer");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void startFaceVerify() {
        //跳转人脸识别
        FaceVerifyMainActivity.startVerify(this, "2");
    }

    /**
     * Supplies the step fragments to the base class, in the order history, first step, second
     * step; each call builds a new list with fresh instances.
     */
    @Override
    protected List<BaseStepFragment> onSendClicked() {
        List<BaseStepFragment> fragmentList = new ArrayList<BaseStepFragment>(3);
        fragmentList.add(C2CTransferHistoryFragment.newInstance());
        fragmentList.add(C2CTransferFirstFragment.newInstance());
        fragmentList.add(C2CTransferSecondFragment.newInstance());
        return fragmentList;
    }

    @Override
    public void setProgressVisible(boolean visible) {

    }

    @Override
    public void onNextStep() {
        // Every step advance also reruns the presenter's member check.
        super.onNextStep();
        presenter.submit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent is passed on as a null Bundle; the presenter reads the bundle
        // only for code 8095, where null leaves the page open.
        if (data == null) {
            presenter.handleActivityResult(requestCode, resultCode, null);
        } else {
            presenter.handleActivityResult(requestCode, resultCode, data.getExtras());
        }
    }
}
