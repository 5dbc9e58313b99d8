/*
 * Base class for fragment pages that gives them one shared wait dialog, toasts, an optional
 * toolbar built in code, and request sending tied to that dialog. A request goes out through
 * onComplete, which can first show the wait dialog. onResponse and onError close the dialog
 * through onAttachedLoad, and onError then passes the error to the ErrorHandler set by
 * setErrorView. The progressDialog field is the only dialog state: showMessage creates it on first
 * use and reuses it, and onAttachedLoad dismisses it and drops the reference. wrapWithToolbar must
 * run before setTitleRes or setToolbarFlags can reach the toolbar; without it the title goes to
 * the activity and the flags do nothing.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.R;

import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.FragmentItem;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.core.ui.BaseCoreFragment;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.edog.ELibrary;
import com.peldavel.xrefreshlayout.ProgressPop;

public abstract class BaseFragment extends BaseCoreFragment implements FragmentItem.FragmentCallback, ResponseListener2, UiCallback {
    /**
     * Null until wrapWithToolbar builds it; setTitleRes and setToolbarFlags both check it first.
     */
    public Toolbar toolbar;
    /**
     * True between onResume and onPause.
     */
    public boolean resumed;
    public boolean autoLoad = false;
    public boolean hideBackArrow = false;
    /**
     * Starts at 0, and setToolbarFlags ORs every flag set it receives into it, so bits only
     * accumulate; for example, calling with 0x10 and then 8 leaves 0x18.
     */
    public int retryCount = 0;
    protected String tag = getClass().getSimpleName();
    private Handler handler = null;
    private Runnable loadRunnable = null;
    private FragmentItem fragmentItem = new FragmentItem(this, this);
    /**
     * The single wait dialog. It is null at start and after each onAttachedLoad, and showMessage
     * creates it on first use.
     */
    private ProgressDialog progressDialog = null;
    private ProgressPop progressPop;

    static {
        ELibrary.getLibrary().i1("ODI3");
    }

    /**
     * Delegates to BaseActivity.isSameRequest, so fragments and activities use the same test for
     * matching a response to its request.
     */
    public static boolean handleResponse(RequestSpec<?> requestSpec, BaseResponse baseResponse) {
        return BaseActivity.isSameRequest(requestSpec, baseResponse);
    }

    public abstract String getPageName();

    /**
     * Any value not above 0, such as this -1, makes onCreateView use the superclass view instead
     * of inflating a layout.
     */
    protected int getContentLayoutId() {
        return -1;
    }

    public void onRetry() {
    }

    protected void onBackClick() {
        // getActivity() is null once the fragment is detached, and then the tap does nothing.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    protected void onMoreClick() {
    }

    public void onMsgTypesLoaded() {
    }

    public final void onDone() {
    }

    /**
     * Sends the request, showing the wait dialog first when showWait is true.
     */
    public final void onComplete(SignedRequest signedRequest, ResponseListener2 responseListener2, boolean showWait) {
        // A detached fragment shows no dialog and sends nothing.
        if (getActivity() == null) {
            return;
        }
        if (showWait) {
            // The dialog is not cancelable, so it stays until onAttachedLoad runs, as this class's
            // onResponse and onError do.
            showMessage(getString(com.dalvonor.kuaiqian.framework.business.R.string.wait_message), false);
        }
        RequestFactory.send(signedRequest, responseListener2);
    }

    @Override
    public final void onSelected(boolean selected) {
    }

    @Override
    public void onTransition(boolean z, boolean z2) {
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        onAttachedLoad();
    }

    @Override
    public void onError(String str, BaseResponse baseResponse) {
        // The dialog is closed and its reference cleared before the handler runs, so a handler
        // that calls showMessage gets a new dialog.
        onAttachedLoad();
        // With no handler set through setErrorView, the error ends here once the dialog is closed.
        if (errorHandler != null) {
            errorHandler.onError(str, baseResponse);
        }
    }

    public final void updateProgress(int progress) {
    }

    public final void setStatusCode(int statusCode) {
    }

    public final void setErrorView(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    /**
     * Null until setErrorView is called; onError skips it while null.
     */
    private ErrorHandler errorHandler;
    /** True once the page toolbar exists (see wrapWithToolbar). */
    public boolean paused;
    /** Set once the fragment's view is gone; late callbacks check it. */
    public boolean destroyed;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public Context getContext() {
        // Returns the host activity, not a separate context, so the result is null whenever the
        // fragment is detached and callers must check it.
        return getActivity();
    }

    /**
     * Inflates getContentLayoutId() when a subclass gives one.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getContentLayoutId();
        return layoutId > 0 ? inflater.inflate(layoutId, container, false) : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cleared on each new view, so a fragment whose view was destroyed and then rebuilt counts
        // as live again.
        destroyed = false;
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        // The dialog belongs to the activity window, so it is closed here, before super.onDestroy,
        // and does not outlive the page.
        onAttachedLoad();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        destroyed = true;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public View findView(int id) {
        // Null before onCreateView and after onDestroyView, when getView() returns no root.
        View root = getView();
        return root != null ? root.findViewById(id) : null;
    }

    public final String formatString(int resId, Object... args) {
        // A detached fragment gets the empty string rather than null, so callers can use the
        // result without a null check.
        return getActivity() != null ? getActivity().getString(resId, args) : "";
    }

    public final void setTitleRes(int resId) {
        if (toolbar != null) {
            toolbar.setVisibility(View.VISIBLE);
            // A toolbar from wrapWithToolbar holds a centred TextView with id title_id, which
            // takes the text. A toolbar without it uses its own built-in title.
            View title = toolbar.findViewById(R.id.title_id);
            if (title instanceof TextView) {
                ((TextView) title).setText(resId);
            } else {
                toolbar.setTitle(resId);
            }
        } else if (getActivity() != null) {
            // Without a toolbar the host activity's title is set instead; a detached fragment
            // changes nothing.
            getActivity().setTitle(resId);
        }
    }

    /**
     * Puts content under a page toolbar (id toolbar, holding title_id, tv_left_menu and
     * toolbar_right_image). The toolbar stays hidden until setTitleRes or setToolbarFlags is
     * called.
     */
    protected final View wrapWithToolbar(View content) {
        Context context = content.getContext();
        toolbar = new Toolbar(context);
        toolbar.setId(R.id.toolbar);
        // The toolbar starts GONE, so pages that never set a title or flags show no empty bar.
        toolbar.setVisibility(View.GONE);
        paused = true;
        // This RelativeLayout fills the toolbar, so its three children can be pinned left, centre
        // and right.
        RelativeLayout bar = new RelativeLayout(context);
        TextView leftMenu = new TextView(context);
        leftMenu.setId(R.id.tv_left_menu);
        // The left menu and the right image start hidden; only setToolbarFlags makes them visible.
        leftMenu.setVisibility(View.GONE);
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL);
        bar.addView(leftMenu, leftParams);
        TextView title = new TextView(context);
        title.setId(R.id.title_id);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(title, titleParams);
        ImageView rightImage = new ImageView(context);
        rightImage.setId(R.id.toolbar_right_image);
        rightImage.setVisibility(View.GONE);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightParams.addRule(RelativeLayout.CENTER_VERTICAL);
        bar.addView(rightImage, rightParams);
        toolbar.addView(bar, new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A height of 0 with weight 1 gives the content all the vertical space left under the
        // wrap-content toolbar.
        page.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // The caller must use the returned page, not the content, as the fragment's view, or the
        // toolbar never appears on screen.
        return page;
    }

    /**
     * Shows toolbar parts: 0x10 a menu text on the left (the "more" action), 8 an image on the
     * right (onBackClick, which pages use for their own entry).
     */
    public final void setToolbarFlags(int flags) {
        // Before wrapWithToolbar has run, the flags are not recorded either.
        if (toolbar == null) {
            return;
        }
        // The shown toolbar parts are kept in retryCount, which pages test.
        retryCount |= flags;
        // Every call shows the toolbar, even with flags 0.
        toolbar.setVisibility(View.VISIBLE);
        View leftMenu = toolbar.findViewById(R.id.tv_left_menu);
        // For example, flags 0x18 pass both tests and show both parts, while flags 8 show only the
        // right image; each call with a bit sets that part's listener again.
        if ((flags & 0x10) != 0 && leftMenu != null) {
            leftMenu.setVisibility(View.VISIBLE);
            leftMenu.setOnClickListener(new BaseFragment$4(this));
        }
        View rightImage = toolbar.findViewById(R.id.toolbar_right_image);
        if ((flags & 8) != 0 && rightImage != null) {
            rightImage.setVisibility(View.VISIBLE);
            // Taps on the right image go to onBackClick, which by default calls the activity's
            // onBackPressed.
            rightImage.setOnClickListener(new BaseFragment$2(this));
        }
    }

    public final BaseActivity getBaseActivity() {
        // Null when the fragment is detached or its host is another kind of activity.
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    public final ModuleAPI getModuleApi() {
        BaseActivity activity = getBaseActivity();
        // Null in the same cases as getBaseActivity.
        return activity != null ? activity.getModuleApi() : null;
    }

    protected void onReloadClick() {
        // onRetry is empty here, so a page overrides either method to reload.
        onRetry();
    }

    public final boolean isLoading() {
        // False once onAttachedLoad has dropped the dialog, until showMessage creates another.
        return progressDialog != null && progressDialog.isShowing();
    }

    public final void showMessage(String message, boolean cancelable) {
        // A dialog needs a live activity window, so nothing is shown when the fragment is detached
        // or the activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Because the dialog is reused, a second call only updates its message and cancelable flag
        // and shows it again.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        progressDialog.setCancelable(cancelable);
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public final void showMessageRes(int messageRes) {
        // Shows a long toast, not the wait dialog.
        ToastUtil.showLongToast(messageRes);
    }

    public final void showToast(String message) {
        ToastUtil.showLongToast(message);
    }

    public final void showProgress2() {
        // This is the same non-cancelable wait dialog that onComplete shows.
        showMessage(getString(com.dalvonor.kuaiqian.framework.business.R.string.wait_message), false);
    }

    public final void hideProgress2() {
        onAttachedLoad();
    }

    /**
     * Can be called any number of times, even with no dialog: it dismisses only a showing dialog
     * and always clears the reference.
     */
    public void onAttachedLoad() {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                // An exception from dismiss, such as when the window is already gone, is swallowed
                // so teardown continues.
                progressDialog.dismiss();
            } catch (Exception ignored) {
            }
        }
        // The reference is cleared even if dismiss failed, so the next showMessage builds a new
        // dialog for the current activity.
        progressDialog = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public final void dismissLoading() {
        onAttachedLoad();
    }


    // UiCallback, for the views written against it.
    @Override
    public void showMessageWithFlag(String message, boolean cancelable) {
        // UiCallback's two-argument form maps to the wait dialog, while its one-argument
        // showMessage below maps to a toast.
        showMessage(message, cancelable);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public boolean isShowing() {
        return isLoading();
    }

    @Override
    public void hideProgress() {
        onAttachedLoad();
    }

    @Override
    public void showProgress() {
        showProgress2();
    }
}
