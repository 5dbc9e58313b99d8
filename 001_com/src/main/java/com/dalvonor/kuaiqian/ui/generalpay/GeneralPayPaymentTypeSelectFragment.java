/*
 * Lets the user pick a payment method for the current order held in the GeneralPayManager
 * singleton. onCreateView reads the order's card types to decide whether to offer adding a bank
 * card, and which card type to request. It then splits the order's payment types into an available
 * list and an unavailable list, each shown through PaymentTypeAdapter. Tapping an available entry
 * writes the choice back into the shared order, recomputes installments and returns to the host.
 * Method "4" first needs a face verification, whose result arrives later through onVerifyFinished.
 */
package com.dalvonor.kuaiqian.ui.generalpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.dalvonor.kuaiqian.ui.base.BaseFragment;
import com.dalvonor.kuaiqian.ui.binding.BindBankCardFirstActivity;
import com.dalvonor.kuaiqian.ui.faceverify.FaceVerifyManager;
import com.dalvonor.kuaiqian.ui.generalpay.manager.GeneralPayManager;
import com.dalvonor.kuaiqian.ui.generalpay.model.PaymentType;
import com.dalvonor.kuaiqian.ui.generalpay.util.InstallmentFormatter;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.ImageLoader;
import com.dalvonor.kuaiqian.widget.MultiListView;

import java.util.ArrayList;
import java.util.Locale;

import lib.volleylib.com.android.volley.toolbox.NetworkImageView;

/**
 * 支付方式选择页面
 */
public class GeneralPayPaymentTypeSelectFragment extends BaseFragment
        implements FaceVerifyManager.FaceVerifyCallback {
    /** 根布局 */
    private View rootView;
    /** 返回按钮 */
    private ImageView backIcon;
    /** 可用支付方式列表 */
    private MultiListView enabledList;
    /** 不可用支付方式列表 */
    private MultiListView disabledList;

    /** 添加银行卡 */
    private RelativeLayout anotherPayTypeLayout;

    private View topView;

    /** 选中的支付方式 */
    PaymentType selectedType;

    /**
     * Null unless the host is both a GeneralPayFragmentHost and a GeneralPayFirstMainActivity;
     * onDestroyView clears it again, so every use checks for null.
     */
    GeneralPayFirstMainActivity firstMainActivity;
    /** 支付信息 */
    private GeneralPayManager paymentOrder;
    private ArrayList<PaymentType> enabledTypes;
    private ArrayList<PaymentType> disabledTypes;

    /** 卡类型 借记卡或信用卡 */
    String cardType;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof GeneralPayFragmentHost && activity instanceof GeneralPayFirstMainActivity) {
            firstMainActivity = (GeneralPayFirstMainActivity) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_general_pay_paytype_select, null);
        backIcon = (ImageView) rootView.findViewById(R.id.img_back_icon);
        enabledList = (MultiListView) rootView.findViewById(R.id.list_view_pay_type);
        disabledList = (MultiListView) rootView.findViewById(R.id.list_view_unavailable_payment);
        anotherPayTypeLayout = (RelativeLayout) rootView.findViewById(R.id.rl_another_pay_type);
        topView = rootView.findViewById(R.id.layout_top_view);

        paymentOrder = GeneralPayManager.getInstance();
        if (paymentOrder != null) {
            String cardTypes = paymentOrder.cardTypes;
            // cardTypes is a comma-separated list. For example "1,5" holds both codes, so adding a
            // card is offered with cardType null; "5" alone gives cardType "1"; "3" holds neither
            // code, so the entry is hidden. A string of only commas such as "," splits to an empty
            // array and also hides it.
            if (!InputValidator.isEmpty(cardTypes)) {
                String[] cardTypeArr = cardTypes.split(",");
                if (cardTypeArr == null || cardTypeArr.length == 0) {
                    anotherPayTypeLayout.setVisibility(View.GONE);
                } else {
                    ArrayList<String> cardTypeList = new ArrayList<String>();
                    for (int i = 0; i < cardTypeArr.length; i++) {
                        cardTypeList.add(cardTypeArr[i]);
                    }
                    boolean contains1 = cardTypeList.contains("1");// 信用卡
                    boolean contains5 = cardTypeList.contains("5");// 借记卡

                    if (contains1 && !contains5) {// 只包含信用卡
                        cardType = "2";// 只支持借记卡
                        anotherPayTypeLayout.setVisibility(View.VISIBLE);
                    } else if (!contains1 && contains5) {// 只包含借记卡
                        cardType = "1";// 只支持信用卡
                        anotherPayTypeLayout.setVisibility(View.VISIBLE);
                    } else if (contains1 && contains5) {// 信用卡和借记卡都包含
                        anotherPayTypeLayout.setVisibility(View.VISIBLE);
                        cardType = null;// 信用卡和借记卡都支持
                    } else if (!contains1 && !contains5) {// 信用卡和借记卡都不包含
                        anotherPayTypeLayout.setVisibility(View.GONE);
                    }
                }
            } else {// 信用卡和借记卡都不支持
                anotherPayTypeLayout.setVisibility(View.GONE);
            }
        } else {
            anotherPayTypeLayout.setVisibility(View.GONE);
        }

        // Each type goes to exactly one list by its available flag. A list only gets an adapter
        // when it has entries, and the unavailable list and its header are made visible only in
        // that case.
        ArrayList<PaymentType> allPaymentTypes = paymentOrder != null ? paymentOrder.paymentTypes : null;
        if (allPaymentTypes != null) {
            enabledTypes = new ArrayList<PaymentType>();
            disabledTypes = new ArrayList<PaymentType>();
            for (PaymentType t : allPaymentTypes) {
                if (t.available) {
                    enabledTypes.add(t);
                } else {
                    disabledTypes.add(t);
                }
            }
            if (enabledTypes.size() > 0) {
                PaymentTypeAdapter enabledListAdapter = new PaymentTypeAdapter(getActivity(), enabledTypes);
                enabledList.setAdapter(enabledListAdapter);
            }
            if (disabledTypes.size() > 0) {
                PaymentTypeAdapter disabledListAdapter = new PaymentTypeAdapter(getActivity(), disabledTypes);
                disabledList.setVisibility(View.VISIBLE);
                topView.setVisibility(View.VISIBLE);
                disabledList.setAdapter(disabledListAdapter);
            }
        }

        backIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (firstMainActivity != null) {
                    firstMainActivity.handleBackNavigation();
                }
            }
        });
        anotherPayTypeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BindBankCardFirstActivity.class);
                Bundle bundle = new Bundle();
                // Starts the add-card flow with request code 1000 on the host activity, so the
                // result goes there and not to this fragment.
                bundle.putInt("businessType", 1);
                bundle.putString("cardType", cardType);
                intent.putExtras(bundle);
                getActivity().startActivityForResult(intent, 1000);
            }
        });

        enabledList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                PaymentType t = (PaymentType) parent.getItemAtPosition(position);
                if (t != null) {
                    // Method "4" is gated by face verification. The chosen type is remembered
                    // first, because if checkVerified returns false the selection finishes later
                    // in onVerifyFinished, not here.
                    if ("4".equals(t.payMethod)) {
                        selectedType = t;
                        if (!FaceVerifyManager.getInstance().checkVerified(getActivity(),
                                GeneralPayPaymentTypeSelectFragment.this, false)) {
                            return;
                        }
                    }

                    selectPaymentType(t);
                    if (firstMainActivity != null) {
                        firstMainActivity.handleBackNavigation();
                    }
                }
            }
        });

        return rootView;
    }

    /**
     * Updates the shared order in place. The selected type changes, payAmount goes back to the
     * order's base amount when amountInfo exists, and installments is cleared before
     * InstallmentFormatter rebuilds it for the new method.
     */
    private void selectPaymentType(PaymentType t) {
        // 选中类型修改
        paymentOrder.selectedPaymentType = t;
        if (paymentOrder.amountInfo != null) {
            paymentOrder.payAmount = paymentOrder.amountInfo.amount;
        }
        // 刷新支持的分期
        paymentOrder.installments = null;
        InstallmentFormatter.format(paymentOrder);
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing paymentOrder and selectedType here means a verification result that arrives
        // after the view is gone does nothing in onVerifyFinished.
        rootView = null;
        backIcon = null;
        enabledList = null;
        disabledList = null;
        anotherPayTypeLayout = null;
        selectedType = null;
        paymentOrder = null;
        firstMainActivity = null;
        enabledTypes = null;
        disabledTypes = null;
    }

    @Override
    public void onVerifyFinished(boolean isSuccess) {
        // Applies the remembered selection only when verification succeeded and the fragment is
        // still attached; on failure the user stays on this page.
        if (isSuccess && selectedType != null && !isDetached()) {
            selectPaymentType(selectedType);
            if (firstMainActivity != null) {
                firstMainActivity.handleBackNavigation();
            }
        }
    }

    private final class PaymentTypeAdapter extends BaseAdapter {
        private Context context;
        private ArrayList<PaymentType> types;// 支付方式集合
        /**
         * Taken from the first entry's available flag, because each adapter holds one list. The
         * available list shows the check mark, and the unavailable list hides the mark column for
         * good.
         */
        private boolean showSelect = true;

        public PaymentTypeAdapter(Context context, ArrayList<PaymentType> types) {
            this.context = context;
            this.types = types;
            if (types != null && types.size() > 0) {
                showSelect = types.get(0).available;
            }
        }

        @Override
        public int getCount() {
            return types.size();
        }

        @Override
        public Object getItem(int position) {
            return types.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Uses the entry's hashCode as its id, so ids are not guaranteed unique across
            // entries.
            return types.get(position).hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PaymentType type = types.get(position);
            // 如果本次刷新不是notifyDataSetChanged，直接返回convertView
            if (type == null) {
                return null;
            } else if (parent instanceof MultiListView && convertView != null && ((MultiListView) parent).isOnMeasure) {
                return convertView;
            }
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.fragment_general_pay_paytype_listview_item,
                        null);
                holder = new ViewHolder();
                holder.icon = (NetworkImageView) convertView.findViewById(R.id.img_paytype_icon);
                holder.nameView = (TextView) convertView.findViewById(R.id.tv_paytype_name);
                holder.amountView = (TextView) convertView.findViewById(R.id.tv_paytype_amount);
                holder.selectIcon = (ImageView) convertView.findViewById(R.id.tv_paytype_select);

                // Only newly inflated rows hide the mark here; recycled rows keep the visibility
                // set when they were first created or last bound.
                if (!showSelect) {
                    holder.selectIcon.setVisibility(View.GONE);
                }

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.nameView.setText(type.name);

            if (InputValidator.isNotEmpty(type.amountText)) {
                holder.amountView.setVisibility(View.VISIBLE);
                holder.amountView.setText(type.amountText);
            } else {
                holder.amountView.setVisibility(View.GONE);
            }

            // Cleared first so a recycled row never shows the previous entry's icon. A bank code
            // loads a remote image named from the lower-cased code. Otherwise methods "2", "4" and
            // "3" get local drawables, and any other method keeps the transparent placeholder.
            holder.icon.setLocalImageResource(R.color.transparent);
            if (InputValidator.isNotEmpty(type.bankCode)) {
                String url = "https://static.wallet-app.example/mobsup/static/bank/bank-icon/images/bank_"
                        + type.bankCode.toLowerCase(Locale.US) + ".png";
                url = url.toLowerCase(Locale.US);
                ImageLoader.load(holder.icon, url);
            } else {

                String payMethod = type.payMethod;
                if (InputValidator.isNotEmpty(payMethod)) {
                    if ("2".equals(payMethod)) {
                        holder.icon.setLocalImageResource(R.drawable.ic_my_wallet_pay);
                    } else if ("4".equals(payMethod)) {
                        holder.icon.setLocalImageResource(R.drawable.my_cridict);
                    } else if ("3".equals(payMethod)) {
                        holder.icon.setLocalImageResource(R.drawable.ic_my_managemoney);
                    }
                }
            }

            // A mark is shown only when the pay method matches the current selection. For methods
            // "5" and "1" the card id must also match, so two cards of the same kind are told
            // apart. With no current selection, the mark's visibility is left as it was.
            if (showSelect && paymentOrder.selectedPaymentType != null) {
                if (InputValidator.isEmpty(type.payMethod)
                        || !type.payMethod.equals(paymentOrder.selectedPaymentType.payMethod)) {
                    holder.selectIcon.setVisibility(View.GONE);
                } else {
                    if ("5".equals(type.payMethod) || "1".equals(type.payMethod)) {
                        // 支付方式相同的情况下，如果是信用卡或借记卡，只有同一张卡才显示对号
                        if (type.cardId.equals(paymentOrder.selectedPaymentType.cardId)) {
                            holder.selectIcon.setVisibility(View.VISIBLE);
                        } else {
                            holder.selectIcon.setVisibility(View.GONE);
                        }
                    } else {
                        holder.selectIcon.setVisibility(View.VISIBLE);
                    }
                }
            }
            return convertView;
        }
    }

    /**
     * Caches a row's child views in its tag, so recycled rows skip the findViewById lookups.
     */
    private static final class ViewHolder {
        NetworkImageView icon;
        TextView nameView;
        TextView amountView;
        ImageView selectIcon;
    }
}
