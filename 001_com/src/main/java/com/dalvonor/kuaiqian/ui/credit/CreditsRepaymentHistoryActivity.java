/*
 * Shows the user's repayment history as a pull-to-refresh list fetched page by page with request
 * M195. onCreate wires the title bar, adapter and list, then calls onRefresh, which clears the
 * list and requests the first page with row marker -1. Each matching response's lastRowNum is
 * stored in pageNo and sent back by onLoadMore as the next marker. The first response also
 * dismisses the loading state, and any error shows the server message and closes the screen.
 */
package com.dalvonor.kuaiqian.ui.credit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.RepaymentRecord;
import com.dalvonor.kuaiqian.model.request.TaskRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.RepaymentHistoryResponse;
import com.dalvonor.kuaiqian.network.proto.CcpMessage;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.coupon.adapter.BaseListAdapter;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.utils.ViewFinder;
import com.dalvonor.kuaiqian.widget.XListView.XListView;

import java.text.SimpleDateFormat;

/**
 * 还款记录历史
 */

public class CreditsRepaymentHistoryActivity extends BaseActivity implements XListView.XListViewListener {

    private ViewFinder titleBar;

    TextView emptyView;

    private TaskRequest request;
    
    /**
     * Formats the "last refreshed" time shown by the list header after a refresh completes.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * The first request goes through sendRequest and the first response dismisses loading; after
     * that, requests are sent quietly.
     */
    private boolean firstLoad = true;
    /**
     * Row marker for the next request; -1 means start from the top, and it doubles as the "this
     * was a refresh" flag in onTaskSuccess.
     */
    private int pageNo = -1;

    private XListView listView;
    private RepaymentHistoryAdapter adapter;

    @Override
    public void onBackPressed() {
        finish();
    }

    private void loadPage(int page) {
        // The marker is sent as a string; for example, after a response whose lastRowNum is "20",
        // onLoadMore sends "20".
        String lastRowNum = String.valueOf(page);

        CcpMessage.MsgContent.Builder builder = new CcpMessage.MsgContent.Builder();
        builder.lastRowNum(lastRowNum);
        builder.pageSize("20");

        // The built request is kept in a field so onTaskSuccess can discard responses that belong
        // to an older request.
        request = TaskRequest.create("M195", RepaymentHistoryResponse.class, builder);

        if (firstLoad) {
            sendRequest(request, this);
        } else {
            sendRequestQuietly(request, this);
        }
    }

    @Override
    public final void onRefresh() {
        // Load-more is turned off until a response shows at least 20 records, so a pull-up cannot
        // fire while the first page is loading.
        listView.setPullLoadEnable(false);
        adapter.clear();
        pageNo = -1;
        loadPage(pageNo);
    }

    @Override
    public final void onLoadMore() {
        loadPage(pageNo);
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        if (firstLoad) {
            dismissLoading();
            firstLoad = false;
        }
        // 判断request 和 response 一致
        if (matchesRequest(request, response)) {
            if (response instanceof RepaymentHistoryResponse) {
                RepaymentHistoryResponse p = (RepaymentHistoryResponse) response;
                String count = p.count;

                try {
                    // A missing or non-numeric lastRowNum resets the marker to -1, so the next
                    // response is treated as a fresh first page.
                    pageNo = Integer.parseInt(p.lastRowNum);
                } catch (Exception e) {
                    pageNo = -1;
                }

                // An empty count or "0" means no records; the empty tip shows only when this was a
                // first-page load (marker -1).
                if (!InputValidator.isEmpty(count) && !"0".equals(count)) {
                    emptyView.setVisibility(View.GONE);
                    // Clearing again on -1 keeps a refresh from stacking duplicates if the adapter
                    // was refilled between onRefresh and the reply.
                    if (-1 == pageNo) {
                        adapter.clear();
                    }
                    for (RepaymentRecord item : p.records) {
                        adapter.addItem(item);
                    }

                    int total = Integer.parseInt(count);
                    boolean hasmore = false;
                    // More pages are assumed when the reported count reaches the page size; for
                    // example, count "20" enables pull-up, and "7" disables it.
                    if (total >= 20) {
                        hasmore = true;
                    }
                    if (hasmore) {
                        listView.setPullLoadEnable(true);
                    } else {
                        listView.setPullLoadEnable(false);
                    }
                } else {
                    listView.setPullLoadEnable(false);
                    if (-1 == pageNo) {
                        emptyView.setVisibility(View.VISIBLE);
                    }
                }

                // Which animation is stopped depends on the marker: a lastRowNum of 20 or less,
                // including -1, ends the pull-down refresh and stamps its time; a larger one, such
                // as 40, ends the load-more footer.
                if (20 >= pageNo) {
                    listView.stopRefresh();
                    listView.setRefreshTime(dateFormat.format(System.currentTimeMillis()));
                } else {
                    listView.stopLoadMore();
                }
            }
        }
    }

    @Override
    public void onTaskError(String errorCode, BaseResponse response) {
        // Any failed request shows the server message and closes the screen instead of leaving a
        // partial list.
        dismissLoading();
        
        ToastUtils.showToast(response.message);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credits_repayment_history);
        initViews();
        
        titleBar.setText(R.id.tv_title_bar_title, "还款历史");
        titleBar.onClick(R.id.iv_title_bar_left, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        
        adapter = new RepaymentHistoryAdapter(this);
        listView = (XListView) titleBar.find(R.id.lv_bill_info_list);
        listView.setPullRefreshEnable(true);
        listView.setPullLoadEnable(false);
        listView.setAdapter(adapter);
        listView.setXListViewListener(this);
        emptyView = (TextView) titleBar.find(R.id.tvPageTip);
        // Loads the first page right away so the screen fills without a manual pull.
        onRefresh();
    }

    @Override
    public final void initViews() {
        titleBar = new ViewFinder(this);
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void refreshData() {
    }

    private static final class RepaymentHistoryAdapter extends BaseListAdapter {
        public RepaymentHistoryAdapter(Context context) {
            super(context);
        }

        @Override
        public final boolean isEnabled(int position) {
            return false;
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            Object item = getItem(position);

            // A recycled view without a holder tag is inflated again, so the cast below always
            // gets a ViewHolder.
            if (convertView == null || convertView.getTag() == null) {
                ViewHolder holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.item_bill_info_view, parent, false);
                holder.title = (TextView) convertView.findViewById(R.id.title);
                holder.date = (TextView) convertView.findViewById(R.id.date);
                holder.money = (TextView) convertView.findViewById(R.id.money);
                holder.status = (TextView) convertView.findViewById(R.id.status);
                holder.icon = (ImageView) convertView.findViewById(R.id.icon);

                convertView.setTag(holder);
            }

            ViewHolder holder = (ViewHolder) convertView.getTag();

            RepaymentRecord record = (RepaymentRecord) item;

            // The amount is formatted to two decimals and shown with a leading minus as an
            // outgoing payment, under a fixed title and icon.
            String amount = InputValidator.formatMoney(record.amount, 2);

            holder.icon.setBackgroundResource(R.drawable.repayment);
            holder.title.setText("快易花 - 还款");
            holder.money.setText("-" + amount);
            holder.status.setText(record.status);
            // A blank date is shown as an empty string rather than whatever text the recycled view
            // held before.
            holder.date.setText(InputValidator.isEmpty(record.date) ? "" : record.date);

            return convertView;
        }

        static final class ViewHolder {

            public TextView title;
            public TextView date;
            public TextView money;
            public TextView status;
            public ImageView icon;
        }
    }

}
