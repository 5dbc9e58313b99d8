/*
 * Collects a licence's permitted vehicle class and first issue date through two bottom popup
 * pickers, then hands both to the presenter for server verification. Each input starts out holding
 * its hint string, and the next button treats an unchanged hint as "not chosen". The presenter
 * calls back into this screen to show tips, show errors or open the success screen. When the
 * success screen returns RESULT_OK, this screen passes it on to its own caller and closes, so the
 * whole flow unwinds in one step.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.drivelicense;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.util.KeyboardUtils;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.LinkSpan;
import com.dalvonor.kuaiqian.framework.widget.view.SpanUtils;
import com.dalvonor.kuaiqian.widget.CarTypePickerPopupWindow;
import com.dalvonor.kuaiqian.widget.DatePickerPopupWindow;

import java.util.Arrays;
import java.util.Calendar;

public class DriveLinceCertificatActivity extends BaseToolBarActivity implements DriveLicenseContract.DriveLicenseView {
    FormInputView allowCarInput;//准驾车型
    FormInputView firstDateInput;//初次领证时间

    private TextView tipsView;
    private TextView protocolView;
    private ImportantButton nextButton;
    DatePickerPopupWindow datePicker;
    CarTypePickerPopupWindow carTypePicker;

    private String firstDateValue;
    private String allowCarValue;

    /**
     * Created during field initialization with this activity as its view. The presenter
     * constructor only stores that reference, so no view method runs before the views are found.
     */
    private DriveLicenseContract.DriveLicensePresenter presenter = new DriveLincePresenter(this);
    /**
     * Choices offered by the vehicle class picker, in the order listed.
     */
    private static final String[] ALLOWED_CAR_TYPES = {
            "A1","A2","A3","B","B1","B2","C","C1",
            "C2","C3","C4","D","DG","E","EG",
            "EZ","F","GC3","M","N","P"
    };
    private View rootView;
    public SharpDialog errorDialog;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_drive_lincese;
    }

    @Override
    public final void initViews() {
        setTitleRes(R.string.driving_lince);
        setBackIcon(1);

        rootView = findViewById(R.id.rl_root_view);

        allowCarInput = (FormInputView)findViewById(R.id.fiv_allow_car);
        firstDateInput = (FormInputView)findViewById(R.id.fiv_first_date);
        tipsView = (TextView) findViewById(R.id.tv_tips);
        protocolView = (TextView)findViewById(R.id.tv_protocol);
        nextButton = (ImportantButton) findViewById(R.id.btn_next);

        // The year range runs from 1900 up to the year read once when the screen is built. A
        // screen left open into a new year keeps the old upper bound.
        datePicker = new DatePickerPopupWindow(this, 1900, Calendar.getInstance().get(Calendar.YEAR), DatePickerPopupWindow.PickerMode.YEAR_MONTH_DAY);
        carTypePicker = new CarTypePickerPopupWindow(this, Arrays.asList(ALLOWED_CAR_TYPES));
    }

    @Override
    public final void bindListeners() {
        //用户协议监听
        SpanUtils.setLinkUnderline(new LinkSpan.OnLinkClickListener() {
            @Override
            public final void onLinkClick(String text) {
                WebViewActivity.startWithConfig(DriveLinceCertificatActivity.this, getString(R.string.bill99_credit_investigation_protocol), "https://www.wallet.example/mobsup/xy/agreement/serviceAgreement.html");
            }
        }, protocolView, false);

        //准驾车型
        allowCarInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Only one picker is open at a time, so opening the class picker first dismisses
                // the date picker. The keyboard is hidden so it does not cover the popup anchored
                // to the bottom of the root view.
                if (datePicker != null && datePicker.isShowing()) {
                    datePicker.dismiss();
                }
                if (carTypePicker != null && !carTypePicker.isShowing()) {
                    KeyboardUtils.hideKeyboardForView(rootView, DriveLinceCertificatActivity.this);
                    carTypePicker.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }
        });

        //初次领证时间
        firstDateInput.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                // Mirrors the class picker handler with the two pickers swapped.
                if (carTypePicker != null && carTypePicker.isShowing()) {
                    carTypePicker.dismiss();
                }
                if (datePicker != null && !datePicker.isShowing()) {
                    KeyboardUtils.hideKeyboardForView(rootView, DriveLinceCertificatActivity.this);
                    datePicker.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
            }
        });

        //下一步
        nextButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                boolean check = true;
                allowCarValue = allowCarInput.getValue();
                firstDateValue = firstDateInput.getValue();
                // An input still holding the hint text set in initData counts as empty. Because of
                // the else-if, only the first missing field is reported, with class checked before
                // date. For example, when both are unset only the class hint toast appears.
                if (getString(R.string.driving_hint).equals(allowCarValue)) {//准驾车型
                    ToastUtil.showShortToast(R.string.driving_hint);
                    check = false;
                } else if (getString(R.string.driving_hint_date).equals(firstDateValue)) {//初次领证时间
                    ToastUtil.showShortToast(R.string.driving_hint_date);
                    check = false;
                }

                // Both values are sent exactly as read from the inputs, and the date is already in
                // year-month-day form from the date listener.
                if (check) presenter.submitDriveLicense(allowCarValue, firstDateValue);
            }
        });

        //管理按钮状态
        nextButton.setEnabled(true);

        //管理pop状态
        carTypePicker.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public final void onDismiss() {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                int margin = (int) getResources().getDimension(R.dimen.dp_25);
                layoutParams.setMargins(margin, 0, margin, 0);
            }
        });

        // Confirm copies the picker's selection into the input and closes the picker. Cancel
        // closes it without touching the input, so a hint stays a hint.
        carTypePicker.listener = new CarTypePickerPopupWindow.Listener() {
            public final void onConfirm() {
                allowCarInput.setValue(carTypePicker.getSelectedValue());
                carTypePicker.dismiss();
            }

            public final void onCancel() {
                carTypePicker.dismiss();
            }
        };

        datePicker.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public final void onDismiss() {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                int margin = (int) getResources().getDimension(R.dimen.dp_25);
                layoutParams.setMargins(margin, 0, margin, 0);
            }
        });

        datePicker.listener = new DatePickerPopupWindow.DatePickerListener() {
            public final void onDateSelected(DatePickerPopupWindow.SelectedDate selectedDate) {
                datePicker.dismiss();
                // Month and day are padded to two digits: year 2015, month 3, day 7 becomes
                // "2015-03-07", while 12 stays "12".
                String monthStr = selectedDate.month < 10 ? "0" + Integer.toString(selectedDate.month) : Integer.toString(selectedDate.month);
                String dayStr = selectedDate.day < 10 ? "0" + Integer.toString(selectedDate.day) : Integer.toString(selectedDate.day);
                firstDateInput.setValue(selectedDate.year + "-" + monthStr + "-" + dayStr);
            }

            public final void onCancel() {
                datePicker.dismiss();
            }
        };
    }

    /**
     * Called back from the presenter's resetForm, which initData triggers.
     */
    @Override
    public final void showTips(String tips) {
        tipsView.setText(tips);
    }

    @Override
    public final void initData() {
        // The hint goes into the value itself, shown in the hint color, and the next button
        // compares against that value.
        allowCarInput.setValue(getString(R.string.driving_hint));
        allowCarInput.setValueColor(getResources().getColor(R.color.hint));
        firstDateInput.setValue(getString(R.string.driving_hint_date));
        firstDateInput.setValueColor(getResources().getColor(R.color.hint));

        presenter.resetForm();
    }

    @Override
    public final void showError(String msg) {
        // A new dialog is built for every error and kept in errorDialog so the confirm handler can
        // dismiss that same instance. Outside taps are ignored, so the user must press confirm to
        // close it.
        errorDialog= new SharpDialog.DialogBuilder(this)
                .setMessage(msg)
                .setTitle(getString(R.string.drive_error))
                .setStyle(SharpDialog.DialogStyle.STYLE_BASIC)
                .setConfirmText(getString(R.string.text_known))
                .setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        errorDialog.dismiss();
                    }
                }).create();
        errorDialog.setCanceledOnTouchOutside(false);
        errorDialog.show();
    }

    //验证驾驶证成功
    @Override
    public final void navigateToSuccess() {
        // Uses request code 1. onActivityResult checks only the result code, so any child activity
        // returning RESULT_OK closes this screen.
        Intent intent = new Intent(this, DriveCertificatSuccessActivity.class);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the success screen is forwarded to this screen's caller, and this screen
        // then closes. Any other result, such as the default RESULT_CANCELED from the system back
        // key, keeps the form open.
        if(resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }
}
