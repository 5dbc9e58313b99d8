/*
 * Fragment that lists payment types for a withdrawal, holding them in paymentTypes and tracking
 * the chosen entry in selectedType. The inner PaymentAdapter serves an ArrayList of PaymentType to
 * a list view, and ViewHolder groups the icon, name text and arrow views of one row. The fragment
 * is also its own View.OnClickListener, so the same instance can be set on its views. host keeps a
 * WithdrawContract.Host reference.
 */
package com.dalvonor.kuaiqian.appmodule.withdraw.paymentselect;

import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.edog.ELibrary;

public class WithdrawPaymentSelectFragment extends BaseFragment implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MTM2OA==");
    }

    private android.view.View contentView;
    private android.widget.RelativeLayout container;
    private com.dalvonor.kuaiqian.framework.widget.view.MultiListView paymentList;
    private java.util.ArrayList<PaymentType> paymentTypes;
    private PaymentType selectedType;
    private com.dalvonor.kuaiqian.appmodule.withdraw.WithdrawContract.Host host;

    @Override
    public final String start() {
        return null;
    }

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        return null;
    }


    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {

    }

    @Override
    public void onAttach(android.app.Activity activity) {

    }

    @Override
    public void onClick(android.view.View v) {

    }

    @Override
    protected final void initData() {

    }

    private final class PaymentAdapter extends android.widget.BaseAdapter {

        static {
            ELibrary.getLibrary().i1("MTM2Nw==");
        }

        private android.content.Context context;
        private java.util.ArrayList<PaymentType> items;

        public PaymentAdapter(android.content.Context context, java.util.ArrayList<PaymentType> items) {
            this.context = context;
            this.items = items;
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
            // The row id is the item's hashCode. A position outside 0..size-1 makes ArrayList.get
            // throw IndexOutOfBoundsException, and a null entry throws NullPointerException. Items
            // with equal hash codes share an id.
            return items.get(position).hashCode();
        }

        @Override
        public final android.view.View getView(int position, android.view.View contentView, android.view.ViewGroup container) {

            return null;
        }

    }

    /**
     * Holds the icon, name text and arrow views of one list row.
     */
    private final class ViewHolder {
        com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView icon;
        android.widget.TextView nameText;
        android.widget.ImageView arrow;
    }

}
