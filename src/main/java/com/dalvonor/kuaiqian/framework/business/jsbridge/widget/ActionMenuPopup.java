/*
 * Builds and shows a popup menu for a bridged web view, and runs the action tied to a menu entry.
 * addItems turns each menu model into a row whose click listener is bound to that model, then
 * hands this object to a menu builder. showAt does nothing until a popup window exists, and it
 * dims the activity while the popup is shown. showActionSheet first assembles an ordered chain of
 * login and real-name checks. When that chain succeeds, it either calls a JavaScript function in
 * the web view or opens the target URL, through the callback or as a routed page.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.widget;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.EmptyTaskListener;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.Task;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.TaskChain;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.framework.business.jsbridge.callback.JsBridgeCallback;
import com.dalvonor.kuaiqian.framework.business.jsbridge.model.JsMenuModel;
import com.dalvonor.kuaiqian.framework.business.jsbridge.core.JsExecuteTask;
import com.dalvonor.kuaiqian.framework.business.login.LoginOrRealNameAction;
import com.dalvonor.kuaiqian.framework.business.login.LoginRequiredAction;
import com.dalvonor.kuaiqian.framework.business.oms2.PageLauncher;
import com.dalvonor.kuaiqian.framework.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public final class ActionMenuPopup {
    BaseActivity activity;
    PopupWindow popupWindow;
    JsBridgeCallback callback;
    BridgeWebView webView;
    /**
     * Rows built by the latest addItems call; null until addItems is called.
     */
    List<MenuItem2> menuItems;

    /**
     * One menu row: its label, icon address and the listener that runs its action.
     */
    static final class MenuItem2 {
        String text;
        String iconUrl;
        View.OnClickListener clickListener;

        public MenuItem2() {
        }
    }

    /**
     * Only stores the references; there are no menu rows until addItems is called.
     */
    public ActionMenuPopup(BaseActivity activity, JsBridgeCallback callback, BridgeWebView webView) {
        this.activity = activity;
        this.callback = callback;
        this.webView = webView;
    }

    /**
     * Replaces the menu with one row per model and rebuilds the popup window.
     */
    public final void addItems(List<JsMenuModel> models) {
        // A fresh list means earlier rows are dropped rather than appended to; a null models list
        // throws at the loop.
        menuItems = new ArrayList<>();
        for (JsMenuModel model : models) {
            MenuItem2 item = new MenuItem2();
            item.text = model.name;
            item.iconUrl = model.iconUrl;
            // Each listener holds its own model, so a tap acts on that entry only.
            item.clickListener = new MenuItemClickListener(this, model);
            menuItems.add(item);
        }
        // Runs only after the list is complete, so the builder sees every row.
        new MenuBuilder(this).run();
    }

    public final void showAt(View view, boolean isPictureIndex) {
        if (this.popupWindow != null) {
            // Offsets of 10 dp and 60 dp are converted to pixels for this activity; the horizontal
            // one is measured from the edge chosen below.
            int x = ConvertUtils.dipToPx(this.activity, 10.0f);
            int y = ConvertUtils.dipToPx(this.activity, 60.0f);
            // Gravity.START or Gravity.END, combined with Gravity.TOP
            int gravity = isPictureIndex ? 8388611 : 8388613;
            this.popupWindow.showAtLocation(view, gravity | 48, x, y);
            // Dim the window while the menu is shown
            if (this.activity != null) {
                WindowManager.LayoutParams params = this.activity.getWindow().getAttributes();
                // Alpha 0.7 fades the whole activity window, not just the area behind the popup.
                params.alpha = 0.7f;
                this.activity.getWindow().setAttributes(params);
            }
        }
    }

    /**
     * A null model is ignored and nothing runs.
     */
    public final void showActionSheet(final JsMenuModel htmlParams) {
        if (htmlParams != null) {
            List<Task> actions = new ArrayList<>();
            // Checks are added in a fixed order, login before real name; with neither flag set the
            // chain gets an empty list.
            if (htmlParams.needLogin) {
                actions.add(new LoginRequiredAction((byte) 0));
            }
            if (htmlParams.needRealName) {
                actions.add(new LoginOrRealNameAction("shimingrukou_menupop"));
            }
            TaskChain taskChain = new TaskChain(this.activity, actions, new EmptyTaskListener() {
                @Override
                public final void onSuccess() {
                    String type = htmlParams.jumpModel;
                    String url = htmlParams.jumpTarget;
                    // A function name takes priority, so when both a function name and a jump
                    // target are set, only the function runs. Otherwise jumpModel "2" loads the
                    // URL through the callback (skipped if the callback is null), "1" opens it as
                    // a routed page, and any other value does nothing.
                    if (!TextUtils.isEmpty(htmlParams.functionName)) {
                        // Posted to the web view's queue, so the script runs there rather than
                        // inline in this listener.
                        ActionMenuPopup.this.webView.post(new JsExecuteTask(ActionMenuPopup.this.webView, htmlParams.functionName));
                    } else if (!TextUtils.isEmpty(url)) {
                        if ("2".equals(type)) {
                            if (ActionMenuPopup.this.callback != null) {
                                ActionMenuPopup.this.callback.onLoadUrl(url);
                            }
                        } else if ("1".equals(type)) {
                            PageLauncher.openRoutedPage(ActionMenuPopup.this.activity, url, null, -1);
                        }
                    }
                }
            });
            // Nothing in the chain, including onSuccess, runs before this call.
            taskChain.runNext();
        }
    }
}
