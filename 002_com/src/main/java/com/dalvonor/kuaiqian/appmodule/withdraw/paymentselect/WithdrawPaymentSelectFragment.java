/*
 * Shows the withdrawable payment methods passed in as arguments, marks the one currently chosen
 * and reports the user's pick to the hosting activity. The selected method and the list are read
 * from the fragment arguments when the view is created. A private adapter then renders each entry
 * with its bank name, a bank icon and a check mark. Picking an entry closes the selector before
 * handing that entry to the activity, and the add-payment row and the reload action go through the
 * same activity callback.
 */
package com.dalvonor.kuaiqian.appmodule.withdraw.paymentselect;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.withdraw.WithdrawContract;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.view.MultiListView;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 提现-支付方式选择
 */
public class WithdrawPaymentSelectFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onAttach only when the host activity implements the callback. Every use here checks
     * it for null, so with any other host the clicks do nothing.
     */
    WithdrawContract.WithdrawCallback listener;

    private View rootView;

    private MultiListView paymentListView;

    private RelativeLayout addPaymentLayout;

    private PaymentType selectedPayment;

    private ArrayList<PaymentType> paymentTypes;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof WithdrawContract.WithdrawCallback) {
            this.listener = (WithdrawContract.WithdrawCallback) activity;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_add_another_payment:
                if (listener != null) {
                    // Forwards the add-payment request with a fixed argument of 1000; the row has
                    // no other effect in this fragment.
                    listener.addPayment(1000);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_deposit_payment_select, null);
        paymentListView = (MultiListView) rootView.findViewById(R.id.lv_valid_payment);
        addPaymentLayout = (RelativeLayout) rootView.findViewById(R.id.rl_add_another_payment);
        // Only the valid-payment list is used, so the layout's second list is hidden here.
        rootView.findViewById(R.id.lv_invalid_payment).setVisibility(View.GONE);

        // getArguments is dereferenced directly, so a bundle must be supplied. The selected entry
        // read here is what the adapter compares every row against.
        selectedPayment = getArguments().getParcelable("paymentType");
        paymentTypes = getArguments().getParcelableArrayList("paymentTypeList");

        addPaymentLayout.setOnClickListener(this);
        paymentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PaymentType payment = (PaymentType) parent.getItemAtPosition(position);

                if (payment != null) {
                    if (listener != null) {
                        // Closing comes before the selection callback, so the host receives the
                        // chosen entry after asking the selector to close.
                        listener.closePaymentSelect();
                        //选中成功
                        listener.onPaymentSelected(payment);
                    }
                }
            }
        });

        // A null or empty list hides the list view and sets no adapter, leaving only the
        // add-payment row visible.
        if (paymentTypes != null && paymentTypes.size() > 0) {
            paymentListView.setVisibility(View.VISIBLE);
            paymentListView.setAdapter(new PaymentTypeAdapter(getActivity(), paymentTypes));
        } else {
            paymentListView.setVisibility(View.GONE);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateProgress(1);
        setStatusCode(R.string.deposit_select_payment_title);
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected final void onReloadClick() {
        if (listener != null) {
            listener.closePaymentSelect();
        }
    }

    /**
     * Adapter over the same list handed to the fragment. Rows are recycled through a ViewHolder
     * kept in each row's tag.
     */
    private final class PaymentTypeAdapter extends BaseAdapter {

        private Context context;
        private ArrayList<PaymentType> paymentTypes;

        public PaymentTypeAdapter(Context context, ArrayList<PaymentType> paymentTypes) {
            this.context = context;
            this.paymentTypes = paymentTypes;
        }

        @Override
        public int getCount() {
            return paymentTypes.size();
        }

        @Override
        public Object getItem(int position) {
            return paymentTypes.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids come from each entry's hashCode, so two entries with the same hash share an id.
            return paymentTypes.get(position).hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A row is inflated only when there is no view to recycle. Otherwise the cached holder
            // spares the repeated findViewById calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_deposit_payment_select, null);
                holder = new ViewHolder();
                holder.iconView = (ImageView) convertView.findViewById(R.id.img_payment_icon);
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_payment_name);
                holder.selectedView = (ImageView) convertView.findViewById(R.id.img_payment_current_select);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            PaymentType paymentType = paymentTypes.get(position);
            if (paymentType != null) {
                // The check mark needs the bank code and the card number both non-empty and equal
                // to the selected entry's. The same bank code with a different card number leaves
                // the mark hidden.
                if (StringUtil.isNotEmpty(paymentType.bankCode) && paymentType.bankCode.equals(selectedPayment.bankCode)
                        && StringUtil.isNotEmpty(paymentType.cardNo) && paymentType.cardNo.equals(selectedPayment.cardNo)) {
                    holder.selectedView.setVisibility(View.VISIBLE);
                } else {
                    holder.selectedView.setVisibility(View.GONE);
                }

                // Name and icon are written only when the field is non-empty. A recycled row whose
                // entry lacks a bank name or code keeps what the previous entry set.
                if (StringUtil.isNotEmpty(paymentType.bankName)) {
                    holder.nameView.setText(paymentType.bankName);
                }
                if (StringUtil.isNotEmpty(paymentType.bankCode)) {
                    // The icon address is built from the lowercased bank code, and the second
                    // toLowerCase then lowers the whole string, prefix included.
                    String iconUrl = "https://static.paymentapp.example/mobsup/static/bank/bank-icon/images/bank_" + paymentType.bankCode.toLowerCase(Locale.US) + ".png";
                    iconUrl = iconUrl.toLowerCase(Locale.US);
                    ImageUtils.loadImageIntoView(holder.iconView, iconUrl);
                }
            }
            return convertView;
        }
    }

    /**
     * Caches the three child views of one list row.
     */
    private final static class ViewHolder {
        ImageView iconView;
        TextView nameView;
        ImageView selectedView;
    }

}
