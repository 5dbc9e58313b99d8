/*
 * Shows a home-screen account summary as an expandable list with three groups, which are total
 * assets, credit and special-offer rights, and routes taps on child rows to other screens.
 * initViews builds the list and adapter, fills placeholder groups through initData, then calls
 * lazyLoad to send one account request when a user is logged in. onTaskSuccess writes the returned
 * amounts and statuses into the adapter's shared group and child objects and redraws the list. The
 * stored accountInfo gates every child-row click: until a response arrives, each tap only shows a
 * toast.
 */
package com.dalvonor.kuaiqian.ui.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ExpandableListView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.entity.CacheEntry;
import com.dalvonor.kuaiqian.config.shared.CacheManager;
import com.dalvonor.kuaiqian.config.shared.MessageCatalog;
import com.dalvonor.kuaiqian.constant.UrlConstants;
import com.dalvonor.kuaiqian.crypto.UrlTokenUtils;
import com.dalvonor.kuaiqian.jsBridge.JsBridgeRouter;
import com.dalvonor.kuaiqian.model.AccountInfo;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.RequestTask;
import com.dalvonor.kuaiqian.model.response.AccountInfoResponse2;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.network.proto.BasicMessage;
import com.dalvonor.kuaiqian.ui.base.HomePageFragment;
import com.dalvonor.kuaiqian.ui.base.LazyFragment;
import com.dalvonor.kuaiqian.ui.base.WebViewActivity;
import com.dalvonor.kuaiqian.ui.base.adapter.AccountGroupAdapter;
import com.dalvonor.kuaiqian.ui.base.adapter.AccountGroupAdapter.AccountChildItem;
import com.dalvonor.kuaiqian.ui.base.adapter.AccountGroupAdapter.AccountGroupItem;
import com.dalvonor.kuaiqian.ui.base.adapter.AccountGroupAdapter.AccountGroupType;
import com.dalvonor.kuaiqian.ui.base.adapter.AccountGroupAdapter.AccountItemType;
import com.dalvonor.kuaiqian.ui.credit.CreditRepaymentActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.FinancialAssetsActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.setting.AuUploadImageActivity;
import com.dalvonor.kuaiqian.ui.setting.AuthentiedUpImgCheckingActivity;
import com.dalvonor.kuaiqian.ui.setting.SettingsBalanceActivity;
import com.dalvonor.kuaiqian.utils.RealNameNavigator;
import com.dalvonor.kuaiqian.utils.RequestSender;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.TextLinkUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lib.analytics.EventTracker;

public class AccountInfoFragment extends LazyFragment implements AccountGroupAdapter.AccountGroupClickListener {

    /**
     * Implemented by the owner of this fragment. It receives accountInfo.accountStatus each time a
     * response with non-null account info is applied in onTaskSuccess.
     */
    public interface AccountStatusListener {
        public void onAccountStatusChanged(String status);
    }

    /**
     * Optional callback; when it is null, onTaskSuccess skips the notification.
     */
    public AccountStatusListener statusListener;

    /**
     * Both heights stay -1 until initViews computes them, and the group click handler assigns them
     * to the list's layout height, so clicks are only meaningful after initViews has run.
     */
    int expandedHeight = -1;
    int collapsedHeight = -1;
    /**
     * Created in initViews; initData and onTaskSuccess both read its groupItems and childItemsMap,
     * so initData must not run before initViews.
     */
    AccountGroupAdapter adapter;

    /**
     * Null until a matching successful response arrives, and set back to null if a response
     * carries no account info.
     */
    private AccountInfo accountInfo;

    public ExpandableListView expandableListView;

    /**
     * The latest request sent by lazyLoad; onTaskSuccess compares responses against it so only the
     * reply to this request is applied.
     */
    private RequestTask request;

    /**
     * Intentionally empty; this fragment fetches its data through lazyLoad, which initViews calls
     * directly.
     */
    @Override
    protected final void loadData() {

    }

    /**
     * Rebuilds the three groups in a fixed order (total, credit, rights) with empty values, and
     * each group's child list comes from buildGroupItems with the matching index 0, 1 or 2. Only
     * the first group is flagged true in its constructor. Reads adapter fields, so the adapter
     * must already exist.
     */
    @Override
    protected final void initData(Bundle savedInstanceState) {
        // 账户信息
        List<AccountGroupItem> groupItems = adapter.groupItems;
        groupItems.clear();
        groupItems.add(new AccountGroupItem(getStringRes(R.string.total_money), "", true, AccountGroupType.GROUP_TOTAL));
        groupItems.add(new AccountGroupItem(getStringRes(R.string.credit_kuaiyihua_balance_fixed), "", false, AccountGroupType.GROUP_CREDIT));
        groupItems.add(new AccountGroupItem(MessageCatalog.getMessage("BC022T000001"), "", false, AccountGroupType.GROUP_RIGHTS));

        Map<CharSequence,List<AccountChildItem>> childItemsMap = adapter.childItemsMap;
        childItemsMap.clear();
        // Child lists are keyed by the group titles as they are at build time, so two groups with
        // the same title text would share one map entry.
        childItemsMap.put(groupItems.get(0).title, buildGroupItems(0));
        childItemsMap.put(groupItems.get(1).title, buildGroupItems(1));
        childItemsMap.put(groupItems.get(2).title, buildGroupItems(2));

        adapter.groupItems = groupItems;
        adapter.childItemsMap = childItemsMap;
        // Redraws with placeholder values; real amounts arrive later through onTaskSuccess.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected final void initViews(View view) {
        expandableListView = (ExpandableListView) view.findViewById(R.id.expandableListView);

        // Both dimensions read the same resource. If it resolves to 180 px, expandedHeight is
        // 180*2 + 180*3 + 2 = 902 and collapsedHeight is 180*3 + 2 = 542; the cast term always
        // adds exactly 2 px.
        int gdh = IApplication.getAppContext().getResources().getDimensionPixelOffset(R.dimen.dp_60);
        int cdh = IApplication.getAppContext().getResources().getDimensionPixelOffset(R.dimen.dp_60);

        expandedHeight = gdh * 2 + cdh * 3 + (int) (1f * 2);
        collapsedHeight = cdh * 3 + (int) (1f * 2);

        // Starts at the expanded height because group 0 is expanded below.
        LayoutParams expandableLP = expandableListView.getLayoutParams();
        expandableLP.height = expandedHeight;
        expandableListView.setDivider(null);

        // The adapter must be created before initData is called at the end of this method, or
        // initData would fail on a null adapter.
        adapter = new AccountGroupAdapter(getActivity());
        expandableListView.setAdapter(adapter);

        // Only the list's own state marks group 0 as open here; adapter.selectedGroup is not set,
        // so the click handler falls back to scanning for the expanded group.
        expandableListView.expandGroup(0);

        // Child-row taps from the adapter come back to onAccountItemClick.
        adapter.clickListener = this;

        // fold the title
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            // Keeps at most one group open and resizes the list to match. Returning true consumes
            // the click, so the list's built-in toggle does not also run on top of the manual
            // collapse and expand.
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                int selected = adapter.selectedGroup;
                // Example: the first tap on group 1 after start-up finds selectedGroup out of
                // range, the scan finds group 0 expanded, selected becomes 0, and the last branch
                // collapses 0 and expands 1. If no group is expanded, selected becomes -1.
                if (0 > selected || adapter.getGroupCount() <= selected) { // look up the expanded group
                    int expand = -1;
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        if (expandableListView.isGroupExpanded(i)) {
                            expand = i;
                            break;
                        }
                    }
                    selected = expand;

                }

                // One analytics event per group position; positions outside 0 to 2 send none.
                if(0 == groupPosition){
                    EventTracker.onEvent(getContext(),"shouye_zongzichan");
                }else if(1 == groupPosition){
                    EventTracker.onEvent(getContext(),"shouye_xinyongedu");
                }else if(2 == groupPosition){
                    EventTracker.onEvent(getContext(),"shouye_tehuishenghuo");
                }

                // Tapping the open group closes it, shrinks the list and clears the selection, so
                // the next tap takes the -1 branch.
                if (groupPosition == selected) {
                    expandableListView.collapseGroup(selected);
                    LayoutParams lp = expandableListView.getLayoutParams();
                    lp.height = collapsedHeight;

                    adapter.selectedGroup = -1;
                } else if (-1 == selected) {
                    expandableListView.expandGroup(groupPosition, true);
                    LayoutParams lp = expandableListView.getLayoutParams();
                    lp.height = expandedHeight;

                    adapter.selectedGroup = groupPosition;
                } else {
                    expandableListView.collapseGroup(selected);
                    expandableListView.expandGroup(groupPosition, true);
                    LayoutParams lp = expandableListView.getLayoutParams();
                    lp.height = expandedHeight;

                    adapter.selectedGroup = groupPosition;
                }

                return true;
            }
        });

        // initData is called here rather than from elsewhere because it needs the adapter just
        // created; lazyLoad then requests the real account data.
        initData(null);
        lazyLoad();
    }

    /**
     * Dispatches a child-row tap by item type. Every branch needs accountInfo, so taps before the
     * first successful response only show a toast. Each branch records an analytics label before
     * navigating.
     */
    @Override
    public final void onAccountItemClick(AccountItemType type) {
        if (null == accountInfo) {
            ToastUtils.showShort(R.string.request_data);
            return;
        }

        // The cast requires getContext to return an Activity here; the override below can also
        // return a parent fragment's or view's context.
        Activity activity = (Activity) getContext();
        switch (type) {
            case ACCOUNT_BALANCE: // 账户余额
                EventTracker.onEventLabel(getContext(), "zongzichan_kuaijierukou", getStringRes(R.string.home_account_title));
                if (UserSession.getInstance().isRealNamed()) { // 已实名
                    if (null != accountInfo) {
                        String status = accountInfo.accountStatus;
                        // Account status values route as follows: "0" or "2" opens the image
                        // upload screen, "3" opens the checking screen with extra status "0", and
                        // "1" opens balance settings. Any other value does nothing. Both results
                        // come back with request code 8018.
                        if ("0".equals(status) || "2".equals(status)) {
                            Intent intent = new Intent(getContext(), AuUploadImageActivity.class);
                            startActivityForResult(intent, 8018);
                        } else if ("3".equals(status)) {
                            Intent intentPging = new Intent(getContext(), AuthentiedUpImgCheckingActivity.class);
                            intentPging.putExtra("status", "0");
                            startActivityForResult(intentPging, 8018);
                        } else if ("1".equals(status)) {
                            Intent intent2 = new Intent(getContext(), SettingsBalanceActivity.class);
                            intent2.setAction("com.dalvonor.kuaiqian.BALANCE_FROM_SETTING_ACTION");
                            startActivity(intent2);
                        }
                    }
                } else { // 未实名
                    // Users without real-name status are sent to real-name verification instead,
                    // whatever the account status.
                    RealNameNavigator.start(getContext(), true, false, "shimingrukou_zhifuzhanghuyue");
                }
                break;
            case ACCOUNT_INSURANCE: // 快安保
                EventTracker.onEventLabel(getContext(), "zongzichan_kuaijierukou", getStringRes(R.string.home_my_insurance));
                WebViewActivity.start(getContext(), UrlConstants.INSURANCE_URL);
                break;
            case ACCOUNT_FINANCE:// 理财资产
                EventTracker.onEventLabel(getContext(), "zongzichan_kuaijierukou", getStringRes(R.string.home_finance_money));
                Intent intent = new Intent(getHostActivity(), FinancialAssetsActivity.class);
                activity.startActivity(intent);
                break;
            case ACCOUNT_REPAY:// 卡片
                EventTracker.onEventLabel(getContext(), "zongzichan_kuaijierukou", getStringRes(R.string.home_total_repay));
                // The access token goes into a query parameter after URL encoding;
                // URLEncoder.encode without a charset argument uses the platform default encoding.
                String token = UserSession.getInstance().accessToken;
                WebViewActivity.start(getContext(), "https://www.wallet.example/mobsup/cardholder/cards.html?accessToken=" + URLEncoder.encode(token));
                break;
            case CREDIT_UNPAID:
                EventTracker.onEventLabel(getContext(), "xinyongedu_kuaijierukou", getStringRes(R.string.home_credit_want_withdraw));
                // The repayment screen receives both amounts already formatted, under the extras
                // "key_seven_days" and "key_all".
                Intent repayIntent = new Intent(getHostActivity(),
                        CreditRepaymentActivity.class);
                repayIntent.putExtra(
                        "key_seven_days",
                        AccountInfo.formatAmount(accountInfo.repaySevenDays));
                repayIntent.putExtra("key_all",
                        AccountInfo.formatAmount(accountInfo.repayAll));
                startActivity(repayIntent);
                break;
            case CREDIT_WITHDRAW:
                EventTracker.onEventLabel(getContext(), "xinyongedu_kuaijierukou", getStringRes(R.string.wyaohuankuan));
                JsBridgeRouter.open(getContext(), "BC012");
                break;
            case CREDIT_PROMOTE: //信用提额
                EventTracker.onEventLabel(getContext(), "xinyongedu_kuaijierukou", getStringRes(R.string.home_credit_want_promote));
                WebViewActivity.start(getContext(), "https://www.wallet.example/seashell/webapp/2016-kyh/default.html#creditImprove");
                break;
            case RIGHT_TICKET_UNUSED: // 未使用卡券
                EventTracker.onEvent(getContext(),"wode_kaquanbao");
                EventTracker.onEventLabel(getContext(), "tehuishenghuo_kuaijierukou", getStringRes(R.string.home_rights_package));
                // 减去卡券未读消息数
                CacheEntry cacheEntry = CacheManager.getEntry("999");
                long num = CacheManager.getCount("999");
                if (num > 0) {
                    CacheManager.setCount(cacheEntry,0);
                }
                String kaQuanToken = UserSession.getInstance().accessToken;
                WebViewActivity.start(getContext(), "https://www.wallet.example/mobsup/cardholder/cards.html?accessToken=" + URLEncoder.encode(kaQuanToken));
                break;
            case RIGHT_MALL_ORDERS:
                EventTracker.onEventLabel(getContext(), "tehuishenghuo_kuaijierukou", getStringRes(R.string.home_rights_mall_orders));
                // The final URL is the orders base plus "?USERID=", then the encrypted,
                // URL-encoded user id, then "&pos=orderlist". The host parsed from this URL is the
                // first argument to the encryption.
                String url = UrlConstants.MALL_ORDERS_URL + "?USERID=";
                String domain = Uri.parse(url).getHost();
                String orderToken = UrlTokenUtils.encrypt(domain, UserSession.getInstance().userInfo.userId);
                if (null != orderToken) {
                    orderToken = URLEncoder.encode(orderToken);
                }
                url += orderToken + "&pos=orderlist";
                // The URL is passed through the "extra_url" extra instead of
                // WebViewActivity.start.
                Intent intentWeb = new Intent(getContext(), WebViewActivity.class);
                intentWeb.putExtra("extra_url", url);
                startActivity(intentWeb);
                break;
            case RIGHT_PRIVILEGE: //尊享权益
                EventTracker.onEventLabel(getContext(), "tehuishenghuo_kuaijierukou", getStringRes(R.string.my_zun_xiang_quan_yi));
                EventTracker.onEvent(getContext(), "wode_zunxiangquanyi");
                // The access token is encrypted with the privilege page's host and then
                // URL-encoded before it is appended as the accessToken parameter.
                Uri nurl = Uri.parse(UrlConstants.PRIVILEGE_URL);
                String token2 = UrlTokenUtils.encrypt(nurl.getHost(), UserSession.getInstance().accessToken);
                if (null != token2) {
                    token2 = URLEncoder.encode(token2);
                }
                WebViewActivity.start(getContext(), UrlConstants.PRIVILEGE_URL + "?accessToken=" + token2);
                break;
            case RIGHT_ACTIVITY://活动
                EventTracker.onEventLabel(getContext(), "tehuishenghuo_kuaijierukou", getStringRes(R.string.home_rights_activity_reward));
                EventTracker.onEvent(getContext(), "wode_yaoqinghaoyou");
                WebViewActivity.start(getContext(), "https://www.wallet.example/seashell/html/activity/yaoqing0613/default.html");
                break;
            default:
                break;
        }
    }

    /**
     * Parses an already formatted amount string and reports whether it is above zero. Example:
     * "0.00" gives false, so callers show their "no balance" text instead.
     */
    private static boolean isPositiveAmount(String amountInCent){
        return InputValidator.parseAmount(amountInCent) > 0d;
    }

    /**
     * Exact, case-sensitive match: only the string "true" turns the flag on, so "TRUE" or null
     * give false. accountInfo must be non-null when this is called.
     */
    private boolean isAccountFlagOn() {
        return "true".equals(accountInfo.promoteEnabled);
    }

    /**
     * Returns a fresh child list for a group index: 4 items for 0, 3 for 1 and 4 for 2, while any
     * other index gives an empty list. Rows created with a non-empty second string keep that fixed
     * value, because onTaskSuccess only overwrites the item types it handles.
     */
    private List<AccountChildItem> buildGroupItems(int groupIdx) {
        List<AccountChildItem> items = new ArrayList<>();
        switch (groupIdx) {
            // Child order here is the display order inside the group.
            case 0: // 总资产
                items.add(new AccountChildItem(getStringRes(R.string.home_account_title), "", R.drawable.ic_home_account_balance, AccountItemType.ACCOUNT_BALANCE));
                items.add(new AccountChildItem(getStringRes(R.string.home_finance_money), "", R.drawable.ic_home_invest, AccountItemType.ACCOUNT_FINANCE));
                items.add(new AccountChildItem(getStringRes(R.string.home_total_repay), "", R.drawable.ic_home_interest, AccountItemType.ACCOUNT_REPAY));
                items.add(new AccountChildItem(getStringRes(R.string.home_my_insurance), getStringRes(R.string.home_account_insurance_value), R.drawable.ic_home_insurace, AccountItemType.ACCOUNT_INSURANCE));
                break;
            case 1: // 信用额度
                items.add(new AccountChildItem(getStringRes(R.string.home_credit_want_withdraw), "", R.drawable.ic_home_withdraw, AccountItemType.CREDIT_WITHDRAW));
                items.add(new AccountChildItem(getStringRes(R.string.wyaohuankuan), "", R.drawable.ic_home_repay, AccountItemType.CREDIT_UNPAID));
                items.add(new AccountChildItem(getStringRes(R.string.home_credit_want_promote), getStringRes(R.string.home_credit_promote_tip), R.drawable.ic_home_upgrade, AccountItemType.CREDIT_PROMOTE));
                break;
            case 2: // 特惠生活
                items.add(new AccountChildItem(getStringRes(R.string.home_rights_package), "", R.drawable.ic_home_coupon, AccountItemType.RIGHT_TICKET_UNUSED));
                items.add(new AccountChildItem(getStringRes(R.string.home_rights_mall_orders), getStringRes(R.string.home_rights_mall_orders_go), R.drawable.ic_home_orders, AccountItemType.RIGHT_MALL_ORDERS));
                items.add(new AccountChildItem(getStringRes(R.string.my_zun_xiang_quan_yi), getStringRes(R.string.home_rights_tip), R.drawable.ic_home_rights, AccountItemType.RIGHT_PRIVILEGE));
                items.add(new AccountChildItem(getStringRes(R.string.home_rights_activity_reward), getStringRes(R.string.home_rights_activity_invite), R.drawable.ic_home_activity, AccountItemType.RIGHT_ACTIVITY));
            // Case 2 runs on into this default, which only breaks, so the result is the same as
            // breaking.
            default:
                break;
        }

        return items;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_main_account_info;
    }

    @Override
    public final String getPageName() {
        // Returns null as the page name to the base class.
        return null;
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
     * After the base class handles the error, the guide page is still offered, but only while a
     * context is available.
     */
    @Override
    public void onTaskError(String msg, BaseResponse response) {
        super.onTaskError(msg, response);

        if (getContext() != null) {
            HomePageFragment.showGuideHtml(getContext());
        }
    }

    /**
     * Applies an account response to the adapter. It ignores replies to other requests, stores the
     * account info, rewrites each group's value (and the credit title), fills child values by
     * type, then notifies the listener and maybe shows a promotion or guide page.
     */
    @Override
    public void onTaskSuccess(BaseResponse result) {
        super.onTaskSuccess(result);

        // Drops responses that do not belong to the request sent by lazyLoad.
        if (isResponseMatch(request, result)) {
            if (result instanceof AccountInfoResponse2) {
                // The field is replaced before the null check, so a response without account info
                // clears any earlier data.
                accountInfo = ((AccountInfoResponse2) result).accountInfo;
                if (null != accountInfo) {
                    if (null != adapter) {

                        // adapter should not be null, but just for safety.
                        if (null != adapter) {
                            List<AccountGroupItem> groupItems = adapter.groupItems;
                            Map<CharSequence,List<AccountChildItem>> groupMap = adapter.childItemsMap;

                            if (null != groupItems && null != groupMap) {
                                // Pairs groups by index, bounded by both the map size and the
                                // group list size, so a shorter group list just skips the extra
                                // indexes.
                                for (int i = 0; i < groupMap.size(); ++i) {
                                    if (i < groupItems.size()) {
                                        AccountGroupItem item = groupItems.get(i);

                                        if (null != item) {
                                            switch (item.groupType) {
                                                case GROUP_TOTAL:
                                                    item.value = AccountInfo.formatAmount(accountInfo.totalAmount);
                                                    break;
                                                // The highlight is reset first so a promotion
                                                // highlight from an earlier response does not stick
                                                // when the status changes.
                                                case GROUP_CREDIT:
                                                    item.highlight = false;
                                                    // Credit status "0" with the promote flag on shows
                                                    // the promotion title and amount highlighted; the
                                                    // break skips the normal credit title and value
                                                    // below.
                                                    if ("0".equals(accountInfo.creditStatus) && isAccountFlagOn()) {
                                                        item.title = MessageCatalog.getMessage("BC012T000017");
                                                        item.value = AccountInfo.formatAmount(accountInfo.promoteAmount);
                                                        item.highlight = true;
                                                        break;
                                                    }
                                                    CharSequence creditTitle;
                                                    // The frozen title is the base credit title plus the
                                                    // frozen text, passed to TextLinkUtils.applySpan
                                                    // with a 13 density-independent-pixel size span and
                                                    // the frozen part.
                                                    if ("2".equals(accountInfo.creditStatus) && accountInfo.isFrozen()) {
                                                        if (accountInfo.isFrozen()) {
                                                            String frozenText = getStringRes(R.string.credit_kuaiyihua_balance_fixed)
                                                                    + getStringRes(R.string.credit_money_frozen);
                                                            String frozenPart = getStringRes(R.string.credit_money_frozen);
                                                            creditTitle = TextLinkUtils.applySpan(new AbsoluteSizeSpan(13, true),
                                                                    frozenText, frozenPart);
                                                        } else {
                                                            creditTitle = getStringRes(R.string.credit_kuaiyihua_balance_fixed);
                                                        }
                                                    } else {
                                                        creditTitle = getStringRes(R.string.credit_kuaiyihua_balance_fixed);
                                                    }
                                                    item.title = creditTitle;
                                                    String creditStatus = accountInfo.creditStatus;
                                                    CharSequence creditValue;
                                                    // Value by credit status: "2" shows the formatted
                                                    // credit balance, "1", "3" and "4" show a colored
                                                    // status text, and anything else, including null,
                                                    // shows a catalog message.
                                                    if ("2".equals(creditStatus)) {
                                                        creditValue = AccountInfo.formatAmount(accountInfo.creditBalance);
                                                    } else if ("1".equals(creditStatus)) {
                                                        creditValue = TextLinkUtils.applyColor(getColorRes(R.color.home_state_orange),
                                                                getStringRes(R.string.order_reply_going),
                                                                getStringRes(R.string.order_reply_going));
                                                    } else if ("3".equals(creditStatus)) {
                                                        creditValue = TextLinkUtils.applyColor(getColorRes(R.color.guide_color),
                                                                getStringRes(R.string.credit_money_failed),
                                                                getStringRes(R.string.credit_money_failed));
                                                    } else if ("4".equals(creditStatus)) {
                                                        creditValue = TextLinkUtils.applyColor(getColorRes(R.color.home_state_orange),
                                                                getStringRes(R.string.kyh_pass_confirm),
                                                                getStringRes(R.string.kyh_pass_confirm));
                                                    } else {
                                                        creditValue = MessageCatalog.getMessage("BC012T000015");
                                                    }
                                                    item.value = creditValue;
                                                    break;
                                                case GROUP_RIGHTS:
                                                    // The catalog message is a format template filled
                                                    // with the formatted rights amount.
                                                    item.value = String.format(MessageCatalog.getMessage("BC022T000002"),
                                                            AccountInfo.formatAmount(accountInfo.rightsAmount));
                                                default:
                                                    break;
                                            }

                                            // Children are found through item.key; a null list
                                            // leaves this group's children unchanged.
                                            List<AccountChildItem> subItems = groupMap.get(item.key);

                                            if (null != subItems) {
                                                for (AccountChildItem subItem : subItems) {
                                                    switch (subItem.type) {
                                                        case ACCOUNT_BALANCE:
                                                            String title;
                                                            String status = accountInfo.accountStatus;
                                                            // The balance title carries a status suffix for "0",
                                                            // "2" and "3"; status "1" and unknown values use the
                                                            // plain title.
                                                            if ("1".equals(status)) {
                                                                title = getStringRes(R.string.home_account_title);
                                                            } else if ("0".equals(status)) {
                                                                String temp = getStringRes(R.string.account_unapply);
                                                                title = getFormattedString(R.string.home_account_title_status, temp);
                                                            } else if ("2".equals(status)) {
                                                                String temp1 = getStringRes(R.string.account_closed);
                                                                title = getFormattedString(R.string.home_account_title_status, temp1);
                                                            } else if ("3".equals(status)) {
                                                                String temp2 = getStringRes(R.string.account_going);
                                                                title = getFormattedString(R.string.home_account_title_status, temp2);
                                                            } else {
                                                                title = getStringRes(R.string.home_account_title);
                                                            }
                                                            subItem.title = title;
                                                            // Shows the formatted balance only when it parses
                                                            // above zero, otherwise a "no balance" string; for
                                                            // example, a balance formatted as "0.00" shows the
                                                            // placeholder.
                                                            subItem.value = isPositiveAmount(AccountInfo.formatAmount(accountInfo.balance)) ?
                                                                    AccountInfo.formatAmount(accountInfo.balance) : getStringRes(R.string.home_account_no_balance);
                                                            break;
                                                        case ACCOUNT_KUAILILAI:
                                                            subItem.value = isPositiveAmount(AccountInfo.formatAmount(accountInfo.kllAmount)) ?
                                                                    AccountInfo.formatAmount(accountInfo.kllAmount) : getStringRes(R.string.home_account_no_kll);
                                                            break;
                                                        case ACCOUNT_FINANCE:
                                                            subItem.value = isPositiveAmount(AccountInfo.formatAmount(accountInfo.investAmount)) ?
                                                                    AccountInfo.formatAmount(accountInfo.investAmount) : getStringRes(R.string.home_account_no_invest);
                                                            break;
                                                        case ACCOUNT_REPAY:
                                                            subItem.value = getFormattedString(R.string.mobile_recharge_fee,
                                                                    AccountInfo.formatAmount(accountInfo.rightsAmount));
                                                            break;
                                                        case CREDIT_UNPAID:
                                                            subItem.value = getFormattedString(R.string.home_credit_repay_value,
                                                                    AccountInfo.formatAmount(accountInfo.repaySevenDays));
                                                            break;
                                                        case CREDIT_WITHDRAW:
                                                            subItem.value = getFormattedString(R.string.home_credit_withdraw_value,
                                                                    AccountInfo.formatAmount(accountInfo.withdrawAmount));
                                                            break;
                                                        case RIGHT_TICKET_UNUSED:
                                                            // Each of the three counts falls back to "0" when it
                                                            // is empty, so the template always gets three
                                                            // arguments.
                                                            subItem.value = getFormattedString(R.string.home_rights_ticket_value,
                                                                    InputValidator.isEmpty(accountInfo.unusedTicketCount) ? "0" : accountInfo.unusedTicketCount,
                                                                    InputValidator.isEmpty(accountInfo.ticketPackageCount) ? "0" : accountInfo.ticketPackageCount,
                                                                    InputValidator.isEmpty(accountInfo.rightsCount) ? "0" : accountInfo.rightsCount);
                                                            break;
                                                        default:
                                                            break;
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }

                        // The adapter also gets the credit status and a ready flag before
                        // redrawing.
                        adapter.accountStatus = accountInfo.creditStatus;
                        adapter.dataReady = true;
                        adapter.notifyDataSetChanged();
                    }

                    // Runs for every response with account info, even when the adapter is null.
                    if (null != statusListener) {
                        statusListener.onAccountStatusChanged(accountInfo.accountStatus);
                    }

                    // Only one popup is offered: the guide page appears only when the promotion
                    // was not shown, and the promotion is only tried for credit status "0" with
                    // the flag on.
                    boolean promoteShown = false;
                    if ("0".equals(accountInfo.creditStatus) && isAccountFlagOn() && getContext() != null) {
                        promoteShown = HomePageFragment.showKyhPromotion(getContext());
                    }

                    // show guide image if applicable
                    if (!promoteShown && getContext() != null) {
                        HomePageFragment.showGuideHtml(getContext());
                    }
                }
            }
        }
    }

    /**
     * Sends the account request only for a logged-in user; with no session nothing is sent and the
     * placeholders stay. The request is kept in the field so onTaskSuccess can match the reply,
     * and this fragment receives the callbacks.
     */
    public final void lazyLoad() {
        if (UserSession.isLogin()) {
            request = RequestTask.create("M330",
                    2,
                    AccountInfoResponse2.class,
                    new BasicMessage.MsgContent.Builder());
            RequestSender.send(request, this);
        }
    }

    /**
     * Resolves a context even when detached from an activity: the activity first, then a
     * HomePageFragment parent's context, then the list view's context. It returns null only when
     * all three are unavailable, which callers above check before use.
     */
    @Override
    public Context getContext() {
        Context context = getActivity();

        if (null == context) {
            Fragment parentFragment = getParentFragment();
            if (null != parentFragment && parentFragment instanceof HomePageFragment) {
                context = parentFragment.getContext();
            }
        }

        if (null == context && expandableListView != null) {
            context = expandableListView.getContext();
        }

        return context;
    }
}
