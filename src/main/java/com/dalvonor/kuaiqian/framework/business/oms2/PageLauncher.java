/*
 * Opens either a web URL or an in-app page named by a code. Code-based calls funnel into
 * openRoutedPage, which logs a stat event and resolves the code's mapped page. It then opens that
 * page as a URL or hands the code to the module router. openPageWithSteps first queues login and
 * real-name tasks on a TaskChain, and opens its target only once the chain succeeds.
 */
package com.dalvonor.kuaiqian.framework.business.oms2;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.EmptyTaskListener;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.Task;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.TaskChain;
import com.dalvonor.kuaiqian.framework.business.jsbridge.util.UrlRouter;
import com.dalvonor.kuaiqian.framework.business.login.LoginOrRealNameAction;
import com.dalvonor.kuaiqian.framework.business.login.LoginRequiredAction;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.router.Router;
import com.dalvonor.kuaiqian.framework.core.router.RouterManager;
import com.dalvonor.kuaiqian.framework.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PageLauncher {
    public static void openUrlOrPage(Context context, String urlOrCode) {
        String bcCode = urlOrCode;
        // Only http and https strings take the URL route; anything else, including other schemes,
        // is treated as a page code with no flag or params.
        if (URLUtil.isHttpsUrl(urlOrCode) || URLUtil.isHttpUrl(urlOrCode)) {
            UrlRouter.openUrl(context, bcCode);
            return;
        }
        openPageWithParams(context, bcCode, "", "");
    }

    public static void openPageWithParams(Context context, String code, String flag, String paramsJson) {
        String bcFlag = flag;
        Map paramsMap = JsonUtils.parseJsonToMap(paramsJson);
        String bcCode = code;
        // Only a flag of exactly "1" is appended, so code "home" with flag "1" becomes "home|1";
        // any other flag is dropped.
        if (!TextUtils.isEmpty(bcFlag) && "1".equals(bcFlag)) {
            bcCode = bcCode + '|' + bcFlag;
        }
        openRoutedPage(context, bcCode, paramsMap, -1);
    }

    public static void openPageWithOptions(Context context, String needLogin, String needRealName, String type, String destination) {
        // Flag "0" is ignored by openPageWithParams, and params are null.
        openPageWithSteps(context, needLogin, needRealName, type, destination, "0", null);
    }

    public static void openPageWithSteps(final Context context, String needLogin, String needRealName, String type, String destination, String flag, String paramsJson) {
        final String actionType = type;
        final String target = destination;
        final String bcFlag = flag;
        final String params = paramsJson;
        List<Task> taskList = new ArrayList<>();
        if ("1".equals(needLogin)) {
            taskList.add(new LoginRequiredAction());
        }
        if ("1".equals(needRealName)) {
            taskList.add(new LoginOrRealNameAction("shimingrukou_h5"));
        }
        // A context that is not a BaseActivity gets no TaskChain, so nothing opens at all.
        if (context instanceof BaseActivity) {
            new TaskChain((BaseActivity) context, taskList, new EmptyTaskListener() {
                @Override
                public final void onSuccess() {
                    // Type "1" opens a page code and "2" opens a URL; any other type finishes the
                    // chain without opening anything.
                    if ("1".equals(actionType)) {
                        PageLauncher.openPageWithParams(context, target, bcFlag, params);
                    } else if ("2".equals(actionType)) {
                        UrlRouter.openUrl(context, target);
                    }
                }
            }).runNext();
        }
    }

    public static void openRoutedPage(Context context, String code, Map<String, String> params, int requestCode) {
        String bcCode = code;
        if (context instanceof BaseActivity) {
            StatAgent.onEvent(context, "activity=" + ((BaseActivity) context).getClass().getName() + " BCcode=" + bcCode);
        }
        // A code whose mapped page is an http(s) URL opens as web content instead of going through
        // the module router.
        String mapPage = Router.getMapPage(bcCode);
        if (URLUtil.isHttpsUrl(mapPage) || URLUtil.isHttpUrl(mapPage)) {
            UrlRouter.openUrl(context, mapPage);
            return;
        }
        // Non-URL mappings pass the original code, not the mapped page, to ModuleAPI;
        // openPageWithParams always supplies requestCode -1.
        new RouterManager.Builder().build().create(ModuleAPI.class, context).openPage(bcCode, params, requestCode);
    }
}
