/*
 * Runs real-name verification routing for an activity. launchWithSource logs the source as a stat
 * event and either queries the user's shortcut cards through M328 or goes straight to the plain
 * real-name page. A non-empty card list from the query routes to the shortcut real-name page with
 * the list in the bundle; an empty list, another response type or an error falls back to
 * startRealName. requestCode and callback must be set before launch for the result listener to be
 * registered.
 */
package com.dalvonor.kuaiqian.framework.business.realname;

import android.app.Activity;
import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.UserCache;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.BusinessRequestInit;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM328;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.core.router.RouterManager;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

import java.io.Serializable;
import java.util.List;

/**
 * 实名认证流程管理
 *
 * <p>流程：通过 M328 查询快捷卡列表 → 有卡进入快捷实名页 → 无卡进入实名页。</p>
 */
public final class RealNameFlow {

    /**
     * The result reaches callback only when both requestCode and callback are set. Otherwise code
     * 8083 is used and no listener is registered. Both are set only through RealNameDialogs.showRealNameDialog,
     * whose activity is a BaseActivity; another activity (part 001's pages) gets its result at 8083.
     */
    public Activity activity;
    boolean realName = false;
    String cardType;
    String source = "";
    /**
     * Created lazily and shared by startRealName and the query response, so keys put in one path
     * remain for the other.
     */
    Bundle bundle = null;
    /**
     * -1 means unset; any other value counts only together with a non-null callback.
     */
    public int requestCode = -1;
    ActivityResultListener callback = null;

    public RealNameFlow(Activity activity, boolean realName, String cardType) {
        this.activity = activity;
        this.realName = realName;
        this.cardType = cardType;
    }

    /**
     * 启动实名认证入口
     *
     * @param source 来源标识（用于埋点统计）
     */
    public void launchWithSource(String source) {
        // The source string itself is the stat event id.
        StatAgent.onEvent(BaseApplication.getApp(), source);
        // Stored so both routing paths can put it in the bundle as "fromer".
        this.source = source;

        //失败的次数大于最大尝试的次数时直接跳到无卡页面
        if (UserCache.forLatestUser().getInt("shortcut_try_num", 0) < AppSettings.getRetryCount()
                && (!UserSession.getInstance().isSelected() || OmsSwitchManager.isAssociatedCardSecondEnabled())
                && (UserSession.getInstance().isSelected() || OmsSwitchManager.isAssociatedCardEnabled())) {
            // 有卡页：查询该用户的快捷卡列表
            SignedRequest request = BusinessRequestInit.initM328();
            // A framework page shows its wait dialog while the query runs; part 001's pages send it as it is.
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).sendRequest(request, responseListener);
            } else {
                // Sent with the same listener, but without the page's wait dialog.
                RequestFactory.send(request, responseListener);
            }
        } else {
            // Too many tries or a disabled switch skips the query.
            startRealName();
        }
    }

    /**
     * 跳转到实名认证页面
     */
    public void startRealName() {
        if (bundle == null) {
            bundle = new Bundle();
        }
        // The title is set only in real-name mode; otherwise the key holds null.
        bundle.putString("title", realName ? "实名绑卡" : null);
        bundle.putString("cardType", cardType);
        bundle.putString("fromer", source);
        // Always true here, while RealNameLauncher sends false.
        bundle.putBoolean("isRealName", true);

        ModuleAPI moduleAPI = new RouterManager.Builder().build().create(ModuleAPI.class,activity);

        if (requestCode != -1 && callback != null) {
            ((BaseActivity) activity).registerResultCallback(requestCode, callback);
            // The route uses the code the listener was registered under, so the page result can be
            // matched to it.
            moduleAPI.realName(bundle, "", requestCode);
        } else {
            // Without both fields, 8083 is used and the result is left to the activity itself.
            moduleAPI.realName(bundle, "", 8083);
        }
    }

    /** The framework page's wait dialog goes when the query answers. */
    private void onLoaded() {
        // Other activities never showed a wait dialog, so there is nothing to close.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).onAttachedLoad();
        }
    }

    /**
     * 快捷卡查询回调
     */
    private ResponseListener2 responseListener = new ResponseListener2() {
        @Override
        public void onResponse(BaseResponse response) {
            // The wait dialog is closed before any routing, on every response.
            onLoaded();

            List bankInfoList = null;
            // Any other response type leaves the list null and falls back to the plain page.
            if (response instanceof ResponseM328) {
                ResponseM328 response328 = (ResponseM328) response;
                bankInfoList = response328.getBankInfo();
            }

            if (bankInfoList != null && bankInfoList.size() > 0) {
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // The cast needs the returned list to implement Serializable.
                bundle.putSerializable("BankCardList", (Serializable) bankInfoList);
                bundle.putString("title", realName ? "实名绑卡" : null);
                bundle.putString("cardType", cardType);
                bundle.putString("fromer", source);
                bundle.putBoolean("isRealName", true);

                ModuleAPI moduleAPI = new RouterManager.Builder().build().create(ModuleAPI.class,activity);

                if (requestCode != -1 && callback != null) {
                    ((BaseActivity) activity).registerResultCallback(requestCode, callback);
                    // Same registration rule as startRealName, but it routes to the shortcut
                    // real-name page.
                    moduleAPI.shortcatRealName(bundle, requestCode);
                } else {
                    moduleAPI.shortcatRealName(bundle, 8083);
                }
            } else {
                // A null or empty card list gets the same handling as a failed query.
                startRealName();
            }
        }

        @Override
        public void onError(String errorMessage, BaseResponse response) {
            onLoaded();
            // A failed query still leads to the plain real-name page rather than stopping.
            startRealName();
        }
    };
}
