/*
 * Presenter for the binding page. It loads the launch intent into the RealNameGateway, reads the
 * RealNameParams back, and uses them to set the view's title, decide whether to exit or show the
 * dialog, and choose the step. Apart from the gateway and the view it keeps no state of its own;
 * the intent lives in the gateway until buildResult clears it. handleIntent must run before
 * buildResult, because buildResult reads bankInfo from the same params.
 */
package com.dalvonor.kuaiqian.module.realname.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.module.realname.R;
import com.dalvonor.kuaiqian.module.realname.data.model.RealNameParams;
import com.dalvonor.kuaiqian.module.realname.data.source.RealNameGateway;

 /**
 * BindCardActivity
 * 添加或者修改银行卡
 */

public final class BindCardController implements BindCardContract.BindCardPresenter {
    private final BindCardContract.BindCardView view;
    private final RealNameGateway dataManager;

    public BindCardController(RealNameGateway dataManager, BindCardContract.BindCardView view) {
        this.dataManager = dataManager;
        this.view = view;
    }

    /**
     * 清除参数
     * @param doResult 拼装银行卡信息并返回，否则返回null
     */
    @Override
    public final Intent buildResult(boolean doResult) {
        // Returns null when doResult is false. The gateway's intent is cleared in both cases, so
        // params read after this no longer come from that intent.
        Intent intent = null;
        if (doResult) {
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("bankInfo", this.dataManager.getParams().bankInfo);
            resultIntent.putExtras(bundle);
            intent = resultIntent;
        }
        this.dataManager.setIntent(null);
        return intent;
    }

    /**
     * 获取参数，并初始化
     */
    @Override
    public final void handleIntent(Intent intent) {
        this.dataManager.setIntent(intent);
        RealNameParams params = this.dataManager.getParams();
        if (params != null) {
            // The raw title is set first. The switch below may overwrite it, and the realName
            // check after the switch has the last word.
            this.view.setTitleText(params.title);
            // Example: businessType 1 with fromType 8 ends on title_deposit. Type 5 with a
            // non-empty title keeps that title. Any other type keeps params.title as it was set
            // above.
            switch (params.businessType) {
                case 1:
                    switch (params.fromType) {
                        case 7:
                            this.view.setTitleText(R.string.title_withdrawals);
                            break;
                        case 8:
                            this.view.setTitleText(R.string.title_deposit);
                            break;
                        case 15:
                            this.view.setTitleText(R.string.security_card_settings);
                            break;
                        default:
                            // Only fromType values not listed above fall back to the caller's
                            // title, and then to add_bank_card when that title is empty.
                            if (!TextUtils.isEmpty(params.title)) {
                                this.view.setTitleText(params.title);
                                break;
                            }
                            this.view.setTitleText(R.string.add_bank_card);
                            break;
                    }
                    break;
                case 4:
                    this.view.setTitleText(StringRes.getString3(R.string.revise_bank_card));
                    break;
                case 5:
                    if (TextUtils.isEmpty(params.title)) {
                        this.view.setTitleText(StringRes.getString3(R.string.title_verify_bank_card));
                        break;
                    }
                    break;
            }
            // realName is checked last, so its title wins over any title chosen by business type.
            if (params.realName) {
                if (TextUtils.isEmpty(params.title)) {
                    this.view.setTitleText(R.string.creditcard_name_authenti_title);
                } else {
                    this.view.setTitleText(params.title);
                }
            }
        }
        // If this is a real-name launch and the user is already verified, the page shows a toast,
        // exits, and shows no step. If this is a normal launch by an unverified user, the dialog
        // is shown but the code still falls through to showStep.
        boolean realNameUser = UserSession.getInstance().isRealName();
        if (this.dataManager.getParams().realName) {
            if (realNameUser) {
                this.view.showToast(StringRes.getString3(R.string.user_already_realname));
                this.view.exitWithoutBinding();
                return;
            }
        } else if (!realNameUser) {
            this.view.showUnauthenticatedDialog();
        }
        // rebind true opens the second step directly; false shows the first.
        this.view.showStep(this.dataManager.getParams().rebind);
    }
}
