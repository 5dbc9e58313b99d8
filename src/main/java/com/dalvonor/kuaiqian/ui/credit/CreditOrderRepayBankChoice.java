/*
 * Lets the user pick a bank card or payment type from a list, in a mode chosen by the intent's
 * "from" extra. In the creditSetting and creditsformH5 modes, a tap on a card sends a set-bank
 * request unless it matches the saved key. In creditAutoRepayment mode the choice and the setting
 * response are returned with no request. In repay-confirm mode, or with any other value, the pay
 * type's code and label go back through the result intent. The card list comes from a serialized
 * response in the extras, or, in H5 mode and after a card is added, from a request whose answer
 * onTaskSuccess loads into PayTypeAdapter. The adapter picks the first card when nothing is
 * chosen, and from then on back exits are blocked.
 */
package com.dalvonor.kuaiqian.ui.credit;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.dalvonor.kuaiqian.res.message.MessageCatalog;
import com.dalvonor.kuaiqian.model.PayType;
import com.dalvonor.kuaiqian.data.model.RepayOrderList;
import com.dalvonor.kuaiqian.model.request.TaskRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BankCardSettingResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.RepayBankCardResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.module.realname.ui.BindCardActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.ImageLoader;
import com.dalvonor.kuaiqian.utils.ToastUtils;

import java.util.List;
import java.util.Locale;

import lib.analytics.EventTracker;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;

public class CreditOrderRepayBankChoice extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    /**
     * Request code for BindCardActivity. onActivityResult reloads cards only for this code
     * together with RESULT_OK.
     */
    private static final int ADD_BANK_CARD_REQUEST = 8091;
    private TextView titleView;
    private ImageView backButton;
    private ListView bankListView;
    private PayTypeAdapter adapter;
    private RelativeLayout addCardLayout;
    private TextView tipsView;

    /**
     * Read from isUnpay7Days. It picks "1" when true or "2" when false as the first argument of
     * the repay request rebuilt after a card is added.
     */
    private boolean unpaidWithin7Days;
    private RepayOrderList repayOrderInfo;
    private String fromPage;

    /**
     * Taken from the m193 extra in repay-confirm mode. Its payTypes back the list, and later
     * responses to repayRequest replace it.
     */
    private RepayBankCardResponse repayResponse;

    /**
     * Comes from the m186 extra in the two settings modes, or from a bank-list response. In
     * creditAutoRepayment mode it is returned as response186.
     */
    private BankCardSettingResponse settingResponse;

    /**
     * onTaskSuccess compares each of these handles with the incoming response to tell which call
     * finished.
     */
    private TaskRequest bankListRequest, settingRequest, repayRequest;
    
    /**
     * The current choice. The adapter marks the row whose selection key matches it, and sets it to
     * the first drawn row when it is null.
     */
    private PayType selectedPayType;
    /**
     * The saved card key, from the server or from the incoming selection. In the settings and H5
     * modes, tapping a card with this key finishes without a new request.
     */
    private String selectedPayTypeKey;
    /**
     * Kept from refreshData and reused as the extras for BindCardActivity, with fromer,
     * businessType and cardType added to it.
     */
    private Bundle extras;

    @Override
    public final void initViews() {
        titleView = (TextView) findViewById(R.id.centerTitleId);
        backButton = (ImageView) findViewById(R.id.leftButtonId);
        bankListView = (ListView) findViewById(R.id.listview_select_bank_card_list);
        addCardLayout = (RelativeLayout) findViewById(R.id.rl_select_add_bank_card);
        tipsView = (TextView) findViewById(R.id.tv_tips);

    }
    
    

    /**
     * Cleared by the adapter once it selects a default card. While false, back presses are
     * swallowed.
     */
    private boolean allowBackExit = true;


    /**
     * Shows a toast and returns false when nothing is selected, so callers skip the request or
     * result.
     */
    private boolean hasSelectedPayType() {
        boolean has = true;
        if (selectedPayType == null) {
            ToastUtils.showMessage("请选择一张银行卡");
            has = false;
        }
        return has;
    }
    
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back is handled on key-up and always consumed. It finishes with RESULT_OK only if
        // allowBackExit is true and the mode is not creditAutoRepayment; there, back does nothing
        // at all.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if(!"creditAutoRepayment".equals(fromPage)){
                if (allowBackExit) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public final void initListeners() {
        backButton.setOnClickListener(this);
        addCardLayout.setOnClickListener(this);
        bankListView.setOnItemClickListener(this);
    }

    @Override
    public final void refreshData() {
        titleView.setText(getString(R.string.title_select_pay_bank_card));
        String tips;        
        tips = MessageCatalog.getMessage("BC012T000010");
        // Without extras there is no mode or card data, so the screen closes at once.
        extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return;
        } else {
            fromPage = extras.getString("from");
            if ("KEY_FROMER_CREDIT_ORDER_REPAY_CONFIRM".equals(fromPage)) {
                repayResponse = (RepayBankCardResponse) extras
                        .getSerializable("m193");
                if (repayResponse == null) {
                    finish();
                    return;
                } else {
                    titleView.setText("选择支付方式");
                    addCardLayout.setVisibility(View.VISIBLE);
                    unpaidWithin7Days = extras
                            .getBoolean("isUnpay7Days", false);
                    repayOrderInfo = (RepayOrderList) extras
                            .getSerializable("EXTRA_INFO_CHCKED_REPAY_ORDER_LIST");
                    // Only code and label are copied from the passed PayType into a new selection
                    // object.
                    PayType p = (PayType) extras.getSerializable("selectPayType");
                    if (p != null) {
                        selectedPayType = new PayType();
                        selectedPayType.code = p.code;
                        selectedPayType.label = p.label;
                    }
                }
                
                if (repayResponse.payTypes != null) {
                    adapter = new PayTypeAdapter(repayResponse.payTypes);
                    bankListView.setAdapter(adapter);
                }
            } else if ("creditSetting".equals(fromPage)) {
                titleView.setText("自动还款银行卡设置");
                tipsView.setText(tips);
                findViewById(R.id.tv_tips).setVisibility(View.VISIBLE);
                addCardLayout.setVisibility(View.VISIBLE);
                settingResponse = (BankCardSettingResponse) extras
                        .getSerializable("m186");
                if (settingResponse == null) {
                    finish();
                    return;
                } else {
                    // The saved default card is preselected only when repaymentFlag is "Y". It
                    // becomes a PayType whose code is defaultPayId with a "#" prefix, with no
                    // label.
                    if ("Y".equals(settingResponse.repaymentFlag)) {
                        selectedPayTypeKey = settingResponse.defaultPayId;
                        if (!InputValidator.isBlank(selectedPayTypeKey)) {
                            selectedPayType = new PayType();
                            selectedPayType.code = "#" + selectedPayTypeKey;
                        }
                    }
                }
                if (settingResponse.payTypes != null) {
                    adapter = new PayTypeAdapter(settingResponse.payTypes);
                    bankListView.setAdapter(adapter);
                }
            } else if ("creditAutoRepayment".equals(fromPage)) {
                titleView.setText("自动还款银行卡设置");
                tipsView.setText(tips);
                addCardLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.tv_tips).setVisibility(View.VISIBLE);
                // This mode hides the title-bar back button, and dispatchKeyEvent ignores the
                // hardware back key, so the only way out is picking a card.
                findViewById(R.id.leftButtonId).setVisibility(View.GONE);
                settingResponse = (BankCardSettingResponse) extras
                        .getSerializable("m186");
                if (settingResponse == null) {
                    finish();
                    return;
                } else {
                    PayType p = (PayType) extras
                            .getSerializable("mSelectPayType");
                    if (p != null) {
                        // Both the incoming selection's key and a code/label copy of it are kept,
                        // so the adapter can mark the matching row.
                        selectedPayTypeKey = p.getSelectionKey();
                        selectedPayType = new PayType();
                        selectedPayType.code = p.code;
                        selectedPayType.label = p.label;
                    }
                }
                
                if (settingResponse.payTypes != null) {
                    adapter = new PayTypeAdapter(settingResponse.payTypes);
                    bankListView.setAdapter(adapter);
                }
            }
            else if ("creditsformH5".equals(fromPage)) {
                titleView.setText("自动还款银行卡设置");
                backButton.setVisibility(View.GONE);
                tipsView.setText(tips);
                addCardLayout.setVisibility(View.VISIBLE);
                findViewById(R.id.tv_tips).setVisibility(View.VISIBLE);
                showHijackWarning();
            }

        }

    }

    // Requests the bank card list from the server.
    private void showHijackWarning() {
        bankListRequest = RequestFactory.createBankListRequest();
        // The answer is routed by onTaskSuccess through the bankListRequest match, which replaces
        // the adapter.
        sendRequest(bankListRequest, this);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_order_repay_bank_choice);

        // refreshData needs the views found by initViews. initListeners still runs after
        // refreshData calls finish(), because the views already exist by then.
        initViews();
        refreshData();
        initListeners();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a card is bound, repay-confirm mode rebuilds the repay request from the saved
        // order list to get fresh pay types. Every other mode reloads the bank list.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ADD_BANK_CARD_REQUEST:
                    if ("KEY_FROMER_CREDIT_ORDER_REPAY_CONFIRM".equals(fromPage)) {
                        if (repayOrderInfo != null) {
                            new StringBuilder().append(repayOrderInfo.batchNo);
                            repayRequest = RequestFactory.createRepayRequest(
                                    unpaidWithin7Days ? "1" : "2", repayOrderInfo.orders);
                            sendRequest(repayRequest, this);
                        }
                    } else {
                        showHijackWarning(); 
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_select_add_bank_card:{
                Intent intent = new Intent(this, BindCardActivity.class);                                   
                // fromer is 20 for the two settings modes, 21 for repay-confirm, and not set for
                // H5. businessType is 1 in all three, and cardType "2" is added in every case. The
                // extras bundle that started this activity is changed in place.
                if ("creditSetting".equals(fromPage) || "creditAutoRepayment".equals(fromPage)) {
                    extras.putInt("fromer", 20);
                    extras.putInt("businessType", 1);
                } else if ("KEY_FROMER_CREDIT_ORDER_REPAY_CONFIRM".equals(fromPage)) {
                    extras.putInt("fromer", 21);
                    extras.putInt("businessType", 1);
                }
                else if("creditsformH5".equals(fromPage)){
                    extras.putInt("businessType", 1);
                }
                extras.putString("cardType", "2");
                intent.putExtras(extras);
                startActivityForResult(intent, ADD_BANK_CARD_REQUEST);
            }
            break;
            case R.id.leftButtonId:
                // Gives the same result as the hardware back path, but without the allowBackExit
                // check. The adapter hides this button once it picks a default card.
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }

    }


    @Override
    protected void onNewIntent(Intent intent) {
        // Only a new intent with needRefresh true and fromer 20 reloads the bank list; any other
        // combination is ignored.
        int fromWhere = intent.getIntExtra("fromer", -1);
        boolean needFresh = intent.getBooleanExtra("needRefresh", false);
        if (needFresh) {
            switch (fromWhere) {
                case 20:
                    showHijackWarning();
                    break;
            }
        }
    }

  
    @Override
    public void onTaskError(String message, BaseResponse response) {
        super.onTaskError(message, response);
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        
        // Repay responses are used only in repay-confirm mode. An existing adapter keeps its list
        // object and swaps in the new contents; otherwise a new adapter is created.
        if (matchesRequest(repayRequest, response) && response instanceof RepayBankCardResponse
                && "KEY_FROMER_CREDIT_ORDER_REPAY_CONFIRM".equals(fromPage)) {
            repayResponse = (RepayBankCardResponse) response;
            if (repayResponse != null && repayResponse.payTypes != null) {
                if (adapter == null) {
                    adapter = new PayTypeAdapter(repayResponse.payTypes);
                    bankListView.setAdapter(adapter);
                } else {
                    adapter.swap(repayResponse.payTypes);
                }
            }
        } else if (matchesRequest(settingRequest, response)) {
            if (selectedPayType != null) {
                selectedPayTypeKey = selectedPayType.getSelectionKey();
            }
            ToastUtils.showSuccess("设置成功");
            setResult(RESULT_OK);
            finish();
        } 
        else if (matchesRequest(bankListRequest, response)) {
            // Uses the same preselection rule as the creditSetting branch of refreshData, and a
            // new adapter replaces any existing one.
            if(response instanceof BankCardSettingResponse){
                settingResponse = (BankCardSettingResponse) response;
                if ("Y".equals(settingResponse.repaymentFlag)) {
                    selectedPayTypeKey = settingResponse.defaultPayId;
                    if (!InputValidator.isBlank(selectedPayTypeKey)) {
                        selectedPayType = new PayType();
                        selectedPayType.code = "#" + selectedPayTypeKey;
                    }
                }
                
                if (settingResponse.payTypes != null) {
                    adapter = new PayTypeAdapter(settingResponse.payTypes);
                    bankListView.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked item becomes the selection before the mode is checked, and the list is
        // redrawn so the tick moves to it.
        PayType selected = (PayType) parent.getAdapter().getItem(position);

        selectedPayType = selected;
        
        adapter.notifyDataSetChanged();

        if (selectedPayType == null) {
            return;
        } else {
            if ("creditAutoRepayment".equals(fromPage)) {

                // The selection is added only when its label passes InputValidator.isValid. The
                // setting response is always returned, under response186, on the activity's own
                // intent.
                if (selectedPayType!= null 
                        && InputValidator.isValid(selectedPayType.label)) {
                    getIntent().putExtra("selectedPayType", selectedPayType);
                }

                getIntent().putExtra("response186", settingResponse);
                setResult(RESULT_OK, getIntent());
                finish();

            }
            else if ("creditSetting".equals(fromPage) || "creditsformH5".equals(fromPage)) {
                EventTracker.track(this, "kuaiyihua_queren");
                // Nothing is sent when the tapped card's selection key equals the saved key. With
                // a saved key "X", tapping the card keyed "X" just closes the screen, while any
                // other card sends a set-bank request with "Y" and that card's key.
                if ((selectedPayType == null && !InputValidator.isBlank(selectedPayTypeKey))
                        || (selectedPayType != null && !InputValidator.isBlank(selectedPayTypeKey) &&
                                selectedPayType.getSelectionKey().equals(selectedPayTypeKey))) {
                    finish();
                } else {
                    // The key is updated only once the request succeeds, so a failed request can
                    // be retried by tapping the same card again.
                    if (hasSelectedPayType()) {
                        settingRequest = RequestFactory.createSetBankRequest("Y", selectedPayType.getSelectionKey());
                        sendRequestWithMessage(settingRequest, this, "正在设置，请稍后...");
                    }
                }
            } else {
                // Repay-confirm mode, and any unrecognised from value, returns the pay type's code
                // and label as payType and payTypeName.
                if (hasSelectedPayType()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("payType", selectedPayType.code);
                    bundle.putString("payTypeName", selectedPayType.label);
                    getIntent().putExtras(bundle);
                    setResult(RESULT_OK, getIntent());
                    finish();
                }
            }
        }
    }

    /**
     * Draws payTypes with a tick on the selected row. It reads, and may set, the activity's
     * selection and back-exit state.
     */
    private final class PayTypeAdapter extends BaseAdapter {

        public PayTypeAdapter(List<PayType> payTypes) {
            // The list is held by reference, so swap clears and refills the caller's own list
            // object.
            this.payTypes = payTypes;
        }

        List<PayType> payTypes;
        
        void swap(List<PayType> pts){
            List<PayType> others = pts;
            // If either the current or the new list is null, the adapter is left unchanged.
            if(payTypes != null && others != null){
                payTypes.clear();
                payTypes.addAll(pts);
                notifyDataSetChanged();
            }
        }

        @Override
        public final int getCount() {
            return payTypes.size();
        }

        @Override
        public final Object getItem(int position) {
            return payTypes.get(position);
        }

        @Override
        public final long getItemId(int position) {
            return payTypes.get(position).hashCode();
        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // New rows store their child views in a ViewHolder tag, so recycled rows skip
            // findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(CreditOrderRepayBankChoice.this).inflate(
                        R.layout.item_listview_select_or_add_bank_card, null);
                holder = new ViewHolder();
                holder.image = (NetworkImageView) convertView
                        .findViewById(R.id.img_item_select_or_add_bank_card);
                holder.nameText = (TextView) convertView
                        .findViewById(R.id.tv_item_select_or_add_bank_name);
                holder.selectedIcon = (ImageView) convertView
                        .findViewById(R.id.img_select_or_add_bank_selected);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (payTypes.size() > 0) {

                PayType pt = payTypes.get(position);

                // Rows are matched by getSelectionKey, not by object identity, so a selection
                // built from extras or a saved key can still mark a row of this list.
                if (selectedPayType != null && pt.getSelectionKey().equals(selectedPayType.getSelectionKey())) {
                    holder.selectedIcon.setVisibility(View.VISIBLE);
                } else if (selectedPayType == null) {
                    // 默认选中第一张卡
                    selectedPayType = pt;
                    holder.selectedIcon.setVisibility(View.VISIBLE);
                    // 强制必须选中一张卡片后，才可以进行其他操作，屏蔽相关按钮
                    allowBackExit = false;
                    // Also hides the title-bar back button. Nothing in this class shows it again
                    // or sets allowBackExit back to true.
                    backButton.setVisibility(View.GONE);
                } else {
                    holder.selectedIcon.setVisibility(View.GONE);
                }

                holder.nameText.setText(pt.label);

                // The ACC code uses a bundled wallet icon. Other codes load a remote icon whose
                // file name is built from the bank code in lower case.
                if ("ACC".equals(pt.getBankCode())) {
                    holder.image.setLocalImageResource(R.drawable.ic_my_wallet_pay);
                } else {
                    String url = ("https://www.payments.example/mobsup/static/bank/bank-icon/images/bank_"
                            + pt.getBankCode().toLowerCase(Locale.US) + ".png").toLowerCase(Locale.US);
                    ImageLoader.load(holder.image, url);
                }
            }

            return convertView;
        }
    }

    /**
     * Holds the child views of one list row, cached on the row through setTag.
     */
    private static final class ViewHolder {
        NetworkImageView image;
        TextView nameText;
        ImageView selectedIcon;
    }
}
