/*
 * Lets the user choose between two ways to pay, the bank card and a remittance, both built from
 * the BankInfo2 passed as the "bankInfo" extra. initViews builds the two PaymentType rows and an
 * adapter that renders them. The click listener then returns the choice to the caller as a boolean
 * and closes the screen.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.config.MessageCatalog;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.generalpay.model.PaymentType;
import com.dalvonor.kuaiqian.utils.DialogUtils;

import java.util.ArrayList;

public class FinancialTraInPayModeActivity extends BaseToolBarActivity {

    private ListView payTypeListView;
    /**
     * Row 0 is the bank card and row 1 the remittance; the click handler relies on that order.
     */
    ArrayList<PaymentType> paymentTypes = new ArrayList<>();
    BankInfo2 bankInfo;
    Bundle extras;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_paymode;
    }


    @Override
    public final void initViews() {
        payTypeListView = (ListView) findViewById(R.id.list_view_pay_type);

        extras = getIntent().getExtras();
        // Without extras the list stays empty and nothing can be chosen. With extras, bankInfo
        // must be present, since its limitText is read directly.
        if (extras != null) {
            bankInfo = (BankInfo2) extras.getSerializable("bankInfo");
            PaymentType paymentType = new PaymentType();
            // For the bank row, the name comes from the bank info and the description is its limit
            // text.
            paymentType.name = DialogUtils.getBankName(bankInfo);
            paymentType.desc = bankInfo.limitText;

            PaymentType remitPaymentType = new PaymentType();
            remitPaymentType.name = DialogUtils.getRemitName(bankInfo);
            // The remit row takes its description from a catalog message instead of from the bank
            // info.
            remitPaymentType.desc = MessageCatalog.getMessage("BC011T000009");
            paymentTypes.add(0, paymentType);
            paymentTypes.add(1, remitPaymentType);
            PaymentTypeAdapter adapter = new PaymentTypeAdapter(this,
                    paymentTypes);
            payTypeListView.setAdapter(adapter);

        }


    }

    @Override
    public final void initListeners() {
        payTypeListView
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public final void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {

                        PaymentType paymentType = (PaymentType) parent.getItemAtPosition(position);

                        if (paymentType != null) {
                            // Position 0 returns false (bank card) and position 1 returns true
                            // (remittance) under "remitpaytype". The extra is added to the
                            // launching intent, which is then sent back as the result.
                            boolean reitpayType = position != 0;
                            setResult(RESULT_OK, getIntent().putExtra("remitpaytype", reitpayType));
                            finish();
                        }

                    }
                });
    }

    @Override
    public final void refreshData() {
        setFeatures(1);
        setTitle(getString(R.string.pay_type_title));
    }


    /**
     * Caches a row's child views in the row's tag, so recycled rows skip findViewById.
     */
    private final class PaymentTypeViewHolder {
        NetworkImageView iconView;
        TextView nameView;
        TextView amountView;
        ImageView selectView;
    }

    private final class PaymentTypeAdapter extends BaseAdapter {

        private ArrayList<PaymentType> paymentTypes;

        private Context context;

        public PaymentTypeAdapter(Context context, ArrayList<PaymentType> paymentTypes) {
            this.context = context;
            this.paymentTypes = paymentTypes;
        }

        @Override
        public final int getCount() {
            return paymentTypes.size();
        }

        @Override
        public final Object getItem(int position) {
            return paymentTypes.get(position);
        }

        @Override
        public final long getItemId(int position) {
            // The id is the item's hash code, not its position.
            return paymentTypes.get(position).hashCode();
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            PaymentTypeViewHolder paymentTypeViewHolder = null;
            // Each row is inflated once and then reused through convertView; the holder stored as
            // its tag gives back the child views.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.fragment_general_pay_paytype_listview_item, null);
                paymentTypeViewHolder = new PaymentTypeViewHolder();
                paymentTypeViewHolder.iconView = (NetworkImageView) convertView.findViewById(R.id.img_paytype_icon);
                paymentTypeViewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_paytype_name);
                paymentTypeViewHolder.amountView = (TextView) convertView.findViewById(R.id.tv_paytype_amount);
                paymentTypeViewHolder.selectView = (ImageView) convertView.findViewById(R.id.tv_paytype_select);
                // 绑定Item的ViewHolder
                convertView.setTag(paymentTypeViewHolder);
            } else {
                paymentTypeViewHolder = (PaymentTypeViewHolder) convertView.getTag();
            }
            PaymentType paymentType = paymentTypes.get(position);
            // Every row shows the same local icon and hides the selection mark. Only the name and
            // the description differ, and the description goes into the amount view.
            paymentTypeViewHolder.iconView.setLocalImageResource(R.drawable.ic_my_securitycard);
            String name = paymentType.name;
            paymentTypeViewHolder.nameView.setText(name);

            paymentTypeViewHolder.amountView.setVisibility(View.VISIBLE);
            String bankcard = paymentType.desc;
            paymentTypeViewHolder.amountView.setText(bankcard);

            paymentTypeViewHolder.selectView.setVisibility(View.GONE);
            return convertView;
        }
    }

}
