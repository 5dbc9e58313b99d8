/*
 * Payment-mode selection screen built on BaseToolBarActivity. It holds a request, the
 * FinancePayData source, the list view and the chosen mode string. PayModeAdapter serves a list of
 * PaymentType entries to a list, and ViewHolder groups the views of one row.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.financialaccount.financepay.FinancePayData;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.edog.ELibrary;

import java.util.ArrayList;

/**
 * 支付方式选择页面
 */
public class FinancialPayModeActivity extends BaseToolBarActivity {

    private MbpRequest request;


    private FinancePayData payModeSource;


    private ListView modeListView;



    private String selectedMode;

    static {
        // Calls the library's i1 once, when this class is first loaded and before any instance
        // exists.
        ELibrary.getLibrary().i1("Njkx");
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onRefresh2() {
    }

    @Override
    public final void onSuccess(RequestWrapper wrapper) {
    }


    @Override
    public final void bindEvents() {
    }

    /**
     * Groups one row's logo, title, subtitle and icon views so they can be kept together with a
     * row.
     */
    private static final class ViewHolder {
        NetworkImageView logoView;

        TextView titleView;

        TextView subtitleView;

        ImageView iconView;
    }

    /**
     * Adapter over the PaymentType list given to its constructor. It stores that list by reference
     * rather than a copy, so changes made to the list elsewhere are seen by this adapter.
     */
    private final class PayModeAdapter extends BaseAdapter {
        private ArrayList<PaymentType> payModes;

        private Context context;

        static {
            ELibrary.getLibrary().i1("Njkw");
        }

        public PayModeAdapter(Context context, ArrayList<PaymentType> payModes) {
            this.context = context;
            this.payModes = payModes;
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
            // The id comes from the entry's hashCode, so entries with equal hash codes share an
            // id. A position outside the list makes ArrayList.get throw IndexOutOfBoundsException.
            return payModes.get(position).hashCode();
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            return null;
        }
    }
}
