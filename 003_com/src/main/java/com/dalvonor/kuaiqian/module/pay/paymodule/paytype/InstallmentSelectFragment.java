/*
 * A BaseFragment that lists installment repayment options from a PayOrderResult in a ListView
 * through an inner adapter, keeping the chosen repayment and a PayNavigator. The adapter reads the
 * fragment's payInfo when it is built, so payInfo must be set before the adapter is created.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.paytype;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.model.pay.InstallmentRepayment;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderResult;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayNavigator;
import com.edog.ELibrary;

import java.util.ArrayList;

public class InstallmentSelectFragment extends BaseFragment {
    static {
        ELibrary.getLibrary().i1("MjYyMw==");
    }

    private PayOrderResult payInfo;
    private PayNavigator callback;

    private InstallmentRepayment selectedRepayment;

    private ListView installmentList;
    private InstallmentAdapter installmentAdapter;

    private View rootView;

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

    /**
     * Inner and non-static, so its field initializer can read the enclosing fragment's payInfo.
     */
    private final class InstallmentAdapter extends BaseAdapter {
        static {
            ELibrary.getLibrary().i1("MjYyMg==");
        }

        /**
         * Runs before the constructor body; if payInfo is null at this point, construction throws
         * NullPointerException.
         */
        private ArrayList<InstallmentRepayment> repayments = payInfo.installmentRepayments;

        public InstallmentAdapter() {
            // A null list from the order becomes an empty list, so later calls on repayments do
            // not dereference null.
            if (repayments == null) {
                repayments = new ArrayList<InstallmentRepayment>();
            }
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
            // The id is the element's hashCode rather than its index; a position outside the list
            // throws IndexOutOfBoundsException.
            return repayments.get(position).hashCode();
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            return null;
        }
    }

    /**
     * Static, so each holder keeps only one row's views and no reference to the fragment.
     */
    private static final class InstallmentViewHolder {
        TextView titleView;
        TextView dateView;
        TextView amountView;
        ImageView iconView;
    }
}
