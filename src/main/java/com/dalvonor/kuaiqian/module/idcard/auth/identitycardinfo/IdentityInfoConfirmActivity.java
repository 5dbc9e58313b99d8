/*
 * Lets the user check identity card fields read into an IdentityCardInfo, correct the name and
 * address, and submit them for verification. initData fills the fields from the parcel extra and
 * creates the presenter only when that parcel is present. Submit validates the fields, writes the
 * edits back into cardInfo and calls presenter.doVerify. The result comes back through
 * showRetryDialog or onVerifyResult. onVerifyResult opens the result page for a result, and a
 * RESULT_OK from it is passed on to this page's caller with the same data.
 */
package com.dalvonor.kuaiqian.module.idcard.auth.identitycardinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.core.analytics.EventTracker;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.dalvonor.kuaiqian.module.idcard.R;
import com.dalvonor.kuaiqian.module.idcard.auth.finishresult.AuthentiedIdentityCardSuccessActivity;
import com.dalvonor.kuaiqian.module.idcard.data.model.IdentityCardInfo;

public class IdentityInfoConfirmActivity extends BaseToolBarActivity implements View.OnClickListener, IdentityInfoContract.IdentityInfoView {
    private ImageView nameEditButton;  //修改姓名
    private ImageView addressEditButton;  //修改地址
    private EditText nameEdit;
    private EditText idEdit;
    private EditText validateEdit;
    private EditText addressEdit;
    /**
     * Name and address in this object are overwritten from the edit fields on submit. The code
     * field is never rewritten from idEdit.
     */
    private IdentityCardInfo cardInfo;

    /**
     * Stays null when no card info extra arrived. onClick returns before using it in that case,
     * because cardInfo is then null.
     */
    private IdentityInfoPresenter presenter;

    /**
     * Passed to startActivityForResult, but onActivityResult does not compare it, so any RESULT_OK
     * is forwarded.
     */
    private final int requestCode = 1000;

    /**
     * While a field is editable its edit icon is hidden, and the icon is shown again when it is
     * locked. Enabling also moves the cursor to the end, focuses the field and asks the IME to
     * show. Disabling does not hide the keyboard.
     */
    private void setEditable(EditText editText, ImageView imageView, boolean editable) {
        imageView.setVisibility(editable ? View.GONE : View.VISIBLE);
        editText.setEnabled(editable);
        if (editable) {
            editText.setSelection(editText.getText().toString().length());
            editText.setFocusable(true);
            editText.requestFocus();
            // IME MUST follow flag's status
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, 0);
        }
    }

    /**
     * The extra key under which initData looks up the IdentityCardInfo parcel.
     */
    public static String getIdentityCardInfoKey() {
        return "identityCardInfoKey";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_identity_info_confirm;
    }

    @Override
    public void initView() {
        setRightTitle(StringRes.getString3(R.string.authentied_upload_image_centertitle));
        setBackIcon(1);
        nameEdit = (EditText) findViewById(R.id.name_edittext);
        nameEditButton = (ImageView) findViewById(R.id.name_edit);
        idEdit = (EditText) findViewById(R.id.id_edittext);
        validateEdit = (EditText) findViewById(R.id.validate_edittext);
        addressEdit = (EditText) findViewById(R.id.address_edittext);
        addressEditButton = (ImageView) findViewById(R.id.address_edit);
    }

    @Override
    public void initListener() {
        findViewById(R.id.btn_confirm_submit).setOnClickListener(this);
        nameEditButton.setOnClickListener(this);
        addressEditButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            cardInfo = intent.getParcelableExtra(getIdentityCardInfoKey());
        }
        if (cardInfo != null) {
            if (StringUtil.isNotEmpty(cardInfo.name)) {
                nameEdit.setText(cardInfo.name);
            }
            if (StringUtil.isNotEmpty(cardInfo.code)) {
                // Display only: 18 characters are shown grouped with spaces, and submit uses
                // cardInfo.code rather than this text.
                idEdit.setText(formatIdNumber(cardInfo.code));
            }
            // Shown only when both dates exist. The text shown is cardInfo.validity, not built
            // from the two dates.
            if (StringUtil.isNotEmpty(cardInfo.issuedTime) && (StringUtil.isNotEmpty(cardInfo.expiredTime))) {
                validateEdit.setText(cardInfo.validity);
            }
            if (StringUtil.isNotEmpty(cardInfo.address)) {
                addressEdit.setText(cardInfo.address);
            }
            // Passed unchanged to the presenter and on to verifyIdentity. It is null when the
            // extra is absent.
            String automatically = getIntent().getStringExtra("option_type");
            presenter = new IdentityInfoPresenter(this, automatically);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Logged before super.onCreate, so it fires for each creation of the activity, including
        // recreation.
        EventTracker.onEvent(IdentityInfoConfirmActivity.this, "IDcard_tijiaoyemian");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result page always returns RESULT_OK with the "idcardVerifyStatus" flag, so this
        // forwards that flag and closes. Other result codes leave this page open.
        if (Activity.RESULT_OK == resultCode) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    // Groups an 18-digit ID number as 6-4-4-4 for display
    private String formatIdNumber(String idNumber) {
        String realIdNumber = idNumber;
        // Any other length is returned unchanged. Example: "123456789012345678" becomes "123456
        // 7890 1234 5678".
        if (StringUtil.isNotEmpty(idNumber) && idNumber.length() == 18) {
            StringBuilder formatString = new StringBuilder();
            formatString.append(idNumber.substring(0, 6)).append(" ")
                    .append(idNumber.substring(6, 10)).append(" ")
                    .append(idNumber.substring(10, 14)).append(" ")
                    .append(idNumber.substring(14, 18));
            realIdNumber = formatString.toString();
        }
        return realIdNumber;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Unlocking one field locks the other, so at most one of name and address is editable at a
        // time.
        if (viewId == R.id.name_edit) {  // 修改姓名
            setEditable(nameEdit, nameEditButton, true);
            setEditable(addressEdit, addressEditButton, false);
        } else if (viewId == R.id.address_edit) {  // 修改地址
            setEditable(addressEdit, addressEditButton, true);
            setEditable(nameEdit, nameEditButton, false);
        } else if (viewId == R.id.btn_confirm_submit) {  // 提交
            // Both fields are locked before validation, whatever the outcome.
            setEditable(nameEdit, nameEditButton, false);
            setEditable(addressEdit, addressEditButton, false);

            // Checks the code held in cardInfo, not the text in idEdit.
            if (cardInfo == null || StringUtil.isEmpty(cardInfo.code)) {
                ToastUtil.showLongToast(R.string.ocr_sdk_recognition_id_failed);
                return;
            }

            String newName = nameEdit.getText().toString();
            if (StringUtil.isEmpty(newName)) {
                ToastUtil.showLongToast(R.string.authentied_info_name_empty);
            } else {
                // Written before the address is checked, so an empty address still leaves the
                // edited name stored in cardInfo.
                cardInfo.name = newName;
                String newAddress = addressEdit.getText().toString();
                if (StringUtil.isEmpty(newAddress)) {
                    ToastUtil.showLongToast(R.string.authentied_info_address_empty);
                } else {
                    cardInfo.address = newAddress;
                    EventTracker.onEvent(IdentityInfoConfirmActivity.this, "IDcard_querentijiao");
                    // Returns at once. The outcome arrives later through the callback, as
                    // showRetryDialog, onVerifyResult or a toast.
                    presenter.doVerify(cardInfo);
                }
            }
        }
    }

    @Override
    public void showRetryDialog(String message) {
        SharpDialog.DialogBuilder builder = new SharpDialog.DialogBuilder(this);
        builder.setMessage(message).setCancelTextRes(R.string.cancel).setConfirmTextRes(R.string.re_upload_image);
        final SharpDialog dialog = builder.create();
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.onEvent(IdentityInfoConfirmActivity.this, "IDcard_chongxinshangchuan");
                dialog.dismiss();
                // Confirming closes this page with RESULT_CANCELED and no data. Cancel only
                // dismisses the dialog and keeps the page open.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.onEvent(IdentityInfoConfirmActivity.this, "IDcard_quxiaoshangchuan");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onVerifyResult(boolean verified) {
        // This page stays underneath until the result page finishes, and onActivityResult then
        // forwards its data.
        Intent intent = new Intent(IdentityInfoConfirmActivity.this, AuthentiedIdentityCardSuccessActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("identity_result", verified);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }
}
