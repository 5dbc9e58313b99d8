/*
 * Collects a degree and a graduation year-month through two bottom popup pickers, checks both on
 * the next button, and passes their display texts to the presenter. When the presenter reports
 * success, the success page opens with request code 1. Only a RESULT_OK from that page makes this
 * page return RESULT_OK to its own caller and close. The degree list and the submit check both
 * read the shared diplomaCodes map. bindListeners dereferences the pickers created in initViews,
 * so initViews has to run first.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.diploma;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.diploma.success.DiplomaAuthSuccessActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.oms2.ConfigLookup;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.util.KeyboardUtils;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.LinkSpan;
import com.dalvonor.kuaiqian.framework.widget.view.SpanUtils;
import com.dalvonor.kuaiqian.widget.DatePickerPopupWindow;
import com.dalvonor.kuaiqian.widget.ListPickerPopupWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 学历认证页面
 */
public class DiplomaAuthenticationActivity extends BaseToolBarActivity implements View.OnClickListener, DiplomaAuthContract.View2, LinkSpan.OnLinkClickListener {
    // 学历代码
    public static final Map<String, String> diplomaCodes = Collections.unmodifiableMap(new LinkedHashMap<String, String>() {{
        // LinkedHashMap keeps insertion order, so the picker lists degrees in exactly this order.
        // Keys are localized strings read from the application instance when the class
        // initializes, so that instance must already exist.
        put(BaseApplication.getInstance().getString(R.string.doctor), "00");
        put(BaseApplication.getInstance().getString(R.string.master), "10");
        put(BaseApplication.getInstance().getString(R.string.graduate_class), "20");
        put(BaseApplication.getInstance().getString(R.string.bachelor), "30");
        put(BaseApplication.getInstance().getString(R.string.second_undergraduate), "40");
        put(BaseApplication.getInstance().getString(R.string.specially_upgraded), "50");
        put(BaseApplication.getInstance().getString(R.string.second_major), "60");
        put(BaseApplication.getInstance().getString(R.string.specialty), "70");
        put(BaseApplication.getInstance().getString(R.string.second_specialist), "80");
        put(BaseApplication.getInstance().getString(R.string.vocational_degree), "90");
        put(BaseApplication.getInstance().getString(R.string.other_university), "100");
    }});
    private View rootView;
    private TextView tipsText;
    private TextView protocolText;
    private RelativeLayout areaLayout;// 学历认证区域布局
    private RelativeLayout schoolNameLayout;// 学历认证学校名称布局
    private RelativeLayout diplomaLayout;// 学历选择布局
    private RelativeLayout graduateTimeLayout;// 毕业时间选择布局

    private TextView areaValue;// 学历认证区域
    private TextView schoolNameValue;// 学历认证学校名称
    TextView diplomaValue;// 毕业学历
    TextView graduateTimeValue;// 毕业时间

    private ImportantButton nextButton;// 下一步按钮

    ListPickerPopupWindow diplomaPicker;
    DatePickerPopupWindow graduateTimePicker;

    /**
     * Created with this during field initialization, before any view is bound; the presenter only
     * touches the view once submit is called.
     */
    private DiplomaAuthContract.Presenter presenter = new DiplomaAuthPresenter(this);

    /**
     * Request code 257 is what the caller receives back. RESULT_OK is set only after the success
     * page confirms.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, DiplomaAuthenticationActivity.class);
        activity.startActivityForResult(intent, 257);
    }

    @Override
    public final void initViews() {
        rootView = findViewById(R.id.rootView);
        tipsText = (TextView) findViewById(R.id.tv_tips);
        protocolText = (TextView) findViewById(R.id.tv_credit_protocol);
        areaLayout = (RelativeLayout) findViewById(R.id.rl_area);
        schoolNameLayout = (RelativeLayout) findViewById(R.id.rl_school_name);
        diplomaLayout = (RelativeLayout) findViewById(R.id.rl_diploma);
        graduateTimeLayout = (RelativeLayout) findViewById(R.id.rl_graduate_time);
        areaValue = (TextView) findViewById(R.id.tv_area_value);
        schoolNameValue = (TextView) findViewById(R.id.tv_school_name_value);
        diplomaValue = (TextView) findViewById(R.id.tv_diploma_value);
        graduateTimeValue = (TextView) findViewById(R.id.tv_graduate_time_value);
        nextButton = (ImportantButton) findViewById(R.id.btn_next);
        setBackIcon(1);
        setTitleRes(R.string.diploma_authentication);

        // Picker rows are the map keys in insertion order. Index 3 preselects the fourth key:
        // doctor 0, master 1, graduate_class 2, bachelor 3.
        diplomaPicker = new ListPickerPopupWindow(this, new ArrayList<>(diplomaCodes.keySet()));
        diplomaPicker.wheel.setCurrentItem(3);
        // Years run from 1991 up to the current calendar year, and the mode offers year and month.
        graduateTimePicker = new DatePickerPopupWindow(this, 1991, Calendar.getInstance().get(Calendar.YEAR), DatePickerPopupWindow.PickerMode.YEAR_MONTH);
    }

    @Override
    public final void bindListeners() {
        areaLayout.setOnClickListener(this);
        schoolNameLayout.setOnClickListener(this);
        diplomaLayout.setOnClickListener(this);
        graduateTimeLayout.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        findViewById(R.id.leftButtonId).setOnClickListener(this);
        diplomaPicker.setOnDismissListener(() -> {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            int marginSize = (int) getResources().getDimension(R.dimen.dp_25);
            layoutParams.setMargins(marginSize, 0, marginSize, 0);
        });
        diplomaPicker.listener = new ListPickerPopupWindow.Listener() {
            @Override
            public void onConfirm() {
                // Stores the chosen display name, not its code. onClick later looks this text up
                // in diplomaCodes to validate it.
                diplomaValue.setText(diplomaPicker.getSelectedItem());
                diplomaPicker.dismiss();
            }

            @Override
            public void onCancel() {
                diplomaPicker.dismiss();
            }
        };
        graduateTimePicker.setOnDismissListener(() -> {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            int marginSize = (int) getResources().getDimension(R.dimen.dp_25);
            layoutParams.setMargins(marginSize, 0, marginSize, 0);
        });
        graduateTimePicker.listener = new DatePickerPopupWindow.DatePickerListener() {
            @Override
            public void onDateSelected(DatePickerPopupWindow.SelectedDate selectedDate) {
                graduateTimePicker.dismiss();
                // Concatenates year, a hyphen and month with no padding added here. For example,
                // year 2015 and month 7 would give "2015-7".
                graduateTimeValue.setText(selectedDate.year + "-" +
                        selectedDate.month);
            }

            @Override
            public void onCancel() {
                graduateTimePicker.dismiss();
            }
        };
    }

    @Override
    public final void initData() {
        // Tip text is fetched from configuration by this key each time initData runs.
        String clause = ConfigLookup.getText("BC000T000010");
        tipsText.setText(clause);
        SpanUtils.setLinkUnderline(this, protocolText, false);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_diploma_authentication;
    }

    @Override
    public final void onLinkClick(String link) {
        // The clicked link argument is not read; every link click opens the same agreement page
        // with the protocol title.
        WebViewActivity.startWithConfig(this, getString(R.string.bill99_credit_investigation_protocol), "https://www.service-terms.example/mobsup/xy/agreement/serviceAgreement.html");
    }

    @Override
    public final void showSuccess() {
        // Request code 1 is the only case onActivityResult acts on.
        startActivityForResult(new Intent(this, DiplomaAuthSuccessActivity.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel or any other result from the success page leaves this page open so the user can
        // resubmit.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:// 提交认证下一步
                // The stat event fires on every tap, before validation, so it counts attempts,
                // including rejected ones.
                StatAgent.onEvent(this, "Xuelirenzheng");
                String diplomaName = diplomaValue.getText().toString();
                String graduateTime = graduateTimeValue.getText().toString();
                // Any text that is not a map key, such as an initial placeholder, gives null from
                // get. isEmpty treats null as empty, so the user is told to choose a degree.
                if (TextUtils.isEmpty(diplomaCodes.get(diplomaName))) {
                    showMessageRes(R.string.diploma_choice);
                    return;
                }
                // The graduation time counts as unchosen while its text still equals the
                // graduate_time_choice string itself.
                if (getString(R.string.graduate_time_choice).equals(graduateTime)) {
                    showMessageRes(R.string.graduate_time_choice);
                    return;
                }
                // Both texts are read again from the views, so the presenter receives the degree
                // display name and the hyphenated date text.
                presenter.submit(diplomaValue.getText().toString(), graduateTimeValue.getText().toString());
                break;
            case R.id.leftButtonId:
                finish();
                break;
            case R.id.rl_diploma:// 学历选择布局
                // Closing the other picker first keeps at most one popup open. The keyboard is
                // hidden before the picker is anchored to the bottom of rootView.
                if (graduateTimePicker != null && graduateTimePicker.isShowing()) {
                    graduateTimePicker.dismiss();
                }
                if (diplomaPicker != null && !diplomaPicker.isShowing()) {
                    KeyboardUtils.hideKeyboardForView(rootView, this);
                    diplomaPicker.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case R.id.rl_graduate_time:// 毕业时间选择布局
                // Mirrors the degree branch: closes the degree picker, then shows the date picker
                // only if it is not already showing.
                if (diplomaPicker != null && diplomaPicker.isShowing()) {
                    diplomaPicker.dismiss();
                }
                if (graduateTimePicker != null && !graduateTimePicker.isShowing()) {
                    KeyboardUtils.hideKeyboardForView(rootView, this);
                    graduateTimePicker.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any showing popup so it is not left attached to the window of a destroyed
        // activity.
        if (diplomaPicker != null && diplomaPicker.isShowing()) {
            diplomaPicker.dismiss();
        }
        if (graduateTimePicker != null && graduateTimePicker.isShowing()) {
            graduateTimePicker.dismiss();
        }
    }

}
