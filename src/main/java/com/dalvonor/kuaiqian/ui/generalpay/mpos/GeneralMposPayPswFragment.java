/*
 * Collects a payment password or a card PIN for the mobile POS pay flow and hands it on. onStart
 * wires the layout, builds or reuses a PasswordBoard, opens it after a short delay, and chooses
 * what confirm does from the selected payment type's payToolType. In PIN mode the PIN goes to
 * BluetoothManager for encryption and the result comes back as a BusEvent, which stores the pin
 * block and moves on to signing. Otherwise the password is passed to the host activity's
 * requestDeviceInfo and kept on GeneralPayManager. The keyboard callbacks enable or disable the
 * confirm button as the entry changes, and the host GeneralMposPayMainActivity, captured in
 * onAttach, does all navigation.
 */
package com.dalvonor.kuaiqian.ui.generalpay.mpos;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.event.bus.BusEvent;
import com.dalvonor.kuaiqian.ui.base.BaseFragment;
import com.dalvonor.kuaiqian.ui.generalpay.GeneralPayFragmentHost;
import com.dalvonor.kuaiqian.ui.generalpay.manager.GeneralPayManager;
import com.dalvonor.kuaiqian.utils.KeyboardUtils;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.PasswordBoard;
import com.dalvonor.kuaiqian.utils.ToastUtils;

import de.greenrobot.event.EventBus;
import lib.analytics.EventTracker;

public class GeneralMposPayPswFragment extends BaseFragment {
    /** rootView */
    private View rootView;

    private ImageView backIcon;

    private Button controlButton;

    private Button confirmButton;

    /**
     * Copied from the selected payment type in onStart; until then it is null.
     */
    private String payCode;


    /**
     * Lives as long as the fragment's view: reused across stop and start, dropped in
     * onDestroyView.
     */
    PasswordBoard passwordKeyboard;


    GeneralMposPayMainActivity mainActivity;


    /**
     * Last entry taken from the keyboard callbacks, read by the confirm handlers and cleared in
     * onDestroyView.
     */
    String password;

    private View contentView;

    final boolean isPinPayType() {
        // Calling equals on the literal means a null payCode, as before the first onStart, simply
        // gives false.
        return "4000".equals(payCode);
    }

    @Override
    public final String getPageName() {
        return "统一支付－输入支付密码";
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // mainActivity is set only when the host is both types; otherwise it stays null.
        if (activity instanceof GeneralPayFragmentHost && activity instanceof GeneralMposPayMainActivity) {
            mainActivity = (GeneralMposPayMainActivity)activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates here; all view lookups and wiring happen in onStart, so they rerun on
        // every start.
        rootView = inflater.inflate(R.layout.fragment_general_pay_second, null);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The keyboard is dismissed and dropped with the view, so the next onStart builds a fresh
        // one bound to the new layout.
        resetKeyboard();
        password = null;
        passwordKeyboard = null;
    }

    /**
     * Called only while registered, which happens only in PIN mode between onStart and onStop;
     * every event first dismisses the wait dialog.
     */
    public void onEventMainThread(BusEvent event) {
        LogUtils.d(getClass().getSimpleName(), "接收到事件，类型id: " + event.type);
        dismissWaitDialog();
        switch (event.type) {
            case 3:
                mainActivity.navigateBack();
                mainActivity.cancelHijackCheck();
                break;
            case 9:
                if (event.success == true) {
                    if (null != GeneralPayManager.getInstance().selectedPaymentType && null != GeneralPayManager.getInstance().selectedPaymentType.cardInfo) {
                        // On success the encrypted pin block from the event is stored on the
                        // selected card before Bluetooth is released and the flow moves to
                        // signing.
                        GeneralPayManager.getInstance().selectedPaymentType.cardInfo.pinBlock = event.data.pinBlock;

                        BluetoothManager.getInstance().release();
                        mainActivity.navigateBack();
                        mainActivity.startSignActivity();
                    }
                    else {
                        // Without a selected payment type or card there is nowhere to keep the pin
                        // block, so a parameter error is shown and the flow backs out.
                        ToastUtils.show(getStringRes(R.string.error_params));
                        BluetoothManager.getInstance().release();
                        mainActivity.navigateBack();
                        break;
                    }
                }
                else {
                    // On failure the input is cleared so the whole PIN has to be typed again.
                    passwordKeyboard.clearInput();
                    ToastUtils.show("秘钥加密失败, 请重新输入");
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        backIcon = (ImageView)rootView.findViewById(R.id.img_back_icon);
        controlButton = (Button)rootView.findViewById(R.id.btn_pay_password_input_cancel);
        confirmButton = (Button)rootView.findViewById(R.id.btn_pay_password_input_confirm);

        findViewById2(R.id.rl_account_bank_info).setVisibility(View.VISIBLE);

        //禁止确认按钮
        updateConfirmButton(false);

        LinearLayout passwordBoardLayout = (LinearLayout)rootView.findViewById(R.id.pay_password_passwordBoardLayout);
        ScrollView scrollView = (ScrollView)rootView.findViewById(R.id.sl_pay_psw_scrollview);
        final View mainView = rootView.findViewById(R.id.ll_pay_psw_main);
        contentView = rootView.findViewById(R.id.ll_pay_psw_all);

        // A surviving keyboard is detached from the layout before being added back, because
        // Android refuses to add a view that already has a parent.
        if (passwordKeyboard == null) {
            passwordKeyboard = new PasswordBoard(getActivity(), contentView, scrollView, passwordBoardLayout) {

                @Override
                public void onKeyboardClosed() {

                }

                @Override
                public void onPasswordChanged(String password) {
                    if (GeneralMposPayPswFragment.this.isPinPayType()) {
                        // In PIN mode an empty entry or exactly six characters enables confirm and
                        // is stored, so 0 or 6 characters enable it and 3 characters disable it.
                        if(TextUtils.isEmpty(password)||password.length()==6){
                            GeneralMposPayPswFragment.this.password = password;
                            updateConfirmButton(true);
                        }else{
                            updateConfirmButton(false);
                        }
                    }
                }

                @Override
                public void onPasswordComplete(String password) {
                    GeneralMposPayPswFragment.this.password = password;
                    // Outside PIN mode, completion and incompletion of the entry are what toggle
                    // the button.
                    if(!GeneralMposPayPswFragment.this.isPinPayType())updateConfirmButton(true);
                }

                @Override
                public void onPasswordIncomplete() {
                    if(!GeneralMposPayPswFragment.this.isPinPayType())updateConfirmButton(false);
                }
            };
            passwordKeyboard.setDialogView(mainView);

        }
        else {
            passwordBoardLayout.removeView(passwordKeyboard);
        }

        passwordBoardLayout.addView(passwordKeyboard);
        KeyboardUtils.setupHideOnTouch(contentView, getActivity());

        // 稍后弹出密码键盘
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        if (!passwordKeyboard.dialog.isShowing()) {
                            passwordKeyboard.show();
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessageDelayed(0, 100);
            }
        }).start();

        // The back icon and the cancel button behave alike: close the keyboard, then navigate back
        // if a host was captured.
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetKeyboard();
                if (null != mainActivity) {
                    mainActivity.navigateBack();
                }
            }
        });

        controlButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetKeyboard();
                if (null != mainActivity) {
                    mainActivity.navigateBack();
                }
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GeneralMposPayPswFragment.this.resetKeyboard();
                GeneralPayManager generalPayManager = GeneralPayManager.getInstance();
                if (null != generalPayManager) {
                    if (generalPayManager.useDeviceInfo){
                        mainActivity.requestDeviceInfo(password);
                        generalPayManager.payPassword = password;
                    }
                    else {
                        mainActivity.progressOverlay.setVisibility(View.VISIBLE);

                        if (null != mainActivity.getPayState().orderInfo){

                            String transId = mainActivity.getPayState().orderInfo.transId;

                            mainActivity.tradeRequest = RequestFactory.createTradeRequest(mainActivity.getPayState().orderInfo,mainActivity
                                    .getPayState().bankCard, null, null,transId, password, null,null,null);

                            mainActivity.requestTask = mainActivity.sendRequest(mainActivity.tradeRequest, mainActivity);
                        }
                    }

                }

            }
        });

        // Must run before the mode checks below; it requires a payment type to be already selected
        // in GeneralPayManager.
        payCode = GeneralPayManager.getInstance().selectedPaymentType.payToolType;

        // 判断支付的过程中是否需要输入密码
        if (this.isPinPayType()) {
            TextView mainTitle = (TextView) rootView.findViewById(R.id.tv_title);
            mainTitle.setText(Html.fromHtml(getStringRes(R.string.title_enter_pin)));
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventTracker.onEvent(getContext(), "Kuaidingying_shuzhifumima_queding");
                    resetKeyboard();
                    // An empty PIN skips encryption: the pin block is set to an empty string and
                    // the flow goes straight to signing. Otherwise encryptPin is called and the
                    // outcome arrives as event type 9.
                    if(TextUtils.isEmpty(password)){
                        GeneralPayManager.getInstance().selectedPaymentType.cardInfo.pinBlock = "";
                        BluetoothManager.getInstance().release();
                        mainActivity.navigateBack();
                        mainActivity.startSignActivity();
                    }else{
                        BluetoothManager.getInstance().encryptPin(password);
                    }
                }
            });
        }
        else {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventTracker.onEvent(getContext(), "Kuaidingying_shuzhifumima_queding");
                    resetKeyboard();
                    GeneralPayManager generalPayManager = GeneralPayManager.getInstance();
                    if (null != generalPayManager) {
                        // Outside PIN mode the password goes to requestDeviceInfo and is also kept
                        // as payPassword on the manager.
                        mainActivity.requestDeviceInfo(password);
                        generalPayManager.payPassword = password;
                    }
                }
            });
        }
        // PIN mode starts enabled because an empty PIN is accepted; other modes wait for
        // onPasswordComplete.
        if(isPinPayType()){
            updateConfirmButton(true);
        }else{
            updateConfirmButton(false);
        }

        // PIN 模式下接收刷卡器事件
        if (this.isPinPayType() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public final void resetKeyboard() {
        if (null != passwordKeyboard) {
            passwordKeyboard.dismiss();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // Same condition as registration; payCode is set in onStart, so the two checks agree.
        if (this.isPinPayType() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Text colour tracks the enabled state so a disabled button looks greyed out.
     */
    private void updateConfirmButton(boolean enable){
        if(enable){
            confirmButton.setTextColor(getColorRes(R.color.white));
        }else{
            confirmButton.setTextColor(getColorRes(R.color.login_disable));
        }
        confirmButton.setEnabled(enable);
    }
}
