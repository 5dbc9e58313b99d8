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

import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.FragmentItem;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.core.ui.BaseCoreFragment;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.edog.ELibrary;
import com.peldavel.xrefreshlayout.ProgressPop;

/**
 * Base for app fragments; also receives FragmentItem callbacks and network responses through
 * ResponseListener2.
 */
public abstract class BaseFragment extends BaseCoreFragment implements FragmentItem.FragmentCallback, ResponseListener2 {
    public Toolbar toolbar;
    public boolean resumed;
    public boolean autoLoad = false;
    public boolean hideBackArrow = false;
    public int retryCount = 0;
    protected String tag = getClass().getSimpleName();
    private Handler handler = null;
    private Runnable loadRunnable = null;
    /**
     * Created per instance with this fragment as both owner and callback.
     */
    private FragmentItem fragmentItem = new FragmentItem(this, this);
    private ProgressDialog progressDialog = null;
    private ProgressPop progressPop;

    static {
        // Runs once when the class is loaded, before any instance exists.
        ELibrary.getLibrary().i1("ODI3");
    }

    /**
     * Always returns false as written.
     */
    public static boolean handleResponse(RequestSpec<?> requestSpec, BaseResponse baseResponse) {
        return false;
    }

    public abstract String getPageName();

    public int getContentLayoutId() {
        // Returns -1 unless a subclass overrides it.
        return -1;
    }

    public void onRetry() {
    }

    public void onBackClick() {
    }

    public void onMoreClick() {
    }

    public void onMsgTypesLoaded() {
    }

    public final void onDone() {
    }

    public final void onComplete(SignedRequest signedRequest, ResponseListener2 responseListener2, boolean z) {
    }

    @Override
    public final void onSelected(boolean z) {
    }

    @Override
    public void onTransition(boolean z, boolean z2) {
    }

    @Override
    public final boolean isReady() {
        // Always false as written; final, so subclasses cannot change it.
        return false;
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
    }

    @Override
    public void onError(String str, BaseResponse baseResponse) {
    }

    public final void updateProgress(int i) {
    }

    public final void setStatusCode(int i) {
    }

    public final void setErrorView(ErrorHandler errorHandler) {
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
    }

    @Override
    public void onAttach(Activity activity) {
    }

    @Override
    public void onAttach(Context context) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public Context getContext() {
        // Returns null as written, not the attached context.
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onDestroyView() {
    }

    @Override
    public void onDetach() {
    }

    public final BaseActivity getBaseActivity() {
        return null;
    }

    public final ModuleAPI getModuleApi() {
        return null;
    }

    /**
     * Reload clicks from BaseFragment$1 land here; back clicks come from $2 and $3, more clicks
     * from $4.
     */
    public void onReloadClick() {
    }

    public final boolean isLoading() {
        return false;
    }

    public final void showMessage(String str, boolean z) {
    }

    public final void showMessageRes(int i) {
    }

    public final void showToast(String str) {
    }

    public final void showProgress2() {
    }

    public final void hideProgress2() {
    }

    /**
     * BaseFragment$5 calls this only while the fragment is added.
     */
    public void onAttachedLoad() {
    }

    @Override
    public void setUserVisibleHint(boolean z) {
    }

    @Override
    public final void dismissLoading() {
    }

}
