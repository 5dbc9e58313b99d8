/*
 * Shows ID card data passed in through an intent extra, lets the user edit only the name and
 * address, and submits the card details to the server. refreshData reads the IdentityCardInfo
 * parcel and fills the fields. The edit buttons make one field editable at a time. Submit locks
 * both fields, checks them, writes them back into the same object and sends it with the ID number
 * encrypted. Success opens the result screen with true and a signature error with false. Any
 * RESULT_OK from that screen is passed back to this screen's caller.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.crypto.CryptoUtils;
import com.dalvonor.kuaiqian.model.IdentityCardInfo;
import com.dalvonor.kuaiqian.model.request.RequestTask;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.IdentityCardSubmitResponse;
import com.dalvonor.kuaiqian.network.proto.BasicMessage;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.login.LoginUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialog;

import lib.analytics.EventTracker;

public class IdentityInfoConfirmActivity extends BaseToolBarActivity implements View.OnClickListener {

  private EditText nameEditText;
  private ImageView nameEditButton;
  private EditText idEditText;
  private EditText validateEditText;
  private EditText addressEditText;
  private ImageView addressEditButton;

  private RequestTask submitRequest;

  private IdentityCardInfo identityCardInfo;

  /**
   * Key under which the caller puts the IdentityCardInfo parcelable read in refreshData.
   */
  public static String getIntentKey() {
    return "identityCardInfoKey";
  }

  /**
   * Request code for the result screen; onActivityResult does not check it.
   */
  private final int resultRequestCode = 1000;

  /**
   * Editable hides the edit button, enables the field, puts the cursor at the end and shows the
   * keyboard; locking shows the button and disables the field.
   */
  private void setFieldEditable(EditText editText, ImageView button, boolean editable) {
    button.setVisibility(editable ? View.GONE : View.VISIBLE);
    editText.setEnabled(editable);

    if (editable) {
      editText.setSelection(editText.getText().toString().length());
      editText.setFocusable(true);
      editText.requestFocus();
      ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_identity_info_confirm;
  }

  @Override
  public void initViews() {
    setTitle(IApplication.getAppContext().getString(R.string.authentied_upload_image_centertitle));
    setFeatures(1);
    nameEditText = (EditText) findViewById(R.id.name_edittext);
    nameEditButton = (ImageView) findViewById(R.id.name_edit);
    idEditText = (EditText) findViewById(R.id.id_edittext);
    validateEditText = (EditText) findViewById(R.id.validate_edittext);
    addressEditText = (EditText) findViewById(R.id.address_edittext);
    addressEditButton = (ImageView) findViewById(R.id.address_edit);

  }

  @Override
  public void initListeners() {
    findViewById(R.id.btn_confirm_submit).setOnClickListener(this);
    nameEditButton.setOnClickListener(this);
    addressEditButton.setOnClickListener(this);
  }

  @Override
  public void refreshData() {
    Intent intent = getIntent();
    if (intent != null) {
      // Fields are filled only when the parcel is present and each value is non-empty.
      identityCardInfo = intent.getParcelableExtra(IdentityInfoConfirmActivity.getIntentKey());
    }
    if (identityCardInfo != null) {
      if (LoginUtils.InputValidator.isNotEmpty(identityCardInfo.holderName)) {
        nameEditText.setText(identityCardInfo.holderName);
      }
      if (LoginUtils.InputValidator.isNotEmpty(identityCardInfo.idNumber)) {
        String cardNumber = identityCardInfo.idNumber;
        // an 18-digit number is shown in groups of 6-4-4-4
        if (LoginUtils.InputValidator.isNotEmpty(cardNumber) && cardNumber.length() == 18) {
          StringBuilder doubleInterpunctionIdCardNumber = new StringBuilder();
          doubleInterpunctionIdCardNumber.append(cardNumber.substring(0, 6)).append(" ").append(cardNumber.substring(6, 10)).append(" ").append(cardNumber.substring(10, 14)).append(" ").append(cardNumber.substring(14, 18));
          idEditText.setText(doubleInterpunctionIdCardNumber.toString());
        } else {
          idEditText.setText(cardNumber);
        }
      }
      // Both start and end dates must be non-empty, but the text shown is validDate.
      if (LoginUtils.InputValidator.isNotEmpty(identityCardInfo.startDate) && LoginUtils.InputValidator.isNotEmpty(identityCardInfo.endDate)) {
        validateEditText.setText(identityCardInfo.validDate);
      }
      if (LoginUtils.InputValidator.isNotEmpty(identityCardInfo.address)) {
        addressEditText.setText(identityCardInfo.address);
      }
    }

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any RESULT_OK, including the result screen's, closes this screen and forwards the same data
    // to the caller.
    if (RESULT_OK == resultCode) {    //返回上一页面
      setResult(RESULT_OK, data);
      finish();
    }
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_confirm_submit:
        // Both fields are locked before reading them, so the submitted text is what the user last
        // saw.
        setFieldEditable(nameEditText, nameEditButton, false);
        setFieldEditable(addressEditText, addressEditButton, false);
        String name = nameEditText.getText().toString();
        // An empty name stops before the address is read. The name is stored into the info before
        // the address check, so an empty address still leaves the new name in place.
        if (LoginUtils.InputValidator.isEmpty(name)) {
          ToastUtils.showToast(R.string.authentied_info_name_empty);
          return;
        }
        identityCardInfo.holderName = name;
        String address = addressEditText.getText().toString();
        if (LoginUtils.InputValidator.isEmpty(address)) {
          ToastUtils.showToast(R.string.authentied_info_address_empty);
          return;
        }
        identityCardInfo.address = address;
        EventTracker.track(this, "IDcard_querentijiao");
        IdentityCardInfo info = identityCardInfo;
        BasicMessage.MsgContent.Builder builder = new BasicMessage.MsgContent.Builder();
        if (info != null) {
          builder.idCardNo(info.idCardNo);
          builder.idCardImg(info.idCardImg);
          builder.photo(info.photo);
          // Only the ID number is encrypted, and it is sent only when non-empty; the other fields
          // go as they are.
          if (LoginUtils.InputValidator.isNotEmpty(info.idNumber)) {
            builder.id(CryptoUtils.encrypt(info.idNumber));
          }
          builder.holderName(info.holderName);
          builder.sex(info.sex);
          builder.birthday(info.birthday);
          builder.nationality(info.nationality);
          builder.startDate(info.startDate);
          builder.endDate(info.endDate);
          builder.issuingAuthority(info.issuingAuthority);
          builder.address(info.address);
        }
        // Kept in a field so onTaskSuccess can match the submit response.
        submitRequest = RequestTask.create("M325", 2, IdentityCardSubmitResponse.class, builder);
        sendRequest(submitRequest, this);
        break;
      case R.id.name_edit:
        // Opening one field for editing always locks the other.
        setFieldEditable(nameEditText, nameEditButton, true);
        setFieldEditable(addressEditText, addressEditButton, false);
        break;
      case R.id.address_edit:
        setFieldEditable(addressEditText, addressEditButton, true);
        setFieldEditable(nameEditText, nameEditButton, false);
        break;
    }
  }

  @Override
  public void onTaskError(String code, BaseResponse response) {
    // Retry and cancel codes show a dialog. Re-upload returns RESULT_CANCELED and finishes so the
    // caller can take new images, while cancel only closes the dialog. A signature error opens the
    // result screen with false, and other codes show the message as a toast.
    dismissLoading();
    if (IdentityCardSubmitResponse.retryUploadCode().equals(code) || IdentityCardSubmitResponse.cancelUploadCode().equals(code)) {
      new CommonDialog.Builder(this).setMessage(response.message).setNegativeText(R.string.cancel).setPositiveText(R.string.re_upload_image);
      final CommonDialog dialog = CommonDialog.Builder.create();
      CommonDialog.setPositiveListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          EventTracker.track(IdentityInfoConfirmActivity.this, "IDcard_chongxinshangchuan");
          dialog.dismiss();
          setResult(RESULT_CANCELED);
          finish();
        }
      });
      CommonDialog.setNegativeListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          EventTracker.track(IdentityInfoConfirmActivity.this, "IDcard_quxiaoshangchuan");
          dialog.dismiss();
        }
      });
      dialog.show();
    } else if (IdentityCardSubmitResponse.signatureErrorCode().equals(code)) {
      openSuccessPage(false);
    } else {
      ToastUtils.showToast(response.message);
    }
  }

  @Override
  public void onTaskSuccess(BaseResponse response) {
    super.onTaskSuccess(response);
    // Only the submit response opens the result screen, with true.
    if (matchesRequest(submitRequest, response)) {
      openSuccessPage(true);
      EventTracker.track(this, "idcard_success");
    }
  }

  /**
   * The outcome is passed under "identity_result", and the screen is started for a result so its
   * RESULT_OK can close this one.
   */
  private void openSuccessPage(boolean result) {
    Intent intent = new Intent(this, AuthentiedIdentityCardSuccessActivity.class);
    Bundle bundle = new Bundle();
    bundle.putBoolean("identity_result", result);
    intent.putExtras(bundle);
    startActivityForResult(intent, resultRequestCode);
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The page event is tracked before the base onCreate runs.
    EventTracker.track(this, "IDcard_tijiaoyemian");
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
    super.onCreate(savedInstanceState, persistentState);
  }
}
