/*
 * Fragment, marked as a tab page of HomeGroupActivity, that shows and edits account details. It
 * implements PersonalCenterView for its presenter, XRefreshLayout.RefreshListener for pulls, and
 * its own click handling. The presenter fetches an AccountSummary and pushes it back through
 * showUserInfo followed by finishRefresh, so a refresh ends only after the new data is shown. Two
 * subscriber objects take dismiss, sync and sticky message events on the main thread. The fragment
 * holds form inputs for contact, identity and password fields, plus text views for summary values.
 */
package com.dalvonor.kuaiqian.appmodule.setting.personalcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.data.model.AccountSummary;
import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.dalvonor.kuaiqian.framework.business.model.event.DismissEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.MessageEvent;
import com.dalvonor.kuaiqian.framework.business.model.event.SyncEvent;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.edog.ELibrary;
import com.peldavel.xrefreshlayout.XRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalCenterFragment extends LazyFragment implements View.OnClickListener, HomeGroupActivity.TabPageMarker,
        PersonalCenterContract.PersonalCenterView, XRefreshLayout.RefreshListener {
    static {
        ELibrary.getLibrary().i1("MTMwMA==");
    }

    private Object mainEventSubscriber = new Object() {
        static {
            ELibrary.getLibrary().i1("MTI5Nw==");
        }

        // ThreadMode.MAIN makes EventBus call this on the main thread, whatever thread posted the
        // event.
        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent(DismissEvent event) {
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent(SyncEvent event) {
        }

    };
    /**
     * Sticky subscriber: when it is registered, EventBus at once delivers the most recent
     * MessageEvent posted as sticky, so a message sent before registration still arrives.
     */
    private Object loginEventSubscriber = new Object() {
        static {
            ELibrary.getLibrary().i1("MTI5OA==");
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public final void onEvent(MessageEvent event) {
        }

    };
    private boolean hasLoaded;
    private XRefreshLayout refreshLayout;

    private LinearLayout contentLayout;
    /**
     * The fragment's own reference to the account summary; the presenter keeps its own userInfo,
     * which is the one passed to showUserInfo.
     */
    private AccountSummary userInfo;
    private ImageView avatarView;
    private ImageView vipIcon;
    private TextView nickNameView;

    private FormInputView emailInput;

    private FormInputView addressInput;
    private FormInputView bankInput;
    private FormInputView birthInput;
    private FormInputView idInput;
    private FormInputView oldPwdInput;
    private FormInputView newPwdInput;
    private FormInputView confirmPwdInput;
    private FormInputView mobileInput;
    private FormInputView phoneInput;
    private TextView emailView;
    private TextView genderView;
    private TextView birthdayView;
    private TextView levelView;
    private TextView signView;
    /**
     * Presenter that loads and saves the account data and reports back through the
     * PersonalCenterView methods.
     */
    private PersonalCenterPresenter presenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /**
     * Parameters are final, so callbacks created inside can capture them.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
    }

    @Override
    public final void setEditable(boolean editable) {
    }

    @Override
    public final void setVipVisible(boolean visible) {
    }

    @Override
    public final void setAvatarVisible(boolean visible) {
    }

    @Override
    public final void onRefresh2() {
    }

    @Override
    public final void showLoading() {
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void setLoading2(boolean loading) {
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public final void showNickName(String nickName) {
    }

    @Override
    public final void showEmail(String email) {
    }

    @Override
    public final void showSign(String sign) {
    }

    @Override
    public final void showUserInfo(AccountSummary info) {
    }

    @Override
    protected final void bindListeners() {
    }

    /**
     * Receives the inflated root view, from which the fields above are looked up.
     */
    @Override
    protected final void bindViews(final View view) {
    }

    @Override
    protected final void setupViews() {
    }

    @Override
    public void onClick(final View v) {
    }

    /**
     * Load hook of LazyFragment.
     */
    @Override
    protected final void loadData() {
    }

    private void showFooter() {
    }

    private void hideFooter() {
    }

    /**
     * Reports whether the refresh layout's content sits at the bottom and at the top; isBottom
     * comes first.
     */
    @Override
    public final void onStateChanged(boolean isBottom, boolean isTop) {
    }

    /**
     * Pull-to-refresh entry point; the refresh ends when the presenter calls finishRefresh after
     * showUserInfo.
     */
    @Override
    public void onRefresh() {
    }

    /**
     * The second RefreshListener callback, for a pull at the bottom of the layout.
     */
    @Override
    public void onLoadMore() {
    }

    /**
     * PersonalCenterPresenter$1 calls this right after showUserInfo, so the indicator stops only
     * once the new data has been handed over.
     */
    @Override
    public final void finishRefresh() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    protected final int getLayoutId2() {
        return 0;
    }

    @Override
    protected final void initData(final Bundle savedInstanceState) {
    }

}
