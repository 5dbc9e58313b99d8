/*
 * Driving licence form where the user picks a permitted vehicle class from a wheel popup and a
 * first-issue date from a date wheel, then moves on to a success screen. initViews must run before
 * bindListeners, because the listeners are attached to the views and popups it creates. checkInput
 * treats a field that still shows its hint string as unfilled, and onRefresh2 writes those hint
 * strings back before resetting the presenter. When the success screen finishes with RESULT_OK,
 * this screen passes that result on to its own caller and closes too.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.drivelicense;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.toast.ToastUtil;
import com.dalvonor.kuaiqian.framework.util.KeyboardUtils;
import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.TextLinkSpan;
import com.dalvonor.kuaiqian.framework.widget.view.TextStyler;
import com.dalvonor.kuaiqian.widget.DatePickerWheel;
import com.dalvonor.kuaiqian.widget.ListWheelPopup;
import com.edog.ELibrary;

import java.util.Arrays;
import java.util.Calendar;

public class DriveLinceCertificatActivity extends BaseToolBarActivity implements DriveLicenseContract.DriveLicenseView{
    /**
     * Built during construction with this activity as its view. onRefresh2 calls resetForm on it,
     * and the presenter reaches back through the DriveLicenseView methods below.
     */
    private DriveLicenseContract.DriveLicensePresenter presenter = new DriveLicensePresenter(this);
    private View rootView;
    /**
     * The 21 vehicle classes offered in the car type wheel, in this order. The list from
     * Arrays.asList is backed by this array, so changing an entry here changes that list.
     */
    private final static String[] ALLOWED_CAR_TYPES = {
            "A1", "A2", "A3", "B", "B1", "B2", "C", "C1", "C2",
            "C3", "C4", "D", "DG", "E", "EG", "EZ", "F", "GC3", "M", "N", "P"
    };

    private FormInputView allowCarField;
    private FormInputView firstDateField;
    /**
     * Set by checkInput from the two fields on every call, whether or not the check passes.
     */
    private String allowCar;
    private String firstDate;
    private TextView tipsText;
    private TextView protocolText;
    private ImportantButton nextButton;
    private DatePickerWheel datePicker;
    private ListWheelPopup carTypeDialog;
    /**
     * Holds the latest error dialog. Each showError call replaces it with a newly built one.
     */
    public CustomDialog alertDialog3;

    @Override
    public final void initViews() {
        showTitle(R.string.driving_lince);
        setToolbarMode(1);

        rootView = findViewById(R.id.rl_root_view);
        allowCarField = (FormInputView) findViewById(R.id.fiv_allow_car);

        firstDateField = (FormInputView) findViewById(R.id.fiv_first_date);

        tipsText = (TextView) findViewById(R.id.tv_tips);
        protocolText = (TextView) findViewById(R.id.tv_protocol);
        nextButton = (ImportantButton) findViewById(R.id.btn_next);

        // Receives 1900 and the current calendar year, read at the moment the views are built,
        // together with the year-month-day mode.
        datePicker = new DatePickerWheel(this, 1900, Calendar.getInstance().get(Calendar.YEAR), DatePickerWheel.DatePickerMode.YEAR_MONTH_DAY);
        carTypeDialog = new ListWheelPopup(this, Arrays.asList(ALLOWED_CAR_TYPES));
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_drive_lincese;
    }

    private void hideDatePicker() {
        if (datePicker != null && datePicker.isShowing()) {
            datePicker.dismiss();
        }
    }

    /**
     * Both show methods hide the soft keyboard through KeyboardUtils before opening their popup.
     * They do nothing if the popup was never created or is already showing.
     */
    private void showCarTypePicker() {
        if (carTypeDialog != null && !carTypeDialog.isShowing()) {
            KeyboardUtils.hideSoftInput(rootView, this);
            // Gravity 81 is Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, so with zero offsets the
            // wheel sits at the bottom centre of rootView's window.
            carTypeDialog.showAtLocation(rootView, 81, 0, 0);
        }
    }

    private void hideCarTypePicker() {
        if (carTypeDialog != null && carTypeDialog.isShowing()) {
            carTypeDialog.dismiss();
        }
    }

    private void showDatePicker() {
        if (datePicker != null && !datePicker.isShowing()) {
            KeyboardUtils.hideSoftInput(rootView, this);
            datePicker.showAtLocation(rootView, 81, 0, 0);
        }
    }

    // Both fields must hold a chosen value rather than their hint text
    private boolean checkInput() {
        // The checks run in order and stop at the first failure. If the car field still reads the
        // driving_hint text, only that toast appears and the date is not examined. If a car is
        // chosen but the date still equals driving_hint_date, only the date toast appears. The
        // method returns true only when neither field matches its hint. The comparison is exact
        // string equality, so any other value, an empty one included, passes.
        boolean valid = false;
        allowCar = allowCarField.getValue();
        firstDate = firstDateField.getValue();
        if (getString(R.string.driving_hint).equals(allowCar)) {
            ToastUtil.show(R.string.driving_hint);
        } else if (getString(R.string.driving_hint_date).equals(firstDate)) {
            ToastUtil.show(R.string.driving_hint_date);
        } else {
            valid = true;
        }
        return valid;
    }

    private void setupCenterLayoutParams() {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height fitted to
        // the content.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
        // 17 is Gravity.CENTER.
        params.gravity = 17;
        // getDimension returns pixels as a float, and the cast truncates the fraction. The same
        // value is used for the left and right margins, while top and bottom stay 0.
        int margin = (int) getResources().getDimension(R.dimen.dp_25);
        params.setMargins(margin, 0, margin, 0);
    }

    @Override
    public final void bindListeners() {

        TextStyler.applyUnderline(new TextLinkSpan.SpanClickListener() {
            @Override
            public void onLinkClicked(final String link) {
            }

            static {
                ELibrary.getLibrary().i1("MTE3OQ==");
            }
        }, protocolText , false);

        allowCarField.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
            }

            static {
                ELibrary.getLibrary().i1("MTE4MA==");
            }
        });

        firstDateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
            }

            static {
                ELibrary.getLibrary().i1("MTE4MQ==");
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
            }

            static {
                ELibrary.getLibrary().i1("MTE4Mg==");
            }
        });

        // The next button is enabled from the start instead of waiting for both fields to be
        // filled.
        nextButton.setEnabled(true);

        carTypeDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public final void onDismiss() {}

            static {
                ELibrary.getLibrary().i1("MTE4Mw==");
            }
        });
        // Both wheels take their confirm, cancel and select callbacks through a public listener
        // field, so assigning the field again replaces the earlier listener.
        carTypeDialog.listener = new ListWheelPopup.ListWheelListener() {
            @Override
            public final void onConfirm() {
            }

            @Override
            public final void onCancel() {
            }

            static {
                ELibrary.getLibrary().i1("MTE4NA==");
            }
        };
        datePicker.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public final void onDismiss() {
            }

            static {
                ELibrary.getLibrary().i1("MTE4NQ==");
            }
        });
        datePicker.listener = new DatePickerWheel.DatePickerListener() {
            @Override
            public final void onCancel() {}

            @Override
            public final void onSelect(DatePickerWheel.DateValue date) {}

            static {
                ELibrary.getLibrary().i1("MTE4Ng==");
            }
        };

    }

    @Override
    public final void showTips(String drivingTips) {
        // Shows the text exactly as given. A null or empty string leaves the label blank.
        tipsText.setText(drivingTips);
    }

    @Override
    public final void navigateToSuccess() {
        // Request code 1 is passed, but onActivityResult below does not check it.
        startActivityForResult(new Intent(this, DriveCertificatSuccessActivity.class), 1);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as RESULT_CANCELED when the user backs out, leaves this
        // screen open. RESULT_OK is forwarded to this screen's caller before it finishes, so the
        // whole flow closes together.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onRefresh2() {
        // Writing the hint strings back, in the hint colour, makes checkInput see both fields as
        // unfilled again.
        allowCarField.setValue(getString(R.string.driving_hint));
        allowCarField.setValueColor(getResources().getColor(R.color.hint));
        firstDateField.setValue(getString(R.string.driving_hint_date));
        firstDateField.setValueColor(getResources().getColor(R.color.hint));

        presenter.resetForm();
    }

    @Override
    public final void showError(String error) {
        CustomDialog.CustomDialogBuilder builder = new CustomDialog.CustomDialogBuilder(this);
        // Builds the dialog with the error as its message, drive_error as its title and text_known
        // as the positive button text. The cancel listener has an empty body.
        builder.setMessage(error).setTitle(getString(R.string.drive_error)).setBottomBar(CustomDialog.Style.STYLE_DEFAULT).setPositiveText(getString(R.string.text_known)).setCancelListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {}

            static {
                ELibrary.getLibrary().i1("MTE4Nw==");
            }
        });
        alertDialog3 = builder.getDialog();
        // Touches outside the dialog do not dismiss it.
        alertDialog3.setCanceledOnTouchOutside(false);
        alertDialog3.show();
    }

}
