/*
 * Defines the calls a presenter uses to drive the personal center screen. They toggle optional
 * entries, show the loaded summary and avatar, open follow-up pages for the balance, identity
 * checks, web and configured pages, and end a pull-to-refresh.
 */
package com.dalvonor.kuaiqian.appmodule.setting.personalcenter;

import com.dalvonor.kuaiqian.data.model.SummarizeInfo;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public final class PersonalCenterContract {
    public interface PersonalCenterView extends PageView {
        void openAccountBalance();

        void showSummary(SummarizeInfo summarizeInfo);

        void setMsgCenterVisible(boolean isOpening);

        void openIdCardVerify();

        void loadAvatar(String url);

        void setExperienceVisible(boolean isOpening);

        void openIdCardUpload();

        void openWebPage(String url);

        void setPurchaseVisible(boolean isOpening);

        void openOmsPage(String elmtCode);

        void setInviteVisible(boolean isOpening);

        void stopRefreshing();
    }
}
