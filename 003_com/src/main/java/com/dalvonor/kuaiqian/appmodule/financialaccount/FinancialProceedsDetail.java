/*
 * Proceeds detail screen: a ListView of interest records with a header that shows an amount, plus
 * a drop-down menu that chooses one of three ranges. onRefresh2 sets the date range, and
 * requestData sends the record-list request plus, when the passed total is "-1", a silent summary
 * request. onSuccess folds each reply into the adapters, and updateSelection writes the header for
 * the selected index. Picking a menu item saves the old index and requests again, and onFailure
 * restores that index if the list request fails. refreshCards opens and closes the menu with slide
 * and fade animations that are built after layout.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.DetailAdapter;
import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.SelectAdapter;
import com.dalvonor.kuaiqian.data.model.RecordInfo;
import com.dalvonor.kuaiqian.data.model.request.RequestFactory;
import com.dalvonor.kuaiqian.data.model.response.FinancialInfoResponse;
import com.dalvonor.kuaiqian.data.model.response.ProductValCodeListResponse;
import com.dalvonor.kuaiqian.framework.a.AmountFormatter;
import com.dalvonor.kuaiqian.framework.a.NetworkUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.update.BaseResponseHandler;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.CftRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FinancialProceedsDetail extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    private TextView titleBarView;

    /**
     * Package-private so the FinancialProceedsDetail$2 listener can set it to GONE when the
     * fade-out ends.
     */
    View maskView;

    private ImageView arrowView;

    private static final String TAG = FinancialProceedsDetail.class.getSimpleName();

    /**
     * Holds the handle that sendRequest returned for the latest list request. requestData replaces
     * it on each call, so onDestroy cancels only the most recent one.
     */
    private BaseResponseHandler<?> request;

    private ProgressDialog progressDialog;

    private TextView amountTitleView;

    private TextView proceedsView;

    private ListView listView;
    

    private SelectAdapter selectAdapter;

    private DetailAdapter detailAdapter;


    /**
     * Index into the menu entries. Values 0, 1 and 2 select both the header source in
     * updateSelection and the look-back period in computeStartDate.
     */
    private int selectedIndex = 0;

    /**
     * Index to restore if the list request fails. -1 means there is nothing to restore.
     */
    private int previousIndex = -1;

    /**
     * Both request fields are kept so isSameRequest can tell which request a reply in onSuccess or
     * onFailure belongs to.
     */
    private MbpRequest listRequest;

    private CftRequest detailRequest;

    /**
     * The drop-down menu. Its measured height sets how far the slide animations move it.
     */
    ListView selectListView;

    private SimpleDateFormat dateFormat;


    /**
     * Header amount for index 0. It starts from the "totalProceeds" extra. A value of "-1"
     * triggers the summary request and is shown as 0.00 until that reply replaces it with a
     * formatted amount.
     */
    private String totalProceeds;

    /**
     * Both dates are "yyyy-MM-dd" strings. endDate is today and startDate is set by
     * computeStartDate.
     */
    private String startDate;


    private String endDate;


    @SuppressLint("InflateParams")
	@Override
    public final void initViews() {

        // The title text view sits inside the title bar layout, so the lookup goes through
        // rl_titlebar first.
        titleBarView = (TextView) findViewById(R.id.rl_titlebar).findViewById(R.id.centerTitleId);
        maskView = findViewById(R.id.v_mask);
        arrowView = (ImageView) findViewById(R.id.iv_arrow);

        listView = (ListView) findViewById(R.id.listview);

        // Inflated with a null parent, which is why the InflateParams lint warning is suppressed.
        RelativeLayout headerView =
                (RelativeLayout) LayoutInflater.from(FinancialProceedsDetail.this).inflate(
                        R.layout.financial_proceeds_detail_head, null);

        amountTitleView = (TextView) headerView.findViewById(R.id.tv_title);

        proceedsView = (TextView) headerView.findViewById(R.id.tv_proceeds);


        // Adding the header makes it occupy the list's first position, ahead of the records.
        listView.addHeaderView(headerView);

        detailAdapter = new DetailAdapter(this);

        listView.setAdapter(detailAdapter);

        selectListView = (ListView) findViewById(R.id.select_listview);
        selectAdapter = new SelectAdapter(this);

        selectListView.setAdapter(selectAdapter);

        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getString(R.string.request_data));


        // The four animation fields stay null until this posted runnable runs, and refreshCards
        // depends on them being set.
        titleBarView.post(new Runnable() {
            static {
                ELibrary.getLibrary().i1("Njk4");
            }

            @Override
            public final void run() {
                // Runs after layout, so the slides move by the list's measured height.
                int menuHeight = selectListView.getMeasuredHeight();
                // Moves the menu from one full height above its place down into it. For example, a
                // 300px menu starts at y -300 and ends at 0. Fill-after keeps it at the end
                // position.
                slideInAnimation = new TranslateAnimation(0, 0, -menuHeight, 0);
                slideInAnimation.setFillAfter(true);
                slideInAnimation.setDuration(300);
                // The reverse move: from its place to one height above it. Fill-after keeps it
                // there.
                slideOutAnimation = new TranslateAnimation(0, 0, 0, -menuHeight);
                slideOutAnimation.setFillAfter(true);
                slideOutAnimation.setDuration(300);
                fadeInAnimation = new AlphaAnimation(0, 1);
                fadeInAnimation.setFillAfter(true);
                fadeInAnimation.setDuration(300);
                // This is the only one of the four without fill-after. The mask is hidden through
                // its visibility instead.
                fadeOutAnimation = new AlphaAnimation(1, 0);
                // The listener hides the mask when the fade-out ends.
                fadeOutAnimation.setDuration(300);
                fadeOutAnimation.setAnimationListener(new FinancialProceedsDetail$2(FinancialProceedsDetail.this));
            }
        });

    }

    /**
     * refreshCards plays the slide pair on selectListView and the fade pair on maskView.
     */
    TranslateAnimation slideInAnimation;

    TranslateAnimation slideOutAnimation;

    AlphaAnimation fadeInAnimation;

    AlphaAnimation fadeOutAnimation;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // request is null until requestData has run at least once.
        if (request != null) {
            request.cancel();
        }
    }

    @Override
    public final void onSuccess(RequestWrapper wrapper) {
        super.onSuccess(wrapper);
        // isSameRequest picks out the summary reply, and the instanceof check guards the cast
        // below.
        if (this.isSameRequest(detailRequest, wrapper) && wrapper instanceof FinancialInfoResponse) {
            FinancialInfoResponse response = (FinancialInfoResponse) wrapper;
            if (response != null && response.summary != null
                    && !TextUtils.isEmpty(response.summary.value)) {
                totalProceeds = AmountFormatter.format(response.summary.value);
                // The header shows this total only for index 0, so other selections keep showing
                // their sums.
                if (selectedIndex == 0)
                    updateSelection();
            }
        } else if (this.isSameRequest(listRequest, wrapper)
                && wrapper instanceof ProductValCodeListResponse) {
            ProductValCodeListResponse response = (ProductValCodeListResponse) wrapper;
            // A successful list reply clears the saved index, so a later failure does not roll
            // back to it.
            previousIndex = -1;
            // The adapter takes the reply's record list directly. The three values are reset
            // before recounting, so they reflect only this reply.
            List records = detailAdapter.records = response.interestRecords;
            detailAdapter.maxAmount = 0.0F;
            detailAdapter.totalSum = 0.0F;
            detailAdapter.partialSum = 0.0F;
            int index = 0;
            // 统计最大值、前几条之和与总和，遇到空记录即停止
            for (RecordInfo record : (List<RecordInfo>) records) {
                // Counting stops at the first null record or empty amount. Records after that stay
                // in the adapter but are left out of all three values.
                if (record == null || TextUtils.isEmpty(record.amount)) {
                    break;
                }
                float amount = AmountFormatter.toFloat(record.amount);
                // maxAmount starts at 0, so a list of only negative amounts leaves it at 0.
                if (amount > detailAdapter.maxAmount) {
                    detailAdapter.maxAmount = amount;
                }
                // index runs 0 to 7 here, so the first eight records feed partialSum. For example,
                // ten records of 1.00 each give partialSum 8.00 and totalSum 10.00.
                if (index <= 7) {
                    detailAdapter.partialSum += amount;
                }
                detailAdapter.totalSum = amount + detailAdapter.totalSum;
                index++;
            }
            detailAdapter.notifyDataSetChanged();
            // The header is redrawn after the sums are set, because indices 1 and 2 read
            // partialSum and totalSum.
            updateSelection();
        }

    }

    @Override
    public final void onFailure(String errorCode, RequestWrapper wrapper) {
        super.onFailure(errorCode, wrapper);
        // Only a failed list request changes the selection. A failed summary request leaves the
        // header unchanged.
        if (this.isSameRequest(listRequest, wrapper)) {
            // previousIndex is -1 when no switch is pending. For example, choosing 2 while on 0
            // and then having the list request fail puts selectedIndex back to 0.
            if (previousIndex != -1) {
                selectedIndex = previousIndex;
                previousIndex = -1;
            }
            updateSelection();
        }
    }

    @Override
    public final void bindEvents() {
        findViewById(R.id.rl_titlebar).findViewById(R.id.leftButtonId).setOnClickListener(this);
        titleBarView.setOnClickListener(this);
        arrowView.setOnClickListener(this);
        selectListView.setOnItemClickListener(this);
        maskView.setOnClickListener(this);
    }


    @Override
    public final void onRefresh2() {
        // If the extras are absent, totalProceeds stays null, and requestData then sends no
        // summary request.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            totalProceeds = bundle.getString("totalProceeds");
        }

        titleBarView.setText(R.string.financial_priceeds_title);
        // Locale.US keeps the date digits ASCII whatever the device locale.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        endDate = dateFormat.format(new Date());

        // computeStartDate formats with the dateFormat assigned above, and requestData sends both
        // dates, so this order must hold.
        this.computeStartDate();
        this.requestData();


    }


    private void refreshCards() {

        // The toggle is ignored while either the menu or the mask is still animating, so a quick
        // second tap cannot start the opposite animation midway.
        if ((selectListView.getAnimation() == null || selectListView.getAnimation().hasEnded())
                && (maskView.getAnimation() == null || maskView.getAnimation().hasEnded())) {
            // Both views are made visible even when closing, so the slide-out and fade-out can
            // play. The fade-out listener then hides the mask.
            selectListView.setVisibility(View.VISIBLE);
            maskView.setVisibility(View.VISIBLE);
            // The title's tag records whether the menu is open. Non-null means open, so this call
            // closes the menu and clears the tag. Null means the menu opens and amountTitleView is
            // stored as the marker.
            boolean selected = titleBarView.getTag() != null;
            titleBarView.setTag(selected ? null : amountTitleView);
            selectListView.startAnimation(selected ? slideOutAnimation : slideInAnimation);
            maskView.startAnimation(selected ? fadeOutAnimation : fadeInAnimation);
            // Returning false leaves touch events to the list's normal handling.
            selectListView.setOnTouchListener(new View.OnTouchListener() {
                static {
                    ELibrary.getLibrary().i1("NzAw");
                }

                @SuppressLint("ClickableViewAccessibility")
                @Override
                public final boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
            // The arrow points up while the menu is open and down after it closes.
            arrowView.setImageDrawable(getResources().getDrawable(
                    selected ? R.drawable.menu_arrow_down : R.drawable.menu_arrow_up));

        }
    }


    private void updateSelection() {
        // The index is pushed into the menu adapter, and its label goes into the title and, with
        // the yuan suffix, into the header.
        selectAdapter.selectedPosition = selectedIndex;
        selectAdapter.notifyDataSetChanged();
        titleBarView.setText((String) selectAdapter.getItem(selectedIndex));
        amountTitleView.setText(selectAdapter.getItem(selectedIndex) + "(元)");
        switch (selectedIndex) {
            case 0:
                // A total of "-1" is shown as 0.00 rather than as the raw value.
                if ("-1".equals(totalProceeds)) {
                    proceedsView.setText("0.00");
                } else {
                    proceedsView.setText(totalProceeds);
                }

                break;
            case 1:
                // The float sum is turned into a string before formatting. For example, 12.5f
                // becomes "12.5".
                proceedsView.setText(AmountFormatter.format(detailAdapter.partialSum + ""));
                break;
            case 2:
                proceedsView.setText(AmountFormatter.format(detailAdapter.totalSum + ""));
                break;
        }

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // While the mask is visible, the key-up of Back closes the menu and the event is consumed,
        // so the screen stays open.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && maskView.getVisibility() == View.VISIBLE) {
            refreshCards();
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }

    }

    private void requestData() {
        String st = this.startDate;
        String et = this.endDate;
        // Only page "1" of records is requested for the current date range.
        MbpMessage.MsgContent.Builder builder = new MbpMessage.MsgContent.Builder();
        builder.startDate(st);
        builder.endDate(et);
        builder.pageNo("1");
        // Replies are parsed as ProductValCodeListResponse, which matches the list branch in
        // onSuccess.
        listRequest = MbpRequest.create("M122", 2,
                ProductValCodeListResponse.class, builder);
        request = sendRequest(listRequest, this, R.string.request_data);
        // The summary request goes out only when the passed total was "-1".
        if ("-1".equals(totalProceeds)) {
            detailRequest = RequestFactory.buildRouteParams();
            sendRequestSilently(detailRequest, this);
        }
    }

    private void computeStartDate() {
        Calendar calendar = Calendar.getInstance();
        // Index 1 looks back seven days, while 0 and 2 look back one month from today.
        switch (selectedIndex) {
            case 0:
                calendar.add(Calendar.MONTH, -1);
                break;
            case 1:
                calendar.add(Calendar.DATE, -7);
                break;
            case 2:
                calendar.add(Calendar.MONTH, -1);
                break;
        }
        // Any other index leaves the calendar at today, so startDate equals endDate.
        startDate = dateFormat.format(calendar.getTime());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The title and the arrow both toggle the menu.
            case R.id.centerTitleId:
            case R.id.iv_arrow:
                refreshCards();
                break;
            case R.id.v_mask:
                // The mask is visible only while the menu is open, and refreshCards ignores taps
                // during the fade, so a mask tap closes the menu.
                refreshCards();
                break;
            case R.id.leftButtonId:
                FinancialProceedsDetail.this.finish();
                break;

            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil2.debug("you come in:" + TAG);
        setContentView(R.layout.financial_proceeds_detail_main);
        // initViews must run first: onRefresh2 sets titleBarView's text, and bindEvents attaches
        // listeners to views that initViews found.
        initViews();
        onRefresh2();
        bindEvents();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position past the last menu entry only toggles the menu.
        if (position < -1 || position > selectAdapter.getCount() - 1) {
            refreshCards();
        } else {
            if (position == selectedIndex) { // 若没发生变化就直接隐藏列表
                refreshCards();
            } else {
                // Without a network connection the selection is left unchanged, and the menu
                // closes after a toast.
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    ToastUtils.show(getString(R.string.network_not_connected));
                    refreshCards();
                    return;
                } else {
                    // The old index is saved so onFailure can restore it. The header updates
                    // before the reply arrives, and computeStartDate must follow the index change
                    // because it reads selectedIndex.
                    previousIndex = selectedIndex;
                    selectedIndex = position;
                    updateSelection();
                    refreshCards();
                    computeStartDate();
                    requestData();
                }
            }
        }

    }



}
