/*
 * Loads the user's balance and member-auth flags through SessionService and turns them into view
 * updates. loadBalance formats the balance amount and passes it to showBalance. loadAccountLevel
 * hands the response to MemberAuthCallback, which stores the flags here and calls updateLevel.
 * updateLevel maps a level string to a roman numeral, an icon and whether the upgrade entry is
 * shown. The stored flags are also read by the activity to open the upgrade screen.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountbalance;

import android.content.Context;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.setting.upgradeaccount.UpgradeAccountPresenter;
import com.dalvonor.kuaiqian.data.model.AccountFlags;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM077;
import com.dalvonor.kuaiqian.data.service.account.SessionService;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.realname.RealNameDialogs;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

/**
 * Presenter to show the balance and the member account level.
 */
public final class AccountBalancePresenter {

    private SessionService service = new SessionService();

    /**
     * Null until the member-auth response arrives or the activity passes flags from a result; it
     * may also be set to null by a response without flags.
     */
    private AccountFlags memberAuth;

    private AccountBalanceContract.BalanceView view;

    /**
     * constructor.
     *
     * @param view
     */
    public AccountBalancePresenter(AccountBalanceContract.BalanceView view) {
        this.view = view;
    }

    /**
     * request to loadBalance.
     */
    public void loadBalance() {

        // view.onRetry is called before each request is sent.
        view.onRetry();
        service.fetchBalanceInfo(new BusinessCallback(view) {
            @Override
            public void onResult(Object data) {
                ResponseM077 response = (ResponseM077) data;
                // The base callback gets the response first; the balance text is set only if the
                // formatted string is non-empty, otherwise the previous text stays.
                super.onResult(response);
                // Refresh the user balance information
                String balance = AmountFormatter.formatScaled(response.getmemAcctcodeBalance(), 2, 100);
                if (StringUtil.isNotEmpty(balance)) {
                    view.showBalance(balance);
                }
            }
        });
    }

    /**
     * Update member account level.
     *
     * @param authLevel
     */
    public void updateLevel(String authLevel) {
        // parseLevel gives the level number. For example, level 2 gives the second icon, "II" and
        // a visible upgrade entry. Level 3 gives "III" and hides the upgrade entry. Any other
        // number keeps the level-one icon, shows empty text and hides the entry.
        int authLevelNum = UpgradeAccountPresenter.parseLevel(authLevel);
        String accountLevel = "";
        boolean shouldShow = true;
        int imageId = R.drawable.pic_1leizhanghu;
        if (1 == authLevelNum) {
            imageId = R.drawable.pic_1leizhanghu;
            accountLevel = StringRes.getFormattedString(R.string.current_account_level, "I");
        } else if (2 == authLevelNum) {
            imageId = R.drawable.pic_2leizhanghu_copy;
            accountLevel = StringRes.getFormattedString(R.string.current_account_level, "II");
        } else if (3 == authLevelNum) {
            imageId = R.drawable.pic_3leizhanghu_copy_2;
            accountLevel = StringRes.getFormattedString(R.string.current_account_level, "III");
            shouldShow = false;
        } else {
            shouldShow = false;
        }
        view.onResult(shouldShow, accountLevel, imageId);
    }

    /**
     * The request is built by initM267; the callback stores the returned flags and redraws the
     * level.
     */
    public void loadAccountLevel() {
        view.onRetry();
        SignedRequest request = AppRequestInit.initM267();
        final MemberAuthCallback memberAuthCallback = new MemberAuthCallback(this, view);
        service.fetchMemberAuth(request, memberAuthCallback);
    }

    public AccountFlags getMemberAuth() {
        return memberAuth;
    }

    public void setMemberAuth(AccountFlags memberAuth) {
        this.memberAuth = memberAuth;
    }

    /**
     * Check whether has gain authentication
     *
     * @return <code>true</code> refers to has auth, otherwise false
     */
    public boolean checkRealNameAuth() {
        // The real-name state comes from the service's store. The tips dialog appears only when
        // the view is also a Context, as the activity is; the result is returned either way.
        boolean hasAuth = service.store.isRealName();
        if (!hasAuth && (view instanceof Context)) {
            RealNameDialogs.showAuthTipsSimple((Context) view, true, false, "shimingrukou_balance_out_natvie");
        }
        return hasAuth;
    }
}
