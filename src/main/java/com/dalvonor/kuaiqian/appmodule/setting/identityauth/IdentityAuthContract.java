/*
 * Pairs the identity-authentication screen with its presenter. The presenter reacts to clicks and
 * activity results and drives the view through the View2 methods.
 */
package com.dalvonor.kuaiqian.appmodule.setting.identityauth;

import android.os.Bundle;

import com.dalvonor.kuaiqian.data.model.AuthenticationInfo;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM339;

import java.util.List;

public interface IdentityAuthContract {

    /**
     * Extends PageView with the calls the presenter makes to refresh the list and open each
     * verification screen.
     */
    interface View2 extends PageView {

        /**
         * 显示视频认证
         */
        void openVideoAuth(ResponseM339 data);

        /**
         *
         * 打开信息审核
         */
        void openAuthResult(String status, String signFlag, String endTime,
                            String realName, String identityCard);

        /**
         * 刷新列表
         */
        void refreshData(List<List<AuthenticationInfo>> groups, String[] bankNames,
                         String cardStatus, String expiryFlag);

        /**
         * 查看已认证的银行卡
         */
        void openBankCardAuth(String[] banks);

        /**
         * Shows a message in a dialog with a single acknowledge button.
         */
        void showKnownDialog(String text);


        /**
         * 开始验证
         */
        void openIdVerify();

        /**
         * 认证人脸
         */
        void openFaceVerify();

        /**
         * Opens the more-authentication entry.
         */
        void openMoreAuth();
    }

    interface Presenter {

        void onIdCardClick();
        void onFaceClick();
        void onCardClick();
        void onVideoClick();
        /**
         * Receives the result intent's extras, or null when no intent came back.
         */
        void onActivityResult(int requestCode, int resultCode, Bundle data);
        /**
         * Called from the view's loadData to begin loading.
         */
        void start();

    }

}
