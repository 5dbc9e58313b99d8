/*
 * Common base for the app's fragments. It reports page start and end to EventTracker as the
 * fragment becomes visible or hidden, shows a progress dialog around network requests, and looks
 * up resources with a fallback to the application context. It also finds an optional toolbar once
 * the view exists. Visibility comes from the user-visible hint together with onResume and onPause.
 * A parent's hint change is pushed to child fragments that implement
 * VisibilityHelper.ActionCallback, using the helper's visibleFlag to remember which children were
 * visible. The destroyed flag is set in onDestroy and cleared in onResume; while set, it stops
 * requests, dialogs and task callbacks.
 */
package com.dalvonor.kuaiqian.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.network.task.NetworkCallbacks;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.PageTitles;
import com.dalvonor.kuaiqian.utils.RequestSender;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.utils.ViewFinder;
import com.dalvonor.kuaiqian.view.loading.LoadingListener;
import com.peldavel.xrefreshlayout.ProgressPop;

import java.lang.reflect.Field;
import java.util.List;

import lib.analytics.EventTracker;

public abstract class BaseFragment extends Fragment implements LoadingListener,
        NetworkCallbacks.TaskCallback, VisibilityHelper.ActionCallback {

    /**
     * Simple class name, used as the log tag.
     */
    protected String tag = this.getClass().getSimpleName();
    ProgressDialog progressDialog = null;
    public boolean destroyed = false;
    protected ViewFinder viewHelper;
    public boolean viewCreated;
    public boolean titleInitialized = false;
    public Toolbar toolbar;
    private ProgressPop progressPop;
    /**
     * Bit 1 marks the back button; see enableBackButton.
     */
    private int featureFlags = 0;
    /**
     * Holds visibleFlag, which marks a child to be shown again when its parent becomes visible.
     */
    private VisibilityHelper visibilityHelper = new VisibilityHelper(this, this);
    /**
     * Set before onViewCreated to skip the toolbar lookup.
     */
    public boolean skipToolbar = false;

    /**
     * Get page name.
     *
     * @return The name of this page.
     */
    public abstract String getPageName();

    /**
     * True only when both are non-null, InputValidator accepts both ids, and the ids are equal.
     * For example, request id "a1" with response id "a1" gives true.
     */
    public static boolean isResponseMatch(RequestModel<?> request, BaseResponse response) {
        if (request == null || response == null || !InputValidator.validate(new String[]{request.requestId,
                response.requestId})) {
            return false;
        }

        return response.requestId.equals(request.requestId);
    }

    /**
     * Asks the host to require login with callback. Does nothing when the host is not a
     * BaseActivity.
     */
    public final void addActivityListener(BaseActivity.LoginCallback callback) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).requireLogin(callback);
        }
    }

    /**
     * Returns the host activity, so the result is null before attach and after detach.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public final boolean isVisibleToUser() {
        return visibilityHelper.visibleFlag;
    }

    @Override
    public final void setVisibleFlag(boolean visibleFlag) {
        visibilityHelper.visibleFlag = visibleFlag;
    }

    /**
     * The page name is taken from getPageName first, then PageTitles.titleMap keyed by the full
     * class name, then the simple class name. For example, an empty getPageName with no map entry
     * reports under the simple class name.
     */
    @Override
    public void onVisibilityChanged(boolean isVisibleToUser, boolean fromForce) {
        String pageName = getPageName();
        if (TextUtils.isEmpty(pageName)) {
            pageName = PageTitles.titleMap.get(getClass().getName());
        }

        if (TextUtils.isEmpty(pageName)) {
            pageName = getClass().getSimpleName();
        }

        if (isVisibleToUser) {
            EventTracker.onPageStart(pageName);
        } else {
            EventTracker.onPageEnd(pageName);
        }

        LogUtils.debug(getClass().getSimpleName(), "isVisibleToUser: " + String.valueOf(isVisibleToUser));
    }

    /**
     * 请求数据
     */
    public final void requestData(RequestModel<?> request, NetworkCallbacks.TaskCallback callback, boolean showLoading) {
        // No request is sent after onDestroy. With showLoading, the dialog opens before sending,
        // and only dismissWaitDialog closes it. onTaskSuccess and onTaskError here call it, so
        // with a different callback the dialog stays open until something calls dismissWaitDialog.
        if (destroyed) {
            return;
        }

        if (showLoading) {
            showWaitDialog(getStringRes(R.string.wait_message));
        }
        RequestSender.send(request, callback);
    }

    /**
     * 获取 xml 中定义的字符串
     *
     * @param stringRid R.string.id
     */
    public final String getStringRes(int stringRid) {
        // Prefers the host activity's resources and falls back to the application context. Returns
        // an empty string if the lookup throws, for example for an unknown id.
        String result = "";

        try {
            Activity activity = getHostActivity();
            if (activity != null) {
                result = activity.getString(stringRid);
            } else {
                result = IApplication.getAppContext().getString(stringRid);
            }
        } catch (Exception e) {
            LogUtils.error(tag, e.toString());
        }

        return result;
    }

    /**
     * 获取 xml 中定义的字符串
     *
     * @param resId R.string.id
     */
    public final String getStringFormat(int resId, Object... formatArgs) {
        // Same lookup as getStringRes with formatArgs applied. Returns an empty string on failure.
        String result = "";

        try {
            Activity activity = getHostActivity();
            if (activity != null) {
                result = activity.getString(resId, formatArgs);
            } else {
                result = IApplication.getAppContext().getString(resId, formatArgs);
            }
        } catch (Exception e) {
            LogUtils.error(tag, e.toString());
        }

        return result;
    }

    /**
     * 获取 xml 中定义的颜色值
     *
     * @param colorId R.color.id
     */
    public final int getColorRes(int colorId) {

        // On failure returns 0, which as an ARGB color is fully transparent.
        try {
            Activity activity = getHostActivity();
            Resources resources;
            if (activity != null) {
                resources = activity.getResources();
            } else {
                resources = IApplication.getAppContext().getResources();
            }

            return resources.getColor(colorId);
        } catch (Exception e) {
            LogUtils.error(tag, e.toString());
        }

        return 0;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Keeps the activity so getHostActivity still has one when getActivity returns null.
        this.activity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only an Activity context is kept.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }

    /**
     * 显示等待 ProgressDialog
     */
    public final void showWaitDialog(String message) {
        if (destroyed) {
            return;
        }

        // One dialog is created lazily and reused, and outside touches do not dismiss it. A later
        // call only replaces its message.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCanceledOnTouchOutside(false);
        }

        progressDialog.setMessage(message);
        progressDialog.show();
    }

    /**
     * 显示等待信息
     */
    @Override
    public final void showWaitMessage() {
        showWaitDialog(getString(R.string.wait_message));
    }

    /**
     * 隐藏等待 ProgressDialog
     */
    @Override
    public final void dismissWaitDialog() {
        if (progressDialog == null) {
            return;
        }

        // Skipped while the activity is missing or finishing, which leaves progressDialog set.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        progressDialog.dismiss();
        progressDialog = null;
    }

    @Override
    public void onTaskError(String tag, BaseResponse response) {
        // Ignored after destruction. Otherwise the dialog is dismissed before any toast is shown.
        if (destroyed) {
            return;
        }

        dismissWaitDialog();
        if (!AppConfig.isToastEnabled()) {
            ToastUtils.show(response.message);
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        if (destroyed) {
            return;
        }

        dismissWaitDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        destroyed = true;
        // Dismisses without the activity check that dismissWaitDialog makes.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public Activity activity;

    /**
     * Uses getActivity first, then the reference kept from onAttach.
     */
    public final Activity getHostActivity() {
        if (getActivity() != null) {
            return getActivity();
        }

        return activity;
    }

    /**
     * Null when there is no host or the host is not a BaseActivity.
     */
    public BaseActivity getBaseActivity() {
        if (getHostActivity() != null && getHostActivity() instanceof BaseActivity) {
            return (BaseActivity) getHostActivity();
        } else {
            return null;
        }
    }

    @Override
    public void onDetach() {

        //FIXME hacking:force the super's mChildFragmentManager to be null
        super.onDetach();
        // Clearing the support Fragment's child manager makes getChildFragmentManager build a new
        // one after a later attach. Throws RuntimeException if the field does not exist.
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Going to the background ends the page view of a visible fragment, with fromForce true.
        VisibilityHelper helper = this.visibilityHelper;
        if (helper.fragment.getUserVisibleHint()) {
            helper.callback.onVisibilityChanged(false, true);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A visible child of a hidden parent is marked and hidden until the parent shows
        VisibilityHelper helper = this.visibilityHelper;
        if (helper.fragment.getUserVisibleHint()) {
            Fragment parentFragment = helper.fragment.getParentFragment();
            if (parentFragment != null && !parentFragment.getUserVisibleHint()) {
                // setVisibleFlag(true) lets the parent's setUserVisibleHint show this child again
                // later.
                helper.callback.setVisibleFlag(true);
                helper.callback.hideUserVisibleHint();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        VisibilityHelper helper = this.visibilityHelper;
        // A visible fragment starts a page view on every resume, and resuming clears destroyed.
        if (helper.fragment.getUserVisibleHint()) {
            helper.callback.onVisibilityChanged(true, true);
        }

        destroyed = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ViewFinder wraps the new view. The toolbar is looked up here unless skipToolbar is set.
        viewCreated = true;
        viewHelper = new ViewFinder(view);

        if (!skipToolbar) {
            initToolbar();
        }
    }

    /**
     * 返回pop动作
     */
    public void popSelf() {
        // Removes this fragment through the host's manager. commit applies the removal
        // asynchronously.
        getActivity().getSupportFragmentManager().beginTransaction().remove(BaseFragment.this).commit();
    }

    /**
     * Null before the view is created or after it is destroyed.
     */
    public final View findViewById2(int id) {
        return getView() != null ? getView().findViewById(id) : null;
    }

    public final void enableBackButton() {

        // bit 1: back button shown
        featureFlags |= 1;
        // Precondition: initToolbar has found a toolbar. A click on back pops this fragment.
        toolbar.findViewById(com.dalvonor.kuaiqian.R.id.back).setVisibility(View.VISIBLE);
        toolbar.findViewById(com.dalvonor.kuaiqian.R.id.back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popSelf();
            }
        });
    }

    /**
     * 初始化 toolbar
     */
    public final void initToolbar() {

        toolbar = (Toolbar) findViewById2(com.dalvonor.kuaiqian.R.id.toolbar);

        if (toolbar != null) {
            // Zero insets let the custom toolbar layout span the full width. titleInitialized then
            // enables setTitleText.
            toolbar.setContentInsetsAbsolute(0, 0);
            titleInitialized = true;
        }
    }

    public final void setTitleText(int strId) {

        // Does nothing when the layout has no toolbar.
        if (titleInitialized) {
            TextView titleView = (TextView) toolbar.findViewById(com.dalvonor.kuaiqian.R.id.title_id);
            titleView.setText(strId);
        }
    }

    @Override
    public final void hideUserVisibleHint() {
        // Calls super directly, so the override below neither reports visibility nor touches
        // children.
        super.setUserVisibleHint(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

        VisibilityHelper helper = this.visibilityHelper;
        // Before resume only the hint changes, because onResume sends the report later.
        if (helper.fragment.isResumed()) {
            helper.callback.onVisibilityChanged(isVisibleToUser, false);
        }

        // Children are reached only while attached, because the child manager needs a host.
        if (helper.fragment.getActivity() != null) {
            List<Fragment> childFragments = helper.fragment.getChildFragmentManager().getFragments();

            // On hide, visible children are flagged and hidden. On show, only flagged children are
            // unflagged and shown. For example, with tab A visible and tab B hidden, hiding the
            // parent flags and hides A, and showing the parent again restores A while B stays
            // hidden.
            if (isVisibleToUser) {

                if (childFragments != null && childFragments.size() > 0) {

                    for (Fragment fragment : childFragments) {

                        if (fragment instanceof VisibilityHelper.ActionCallback) {
                            VisibilityHelper.ActionCallback callback = (VisibilityHelper.ActionCallback) fragment;
                            if (callback.isVisibleToUser()) {
                                // 此处不发送消息，统一由 setUserVisibleHint 发出
                                callback.setVisibleFlag(false);
                                fragment.setUserVisibleHint(true);
                            }
                        }
                    }
                }
            } else {

                if (childFragments != null && childFragments.size() > 0) {

                    for (Fragment fragment : childFragments) {

                        if (fragment instanceof VisibilityHelper.ActionCallback) {
                            VisibilityHelper.ActionCallback callback = (VisibilityHelper.ActionCallback) fragment;
                            if (fragment.getUserVisibleHint()) {
                                callback.setVisibleFlag(true);
                                fragment.setUserVisibleHint(false);
                            }
                        }
                    }
                }
            }
        }
    }

    public final void createPop() {
        if (progressPop == null) {
            // Created only while attached. Otherwise progressPop stays null and showPop does
            // nothing.
            if (getActivity() != null) {
                progressPop = new ProgressPop(getActivity());
            }
        }
    }

    public final void showPop() {
        if (progressPop == null) {
            createPop();
        }

        if (progressPop != null) {
            // Anchored on this fragment's root view.
            progressPop.show(getView());
        }
    }

    public final void dismissPop() {
        if (progressPop != null) {
            progressPop.dismiss();
        }
    }
}
