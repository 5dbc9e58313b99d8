/*
 * Fetches the account summary for the personal center and decides from its account status which
 * page the view opens next. loadSummary stores the response in summary, which
 * getAccountBalanceTitle and onAccountBalanceClick read later. Until it arrives, both fall back to
 * no title and no action. The asset mask flag is kept under one preference key.
 */
package com.dalvonor.kuaiqian.appmodule.setting.personalcenter;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.SummarizeInfo;
import com.dalvonor.kuaiqian.data.model.response.ResponseM330;
import com.dalvonor.kuaiqian.data.face.LoginStoreImpl;
import com.dalvonor.kuaiqian.data.b.service.ServiceHolder;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;

public final class PersonalCenterPresenter {
    /**
     * Package-visible so the fragment can check whether a summary has loaded.
     */
    SummarizeInfo summary;
    PersonalCenterContract.PersonalCenterView view;
    ServiceHolder preferenceStore;

    public PersonalCenterPresenter(PersonalCenterContract.PersonalCenterView view) {
        this.view = view;
        preferenceStore = new ServiceHolder();
    }

    /**
     * Does nothing while logged out. Success stores and shows the summary, and both success and
     * error end refreshing. rebuildSession runs right after queryM330 is called, apart from the
     * callbacks.
     */
    public final void loadSummary() {
        if (preferenceStore != null && UserSession.isLoggedIn()) {
            preferenceStore.queryM330(new BusinessCallback<ResponseM330>(view, false) {
                @Override
                public final void onResult(ResponseM330 response) {
                    super.onResult(response);
                    summary = response.getSummarizeInfo();
                    view.showSummary(summary);
                    view.stopRefreshing();
                }

                @Override
                public final void onError(String errorCode, BaseResponse response) {
                    super.onError(errorCode, response);
                    view.stopRefreshing();
                }
            });
            rebuildSession();
        }
    }

    /**
     * Status 0, 2 and 3 map to the account_unapply, account_closed and account_going strings;
     * status 1, any other value or no summary gives an empty string.
     */
    public final CharSequence getAccountBalanceTitle() {
        String status = summary == null ? "" : summary.getAccStatus();
        CharSequence msg = "";
        if ("0".equals(status)) {
            msg = StringRes.getString(R.string.account_unapply);
        } else if ("2".equals(status)) {
            msg = StringRes.getString(R.string.account_closed);
        } else if ("3".equals(status)) {
            msg = StringRes.getString(R.string.account_going);
        }
        return msg;
    }

    public final void rebuildSession() {
        String avatar = new LoginStoreImpl().getFaceId();
        view.loadAvatar(avatar);
    }

    /**
     * Logged out always counts as hidden; logged in reads the stored flag, defaulting to false.
     */
    public final boolean isAssetHidden() {
        boolean hidden = true;
        if (UserSession.isLoggedIn()) {
            return preferenceStore.getService(true).getBoolean("asset_info_switch", false);
        }
        return hidden;
    }

    /**
     * The fragment passes its hidden state, so a stored true means masked.
     */
    public final void saveAssetStatus(boolean visible) {
        preferenceStore.getService(false).putBoolean("asset_info_switch", visible);
    }

    /**
     * Status 0 or 2 leads to ID verification, 3 to ID upload and 1 to the balance page; any other
     * status or no summary does nothing.
     */
    public final void onAccountBalanceClick() {
        if (summary == null) {
            return;
        }
        String status = summary.getAccStatus();

        if ("0".equals(status) || "2".equals(status)) {
            view.openIdCardVerify();
        } else if ("3".equals(status)) {
            view.openIdCardUpload();
        } else if ("1".equals(status)) {
            view.openAccountBalance();
        }
    }
}
