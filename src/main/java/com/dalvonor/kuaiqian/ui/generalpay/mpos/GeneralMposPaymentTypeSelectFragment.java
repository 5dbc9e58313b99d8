/*
 * Shows the payment types held by the shared GeneralPayManager singleton as a list, so the user
 * can pick one for an MPOS payment. Each row shows an icon, a label or limit text, and a mark on
 * the current selection. Tapping a row stores the choice in the manager's selectedPaymentType and
 * asks the host activity to navigate back. Type "2000" may first go through FaceVerifyManager, and
 * card types "0001"/"0002" are checked against a matching account's single-payment limit. When the
 * verification callback arrives later, onSelectedChange applies the choice that was held back.
 */
package com.dalvonor.kuaiqian.ui.generalpay.mpos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.config.MessageCatalog;
import com.dalvonor.kuaiqian.model.AccountInfo4;
import com.dalvonor.kuaiqian.ui.base.BaseFragment;
import com.dalvonor.kuaiqian.ui.base.WebViewPageActivity;
import com.dalvonor.kuaiqian.module.realname.ui.BindCardActivity;
import com.dalvonor.kuaiqian.ui.faceverify.FaceVerifyManager;
import com.dalvonor.kuaiqian.ui.generalpay.GeneralPayFragmentHost;
import com.dalvonor.kuaiqian.ui.generalpay.manager.GeneralPayManager;
import com.dalvonor.kuaiqian.ui.generalpay.model.PaymentType;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.CollectionUtils;
import com.dalvonor.kuaiqian.utils.ImageLoader;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Locale;

import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;

public class GeneralMposPaymentTypeSelectFragment extends BaseFragment implements FaceVerifyManager.FaceVerifyCallback {
    /**
     * Label text for "3000" rows, fetched from MessageCatalog on first use in getView and reused
     * for later rows.
     */
    private String manageMoneyLabel;
    /**
     * Label text for "4000" rows, loaded lazily the same way as manageMoneyLabel.
     */
    private String licaiLabel;
    private View rootView;
    private ImageView backIcon;
    private ListView listView;
    private RelativeLayout anotherPayTypeLayout;
    private TextView deviceTipsView;
    /**
     * Made visible by getView when a "4000" row is rendered; nothing in this class hides it again.
     */
    private RelativeLayout deviceLayout;

    /**
     * Stays null unless the host is both a GeneralPayFragmentHost and a
     * GeneralMposPayMainActivity, and every navigateBack call checks for null first.
     */
    GeneralMposPayMainActivity payMainActivity;
    GeneralPayManager payManager;
    /**
     * Holds a "2000" choice between the verification request and the onSelectedChange callback. It
     * is cleared in onDestroyView.
     */
    PaymentType pendingPaymentType;

    @Override
    public final String getPageName() {
        return "统一支付－选择支付方式";
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof GeneralPayFragmentHost && activity instanceof GeneralMposPayMainActivity) {
            payMainActivity = (GeneralMposPayMainActivity) activity;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_general_pay_paytype_select, null);
        backIcon = (ImageView) rootView.findViewById(R.id.img_back_icon);
        listView = (ListView) rootView.findViewById(R.id.list_view_pay_type);
        anotherPayTypeLayout = (RelativeLayout) rootView.findViewById(R.id.rl_another_pay_type);
        deviceLayout = (RelativeLayout) rootView.findViewById(R.id.rl_shuakaqi);
        anotherPayTypeLayout.setVisibility(View.GONE);
        deviceTipsView = (TextView) rootView.findViewById(R.id.tv_get_device_tips);

        // The manager is shared, so any selection written here is visible to the rest of the
        // payment flow.
        payManager = GeneralPayManager.getInstance();


        // With a null list no adapter is set, so the list stays empty and the device tips text
        // stays unset.
        if (payManager.paymentTypes != null) {
            if (payManager.selectedPaymentType == null && !payManager.paymentTypes.isEmpty()) {
                // Defaults to the first payment type so a selection mark can show on first
                // display, when the list has at least one entry.
                payManager.selectedPaymentType = payManager.paymentTypes.get(0);
            }
            // The adapter keeps a reference to the manager's own list rather than a copy.
            PaymentTypeAdapter adapter = new PaymentTypeAdapter(getActivity(), payManager.paymentTypes);
            listView.setAdapter(adapter);
            deviceTipsView.setText("如何获取和使用刷卡器");
        }

        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payMainActivity != null) {
                    payMainActivity.navigateBack();
                }
            }
        });

        anotherPayTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts card binding with businessType 1 through the activity's
                // startActivityForResult, so request code 1000 comes back to the activity rather
                // than to this fragment.
                Intent intent = new Intent(getActivity(), BindCardActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("businessType", 1);
                intent.putExtras(bundle);
                getActivity().startActivityForResult(intent, 1000);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                PaymentType selectedType = (PaymentType) parent.getItemAtPosition(position);
                if (selectedType != null) {
                    // If checkVerify returns false, the choice is parked in pendingPaymentType and
                    // applied later by onSelectedChange. If it returns true, the code falls
                    // through and the type is selected at once.
                    if ("2000".equals(selectedType.payTypeCode)) {
                        pendingPaymentType = selectedType;
                        if (!FaceVerifyManager.getInstance().checkVerify(getActivity(), GeneralMposPaymentTypeSelectFragment.this, false)) {
                            return;
                        }
                    }

                    // Bank card types get a single-payment limit check before they can be
                    // selected.
                    if("0001".equals(selectedType.payTypeCode) ||
                            "0002".equals(selectedType.payTypeCode)) {
                        String customPrice = (payManager != null && payManager.orderInfo != null) ? payManager.orderInfo.amount : null;
                        // The extra param "financial_pay_amt" takes priority over the order
                        // amount. For example, order amount "500" with financial_pay_amt "300"
                        // checks 300 against the limit.
                        String payAmount = (payManager != null && payManager.getExtraParams() != null && payManager.getExtraParams().get("financial_pay_amt") != null) ?
                                payManager.getExtraParams().get("financial_pay_amt") : customPrice;

                        // The check is skipped entirely when there are no accounts or the type
                        // lacks a bankCode or payTypeCode.
                        if (!CollectionUtils.isEmpty(payManager.accounts) && !InputValidator.isEmpty(selectedType.bankCode) && !InputValidator.isEmpty(selectedType.payTypeCode)) {

                            for (AccountInfo4 account : payManager.accounts) {
                                String logName = getClass().getSimpleName();
                                LogUtils.debug(logName, account.toString());
                                // An account matches only when its bankCode, pay type code and
                                // cardType "Kqqb_KDY" all agree with the tapped row.
                                boolean ret = selectedType.bankCode.equals(account.bankCode) && selectedType.payTypeCode.equals(account.getPayTypeCode()) && "Kqqb_KDY".equals(account.cardType);
                                if(ret) {
                                    //验证单笔限额
                                    try {
                                        // A limit of zero or less counts as no limit. For example,
                                        // amount 6000 with singleLimit 5000 shows the toast and
                                        // returns without selecting, while singleLimit "0" skips
                                        // the comparison.
                                        if(InputValidator.toDouble(account.singleLimit)>0.0){
                                            double total = InputValidator.toDouble(payAmount);
                                            double singleQuota = InputValidator.toDouble(account.singleLimit);
                                            if (total > singleQuota) {
                                                ToastUtils.show("超过银行单笔限额，请选用其他支付方式");
                                                return;
                                            }
                                        }
                                        // The loop stops at the first matching account that
                                        // passes, so later matches are never checked.
                                        break;
                                    }catch (NumberFormatException e){
                                        LogUtils.error(logName, e.toString());
                                    }catch (Exception e){
                                        LogUtils.error(logName, e.toString());
                                    }
                                }
                            }
                        }
                    }
                    // This is reached for every non-null item that was not stopped by the
                    // verification check or the limit check.
                    payManager.selectedPaymentType = selectedType;
                    if (payMainActivity != null) {
                        payMainActivity.navigateBack();
                    }
                }
            }
        });

        deviceTipsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the help page in the app's web view activity, titled with the same text as
                // the tips link.
                startActivity(WebViewPageActivity.newIntent(getActivity(), "如何获取和使用刷卡器", "https://www.paysite.example/mobsup/skbz/skbz-me015.html", true));
            }
        });


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With this cleared, a verification callback that arrives after the view is gone finds no
        // pending type and does nothing.
        pendingPaymentType = null;
    }

    /**
     * Renders the manager's payment types and reads payManager.accounts and selectedPaymentType
     * each time a row is drawn.
     */
    private final class PaymentTypeAdapter extends BaseAdapter {
        private Context context;
        private ArrayList<PaymentType> paymentTypes;

        public PaymentTypeAdapter(Context context, ArrayList<PaymentType> merchantPayTypeList) {
            this.context = context;
            this.paymentTypes = merchantPayTypeList;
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
            return paymentTypes.get(position).hashCode();
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder;
            // Recycled rows reuse their ViewHolder, so every view state set below must be reset on
            // each call.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.fragment_general_pay_paytype_listview_item, null);
                viewHolder = new ViewHolder();
                viewHolder.icon = (NetworkImageView) convertView.findViewById(R.id.img_paytype_icon);
                viewHolder.nameView = (TextView) convertView.findViewById(R.id.tv_paytype_name);
                viewHolder.amountView = (TextView) convertView.findViewById(R.id.tv_paytype_amount);
                viewHolder.selectView = (ImageView) convertView.findViewById(R.id.tv_paytype_select);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            PaymentType paymentTypeItem = paymentTypes.get(position);

            if (paymentTypeItem == null) {
                convertView = null;
            } else {
                // Falls back to name when displayName is empty.
                viewHolder.nameView.setText(!TextUtils.isEmpty(paymentTypeItem.displayName) ? paymentTypeItem.displayName : paymentTypeItem.name);

                // Hidden first because a recycled row may still show amount text from its previous
                // item. Only the branches below turn it back on.
                viewHolder.amountView.setVisibility(View.GONE);

                String payType = paymentTypeItem.payTypeCode;
                if (InputValidator.isNotEmpty(paymentTypeItem.bankCode)) {
                    // The icon URL comes from the lowercased bankCode. For example, bankCode
                    // "ICBC" loads ".../bank_icbc.png", and the second toLowerCase lowercases the
                    // whole URL.
                    ImageLoader.loadImage(viewHolder.icon, new StringBuilder("https://www.paysite.example/mobsup/static/bank/bank-icon/images/bank_").append(paymentTypeItem.bankCode.toLowerCase(Locale.US)).append(".png").toString().toLowerCase(Locale.US));
                        // Shows the limit text of the first account that matches by bankCode, pay
                        // type code and cardType "Kqqb_KDY". This is the same matching rule the
                        // click handler uses for its limit check.
                        if (!CollectionUtils.isEmpty(payManager.accounts) && !InputValidator.isEmpty(paymentTypeItem.bankCode) && !InputValidator.isEmpty(payType)) {

                            for (AccountInfo4 item : payManager.accounts) {
                                boolean ret = paymentTypeItem.bankCode.equals(item.bankCode) && payType.equals(item.getPayTypeCode()) && "Kqqb_KDY".equals(item.cardType);
                                if (ret) {
                                    viewHolder.amountView.setVisibility(View.VISIBLE);
                                    viewHolder.amountView.setText(InputValidator.getLimitText(item));
                                    break;
                                }
                            }
                        }
                } else if (InputValidator.isNotEmpty(payType)) {
                    if ("1000".equals(payType)) {
                        viewHolder.icon.setLocalImageResource(R.drawable.ic_my_wallet_pay);
                    } else if ("2000".equals(payType)) {
                        viewHolder.icon.setLocalImageResource(R.drawable.my_cridict);
                    } else if ("3000".equals(payType)) {
                        viewHolder.icon.setLocalImageResource(R.drawable.ic_my_managemoney);
                        if (TextUtils.isEmpty(manageMoneyLabel)) {
                            manageMoneyLabel = MessageCatalog.getMessage("BC000T000016");
                        }
                        viewHolder.amountView.setText(manageMoneyLabel);
                        viewHolder.amountView.setVisibility(View.VISIBLE);
                    } else if ("4000".equals(payType)) {
                        viewHolder.icon.setLocalImageResource(R.drawable.ic_daelicai);
                        // This changes the fragment-level device layout, not the row, so rendering
                        // any "4000" row reveals it for the whole screen.
                        if (deviceLayout != null) {
                            deviceLayout.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(licaiLabel)) {
                                licaiLabel = MessageCatalog.getMessage("BC000T000015");
                            }
                            viewHolder.amountView.setText(licaiLabel);
                            viewHolder.amountView.setVisibility(View.VISIBLE);
                        }
                    }
                }


                // When nothing is selected, the mark is left as the inflated or recycled view had
                // it.
                if (payManager.selectedPaymentType != null) {
                    if (!InputValidator.isEmpty(paymentTypeItem.payTypeCode) && paymentTypeItem.payTypeCode.equals(payManager.selectedPaymentType.payTypeCode)) {
                        // Several card rows can share a pay type code, so for card types the
                        // cardId decides which single row gets the mark.
                        if ("0001".equals(paymentTypeItem.payTypeCode) || "0002".equals(paymentTypeItem.payTypeCode)) {
                            if (paymentTypeItem.cardId.equals(payManager.selectedPaymentType.cardId)) {
                                viewHolder.selectView.setVisibility(View.VISIBLE);
                            } else {
                                viewHolder.selectView.setVisibility(View.GONE);
                            }
                        } else {
                            viewHolder.selectView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewHolder.selectView.setVisibility(View.GONE);
                    }
                }


            }
            return convertView;
        }
    }

    private static final class ViewHolder {
        NetworkImageView icon;
        TextView nameView;
        TextView amountView;
        ImageView selectView;
    }

    /**
     * Called by FaceVerifyManager. The pending type is applied only when selected is true, a type
     * is pending and the fragment is still attached.
     */
    @Override
    public final void onSelectedChange(boolean selected) {
        if ((selected) && (pendingPaymentType != null) && (!isDetached())) {
            payManager.selectedPaymentType = pendingPaymentType;
            if (payMainActivity != null) payMainActivity.navigateBack();
        }
    }
}
