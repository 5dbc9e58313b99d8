/*
 * Runs the card-swipe step after a reader is connected. It shows the device name and amount, turns
 * on swipe listening, and reacts to bus events. A successful swipe event stores the swiped data in
 * paymentInfo and sends an M031 request carrying the encrypted PAN and track data. The response is
 * checked against the stored request, then replaces paymentInfo.pan and switches the screen from
 * the swipe guide to the result view. Confirm copies paymentInfo into the selected payment type
 * and opens the password step. Reswipe, a failed request or a missing PAN return the screen to the
 * swipe guide.
 */
package com.dalvonor.kuaiqian.ui.generalpay.mpos;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.security.CryptoUtils;
import com.dalvonor.kuaiqian.model.event.bus.BusEvent;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.PanResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.data.preference.PreferenceStore;
import com.dalvonor.kuaiqian.ui.base.BaseFragment;
import com.dalvonor.kuaiqian.ui.generalpay.manager.GeneralPayManager;
import com.dalvonor.kuaiqian.ui.generalpay.model.MposPaymentInfo;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.gifView.GifView;

import de.greenrobot.event.EventBus;

public class GeneralMposPaySelectSuccessFragment extends BaseFragment {

    private View rootView;
    GeneralMposPayMainActivity mainActivity;
    private ImageView closeIcon;
    TextView panText;
    private GifView swipeGifView;
    private TextView deviceNameText;
    private TextView amountText;
    private RelativeLayout bankLayout;
    private TextView tipText;
    private LinearLayout bottomLayout;
    private Button reswipeButton;
    private Button reconnectButton;
    private Button confirmButton;
    /**
     * Card data from the latest successful type 8 event, or null before one arrives. Its pan is
     * replaced by the server's value once the M031 request succeeds.
     */
    MposPaymentInfo paymentInfo;
    /**
     * Holds the singleton fetched when the fragment is constructed. Every swipe-control call in
     * this class goes through it.
     */
    BluetoothManager bluetoothManager = BluetoothManager.getInstance();
    /**
     * The latest M031 request, overwritten on each successful swipe. The task callbacks compare
     * responses against it with isResponseMatch.
     */
    private ApiRequest request;

    @Override
    public final String getPageName() {
        return "统一支付——MPOS——刷卡设备连接成功";
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof GeneralMposPayMainActivity) {
            mainActivity = (GeneralMposPayMainActivity) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_general_pay_mpos_select_success, null);

        closeIcon = (ImageView) rootView.findViewById(R.id.img_close_icon);
        swipeGifView = (GifView) rootView.findViewById(R.id.gif_swing_card);
        deviceNameText = (TextView) rootView.findViewById(R.id.device_name);
        panText = (TextView) rootView.findViewById(R.id.tv_pan);
        bankLayout = (RelativeLayout) rootView.findViewById(R.id.rl_bank);
        tipText = (TextView) rootView.findViewById(R.id.tishi_text);
        bottomLayout = (LinearLayout) rootView.findViewById(R.id.buttomLayout);

        reswipeButton = (Button) rootView.findViewById(R.id.btn_reswip);
        reconnectButton = (Button) rootView.findViewById(R.id.btn_reconnect);
        confirmButton = (Button) rootView.findViewById(R.id.confirmBtn);
        amountText = (TextView) rootView.findViewById(R.id.pay_amount);

        // 显示gif动图刷卡提示
        swipeGifView.setGifImage(R.drawable.swingcard);

        String deviceName;
        // Prefers a non-empty device name passed in the arguments. Otherwise it uses the stored
        // last-connected name, and falls back to a fixed default if none is stored.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("key_device_name"))) {
            deviceName = getArguments().getString("key_device_name");
        } else {
            deviceName = PreferenceStore.getInstance().getString("last_connetcted_device_name", "ME15");
        }
        deviceNameText.setText(deviceName);
        initAmountText();

        closeIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mainActivity != null) {
                    // Swiping is stopped before the activity finishes. When the host isn't
                    // GeneralMposPayMainActivity, the click does nothing at all.
                    bluetoothManager.stopSwipe();
                    mainActivity.finish();
                }
            }
        });
        reswipeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clears the shown PAN and returns to the swipe guide, then resets the reader for
                // a new swipe.
                panText.setText("");
                showSwipeState(true);
                bluetoothManager.resetSwipe("");
            }
        });
        reconnectButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bluetoothManager.stopSwipe();
                // Unlike the close icon, this path uses mainActivity without a null check.
                mainActivity.navigateBack();
                mainActivity.showBluetoothSelect();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Without a selected payment type there is nothing to attach the card to, so the
                // user is sent back after an error toast.
                if (GeneralPayManager.getInstance().selectedPaymentType == null) {
                    ToastUtils.showToast(getStringRes(R.string.error_params));
                    mainActivity.navigateBack();
                    return;
                }
                // Proceeds only when a swipe left a non-empty pan and extras exist. Otherwise the
                // screen resets to the swipe guide exactly as the reswipe button does.
                if (!(paymentInfo == null || TextUtils.isEmpty(paymentInfo.pan))
                                && GeneralPayManager.getInstance().getExtras() != null) {
                    GeneralPayManager.getInstance().selectedPaymentType.cardInfo = paymentInfo;
                    mainActivity.navigateBack();
                    mainActivity.showMposPsw();
                } else {
                    ToastUtils.showToast(getStringRes(R.string.please_swing_card));
                    panText.setText("");
                    showSwipeState(true);
                    bluetoothManager.resetSwipe("");
                }
            }
        });
        // Listening starts only after all click handlers are in place. Swipe results are handled
        // in onEventMainThread.
        bluetoothManager.setSwipeListening(true, "");

        return rootView;
    }

    /**
     * EventBus calls this on the main thread while the fragment is registered. Every event first
     * dismisses the wait dialog. Type 3 navigates back and cancels the hijack check, and type 5
     * shows a toast. Type 6 reopens the success screen with event.message and turns listening back
     * on. Type 7 toasts the message and stops listening. Type 8 handles a swipe result.
     */
    public void onEventMainThread(BusEvent event) {
        LogUtils.debug(this.getClass().getSimpleName(), "接收到事件，类型id: " + event.type);
        dismissWaitDialog();
        switch (event.type) {
            case 3:
                mainActivity.navigateBack();
                mainActivity.cancelHijackCheck();
                break;
            case 5:
                ToastUtils.showMessageToast("连接失败");
                break;
            case 6:
                ToastUtils.showMessageToast("连接成功");
                if (mainActivity != null) {
                    mainActivity.navigateBack();
                    mainActivity.showSelectSuccess(event.message);
                }
                bluetoothManager.setSwipeListening(true, "");
                break;
            case 7:
                ToastUtils.showMessageToast(event.message);
                bluetoothManager.setSwipeListening(false, "");
                break;
            case 8:
                if (event.success) {
                    // Each successful swipe replaces the earlier payment info. When extras exist,
                    // the termId is read from the extras key "mpos_financial_termId".
                    paymentInfo = event.data;
                    if (GeneralPayManager.getInstance().getExtras() != null) {
                        paymentInfo.termId = GeneralPayManager.getInstance().getExtras()
                                .get("mpos_financial_termId");
                    }

                    MposPaymentInfo mposPaymentInfo = paymentInfo;
                    // The order id is read here but not added to the request.
                    String orderId = GeneralPayManager.getInstance().orderInfo.orderId;
                    MbpMessage.MsgContent.Builder builder = new MbpMessage.MsgContent.Builder();
                    if (mposPaymentInfo != null) {
                        builder.termId(mposPaymentInfo.termId);
                        if (!TextUtils.isEmpty(mposPaymentInfo.pan)) {
                            // Only the PAN is encrypted before sending; encTrack and ksn go into
                            // the builder as received.
                            String cipher = CryptoUtils.encrypt(mposPaymentInfo.pan);
                            builder.pan(cipher);
                        }
                        if (!TextUtils.isEmpty(mposPaymentInfo.encTrack)) {
                            builder.encTrack(mposPaymentInfo.encTrack);
                        }
                        // The ksn is added only together with encTrack. If encTrack is empty, a
                        // non-empty ksn is dropped.
                        if (!TextUtils.isEmpty(mposPaymentInfo.ksn)
                                        && !TextUtils.isEmpty(mposPaymentInfo.encTrack)) {
                            builder.ksn(mposPaymentInfo.ksn);
                        }
                    }
                    builder.panBluetooth("6");
                    // The request is stored in the field before it is sent, so the task callbacks
                    // can match its response.
                    request = ApiRequest.create("M031", PanResponse.class, builder);
                    requestData(request, this, true);
                } else {
                    // A failed swipe toasts the reason with a reswipe prompt and resets the
                    // reader, without any server call.
                    ToastUtils.showToast(event.message + ",请重刷");
                    bluetoothManager.resetSwipe("");
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 注册事件接受广播
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // 注销事件接受广播
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onTaskError(String taskTag, BaseResponse response) {
        super.onTaskError(taskTag, response);
        // Only a failure of the current M031 request resets the screen. Other failed tasks get
        // just the base handling.
        if (isResponseMatch(request, response)) {
            panText.setText("");
            showSwipeState(true); // 显示刷卡状态（刷卡引导）
            bluetoothManager.resetSwipe("");
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse result) {
        super.onTaskSuccess(result);
        if (isResponseMatch(request, result)) {
            if (result instanceof PanResponse) {
                PanResponse response = (PanResponse) result;
                // The server's pan replaces the swiped one. This is the value confirm later checks
                // and the value that is masked for display.
                paymentInfo.pan = response.pan;
                MposPaymentInfo mposPaymentInfo = paymentInfo;
                // The result view is shown before the null check, so a missing paymentInfo still
                // leaves the swipe guide hidden.
                showSwipeState(false); // 显示刷卡完成状态
                if (mposPaymentInfo == null) {
                    ToastUtils.showToast("参数异常，请重新刷卡");
                } else {
                    // 隐藏敏感卡号
                    panText.setText(InputValidator.maskPan(mposPaymentInfo.pan));
                }
            }
        }
    }

    /**
     * Passing true shows the swipe guide (the gif and the tip) and hides the bank row and buttons;
     * passing false does the reverse. It is called with true on reswipe, on a failed request and
     * on a missing PAN, and with false after a successful response.
     */
    private void showSwipeState(boolean isSwipe) {
        bankLayout.setVisibility(isSwipe ? View.GONE : View.VISIBLE);
        bottomLayout.setVisibility(isSwipe ? View.GONE : View.VISIBLE);
        swipeGifView.setVisibility(isSwipe ? View.VISIBLE : View.GONE);
        tipText.setVisibility(isSwipe ? View.VISIBLE : View.GONE);
    }

    private void initAmountText() {
        GeneralPayManager gPayMana = GeneralPayManager.getInstance();

        // The order amount, formatted to 2 decimals, is shown first. A valid financial_pay_amt in
        // the extras then overwrites it: for an order of 100 and a valid extras amount of 80, the
        // text shows 80.
        String orderAmount = gPayMana.orderInfo.amount;
        amountText.setText(getStringFormat(R.string.pay_amount_with_yuan,
                        InputValidator.formatAmount(orderAmount, 2)));
        if (gPayMana.getExtras() != null) {
            String payAmount = gPayMana.getExtras().get("financial_pay_amt");
            if (InputValidator.isAmountValid(payAmount)) {
                amountText.setText(
                                getStringFormat(R.string.pay_amount_with_yuan, InputValidator.formatAmount(
                                                payAmount, 2)));
            }
        }
    }
}
