/*
 * Abstract fragment base, extended by LazyFragment, that implements FragmentItem.Callback and
 * ProtoRequest.ResponseCallback so an instance can be passed wherever either is expected. It keeps
 * per-instance UI state in public fields and builds a FragmentItem presenter from itself. It also
 * holds a Handler with a single pending-Runnable slot. Subclasses must implement start. The
 * lifecycle and data hooks can be overridden. The message, request and loading helpers are final.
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

import com.dalvonor.kuaiqian.framework.business.foundation.ui.FragmentItem;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.core.ui.BaseCoreFragment;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;
import com.peldavel.xrefreshlayout.ProgressPop;

public abstract class BaseFragment extends BaseCoreFragment
                                    implements FragmentItem.Callback, ProtoRequest.ResponseCallback {
    private ProgressPop progressPop;
    protected String simpleName;
    /**
     * needsRefresh, touching and counter start at false, false and 0; loaded is false by Java
     * default.
     */
    public boolean needsRefresh = false;
    private ProgressDialog progressDialog = null;
    public boolean touching = false;
    public Toolbar toolbar;
    public int counter = 0;
    public boolean loaded;

    /**
     * This field initializer runs before the constructor body, so the presenter already exists
     * when simpleName is set; this fragment is passed as both of its arguments.
     */
    private FragmentItem presenter = new FragmentItem(this, this);
    /**
     * The handler and the pending task both start null, and no shown constructor assigns them.
     */
    private Handler handler = null;
    private Runnable pendingRunnable = null;

    public BaseFragment() {
        // Taken from the runtime class, so a LazyFragment subclass records its own class name
        // rather than BaseFragment.
        this.simpleName = this.getClass().getSimpleName();
    }

    static {
        // Runs once, when the class is first loaded, before the first instance is created.
        ELibrary.getLibrary().i1("NDI4");
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return null;
    }

    @Override
    public void onViewCreated(final View view, Bundle bundle) {
    }

    @Override
    public void setUserVisibleHint(final boolean b) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(@SuppressWarnings("all") final Activity activity) {
    }

    @Override
    public void onAttach(final Context context) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onDestroyView() {
    }

    @Override
    @SuppressWarnings("all")
    public void onDetach() {
    }

    /**
     * The only abstract method here; LazyFragment implements it, so subclasses of LazyFragment
     * need not.
     */
    public abstract String start();

    public void onViewReady() {
    }

    public void onCreateData() {
    }

    @Override
    public void onStateChanged(@SuppressWarnings("all") final boolean b, final boolean b2) {
    }

    public void setRefreshable(final Refreshable refreshable) {
    }

    /**
     * -1 is never a valid Android resource id; a subclass that has a layout overrides this
     * default.
     */
    public int getLayoutId() {
        return -1;
    }

    /**
     * Final, so subclasses cannot replace how hiding is handled or what canHide answers.
     */
    @Override
    public final void onHide() {
    }

    @Override
    @SuppressWarnings("all")
    public final boolean canHide() {
        return false;
    }

    public final boolean isActive() {
        return false;
    }

    public final void sendRequest(@SuppressWarnings("all") final BaseRequest<?> baseRequest, @SuppressWarnings("all") final ProtoRequest.ResponseCallback protoResponseCallback, @SuppressWarnings("all") final boolean b) {
    }

    /**
     * Static, so the check needs only the request and its wrapper, not a fragment instance.
     */
    public static boolean isRequestFailed(@SuppressWarnings("all") final BaseRequest<?> baseRequest, final RequestWrapper requestWrapper) {
        return false;
    }

    @SuppressWarnings("all")
    public final void showMessageWithFlag(final String s, final boolean b) {
    }

    public final void showMessageRes(final int n) {
    }

    public final void showMessage(@SuppressWarnings("all") final String s) {
    }

    /**
     * These response entry points are not final, so subclasses may override them to handle
     * results.
     */
    @Override
    public void onSuccess(@SuppressWarnings("all") final RequestWrapper requestWrapper) {
    }

    @Override
    public void onFailure(@SuppressWarnings("all") final String s, @SuppressWarnings("all") final RequestWrapper requestWrapper) {
    }

    public final BaseActivity getBaseActivity() {
        return null;
    }

    @Override
    public final void onVisibilityChanged(@SuppressWarnings("all") final boolean b) {
    }

    /**
     * onRefreshData is the overridable hook; refreshData below is final.
     */
    public void onRefreshData() {
    }

    public final void refreshData() {
    }

    public void onDataLoaded() {

    }

    public final void showTitleRes(final int n) {
    }

    /**
     * showProgress and hideProgress can be overridden, while showWaitDialog between them is final.
     */
    public void showProgress() {
    }

    public final void showWaitDialog(final int n) {
    }

    public void hideProgress() {
    }

    //获取API
    public final ModuleAPI getModuleApi() {
        return null;
    }

    public final void startLoading() {
    }

    public final void stopLoading() {
    }
}
