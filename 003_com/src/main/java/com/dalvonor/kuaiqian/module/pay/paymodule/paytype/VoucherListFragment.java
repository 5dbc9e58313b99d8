/*
 * A BaseFragment showing vouchers from a PayOrderResult in a ListView, paged from allVouchers into
 * displayedVouchers. loadMoreVouchers copies the next block by index and refreshes VoucherAdapter,
 * whose ids come from displayedVouchers. For this to work, displayedVouchers must stay a prefix of
 * allVouchers.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.paytype;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.module.pay.data.model.PayItem;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderResult;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayNavigator;
import com.edog.ELibrary;

import java.util.ArrayList;

public class VoucherListFragment extends BaseFragment {
    static {
        ELibrary.getLibrary().i1("MjYzNA==");
    }

    private PayOrderResult payInfo;

    private ArrayList<PayItem> allVouchers;
    private ArrayList<PayItem> displayedVouchers;
    private VoucherAdapter voucherAdapter;

    private boolean hasMore;
    private PayItem selectedVoucher;

    private TextView countView;
    private ListView voucherList;
    private ImageView iconView;

    private PayNavigator callback;

    // Appends the next page of up to 8 vouchers to the displayed list.
    void loadMoreVouchers() {
        // Both lists and voucherAdapter must be non-null before this runs, and displayedVouchers
        // must hold exactly the first size entries of allVouchers.
        int size = displayedVouchers.size();
        int total = allVouchers.size();
        // When every voucher is already shown, nothing is added and the adapter is not notified.
        if (total > size) {
            // Final page: with 20 vouchers and 16 shown, 16 + 8 >= 20, so indices 16 to 19 are
            // copied.
            if (size + 8 >= total) {
                for (; size < total; size++) {
                    displayedVouchers.add(allVouchers.get(size));
                }
            } else {
                // Full page: with 20 vouchers and 8 shown, indices 8 to 15 are copied, leaving 16
                // shown.
                for (int i = size; i < size + 8; i++) {
                    displayedVouchers.add(allVouchers.get(i));
                }
            }
            // Tells the ListView to redraw only after the new rows are in the list.
            voucherAdapter.notifyDataSetChanged();
        }
    }

    private void refreshVouchers() {
    }

    @Override
    public final String start() {
        return null;
    }

    @Override
    public void onAttach(Activity activity) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onDestroyView() {
    }

    private final class VoucherAdapter extends BaseAdapter {
        static {
            ELibrary.getLibrary().i1("MjYzMw==");
        }

        /**
         * Private, so only the enclosing fragment creates the adapter.
         */
        private VoucherAdapter() {
        }

        @Override
        public final int getCount() {
            return 0;
        }

        @Override
        public final Object getItem(int position) {
            return null;
        }

        @Override
        public final long getItemId(int position) {
            // A null list yields id 0; otherwise the id is the voucher's hashCode.
            return displayedVouchers == null ? 0 : displayedVouchers.get(position).hashCode();
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            return null;
        }
    }

    private static final class VoucherViewHolder {
        LinearLayout rowView;
        TextView titleView;
        TextView dateView;
        TextView amountView;
        ImageView statusView;
    }
}
