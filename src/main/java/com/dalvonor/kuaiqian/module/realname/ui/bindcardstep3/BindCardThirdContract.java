package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep3;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

/**
 * 绑卡第三步（短信验证码）的视图合约。
 * <p>
 * 定义了第三步界面在 MVP 体系中的展示行为，包括手机号展示、弹窗提示等操作。
 */
public interface BindCardThirdContract {

    /**
     * 绑卡第三步的视图层接口。
     */
    interface BindCardThirdView extends PageView {
        /** 展示绑卡成功页面。 */
        void showSuccessPage();

        /**
         * 展示已脱敏的手机号。
         *
         * @param phone 完整手机号
         */
        void showMaskedPhone(String phone);

        /**
         * 展示确认弹窗。
         *
         * @param message     提示信息
         * @param closeOnConfirm 点击确认后是否关闭整个绑卡流程
         */
        void showMessageDialog(String message, boolean closeOnConfirm);

        /**
         * 展示支付密码输入区域，并在标题中展示脱敏后的手机号。
         */
        void showPhoneHint(String bindTime);

        /** 关闭绑卡流程。 */
        void closeFlow();

        /**
         * Shows an error message in a dialog with a dismiss button.
         */
        void showErrorToast(String message);

        /**
         * Shows an alert dialog for bind card submission failure, with options to end the flow
         * or rebind the card.
         */
        void showFailureDialog(String message);
    }
}
