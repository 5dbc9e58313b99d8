/*
 * Defines the contract between the second bind-card step's page and its presenter. The view side
 * receives card details, branch data, tips and a success signal through display callbacks. The
 * presenter side exposes the start, save, code-request and branch-loading actions, plus two
 * getters that the page reads back.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep2;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

import java.util.List;
import java.util.Map;

/**
 * 绑卡页面的契约接口。
 */
public interface BindCardContract {

    /**
     * 绑卡步骤二页面的视图接口。
     */
    interface BindCardStep2View extends PageView {
        /** 展示绑卡提示。 */
        void showBindTip();

        /**
         * 展示卡片基本信息。
         */
        void showCardInfo(String phone, String bindState);

        /**
         * 展示卡片详情，其中包括掩码卡号。
         */
        void showCardDetail(String bankName, String bankCode, String maskedCard);

        /**
         * 展示银行支行选择列表。
         */
        void showBranchList(Map<String[], List<String[]>> bankData, String bankName, String cardNo);

        /**
         * 重置支行相关视图。
         */
        void resetBranchView();

        /**
         * 展示支行信息。
         */
        void showBranchInfo(String bankCode);

        /**
         * 展示绑卡字段。
         */
        void showBindCardFields(String validity, String issuerCode, String bindTime);

        /**
         * 展示银行提示信息。
         *
         * @param message 提示信息
         */
        void showBankTip(String message);

        /**
         * 展示账户模式。
         */
        void showAccountMode();

        /** 绑卡验证码请求成功。 */
        void onBindSuccess();
    }

    /**
     * 绑卡步骤二界面的演示者接口
     */
    interface BindCardStep2Presenter {
        /**
         * Reads the step's parameters and pushes the initial content to the view, so it runs
         * before the other presenter methods.
         */
        void start();

        /**
         * Stores the two values on the shared card so that loadBranchList can pass them back to
         * the branch list.
         */
        void saveCardInfo(String bankName, String cardHolder);

        /**
         * Copies the six arguments onto the card by position and then asks for a new bind code, so
         * callers must keep this order.
         */
        void requestBindCode(String bankName, String cardHolder, String bankCode, String bankOrgNo, String branchName, String branchCityId);

        /**
         * Fetches the selectable branch data and hands it to showBranchList.
         */
        void loadBranchList();

        String getBankCode();

        String getBankName();
    }
}
