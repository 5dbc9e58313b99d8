/*
 * Screen that acts as the DetailContract.View2 for a credit order's detail page. It keeps
 * references to its title, header, summary, pay-bar and list widgets, to the loaded
 * BillOrderDetailResponse and to a DetailContract.Presenter, and owns a DetailItemListener for row
 * selection. Other classes in the package reach the private presenter and expanded flag only
 * through the static helpers at the end, which take the activity as an argument.
 */
package com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.PayItem;
import com.dalvonor.kuaiqian.data.model.response.BillOrderDetailResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.edog.ELibrary;

import java.util.ArrayList;

public class CreditOrderDetailActivity extends BaseActivity implements DetailContract.View2 {
    private CreditOrderAdapter adapter;
    private ListView listView;
    private BillOrderDetailResponse order;
    private String orderId;
    private String orderType;
    private Bundle extras;
    private DetailContract.Presenter presenter;
    private TextView titleText;
    private ImageView backImage;
    private Button payButton;
    private TextView merchantText;
    private TextView amountText;
    private TextView orderNoText;
    private TextView orderTimeText;
    private TextView termCountText;
    private TextView statusText;
    private TextView totalText;
    private LinearLayout headerLayout;
    private LinearLayout summaryLayout;
    private LinearLayout payLayout;
    private ImageView selectAllImage;
    private TextView selectedCountText;
    private TextView selectedAmountText;
    private TextView tipText;
    private RelativeLayout contentLayout;
    private RelativeLayout emptyLayout;
    private RelativeLayout errorLayout;
    /**
     * Starts true, so the screen begins in the expanded state until setExpanded changes it.
     */
    private boolean expanded = true;
    /**
     * One listener object is created with each activity instance; both callbacks receive a row
     * position and that row's checked state.
     */
    private DetailItemListener itemListener = new DetailItemListener() {
        static {
            ELibrary.getLibrary().i1("NTc0");
        }

        @Override
        public final void onItemSelected(int position, boolean checked) {}

        @Override
        public final void onItemDeselected(int position, boolean checked) {}
    };

    static {
        // Runs once, when the class is first loaded and before any instance exists, passing a
        // fixed string to ELibrary's i1.
        ELibrary.getLibrary().i1("NTgw");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void showItems(ArrayList<PayItem> payItems) {}

    @Override
    public final void showOrder(BillOrderDetailResponse response, ArrayList<DetailItem> items) {}

    @Override
    public final void showSummary(int count, double amount, boolean selected) {}

    @Override
    public final void showLoading() {}

    @Override
    public final void hideLoading() {}

    @Override
    public final void showMessage(String message) {}

    @Override
    public final void refresh() {}

    @Override
    public final void onRefresh2() {}

    /**
     * Static accessor for other classes in the package, which cannot see the private field; it
     * returns the field as it stands, so null if nothing has set it.
     */
    static DetailContract.Presenter getPresenter(CreditOrderDetailActivity activity) {
        return activity.presenter;
    }

    /**
     * Writes the flag and returns the same value, so a caller can set and test it in one
     * expression; for example setExpanded(a, false) returns false.
     */
    static boolean setExpanded(CreditOrderDetailActivity activity, boolean expanded) {
        activity.expanded = expanded;
        return expanded;
    }

    static boolean isExpanded(CreditOrderDetailActivity activity) {
        return activity.expanded;
    }
}
