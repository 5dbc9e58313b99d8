/*
 * Serves a list of unpaid credit bills. It receives lists, appended pages, selection summaries and
 * empty or loading states through the CreditUnpayContract view methods. It also takes row clicks
 * and selection changes as an UnpayItemListener. It keeps the query status given at construction
 * and a fixed page size. A nested item decoration reads its divider sizes from dimension
 * resources.
 */
package com.dalvonor.kuaiqian.appmodule.credit.unpay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.financialaccount.fragment.RefreshLazyFragment;
import com.dalvonor.kuaiqian.module.pay.data.model.PayItem;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public class CreditUnpayFragment extends RefreshLazyFragment implements CreditUnpayContract.CreditUnpayView, UnpayItemListener {

    UnpayListPresenter presenter12;
    private CreditUnpayAdapter adapter;
    /**
     * Items per page. Because the field is final, every instance uses 10.
     */
    private final int pageSize = 10;
    /**
     * Default query status. It is kept whenever the no-argument constructor runs.
     */
    private String status = "1";

    static {
        // Runs once when the class is first loaded, before any fragment instance exists.
        ELibrary.getLibrary().i1("NjA4");
    }

    public CreditUnpayFragment() {
        super();
    }

    /**
     * When the system recreates this fragment, it calls the no-argument constructor, so status
     * falls back to "1".
     */
    public CreditUnpayFragment(String status) {
        // super() runs implicitly first, then the given string replaces the "1" default. A null
        // argument is stored as null.
        this.status = status;
    }

    @Override
    public final void onLazyLoad() {

    }

    @Override
    public final void initData(Bundle savedInstanceState) {

    }

    private final class UnpayItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Both stay 0 until the constructor reads the dimension resources, so the values only hold
         * once a Context has been supplied.
         */
        private int dividerHeight = 0;
        private int dividerOffset = 0;

        static {
            // Runs once when this nested class is first loaded.
            ELibrary.getLibrary().i1("NjA3");
        }

        public UnpayItemDecoration(Context context) {
            // getDimensionPixelOffset truncates to whole pixels. Both values are read once per
            // decoration instance.
            dividerHeight = context.getResources().getDimensionPixelOffset(R.dimen.dp_1);
            dividerOffset = context.getResources().getDimensionPixelOffset(R.dimen.dp_0);
        }

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        }

        @Override
        public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        }
    }

    protected final void initViews(View view) {
    }

    @Override
    public final void setLoading2(boolean isShowLoading) {
    }

    @Override
    public final void showSummary(boolean isSelected, int num, double fee) {
    }

    @Override
    public final void clearSelection() {
    }

    @Override
    public final boolean isAllSelected() {
        return false;
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final void showList(ArrayList<PayItem> items) {
    }

    @Override
    public final void appendItems(List<PayItem> items, boolean clearList) {
    }

    /**
     * This fragment can be handed to CreditUnpayAdapter as its UnpayItemListener, because the
     * adapter's view holders accept any implementation of that interface.
     */
    @Override
    public final void onItemStateChanged(PayItem item, final int position, boolean opetation) {
    }

    public final void onItemSelected(int position) {
    }

    @Override
    public final String getPageName() {
        return null;
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must stay the first call here, because the framework throws SuperNotCalledException when
        // a Fragment's onCreate skips super.onCreate.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }

    protected final void onRefreshStart() {

    }

    @Override
    public final void onItemClick(final PayItem item) {
    }

}
