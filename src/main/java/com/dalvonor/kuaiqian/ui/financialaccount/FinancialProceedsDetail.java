/*
 * Lists earnings for a chosen date range under a header amount, with a drop-down menu that
 * switches between three ranges. refreshData and onItemClick both call cancelHijackCheck to turn
 * selectedIndex into startDate. requestProceeds then sends the M122 list request from that date to
 * todayDate and, while totalProceeds is "-1", a summary request as well. The list response fills
 * the adapter and its sums, and refreshView picks the header amount for the selected range.
 * showHijackWarning opens or closes the menu with slide and fade animations, and lastIndex lets a
 * failed list request undo a menu switch.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.ProceedsItem;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.BalanceRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.AccountDetailResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.ProceedsListResponse;
import com.dalvonor.kuaiqian.network.task.NetworkTask;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.adapter.ProceedsAdapter;
import com.dalvonor.kuaiqian.ui.financialaccount.adapter.RangeAdapter;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.DeviceUtils;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FinancialProceedsDetail extends BaseActivity
        implements View.OnClickListener, AdapterView.OnItemClickListener {

    private static final String TAG = FinancialProceedsDetail.class.getSimpleName();
    private ListView listView;
    private ProceedsAdapter proceedsAdapter;
    /**
     * Only the latest list request's task is held here, and onDestroy cancels it; the summary
     * request is not tracked.
     */
    private NetworkTask<?> pendingRequest;
    private ApiRequest listRequest;

    private ProgressDialog progressDialog;

    private SimpleDateFormat dateFormat;

    /**
     * Start of the requested range, recomputed by cancelHijackCheck from selectedIndex before each
     * list request.
     */
    private String startDate;
    /**
     * Set in refreshData and used as the end date of every list request.
     */
    private String todayDate;
    /**
     * Passed in through buildArguments. "-1" means unknown: it shows as 0.00 and makes
     * requestProceeds ask for the summary until a formatted amount replaces it.
     */
    private String totalProceeds;
    private TextView headerTitleView;
    private TextView titleView;
    private TextView amountView;

    /**
     * Values for selectedIndex, which also serve as positions in rangeAdapter for the title and
     * header texts.
     */
    private static final int SUMMARY_ITEM = 0;
    private static final int RECENT_7D_ITEM = 1;
    private static final int TOTAL_ITEM = 2;
    /**
     * lastIndex keeps the previous selection so that a failed list request can restore it. The
     * value -1 means there is nothing to restore.
     */
    private int lastIndex = -1;
    /**
     * Starts at SUMMARY_ITEM, so the first request covers one month and the header shows
     * totalProceeds.
     */
    private int selectedIndex = 0;

    ListView menuListView;
    private RangeAdapter rangeAdapter;
    TranslateAnimation slideInAnim;
    TranslateAnimation slideOutAnim;
    AlphaAnimation fadeInAnim;
    AlphaAnimation fadeOutAnim;
    private ImageView arrowView;
    View maskView;
    private BalanceRequest summaryRequest;

    /**
     * Builds the extras for starting this screen; refreshData reads the same key.
     */
    public static Bundle buildArguments(String totalProceeds) {
        Bundle bundle = new Bundle();
        bundle.putString("totalProceeds", totalProceeds);
        return bundle;
    }

    @SuppressLint("InflateParams")
    @Override
    public final void initViews() {
        titleView = (TextView) findViewById(R.id.rl_titlebar)
                .findViewById(R.id.centerTitleId);
        maskView = findViewById(R.id.v_mask);
        arrowView = (ImageView) findViewById(R.id.iv_arrow);

        listView = (ListView) findViewById(R.id.listview);
        RelativeLayout headView = (RelativeLayout) LayoutInflater.from(this)
                .inflate(
                        R.layout.financial_proceeds_detail_head,
                        null);
        headerTitleView = (TextView) headView.findViewById(R.id.tv_title);
        amountView = (TextView) headView.findViewById(R.id.tv_proceeds);
        // The header is added before setAdapter, which older ListView versions require.
        listView.addHeaderView(headView);
        proceedsAdapter = new ProceedsAdapter(this);
        listView.setAdapter(proceedsAdapter);
        menuListView = (ListView) findViewById(R.id.select_listview);
        rangeAdapter = new RangeAdapter(this);
        menuListView.setAdapter(rangeAdapter);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog
                .setMessage(getString(R.string.request_data));
        // Posted so it runs after layout, when getMeasuredHeight gives the menu height. The slides
        // move between one menu height above and the resting place: with menuHeight = 300, from -300 to 0
        // and back. Until this runs, the animations are null.
        titleView.post(new Runnable() {
            @Override
            public void run() {
                int menuHeight = menuListView.getMeasuredHeight();
                slideInAnim = new TranslateAnimation(0, 0, 0 - menuHeight, 0);
                slideInAnim.setFillAfter(true);
                slideInAnim.setDuration(300);
                slideOutAnim = new TranslateAnimation(0, 0, 0,
                        0 - menuHeight);
                slideOutAnim.setFillAfter(true);
                slideOutAnim.setDuration(300);

                fadeInAnim = new AlphaAnimation(0, 1);
                fadeInAnim.setFillAfter(true);
                fadeInAnim.setDuration(300);
                fadeOutAnim = new AlphaAnimation(1, 0);
                // This animation has no fill-after. Instead, its listener hides the mask when the
                // fade ends, which is how dispatchKeyEvent later sees the menu as closed.
                fadeOutAnim.setDuration(300);
                fadeOutAnim
                        .setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(
                                    Animation animation) {
                            }

                            @Override
                            public void onAnimationRepeat(
                                    Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(
                                    Animation animation) {
                                maskView.setVisibility(View.GONE);
                            }
                        });
            }
        });

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the back key's ACTION_UP is intercepted, and only while the mask is visible,
        // meaning the menu is open or still fading out; it then toggles the menu instead of
        // leaving. Every other key event goes to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            switch (event.getAction()) {
                case KeyEvent.ACTION_UP:
                    if (maskView.getVisibility() == View.VISIBLE) {
                        showHijackWarning();
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void initListeners() {
        findViewById(R.id.rl_titlebar).findViewById(
                R.id.leftButtonId).setOnClickListener(this);
        titleView.setOnClickListener(this);
        arrowView.setOnClickListener(this);
        menuListView.setOnItemClickListener(this);
        maskView.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            totalProceeds = bundle
                    .getString("totalProceeds");
        }
        // The order below matters: dateFormat must exist before cancelHijackCheck formats
        // startDate, and startDate must be set before requestProceeds uses it.
        titleView.setText(R.string.financial_priceeds_title);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        todayDate = dateFormat.format(new Date());
        cancelHijackCheck();
        requestProceeds();
    }

    private void showHijackWarning() {
        // Does nothing while either view's animation is still running; a view that has never
        // animated counts as finished.
        boolean isAnimEnd1 = menuListView.getAnimation() == null
                || menuListView.getAnimation().hasEnded();
        boolean isAnimEnd2 = maskView.getAnimation() == null
                || maskView.getAnimation().hasEnded();
        if (isAnimEnd1 && isAnimEnd2) {
            // Both views are made visible in either direction. On close, fill-after keeps the menu
            // slid off-screen and the fade-out listener hides the mask.
            menuListView.setVisibility(View.VISIBLE);
            maskView.setVisibility(View.VISIBLE);
            // titleView's tag holds the open state. null means closed, so this call opens the menu
            // and sets the tag, and the next call closes it and clears the tag.
            boolean show = titleView.getTag() == null;
            titleView.setTag(show ? headerTitleView
                    : null);
            menuListView.startAnimation(show ? slideInAnim
                    : slideOutAnim);
            maskView.startAnimation(show ? fadeInAnim
                    : fadeOutAnim);
            // While the menu is closing, it swallows touches
            final boolean consume = !show;
            // While opening, the listener returns false, so touches reach the list and
            // onItemClick.
            menuListView.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return consume;
                }
            });
            arrowView.setImageDrawable(getResources().getDrawable(
                    show ? R.drawable.menu_arrow_up
                            : R.drawable.menu_arrow_down));
        }
    }

    private void cancelHijackCheck() {
        // Turns selectedIndex into startDate. SUMMARY_ITEM and TOTAL_ITEM both go back one month,
        // RECENT_7D_ITEM goes back seven days, and any other index leaves today. Going back one
        // month from the 31st lands on the last day of a shorter month, because Calendar.add
        // clamps the day.
        Calendar calendar = Calendar.getInstance();
        switch (selectedIndex) {
            case SUMMARY_ITEM:
                calendar.add(Calendar.MONTH, -1);
                break;
            case RECENT_7D_ITEM:
                calendar.add(Calendar.DAY_OF_MONTH, -7);
                break;
            case TOTAL_ITEM:
                calendar.add(Calendar.MONTH, -1);
                break;
            default:
                break;
        }
        startDate = dateFormat.format(calendar.getTime());
    }

    private void refreshView() {
        // Marks the selected menu row, then sets the title and the header from that row's text,
        // with "(元)" added to the header.
        rangeAdapter.selectedPosition = selectedIndex;
        rangeAdapter.notifyDataSetChanged();
        titleView.setText((String) rangeAdapter.getItem(selectedIndex));
        headerTitleView.setText(rangeAdapter.getItem(selectedIndex) + "(元)");
        // SUMMARY_ITEM shows totalProceeds, with "-1" shown as 0.00. The other two show sums left
        // in the adapter by the last list response, so right after onItemClick they show the old
        // range's sums until the new response arrives.
        switch (selectedIndex) {
            case SUMMARY_ITEM:
                if ("-1".equals(totalProceeds)) {
                    amountView.setText("0.00");
                } else {
                    amountView.setText(totalProceeds);
                }
                break;
            case RECENT_7D_ITEM:
                amountView.setText(InputValidator.formatMoney("" + proceedsAdapter.recentSum));
                break;
            case TOTAL_ITEM:
                amountView.setText(InputValidator.formatMoney("" + proceedsAdapter.totalSum));
                break;
            default:
                break;
        }
    }

    private void requestProceeds() {
        String startDate = this.startDate;
        String endDate = todayDate;
        MbpMessage.MsgContent.Builder builder = new MbpMessage.MsgContent.Builder();
        builder.startDate(startDate);
        builder.endDate(endDate);
        // Only the first page is requested.
        builder.pageNo("1");
        // listRequest is replaced on each call, so onTaskSuccess and onTaskError compare responses
        // against the newest list request.
        listRequest = ApiRequest.build("M122", ProceedsListResponse.class,
                builder);
        pendingRequest = sendRequestWithLoadingId(listRequest, this,
                R.string.request_data);
        // Once the summary response sets totalProceeds to a formatted amount, later calls stop
        // sending this request.
        if ("-1".equals(totalProceeds)) {
            summaryRequest = RequestFactory.createSummaryRequest();
            sendRequestQuietly(summaryRequest, this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                finish();
                break;
            case R.id.centerTitleId:
            case R.id.iv_arrow:
                showHijackWarning();
                break;
            case R.id.v_mask:
                showHijackWarning();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.debug(TAG, "you come in:" + TAG);

        setContentView(R.layout.financial_proceeds_detail_main);

        initViews();
        refreshData();
        initListeners();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.pendingRequest != null) {
            this.pendingRequest.cancel();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position in range that differs from the current one switches ranges; anything else, or
        // no network (type 0), only toggles the menu. Example: moving from 0 to 1 sets lastIndex 0
        // and selectedIndex 1, shows the new title at once, closes the menu, moves startDate back
        // seven days and requests the list. If that request fails, onTaskError returns to 0.
        if (position >= -1 && position <= rangeAdapter.getCount() - 1
                && position != selectedIndex) {
            if (DeviceUtils.getNetworkType(this) == 0) {
                ToastUtils.show(
                        getString(R.string.network_not_connected));
                showHijackWarning();
            } else {
                lastIndex = selectedIndex;
                selectedIndex = position;
                refreshView();
                showHijackWarning();
                cancelHijackCheck();
                requestProceeds();
            }
        } else {
            showHijackWarning();
        }
    }

    @Override
    public void onTaskError(String error_code, BaseResponse response) {
        super.onTaskError(error_code, response);
        if (matchesRequest(listRequest, response)) {
            // A rollback happens only when lastIndex holds a saved index. A failure after any
            // switch restores the previous index.
            if (lastIndex != -1) {
                selectedIndex = lastIndex;
                lastIndex = -1;
            }
            // Runs even without a rollback, so the texts always match selectedIndex after a list
            // error.
            refreshView();
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);

        if (matchesRequest(summaryRequest, response)
                && response instanceof AccountDetailResponse) {
            AccountDetailResponse summaryResponse = (AccountDetailResponse) response;
            if (summaryResponse != null && summaryResponse.summary != null) {
                String summary = summaryResponse.summary.totalAmount;
                if (!TextUtils.isEmpty(summary)) {
                    totalProceeds = InputValidator.formatMoney(summary);
                    // The header is refreshed only while the summary range is showing; otherwise
                    // refreshView picks up the new totalProceeds on the next switch back.
                    if (selectedIndex == 0) {
                        refreshView();
                    }
                }
            }
        } else if (matchesRequest(listRequest, response)
                && response instanceof ProceedsListResponse) {
            ProceedsListResponse proceedsResponse = (ProceedsListResponse) response;
            // Clearing lastIndex commits the switch, so a later failure cannot roll back past this
            // successful response.
            lastIndex = -1;
            ProceedsAdapter adapter = proceedsAdapter;
            List list = adapter.items = proceedsResponse.items;
            // The sums and the maximum restart from zero for each response; because maxValue
            // starts at 0, amounts at or below zero never raise it.
            adapter.maxValue = 0.0f;
            adapter.totalSum = 0.0f;
            adapter.recentSum = 0.0f;
            int index = 0;
            // Stops at the first empty entry; the first eight entries make up the recent sum
            for (ProceedsItem item : (List<ProceedsItem>) list) {
                if (item == null || TextUtils.isEmpty(item.amount)) {
                    break;
                }
                float value = InputValidator.parseAmount(item.amount);
                if (value > adapter.maxValue) {
                    adapter.maxValue = value;
                }
                // index <= 7 covers entries 0 to 7. Example: ten entries of 1.00 give recentSum
                // 8.0, totalSum 10.0 and maxValue 1.0. An empty third entry would stop the loop
                // with both sums at 2.0.
                if (index <= 7) {
                    adapter.recentSum += value;
                }
                adapter.totalSum = value + adapter.totalSum;
                index++;
            }
            proceedsAdapter.notifyDataSetChanged();
            refreshView();
        }
    }
}
