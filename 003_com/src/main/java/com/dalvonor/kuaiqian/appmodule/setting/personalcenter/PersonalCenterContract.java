/*
 * Declares the callbacks a personal center view offers its presenter. These show an account
 * summary, nickname, email and signature; switch loading states and edit mode; set whether the VIP
 * mark and avatar are visible; and end a refresh. The interface extends UiCallback, so the view
 * can also be passed to callback tasks.
 */
package com.dalvonor.kuaiqian.appmodule.setting.personalcenter;

import com.dalvonor.kuaiqian.data.model.AccountSummary;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public final class PersonalCenterContract {

    public interface PersonalCenterView extends UiCallback {

        void showUserInfo(AccountSummary accountSummary);

        void setLoading2(boolean loading);

        void finishRefresh();

        void showNickName(String nickName);

        void setEditable(boolean editable);

        void showLoading();

        void showSign(String sign);

        void setVipVisible(boolean visible);

        void hideLoading();

        void showEmail(String email);

        void setAvatarVisible(boolean visible);

        void onRefresh2();
    }

}
