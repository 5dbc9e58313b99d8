/*
 * Declares the calls a presenter makes on the credit page view: bind header and footer views, set
 * the title, message-centre visibility and refresh state, show or hide loading, and report errors,
 * results, messages and share options.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.foundation.share.ShareOptions;

public interface CreditContract2 {
    interface CreditPageView extends PageView {
        void bindHeader(View header);

        void bindFooter(View footer);

        void showTitle(String title);

        void setMsgCenterVisible(boolean visible);

        void setRefreshing(boolean refreshing);

        void showLoading();

        void hideLoading();

        void showError(String msg);

        void showResult(boolean success, String msg);

        void showMessage(String msg);

        void showShareInfo(ShareOptions shareInfo);
    }
}
