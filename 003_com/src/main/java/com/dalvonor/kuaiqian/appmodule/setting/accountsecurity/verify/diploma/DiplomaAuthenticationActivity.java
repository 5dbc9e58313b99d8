/*
 * Diploma verification form: the user fills in area, school, diploma and graduation time, then
 * submits them to a DiplomaAuthPresenter through OnInfoSubmitListener. initViews finds the views
 * and builds a diploma list picker and a year-month picker. bindListeners depends on those already
 * existing and routes row and button clicks to onClick. onClick keeps at most one picker on screen
 * and checks diploma and graduation time before submitting. The presenter holds this activity as
 * its DiplomaAuthView and can call navigateToSuccess; an OK result from that screen finishes this
 * form with OK for whoever opened it through start.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.diploma;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.diploma.success.DiplomaAuthSuccessActivity;
import com.dalvonor.kuaiqian.framework.util.KeyboardUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.oms.OmsTextCache;
import com.dalvonor.kuaiqian.framework.core.stat.StatAgent;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.TextLinkSpan;
import com.dalvonor.kuaiqian.framework.widget.view.TextStyler;
import com.dalvonor.kuaiqian.widget.DatePickerWheel;
import com.dalvonor.kuaiqian.widget.ListWheelPopup;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class DiplomaAuthenticationActivity extends BaseToolBarActivity implements View.OnClickListener, DiplomaAuthContract.DiplomaAuthView, TextLinkSpan.SpanClickListener {
    /**
     * Maps each diploma label, read from string resources, to its code, and is wrapped read-only.
     * LinkedHashMap keeps the put order, so the picker lists labels from R.string.doctor ("00")
     * down to R.string.other_university ("100"). The labels are resolved once, when the class
     * initializes, through BaseApplication.getAppContext(), so they follow the locale at that
     * moment. If two resources had the same text, they would collapse into one key holding the
     * later code.
     */
    public static final Map<String, String> DIPLOMA_CODES = Collections.unmodifiableMap(new LinkedHashMap<String, String>() {
        {
            put(BaseApplication.getAppContext().getString(R.string.doctor, new Object[0]), "00");
            put(BaseApplication.getAppContext().getString(R.string.master, new Object[0]), "10");
            put(BaseApplication.getAppContext().getString(R.string.graduate_class, new Object[0]), "20");
            put(BaseApplication.getAppContext().getString(R.string.bachelor, new Object[0]), "30");
            put(BaseApplication.getAppContext().getString(R.string.second_undergraduate, new Object[0]), "40");
            put(BaseApplication.getAppContext().getString(R.string.specially_upgraded, new Object[0]), "50");
            put(BaseApplication.getAppContext().getString(R.string.second_major, new Object[0]), "60");
            put(BaseApplication.getAppContext().getString(R.string.specialty, new Object[0]), "70");
            put(BaseApplication.getAppContext().getString(R.string.second_specialist, new Object[0]), "80");
            put(BaseApplication.getAppContext().getString(R.string.vocational_degree, new Object[0]), "90");
            put(BaseApplication.getAppContext().getString(R.string.other_university, new Object[0]), "100");
        }
    });

    private View rootView;

    private TextView tipsView;
    private TextView protocolView;
    private RelativeLayout areaLayout;
    private RelativeLayout schoolLayout;
    private RelativeLayout diplomaLayout;
    private RelativeLayout graduateTimeLayout;

    private TextView areaValue;
    private TextView schoolNameValue;
    private TextView diplomaValue;
    private TextView graduateTimeValue;

    private ImportantButton nextButton;

    /**
     * Created at field initialization with this activity as its view, so the presenter holds this
     * activity from the start.
     */
    private DiplomaAuthContract.OnInfoSubmitListener listener = new DiplomaAuthPresenter(this);

    private ListWheelPopup diplomaPicker;
    private DatePickerWheel graduateTimePicker;

    /**
     * Opens the form with request code 257. The calling activity gets the outcome in its own
     * onActivityResult under that code, with RESULT_OK after a completed verification.
     */
    public static void start(Activity context) {
        Intent intent = new Intent();
        intent.setClass(context, DiplomaAuthenticationActivity.class);
        context.startActivityForResult(intent, 257);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_diploma_authentication;
    }

    @Override
    public final void initViews() {
        this.rootView = findViewById(R.id.rootView);

        this.tipsView = (TextView) findViewById(R.id.tv_tips);
        this.protocolView = (TextView) findViewById(R.id.tv_credit_protocol);
        this.areaLayout = (RelativeLayout) findViewById(R.id.rl_area);
        this.schoolLayout = (RelativeLayout) findViewById(R.id.rl_school_name);
        this.diplomaLayout = (RelativeLayout) findViewById(R.id.rl_diploma);
        this.graduateTimeLayout = (RelativeLayout) findViewById(R.id.rl_graduate_time);
        this.areaValue = (TextView) findViewById(R.id.tv_area_value);
        this.schoolNameValue = (TextView) findViewById(R.id.tv_school_name_value);
        this.diplomaValue = (TextView) findViewById(R.id.tv_diploma_value);
        this.graduateTimeValue = (TextView) findViewById(R.id.tv_graduate_time_value);
        this.nextButton = (ImportantButton) findViewById(R.id.btn_next);
        setToolbarStyle(1);
        setToolbarTitle(R.string.diploma_authentication);

        // The picker gets a copy of the map's keys in put order, so wheel positions follow the
        // order of the puts above.
        diplomaPicker = new ListWheelPopup(this, new ArrayList<>(DIPLOMA_CODES.keySet()));
        // Index 3, counted from 0 in that order, preselects the R.string.bachelor label.
        diplomaPicker.wheel.setCurrentItem(3);

        // The picker offers years from 1991 to the year read here, fixed when the views are built,
        // with a month for each year.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        graduateTimePicker = new DatePickerWheel(this, 1991, thisYear, DatePickerWheel.DatePickerMode.YEAR_MONTH);
    }

    @Override
    public final void bindListeners() {
        areaLayout.setOnClickListener(this);
        schoolLayout.setOnClickListener(this);
        diplomaLayout.setOnClickListener(this);
        graduateTimeLayout.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        diplomaPicker.setOnDismissListener(new PopupWindow.OnDismissListener() {

            static {
                ELibrary.getLibrary().i1("MTE3MQ==");
            }

            @Override
            public final void onDismiss() {
            }
        });
        diplomaPicker.listener = new ListWheelPopup.ListWheelListener() {

            static {
                ELibrary.getLibrary().i1("MTE3Mg==");
            }

            @Override
            public final void onConfirm() {
            }

            @Override
            public final void onCancel() {
            }
        };

        graduateTimePicker.setOnDismissListener(new PopupWindow.OnDismissListener() {

            static {
                ELibrary.getLibrary().i1("MTE3Mw==");
            }

            @Override
            public final void onDismiss() {
            }
        });
        graduateTimePicker.listener = new DatePickerWheel.DatePickerListener() {

            static {
                ELibrary.getLibrary().i1("MTE3NA==");
            }

            @Override
            public final void onCancel() {
            }

            @Override
            public final void onSelect(DatePickerWheel.DateValue value) {
            }
        };
    }

    @Override
    public final void onRefresh2() {
        // The tip text is read from OmsTextCache by a fixed key on every onRefresh2 call, not once
        // in initViews.
        String tips = OmsTextCache.getText("BC000T000010");
        tipsView.setText(tips);
        TextStyler.applyUnderline(this, protocolView, false);
    }

    @Override
    public final void onLinkClicked(String link) {
        // The link argument is not used: any clicked span opens the same fixed agreement page,
        // with a title from a string resource.
        WebViewActivity.startWithTitle(this,
                getString(R.string.bill99_credit_investigation_protocol),
                "https://www.payments.example/mobsup/xy/agreement/serviceAgreement.html");
    }

    @Override
    public final void navigateToSuccess() {
        // Request code 1 is the one onActivityResult checks, which ties the success screen's
        // result back to this form.
        Intent intent = new Intent(this, DiplomaAuthSuccessActivity.class);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is acted on. RESULT_OK is passed on as this activity's own RESULT_OK
        // and closes it; any other result code leaves the form open.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                finish();
                break;

            case R.id.rl_diploma:
                // The other picker is dismissed first so the two bottom-anchored popups never
                // stack. The isShowing check stops a repeated tap from showing this one again. The
                // soft keyboard is hidden before the picker appears at the bottom centre of the
                // window.
                if (graduateTimePicker != null && graduateTimePicker.isShowing()) {
                    graduateTimePicker.dismiss();
                }
                if (diplomaPicker != null && !diplomaPicker.isShowing()) {
                    KeyboardUtils.hideSoftInput(rootView, this);
                    diplomaPicker.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;

            case R.id.rl_graduate_time:
                // Same as the diploma case with the two pickers' roles swapped.
                if (diplomaPicker != null && diplomaPicker.isShowing()) {
                    diplomaPicker.dismiss();
                }
                if (graduateTimePicker != null && !graduateTimePicker.isShowing()) {
                    KeyboardUtils.hideSoftInput(rootView, this);
                    graduateTimePicker.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;

            case R.id.btn_next:
                // The event is sent before validation, so taps rejected below are counted too.
                StatAgent.sendEvent(this, "Xuelirenzheng");
                String diploma = diplomaValue.getText().toString();
                String graduateTime = graduateTimeValue.getText().toString();
                // The displayed text must be one of the map's labels. Any other text makes get
                // return null, TextUtils.isEmpty(null) is true, and the diploma prompt is shown
                // instead of submitting.
                if (TextUtils.isEmpty(DIPLOMA_CODES.get(diploma))) {
                    showMessageRes(R.string.diploma_choice);
                    return;
                }

                // Unlike the diploma check, this compares against the prompt string itself. Any
                // text other than R.string.graduate_time_choice passes, including an empty one.
                if (getString(R.string.graduate_time_choice).equals(graduateTime)) {
                    showMessageRes(R.string.graduate_time_choice);
                    return;
                }

                // Area and school are passed without any check, and the diploma is sent as its
                // displayed label, not as its code from DIPLOMA_CODES.
                listener.onSubmit(areaValue.getText().toString(),
                        schoolNameValue.getText().toString(),
                        diplomaValue.getText().toString(),
                        graduateTimeValue.getText().toString());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Any picker still showing is dismissed when the activity is destroyed, because a
        // PopupWindow left open on a destroyed activity leaks its window.
        super.onDestroy();
        if (diplomaPicker != null && diplomaPicker.isShowing()) {
            diplomaPicker.dismiss();
        }
        if (graduateTimePicker != null && graduateTimePicker.isShowing()) {
            graduateTimePicker.dismiss();
        }
    }

}
