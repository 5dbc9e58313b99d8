/*
 * Screen where the user picks a driving-licence class and a first-issue date, then submits them in
 * one request. Tapping either form field opens a bottom popup picker, and the listener classes
 * write the picked value back into the package-private fields. The next button rejects fields that
 * still show their placeholder text. On a response matching the stored request, it opens a success
 * page. When that page returns RESULT_OK, this screen passes the same result to its caller and
 * finishes.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.message.MessageCatalog;
import com.dalvonor.kuaiqian.model.request.RequestTask;
import com.dalvonor.kuaiqian.model.response.LicenseQueryResponse;
import com.dalvonor.kuaiqian.network.proto.BasicMessage;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.LoginIntents;
import com.dalvonor.kuaiqian.utils.KeyboardUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ChoiceDialogs;
import com.dalvonor.kuaiqian.widget.DatePickerPopup;
import com.dalvonor.kuaiqian.widget.DiplomaPickerPopup;
import com.dalvonor.kuaiqian.widget.FormInputView;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.TextLinkUtils;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

public class DriveLinceCertificatActivity extends BaseActivity implements android.view.View.OnClickListener,
        ChoiceDialogs.LinkClickListener {

    /**
     * Holds the last submitted request so the response callbacks can check that a response belongs
     * to it through matchesRequest.
     */
    private RequestTask request;

    private TextView titleView;
    private TextView hintView;
    private TextView agreementView;
    private ImportantButton nextButton;
    private ImageView leftButton;
    private Button rightButton;

    /**
     * Package-private so the picker listener classes can write the chosen values straight into
     * these fields.
     */
    FormInputView allowCarInput;
    FormInputView firstDateInput;

    private String licenseType;
    private String firstDate;

    /**
     * Package-private because the confirm/cancel listener reads its selection and dismisses it.
     */
    DiplomaPickerPopup typePicker;
    // Licence class shown in the picker, mapped to its type code
    private static final Map<String, String> DRIVE_TYPE_CODES = new LinkedHashMap<>();
    static {
        // LinkedHashMap keeps insertion order, so the picker lists the classes from A1 through P
        // in exactly this sequence.
        DRIVE_TYPE_CODES.put("A1", "10");
        DRIVE_TYPE_CODES.put("A2", "20");
        DRIVE_TYPE_CODES.put("A3", "30");
        DRIVE_TYPE_CODES.put("B", "40");
        DRIVE_TYPE_CODES.put("B1", "50");
        DRIVE_TYPE_CODES.put("B2", "60");
        DRIVE_TYPE_CODES.put("C", "70");
        DRIVE_TYPE_CODES.put("C1", "80");
        DRIVE_TYPE_CODES.put("C2", "90");
        DRIVE_TYPE_CODES.put("C3", "100");
        DRIVE_TYPE_CODES.put("C4", "110");
        DRIVE_TYPE_CODES.put("D", "120");
        DRIVE_TYPE_CODES.put("DG", "130");
        DRIVE_TYPE_CODES.put("E", "140");
        DRIVE_TYPE_CODES.put("EG", "150");
        DRIVE_TYPE_CODES.put("EZ", "160");
        DRIVE_TYPE_CODES.put("F", "170");
        DRIVE_TYPE_CODES.put("GC3", "180");
        DRIVE_TYPE_CODES.put("M", "190");
        DRIVE_TYPE_CODES.put("N", "200");
        DRIVE_TYPE_CODES.put("P", "210");
    }
    /**
     * Year range 1900 to the current year is fixed in initViews; the date listener reads and
     * dismisses it.
     */
    DatePickerPopup datePicker;
    private View rootView;
    /**
     * Public so the error-dialog button listener can dismiss it; it is replaced each time the
     * error dialog is built.
     */
    public CommonDialog dialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code qualifies. In the shown code only the success page is started for a
        // result, and its OK is passed upward so the calling screen can react.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void openSuccessPage() {
        // Request code 1 is not checked in onActivityResult, which reacts to resultCode alone.
        startActivityForResult(new Intent(this, DriveCertificatSuccessActivity.class), 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nextButtonId:
                // A field still equal to its placeholder string from refreshData counts as
                // unfilled. The class is checked first, so only one toast shows even when both
                // fields are empty.
                boolean isYes = true;
                licenseType = allowCarInput.getValue();
                firstDate = firstDateInput.getValue();
                if (licenseType.equals(getString(R.string.driving_hint))) {
                    isYes = false;
                    ToastUtils.showToast(R.string.driving_hint);
                }
                else if(firstDate.equals(getString(R.string.driving_hint_date))) {
                    isYes = false;
                    ToastUtils.showToast(R.string.driving_hint_date);
                }
                if (isYes) {
                    BasicMessage.MsgContent.Builder builder = new BasicMessage.MsgContent.Builder();
                    // The class label itself (for example "C1") is sent as idType, not its mapped
                    // code, and the date string from the picker goes in as expireDate.
                    builder.idType(licenseType);
                    builder.expireDate(firstDate);
                    request = RequestTask.create("M323", 2, LicenseQueryResponse.class, builder);
                    executeTask(request, this);
                }
                break;
            case R.id.leftButtonId:
                finish();
                break;
            case R.id.allow_car:
                // The other picker is closed first so at most one bottom popup is on screen. The
                // keyboard is hidden so it cannot cover the popup.
                if(datePicker != null && datePicker.isShowing()) {
                    datePicker.dismiss();
                }
                if(typePicker != null && !typePicker.isShowing()) {
                    KeyboardUtils.hideKeyboard(rootView, this);
                    typePicker.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case R.id.first_date:
                if(typePicker != null && typePicker.isShowing()) {
                    typePicker.dismiss();
                }
                if(datePicker != null && !datePicker.isShowing()) {
                    KeyboardUtils.hideKeyboard(rootView, this);
                    datePicker.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before refreshData and initListeners, because both use the views and
        // pickers it creates.
        setContentView(R.layout.activity_drive_lincese);
        initViews();
        refreshData();
        initListeners();
    }

    @Override
    public void onTaskError(String taskName, com.dalvonor.kuaiqian.model.response.BaseResponse response) {
        // Only responses to this screen's own request are handled here; all others fall straight
        // to the base handler.
        if (matchesRequest(request, response)) {
            if (response instanceof com.dalvonor.kuaiqian.model.response.LicenseQueryResponse) {
                com.dalvonor.kuaiqian.model.response.LicenseQueryResponse licenseQueryResponse = (com.dalvonor.kuaiqian.model.response.LicenseQueryResponse) response;
                String code = licenseQueryResponse.getCode();
                String message = licenseQueryResponse.message;
                // For code "9999" a blocking dialog replaces the default error handling. It cannot
                // be dismissed by touching outside, and the early return skips the base handler,
                // so the loading indicator is closed here by hand.
                if ("9999".equals(code)) {
                    String dialogContent = MessageCatalog.get("BC000T000038");
                    new CommonDialog.Builder(DriveLinceCertificatActivity.this).setMessage(dialogContent)
                            .setTitle(getString(R.string.drive_error)).setStyle(CommonDialog.DialogStyle.DEFAULT)
                            .setButtonText(getString(R.string.text_known))
                            .setButtonListener(new DriveLinceCertificatActivity$5(this));
                    dialog = CommonDialog.Builder.create();
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                    dismissLoading();
                    return;
                } else if("0000".equals(code)) {
                    openSuccessPage();
                } else {
                    ToastUtils.showToast(message);
                }
            }
        }
        super.onTaskError(taskName, response);
    }

    @Override
    public void onTaskSuccess(com.dalvonor.kuaiqian.model.response.BaseResponse response) {
        // The base class handles the response first; the success page opens only for a response to
        // this screen's own licence request.
        super.onTaskSuccess(response);
        if(this.matchesRequest(this.request, response)) {
            if (response instanceof com.dalvonor.kuaiqian.model.response.LicenseQueryResponse) {
                openSuccessPage();
            }
        }
    }

    @Override
    public final void initViews() {
        rootView = findViewById(R.id.rootView);
        allowCarInput = (FormInputView) findViewById(R.id.allow_car);
        firstDateInput = (FormInputView) findViewById(R.id.first_date);

        titleView = (TextView) findViewById(R.id.centerTitleId);
        rightButton = (Button) findViewById(R.id.rightButtonId);
        leftButton = (ImageView) findViewById(R.id.leftButtonId);
        hintView = (TextView) findViewById(R.id.text);
        agreementView = (TextView) findViewById(R.id.greemt);
        nextButton = (ImportantButton) findViewById(R.id.nextButtonId);
        // The date picker allows years from 1900 up to the year the screen was created.
        datePicker = new DatePickerPopup(this, 1900, Calendar.getInstance().get(Calendar.YEAR),
                DatePickerPopup.DateFormat.YEAR_MONTH_DAY);

        // The picker gets the map's keys in insertion order, so the displayed labels are what
        // onConfirm later writes into the field.
        typePicker = new DiplomaPickerPopup(this, new ArrayList<String>(DRIVE_TYPE_CODES.keySet()));
    }

    @Override
    public final void initListeners() {
        leftButton.setOnClickListener(this);
        firstDateInput.setOnClickListener(this);
        allowCarInput.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        nextButton.setEnabled(true);

        // Both pickers get their dismiss and selection listeners here, which is why this has to
        // run after initViews has created them.
        typePicker.setOnDismissListener(new DriveLinceCertificatActivity$1(this));
        typePicker.listener = new DriveLinceCertificatActivity$2(this);

        datePicker.setOnDismissListener(new DriveLinceCertificatActivity$3(this));
        datePicker.listener = new DriveLinceCertificatActivity$4(this);
    }

    @Override
    public void navigateToLogin(String message) {
        // The message argument is not shown; the login screen is simply started on top of this
        // one.
        startActivity(LoginIntents.createLoginIntent(this));
    }

    @Override
    public final void refreshData() {
        // These placeholder strings are also the sentinels onClick compares against. Changing
        // either resource changes both the hint and the check, and the hint colour marks the value
        // as unset.
        allowCarInput.setValue(getString(R.string.driving_hint));
        allowCarInput.setValueColor(getResources().getColor(R.color.hint));
        firstDateInput.setValue(getString(R.string.driving_hint_date));
        firstDateInput.setValueColor(getResources().getColor(R.color.hint));
        titleView.setText(R.string.driving_lince);
        rightButton.setVisibility(View.GONE);
        String hint = MessageCatalog.get("BC000T000037");
        hintView.setText(hint);
        TextLinkUtils.setupLinks(this, agreementView, false);
    }
}
