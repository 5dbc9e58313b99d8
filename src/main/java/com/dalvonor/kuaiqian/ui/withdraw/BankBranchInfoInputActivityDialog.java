/*
 * Collects the branch location and branch name of a bank card on a dialog-style screen, then
 * either submits them with a withdrawal or branch-info request or hands them back to the caller.
 * onCreate reads the card from the intent extras, and refreshData uses per-bank config strings to
 * decide whether the address picker, the name input or both are shown, fetching the province and
 * city list when the picker is needed. The address response builds the popup and preselects the
 * card's stored province and city. The Next button validates the choice and branches on the entry
 * type from the extras. Task callbacks route each response by the request field it answers and, on
 * success, save or update the branch in the local card store before opening the success screen.
 */
package com.dalvonor.kuaiqian.ui.withdraw;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.config.ClientInfo;
import com.dalvonor.kuaiqian.config.SharedConfig.BankCardStore;
import com.dalvonor.kuaiqian.data.config.ConfigManager;
import com.dalvonor.kuaiqian.config.entity.BankCardQueryResponse;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM075;
import com.dalvonor.kuaiqian.framework.widget.view.ProvinceCityPopup;
import com.dalvonor.kuaiqian.framework.widget.view.module.Address;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.AddressListResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.FinancialTransferOutFirstActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.DialogUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BankBranchInfoInputActivityDialog extends BaseActivity
        implements View.OnClickListener {

    /**
     * 跳转到成功页面
     */
    private static final int REQUEST_FOR_COMPLETE_AND_FINISH = 1000;
    /**
     * 下一步
     */
    private TextView nextView;

    /**
     * 请选择开户行地址按钮
     */
    TextView addressView;
    /**
     * 开户行名输入框
     */
    private EditText bankNameInput;
    /**
     * 地址选择pop
     */
    ProvinceCityPopup addressPopup;
    /**
     * 当前选择的开户行地址
     */
    Address address;
    /**
     * Both come from the extras under keys supplied by AppConfig. sourceKey goes into the
     * branch-info and transfer-out requests; balance is the amount, formatted before a
     * transfer-out and added back to the extras for the success screen.
     */
    private String sourceKey;
    private String balance;

    /**
     * 要做提现的银行信息
     */
    BankInfo2 bankInfo;
    /**
     * 获取地址的请求
     */
    private ApiRequest branchInfoRequest;
    /**
     * 提交开户行信息的请求
     */
    private ApiRequest bankInfoRequest;
    /**
     * 转出（出金）的请求
     */
    private ApiRequest transferOutRequest;

    /**
     * Sent as the only argument of the address-list request.
     */
    private String bankType = "1";

    /**
     * 开户行地址信息
     */
    private List<String[]> cityList = new ArrayList<String[]>();
    /**
     * Province arrays from the address response, with the code at index 0 and the name at index 1;
     * cleared and refilled on each address response.
     */
    private List<String[]> provinceList = new ArrayList<String[]>();

    /**
     * Positions of the preselected city and province, passed to the popup's setSelection only when
     * both names were found.
     */
    private int cityIndex; // 记录城市下标
    private int provinceIndex; // 记录省下标
    /**
     * 判断入口
     */
    private int fromType;
    /**
     * 银行
     */
    private String bankName;

    /**
     * 查询到的用户所绑银行卡信息
     */
    private String[] bankCodes;

    /**
     * Province and city codes copied from the card in refreshData, matched against the address
     * list to build the text shown in the address row.
     */
    private String bankCode;
    private String bankSubCode;
    /**
     * Per-bank JSON config strings keyed by bankId; the common one is used when the arrive type is
     * 1 and the quick one otherwise.
     */
    private String quickBranchJson;
    private String commonBranchJson;
    /**
     * Display mode read from that config as "1", "2" or "3". It stays null when the bank has no
     * entry; then the address row and the name input stay as laid out, and nothing is fetched
     * until the row is tapped.
     */
    private String addressType;
    /**
     * Names of the preselected province and city; both must be set before the popup is moved to
     * them.
     */
    private String provinceName;
    private String cityName;
    private String cityDisplayName;
    private String provinceDisplayName;
    /**
     * Read from the extras only for entry type 6, where 1 picks the common config.
     */
    private int arriveType = 0;
    /**
     * 当前页面需要的所有信息，一进页面就给构建好
     */
    private Bundle extras;

    private ProgressDialog requestProgress;

    /**
     * Anchor for the popup, which is shown at its bottom centre.
     */
    private View dialogMainView;

    /**
     * Pixel value of the dp_25 dimension, set in refreshData and used as the side and bottom
     * margin of mainLayout.
     */
    private int margin;
    private View mainLayout;

    /**
     * Keeps bankName in step with the input, removing every space character: typing "West Road"
     * yields "WestRoad". Tabs and other whitespace are kept.
     */
    private TextWatcher bankNameWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            bankName = s.toString().replaceAll(" ", "");
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Without extras the screen closes at once; without a bankInfo entry it stays open, but no
        // view is bound and no listener is set. initViews must run first because refreshData fills
        // the name input and may fetch the address list. The text watcher is attached only
        // afterwards, so text set in refreshData reaches bankName only when Next re-reads the
        // input.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_branch_info_dialog);
        extras = getIntent().getExtras();
        if (extras == null) {
            finish();
        } else {
            bankInfo = (BankInfo2) extras.getSerializable("bankInfo");
            if (bankInfo != null) {
                initViews();
                refreshData();
                initListeners();
            }
        }


    }

    /**
     * 初始化布局
     */
    @Override
    public final void initViews() {
        nextView = (TextView) findViewById(R.id.textview_binded_bankinfo_next);
        nextView.requestFocus();
        addressView = (TextView) findViewById(R.id.tvOpenBankAddress);
        bankNameInput = (EditText) findViewById(R.id.etInputOpenBankName);
        dialogMainView = findViewById(R.id.address_dialog_main);
        mainLayout = findViewById(R.id.rl_pay_password_main);
    }

    /**
     * 设置监听事件
     */
    @Override
    public final void initListeners() {
        findViewById(R.id.img_binded_bankinfo_dialog_finish).setOnClickListener(this);
        nextView.setOnClickListener(this);
        bankNameInput.setOnClickListener(this);
        bankNameInput.addTextChangedListener(bankNameWatcher);
        // Focusing the name input closes the address popup, so the keyboard and the popup are not
        // open together.
        bankNameInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (addressPopup != null)
                        addressPopup.dismiss();
                }
            }
        });
        findViewById(R.id.llOpenBankAddress_address).setOnClickListener(this);
    }

    /**
     * 获取intent 传入参数，设置View 显示状态
     */
    @Override
    public final void refreshData() {
        // The config strings are loaded before resolveAddressType reads them.
        commonBranchJson = ConfigManager.getString("branchInfoJsonForForCommon");
        quickBranchJson = ConfigManager.getString("branchInfoJsonForKLLQuick");
        fromType = extras.getInt("fromer");
        // Type 6 also prefills the branch name when the card has a province code and a stored
        // branch name, and picks the config by the arrive-type extra. Types 7 and 15 always use
        // the common config. Any other type resolves no display mode, so nothing is hidden or
        // fetched here.
        switch (fromType) {
            case 6:// 理财出金
                if (!InputValidator.isEmpty(bankInfo.provinceCode)) {
                    bankCode = bankInfo.provinceCode;
                    bankSubCode = bankInfo.cityCode;
                    if (InputValidator.isNotEmpty(bankInfo.branchName)) {
                        bankNameInput.setText(bankInfo.branchName);
                    }
                }
                arriveType = extras.getInt("financialOutArriveType");
                resolveAddressType(arriveType);
                break;
            case 15:
            case 7:
                if (!InputValidator.isEmpty(bankInfo.provinceCode)) {
                    bankCode = bankInfo.provinceCode;
                    bankSubCode = bankInfo.cityCode;
                }
                resolveAddressType(1);
                break;
        }
        sourceKey = extras.getString(AppConfig.getBranchCode());
        balance = extras.getString(AppConfig.getTranOutAmount());
        requestProgress = new ProgressDialog(BankBranchInfoInputActivityDialog.this);
        requestProgress.setCanceledOnTouchOutside(false);
        margin = (int) getResources().getDimension(R.dimen.dp_25);


    }

    /**
     * Does nothing if the address list has not arrived yet or the popup is already open; otherwise
     * shows the popup and lifts mainLayout by its height.
     */
    private void showAddressPopup() {
        if (addressPopup != null) {
            if (!addressPopup.isShowing()) {
                addressPopup.showAtLocation(dialogMainView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                updateLayoutMargin(addressPopup.getHeight());
            }
        }
    }

    // 根据银行的配置决定显示地址选择、开户行名输入或两者
    private void resolveAddressType(int arriveType) {
        // The parameter shadows the field: 1 selects the common config, and any other value
        // selects the quick one. addressType is left unchanged when the bank's id is not a key in
        // the chosen config.
        if (arriveType == 1) {
            if (DialogUtils.hasKey(commonBranchJson, bankInfo.bankId))
                addressType = DialogUtils.getValue(commonBranchJson, bankInfo.bankId);
        } else {
            if (DialogUtils.hasKey(quickBranchJson, bankInfo.bankId))
                addressType = DialogUtils.getValue(quickBranchJson, bankInfo.bankId);
        }
        // "1" shows only the bank-name input and hides the address row, so the card's own province
        // and city codes stand for the address. "2" shows only the address picker and fetches the
        // list at once. "3" shows both and fetches the list at once.
        if ("1".equals(addressType)) {
            findViewById(R.id.llOpenBankAddress_address).setVisibility(View.GONE);
            bankNameInput.isShown();
            // For mode 1 the address is built from the card's codes as one-element arrays, so
            // index 0 holds the code and there is no name at index 1.
            address = new Address();
            address.setProvince(new String[]{bankInfo.provinceCode});
            address.setCity(new String[]{bankInfo.cityCode});

        } else if ("2".equals(addressType)) {
            bankNameInput.setVisibility(View.GONE);
            requestBranchAddress();
        } else if ("3".equals(addressType)) {
            bankNameInput.isShown();
            requestBranchAddress();
        }

    }

    // 根据地址弹窗的高度调整主布局的底部边距
    final void updateLayoutMargin(int height) {
        // Replaces mainLayout's params rather than editing them, so any margin from the layout
        // file is dropped. With a popup height, the bottom margin is margin plus height plus 140
        // px: for a margin of 50 and a height of 600 that is 790. A height of 0, sent by the
        // popup's dismiss listener, resets the bottom margin to 0.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        if (height != 0)
            layoutParams.setMargins(margin, 0, margin, margin + height + 140);
        else
            layoutParams.setMargins(margin, 0, margin, height);
        mainLayout.setLayoutParams(layoutParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK from a started screen, whatever the request code, closes this one with
        // RESULT_OK so the success passes back to the caller; other results are ignored.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_FOR_COMPLETE_AND_FINISH:
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
                default:
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    /**
     * 地址选择弹窗显示时先关闭弹窗，否则关闭该界面
     */
    @Override
    public void onBackPressed() {
        if (addressPopup != null && addressPopup.isShowing()) {
            addressPopup.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // 关闭
            case R.id.img_binded_bankinfo_dialog_finish:
                finish();
                break;
            // The keyboard is hidden first so it does not cover the popup. A tap made before any
            // list has arrived sends the address request, and its success handler then opens the
            // popup.
            case R.id.llOpenBankAddress_address:
                if (bankNameInput.isShown()) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(BankBranchInfoInputActivityDialog.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(bankNameInput.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if (addressPopup == null) {
                    requestBranchAddress();
                } else {
                    showAddressPopup();
                }
                break;
            case R.id.etInputOpenBankName:
                if (addressPopup != null)
                    addressPopup.dismiss();
                break;
            case R.id.textview_binded_bankinfo_next:
                // Spaces are stripped here as well, matching the watcher.
                bankName = bankNameInput.getText().toString().replaceAll(" ", "");
                if (addressPopup != null)
                    addressPopup.dismiss();
                // Checks run in order and stop at the first failure: no address or province, then
                // no city, then an empty name. The name is checked only when the input is visible,
                // so modes that hide it skip that check.
                if (address == null) {
                    ToastUtils.show(getString(R.string.province_null));
                } else if (address.province == null) {
                    ToastUtils.show(getString(R.string.province_null));
                } else if (address.city == null) {
                    ToastUtils.show(getString(R.string.city_null));
                } else if (bankNameInput.getVisibility() == View.VISIBLE
                        && TextUtils.isEmpty(bankName)) {
                    ToastUtils.show(getString(R.string.band_id_null));
                } else {
                    // Any other entry type passes validation but does nothing.
                    switch (fromType) {
                        case 6:
                            // bankCodes becomes the province and city codes at index 0 and 1, the
                            // layout that saveBranchInfo and updateBranchInfo read. It must be set
                            // here because the address response overwrote it with the
                            // three-element getUserBankInfo result.
                            bankCodes = new String[2];
                            bankCodes[0] = address.province[0];
                            bankCodes[1] = address.city[0];
                            String amount = InputValidator
                                    .formatAmount(balance);
                            String channel = "DPC0000002";
                            String prepareTransferOutFlag = null;
                            // The prepare flag is "2" when the arrive-type extra is 2 or absent,
                            // and null otherwise. The request takes the card's codes, which onOk
                            // overwrote with the picked place.
                            int value = extras.getInt("financialOutArriveType", 2);
                            if (value == 2)
                                prepareTransferOutFlag = "2";
                            transferOutRequest = RequestFactory.createTransferOutRequest(UserSession.getCurrent(), bankInfo, sourceKey,
                                    prepareTransferOutFlag, channel, amount, bankName, bankInfo.provinceCode,
                                    bankInfo.cityCode);
                            super.sendRequestWithMessage(transferOutRequest, this,
                                    getString(R.string.request_data));
                            break;
                        case 7:
                            // Type 7 sends the card's own codes; a choice made in the popup
                            // reaches them because onOk writes it into bankInfo.
                            bankCodes = new String[2];
                            bankCodes[0] = bankInfo.provinceCode;
                            bankCodes[1] = bankInfo.cityCode;
                            bankInfoRequest = RequestFactory.createBranchInfoRequest(sourceKey, balance, bankCodes,
                                    bankName, bankInfo);
                            super.sendRequestWithMessage(bankInfoRequest, this,
                                    getString(R.string.request_data));
                            break;
                        case 15:
                            // Type 15 sends no request and returns the card and the raw input
                            // text, spaces included, to the caller.
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bankData", bankInfo);
                            bundle.putString("bankAddress", bankNameInput.getText().toString());
                            intent.putExtras(bundle);
                            setResult(RESULT_OK, intent);
                            finish();
                            break;
                    }
                }

                break;
        }
    }

    /**
     * The stored request is what onTaskSuccess and onTaskError compare incoming responses against.
     */
    private void requestBranchAddress() {
        branchInfoRequest = RequestFactory.createAddressRequest(bankType);
        super.sendRequestWithMessage(branchInfoRequest, this, getString(R.string.request_data));
    }

    /**
     * Both read bankCodes with the province at 0 and the city at 1, so they may run only after
     * Next has rebuilt the array.
     */
    private void saveBranchInfo() {
        BankCardStore.saveBankBranch(bankInfo, bankName, bankCodes[0], bankCodes[1]);
    }

    private void updateBranchInfo() {
        BankCardStore.updateBankBranch(bankInfo, bankName, bankCodes[0], bankCodes[1]);
    }

    /**
     * 获取用户当前绑定银行信息.任何问题导致获取不到，都返回null
     */
    private String[] getUserBankInfo() {
        // Null when there is no card, the session is a guest, or the local store holds no record
        // for this user key, short card number and bank id. Otherwise it holds the bank id,
        // province code and city code, in that order.
        String[] userBankInfo = null;
        BankInfo2 bankInfo = this.bankInfo;
        if (bankInfo == null) {

        } else if (UserSession.isGuest()) {

        } else {
            String userkey = BankCardStore.getUserKey();
            BankCardQueryResponse response = ClientInfo.getInstance()
                    .query(BankCardQueryResponse.class)
                    .where("userKey", userkey)
                    .where("shortPan", bankInfo.getShortPan())
                    .where("bankId", bankInfo.bankId)
                    .findFirst();
            if (response == null) {

            } else {
                userBankInfo = new String[]{
                        response.getBankId(),
                        response.getProvinceCode(),
                        response.getCityCode()};
            }
        }
        return userBankInfo;
    }

    @Override
    public void onTaskError(String code, BaseResponse response) {
        // Responses arriving after the screen is destroyed are dropped.
        if (destroyed) {

        } else if (matchesRequest(branchInfoRequest, response)) {
            // A failed address fetch only shows a toast; addressPopup stays null, so the next tap
            // on the address row retries.
            super.dismissLoading();
            ToastUtils.show(getString(R.string.get_address_failed));
        } else if (matchesRequest(transferOutRequest, response)) {
            // Code 0505 on a transfer-out is not shown here: the message is returned to the caller
            // with RESULT_OK and the screen closes. Other failures go to the base handler.
            if ("0505".equals(response.getCode())) {
                Intent intents = new Intent(this, FinancialTransferOutFirstActivity.class);
                intents.putExtra("responseMessage", response.message);
                setResult(RESULT_OK, intents);
                finish();
            } else {
                super.onTaskError(code, response);
            }
        } else {
            super.onTaskError(code, response);
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        if (destroyed) {

        } else if (matchesRequest(branchInfoRequest, response)) {
            if (response instanceof AddressListResponse) {
                // The map keys are province arrays, and each value holds that province's city
                // arrays.
                final Map<String[], List<String[]>> provincesAndCities = ResponseM075.resolver(((AddressListResponse) response).addressData);
                // A new popup is built on every address response, replacing any earlier one.
                addressPopup = new ProvinceCityPopup(this, provincesAndCities);
                bankCodes = getUserBankInfo();
                provinceList.clear();
                provinceList.addAll(provincesAndCities.keySet());
                cityList.clear();
                // Every province's cities are collected into cityList. Any element equal to the
                // card's province code takes the element after it as the display name, and the
                // same scan over the cities finds the city name. The address row shows both only
                // when both were found.
                for (String[] info : provinceList) {
                    cityList.addAll(provincesAndCities.get(info));
                    for (int i = 0; i < info.length; i++) {
                        if (TextUtils.equals(bankCode, info[i])) {
                            provinceDisplayName = info[i + 1];
                        }
                    }
                }
                for (String[] cityinfo : cityList) {
                    for (int i = 0; i < cityinfo.length; i++) {
                        if (TextUtils.equals(bankSubCode, cityinfo[i])) {
                            cityDisplayName = cityinfo[i + 1];
                        }
                    }
                }
                if (provinceDisplayName != null && cityDisplayName != null)
                    addressView.setText(provinceDisplayName + " " + cityDisplayName);
                // 查询到绑卡的省、市编号时，默认选中该省市
                if (bankCodes != null && bankCodes[1] != null && bankCodes[2] != null) {
                    if (address == null) {
                        address = new Address();
                    }
                    provinceList.clear();
                    provinceList.addAll(provincesAndCities.keySet());
                    /*
                     * bankCodes数组1位省编号，2位市编号；省、市数组0位为编号，1位为名称
                     */
                    for (int i = 0; i < provinceList.size(); i++) {
                        String[] province = provinceList.get(i);
                        if (TextUtils.equals(bankCodes[1], province[0])) {
                            provinceName = province[1];
                            cityList.clear();
                            cityList.addAll(provincesAndCities.get(provinceList.get(i)));
                            provinceIndex = i;
                            address.province = province;
                            break;
                        } else {
                            continue;
                        }
                    }
                    if (cityList != null) {
                        for (int i = 0; i < cityList.size(); i++) {
                            String[] city = cityList.get(i);
                            if (TextUtils.equals(bankCodes[2], city[0])) {
                                cityName = city[1];
                                cityIndex = i;
                                address.city = city;
                                break;
                            }
                        }
                    }
                }
                super.onTaskSuccess(response);
                // Closing the popup by any path resets mainLayout's bottom margin.
                addressPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        updateLayoutMargin(0);
                    }
                });
                addressPopup.onOkListener = new ProvinceCityPopup.OkListener() {

                    @Override
                    public void onOk() {
                        // A confirmed choice replaces address and writes its codes into bankInfo,
                        // which the type 6 and type 7 requests read.
                        address = addressPopup.getSelectedAddress();
                        if (address.province == null || address.city == null) {
                            ToastUtils.show(getString(R.string.get_address_failed));
                        } else {
                            // 给控件data段数据赋值為汉字
                            addressView.setTextColor(getResources().getColor(R.color.value));
                            addressView.setText(address.province[1] + " " + address.city[1]);
                            bankInfo.cityCode = address.city[0];
                            bankInfo.provinceCode = address.province[0];
                            addressPopup.dismiss();
                        }
                    }

                };
                // The popup opens as soon as the list arrives, moved to the card's stored place
                // when both names were found.
                showAddressPopup();
                if (provinceName != null && cityName != null) {
                    addressPopup.setSelection(provinceIndex, cityIndex);
                    addressView.setTextColor(getResources().getColor(R.color.value));
                }
            } else {
                super.onTaskSuccess(response);
            }
        } else if (matchesRequest(bankInfoRequest, response)) {
            // The branch is updated when the local store already has a record for this card and
            // saved otherwise. The success screen is then started with the same extras, and this
            // screen closes with RESULT_OK.
            super.onTaskSuccess(response);
            if (getUserBankInfo() != null) {
                updateBranchInfo();
            } else {
                saveBranchInfo();
            }
            Intent intent = new Intent(this,
                    FlowSuccessActivity.class);
            intent.putExtras(extras);
            startActivityForResult(intent, REQUEST_FOR_COMPLETE_AND_FINISH);
            setResult(RESULT_OK);
            finish();
        } else if (matchesRequest(transferOutRequest, response)) {
            // Same store step as above. The balance is added to the extras for the success screen,
            // which is started without waiting for a result.
            super.onTaskSuccess(response);
            if (getUserBankInfo() != null) {
                updateBranchInfo();
            } else {
                saveBranchInfo();
            }
            Intent intent = new Intent(this,
                    FlowSuccessActivity.class);
            extras.putString("balance", balance);
            intent.putExtras(extras);
            startActivity(intent);
            finish();
        }
    }

}
