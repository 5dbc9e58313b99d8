/*
 * Shows the outcome of a completed money flow and its expected arrival time, with the layout
 * chosen by the integer fromer extra: 7 for a withdrawal, 5 and 6 for two flows that end on
 * FinancialAccountActivity. onCreate reads the extras and records the current time as startTime
 * before refreshData, which uses both to compute arrival dates. For source 5, refreshData only
 * sends a request, and the reply fills the views in onTaskSuccess. The back arrow and next button
 * share one source-specific exit, while the back key is consumed and closes the screen only for
 * source 7.
 */
package com.dalvonor.kuaiqian.ui.withdraw;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.data.config.ConfigManager;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.event.FlowEvent;
import com.dalvonor.kuaiqian.model.event.RefreshAccountEvent;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.TransferInResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.FinancialAccountActivity;
import com.dalvonor.kuaiqian.utils.BannerController;
import com.dalvonor.kuaiqian.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;

import de.greenrobot.event.EventBus;
import lib.analytics.EventTracker;

public class FlowSuccessActivity extends BaseActivity implements View.OnClickListener {

    private Button rightButton;

    private TextView titleView;

    private Button nextButton;

    private BankInfo2 bankCard;

    private TextView startTimeView;

    private TextView endTimeView;

    private TextView startInfoView;

    private TextView endInfoView;

    private LinearLayout centerLayout;

    private TextView transferInStartTimeView;

    private ImageView progressImage;

    /**
     * Cancelled on every exit path (buttons, back key, onDestroy); Timer.cancel may safely be
     * called more than once.
     */
    private Timer countdownTimer = new Timer();

    /**
     * Value of the fromer extra; only 7, 5 and 6 have handling, and other values leave titles and
     * times unset.
     */
    private int sourceType;

    /**
     * Set in onCreate before refreshData; every arrival time is an offset from this moment.
     */
    private Date startTime;

    private Bundle extras;

    private ImageView backButton;

    private ApiRequest transferInRequest;

    @Override
    public final void initViews() {
        backButton = (ImageView)findViewById(R.id.leftButtonId);
        rightButton = (Button)findViewById(R.id.rightButtonId);
        titleView = (TextView)findViewById(R.id.centerTitleId);
        nextButton = (Button)findViewById(R.id.nextButtonId);
        startTimeView = (TextView)findViewById(R.id.text_flow_start_time);
        endTimeView = (TextView)findViewById(R.id.text_flow_end_time);
        startInfoView = (TextView)findViewById(R.id.text_flow_start_info);
        endInfoView = (TextView)findViewById(R.id.text_flow_end_info);
        centerLayout = (LinearLayout)this.findViewById(R.id.ll_center);
        transferInStartTimeView = (TextView)this.findViewById(R.id.transfer_in_start_time);
        progressImage = (ImageView)this.findViewById(R.id.flow_progress);
        BannerController.load(this, "117");
    }

    @Override
    public final void initListeners() {
        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        rightButton.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);
        // Reads extras and startTime, so it must run after onCreate has set both.
        switch (sourceType) {
            case 7: {
                titleView.setText(getString(R.string.title_withdrawals));
                // cardName holds the amount extra put by the withdraw screen, which fills the
                // success tip.
                String cardName = extras.getString(AppConfig.amountKey());
                startInfoView.setText(getString(R.string.withdraw_request_success_tip, cardName));
                endInfoView.setText(getString(R.string.forecast_time));

                // 按提交日是星期几推算预计到账日
                long startMillis = startTime.getTime();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(startMillis);
                Date date = new Date();
                long offsetMillis;
                // The offsets are in milliseconds: Wednesday to Friday add 432000000 (5 days),
                // Saturday 345600000 (4 days), and Sunday to Tuesday 259200000 (3 days). A Friday
                // submission therefore shows the following Wednesday at the same time of day.
                switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                    case Calendar.WEDNESDAY:
                    case Calendar.THURSDAY:
                    case Calendar.FRIDAY:
                        offsetMillis = 432000000L;
                        break;
                    case Calendar.SATURDAY:
                        offsetMillis = 345600000L;
                        break;
                    default:
                        offsetMillis = 259200000L;
                        break;
                }
                long arriveMillis = offsetMillis + startMillis;
                calendar.setTimeInMillis(arriveMillis);
                date.setTime(arriveMillis);
                // The arrival is shown as the formatted time followed by the arrival day's
                // weekday.
                endTimeView.setText(sourceType == 7
                        ? DateUtils.formatTime(date) + " (" + DateUtils.getWeekday(calendar) + ")" : null);

                startTimeView.setText(DateUtils.formatTime(startTime) + " (" + getString(R.string.today_text) + ")");
                break;
            }

            case 5:
                MbpMessage.MsgContent.Builder builder = new MbpMessage.MsgContent.Builder();
                builder.productCode("DPC0000002");
                builder.orderType("0");
                // Source 5 sends the request here; the start and end texts are filled when the
                // reply reaches onTaskSuccess.
                transferInRequest = ApiRequest.create("M316", TransferInResponse.class, builder);
                sendRequestWithLoadingId(transferInRequest, FlowSuccessActivity.this, R.string.request_data);
                titleView.setText(getString(R.string.title_financial_in));
                break;

            case 6:
                titleView.setText(getString(R.string.title_financial_out));
                startInfoView.setText(getString(R.string.financial_out_success));
                bankCard = (BankInfo2)extras.getSerializable("bankInfo");
                // A missing arrival-type extra defaults to 2, the only value that can take the
                // quick-arrival path.
                int financialOutArriveType =
                        extras.getInt("financialOutArriveType", 2);

                // Quick arrival shows startTime plus 3 hours when the bank supports it, otherwise
                // plus 12 hours.
                if (financialOutArriveType == 2 && bankCard != null && ConfigManager.supportsQuickArrival(bankCard.bankId)) {
                    endInfoView.setText(getString(R.string.financial_out_transfer_forecast_time));
                    endTimeView.setText(formatOffsetTime(ConfigManager.supportsThreeHourArrival(bankCard.bankId) ? 3 : 12));
                }
                else {
                    long startMillis = startTime.getTime();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(startMillis);
                    Date date = new Date();
                    int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                    int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
                    String arriveText;
                    // 工作日 12 点前转出，当天 18:00 到账
                    if (sourceType == 6 && hourOfDay < 12 && dayOfWeek != Calendar.SUNDAY && dayOfWeek != Calendar.SATURDAY) {
                        arriveText = DateUtils.formatDate(startTime) + " 18:00 (" + getString(R.string.today_text) + ")";
                    }
                    else {
                        long offsetMillis;
                        // Otherwise the arrival is the next business day at 18:00: Friday adds 3
                        // days, Saturday 2 and any other day 1. A Tuesday 15:00 transfer shows
                        // Wednesday's date, and a Sunday 10:00 one shows Monday's.
                        switch (dayOfWeek) {
                            case Calendar.FRIDAY:
                                offsetMillis = 259200000L;
                                break;
                            case Calendar.SATURDAY:
                                offsetMillis = 172800000L;
                                break;
                            default:
                                offsetMillis = 86400000L;
                                break;
                        }
                        long arriveMillis = offsetMillis + startMillis;
                        calendar.setTimeInMillis(arriveMillis);
                        date.setTime(arriveMillis);
                        if (sourceType == 7) {
                            arriveText = DateUtils.formatTime(date) + " (" + DateUtils.getWeekday(calendar) + ")";
                        }
                        else if (sourceType == 5) {
                            date.setTime(arriveMillis + 86400000L);
                            calendar.setTimeInMillis(arriveMillis + 86400000L);
                            arriveText = DateUtils.formatDate(date) + " 03:00 (" + DateUtils.getWeekday(calendar) + ")";
                        }
                        else {
                            // For source 6, the shifted day's date is shown with a fixed 18:00 and
                            // that day's weekday.
                            arriveText = sourceType == 6
                                    ? DateUtils.formatDate(date) + " 18:00 (" + DateUtils.getWeekday(calendar) + ")" : null;
                        }
                    }
                    endTimeView.setText(arriveText);
                    endInfoView.setText(getString(R.string.financial_out_success_end));
                }
                startTimeView.setText(DateUtils.formatTime(startTime) + " (" + getString(R.string.today_text) + ")");
                break;
        }
    }

    /**
     * Adds the given hours to startTime; hours * 60 * 60 * 1000 is int arithmetic, which stays in
     * range for the 3 and 12 passed in. The label is 今天 when the result is still today, otherwise
     * the weekday: 14:00 plus 12 hours gives 02:00 tomorrow, labelled with tomorrow's weekday.
     */
    private String formatOffsetTime(int hours) {
        long startMillis = startTime.getTime();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(startMillis);
        Date d = new Date();
        long changeMillis = startMillis + hours * 60 * 60 * 1000;
        c.setTimeInMillis(changeMillis);
        d.setTime(changeMillis);

        StringBuilder sb = new StringBuilder();
        sb.append(DateUtils.formatTime(d)).append(" ").append("(")
                .append(DateUtils.isToday(c) ? "今天" : DateUtils.getWeekday(c)).append(")");
        return sb.toString();
    }

    @Override
    public void onClick(View v) {
        // The back arrow and next button share one path: an analytics event for source 5 or 6,
        // timer cancellation, then the source-specific exit.
        switch(v.getId()){
            case R.id.leftButtonId:
            case R.id.nextButtonId:
                if (sourceType == 5) {
                    EventTracker.onEvent(this, "Kuaililai_zhuanru_wancheng");
                }
                else if (sourceType == 6) {
                    EventTracker.onEvent(this, "Kuaililai_zhuanchu_wancheng");
                }
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                navigateAfterSuccess();
                break;
        }
    }

    /**
     * For source 7, the OK result makes WithdrawFirstActivityV2 finish too. Sources 5 and 6 go to
     * FinancialAccountActivity through the base clear-top helper, and any other source stays on
     * screen.
     */
    private void navigateAfterSuccess() {
        switch (sourceType) {
            case 7:
                setResult(Activity.RESULT_OK);
                finish();
                break;

            case 5:
            case 6:
                startActivityClearTop(FinancialAccountActivity.class, true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flow_success_activity);

        extras = getIntent().getExtras();
        // The intent must carry extras; a missing fromer reads as 0, which none of the switch
        // cases handle.
        sourceType = extras.getInt("fromer");
        startTime = new Date();
        initViews();
        initListeners();
        // initViews must come before refreshData, which writes into the views it looks up.
        refreshData();

        // Only withdrawals post a successful FlowEvent of type 1; every source posts
        // RefreshAccountEvent.
        if (7 == sourceType) {
            FlowEvent flow = new FlowEvent();
            flow.success = true;
            flow.type = 1;
            EventBus.getDefault().post(flow);
        }
        EventBus.getDefault().post(new RefreshAccountEvent());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 如果点击的是后退键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            // Back is always consumed: source 7 closes with RESULT_OK, and for other sources the
            // key does nothing.
            if (sourceType == 7) {
                setResult(Activity.RESULT_OK);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onTaskSuccess(BaseResponse result) {
        // Base handling runs first for every reply; only the transfer-in reply then fills the
        // views.
        super.onTaskSuccess(result);
        if (matchesRequest(transferInRequest, result)) {
            if (result instanceof TransferInResponse) {
                centerLayout.setVisibility(View.VISIBLE);
                progressImage.setImageResource(R.drawable.ic_progress_transfer_in);
                TransferInResponse response = (TransferInResponse)result;
                // The displayed amount comes from the balance extra, not from the reply. The
                // reply's arriveDate is shown twice: once through DateUtils.formatDateText and
                // once converted from yyyy-MM-dd to yyyy/MM/dd.
                String balance = extras.getString("balance");
                startInfoView.setText(getString(R.string.financial_in_success_money, balance));
                startTimeView.setText(getString(R.string.today_text));
                endInfoView.setText(getString(R.string.financial_in_balance_forecast_time));
                endTimeView.setText(DateUtils.formatDateText(response.arriveDate));
                transferInStartTimeView.setText(DateUtils.convertFormat(response.arriveDate, "yyyy-MM-dd", "yyyy/MM/dd"));
            }
        }
    }
}
