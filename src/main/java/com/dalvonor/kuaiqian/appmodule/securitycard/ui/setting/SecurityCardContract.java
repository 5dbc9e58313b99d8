/*
 * Declares the view calls of the security card screen, which SecurityCardActivity implements and
 * which SecurityCardPresenter and its load callback invoke.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.setting;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;

public final class SecurityCardContract {

    /**
     * Extends UiCallback, so the presenter can hand the same view object to the load task as its
     * callback.
     */
    interface SecurityCardView extends UiCallback {

        // 安全卡未绑定
        void showUnbound();

        // 安全卡已绑定
        void showBankCard(BankCardInfo bankCard);

        // 安全卡审核中
        void showReviewing(BankCardInfo bankCard);

        // 选择银行
        void openSelectBank(String cardCode);

        // 更换提示
        void showReplaceDialog(String message);

        // 第二步
        void openSecondStep(String resourceId);

        // 审核结果
        void openResult(String uploadDate);
    }
}
