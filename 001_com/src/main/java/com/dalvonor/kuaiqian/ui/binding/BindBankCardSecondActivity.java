/*
 * Collects the holder's details for a card chosen in the previous step, sends a bind request, and
 * passes the reply on to BindBankCardThirdActivity. onCreate must call initViews, refreshData and
 * initListeners in that order. refreshData reads the intent extras into bankInfo, businessType and
 * the step fields and decides which rows show; the listeners are attached only after that. Edits
 * to the form fields run isFormValid to enable Next. Next copies the form into bankInfo, with the
 * masked name and ID swapped back to their real values through mBankNameMap, and sends
 * bindCardRequestSecond. onTaskSuccess either builds the province/city picker from an address list
 * reply or starts the third step with request code 8091, which onActivityResult handles.
 */
package com.dalvonor.kuaiqian.ui.binding;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.sharedconfig.ConfigManager;
import com.dalvonor.kuaiqian.model.Address;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.OrderInfo;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.AddressListResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.bindCardErrorResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewPageActivity;
import com.dalvonor.kuaiqian.ui.coupon.util.AmountInputFormatter;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.login.SimpleTextWatcher;
import com.dalvonor.kuaiqian.utils.AddressParser;
import com.dalvonor.kuaiqian.utils.CollectionUtils;
import com.dalvonor.kuaiqian.utils.DialogUtils;
import com.dalvonor.kuaiqian.utils.ImageLoader;
import com.dalvonor.kuaiqian.utils.KeyboardUtils;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.AddressPickerDialog;
import com.dalvonor.kuaiqian.widget.ChoiceDialogs;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.StepLayout;
import com.dalvonor.kuaiqian.widget.TextLinkUtils;
import com.dalvonor.kuaiqian.widget.validityDatePopup;
import com.dalvonor.kuaiqian.widget.alert.CommonDialog;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialogs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lib.analytics.EventTracker;
import lib.volleylib.com.android.volley.toolbox.NetworkImageView;

public class BindBankCardSecondActivity extends BaseActivity implements View.OnClickListener, ChoiceDialogs.LinkClickListener {
    private EditText mUserName;
    private TextView mBankCardNo;
    private EditText mIdCardNo;
    private EditText mCardCvv2;
    EditText mReservedPhone;
    private ImageView mClearUserName;
    private ImageView mClearIdCardNo;
    private ImageView mClearCardCvv2;
    private ImageView mClearReservedPhone;
    private ImageView mSelectProvinceIcon;
    private ImportantButton mNext;
    private ImageView mBack;

    private TextView mTitle;
    private TextView mBankName;
    private TextView mProtocolText;
    private NetworkImageView mBankImage;
    private ImageView mReservedPhoneTips;
    private RelativeLayout mNameLayout;
    private RelativeLayout mIdCardLayout;
    private RelativeLayout mValidityLayout;
    private LinearLayout mCvv2Layout;
    private RelativeLayout mReservedPhoneLayout;
    private LinearLayout mCvv2Container;
    private RelativeLayout mValidityContainer;

    /**
     * Empty until any non-OK activity result sets it to "1". Next turns an empty value into "0"
     * and passes it as the verification flag of the bind request.
     */
    private String cardVerifiedFlag = "";
    /**
     * Sent as the only argument of the address list request. openProtocol has a parameter of the
     * same name that hides this field inside that method.
     */
    private String protocolType = "1";

    ///////////////////////////////////////////////////////////////////////////
    // Request
    ///////////////////////////////////////////////////////////////////////////

    private ApiRequest addressRequest;
    /**
     * Sent from onCreate only when the "rebind" extra is true; it carries bankInfo as it came from
     * the extras.
     */
    private ApiRequest bindCardRequest;
    /**
     * Built on each tap of Next. onTaskSuccess and onTaskError match replies against it to tell
     * the bind reply apart from the address reply.
     */
    private ApiRequest bindCardRequestSecond;

    ///////////////////////////////////////////////////////////////////////////
    // Params
    ///////////////////////////////////////////////////////////////////////////

    private String cardType;
    /**
     * Copied from bankInfo.cardNo and shown only through CollectionUtils.formatCardNumber.
     */
    private String bankCardNo;
    private String bankCardTypeText;

    /**
     * Set from bankInfo in business type 4 and used to find names and indices in the address list.
     * The picker's close handler writes them back into bankInfo, and a real selection overwrites
     * them, so they always hold the last confirmed codes.
     */
    String originalProvinceCode;
    String originalCityCode;
    /**
     * When an original code equals one of these, the address scan skips setting a name and index
     * for it, so the picker opens with no preselection.
     */
    private String defaultProvinceCode = "99999999";
    private String defaultCityCode = "99999";

    private String userNameValue;
    private String idCardValue;
    private String reservedPhoneValue;
    /**
     * Built by the validity picker as a two-digit month followed by the year, e.g. month 7 gives
     * "07" plus the year digits.
     */
    private String cardValidityValue;
    private String cvv2Value;
    private String provinceValue;
    /**
     * Taken from the data of a non-OK activity result. It is forwarded to the third step only when
     * the bind reply carries no token of its own.
     */
    private String token;

    private OrderInfo orderInfo;

    /**
     * Chooses the page variant in refreshData and onClick: 1 picks a title by fromSource, 2 and 3
     * set fixed titles, 4 is the card edit layout, and 5 leaves name and ID editable.
     */
    private int businessType;
    private int currentStep;
    private int totalStep;
    private String pageTitle;
    /**
     * Read from the "rebind" extra. It triggers an immediate bind request in onCreate and is
     * forwarded to the third step.
     */
    private boolean rebindFlag;
    /**
     * Read from the "fromer" extra. It only picks the title when businessType is 1 and is
     * forwarded unchanged.
     */
    private int fromSource;

    /**
     * Deserialized from the "bankInfo" extra and used as the request payload. Next overwrites its
     * form fields, and the picker rewrites its province and city codes.
     */
    BankInfo2 bankInfo;

    ///////////////////////////////////////////////////////////////////////////
    // Functions
    ///////////////////////////////////////////////////////////////////////////

    private HashMap<String, String> mBankNameMap;
    /**
     * City rows of the address map, each an array whose element 0 is a code and element 1 a name.
     * It is filled from every province's list, or narrowed to one province when addressCodes is
     * set.
     */
    private List<String[]> provinceList = new ArrayList<String[]>();
    /**
     * Province rows taken from the address map keys, in the map's iteration order. provinceIndex
     * refers to a position in this list.
     */
    private List<String[]> provinceKeys = new ArrayList<String[]>();

    private StepLayout mStepLayout;
    private View mRootView;
    RelativeLayout mSeleBankProvinceLayout;
    private RelativeLayout mBranchBank;
    private EditText mBranchBankText;

    private Bundle mExtras;

    /**
     * True while no province pick is in progress. A tap on the province row starts a new address
     * request only while it is true. Focus loss, closing the picker and a real selection set it
     * back to true.
     */
    boolean provinceFocusFree = true;
    /**
     * The name tip dialog, built on the first tap and reused on later taps.
     */
    AlertDialog mDialog = null;

    TextView mValidityText;

    // 选择的银行的省市
    private String addressCodes[];
    /**
     * Resolved from the original codes in onTaskSuccess. When both names are set, the picker is
     * opened preselected at provinceIndex and cityIndex.
     */
    private String provinceName;
    private String cityName;
    /**
     * cityIndex is a position inside the city list of the province at provinceIndex, not inside
     * provinceList.
     */
    private int provinceIndex;
    private int cityIndex;
    private String depositBankName;

    TextView mProvinceText;

    /**
     * Picker result whose province and city arrays hold a code at index 0 and a name at index 1.
     * onSelect checks it for null parts.
     */
    Address selectedAddress;
    AddressPickerDialog provincePopup;
    validityDatePopup validityPopup;

    private String branchInfo;
    /**
     * Progress dialog that is only configured in refreshData and dismissed in onDestroy.
     */
    private ProgressDialog mDialog2;

    ///////////////////////////////////////////////////////////////////////////
    // Listener
    ///////////////////////////////////////////////////////////////////////////

    private SimpleTextWatcher idCardTextWatcher = new SimpleTextWatcher() {
        @Override
        public final void afterTextChanged(Editable s) {
            // Uppercases any lowercase x in the ID number. setText runs this watcher again, but
            // the second pass finds no "x", so it stops there. The cursor is moved to the end
            // because setText resets the selection.
            String idCard = mIdCardNo.getText().toString();

            if (InputValidator.isNotEmpty(idCard) && idCard.contains("x")) {
                String xUpperCaseIdCard = idCard.replace("x", "X");
                mIdCardNo.setText(xUpperCaseIdCard);
                mIdCardNo.setSelection(mIdCardNo.length());
            }
        }
    };

    /**
     * Shared by the name, ID, validity, CVV2, phone and branch fields. On non-empty text it shows
     * the clear icon of whichever of four fields has focus; on empty text it hides all four icons.
     */
    private SimpleTextWatcher clearIconTextWatcher = new SimpleTextWatcher() {
        @Override
        public final void afterTextChanged(Editable s) {
            if (InputValidator.isNotEmpty(s.toString())) {
                if (mUserName.hasFocus()) {
                    mClearUserName.setVisibility(View.VISIBLE);
                } else if (mIdCardNo.hasFocus()) {
                    mClearIdCardNo.setVisibility(View.VISIBLE);
                } else if (mCardCvv2.hasFocus()) {
                    mClearCardCvv2.setVisibility(View.VISIBLE);
                } else if (mReservedPhone.hasFocus()) {
                    mClearReservedPhone.setVisibility(View.VISIBLE);
                }
            } else {
                mClearUserName.setVisibility(View.INVISIBLE);
                mClearIdCardNo.setVisibility(View.INVISIBLE);
                mClearCardCvv2.setVisibility(View.INVISIBLE);
                mClearReservedPhone.setVisibility(View.INVISIBLE);
            }

            // Next is recomputed from the whole form, not just the edited field, so clearing any
            // required field disables it.
            if (isFormValid()) {
                mNext.setEnabled(true);
            } else {
                mNext.setEnabled(false);
            }
        }
    };

    /**
     * Shared by seven views, but only the ID, validity, CVV2 and phone ids have a case. Focus
     * changes on the bank card number, the name and the branch field do nothing here.
     */
    View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            switch (v.getId()) {
                case R.id.id_card_no:
                    if (!hasFocus) {
                        mClearIdCardNo.setVisibility(View.INVISIBLE);
                    } else if (InputValidator.isNotEmpty(getTrimmedText(mIdCardNo))) {
                        mClearIdCardNo.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.card_validity:
                    // Keeps cardValidityValue in step with the picker text whenever the validity
                    // view gains or loses focus.
                    cardValidityValue = mValidityText.getText().toString();
                    break;
                case R.id.card_cvv2:
                    if (!hasFocus) {
                        mClearCardCvv2.setVisibility(View.INVISIBLE);
                    } else if (InputValidator.isNotEmpty(getTrimmedText(mCardCvv2))) {
                        mClearCardCvv2.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.reserved_no:
                    if (!hasFocus) {
                        mClearReservedPhone.setVisibility(View.INVISIBLE);
                    } else if (InputValidator.isNotEmpty(getTrimmedText(mReservedPhone))) {
                        mClearReservedPhone.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    };

    ///////////////////////////////////////////////////////////////////////////
    // utility methods
    ///////////////////////////////////////////////////////////////////////////

    private void readInputFields() {
        // Name, ID and phone go through getMappedText, so a field still showing the masked session
        // value yields the real one. All three lose their spaces, and CVV2 only has its spaces
        // removed.
        userNameValue = getMappedText(mUserName);
        idCardValue = getMappedText(mIdCardNo);
        reservedPhoneValue = getMappedText(mReservedPhone);
        cardValidityValue = mValidityText.getText().toString();
        cvv2Value = getTrimmedText(mCardCvv2);
        provinceValue = mProvinceText.getText().toString();
        String branchName = mBranchBankText.getText().toString();
        // The branch text is written straight into bankInfo, so an empty branch field clears any
        // branch name bankInfo already had.
        bankInfo.branchName = branchName;
    }

    /**
     * Looks up the field text, with spaces removed, in the masked-to-real map. With no entry the
     * get returns null, TextUtils.isEmpty is true, and the stripped text itself is returned. So a
     * typed value passes through, while the masked ID set in refreshData comes back as the full
     * ID.
     */
    private String getMappedText(EditText editText) {
        String text = mBankNameMap.get(editText.getText().toString().replaceAll(" ", ""));
        return TextUtils.isEmpty(text) ? editText.getText().toString().replaceAll(" ", "") : text;
    }

    /**
     * Removes every space, not only the ends, e.g. "12 34 5" becomes "12345".
     */
    private static String getTrimmedText(EditText editText) {
        return editText.getText().toString().replaceAll(" ", "");
    }

    /**
     * Name, ID and phone must be non-empty after space removal. For cardType "1", CVV2 and the
     * validity text must also be set. The branch and the province are never checked here.
     */
    private boolean isFormValid() {
        boolean formValid = true;

        formValid = InputValidator.allNotEmpty(new String[] {
                getTrimmedText(mUserName), getTrimmedText(mIdCardNo), getTrimmedText(mReservedPhone)
        });
        if (formValid) {

            if ("1".equals(cardType)) {
                formValid = InputValidator.allNotEmpty(new String[] {
                        getTrimmedText(mCardCvv2),mValidityText.getText().toString()
                });
            }
        }
        return formValid;
    }

    /**
     * Clears addressCodes so the preselection-by-codes block in onTaskSuccess is skipped for this
     * reply. The picker is built only when the reply arrives.
     */
    private void requestAddressList() {
        addressCodes = null;
        addressRequest = RequestFactory.createAddressRequest(protocolType);
        super.sendRequestWithMessage(addressRequest, this, getString(R.string.request_data));
    }

    /**
     * Does nothing until the first address reply has created provincePopup, or while it is already
     * showing. The keyboard is hidden first so the bottom popup is not covered.
     */
    private void showProvincePopup() {
        if (provincePopup != null) {
            if (!provincePopup.isShowing()) {
                KeyboardUtils.hideKeyboard(mRootView, this);
                provincePopup.showAtLocation(mRootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                provincePopup.refresh();
            }
        }
    }

    /**
     * Matches the hrefs "0" and "1" written into the protocol text in refreshData. Any other value
     * is opened as the URL itself with an empty title.
     */
    @Override
    public final void openProtocol(final String protocolType) {

        String title = "";
        String url = protocolType;
        if ("0".equals(protocolType)) {
            title = getString(R.string.quick_pay_protocal);
            url = "https://www.paysite.example/seashell/html/agreement/agreementquickpay-h5.html";
        } else if ("1".equals(protocolType)) {
            title = getString(R.string.quick_pay_protocol_common_no_brackets,bankInfo.bankName);
            // For "1" the page is built by putting the lowercased bank code into the template.
            // Without a bank code the URL stays the literal "1".
            if (bankInfo != null && InputValidator.isNotEmpty(bankInfo.bankCode)) {
                String urlTemplate = "https://www.paysite.example/seashell/html/agreement/walletbanks/bank-{bankId}.html";
                url = urlTemplate.replace("{bankId}", bankInfo.bankCode.toLowerCase());
                LogUtils.debug(logTag, "url is " +url);
            }
        }
        startActivity(WebViewPageActivity.newIntent(this, title, url, false));
    }

    ///////////////////////////////////////////////////////////////////////////
    // Lifecycle
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public final void initViews() {
        // Only looks up views and creates the popups. refreshData and initListeners dereference
        // these fields, so this must run first.
        mDialog2 = new ProgressDialog(this);
        mCvv2Container = (LinearLayout) findViewById(R.id.ll_cvv2);
        // mValidityContainer and mValidityLayout are the same view (rl_card_validity), as are
        // mCvv2Container and mCvv2Layout (ll_cvv2). Visibility set through either name affects the
        // same row.
        mValidityContainer = (RelativeLayout)findViewById(R.id.rl_card_validity);
        mTitle = (TextView) findViewById(R.id.centerTitleId);
        mBack = (ImageView) findViewById(R.id.leftButtonId);
        mNext = (ImportantButton) findViewById(R.id.nextButtonId);
        mBankName = (TextView) findViewById(R.id.bank_card_name);
        mBankCardNo = (TextView) findViewById(R.id.bank_card_no);
        mUserName = (EditText) findViewById(R.id.user_name);
        mIdCardNo = (EditText) findViewById(R.id.id_card_no);
        mValidityText = (TextView) findViewById(R.id.card_validity);
        mCardCvv2 = (EditText) findViewById(R.id.card_cvv2);
        mReservedPhone = (EditText) findViewById(R.id.reserved_no);
        mClearUserName = (ImageView) findViewById(R.id.user_name_clear);
        mClearIdCardNo = (ImageView) findViewById(R.id.id_card_no_clear);
        mClearCardCvv2 = (ImageView) findViewById(R.id.card_cvv2_clear);
        mClearReservedPhone = (ImageView) findViewById(R.id.reserved_no_clear);
        mProtocolText = (TextView) findViewById(R.id.tv_protocolNew);
        mProvinceText = (TextView) findViewById(R.id.province);
        mSelectProvinceIcon = (ImageView) findViewById(R.id.select_province);
        mRootView = findViewById(R.id.rootView);
        mSeleBankProvinceLayout = (RelativeLayout) findViewById(R.id.sele_bank_province);
        // Read again in refreshData; neither read changes the layout.
        depositBankName = ConfigManager.getConfig("depositBank");

        mBankImage = (NetworkImageView) findViewById(R.id.bank_image);
        mReservedPhoneTips = (ImageView) findViewById(R.id.phone_tips);

        mNameLayout = (RelativeLayout) findViewById(R.id.rl_name);
        mIdCardLayout = (RelativeLayout) findViewById(R.id.rl_id);
        mValidityLayout = (RelativeLayout) findViewById(R.id.rl_card_validity);
        mCvv2Layout = (LinearLayout) findViewById(R.id.ll_cvv2);
        mReservedPhoneLayout = (RelativeLayout) findViewById(R.id.rl);

        Calendar.getInstance().get(Calendar.YEAR);
        int style = validityDatePopup.Style.DEFAULT;
        // Created once and reused. Its select and cancel listeners are attached each time the
        // validity row is tapped.
        validityPopup = new validityDatePopup(this, style);

        mStepLayout = (StepLayout) findViewById(R.id.imageline);
        mBranchBank = (RelativeLayout) findViewById(R.id.add_branchBank);
        mBranchBankText = (EditText) findViewById(R.id.branchBank);
    }

    @Override
    public final void initListeners() {
        // Runs after refreshData, so the text refreshData puts into the name, ID and phone fields
        // fires no watchers. onCreate therefore sets the Next state itself.
        mNext.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mClearUserName.setOnClickListener(this);
        mClearIdCardNo.setOnClickListener(this);
        mClearCardCvv2.setOnClickListener(this);
        mClearReservedPhone.setOnClickListener(this);
        findViewById(R.id.user_name_tips).setOnClickListener(this);

        this.mIdCardNo.addTextChangedListener(idCardTextWatcher);
        this.mUserName.addTextChangedListener(clearIconTextWatcher);
        this.mIdCardNo.addTextChangedListener(clearIconTextWatcher);
        this.mValidityText.addTextChangedListener(clearIconTextWatcher);
        this.mCardCvv2.addTextChangedListener(clearIconTextWatcher);
        this.mReservedPhone.addTextChangedListener(clearIconTextWatcher);

        // mBankCardNo is a read-only TextView; its id has no case in focusChangeListener.
        this.mBankCardNo.setOnFocusChangeListener(focusChangeListener);
        this.mUserName.setOnFocusChangeListener(focusChangeListener);
        this.mIdCardNo.setOnFocusChangeListener(focusChangeListener);
        this.mValidityText.setOnFocusChangeListener(focusChangeListener);
        this.mCardCvv2.setOnFocusChangeListener(focusChangeListener);
        this.mReservedPhone.setOnFocusChangeListener(focusChangeListener);

        mSeleBankProvinceLayout.setOnClickListener(this);
        mReservedPhoneTips.setOnClickListener(this);
        mValidityContainer.setOnClickListener(this);

        mBranchBankText.setOnFocusChangeListener(focusChangeListener);
        mBranchBankText.addTextChangedListener(clearIconTextWatcher);

        // Gaining focus opens the picker if an address reply has already built it. Losing focus
        // frees the flag, re-enables the row and the phone field, and dismisses the picker unless
        // the activity is flagged destroyed.
        mSeleBankProvinceLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                if (focused) {
                    provinceFocusFree = false;
                    showProvincePopup();
                } else {
                    provinceFocusFree = true;
                    mSeleBankProvinceLayout.setEnabled(true);
                    mReservedPhone.setEnabled(true);
                    if (provincePopup != null) {
                        if (!destroyed) {
                            provincePopup.dismiss();
                        }
                    }
                }
            }
        });

        // Limits the name to the characters InputCharFilter accepts and to 17 characters at most.
        mUserName.setFilters(new InputFilter[] {
                new InputValidator.InputCharFilter(), new InputFilter.LengthFilter(17)
        });
    }

    @Override
    public final void refreshData() {
        // Fills the page from the intent extras. It must run after initViews, and bankInfo must
        // arrive in the extras because the lines below dereference it.
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);

        mDialog2.setCanceledOnTouchOutside(false);

        // Keys read here include "bankInfo", "orderInfo", "currentstep" and "fromer". The third
        // step is sent "mBankInfo" and "orderinfo" instead.
        mExtras = getIntent().getExtras();
        if (mExtras != null) {
            pageTitle = mExtras.getString("title");
            totalStep = mExtras.getInt("totalStep");
            currentStep = mExtras.getInt("currentstep");
            businessType = mExtras.getInt("businessType");
            bankInfo = (BankInfo2) mExtras.getSerializable("bankInfo");

            // cardType "1" is the variant that needs validity and CVV2; any other value gets the
            // other label suffix.
            cardType = bankInfo.cardType;
            bankCardNo = bankInfo.cardNo;
            bankCardTypeText = bankInfo.bankName + ("1".equals(cardType) ? "信用卡" : "借记卡");
            orderInfo = (OrderInfo)mExtras.getSerializable("orderInfo");
            fromSource = mExtras.getInt("fromer");
            rebindFlag = mExtras.getBoolean("rebind", false);
        }

        mStepLayout.rebuildSteps(totalStep, currentStep);

        // Both the bank code and the whole URL are lowercased with Locale.US, so the icon address
        // does not depend on the device locale's case rules.
        ImageLoader.load(mBankImage, ("https://www.paysite.example/mobsup/static/bank/bank-icon/images/bank_" + bankInfo.bankCode.toLowerCase() + ".png").toLowerCase(Locale.US));
        mBankName.setText(bankInfo.bankName + ("1".equals(cardType) ? "(信用卡)" : "(借记卡)"));
        mBankCardNo.setText(CollectionUtils.formatCardNumber(bankCardNo));

        // Focus goes to the first field the user must fill: validity for cardType "1", the
        // reserved phone otherwise.
        if ("1".equals(cardType)) {
            mValidityContainer.setVisibility(View.VISIBLE);
            mCvv2Container.setVisibility(View.VISIBLE);
            mValidityText.setFocusable(true);
            mValidityText.requestFocus();
        } else {
            mValidityContainer.setVisibility(View.GONE);
            mCvv2Container.setVisibility(View.GONE);
            mReservedPhone.setFocusable(true);
            mReservedPhone.requestFocus();
        }

        // For business type 1, fromSource 5, 6, 7, 8 and 15 map to fixed titles. Other values use
        // the "title" extra, or the default add-card title if that is empty.
        if (1 == businessType) {
            mStepLayout.rebuildSteps(totalStep, currentStep);
            switch (fromSource) {
                case 5: {
                    mTitle.setText(getString(R.string.title_financial_in));
                    break;
                }
                case 6: {
                    mTitle.setText(getString(R.string.title_financial_out));
                    break;
                }
                case 7: {
                    mTitle.setText(getString(R.string.title_withdrawals));
                    break;
                }
                case 8: {
                    mTitle.setText(getString(R.string.title_deposit));
                    break;
                }
                case 15: {
                    mTitle.setText(R.string.security_card_settings);
                    break;
                }
                default:
                    if (!TextUtils.isEmpty(pageTitle)) {
                        mTitle.setText(pageTitle);
                    } else {
                        mTitle.setText(getString(R.string.add_bank_card));
                    }
            }
        } else if (2 == businessType) {
            mTitle.setText(getString(R.string.title_pay_order));
        } else if (3 == businessType) {
            mTitle.setText(getString(R.string.title_deposit));
        } else if (4 == businessType) {
            mReservedPhone.setEnabled(true);
            mTitle.setText(getString(R.string.revise_bank_card));
            mBranchBank.setVisibility(View.VISIBLE);
            mProtocolText.setVisibility(View.GONE);
            mNameLayout.setVisibility(View.GONE);
            originalProvinceCode = bankInfo.provinceCode;
            originalCityCode = bankInfo.cityCode;
            mSeleBankProvinceLayout.setEnabled(false);
            mSeleBankProvinceLayout.setVisibility(View.VISIBLE);
            // A blank branch name shows an empty field rather than whitespace.
            if (InputValidator.isBlank(bankInfo.branchName)) {
                mBranchBankText.setText("");
            } else {
                mBranchBankText.setText(bankInfo.branchName);
            }
            //判断支行名称是否显示
            branchInfo = ConfigManager.getConfig("branchInfoJsonForForCommon");
            // The config decides the rows per bank. Type "1" shows branch only, "2" province only,
            // and "3" both. Types "2" and "3" also fetch the address list at once. A bank not in
            // the config hides both rows. The focus requested here comes before initListeners
            // attaches the row's focus listener, so the picker opens from onTaskSuccess instead.
            if (DialogUtils.containsBank(branchInfo, bankInfo.bankCode)) {
                String bankType = DialogUtils.getBranchType(branchInfo, bankInfo.bankCode);
                if (bankType.equals("1")) {
                    mSeleBankProvinceLayout.setVisibility(View.GONE);
                    mBranchBank.setVisibility(View.VISIBLE);
                } else if (bankType.equals("2")) {
                    requestAddressList();
                    mSeleBankProvinceLayout.setFocusable(true);
                    mSeleBankProvinceLayout.setFocusableInTouchMode(true);
                    mSeleBankProvinceLayout.requestFocus();
                    mSeleBankProvinceLayout.setVisibility(View.VISIBLE);
                    mBranchBank.setVisibility(View.GONE);
                } else if (bankType.equals("3")) {
                    requestAddressList();
                    mSeleBankProvinceLayout.setFocusable(true);
                    mSeleBankProvinceLayout.setFocusableInTouchMode(true);
                    mSeleBankProvinceLayout.requestFocus();
                    mSeleBankProvinceLayout.setVisibility(View.VISIBLE);
                    mBranchBank.setVisibility(View.VISIBLE);
                }
            } else {
                mSeleBankProvinceLayout.setVisibility(View.GONE);
                mBranchBank.setVisibility(View.GONE);
            }
            mIdCardLayout.setVisibility(View.GONE);

            // Card type "2" hides validity and CVV2. Any other type shows them and hides the
            // reserved phone row.
            if (cardType.equals("2")) {
                mValidityLayout.setVisibility(View.GONE);
                mCvv2Layout.setVisibility(View.GONE);
            } else {
                mValidityLayout.setVisibility(View.VISIBLE);
                mCvv2Layout.setVisibility(View.VISIBLE);
                mReservedPhoneLayout.setVisibility(View.GONE);
            }
        } else if (5 == businessType || totalStep > 3) {
            mTitle.setText(pageTitle);
            mUserName.setText("");
            mUserName.setEnabled(true);
            mIdCardNo.setText("");
            mIdCardNo.setEnabled(true);
        }

        // The real name and ID come from the session. Only their masked forms are shown in the
        // fields.
        String userName = UserSession.getInstance().identity.userName;
        String idNo = UserSession.getInstance().identity.idNo;
        String maskIdCard = InputValidator.maskIdCard(idNo);
        String maskUserName = InputValidator.maskName(userName);

        // 身份证号和姓名显示时被遮盖，这里保存遮盖后的值到原值的映射
        mBankNameMap = new HashMap<>();
        // Lets getMappedText turn the masked text back into the real value when Next reads the
        // form.
        mBankNameMap.put(maskIdCard, idNo);
        mBankNameMap.put(maskUserName, userName);

        // Exact complement of the business type 5 or over-3-steps case: name and ID are filled
        // masked, disabled and greyed.
        if (businessType != 5 && totalStep <= 3) {
            mUserName.setText(maskUserName);
            mUserName.setEnabled(false);
            mIdCardNo.setText(maskIdCard);
            mIdCardNo.setEnabled(false);
            ((TextView) findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.hint));
            ((TextView) findViewById(R.id.tv_id_card)).setTextColor(getResources().getColor(R.color.hint));
            mUserName.setTextColor(getResources().getColor(R.color.hint));
            mIdCardNo.setTextColor(getResources().getColor(R.color.hint));

            // 预留手机号与账户手机号一致时直接填入
            if (!TextUtils.isEmpty(bankInfo.reservedPhone) && InputValidator.normalizePhone(bankInfo.reservedPhone).equals(UserSession.getInstance().phoneNumber)) {
                mReservedPhone.setText(bankInfo.reservedPhone);
            }
        }

        depositBankName = ConfigManager.getConfig("depositBank");
        // In business type 4 the phone row was already decided above. Elsewhere a cardType "1"
        // card hides it.
        if (4 != businessType && "1".equals(cardType)) {
            mReservedPhoneLayout.setVisibility(View.GONE);
        }
        // The two links carry hrefs "0" and "1", which openProtocol maps to the general protocol
        // and the bank-specific one.
        mProtocolText.setText(Html.fromHtml(getString(
                R.string.protocol_two,
                "<a href=\"0\"><u>" + getString(R.string.kuaqian_quick_pay_protocal) + "</u></a>",
                "<a href=\"1\"><u>" + getString(R.string.quick_pay_protocol_common, bankInfo.bankName) + "</u></a>")));

        TextLinkUtils.setLinkStyle(this, mProtocolText,
                getResources().getColor(R.color.withdraw_finish_text_color));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A non-OK result, whatever the request code, locks validity, CVV2, province and phone,
        // marks the card as verified with "1", and keeps any returned token for the next bind
        // request.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            mValidityText.setEnabled(false);
            mValidityText.setTextColor(getResources().getColor(R.color.message_hint_color));
            mCardCvv2.setEnabled(false);
            mSeleBankProvinceLayout.setEnabled(false);
            mReservedPhone.setEnabled(false);
            cardVerifiedFlag = "1";
            // 设置validityLayout 不可点击
            mValidityContainer.setEnabled(false);

            mClearReservedPhone.setVisibility(View.INVISIBLE);
            mClearCardCvv2.setVisibility(View.INVISIBLE);
            mClearUserName.setVisibility(View.INVISIBLE);
            mClearIdCardNo.setVisibility(View.INVISIBLE);
            if (data != null) {
                token = data.getStringExtra("token");
            }
        } else {
            // An OK result from the third step, started with 8091, or from request 8104 closes
            // this page with RESULT_OK.
            if (requestCode == 8091) {
                setResult(RESULT_OK);
                finish();
            } else if (requestCode == 8104 && resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nextButtonId:
                // Analytics events are chosen by the shortcut action and the business type.
                // Business type 1 with more than three steps logs the same event as type 5.
                if ("shortcut".equals(getIntent().getAction())) {
                    EventTracker.onEvent(this, "guanlianka_xinxiqueren");
                }

                if (1 == businessType) {
                    EventTracker.onEvent(this, "bangka_shenfenxinxi");
                    EventTracker.onEvent(this, "bangka_yanzhengma");
                }
                if (5 == businessType) {
                    EventTracker.onEvent(this, "wangjizhifumima_kajianquan_kaxinxi");
                }

                if (businessType == 1 && totalStep > 3) {
                    EventTracker.onEvent(this, "wangjizhifumima_kajianquan_kaxinxi");
                }

                readInputFields();
                readInputFields();
                // The form values are copied into bankInfo because bankInfo itself is the payload
                // of the bind request below.
                bankInfo.cvv2 = cvv2Value;
                bankInfo.validity = cardValidityValue;
                bankInfo.reservedPhone = reservedPhoneValue;
                bankInfo.idCard = idCardValue;
                bankInfo.userName = userNameValue;
                // A flag never set by onActivityResult is sent as "0".
                if (cardVerifiedFlag == null || TextUtils.isEmpty(cardVerifiedFlag)) {
                    cardVerifiedFlag = "0";
                }
                // The reply arrives in onTaskSuccess or onTaskError and is matched against this
                // field there.
                bindCardRequestSecond = RequestFactory.createBindCardRequest(bankInfo, "2", cardVerifiedFlag, "");
                matchesRequest(bindCardRequestSecond, this);
                break;
            case R.id.leftButtonId:
                finish();
                break;
            case R.id.user_name_tips:
                /**
                 * 姓名说明提示
                 */
                if (mDialog == null){
                    // Built once with a cancel action. Later taps only show it again if it is not
                    // already showing.
                    CommonDialogs.CommonDialogBuilder builder = new CommonDialogs.CommonDialogBuilder(this);
                    builder.setNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.cancel();
                        }
                    });
                    builder.setMessage(R.string.entry_card_no);
                    mDialog = builder.build();
                    mDialog.show();
                } else if (!mDialog.isShowing()){
                    mDialog.show();
                }
                break;
            case R.id.user_name_clear:
                mUserName.setText("");
                break;
            case R.id.id_card_no_clear:
                mIdCardNo.setText("");
                break;
            case R.id.rl_card_validity:
                /**
                 * 选择时间
                 */
                mValidityText.setFocusable(true);
                // Gives the validity view focus so focusChangeListener copies its text when focus
                // later moves away.
                mValidityText.setFocusableInTouchMode(true);
                mValidityText.requestFocus();

                // The keyboard is hidden before the popup is shown at the bottom, and a showing
                // popup is not shown twice.
                if (validityPopup != null) {
                    if (!validityPopup.isShowing()) {
                        KeyboardUtils.hideKeyboard(mRootView, BindBankCardSecondActivity.this);
                        validityPopup.showAtLocation(mRootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                }
                validityPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.gravity = Gravity.CENTER;

                        int margin = (int) getResources().getDimension(R.dimen.dp_25);
                        layoutParams.setMargins(margin, 0, margin, 0);
                    }
                });
                // Replaced on every tap, so only the latest listener receives the selection.
                validityPopup.listener = new validityDatePopup.OnDateSelectListener() {
                    @Override
                    public void onCancel() {
                        validityPopup.dismiss();
                    }
                    @Override
                    public void onSelected(validityDatePopup.DateSelection selection) {
                        validityPopup.dismiss();
                        // Pads the month to two digits, e.g. 3 gives "03" and 11 stays "11", then
                        // appends the year. Setting the text fires clearIconTextWatcher, which
                        // rechecks Next.
                        if (selection.month < 10) {
                            mValidityText.setText("0" + selection.month + "" + selection.year);
                        } else {
                            mValidityText.setText("" + selection.month + "" + selection.year);
                        }
                    }
                };
                break;
            case R.id.card_cvv2_clear:
                mCardCvv2.setText("");
                break;
            case R.id.sele_bank_province:
                // The flag blocks repeated address requests while a pick is open. Each accepted
                // tap refetches the list, and the reply builds a new picker.
                if (provinceFocusFree) {
                    provinceFocusFree = false;
                    mSeleBankProvinceLayout.setFocusable(true);
                    mSeleBankProvinceLayout.setFocusableInTouchMode(true);
                    mSeleBankProvinceLayout.requestFocus();

                    requestAddressList();
                }
                break;
            case R.id.reserved_no_clear:
                mReservedPhone.setText("");
                break;
            case R.id.phone_tips:
                /**
                 * 显示预留手机号提示
                 */
                new CommonDialog.Builder(this)
                        .setMessage(getString(R.string.entry_phone_no))
                        .setPositiveButton(R.string.confirm);
                CommonDialog.Builder.getCurrentDialog().show();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_bank_card_second);

        initViews();
        refreshData();
        initListeners();
        this.hijackCheckEnabled = true;

        // A rebind sends the bind request with the unchanged bankInfo as soon as the page opens.
        if (rebindFlag) {
            bindCardRequest= RequestFactory.createBindCardRequest(bankInfo);
            matchesRequest(bindCardRequest, this);
        }

        // 对“下一步”按钮进行初始设置
        if (isFormValid()) {
            mNext.setEnabled(true);
        } else {
            mNext.setEnabled(false);
        }

        // Credit-style cards ("1") also bind the validity and CVV2 fields to the formatter.
        if("1".equals(cardType)){
            AmountInputFormatter.bind(mUserName,mIdCardNo,mValidityText,mCardCvv2,mReservedPhone);
        }else{
            AmountInputFormatter.bind(mUserName,mIdCardNo,mReservedPhone);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed here so the progress dialog does not outlive the activity window.
        super.onDestroy();
        if (mDialog2 != null) {
            mDialog2.dismiss();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Response handling
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onTaskError(String resultCode, BaseResponse errorResponse) {
        // Reacts only to a bindCardErrorResponse for the second bind request whose code is "LG".
        // An alert is shown only when "LG" is one of the comma-separated codes in the config, e.g.
        // "A1,LG" gives one alert.
        super.onTaskError(resultCode, errorResponse);

        if (matchesResponse(bindCardRequestSecond, errorResponse) && errorResponse instanceof bindCardErrorResponse) {
            if (errorResponse.getCode().equals("LG")) {
                // The split pattern is an escaped comma, which matches a plain comma.
                String[] bindCardErrorCodes = ConfigManager.getConfig("bindCardErrorCodesForAlert").split("\\,");
                for (int i = 0; i < bindCardErrorCodes.length; i++) {
                    if ("LG".equals(bindCardErrorCodes[i])) {
                        new CommonDialog.Builder(this)
                                .setMessage(errorResponse.message)
                                .setPositiveButton(R.string.text_known);
                        CommonDialog.Builder.getCurrentDialog().show();
                    }
                }
            }
        }
    }


    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);

        // The reply is used only for the address request. A placeholder province and city pair is
        // prepended to the server data before parsing, so the picker starts with a no-choice
        // entry.
        if (matchesResponse(addressRequest, response)) {
            if (response instanceof AddressListResponse) {
                Map<String[], List<String[]>> addressMap = AddressParser.parseAddressMap("1_请选择:1_请选择;"
                        + ((AddressListResponse) response).addressData);
                // A new picker replaces any earlier one on each reply, and the lists below are
                // rebuilt from this reply's map.
                provincePopup = new AddressPickerDialog(this, addressMap);
                provinceKeys.clear();
                provinceKeys.addAll(addressMap.keySet());
                // Finds the saved province code anywhere in each key array. When it is not the
                // default, the element after it is taken as the name and the key's position as
                // provinceIndex.
                for (String[] key : provinceKeys) {
                    provinceList.addAll(addressMap.get(key));
                    for (int i = 0; i < key.length; i++) {
                        if (originalProvinceCode.equals(key[i])) {
                            if (!originalProvinceCode.equals(defaultProvinceCode)) {
                                provinceName = key[i + 1];
                                provinceIndex = provinceKeys.indexOf(key);
                            }
                        }
                    }
                }
                // Same search for the saved city code over all collected cities. Its index is then
                // taken inside the city list of the province found above.
                for (String[] province : provinceList) {
                    for (int i = 0; i < province.length; i++) {
                        if (originalCityCode.equals(province[i])) {
                            if (!originalCityCode.equals(defaultCityCode)) {
                                cityName = province[i + 1];
                                cityIndex = addressMap.get(provinceKeys.get(provinceIndex)).indexOf(province);
                            }
                        }
                    }
                }
                // Runs only when addressCodes holds codes at positions 1 and 2. It matches them
                // against element 0 of the provinces and cities and records names, indices and
                // selectedAddress.
                if (addressCodes != null && addressCodes[1] != null && addressCodes[2] != null) {
                    if (selectedAddress == null) {
                        selectedAddress = new Address();
                    }

                    provinceKeys.clear();
                    provinceKeys.addAll(addressMap.keySet());
                    mProvinceText.setText(provinceName + " " + cityName);
                    for (int i = 0; i < provinceKeys.size(); i++) {
                        String[] key = provinceKeys.get(i);
                        // Once the province matches, provinceList is narrowed to that province's
                        // cities, so the city search below looks only there.
                        if (addressCodes[1].equals(key[0])) {
                            provinceName = key[1];
                            provinceList.clear();
                            provinceList.addAll(addressMap.get(provinceKeys.get(i)));
                            provinceIndex = i;
                            selectedAddress.province = key;
                            break;
                        }
                    }
                    if (provinceList != null) {
                        for (int i = 0; i < provinceList.size(); i++) {
                            String[] province = provinceList.get(i);
                            if (addressCodes[2].equals(province[0])) {
                                cityName = province[1];
                                cityIndex = i;
                                selectedAddress.city = province;
                                break;
                            }
                        }
                    }
                }

                super.onTaskSuccess(response);

                provincePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.gravity = Gravity.CENTER;

                        int margin = (int) getResources().getDimension(R.dimen.dp_25);
                        layoutParams.setMargins(margin, 0, margin, 0);
                    }
                });

                provincePopup.onCloseListener = new AddressPickerDialog.OnCloseListener() {
                    @Override
                    public void onClose() {
                        // Frees the row and the phone field so a new tap can reload the picker.
                        // The original codes are then restored into bankInfo.
                        provinceFocusFree = true;
                        mReservedPhone.setEnabled(true);
                        mSeleBankProvinceLayout.setEnabled(true);
                        // Closing without a choice restores the codes of the last confirmed
                        // selection, or those saved when the page opened if none was made.
                        bankInfo.cityCode = originalCityCode;
                        bankInfo.provinceCode = originalProvinceCode;
                        provincePopup.dismiss();
                    }
                };

                provincePopup.onSelectListener = new AddressPickerDialog.OnSelectListener() {

                    @Override
                    public void onSelect() {

                        // A missing province or city shows a toast and leaves the picker open.
                        selectedAddress = provincePopup.getSelectedAddress();
                        if (selectedAddress.province == null || selectedAddress.city == null) {
                            ToastUtils.showToast(getString(R.string.get_address_failed));
                        } else {
                            // The placeholder entry is ignored, so the picker stays open until a
                            // real province is chosen. A real choice updates bankInfo and the
                            // saved originals, so a later close keeps it.
                            if (!selectedAddress.province[1].equals("请选择")) {
                                // 标记页面上省市文字显示
                                mProvinceText.setTextColor(getResources().getColor(R.color.value));
                                mProvinceText.setText(selectedAddress.province[1] + " " + selectedAddress.city[1]);
                                provinceFocusFree = true;
                                mReservedPhone.setEnabled(true);
                                // 设置省市可点击
                                mSeleBankProvinceLayout.setEnabled(true);
                                bankInfo.cityCode = selectedAddress.city[0];
                                bankInfo.provinceCode = selectedAddress.province[0];
                                originalCityCode = selectedAddress.city[0];
                                originalProvinceCode = selectedAddress.province[0];
                                // 省市选择对话框此时dismiss
                                provincePopup.dismiss();
                            }
                        }
                    }
                };

                // The picker opens as soon as the list arrives. The preselection below is applied
                // to the open picker.
                showProvincePopup();

                // Preselects and shows the saved province and city only when both names were
                // resolved from the saved codes.
                if (provinceName != null && cityName != null) {
                    provincePopup.setSelection(provinceIndex, cityIndex);
                    mProvinceText.setTextColor(getResources().getColor(R.color.value));
                    mProvinceText.setText(provinceName + " " + cityName);
                }
            }
        } else if (matchesResponse(bindCardRequestSecond, response) && response instanceof bindCardErrorResponse) {
            // Starts from this page's own extras, so every key it received is passed on. The keys
            // set below are added to them or override them.
            Bundle bundle = getIntent().getExtras();
            if (bundle == null) {
                bundle = new Bundle();
            }
            // A token in the bind reply wins. Otherwise the one kept from onActivityResult is
            // sent, which may be null.
            String tokenValue = ((bindCardErrorResponse)response).token;
            if (tokenValue == null || TextUtils.isEmpty(tokenValue)) {
                bundle.putString("token", token);
            } else {
                bundle.putString("token", tokenValue);
            }
            bundle.putInt("businessType", businessType);
            bundle.putString("title", pageTitle);
            // bankInfo now holds the form values copied on Next, so the third step receives the
            // filled card data.
            bundle.putSerializable("mBankInfo", bankInfo);
            bundle.putSerializable("orderinfo", orderInfo);
            bundle.putInt("totalStep", totalStep);
            // The step counter advances by one, so the next page's indicator moves forward.
            bundle.putInt("currentstep", currentStep + 1);
            bundle.putBoolean("rebind", rebindFlag);
            bundle.putInt("fromer", fromSource);
            Intent intent = new Intent(BindBankCardSecondActivity.this, BindBankCardThirdActivity.class);
            // The shortcut action is carried over so the next page can log the same shortcut
            // events. Request code 8091 routes its result back to onActivityResult.
            if ("shortcut".equals(getIntent().getAction())) {
                intent.setAction("shortcut");
            }
            intent.putExtras(bundle);
            startActivityForResult(intent, 8091);
        }
    }
}
