/*
 * Collects a user's education details (area, school, degree level, graduation year and month),
 * checks them and submits them as an "M265" request. Two bottom popups supply the degree and the
 * date, and their callbacks write each choice into a text view. The Next handler then reads those
 * views back as the form's state. A reply that matches the stored request opens
 * DiplomaAuthSuccessActivity with request code 0x001. When that screen returns RESULT_OK, this
 * activity also finishes with RESULT_OK, and the caller of start receives it under 0x101.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.SharedConfig;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.DiplomaAuthResponse;
import com.dalvonor.kuaiqian.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.base.LoginIntents;
import com.dalvonor.kuaiqian.utils.KeyboardUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ChoiceDialogs;
import com.dalvonor.kuaiqian.widget.DatePickerPopup;
import com.dalvonor.kuaiqian.widget.DiplomaPickerPopup;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.TextLinkUtils;
import lib.analytics.EventTracker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 学历认证
 */
public class DiplomaAuthenticationActivity extends BaseToolBarActivity implements View.OnClickListener,
        ChoiceDialogs.LinkClickListener
{


    private View rootView;

    private ImportantButton nextButton;

    private TextView tipsText;

    private TextView creditProtocolText;

    private RelativeLayout areaLayout;
    private TextView areaValue;

    private RelativeLayout schoolNameLayout;
    private TextView schoolNameValue;

    private RelativeLayout diplomaLayout;
    TextView diplomaValue;

    private RelativeLayout graduateTimeLayout;
    TextView graduateTimeValue;

    DiplomaPickerPopup diplomaPicker;
    DatePickerPopup graduateTimePicker;

    private ApiRequest request;

    /**
     * Maps degree labels to codes. LinkedHashMap keeps insertion order, and that order becomes the
     * order of the picker wheel. A lookup by the displayed label also serves as the check that a
     * real degree was chosen.
     */
    private static final Map<String, String> EDUCATION_LEVELS = new LinkedHashMap<String, String>();

    static
    {
        EDUCATION_LEVELS.put("博士研究生", "00");
        EDUCATION_LEVELS.put("硕士研究生", "10");
        EDUCATION_LEVELS.put("研究生班", "20");
        EDUCATION_LEVELS.put("本科", "30");
        EDUCATION_LEVELS.put("第二本科", "40");
        EDUCATION_LEVELS.put("专升本", "50");
        EDUCATION_LEVELS.put("第二学士学位", "60");
        EDUCATION_LEVELS.put("专科", "70");
        EDUCATION_LEVELS.put("第二专科", "80");
        EDUCATION_LEVELS.put("专科(高职)", "90");
        EDUCATION_LEVELS.put("夜大电大函大普通班", "100");
    }


    /**
     * Starts the screen for a result with request code 0x101, so the calling activity can
     * recognise the outcome in its onActivityResult.
     */
    public static void start(Activity activity)
    {
        Intent intent = new Intent();
        intent.setClass(activity, DiplomaAuthenticationActivity.class);
        activity.startActivityForResult(intent, 0x101);

    }

    @Override
    public final void onRequireLogin(String tag)
    {
        // Opens the login screen on top without finishing this one, so the form is still here
        // after login.
        startActivity(LoginIntents.createIntent(this));
    }

    @Override
    public final void initViews()
    {
        rootView = findViewById(R.id.rootView);

        tipsText = (TextView) findViewById(R.id.tv_tips);
        creditProtocolText = (TextView) findViewById(R.id.tv_credit_protocol);

        areaLayout = (RelativeLayout) findViewById(R.id.rl_area);
        schoolNameLayout = (RelativeLayout) findViewById(R.id.rl_school_name);
        diplomaLayout = (RelativeLayout) findViewById(R.id.rl_diploma);
        graduateTimeLayout = (RelativeLayout) findViewById(R.id.rl_graduate_time);

        areaValue = (TextView) findViewById(R.id.tv_area_value);
        schoolNameValue = (TextView) findViewById(R.id.tv_school_name_value);
        diplomaValue = (TextView) findViewById(R.id.tv_diploma_value);
        graduateTimeValue = (TextView) findViewById(R.id.tv_graduate_time_value);

        nextButton = (ImportantButton) findViewById(R.id.btn_next);

        setFeatures(1);
        setTitleRes(R.string.diploma_authentication);


        // The wheel lists the map's keys in insertion order. Index 3 preselects the fourth entry,
        // 本科.
        diplomaPicker = new DiplomaPickerPopup(this, new ArrayList<String>(EDUCATION_LEVELS.keySet()));
        diplomaPicker.WheelView.setCurrentItem(3);
        // Years run from 1991 up to the current calendar year. The current year is read once, when
        // the view is built.
        graduateTimePicker =
                new DatePickerPopup(this, 1991, Calendar.getInstance().get(Calendar.YEAR), DatePickerPopup.DateFormat.YEAR_MONTH);

    }

    @Override
    public final void initListeners()
    {
        areaLayout.setOnClickListener(this);
        schoolNameLayout.setOnClickListener(this);
        diplomaLayout.setOnClickListener(this);
        graduateTimeLayout.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        diplomaPicker.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            public final void onDismiss()
            {
                FrameLayout.LayoutParams params =
                        new FrameLayout.LayoutParams(-1, -2);
                params.gravity = 17;
                int margin = (int) DiplomaAuthenticationActivity.this.getResources().getDimension(R.dimen.dp_25);
                params.setMargins(margin, 0, margin, 0);
            }
        });

        // Confirm copies the wheel's selection into diplomaValue. The chosen degree is kept
        // nowhere else until Next reads it.
        diplomaPicker.pickerListener = new DiplomaPickerPopup.DiplomaPickerListener()
        {
            @Override
            public void onConfirm()
            {
                diplomaValue.setText(diplomaPicker.getSelectedValue());
                diplomaPicker.dismiss();

            }

            @Override
            public void onCancel()
            {

                diplomaPicker.dismiss();
            }
        };


        graduateTimePicker.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public final void onDismiss()
            {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2);
                params.gravity = 17;
                int margin = (int) DiplomaAuthenticationActivity.this.getResources().getDimension(R.dimen.dp_25);
                params.setMargins(margin, 0, margin, 0);
            }
        });

        graduateTimePicker.dateSelectListener = new DatePickerPopup.DateSelectListener()
        {
            @Override
            public void onCancel()
            {
                graduateTimePicker.dismiss();
            }

            @Override
            public void onDateSelected(DatePickerPopup.DateSelection dateSelection)
            {
                graduateTimePicker.dismiss();

                // The date is kept only as display text, year and month joined by a hyphen, and
                // this exact string is later sent as the graduation time.
                graduateTimeValue.setText(dateSelection.year + "-" + dateSelection.month);

            }
        };
    }

    @Override
    public final void refreshData()
    {
        // The tip text comes from the shared message catalog by key, not from string resources.
        tipsText.setText(SharedConfig.MessageCatalog.getMessage("BC000T000010"));
        TextLinkUtils.applyLinkStyle(this, creditProtocolText, false);

    }

    @Override
    protected final int getLayoutId()
    {
        return R.layout.activity_diploma_authentication;
    }

    @Override
    public void onTaskError(String router, BaseResponse response)
    {
        super.onTaskError(router, response);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 0x001, the code used when opening the success screen, is handled here; results for
        // any other code are ignored.
        switch (requestCode)
        {
            case 0x001:
                if (resultCode == RESULT_OK)
                {
                    // Passes success up to the activity that started this screen, then closes.
                    // Leaving the success screen, by its button or by Back, therefore never
                    // returns to the filled form.
                    setResult(RESULT_OK);
                    DiplomaAuthenticationActivity.this.finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.leftButtonId:
                this.finish();
                break;

            case R.id.rl_diploma:
                // Dismissing the other picker first keeps at most one popup on screen.
                if (graduateTimePicker != null && graduateTimePicker.isShowing())
                {
                    graduateTimePicker.dismiss();
                }

                // The isShowing check avoids calling showAtLocation again on a popup that is
                // already open.
                if (diplomaPicker != null && !diplomaPicker.isShowing())
                {

                    //隐藏软键盘
                    KeyboardUtils.hideKeyboard(rootView, this);
                    diplomaPicker.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                }
                break;

            case R.id.rl_graduate_time:
                if (diplomaPicker != null && diplomaPicker.isShowing())
                {
                    diplomaPicker.dismiss();
                }

                if (graduateTimePicker != null && !graduateTimePicker.isShowing())
                {
                    //隐藏软键盘
                    KeyboardUtils.hideKeyboard(rootView, this);
                    graduateTimePicker.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }

                break;


            case R.id.btn_next:
                EventTracker.trackEvent(this,"Xuelirenzheng");
                String diploma = diplomaValue.getText().toString();
                String gotTime = graduateTimeValue.getText().toString();
                boolean canConfirm = true;
                // A label that is not in the map, such as the placeholder text, gives null, and
                // null or empty counts as no choice. The degree is checked before the date, so
                // only one toast shows per press.
                if (TextUtils.isEmpty(EDUCATION_LEVELS.get(diploma)))
                {
                    canConfirm = false;
                    ToastUtils.showToast(R.string.diploma_choice);
                } else if (getString(R.string.graduate_time_choice).equals(gotTime))
                {
                    canConfirm = false;
                    ToastUtils.showToast(R.string.graduate_time_choice);
                }
                if (canConfirm)
                {
                    // Area and school are sent as whatever the views hold, with no check.
                    String areaName = areaValue.getText().toString();
                    String schoolName = schoolNameValue.getText().toString();
                    String diplomaValueTemp = diplomaValue.getText().toString();
                    String gotTimeTemp = graduateTimeValue.getText().toString();
                    // The degree goes in idTxnCtrl as its label text, not as its code from the
                    // map. The school goes in icSerino, the area in address and the date in
                    // termTxnTime.
                    MbpMessage.MsgContent.Builder msgContent =
                            new MbpMessage.MsgContent.Builder()
                                    .idTxnCtrl(diplomaValueTemp)
                                    .icSerino(schoolName)
                                    .address(areaName)
                                    .termTxnTime(gotTimeTemp);
                    // The request is kept in a field so onTaskSuccess can tell its reply apart
                    // from other replies.
                    request = ApiRequest.create("M265", DiplomaAuthResponse.class, msgContent);
                    sendRequestWithLoadingId(request, this, R.string.waiting_load);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Closing any open picker here keeps its popup window from outliving the activity.
        if (diplomaPicker != null && diplomaPicker.isShowing())
        {
            diplomaPicker.dismiss();

        }

        if (graduateTimePicker != null && graduateTimePicker.isShowing())
        {
            graduateTimePicker.dismiss();

        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response)
    {
        // The loading dialog is closed for every reply, whether it matches or not.
        dismissLoading();
        // Only the reply to the stored M265 request opens the success screen.
        if (matchesRequest(request, response))
        {

            Intent intent = new Intent(this, DiplomaAuthSuccessActivity.class);

            startActivityForResult(intent, 0x001);
        }

    }
}
