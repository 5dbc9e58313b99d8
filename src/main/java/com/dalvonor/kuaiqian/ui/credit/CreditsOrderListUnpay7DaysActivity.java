/*
 * Shows a paged, pull-to-refresh list of unpaid repayment orders for business type 1. The user can
 * tick orders one by one or all at once, and the ticked orders are handed to
 * CreditOrderRepayConfrimActivity. onCreate wires the views, then onRefresh resets all selection
 * state and loadPage sends the list request. onTaskSuccess appends each page to both the adapter
 * and orderList and records the page number that the next onLoadMore sends. Selection lives in
 * selectMode, selectedCount, selectedTotal and each RepayOrder's checked flag, and each change to
 * them is followed by cancelHijackCheck, which redraws the list, the select-all icon, the counters
 * and the repay button.
 */
package com.dalvonor.kuaiqian.ui.credit;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.RepayOrder;
import com.dalvonor.kuaiqian.data.model.RepayOrderList;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.TaskRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.OrderListResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.credit.adapter.OrderListAdapter;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.DialogUtils;
import com.dalvonor.kuaiqian.utils.StringUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.XListView.XListView;
import lib.analytics.EventTracker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 功能概述：快易花最近7日待还
 *
 */
public class CreditsOrderListUnpay7DaysActivity extends BaseActivity implements
        XListView.XListViewListener {
    /** 每页请求的订单数量 */
    private final int pageSize = 10;
    /** 是否首次加载 */
    private boolean firstLoad = true;
    /** 交易类型 */
    private int businessType = 1;
    /** 开始页码 */
    private int pageNo = -1;
    /** 待还订单的交易类型，最近7日:1、全部:2 */
    private final int typeLast7Days = 1;
    private final int typeAll = 2;
    /** 当前请求 */
    private TaskRequest currentRequest;
    /** 格式化时间 */
    private SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm", Locale.CHINESE);

    // 界面元素
    /** 列表数据 */
    private XListView listView;
    /** 适配器 */
    private OrderListAdapter adapter;
    private TextView titleView;
    private ImageView backButton;
    private Button rightButton;
    // 无数据时显示
    TextView emptyView;
    LinearLayout bottomLayout;
    // 列表项全选
    private ImageView selectAllIcon;
    /** 全选时显示选中的数量 */
    private TextView selectedCountView;
    /** 全选时显示选中的数量总价 */
    private TextView totalAmountView;
    /** 立即还款 */
    private TextView repayButton;
    /** 请求进度条 */
    private ProgressDialog requestProgress;
    /**
     * Last response accepted by onTaskSuccess, kept even when its counts fail to parse; while it
     * is null, tapping the select-all icon leaves the mode at normal.
     */
    private OrderListResponse lastResponse;
    /**
     * Orders shown in the list, in arrival order; each RepayOrder here is the same instance passed
     * to adapter.addItem, and its checked flag is the selection state read by the repay button and
     * the totals.
     */
    private ArrayList<RepayOrder> orderList = new ArrayList<RepayOrder>();
    // 列表项选择模式
    /** 常态，全未选 */
    private static final int SELECT_MODE_NORMAL = 0;
    /** 模式：1 全选 */
    private static final int SELECT_MODE_ALL = 1;
    /** 模式：2 逐项选中了全部条目 */
    private static final int SELECT_MODE_INVERS = 2;
    /** 选择模式 */
    int selectMode = SELECT_MODE_NORMAL;
    /** 选中的条目数 */
    private int selectedCount;
    /**
     * Sum of the parsed amount of every checked order, kept in step with selectedCount and
     * displayed by cancelHijackCheck.
     */
    private double selectedTotal = 0.0;

    /**
     * 加载数据
     *
     * @param pageNo 起始页码
     */
    private void loadPage(int pageNo) {
        // All three parameters go out as strings; a pageNo of -1 marks a refresh from the top,
        // otherwise it is the currentPage recorded from the last successful response.
        currentRequest = RequestFactory.createUnpayOrderListRequest(businessType + "", pageNo + "", pageSize + "");
        // Only requests made while firstLoad is set use sendRequest; the flag is cleared on the
        // first success, not on an error, so a failed first load is retried the same way.
        if (firstLoad) {
            sendRequest(currentRequest, this);
        } else {
            sendRequestQuietly(currentRequest, this);
        }
    }

    // 订单列表项条目选择监听器
    private OrderListAdapter.ItemCheckListener itemListener = new OrderListAdapter.ItemCheckListener() {

        // 行点击
        @Override
        public final void onItemClick(int position) {
            // Positions outside orderList are ignored; the detail screen receives tradeId and
            // txnAcctNo to identify the order, plus businessType.
            if (orderList != null && position < orderList.size()) {
                RepayOrder order = orderList.get(position);
                String tradeId = order.tradeId;
                String txnAcctNo = order.txnAcctNo;
                Intent intent = new Intent(CreditsOrderListUnpay7DaysActivity.this, CreditOrderDetailAfterDivideActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isUnpay7Days", true);
                bundle.putInt("businessType", businessType);
                bundle.putString("tradeId", tradeId);
                bundle.putString("txnAcctNo", txnAcctNo);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }

        // Applies the tick, cascades it to the other stages of the same trade (same tradeId and
        // txnAcctNo), then recounts the selection over the whole list.
        @Override
        public final void onItemChecked(int position, boolean checked) {
            if (orderList != null && position < orderList.size()) {
                RepayOrder order = orderList.get(position);
                order.checked = checked;
                orderList.set(position, order);

                String currentTradeId = order.tradeId;
                String currentTxnAcctNo = order.txnAcctNo;
                int currentIndex = 0;
                try {
                    // A stage number that fails to parse is treated as 0, both for the tapped
                    // order and for the ones compared against it.
                    currentIndex = Integer.parseInt(order.stageNumText);
                } catch (Exception e) {
                }
                int count = 0;
                double totalAmount = 0.0;  		// 选中条目的合计总金额

                int i = 0;
                for (i = 0; i < orderList.size(); i++) {
                    order = orderList.get(i);
                    // 同一笔交易的分期：选中时连带选中之前的期数，取消时连带取消之后的期数
                    if (currentTradeId.equals(order.tradeId) && currentTxnAcctNo.equals(order.txnAcctNo)) {
                        int tmp = 0;
                        try {
                            tmp = Integer.parseInt(order.stageNumText);
                        } catch (Exception e) {
                        }

                        if (checked) {
                            if (tmp < currentIndex) {
                                order.checked = true;
                            }
                        } else {
                            if (tmp > currentIndex) {
                                order.checked = false;
                            }
                        }
                    }
                    // Count and total are rebuilt from scratch on each tick, so they cover checked
                    // orders of every trade, not only the one just changed.
                    if (order.checked) {
                        count++;
                        totalAmount += InputValidator.parseAmount(order.amount);
                    }
                }

                selectedCount = count;
                selectedTotal = totalAmount;

                // Any untick, or fewer checked orders than listed, gives normal mode; reaching
                // every order by ticking gives SELECT_MODE_INVERS rather than SELECT_MODE_ALL, so
                // later pages arrive unchecked. Example: with 3 orders and 2 checked, ticking the
                // third makes the count 3 and the mode INVERS.
                if (selectedCount == 0 || !checked || selectedCount < orderList.size()) {
                    selectMode = SELECT_MODE_NORMAL;
                } else if (selectedCount == orderList.size()) {
                    selectMode = SELECT_MODE_INVERS;
                }

            }

            // Runs even for an out-of-range position, so the footer is redrawn either way.
            cancelHijackCheck();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_credit_order_list_unpay);

        // 初始化View
        initViews();

        // businessType is set to 1 here, so the switch below picks the seven-day title.
        businessType = 1;
        String title = "全部待还";
        switch (businessType) {
            case 1:
                title = "最近7日待还";
                break;
            case 2:
                title = "全部待还";
                break;
            default:
                break;
        }
        titleView.setText(title);

        rightButton.setVisibility(View.GONE);
        // initListeners later installs another back listener that also finishes;
        // setOnClickListener keeps only the latest one.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        adapter = new OrderListAdapter(this, itemListener);
        // Load-more starts disabled and is switched on by onTaskSuccess only when it decides
        // another page exists.
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        listView.setAdapter(adapter);
        listView.setXListViewListener(this);
        emptyView.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);

        // 初始化监听器
        initListeners();

        // Sends the first request; firstLoad is still true at this point.
        onRefresh();
    }

    // 下拉刷新
    @Override
    public final void onRefresh() {
        listView.setPullLoadEnable(false);
        // Adapter and orderList are cleared together because itemListener uses list positions as
        // indexes into orderList.
        adapter.clearItems();
        orderList.clear();
        // -1 tells onTaskSuccess and onTaskError that this load is a refresh, so they stop the
        // refresh header and replace the list instead of appending.
        pageNo = -1;
        selectMode = SELECT_MODE_NORMAL;
        selectedCount = 0;
        selectedTotal = 0.0;
        emptyView.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        // Redraws the footer with the zeroed counts before the request goes out.
        cancelHijackCheck();
        loadPage(pageNo);
    }

    @Override
    public final void initViews() {

        titleView = (TextView) findViewById(R.id.centerTitleId);
        backButton = (ImageView) findViewById(R.id.leftButtonId);
        rightButton = (Button) findViewById(R.id.rightButtonId);
        requestProgress = DialogUtils.createProgressDialog(this, getString(R.string.request_data));

        listView = (XListView) findViewById(R.id.xlv_listView);
        emptyView = (TextView) findViewById(R.id.tvNoDate);
        bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);
        selectAllIcon = (ImageView) findViewById(R.id.iv_checkboxIsAll);
        selectedCountView = (TextView) findViewById(R.id.tv_shownumber);
        totalAmountView = (TextView) findViewById(R.id.tv_choice_total_amount);
        repayButton = (TextView) findViewById(R.id.tv_btn_repay_now);

    }

    @Override
    public final void initListeners() {
        emptyView.setVisibility(View.GONE);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreditsOrderListUnpay7DaysActivity.this.finish();
            }
        });

        // 全选点击 - 底部图标
        selectAllIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Tapping the icon toggles: normal goes to select-all, while both select-all and
                // ticked-to-all go back to none ticked.
                switch (selectMode) {
                    case SELECT_MODE_NORMAL:                            //正常模式，全未选
                        // Until a response has arrived, the mode stays normal and only the footer
                        // is redrawn.
                        if (lastResponse != null) {
                            selectMode = SELECT_MODE_ALL;                // 点击后改为全选
                            // With lastResponse set but an empty list, the mode still becomes
                            // select-all, so orders from the next loaded page arrive checked.
                            if (orderList != null && orderList.size() > 0) {
                                int mode = selectMode;
                                double totalAmount = 0;
                                double amount;
                                // Every listed order counts; an amount that fails to parse adds 0
                                // to the total instead of ending the loop.
                                selectedCount = orderList.size();

                                for (int i = 0; i < orderList.size(); i++) {
                                    RepayOrder order = orderList.get(i);
                                    if (mode == SELECT_MODE_NORMAL) {
                                        order.checked = false;
                                    } else if (SELECT_MODE_ALL == mode) {
                                        order.checked = true;
                                    }
                                    orderList.set(i, order);
                                    try {
                                        amount = InputValidator.parseAmount(order.amount);
                                    } catch (Exception e) {
                                        amount = 0.0;
                                    }
                                    totalAmount = totalAmount + amount;
                                }

                                selectedTotal = totalAmount;
                            }
                        }

                        cancelHijackCheck();
                        break;
                    // Unticks every order and zeroes both counters.
                    case SELECT_MODE_ALL:       //全选模式，则全未选
                        selectMode = SELECT_MODE_NORMAL;
                        selectedCount = 0;
                        selectedTotal = 0.0;

                        if (orderList != null && orderList.size() > 0) {
                            int mode = selectMode;
                            for (int i = 0; i < orderList.size(); i++) {
                                RepayOrder order = orderList.get(i);
                                if (mode == SELECT_MODE_NORMAL) {
                                    order.checked = false;
                                } else if (SELECT_MODE_ALL == mode) {
                                    order.checked = true;
                                }
                                orderList.set(i, order);
                            }
                        }

                        cancelHijackCheck();
                        break;
                    // Handled exactly like select-all mode.
                    case SELECT_MODE_INVERS:    //逐项全选模式，则全未选
                        selectMode = SELECT_MODE_NORMAL;
                        selectedCount = 0;
                        selectedTotal = 0.0;

                        if (orderList != null && orderList.size() > 0) {
                            int mode = selectMode;
                            for (int i = 0; i < orderList.size(); i++) {
                                RepayOrder order = orderList.get(i);
                                if (mode == SELECT_MODE_NORMAL) {
                                    order.checked = false;
                                } else if (SELECT_MODE_ALL == mode) {
                                    order.checked = true;
                                }
                                orderList.set(i, order);
                            }
                        }
                        cancelHijackCheck();
                        break;
                }


            }
        });


        repayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The analytics event is recorded on every tap, even when nothing is selected.
                EventTracker.onEvent(CreditsOrderListUnpay7DaysActivity.this, "Kuaiyihua_huankuan_lijihuankuan");
                // selectedCount gates the action, while the list passed on is rebuilt from the
                // checked flags, in list order.
                if (selectedCount > 0) {
                    RepayOrderList excutoeList = new RepayOrderList();
                    if (orderList != null && orderList.size() > 0) {
                        ArrayList<RepayOrder> list = new ArrayList<RepayOrder>();
                        for (RepayOrder order : orderList) {
                            if (order.checked) {
                                list.add(order);
                            }
                        }
                        excutoeList.orders = list;
                        excutoeList.businessType = businessType;
                    }

                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isUnpay7Days", true);
                    bundle.putString("fromer", "CreditsOrderListUpayV2Activity");
                    // The chosen orders and businessType travel as one Serializable RepayOrderList
                    // under this key.
                    bundle.putSerializable("EXTRA_INFO_CHCKED_REPAY_ORDER_LIST", excutoeList);
                    Intent intent = new Intent(CreditsOrderListUnpay7DaysActivity.this, CreditOrderRepayConfrimActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);


                } else {

                    ToastUtils.showShort("未选择还款条目，请选择！");
                }
            }
        });
    }

    @Override
    public final void refreshData() {
    }

    // 上拉加载
    @Override
    public final void onLoadMore() {
        // Sends the currentPage value stored by the last successful response; load-more is only
        // enabled after such a response.
        loadPage(pageNo);
    }

    /**
     * 底部全选效果
     */
    private void cancelHijackCheck() {
        // Notifies first so the rows reflect checked flags that were changed directly on the
        // RepayOrder objects.
        adapter.notifyDataSetChanged();
        // Both select-all and ticked-to-all show the filled icon.
        switch (selectMode) {
            case SELECT_MODE_NORMAL:
                selectAllIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_select));
                break;
            case SELECT_MODE_ALL:
            case SELECT_MODE_INVERS:
                selectAllIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_selected));
                break;
        }

        double total = this.selectedTotal;
        int count = this.selectedCount;
        TextView countView = this.selectedCountView;
        TextView totalView = this.totalAmountView;
        // Both text views are updated only when the count view was found.
        if (countView != null) {
            String countStr = String.valueOf(count);
            String totalStr = "￥" + InputValidator.formatDecimal(StringUtils.toPlainNumber(String.valueOf(total)), 2);
            if (count > 0) {
                SpannableStringBuilder builder = new SpannableStringBuilder("选择(" + countStr + ")");
                // Only the digits are red: for a count of 12 the span runs from index 3, the
                // length of "选择(", to 5, leaving the closing parenthesis uncoloured.
                builder.setSpan(new CharacterStyle() {
                    @Override
                    public void updateDrawState(TextPaint textPaint) {
                        textPaint.setColor(getResources().getColor(R.color.red));
                    }
                }, "选择(".length(), ("选择(" + countStr).length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                countView.setText(builder);
            } else {
                countView.setText("选择(0)");
            }

            if (total > 0) {
                // Here the span starts after "共计:" at index 3 and runs to the end, so the yuan
                // sign and the amount are both red.
                SpannableStringBuilder builder = new SpannableStringBuilder("共计:" + totalStr);
                builder.setSpan(new CharacterStyle() {
                    @Override
                    public void updateDrawState(TextPaint textPaint) {
                        textPaint.setColor(getResources().getColor(R.color.red));
                    }
                }, "共计:".length(), ("共计:" + totalStr).length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                totalView.setText(builder);
            } else {
                totalView.setText("共计:￥0.00");
            }
        }

        // The button stays clickable at zero; only its colour changes, and its click handler
        // checks selectedCount itself.
        if (count == 0) {
            repayButton.setBackgroundColor(getResources().getColor(R.color.light_gray));
        } else {
            repayButton.setBackgroundColor(getResources().getColor(R.color.red));
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        // Loading is dismissed on the first successful response of any kind, before checking that
        // it belongs to the current request.
        if (firstLoad) {
            dismissLoading();
            firstLoad = false;
        }
        // Only a response to currentRequest of the list type updates the list; anything else is
        // dropped here.
        if (matchesRequest(currentRequest, response)
                && response instanceof OrderListResponse) {
            OrderListResponse resp = (OrderListResponse) response;
            lastResponse = resp;
            // 处理数据
            int total = 0;
            int currentPage = 0;

            // totalAmount is parsed only so a malformed value rejects the response; the number
            // itself is discarded.
            try {
                total = Integer.parseInt(resp.totalCount);
                currentPage = Integer.parseInt(resp.currentPage);
                // 校验总金额格式
                InputValidator.parseAmount(resp.totalAmount).doubleValue();
            } catch (Exception e) {
                // On a malformed response the load ends, load-more is turned off and pageNo
                // returns to -1, so the next request is a refresh from the top.
                if (-1 == pageNo) {
                    listView.stopRefresh();
                } else {
                    listView.stopLoadMore();
                }
                listView.setPullLoadEnable(false);
                emptyView.setVisibility(orderList.isEmpty() ? View.VISIBLE : View.GONE);
                bottomLayout.setVisibility(View.GONE);
                pageNo = -1;
                return;
            }

            // With a count of 0 a refresh shows the empty view, while a load-more keeps the rows
            // already shown.
            if (total == 0) {
                if (-1 == pageNo) {
                    listView.setPullLoadEnable(false);
                    listView.stopRefresh();
                    listView.setRefreshTime(dateFormat.format(System.currentTimeMillis()));
                    emptyView.setVisibility(View.VISIBLE);
                    bottomLayout.setVisibility(View.GONE);
                    pageNo = -1;
                } else {
                    listView.stopLoadMore();
                }
            } else if (total > 0) {
                emptyView.setVisibility(View.GONE);
                // A refresh replaces the list; any later page is appended.
                if (-1 == pageNo) {
                    adapter.clearItems();
                    orderList.clear();
                }

                ArrayList<RepayOrder> receivedOrderList = resp.orders;
                int mode = selectMode;
                for (RepayOrder order : receivedOrderList) {
                    // New orders start checked only in select-all mode, so select-all also covers
                    // pages loaded after it was chosen.
                    if (SELECT_MODE_ALL == mode) {
                        order.checked = true;
                    } else {
                        order.checked = false;
                    }
                    String temp = order.overdueCountText;
                    int count = 0;
                    try {
                        count = Integer.parseInt(temp);
                    } catch (Exception e) {
                    }
                    // overdue becomes "true" only for an overdue count above 1: "2" gives "true",
                    // while "1", "0" or unparsable text gives "false".
                    if (count > 1) {
                        order.overdue = "true";
                    } else {
                        order.overdue = "false";
                    }
                    adapter.addItem(order);
                    orderList.add(order);
                }
                // In select-all mode the count and total are recomputed over the whole list,
                // including the new page.
                if (SELECT_MODE_ALL == mode) {
                    selectedCount = orderList.size();
                    double totalAmount = 0;
                    double amounttmp;
                    for (int i = 0; i < orderList.size(); i++) {
                        amounttmp = InputValidator.parseAmount(orderList.get(i).amount);
                        totalAmount = totalAmount + amounttmp;
                    }

                    selectedTotal = totalAmount;
                    cancelHijackCheck();
                } else if (SELECT_MODE_INVERS == mode && selectedCount < orderList.size()) {
                    selectMode = SELECT_MODE_NORMAL;
                    cancelHijackCheck();
                }
                // Example: totalCount 25 and currentPage 1 give 25 > 2, so load-more is enabled;
                // totalCount 2 with currentPage 1 gives 2 > 2, false, so it is disabled.
                boolean hasNext = total > currentPage + 1;

                if (hasNext) {
                    listView.setPullLoadEnable(true);
                } else {
                    listView.setPullLoadEnable(false);
                }
                if (-1 == pageNo) {
                    listView.stopRefresh();
                    listView.setRefreshTime(dateFormat.format(System.currentTimeMillis()));
                } else {
                    listView.stopLoadMore();
                }
                // Storing the server's page number leaves refresh mode, so later responses append
                // rather than replace.
                pageNo = currentPage;
                bottomLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onTaskError(String errorMessage, BaseResponse response) {
        // Errors always dismiss loading and show the empty view, even over rows already listed;
        // pageNo and the load-more setting keep their values.
        dismissLoading();
        emptyView.setVisibility(View.VISIBLE);
        if (-1 == pageNo) {
            listView.stopRefresh();
            listView.setRefreshTime(dateFormat.format(System.currentTimeMillis()));
        } else {
            listView.stopLoadMore();
        }
    }
}
