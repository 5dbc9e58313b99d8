/*
 * Lets the user choose the default payment method by reordering the cards returned from the
 * server, then saves the order after confirmation. onCreate picks a dialog message by the toast
 * tag extra and loads the card list. That list fills two copies: currentList, which taps reorder,
 * and originalList, an untouched snapshot. Confirm finishes at once if the order is unchanged.
 * Otherwise it shows a confirmation dialog, behind face verification when the front card has
 * payType "4". The dialog's confirm starts PayPswVerify, and an OK result for request code 8085
 * submits currentList. A one-time guide overlay is placed over the list the first time the window
 * gains focus.
 */
package com.dalvonor.kuaiqian.ui.pay;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.common.message.MessageCatalog;
import com.dalvonor.kuaiqian.data.local.PreferenceManager;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BankCardsResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.faceverify.FaceVerifyManager;
import com.dalvonor.kuaiqian.ui.password.PayPswVerify;
import com.dalvonor.kuaiqian.ui.pay.adapter.PaymentAdapter;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.NoScrollListview;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/*
 * 默认支付指定
 */
public class DefaultPayment extends BaseActivity implements View.OnClickListener,
        FaceVerifyManager.FaceVerifyCallback {
    /**
     * 默认支付方式引导界面
     */
    private LinearLayout guideView;
    private RelativeLayout mainLayout;
    private ImageView guideImage;
    private ImportantButton confirmButton;
    private TextView titleView;
    private TextView subNoticeView;
    private PaymentAdapter paymentAdapter;
    private NoScrollListview paymentList;
    /**
     * The last load response; refreshData copies its cards into both lists.
     */
    private BankCardsResponse bankCards;
    private AlertDialog confirmDialog;
    private ApiRequest loadRequest;
    /**
     * Set only in onActivityResult; a matching success response shows a toast and finishes with
     * RESULT_OK.
     */
    private ApiRequest submitRequest;
    private PreferenceManager prefs;
    private int guideTopMargin;

    /**
     * The confirmation text selected by toastTag. It stays null if both message lookups in
     * onCreate fail.
     */
    private String dialogMessage;
    private String toastTag;

    /**
     * The order shown and submitted; taps reorder it, and the first entry is the chosen default.
     */
    private List<BankInfo2> currentList = new ArrayList<BankInfo2>();
    /**
     * A snapshot of the loaded order, used only by isChanged.
     */
    private List<BankInfo2> originalList = new ArrayList<BankInfo2>();

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A tap moves the chosen card to the front of the list, which marks it as the default.
            currentList.add(0, currentList.remove(position));
            // For example, [A, B, C] with position 2 tapped becomes [C, A, B]. Selection stays on
            // index 0, so the highlight follows the moved card.
            paymentAdapter.selectedPosition = 0;
            paymentAdapter.notifyDataSetChanged();
        }
    };

    /**
     * Builds the confirmation from the shared dialog layout: the header is hidden, the divider
     * shown and dialogMessage used as the text. Cancel only dismisses the dialog.
     */
    private void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.dialog_base_layout, null);

        view.findViewById(R.id.base_dialog_header_layout).setVisibility(View.GONE);
        RelativeLayout headerLayout = (RelativeLayout) view.findViewById(R.id.base_dialog_header_layout);
        TextView messageView = (TextView) view.findViewById(R.id.tv_base_dialog_message);
        Button cancelButton = (Button) view.findViewById(R.id.btn_cancel);
        Button confirmButton = (Button) view.findViewById(R.id.btn_confirm);
        View divider = view.findViewById(R.id.divider);
        divider.setVisibility(View.VISIBLE);
        headerLayout.setVisibility(View.GONE);

        messageView.setText(dialogMessage);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
            }
        });
        confirmButton.setText(R.string.confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Starts payment-password verification before closing the dialog; the submission
                // happens later, in onActivityResult.
                PayPswVerify.start(DefaultPayment.this, "");
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
            }
        });

        confirmDialog = builder.setView(view).create();
        confirmDialog.show();
    }

    /**
     * The tag chooses which message in the catalog entry becomes the dialog text.
     */
    public static Intent createIntent(BaseActivity activity, String toastTag) {
        Intent intent = new Intent(activity, DefaultPayment.class);
        intent.putExtra("toast_tag", toastTag);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_payment);
        toastTag = getIntent().getStringExtra("toast_tag");
        // A missing or empty tag falls back to "0".
        if (TextUtils.isEmpty(toastTag)) {
            toastTag = "0";
        }
        try {
            // The catalog text is parsed as a JSON object and the value under the tag key is
            // taken; optString gives "" when the key is absent.
            dialogMessage = new JSONObject(MessageCatalog.getText("BC016T000003")).optString(
                    toastTag);
        } catch (Exception e) {
            try {
                // If fetching or parsing the catalog text throws, the local copy of the same entry
                // is tried. A second failure is swallowed and leaves dialogMessage null.
                dialogMessage = new JSONObject(MessageCatalog.localTexts.get("BC016T000003"))
                        .optString(toastTag);
            } catch (Exception e2) {
            }
        }

        // Views must be found before listeners are attached and before the load response reaches
        // refreshData, which sets the list adapter.
        initViews();
        initListeners();
        // The initial load sends a null card list.
        loadRequest = RequestFactory.setDefaultPayment("1", "", (List<BankInfo2>) null);
        sendRequest(loadRequest, this);
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);

        // Each request is matched separately, so the load response fills the list and the submit
        // response closes the screen.
        if (matchesRequest(loadRequest, response) && response instanceof BankCardsResponse) {
            bankCards = (BankCardsResponse) response;
            refreshData();
        } else if (matchesRequest(submitRequest, response) && response instanceof BankCardsResponse) {
            ToastUtils.showSuccess(R.string.setting_payment_success);
            this.setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (prefs == null) {
            prefs = PreferenceManager.getInstance();
        }
        // The flag defaults to true, so the guide shows on the first focus gain and never again
        // once the flag is stored as false.
        if (prefs.getBoolean("is_first_in_payment", true)) {
            int[] listViewLocationInScreen = new int[2];
            paymentList.getLocationOnScreen(listViewLocationInScreen);
            int[] rlLocationInScreen = new int[2];
            // 获取布局文件中某个组件在屏幕中的位置
            mainLayout.getLocationOnScreen(rlLocationInScreen);
            // Screen positions are read at focus time, after layout. The guide's top margin is the
            // list's screen y minus the main layout's; for example, 420 minus 120 gives 300, which
            // lines the guide image up with the top of the list.
            guideTopMargin = listViewLocationInScreen[1] - rlLocationInScreen[1];
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) guideImage.getLayoutParams();
            params.topMargin = guideTopMargin;
            guideImage.requestLayout();
            guideView.setVisibility(View.VISIBLE);
            if (prefs == null) {
                prefs = PreferenceManager.getInstance();
            }
            prefs.putBoolean("is_first_in_payment", false);
        }
    }

    @Override
    public final void initViews() {
        guideView = (LinearLayout) findViewById(R.id.ll_guide_view);
        mainLayout = (RelativeLayout) findViewById(R.id.rl_main);
        guideImage = (ImageView) findViewById(R.id.iv_guide_view);
        paymentList = (NoScrollListview) findViewById(R.id.listview);
        // The title, confirm and right buttons are looked up through pageTracker, not
        // findViewById; the right button is hidden.
        titleView = (TextView) pageTracker.findView(R.id.centerTitleId);
        confirmButton = (ImportantButton) pageTracker.findView(R.id.confirm);
        subNoticeView = (TextView) findViewById(R.id.default_pay_sub_notice);
        titleView.setText(R.string.default_pay_mode);
        subNoticeView.setText(MessageCatalog.getText("BC016T000002"));
        pageTracker.findView(R.id.rightButtonId).setVisibility(View.GONE);
    }

    @Override
    public final void initListeners() {
        pageTracker.findView(R.id.leftButtonId).setOnClickListener(this);
        paymentList.setOnItemClickListener(itemClickListener);
        confirmButton.setOnClickListener(this);
        guideView.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        // Both lists are cleared first, so a repeated load replaces their entries rather than
        // adding to them.
        currentList.clear();
        originalList.clear();
        currentList.addAll(bankCards.cards);
        originalList.addAll(bankCards.cards);

        // The adapter is given currentList, which the item click listener reorders before
        // notifying it.
        paymentAdapter = new PaymentAdapter(this, currentList);
        paymentAdapter.selectedPosition = 0;
        paymentList.setAdapter(paymentAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.leftButtonId:
                finish();
                break;
            case R.id.ll_guide_view:
                guideView.setVisibility(View.GONE);
                break;
            case R.id.confirm:
                // isChanged returns true when the order matches the snapshot; the screen then
                // finishes without submitting.
                boolean isClick = isChanged();
                if (isClick) {
                    finish();
                } else {
                    // When the front card has payType "4" and requireVerify returns false, the
                    // dialog is not shown here; onFaceVerifyResult shows it after a pass.
                    if ("4".equals(currentList.get(0).payType)) {
                        if (!FaceVerifyManager.getInstance().requireVerify(this, this, true)) {
                            return;
                        }
                    }
                    showConfirmDialog();
                }
                break;

        }
    }

    /**
     * Compares the lists index by index, joining eight fields of each card into one string.
     * Different sizes or any mismatch give false, and full equality gives true. Tapping the card
     * already at position 0 keeps the order, so the result is true.
     */
    private boolean isChanged() {
        boolean isEqual = false;
        if (currentList.size() == originalList.size()) {
            for (int i = 0, size = currentList.size(); i < size; i++) {
                BankInfo2 currentBank = currentList.get(i);
                BankInfo2 originalBank = originalList.get(i);

                StringBuffer originalSb = new StringBuffer();
                StringBuffer currentSb = new StringBuffer();

                originalSb.append(originalBank.payType).append(originalBank.cardType).append(originalBank.sortIndex)
                        .append(originalBank.cardTail).append(originalBank.bankId).append(originalBank.accountId)
                        .append(originalBank.bankName).append(originalBank.defaultFlag);
                currentSb.append(currentBank.payType).append(currentBank.cardType).append(currentBank.sortIndex)
                        .append(currentBank.cardTail).append(currentBank.bankId).append(currentBank.accountId)
                        .append(currentBank.bankName).append(currentBank.defaultFlag);

                if (!currentSb.toString().equals(originalSb.toString())) {
                    return false;
                }
            }
            isEqual = true;
        }
        return isEqual;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isClick = false;
        // A back press while the guide is visible only hides the guide and consumes the event.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && guideView.getVisibility() == View.VISIBLE) {
            guideView.setVisibility(View.GONE);
            isClick = true;
        } else {

            isClick = super.onKeyDown(keyCode, event);
        }
        return isClick;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 8085:
                if (resultCode == RESULT_OK) {
                    // loadRequest is cleared before submitting, so only submitRequest is tracked
                    // from here on.
                    loadRequest = null;
                    // Submits currentList in its tapped order, with the chosen default at index 0.
                    submitRequest = RequestFactory.setDefaultPayment("2", "1", currentList);
                    sendRequestWithLoadingId(submitRequest, this, R.string.waiting_load);
                }
                break;
        }
    }

    @Override
    public final void onFaceVerifyResult(boolean isPass) {
        // A failed verification does nothing, so the user can tap confirm again.
        if (isPass) {
            showConfirmDialog();
        }
    }

}
