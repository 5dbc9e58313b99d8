/*
 * The credits home fragment: it acts as the page view of CreditContract2 and listens for container
 * responses, share results, popup menu choices and refresh gestures, while the CardSubscriber
 * object takes sticky CardEvent posts on the main thread. initView wires the tv_order,
 * kuailijierukou_layout and ll_credit_apply entries to one ActionClickListener. The apply entry
 * sends a credits request and, from the state code in the reply, starts the matching result or
 * settings activity for result, or opens a web page when no code matches. The other two entries go
 * through PageLauncher with a fixed page code.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.share.ShareOptions;
import com.dalvonor.kuaiqian.framework.business.model.event.CardEvent;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.container.CreditContainer;
import com.dalvonor.kuaiqian.framework.core.share.ShareUtil;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.widget.view.menu.MenuItem2;
import com.dalvonor.kuaiqian.framework.widget.view.menu.PopupMenu;
import com.dalvonor.kuaiqian.widget.MarqueeTextView;
import com.edog.ELibrary;
import com.peldavel.xrefreshlayout.XRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreditsHomeFragment extends LazyFragment implements CreditContract2.CreditPageView, CreditContainer.OnResponseListener, ShareUtil.ShareCallback, PopupMenu.OnItemSelectedListener, XRefreshLayout.RefreshListener {

    private PopupMenu loadingDialog;
    private CreditPresenter presenter;
    private RelativeLayout headerLayout;
    private LinearLayout contentLayout;
    private ImageView avatarView;
    private TextView titleText;
    private TextView subtitleText;
    private MarqueeTextView marqueeText;

    public XRefreshLayout refreshLayout;

    private CreditContainer creditContainer;

    static {
        // Runs once when the class is first loaded. Each nested class below has its own block with
        // its own key, run on that class's first use.
        ELibrary.getLibrary().i1("OTI4");
    }

    @Override
    public final int setLayoutResId() {
        return R.layout.activity_credits_home_v2;
    }

    @Override
    protected final void initData(Bundle bundle) {
    }

    @Override
    protected final void initView(View view) {
        // One listener serves all three entries and tells them apart by view id in onClick.
        ActionClickListener actions = new ActionClickListener();
        view.findViewById(R.id.tv_order).setOnClickListener(actions);
        view.findViewById(R.id.kuailijierukou_layout).setOnClickListener(actions);
        view.findViewById(R.id.ll_credit_apply).setOnClickListener(actions);
    }

    private void showEmptyView() {
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void showError(String error) {
    }

    @Override
    public final void showMessage(String message) {
    }

    @Override
    public final void setMsgCenterVisible(boolean visible) {
    }

    @Override
    public final void showTitle(String title) {
    }

    @Override
    public final void showShareInfo(ShareOptions shareOptions) {
    }

    @Override
    public final void bindHeader(View header) {
    }

    @Override
    public final void bindFooter(View footer) {
    }

    @Override
    public final void showResult(boolean successful, String retCode) {
    }

    @Override
    public final void onResponse(BaseResponse response) {
    }

    @Override
    public final void showLoading() {
    }

    @Override
    public final void setRefreshing(boolean refreshing) {
    }

    @Override
    protected final void onLazyLoad() {
    }

    @Override
    public final void onItemSelected(MenuItem2 mi) {
    }

    @Override
    public final void onComplete() {
    }

    public final void onTitleBarChanged(boolean show, boolean isTitle) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Starts false; like every field initializer, it runs before the constructor body despite its
     * place in the class.
     */
    private boolean isLoaded = false;

    @Override
    public void onRefresh() {
    }

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread
     * creating the fragment, which must have one. As an anonymous class, it holds a reference to
     * the fragment.
     */
    Handler uiHandler = new Handler() {
        static {
            ELibrary.getLibrary().i1("OTE5");
        }

        @Override
        public final void handleMessage(Message msg) {
        }
    };

    @Override
    public void onLoadMore() {
    }

    /**
     * Inner, not static, so each instance holds its fragment and can call its methods.
     */
    final class CardClickListener implements View.OnClickListener {
        static {
            ELibrary.getLibrary().i1("OTIz");
        }

        CardClickListener() {
        }

        @Override
        public final void onClick(View v) {
        }
    }

    private Object eventSubscriber = new CardSubscriber();

    public final class CardSubscriber {
        static {
            ELibrary.getLibrary().i1("OTIw");
        }

        /**
         * MAIN delivers on the UI thread. Sticky means the latest CardEvent posted before
         * registration is delivered as soon as registration happens.
         */
        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public final void onEvent(CardEvent event) {
        }
    }

    final class HeaderClickListener implements View.OnClickListener {
        static {
            ELibrary.getLibrary().i1("OTI0");
        }

        HeaderClickListener() {
        }

        @Override
        public final void onClick(View v) {
        }
    }

    final class ActionClickListener implements View.OnClickListener {
        static {
            ELibrary.getLibrary().i1("OTI2");
        }

        ActionClickListener() {
        }

        @Override
        public final void onClick(View v) {
            // The apply entry is handled first and returns, so it never reaches the page launcher.
            if (v.getId() == R.id.ll_credit_apply) {
                openApplyState();
                return;
            }
            // each entry asks for a login first, then opens its routed page
            String page = v.getId() == R.id.tv_order ? "BC041" : v.getId() == R.id.kuailijierukou_layout ? "BC017" : null;
            if (page != null) {
                com.dalvonor.kuaiqian.framework.business.oms2.PageLauncher.openPageWithOptions(getBaseActivity(), "1", "0", "1", page);
            }
        }
    }

    /**
     * Part 001's credit application (M184) opens the page of its state, with the state: applying,
     * failed or closed, approved (to claim the amount) and, once active, the credit settings; with
     * none, the page to apply on.
     */
    private void openApplyState() {
        // The reply arrives in the callback below, which may run after the fragment has left its
        // activity.
        com.dalvonor.kuaiqian.utils.RequestSender.send(com.dalvonor.kuaiqian.model.request.RequestFactory.createCreditsRequest(),
                new com.dalvonor.kuaiqian.network.callback.NetworkCallbacks.TaskCallback() {
                    @Override
                    public void onTaskSuccess(com.dalvonor.kuaiqian.model.response.BaseResponse response) {
                        // The cast assumes this request answers with a CreditApplyResponse; any
                        // other type throws ClassCastException.
                        com.dalvonor.kuaiqian.model.response.CreditApplyResponse state = (com.dalvonor.kuaiqian.model.response.CreditApplyResponse) response;
                        // Constant-first equals means a null code matches nothing and gives null.
                        // For example, c = 5 fails the first test, passes the second and picks the
                        // failed page, while c = 7 falls through to null.
                        Class<?> page = "1".equals(state.c) ? com.dalvonor.kuaiqian.ui.credit.CreditApplyResultApplyingActivity.class
                                : "3".equals(state.c) || "5".equals(state.c) ? com.dalvonor.kuaiqian.ui.credit.CreditApplyResultFailedActivity.class
                                : "4".equals(state.c) ? com.dalvonor.kuaiqian.ui.credit.CreditApplyResultSuccessPlsClaimAmountActivity.class
                                : "2".equals(state.c) ? com.dalvonor.kuaiqian.ui.credit.CreditsSettingsActivity.class : null;
                        // The page is picked before this check, but nothing starts without an
                        // attached activity.
                        if (getActivity() == null) {
                            return;
                        }
                        if (page == null) {
                            // With no matching state, the web page opens instead, started directly
                            // and not for result.
                            com.dalvonor.kuaiqian.appmodule.base.WebViewActivity.start(getActivity(), "https://www.creditwallet.example/seashell/webapp/2016-kyh-special/default.html");
                            return;
                        }
                        android.content.Intent intent = new android.content.Intent(getActivity(), page);
                        // The whole reply travels under KEY_RESPONSE_M184, so CreditApplyResponse
                        // must be Serializable or Parcelable to go into the Intent.
                        intent.putExtra("KEY_RESPONSE_M184", state);
                        // Started from the fragment with request code 8089, so the result comes
                        // back to this fragment's onActivityResult with that code.
                        startActivityForResult(intent, 8089);
                    }

                    @Override
                    public void onTaskError(String tag, com.dalvonor.kuaiqian.model.response.BaseResponse response) {
                        // response.message is read directly, so a null response here would throw
                        // NullPointerException.
                        com.dalvonor.kuaiqian.utils.ToastUtils.show(response.message);
                    }
                });
    }

    final class RetryClickListener implements View.OnClickListener {
        static {
            ELibrary.getLibrary().i1("OTI3");
        }

        RetryClickListener() {
        }

        @Override
        public final void onClick(View v) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Anonymous, so it keeps a reference to the fragment for as long as it is held.
     */
    Runnable refreshTask = new Runnable() {
        static {
            ELibrary.getLibrary().i1("OTIy");
        }

        @Override
        public final void run() {
        }
    };

}
