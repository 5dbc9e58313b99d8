/*
 * Lists the user's unpaid credit orders page by page, lets the user tick orders one by one or all
 * at once, and shows the selected count and total before handing the ticked orders to the
 * repayment confirmation screen. onRefresh resets paging and selection and requests page -1. Each
 * matching response appends its orders to both the adapter and the orders list, which is the
 * source for every selection calculation. Selection lives in three shared fields (selectState,
 * selectedCount, selectedTotal) that the check listener, the select-all button and new pages
 * update. cancelHijackCheck must run after each change to redraw the rows, the select-all icon,
 * the footer text and the repay button.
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
import com.dalvonor.kuaiqian.ui.credit.adapter.UnpayOrderAdapter;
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
 * 授信订单还款页面
 */
public class CreditsOrderListUnpayV2Activity extends BaseActivity implements XListView.XListViewListener {
    /**
     * Read from the intent in onCreate and used only to pick the title and to tag the order list
     * passed on to the confirmation screen.
     */
    private int businessType = 2;
    private TextView titleView;
    
    private ImageView leftButton;
    private Button rightButton;
    private ProgressDialog loadingDialog;
    
    private XListView listView;
    TextView emptyView;
    LinearLayout bottomLayout;
    
    private ImageView selectAllIcon;
    private TextView selectedCountView;
    private TextView totalAmountView;
    private TextView repayButton;
    
    /**
     * Last matching response; select-all does nothing until at least one response has arrived and
     * set this.
     */
    private OrderListResponse listResponse;

    private final int pageSize = 10;
    private boolean firstLoad = true;
    /**
     * currentPage of the last successful page, sent back by onLoadMore; -1 means the next reply is
     * a first-page refresh, which decides whether stopRefresh or stopLoadMore is called.
     */
    private int pageNo = -1;

    private TaskRequest request;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINESE);

    private UnpayOrderAdapter adapter;

    /**
     * Holds the same RepayOrder objects as the adapter, so flipping order.selected here is what
     * the rows show after notifyDataSetChanged.
     */
    private ArrayList<RepayOrder> orders = new ArrayList<RepayOrder>();

    private final int last7DaysType = 1;
    private final int allType = 2;

    /**
     * State 1 also makes newly loaded pages arrive ticked; state 2 does not, and it drops back to
     * 0 once a new page adds unticked orders.
     */
    int selectState = 0;// 0：未全选；1：通过全选按钮全部选中；2：逐项勾选至全部选中

    private int selectedCount;
    private double selectedTotal = 0.00d;

    private void loadPage(int page) {
        // The first argument is fixed at "2" and does not follow businessType; page and pageSize
        // travel as strings.
        request = RequestFactory.createOrderListRequest("2", String.valueOf(page), String.valueOf(pageSize));

        if (firstLoad) {
            sendRequest(request, this);
        } else {
            sendRequestQuietly(request, this);
        }
    }

    @Override
    public final void onRefresh() {
        listView.setPullLoadEnable(false);
        adapter.clear();
        // Both lists are cleared together so positions passed by the adapter listener keep
        // indexing the same orders.
        orders.clear();
        pageNo = -1;
        selectState = 0;
        selectedCount = 0;
        selectedTotal = 0.00d;
        emptyView.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);

        // Redraws the footer with zero count and total before the request goes out.
        this.cancelHijackCheck();
        loadPage(pageNo);
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        if (firstLoad) {
            dismissLoading();
            firstLoad = false;
        }
        if (matchesRequest(request, response)) {
            if (response instanceof OrderListResponse) {
                listResponse = (OrderListResponse) response;
                int count = 0;
                int currPage = 0;

                try {
                    count = Integer.parseInt(listResponse.count);
                    currPage = Integer.parseInt(listResponse.currentPage);

                    // 总金额
                    InputValidator.parseAmount(listResponse.totalAmount).doubleValue();

                } catch (Exception e) {
                    // 数据解析失败
                    listView.setPullLoadEnable(false);
                    // On a bad response during a refresh, the empty tip replaces the list; during
                    // load-more only the footer stops. Either way the next load starts from -1.
                    if (-1 == pageNo) {
                        listView.stopRefresh();
                        listView.setRefreshTime(dateFormat.format(System.currentTimeMillis()));
                        emptyView.setVisibility(View.VISIBLE);
                        bottomLayout.setVisibility(View.GONE);
                    } else {
                        listView.stopLoadMore();
                    }
                    pageNo = -1;
                    return;
                }

                if (0 == count) {
                    // An empty result on a first-page load shows the empty tip; on a later page it
                    // just ends the load-more.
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
                    // 结果空数据
                } else if (count > 0) {
                    emptyView.setVisibility(View.GONE);

                    if (-1 == pageNo) {
                        adapter.clear();
                        orders.clear();
                    }

                    ArrayList<RepayOrder> orders_German = listResponse.orders;
                    int selectedStateTmp = this.selectState;
                    for (RepayOrder order : orders_German) {
                        // Orders on a new page are pre-ticked only under state 1, so select-all
                        // extends to pages loaded afterwards.
                        if (1 == selectedStateTmp) {
                            order.selected = true;
                        } else {
                            order.selected = false;
                        }

                        int days = 0;
                        try {
                            // A missing or non-numeric overdueDays counts as 0.
                            days = Integer.parseInt(order.overdueDays);
                        } catch (Exception e) {
                        }
                        // The checkbox shows only for orders more than one day overdue; for
                        // example, "2" shows it, and "1" or "0" hide it.
                        if (days > 1) {
                            order.showCheckbox = "true";
                        } else {
                            order.showCheckbox = "false";
                        }

                        adapter.addItem(order);
                        orders.add(order);
                    }

                    if (1 == selectedStateTmp) {
                        // Under select-all, the count and total are recomputed over every loaded
                        // order, not just the new page, so the footer stays in step with the
                        // growing list.
                        this.selectedCount = orders.size();
                        double totalAmount = 0;
                        for (int i = 0; i < orders.size(); i++) {
                            RepayOrder order = orders.get(i);
                            totalAmount += InputValidator.parseAmount(order.amount);
                        }
                        this.selectedTotal = totalAmount;
                        // --针对全选，会刷金额
                        cancelHijackCheck();
                    } else if (2 == selectedStateTmp && this.selectedCount < orders.size()) {
                        this.selectState = 0;
                        cancelHijackCheck();
                    }

                    // Example: count 5 and currentPage 0 leave more to load (5 > 1); count 1 and
                    // currentPage 0 do not.
                    boolean hasmore = count > currPage + 1;
                    if (hasmore) {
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

                    // Stored only after the list and animations are handled, because the -1 checks
                    // above rely on the value from before this reply.
                    pageNo = currPage;

                    bottomLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onTaskError(String errorCode, BaseResponse response) {
        dismissLoading();
        // The empty tip is shown on any error, even when earlier pages are still in the list.
        emptyView.setVisibility(View.VISIBLE);
        if (-1 == pageNo) {
            listView.stopRefresh();
            listView.setRefreshTime(dateFormat.format(System.currentTimeMillis()));
        } else {
            listView.stopLoadMore();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_order_list_unpay);

        initViews();

        // Defaults to the "all" type (2) when the extra is absent; a value other than 1 or 2 keeps
        // the default title.
        businessType = getIntent().getIntExtra("businessType", allType);

        // 初始化标题样式
        String title = "全部待还";
        switch (businessType) {
        case last7DaysType:
            title = "最近7日待还";
            break;
        case allType:
            title = "全部待还";
            break;
        }

        this.titleView.setText(title);

        // 初始化标题
        this.rightButton.setVisibility(View.GONE);

        // 设置返回
        this.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter reports row taps and checkbox changes through itemCheckListener, by position
        // in the orders list.
        adapter = new UnpayOrderAdapter(this, itemCheckListener);

        // 设置列表
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        listView.setAdapter(adapter);
        listView.setXListViewListener(this);

        emptyView.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);

        // Must run after initViews because it attaches listeners to the views found there.
        initListeners();

        onRefresh();
    }

    @Override
    public final void initViews() {
        this.titleView = (TextView) findViewById(R.id.centerTitleId);
        this.leftButton = (ImageView) findViewById(R.id.leftButtonId);
        this.rightButton = (Button) findViewById(R.id.rightButtonId);
        this.loadingDialog = DialogUtils.createProgressDialog(this, CreditsOrderListUnpayV2Activity.this.getString(R.string.request_data));

        this.listView = (XListView) findViewById(R.id.xlv_listView);
        this.emptyView = (TextView) findViewById(R.id.tvNoDate);
        this.bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);

        this.selectAllIcon = (ImageView) findViewById(R.id.iv_checkboxIsAll);
        this.selectedCountView = (TextView) findViewById(R.id.tv_shownumber);
        this.totalAmountView = (TextView) findViewById(R.id.tv_choice_total_amount);
        this.repayButton = (TextView) findViewById(R.id.tv_btn_repay_now);
    }

    /**
     * 列表项的多选操作监听
     */
    private UnpayOrderAdapter.OnCheckListener itemCheckListener = new UnpayOrderAdapter.OnCheckListener() {
        @Override
        public void onItemClick(int position) {
            // 列表项点击进入明细
            if (null != orders && position < orders.size()) {
                RepayOrder item = orders.get(position);
                String tradeId = item.tradeId;
                String txnAcctNo = item.txnAcctNo;

                // The detail screen always gets isUnpay7Days true and the 7-day business type,
                // whatever type this screen was opened with.
                Intent intent = new Intent(CreditsOrderListUnpayV2Activity.this, CreditOrderDetailAfterDivideActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putBoolean("isUnpay7Days", true);
                mBundle.putInt("businessType", last7DaysType);
                // 交易ID
                mBundle.putString("tradeId", tradeId);
                mBundle.putString("txnAcctNo", txnAcctNo);
                intent.putExtras(mBundle);

                startActivity(intent);
            }
        }

        @Override
        public void onCheckChanged(int position, boolean checked) {

            if (null != orders && position < orders.size()) {
                // 单个修改订单状态
                RepayOrder orderTmp = orders.get(position);
                // The orders list holds the same objects as the adapter, so this flag change is
                // what the row shows after the redraw below.
                orderTmp.selected = checked;

                orders.set(position, orderTmp);
                // 重算选中数和金额
                double selectedTotal = 0;
                int selectedCount = 0;
                // The count and total are rebuilt from scratch over all loaded orders rather than
                // adjusted by the one changed item.
                for (int i = 0; i < orders.size(); i++) {
                    RepayOrder order = orders.get(i);
                    if (order.selected) {
                        // total
                        selectedTotal += InputValidator.parseAmount(order.amount);
                        // count
                        selectedCount++;
                    }
                }
                CreditsOrderListUnpayV2Activity.this.selectedCount = selectedCount;
                CreditsOrderListUnpayV2Activity.this.selectedTotal = selectedTotal;

                // 判断状态
                if (0 != selectedCount && true == checked && selectedCount >= orders.size()) {
                    if (selectedCount == orders.size()) {
                        CreditsOrderListUnpayV2Activity.this.selectState = 2;
                    }
                } else {
                    CreditsOrderListUnpayV2Activity.this.selectState = 0;
                }
            }

            /* 刷新主按钮数量 */
            cancelHijackCheck();
        }
    };

    /**
     * 主按钮和全选按钮的业务键和界面刷新
     */
    private void cancelHijackCheck() {

        // Redraws the rows so each checkbox matches its order's selected flag before the footer is
        // updated.
        adapter.notifyDataSetChanged();

        switch (this.selectState) {
        case 0:
            selectAllIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_select));
            break;
        case 1:
            selectAllIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_selected));
            break;
        case 2:
            selectAllIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_selected));
            break;
        default:
            break;
        }

        // 刷新数量和总金额
        double totalMoney = this.selectedTotal;
        int choicenumber = this.selectedCount;
        TextView numberView = selectedCountView;
        TextView totalMoneyView = totalAmountView;

        if (numberView != null) {
            String choicenumberString = String.valueOf(choicenumber);
            // The total is turned into plain decimal text, rounded to 2 places and prefixed with
            // the yuan sign.
            String totalMoneyString = String.valueOf("￥" + InputValidator.roundAmount(StringUtils.formatPlain(String.valueOf(totalMoney)), 2));
            
            if (choicenumber > 0) {
                String countText = "选择(" + choicenumberString + ")";
                SpannableStringBuilder ssb = new SpannableStringBuilder(countText);
                
                // Only the number is coloured red: for "选择(3)" the span runs from index 3, just
                // after "(", to index 4, so it covers "3".
                ssb.setSpan(new CharacterStyle() {
                    @Override
                    public void updateDrawState(TextPaint textPaint) {
                        textPaint.setColor(getResources().getColor(R.color.red));
                    };
                }, countText.indexOf("(") + 1, ("选择(" + choicenumberString).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                
                numberView.setText(ssb);
            } else {
                numberView.setText("选择(" + 0 + ")");
            }

            if (totalMoney > 0) {
                String totalText = "共计:" + totalMoneyString;
                SpannableStringBuilder ssb = new SpannableStringBuilder(totalText);

                // For "共计:￥12.50" the span starts after the colon at index 3 and runs to the end,
                // so the whole amount is red.
                ssb.setSpan(new CharacterStyle() {
                    @Override
                    public void updateDrawState(TextPaint textPaint) {
                        textPaint.setColor(getResources().getColor(R.color.red));
                    };
                }, totalText.indexOf(":") + 1, ("共计:" + totalMoneyString).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                totalMoneyView.setText(ssb);
            } else {
                totalMoneyView.setText("共计:￥0.00");
            }
        }

        // The repay button turns grey with no selection; its click handler still runs and shows a
        // warning instead of moving on.
        if (choicenumber == 0) {
            repayButton.setBackgroundColor(getResources().getColor(R.color.light_gray));
        } else {
            repayButton.setBackgroundColor(getResources().getColor(R.color.red));
        }
    }

    @Override
    public final void initListeners() {
        emptyView.setVisibility(View.GONE);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreditsOrderListUnpayV2Activity.this.finish();
            }
        });

        // 全选按钮监听
        selectAllIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (selectState) {
                // Select-all from state 0 ticks every loaded order and sums their amounts; amounts
                // that fail to parse are left out of the total but still counted.
                case 0: {
                    if (null != CreditsOrderListUnpayV2Activity.this.listResponse) {
                        selectState = 1;

                        if (null != orders && orders.size() > 0) {
                            int selectedStateTmp = selectState;
                            double totalTmp = 0.00d;
                            selectedCount = orders.size();
                            for (int i = 0; i < orders.size(); i++) {
                                RepayOrder order = orders.get(i);

                                if (selectedStateTmp == 0) {
                                    order.selected = false;
                                } else if (1 == selectedStateTmp) {
                                    order.selected = true;
                                }
                                orders.set(i, order);

                                try {
                                    double amount = InputValidator.parseAmount(order.amount);
                                    totalTmp += amount;
                                } catch (Exception e) {
                                }
                            }

                            selectedTotal = totalTmp;
                            // 总金额
                        }
                    }

                    cancelHijackCheck();

                }
                    break;
                // Pressing select-all in state 1 or 2 clears every tick and zeroes the count and
                // total.
                case 1: {
                    selectState = 0;
                    selectedCount = 0;
                    selectedTotal = 0;
                    if (null != orders && orders.size() > 0) {
                        int selectedStateTmp = selectState;
                        for (int i = 0; i < orders.size(); i++) {
                            RepayOrder orderTmp = orders.get(i);

                            if (selectedStateTmp == 0) {
                                orderTmp.selected = false;
                            } else if (1 == selectedStateTmp) {
                                orderTmp.selected = true;
                            }
                            orders.set(i, orderTmp);

                        }
                    }
                    cancelHijackCheck();

                }
                    break;
                case 2: {
                    selectState = 0;
                    selectedCount = 0;
                    selectedTotal = 0;

                    if (null != orders && orders.size() > 0) {
                        int selectedStateTmp = selectState;
                        for (int i = 0; i < orders.size(); i++) {
                            RepayOrder orderTmp = orders.get(i);

                            if (selectedStateTmp == 0) {
                                orderTmp.selected = false;
                            } else if (1 == selectedStateTmp) {
                                orderTmp.selected = true;
                            }
                            orders.set(i, orderTmp);

                        }
                    }
                    cancelHijackCheck();

                }
                    break;
                }
            }
        });

        // 立即还款按钮监听
        repayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track(CreditsOrderListUnpayV2Activity.this, "Kuaiyihua_huankuan_lijihuankuan");
                // Only ticked orders are copied into the list passed to the confirmation screen,
                // together with this screen's businessType.
                if (CreditsOrderListUnpayV2Activity.this.selectedCount > 0) {
                    // case: 还款

                    RepayOrderList chckedRepayOrderList = new RepayOrderList();
                    if (null != orders && orders.size() > 0) {

                        ArrayList<RepayOrder> orderTmp = new ArrayList<RepayOrder>();

                        for (RepayOrder order : orders) {
                            if (order.selected) {
                                orderTmp.add(order);
                            }
                        }
                        chckedRepayOrderList.orders = orderTmp;
                        chckedRepayOrderList.businessType = businessType;
                    }

                    // 跳到还款确认页面
                    Bundle mBundle = new Bundle();

                    mBundle.putBoolean("isUnpay7Days", false);
                    mBundle.putString("fromer", "CreditsOrderListUpayV2Activity");
                    // 进入确认页面所有订单数据
                    mBundle.putSerializable("EXTRA_INFO_CHCKED_REPAY_ORDER_LIST", chckedRepayOrderList);

                    Intent intent = new Intent(CreditsOrderListUnpayV2Activity.this, CreditOrderRepayConfrimActivity.class);
                    intent.putExtras(mBundle);
                    startActivity(intent);
                } else {
                    ToastUtils.showWarning("未选择还款条目，请选择！");
                }
            }
        });
    }

    @Override
    public final void refreshData() {
    }

    @Override
    public final void onLoadMore() {
        // Sends the currentPage of the last successful response; after a failed or empty refresh
        // this is -1 again.
        loadPage(pageNo);
    }
}
