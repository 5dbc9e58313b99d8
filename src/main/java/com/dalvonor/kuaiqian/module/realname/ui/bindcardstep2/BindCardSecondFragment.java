/*
 * Runs the second step of binding a card. It collects the holder name, ID number, the credit-card
 * validity and CVV2, the region, the branch and the bank-reserved phone number, then passes them
 * to a step-2 presenter created in onCreateView. The presenter calls back through the view
 * contract (showCardDetail, showCardInfo, showBranchList, showBindCardFields and others), and
 * those callbacks switch layouts between visible and gone. refreshNextButton reads those
 * visibilities to decide which fields are required, and the shared text watcher re-runs it on
 * every edit. Pre-filled values are shown masked, and maskedValues lets getRealValue submit the
 * real value instead of the mask.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep2;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.jsbridge.WebViewConfig;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ImageLoader2;
import com.dalvonor.kuaiqian.framework.business.util.NameInputFilter;
import com.dalvonor.kuaiqian.framework.core.router.RouterManager;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil;
import com.dalvonor.kuaiqian.framework.a.FocusUtils;
import com.dalvonor.kuaiqian.framework.util.KeyboardUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.dialog.Dialogs;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.dalvonor.kuaiqian.framework.widget.view.DatePickerPopup;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.LinkSpan;
import com.dalvonor.kuaiqian.framework.widget.view.ProvinceCityPopup;
import com.dalvonor.kuaiqian.framework.widget.view.SpanUtils;
import com.dalvonor.kuaiqian.framework.widget.view.module.Address;
import com.dalvonor.kuaiqian.module.realname.R;
import com.dalvonor.kuaiqian.module.realname.data.source.RealNameService;
import com.dalvonor.kuaiqian.module.realname.ui.BindCardActivity;
import com.dalvonor.kuaiqian.module.realname.ui.bindcardstep3.BindCardThirdFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as the click listener for every tappable view, as the link listener for the protocol text,
 * and as the step-2 view the presenter drives.
 */
public class BindCardSecondFragment extends BaseFragment implements View.OnClickListener, LinkSpan.OnLinkClickListener, BindCardContract.BindCardStep2View {
    private View rootView;
    private ImportantButton nextButton;

    private ImageView bankImage;
    private ImageView phoneTips;
    private TextView bankNameText;
    private TextView bankNoText;

    private EditText userNameInput;
    private EditText idCardInput;
    TextView validityText;
    private EditText cvv2Input;
    EditText reservedNoInput;

    private ImageView userNameClear;
    private ImageView idCardClear;
    private ImageView cvv2Clear;
    private ImageView reservedNoClear;
    private TextView protocolText;

    TextView provinceText;
    RelativeLayout provinceLayout;
    private RelativeLayout nameLayout;
    private RelativeLayout idLayout;

    private RelativeLayout branchBankLayout;
    private RelativeLayout cardDetailLayout;
    private EditText branchBankInput;

    private LinearLayout cvv2Layout;
    private RelativeLayout validityLayout;

    /**
     * Keys are the masked strings written by showBindCardFields; getRealValue looks them up with
     * the field text after stripping spaces.
     */
    private HashMap<String, String> maskedValues; // 脱敏后字符串和真实值的映射

    BindCardContract.BindCardStep2Presenter presenter;

    /**
     * 默认的省、市编码（下标 1、2）
     */
    private String[] initialAddress;
    /**
     * Holds the chosen province and city arrays, where index 0 is the code and index 1 is the
     * display name; the picker's OK handler replaces it.
     */
    Address address;
    private String provinceName;    // 后台默认显示的默认选项
    private String cityName;
    /**
     * Row positions passed to addressPicker.setSelection so the picker opens on the default
     * province and city.
     */
    private int provinceIndex;
    private int cityIndex;

    /**
     * Set only when the host is a BindCardActivity; otherwise it stays null and onBindSuccess does
     * nothing.
     */
    private BindCardActivity activity;
    private String placeholderNumber = "99999999";
    /**
     * A province or city code equal to this value is never accepted as the default match in
     * showBranchList.
     */
    private String placeholderCode = "99999";
    /**
     * Null until showBranchList runs, so every path that opens the region picker checks it first.
     */
    ProvinceCityPopup addressPicker;
    DatePickerPopup validityPicker;

    /**
     * Built on the first tap of the name tip and reused on later taps.
     */
    AlertDialog confirmDialog = null;

    /**
     * Collects the cities of every province in showBranchList, so default city codes can be found
     * without knowing the province first.
     */
    private List<String[]> cityList = new ArrayList<String[]>();
    private List<String[]> provinceList = new ArrayList<String[]>();

    /**
     * Stops the region picker from being reopened while it is open; it is cleared on open and set
     * again on cancel, on a valid OK and on focus loss.
     */
    boolean pickerReady = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root params are not resolved against the
        // container.
        rootView = inflater.inflate(R.layout.fragment_bind_card_second, null);

        cvv2Layout = (LinearLayout) rootView.findViewById(R.id.ll_cvv2);
        validityLayout = (RelativeLayout) rootView.findViewById(R.id.rl_card_validity);

        nextButton = (ImportantButton) rootView.findViewById(R.id.nextButtonId);

        bankNameText = (TextView) rootView.findViewById(R.id.bank_card_name);
        bankNoText = (TextView) rootView.findViewById(R.id.bank_card_no);

        userNameInput = (EditText) rootView.findViewById(R.id.user_name);
        idCardInput = (EditText) rootView.findViewById(R.id.id_card_no);
        validityText = (TextView) rootView.findViewById(R.id.card_validity);
        cvv2Input = (EditText) rootView.findViewById(R.id.card_cvv2);

        reservedNoInput = (EditText) rootView.findViewById(R.id.reserved_no);
        userNameClear = (ImageView) rootView.findViewById(R.id.user_name_clear);
        idCardClear = (ImageView) rootView.findViewById(R.id.id_card_no_clear);
        cvv2Clear = (ImageView) rootView.findViewById(R.id.card_cvv2_clear);

        reservedNoClear = (ImageView) rootView.findViewById(R.id.reserved_no_clear);
        protocolText = (TextView) rootView.findViewById(R.id.tv_protocolNew);
        provinceText = (TextView) rootView.findViewById(R.id.province);
        provinceLayout = (RelativeLayout) rootView.findViewById(R.id.sele_bank_province);
        bankImage = (ImageView) rootView.findViewById(R.id.bank_image);
        phoneTips = (ImageView) rootView.findViewById(R.id.phone_tips);
        nameLayout = (RelativeLayout) rootView.findViewById(R.id.rl_name);
        idLayout = (RelativeLayout) rootView.findViewById(R.id.rl_id);
        cardDetailLayout = (RelativeLayout) rootView.findViewById(R.id.rl);

        Calendar.getInstance().get(Calendar.YEAR);
        // HIDE_DAY leaves only month and year, which matches the four-character MMYY validity
        // checked on submit.
        validityPicker = new DatePickerPopup(getActivity(), DatePickerPopup.PickerMode.HIDE_DAY);

        branchBankLayout = (RelativeLayout) rootView.findViewById(R.id.add_branchBank);
        branchBankInput = (EditText) rootView.findViewById(R.id.branchBank);

        // Created before the presenter starts, because showBindCardFields writes into it.
        maskedValues = new HashMap<>();

        nextButton.setOnClickListener(this);
        userNameClear.setOnClickListener(this);
        idCardClear.setOnClickListener(this);
        cvv2Clear.setOnClickListener(this);
        reservedNoClear.setOnClickListener(this);
        rootView.findViewById(R.id.user_name_tips).setOnClickListener(this);
        // Added to the ID field before clearIconWatcher, so the upper-casing setText has already
        // run when the shared watcher sees the text.
        idCardInput.addTextChangedListener(upperCaseWatcher);
        userNameInput.addTextChangedListener(clearIconWatcher);
        idCardInput.addTextChangedListener(clearIconWatcher);
        validityText.addTextChangedListener(clearIconWatcher);
        cvv2Input.addTextChangedListener(clearIconWatcher);
        reservedNoInput.addTextChangedListener(clearIconWatcher);

        // The shared focus listener acts only on the ID, CVV2 and reserved-number fields; focus
        // changes on the other views have no effect.
        bankNoText.setOnFocusChangeListener(focusListener);
        userNameInput.setOnFocusChangeListener(focusListener);
        idCardInput.setOnFocusChangeListener(focusListener);
        validityText.setOnFocusChangeListener(focusListener);
        cvv2Input.setOnFocusChangeListener(focusListener);
        reservedNoInput.setOnFocusChangeListener(focusListener);
        provinceLayout.setOnClickListener(this);
        phoneTips.setOnClickListener(this);
        validityLayout.setOnClickListener(this);
        branchBankInput.setOnFocusChangeListener(focusListener);
        branchBankInput.addTextChangedListener(clearIconWatcher);

        // Focusing the region row opens the picker just as a tap does. Losing focus re-enables the
        // row and the phone field and closes any open picker.
        provinceLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    if (addressPicker != null) {
                        pickerReady = false;
                        showAddressPicker();
                    }
                }else{
                    pickerReady = true;
                    provinceLayout.setEnabled(true);
                    reservedNoInput.setEnabled(true);
                    if (addressPicker!=null){
                        addressPicker.dismiss();
                    }
                }
            }
        });

        // Limits the name to what NameInputFilter allows and to at most 17 characters.
        userNameInput.setFilters(new InputFilter[] {new NameInputFilter(), new InputFilter.LengthFilter(17)});
        // Run once at start so the button reflects the initial empty fields before any watcher
        // fires.
        refreshNextButton();

        RealNameService provider = RealNameService.getInstance();
        // Created after every lookup and listener is in place, so view callbacks made from the
        // presenter find all fields assigned.
        presenter = new BindCardStep2PresenterImpl(provider,this);
        presenter.start();

        FocusUtils.focusFirstEmpty(userNameInput, idCardInput, validityText, cvv2Input,provinceLayout,branchBankLayout,reservedNoInput);

        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast is guarded so that attaching to any other activity leaves the field null
        // instead of throwing.
        if (activity instanceof BindCardActivity) {
            this.activity = (BindCardActivity) activity;
        }
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.user_name_tips) {
            // Lazily builds the tip dialog once; later taps only re-show it if it is hidden.
            if (confirmDialog == null) {
                Dialogs.Builder builder = new Dialogs.Builder(getContext());
                Button btnConfirm = (Button) builder.view.findViewById(com.dalvonor.kuaiqian.framework.widget.R.id.btn_confirm);
                btnConfirm.setVisibility(View.VISIBLE);
                btnConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Refers to the field, which is assigned by create() before the dialog can
                        // be shown and tapped.
                        confirmDialog.cancel();
                    }
                });

                Button btnCancel = (Button) builder.view.findViewById(com.dalvonor.kuaiqian.framework.widget.R.id.btn_cancel);
                // The divider between the buttons is shown only when the builder's layout already
                // shows the cancel button.
                if (btnCancel.getVisibility() == View.VISIBLE) {
                    builder.view.findViewById(com.dalvonor.kuaiqian.framework.widget.R.id.divider).setVisibility(View.VISIBLE);
                }

                builder.setMessageRes(R.string.entry_card_no);
                confirmDialog = builder.create();
                confirmDialog.show();
            } else {
                if (!confirmDialog.isShowing()) {
                    confirmDialog.show();
                }
            }
        } else if (viewId == R.id.nextButtonId) {
            // Name, ID and phone go through getRealValue so masked pre-filled values are replaced
            // by the real ones; the CVV2 only has spaces removed and the validity is sent as
            // shown.
            String nameText = getRealValue(userNameInput);
            String idCardNoText = getRealValue(idCardInput);
            String reservedNoText = getRealValue(reservedNoInput);
            String validityText = this.validityText.getText().toString();
            String cvv2Text = getTrimmedText(this.cvv2Input);
            String branchBankText = branchBankInput.getText().toString();
            // Checks run in order and stop at the first failure, which shows one toast; the
            // request is sent only when every check passes.
            if (TextUtils.isEmpty(nameText)) {
                ToastUtil.showShortToast(getString(R.string.name_error));
            } else if (idCardNoText.length() != 18 && idCardNoText.length() != 15) {    // 校验身份证
                ToastUtil.showShortToast(getString(R.string.id_number_error));
            } else if (validityLayout.getVisibility() == View.VISIBLE
                    && (validityText.length() != 4 || Integer.parseInt(validityText.substring(0, 2)) >= 13 || Integer.parseInt(validityText.substring(0, 2)) <= 0)) {
                ToastUtil.showShortToast(getString(R.string.validity_input_error));

            } else if (validityLayout.getVisibility() == View.VISIBLE && (cvv2Text.length() != 3 && cvv2Text.length() != 4)) {
                ToastUtil.showShortToast(getString(R.string.cvv2_input_error));

            } else if (reservedNoText.length() != 11) {     // 校验手机号码
                ToastUtil.showShortToast(R.string.phone_no_is_wrong_please_input_again);
            } else {
                //其他均校验通过，请求绑定接口
                presenter.requestBindCode(branchBankText, cvv2Text, validityText, reservedNoText, idCardNoText, nameText);
            }
        } else if (viewId == R.id.id_card_no_clear) {
            idCardInput.setText("");
        } else if (viewId == R.id.card_cvv2_clear) {
            cvv2Input.setText("");
        } else if (viewId == R.id.reserved_no_clear) {
            reservedNoInput.setText("");
        } else if (viewId == R.id.sele_bank_province) {
            // Opens the picker only when no picker is open and branch data has arrived.
            if (pickerReady && addressPicker != null) {
                pickerReady = false;
                showAddressPicker();
            }
        } else if (viewId == R.id.user_name_clear) {
            userNameInput.setText("");
        } else if (viewId == R.id.phone_tips) {
            new SharpDialog.DialogBuilder(getActivity()).setMessage(getString(R.string.entry_phone_no)).setCancelTextRes(R.string.confirm);
            SharpDialog.DialogBuilder.create().show();
        } else if (viewId == R.id.rl_card_validity) {

            // Makes the text view focusable so the focus listener below can close the picker when
            // focus moves away.
            validityText.setFocusable(true);
            validityText.setFocusableInTouchMode(true);
            validityText.requestFocus();

            // Replaces the shared focusListener on this view; from the first tap on, losing focus
            // only dismisses the date picker.
            validityText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        validityPicker.dismiss();
                    }
                }
            });

            // Hides the soft keyboard first so the picker at the bottom of the screen is not
            // covered.
            if (validityPicker != null && !validityPicker.isShowing()) {
                KeyboardUtils.hideKeyboardForView(rootView, getActivity());
                validityPicker.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }

            // Runs only while the validity text is visible and the fragment is attached, since
            // getResources needs an attached fragment.
            validityPicker.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    if (validityText.getVisibility() == View.VISIBLE) {
                        if (isAdded()) {
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.gravity = Gravity.CENTER;
                            int margin = (int) getResources().getDimension(R.dimen.dp_25);
                            layoutParams.setMargins(margin, 0, margin, 0);
                        }
                    }
                }
            });

            // The callback is reassigned on each tap; confirm closes the picker and writes the
            // chosen date.
            validityPicker.callback = new DatePickerPopup.DatePickerListener() {
                @Override
                public void onCancel() {
                    validityPicker.dismiss();
                }

                @Override
                public void onConfirm(DatePickerPopup.SelectedDate date) {
                    validityPicker.dismiss();
                    // Pads the month to two digits and appends the year. With a two-digit year
                    // such as 27, month 7 gives "0727", which has the four characters the submit
                    // check expects.
                    if (date.month < 10) {
                        validityText.setText("0" + date.month + date.year);
                    } else {
                        validityText.setText(date.month + "" + date.year);
                    }
                }
            };
        }
    }

    /**
     * A field is required only while its layout is visible; the phone is always required and needs
     * at least 11 characters.
     */
    public void refreshNextButton() {
        boolean enable = true;
        if (nameLayout.getVisibility() == View.VISIBLE) {
            String name = getTrimmedText(userNameInput);
            if (TextUtils.isEmpty(name)) {
                enable = false;
            }
        }
        if (idLayout.getVisibility() == View.VISIBLE) {
            String idNumber = getTrimmedText(idCardInput);
            if (TextUtils.isEmpty(idNumber)) {
                enable = false;
            }
        }

        String reservedNo = getTrimmedText(reservedNoInput);
        if (TextUtils.isEmpty(reservedNo) || reservedNo.length() < 11) {
            enable = false;
        }
        if (branchBankLayout.getVisibility() == View.VISIBLE) {
            String branchText = getTrimmedText(branchBankInput);
            if (TextUtils.isEmpty(branchText)) {
                enable = false;
            }
        }
        // 只有信用卡有 CVV2 和有效期
        if (cvv2Layout.getVisibility() == View.VISIBLE) {
            // The validity text is read from the view as-is, so any date, pre-filled or picked,
            // satisfies this check.
            if (!StringUtil.allNotEmpty(getTrimmedText(cvv2Input), validityText.getText().toString())) {
                enable = false;
            }
        }
        // Called from clearIconWatcher on each edit, which keeps the button state in step with the
        // fields.
        if (enable) {
            nextButton.setEnabled(true);
        } else {
            nextButton.setEnabled(false);
        }
    }

    /**
     * Turns each lowercase x into X. The setText fires this watcher again, but the new text has no
     * lowercase x, so it stops after one round; the cursor is moved back to the end.
     */
    private SimpleTextWatcher upperCaseWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            String idCardNo = idCardInput.getText().toString();
            if (StringUtil.isNotEmpty(idCardNo) && idCardNo.contains("x")) {
                idCardNo = idCardNo.replace("x", "X");
                idCardInput.setText(idCardNo);
                idCardInput.setSelection(idCardInput.length());
            }
        }
    };
    /**
     * Hides a field's clear icon when it loses focus and shows it on focus only if the field has
     * text; the name field has no branch here.
     */
    View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            int viewId = v.getId();
            if (viewId == R.id.id_card_no) {
                if (!hasFocus) {
                    idCardClear.setVisibility(View.INVISIBLE);
                } else {
                    String idCardNoText = getTrimmedText(idCardInput);
                    if (StringUtil.isNotEmpty(idCardNoText)) {
                        idCardClear.setVisibility(View.VISIBLE);
                    }
                }
            } else if (viewId == R.id.card_cvv2) {
                if (!hasFocus) {
                    cvv2Clear.setVisibility(View.INVISIBLE);
                } else {
                    String cvv2 = getTrimmedText(cvv2Input);
                    if (StringUtil.isNotEmpty(cvv2)) {
                        cvv2Clear.setVisibility(View.VISIBLE);
                    }
                }
            } else if (viewId == R.id.reserved_no) {
                if (!hasFocus) {
                    reservedNoClear.setVisibility(View.INVISIBLE);
                } else {
                    String reservedNo = getTrimmedText(reservedNoInput);
                    if (StringUtil.isNotEmpty(reservedNo)) {
                        reservedNoClear.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };
    /**
     * One watcher is shared by all inputs, so it picks the icon of whichever field has focus.
     * Empty text hides all four icons, not only the edited field's icon.
     */
    private SimpleTextWatcher clearIconWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            if (StringUtil.isNotEmpty(s.toString())) {
                if (userNameInput.hasFocus()) {
                    userNameClear.setVisibility(View.VISIBLE);
                } else if (idCardInput.hasFocus()) {
                    idCardClear.setVisibility(View.VISIBLE);
                } else if (cvv2Input.hasFocus()) {
                    cvv2Clear.setVisibility(View.VISIBLE);
                } else if (reservedNoInput.hasFocus()) {
                    reservedNoClear.setVisibility(View.VISIBLE);
                }
            } else {
                userNameClear.setVisibility(View.INVISIBLE);
                idCardClear.setVisibility(View.INVISIBLE);
                cvv2Clear.setVisibility(View.INVISIBLE);
                reservedNoClear.setVisibility(View.INVISIBLE);
            }

            // Runs after every edit of any watched field, which is what keeps the next button in
            // sync.
            refreshNextButton();
        }
    };

    /**
     * Strips spaces and looks up the real value. With no mapping, or a mapping to an empty string,
     * it returns the stripped text, so a value the user typed is returned unchanged.
     */
    private String getRealValue(EditText input) {
        String maskedValue = input.getText().toString().replaceAll(" ", "");
        String realValue = maskedValues.get(maskedValue);
        return TextUtils.isEmpty(realValue) ? input.getText().toString().replaceAll(" ", "") : realValue;
    }

    /**
     * Removes every space, not just leading and trailing ones, so "138 0000 0000" becomes eleven
     * digits.
     */
    private static String getTrimmedText(EditText input) {
        return input.getText().toString().replaceAll(" ", "");
    }

    @Override
    public void onLinkClick(String type) {
        String url = type;
        String title = "";
        if ("0".equals(type)) {
            title = getString(R.string.quick_pay_protocal);
            url = "https://www.wallet.example/seashell/html/agreement/agreementquickpay-h5.html";
        } else if ("1".equals(type)) {
            String bankCode = presenter.getBankCode();
            String bankName = presenter.getBankName();
            title = getString(R.string.quick_pay_protocol_common_no_brackets, bankName);
            if (StringUtil.isNotEmpty(bankCode)) {
                // Uses the lower-cased bank code as the page path; with an empty code the URL
                // stays as the type string.
                url = "https://www.wallet.example/seashell/html/agreement/kqqbbanks/bank-{bankId}.html".replace("{bankId}", bankCode.toLowerCase(Locale.US));
                LogUtil.debug("url is " + url);
            }
        } else if ("2".equals(type)) {
            title = getString(R.string.kuaqian_pay_account_service_protocol_no_brackets);
            url = "https://www.wallet.example/seashell/html/agreement/paymentServiceAgreement-h5.html";
        }

        Activity hostActivity = getActivity();
        WebViewConfig config = WebViewConfig.create();
        config.title = title;
        config.showTitle = true;

        // Resolves the module API against the host activity and opens the URL in the app's web
        // view with a visible title.
        ModuleAPI provider = new RouterManager.Builder()
                .build()
                .create(ModuleAPI.class, hostActivity);
        provider.openUrl(url, config);
    }

    /**
     * 显示省市的pickerView
     */
    final void showAddressPicker() {
        // Shown only when branch data has loaded and the picker is not already open; the keyboard
        // is hidden first.
        if (addressPicker != null && !addressPicker.isShowing()) {
            KeyboardUtils.hideKeyboardForView(rootView, getActivity());
            addressPicker.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            addressPicker.cancelButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showBindTip() {
        // Making the row focusable and requesting focus fires its focus listener, which opens the
        // picker only if branch data has already built it.
        provinceLayout.setFocusable(true);
        provinceLayout.setFocusableInTouchMode(true);
        provinceLayout.requestFocus();
        provinceLayout.setVisibility(View.VISIBLE);

        // The branch list result comes back through showBranchList, which builds the picker.
        presenter.loadBranchList();
    }

    @Override
    public void showCardInfo(String bankName, String cardDate) {
        // Credit-card layout: the validity and CVV2 rows are shown, the card detail row is hidden,
        // and the stored date is pre-filled.
        this.bankNameText.setText(String.format(getString(R.string.bank_name_credit), bankName));
        validityLayout.setVisibility(View.VISIBLE);
        cvv2Layout.setVisibility(View.VISIBLE);
        cardDetailLayout.setVisibility(View.GONE);
        validityText.setText(cardDate);
    }

    @Override
    public void showBranchInfo(String bankBranch) {
        // The branch row is shown so that refreshNextButton starts requiring the branch text.
        branchBankInput.setText(bankBranch);
        branchBankLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 展示借记卡信息
     *
     * @param bankCode bank code
     * @param bankName bank name
     * @param cardNo   card number
     */
    @Override
    public void showCardDetail(String bankCode, String bankName, String cardNo) {
        // Does nothing unless code, name and number are all non-empty. Otherwise it switches to
        // the debit layout by hiding the validity and CVV2 rows.
        if (StringUtil.allNotEmpty(bankCode, bankName, cardNo)) {
            String bankImageUrl = "https://www.wallet.example/mobsup/static/bank/bank-icon/images/bank_"
                    + bankCode.toLowerCase(Locale.US) + ".png";
            // The whole URL is lower-cased as well as the bank code.
            bankImageUrl = bankImageUrl.toLowerCase(Locale.US);
            ImageLoader2.load(bankImage, bankImageUrl);
            bankNameText.setText(String.format(getString(R.string.bank_name_debit), bankName));
            bankNoText.setText(StringUtil.maskCardNumber(cardNo));
            validityLayout.setVisibility(View.GONE);
            cvv2Layout.setVisibility(View.GONE);
            validityText.setFocusable(true);
            validityText.requestFocus();
            //handle hyper links text
            String qkPayProtocolStr = getString(R.string.kuaqian_quick_pay_protocal);
            String quickPayProtocolOneStr = getString(R.string.quick_pay_protocol_common, bankName);
            String accountServiceProtocolStr = getString(R.string.kuaqian_pay_account_service_protocol);
            // Each link's href is the type code "0", "1" or "2" that onLinkClick receives, so the
            // order of the links matches the branches there.
            String finalStr = getString(R.string.protocol_two,
                    "<a href=\"0\"><u>" + qkPayProtocolStr + "</u></a>",
                    "<a href=\"1\"><u>" + quickPayProtocolOneStr + "</u></a>",
                    "<a href=\"2\"><u>" + accountServiceProtocolStr + "</u></a>");

            Spanned htmlSpan = Html.fromHtml(finalStr);
            protocolText.setText(htmlSpan);
            // This fragment is passed as the link listener, so taps on the links reach
            // onLinkClick.
            SpanUtils.setLinkColor(this, protocolText, getResources().getColor(R.color.withdraw_finish_text_color));
        }
    }

    @Override
    public void showBranchList(Map<String[], List<String[]>> map, String provinceId, String cityCode) {
        // The map goes from province arrays to lists of city arrays, with the code at index 0 and
        // the name at index 1.
        addressPicker = new ProvinceCityPopup(getActivity(), map);

        provinceList.clear();
        provinceList.addAll(map.keySet());

        // Null codes are turned into empty strings so the equals checks below can run without a
        // null check.
        if (provinceId == null) {
            provinceId = "";
        }

        if (cityCode == null) {
            cityCode = "";
        }

        // Scans every element of each province array; on a match the next element becomes the
        // name. For example, province {"11", "Name"} with id "11" matches at k = 0 and takes
        // "Name".
        for (String[] province : provinceList) {
            cityList.addAll(map.get(province));
            for (int k = 0; k < province.length; k++) {
                if (provinceId.equals(province[k]) && !provinceId.equals(placeholderCode)) {
                    provinceName = province[k + 1];
                    provinceIndex = provinceList.indexOf(province);
                }
            }
        }
        // The city index is its position inside the list of the province found above, not its
        // position in the combined cityList.
        for (String[] city2 : cityList) {
            for (int k = 0; k < city2.length; k++) {
                if (cityCode.equals(city2[k]) && !cityCode.equals(placeholderCode)) {
                    cityName = city2[k + 1];
                    cityIndex = map.get(provinceList.get(provinceIndex)).indexOf(city2);
                }
            }
        }

        // When stored default codes exist, they are matched exactly against index 0 and override
        // the province and city found above. Each match also fills address.
        if (initialAddress != null && initialAddress[1] != null && initialAddress[2] != null) {
            if (address == null) {
                address = new Address();
            }
            provinceList.clear();
            provinceList.addAll(map.keySet());
            provinceText.setText(provinceName + " " + cityName);
            for (int i = 0; i < provinceList.size(); i++) {
                String[] province = provinceList.get(i);
                if (initialAddress[1].equals(province[0])) {
                    provinceName = province[1];
                    cityList.clear();
                    cityList.addAll(map.get(provinceList.get(i)));
                    provinceIndex = i;
                    address.setProvince(province);
                    break;
                }
            }

            if (cityList != null) {
                for (int i = 0; i < cityList.size(); i++) {
                    String[] city = cityList.get(i);
                    if (initialAddress[2].equals(city[0])) {
                        cityName = city[1];
                        cityIndex = i;
                        address.setCity(city);
                        break;
                    }
                }
            }
        }

        addressPicker.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (isAdded()) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER;
                    int margin = (int) getResources().getDimension(R.dimen.dp_25);
                    layoutParams.setMargins(margin, 0, margin, 0);
                }
            }
        });

        // A null province or city shows a toast. The "please select" entry is ignored and leaves
        // the picker open; any other pick updates the text, re-enables the inputs, saves both
        // codes through the presenter and closes the picker.
        addressPicker.onOkListener = new ProvinceCityPopup.OkListener() {
            @Override
            public void onOk() {
                if (isAdded()) {
                    address = addressPicker.getSelectedAddress();
                    if (address.province == null || address.city == null) {
                        ToastUtil.showShortToast(getString(R.string.get_address_failed));
                    } else {
                        if (!address.province[1].equals(getString(R.string.please_select))) {
                            provinceText.setTextColor(getResources().getColor(R.color.value));
                            provinceText.setText(address.province[1] + " " + address.city[1]);
                            pickerReady = true;
                            reservedNoInput.setEnabled(true);
                            provinceLayout.setEnabled(true);
                            presenter.saveCardInfo(address.province[0], address.city[0]);
                            addressPicker.dismiss();
                        }
                    }
                }
            }
        };

        // Cancel clears the guard and re-enables the inputs without changing the current
        // selection.
        addressPicker.onCancelListener = new ProvinceCityPopup.CancelListener() {
            @Override
            public void onCancel() {
                pickerReady = true;
                reservedNoInput.setEnabled(true);
                provinceLayout.setEnabled(true);
                addressPicker.dismiss();
            }
        };

        // Pre-selects and shows a default only when both a province name and a city name were
        // found.
        if (provinceName != null && cityName != null) {
            addressPicker.setSelection(provinceIndex, cityIndex);
            provinceText.setTextColor(getResources().getColor(R.color.value));
            provinceText.setText(provinceName + " " + cityName);
        }
    }

    @Override
    public void resetBranchView() {
        // Hiding the name and ID rows also removes them from the fields that refreshNextButton
        // requires.
        protocolText.setVisibility(View.GONE);
        nameLayout.setVisibility(View.GONE);
        idLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBindSuccess() {
        if (activity != null) {
            // The pre-increment passes the new step number to the step indicator, after the third
            // fragment has been requested.
            activity.showFragment(new BindCardThirdFragment());
            activity.stepLayout.setSteps(activity.totalStep, ++activity.currentStep);
        }
    }

    /**
     * 显示账号模式的各个字段
     */
    @Override
    public void showBindCardFields(String username, String userIdNo, String reservedNo) {
        // Both masks map back to the real values so submit sends the originals. A non-empty mask
        // locks its field and greys it out, and the phone is shown unmasked and stays editable.
        String maskedUserIdNo = StringUtil.maskIdNumber(userIdNo);
        String maskedUsername = StringUtil.maskAllButLast(username);
        maskedValues.put(maskedUserIdNo, userIdNo);
        maskedValues.put(maskedUsername, username);
        if (!TextUtils.isEmpty(maskedUsername)) {
            userNameInput.setText(maskedUsername);
            userNameInput.setEnabled(false);
            userNameInput.setFocusableInTouchMode(false);
            userNameInput.setTextColor(getResources().getColor(R.color.hint));
            TextView name = (TextView) rootView.findViewById(R.id.tv_name);
            name.setTextColor(getResources().getColor(R.color.hint));
        }
        if (!TextUtils.isEmpty(maskedUserIdNo)) {
            idCardInput.setText((maskedUserIdNo));
            idCardInput.setEnabled(false);
            idCardInput.setFocusableInTouchMode(false);
            TextView idCard = (TextView) rootView.findViewById(R.id.tv_id_card);
            idCard.setTextColor(getResources().getColor(R.color.hint));
            idCardInput.setTextColor(getResources().getColor(R.color.hint));
        }
        reservedNoInput.setText(reservedNo);
    }

    @Override
    public void showBankTip(String bankTip) {
        // Shows the bank's tip dialog only when the text is non-empty.
        if (!TextUtils.isEmpty(bankTip)) {
            new SharpDialog.DialogBuilder(getActivity()).setMessage(bankTip).setCancelTextRes(R.string.text_known);
            SharpDialog.DialogBuilder.create().show();
        }
    }

    @Override
    public void showAccountMode() {
        // Clearing the fields fires clearIconWatcher, which hides the clear icons and disables the
        // next button.
        userNameInput.setText("");
        userNameInput.setEnabled(true);
        idCardInput.setText("");
        idCardInput.setEnabled(true);
        reservedNoInput.setText("");
        reservedNoInput.setEnabled(true);
    }
}
