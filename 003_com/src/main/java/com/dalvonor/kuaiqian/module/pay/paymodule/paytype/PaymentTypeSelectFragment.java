/*
 * A BaseFragment for picking a payment type from two lists, main types and other types, each shown
 * in a MultiListView through PaymentTypeAdapter. A chosen type goes through selectPaymentType into
 * the shared PayOrderResult. The PayDataManager singleton is then notified, and the PayNavigator
 * goes back. selectedTypeName starts as null.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.paytype;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;
import com.dalvonor.kuaiqian.framework.widget.view.MultiListView;
import com.dalvonor.kuaiqian.module.pay.data.manager.PayDataManager;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderResult;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayNavigator;
import com.edog.ELibrary;

import java.util.ArrayList;

public class PaymentTypeSelectFragment extends BaseFragment {
    static {
        ELibrary.getLibrary().i1("MjYyOQ==");
    }

    private PayOrderResult payInfo;
    private PayNavigator callback;

    private ArrayList<PaymentType> paymentTypes;
    private ArrayList<PaymentType> otherPaymentTypes;
    private String selectedTypeName = null;

    private MultiListView typeList;
    private MultiListView otherTypeList;

    private View footerView;
    private RelativeLayout container;
    private ImageView iconView;

    private View rootView;

    // Stores the chosen payment type, notifies the pay data and returns to the previous page.
    void selectPaymentType(PaymentType type) {
        // A missing payInfo skips storing the type, but the notify and back steps still run.
        if (payInfo != null) {
            payInfo.selectedPaymentType = type;
        }
        // Runs after the assignment so anything reacting to the change sees the new type; it runs
        // even when payInfo is null.
        PayDataManager.getInstance().notifyChanged();
        // With no navigator attached, no back navigation happens.
        if (callback != null) {
            callback.back();
        }
    }

    private void refreshList() {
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

    private final class PaymentTypeAdapter extends BaseAdapter {
        static {
            ELibrary.getLibrary().i1("MjYyOA==");
        }

        /**
         * Defaults to true, and that value is kept for a null or empty list.
         */
        private boolean firstEnabled = true;
        private Context context;
        private ArrayList<PaymentType> types;

        public PaymentTypeAdapter(Context context, ArrayList<PaymentType> types) {
            this.context = context;
            this.types = types;
            // Only the first element is read: for types [A with enabled false, B], firstEnabled
            // becomes false whatever B holds.
            if (types != null && types.size() > 0) {
                PaymentType first = types.get(0);
                firstEnabled = first.enabled;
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
            // Uses the element's hashCode as the id; a null types list throws NullPointerException
            // here.
            return types.get(position).hashCode();
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            return null;
        }
    }

    /**
     * Static holder for one row's logo, name, description and check views.
     */
    private static final class PaymentTypeViewHolder {
        NetworkImageView logoView;
        TextView nameView;
        TextView descView;
        ImageView checkView;
    }
}
