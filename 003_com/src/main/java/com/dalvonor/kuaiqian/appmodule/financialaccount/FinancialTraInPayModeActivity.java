/*
 * Payment mode picker that shows a ListView of PaymentType entries. The entries are held in
 * paymentTypes and drawn by the nested PaymentAdapter, with PaymentViewHolder keeping each row's
 * icon, name, description and check image. The BankCardInfo, extras and paymentTypes fields are
 * package-visible, so listener classes in this package can reach them directly. Loading the
 * activity and the adapter classes first calls ELibrary's i1.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;
import com.edog.ELibrary;

import java.util.ArrayList;

public class FinancialTraInPayModeActivity extends BaseToolBarActivity {
    BankCardInfo paymentRequest;
    Bundle extras;
    private ListView paymentList;
    /**
     * Starts empty; the adapter is given this list by reference.
     */
    ArrayList<PaymentType> paymentTypes = new ArrayList<>();

    static {
        ELibrary.getLibrary().i1("NzE0");
    }

    @Override
    public final void initViews() {
    }

    public final void refreshView() {
    }

    @Override
    public final void loadData() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    private final class PaymentViewHolder {
        NetworkImageView iconImage;
        TextView nameText;
        TextView descText;
        ImageView checkImage;

        private PaymentViewHolder() {
        }

        /**
         * Ignores its byte argument and only delegates to the private no-argument constructor.
         */
        PaymentViewHolder(byte unused) {
            this();
        }
    }

    private final class PaymentAdapter extends BaseAdapter {
        private Context context;
        private ArrayList<PaymentType> paymentTypes;

        static {
            ELibrary.getLibrary().i1("NzEz");
        }

        /**
         * Stores the given context and list references as they are, so later changes to the list
         * are visible to the adapter.
         */
        public PaymentAdapter(Context context, ArrayList<PaymentType> paymentTypes) {
            this.context = context;
            this.paymentTypes = paymentTypes;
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
            // The row id is the PaymentType's hashCode, so equal hashes give equal ids; a position
            // outside the list makes ArrayList.get throw IndexOutOfBoundsException.
            return paymentTypes.get(position).hashCode();
        }

        @Override
        public final View getView(int position, View view, ViewGroup group) {
            return null;
        }
    }
}
