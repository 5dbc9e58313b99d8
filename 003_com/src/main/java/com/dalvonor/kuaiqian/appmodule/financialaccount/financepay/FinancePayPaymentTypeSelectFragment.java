/*
 * A BaseFragment that also receives FaceVerifyDialog callbacks and keeps a header layout, a
 * ListView, an icon, the hosting FinancePayMainActivity, and a selected PaymentType with its id.
 * Its inner PaymentTypeAdapter feeds a list of PaymentType objects to a list widget, and
 * ViewHolder groups the widgets of one row. Any FinancePayData it keeps is the shared instance,
 * because FinancePayData's private constructor leaves getInstance as the only way to obtain one.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.financepay;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.faceverify.dialog.FaceVerifyDialog;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;
import com.edog.ELibrary;

import java.util.ArrayList;

public class FinancePayPaymentTypeSelectFragment extends BaseFragment implements FaceVerifyDialog.Callback {

    private View rootView;

    private RelativeLayout headerLayout;
    private ListView listView;
    private FinancePayData payData;
    private ImageView iconView;

    private FinancePayMainActivity mainActivity;
    private String selectedPaymentId;
    private PaymentType selectedPaymentType;

    static {
        ELibrary.getLibrary().i1("Nzk2");
    }

    @Override
    public final String start() {
        return null;
    }

    @Override
    public final void setLoading(boolean loading) {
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
     * Adapts the paymentTypes list for a list widget, and getItemId derives row ids from the
     * entries themselves rather than from their positions.
     */
    private final class PaymentTypeAdapter extends BaseAdapter {

        private Context context;
        /**
         * Kept by reference, not copied, so later changes to the caller's list show up in this
         * adapter.
         */
        private ArrayList<PaymentType> paymentTypes;

        static {
            ELibrary.getLibrary().i1("Nzk1");
        }

        public PaymentTypeAdapter(Context paramContext, ArrayList<PaymentType> paymentTypes) {
            context = paramContext;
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

        /**
         * The PaymentType's hashCode is widened from int to long, so a hash of -5 gives id -5. A
         * position outside 0..size-1 throws IndexOutOfBoundsException, and a null entry throws
         * NullPointerException.
         */
        @Override
        public final long getItemId(int position) {
            return this.paymentTypes.get(position).hashCode();
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            return null;
        }
    }

    /**
     * Groups one row's two text views, its network-loaded logo and its check image.
     */
    private static final class ViewHolder {

        TextView descView;
        NetworkImageView logoView;
        ImageView checkView;
        TextView nameView;
    }
}
