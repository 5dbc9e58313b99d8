/*
 * Pairs the presenter and view roles of the second card-binding step; SecondView extends
 * UiCallback, so the same view can be handed to callback tasks.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep2;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

import java.util.List;
import java.util.Map;

public interface BindCardSecondContract {
    interface Presenter {

        String getCardNo();

        String getSmsCode();

        void sendSms();

        void selectArea(String province, String city);

        void bindCard(String userName, String userIdNo, String cardNo, String address, String userPhone, String cardType);

        void cancel();
    }

    interface SecondView extends UiCallback {

        void showInfo(String realName, String identityNumber);

        void showCardInfo(String bankCode, String bankName, String cardType);

        /**
         * Map keys are String arrays, which hash and compare by identity, so entries are reached
         * by iterating the map, not by calling get with a newly built equal array.
         */
        void showBanks(Map<String[], List<String[]>> sourceProvinceTree, String defaultCode, String scope);

        void showAreaPicker();

        void showSmsSent(String phoneNumber);

        void showAddress(String province, String city, String district);

        void onBindSuccess();

        void showTip(String text);

        void clearInput();

        void onNext();
    }
}
