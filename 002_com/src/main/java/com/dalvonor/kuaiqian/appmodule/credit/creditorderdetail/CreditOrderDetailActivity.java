package com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.RepayOrder;
import com.dalvonor.kuaiqian.data.model.response.ResponseM189;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.edog.ELibrary;

import java.util.ArrayList;

/**
 * Order detail page; implements DetailView so detail, installment, repay and due information are
 * pushed to it.
 */
public class CreditOrderDetailActivity extends BaseActivity implements CreditOrderDetailContract.DetailView {

    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private LinearLayout detailLayout;
    private TextView dateView;
    private TextView periodView;
    private TextView countView;
    private TextView totalView;
    private TextView dueAmountView;
    private TextView penaltyView;
    private TextView feeView;
    private TextView paidView;
    private TextView unpaidView;
    private TextView overdueView;
    private TextView titleView;
    private ImageView arrowIcon;
    /**
     * The detail section starts out expanded.
     */
    private boolean expanded = true;
    private ListView divideListView;
    private RelativeLayout topBar;
    private RelativeLayout bottomBar;
    private RelativeLayout actionBar;
    private ImageView statusIcon;
    private Button payButton;
    private DivideListAdapter divideAdapter;
    /**
     * Latest detail response shown on the page.
     */
    private ResponseM189 orderDetail;
    private String orderNo;
    private String merchantName;
    private Bundle extras;
    /**
     * Listener the page reports expand, pay and load actions to.
     */
    private CreditOrderDetailContract.DetailListener detailListener;

    /**
     * Anonymous listener created with the activity, so it holds an implicit reference to it for
     * row expand and pay clicks.
     */
    private DivideItemListener adapterListener = new DivideItemListener() {
        static {
            ELibrary.getLibrary().i1("OTQy");
        }

        public final void onExpandClick(int position, boolean expanded) {}

        public final void onPayClick(int position, boolean toPay) {}
    };

    static {
        ELibrary.getLibrary().i1("OTQ4");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {}

    @Override
    public final void showToast(String msg) {}

    @Override
    public final void showDetail(ResponseM189 orderDetail, ArrayList<DivideItem> divideItems) {}

    @Override
    public final void showRepayOrders(ArrayList<RepayOrder> divide) {}

    @Override
    public final void resetView() {}

    public final void showLoading() {}

    public final void hideLoading() {}

    public final void finishPage() {}

    /**
     * Due year, due total and overdue flag arrive together so the due section is drawn from one
     * consistent state.
     */
    @Override
    public final void showDueInfo(int dueDateYear, double dueTotal, boolean isOverdue) {}
}
