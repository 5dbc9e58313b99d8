/*
 * Shows the payment password step of a payment flow. A custom PasswordBoard collects the password,
 * and on completion the password is encrypted into the shared GeneralPayManager singleton. A
 * PayPresenter then runs either a plain payment or one that needs an SMS check, chosen from the
 * fragment arguments in onCreateView. The presenter reports back through the PayPswCallback
 * methods, which open the phone validation fragment, the success or failure activity, or reopen
 * the keyboard after a wrong password. onStart builds or reattaches the keyboard and presenter,
 * and onDestroyView tears both down, so the two must stay paired.
 */
package com.dalvonor.kuaiqian.ui.generalpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.security.CryptoUtils;
import com.dalvonor.kuaiqian.ui.base.BaseFragment;
import com.dalvonor.kuaiqian.ui.generalpay.manager.GeneralPayManager;
import com.dalvonor.kuaiqian.ui.generalpay.presenter.PayPresenter;
import com.dalvonor.kuaiqian.ui.generalpay.presenter.PayPresenterImpl;
import com.dalvonor.kuaiqian.ui.generalpay.util.ElementValidator;
import com.dalvonor.kuaiqian.ui.generalpay.view.PayPswCallback;
import com.dalvonor.kuaiqian.utils.ActivityLauncher;
import com.dalvonor.kuaiqian.utils.KeyboardUtils;
import com.dalvonor.kuaiqian.utils.PasswordBoard;

import lib.a.b_2;

/**
 * @desc 输入支付密码页面
 */

public class GeneralPayPayPswFragment extends BaseFragment implements PayPswCallback {
    /** 根布局 */
    private View rootView;
    /** 返回按钮 */
    private ImageView backIcon;
    /** 密码键盘 */
    PasswordBoard pswKeyboard;
    private View allView;
    /** 忘记密码按钮 */
    private TextView searchPwd;

    /**
     * Set only in onAttach, and only when the host is both a GeneralPayFragmentHost and a
     * GeneralPayFirstMainActivity; otherwise it stays null, which is why every use below checks it
     * first.
     */
    GeneralPayFirstMainActivity firstMainActivity;
    PayPresenter presenter;

    /** 是否需要短验 true-是 */
    boolean needVerify;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof GeneralPayFragmentHost && activity instanceof GeneralPayFirstMainActivity) {
            firstMainActivity = (GeneralPayFirstMainActivity) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_general_pay_second, null);
        Bundle args = getArguments();
        if (args != null) {
            char[] validElements = args.getCharArray("validElementArray");

            // Derived from the validElementArray argument; with no arguments it keeps its current
            // value, which onDestroyView has reset to false.
            needVerify = ElementValidator.needsVerify(validElements);
        }
        // A missing key reads as false, so the reset hint stays in whatever state the layout gives
        // it.
        if (args != null && args.getBoolean("resetFingerPrintHint", false)) {
            rootView.findViewById(R.id.reset_finger_print_hint).setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissKeyboard();
        // Dropped so the next onStart builds a fresh board against the newly inflated views
        // instead of reusing one tied to the destroyed hierarchy.
        pswKeyboard = null;
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
        // Reset so a recreated view starts from the plain pay path unless its arguments say
        // otherwise.
        needVerify = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        backIcon = (ImageView) rootView.findViewById(R.id.img_back_icon);
        searchPwd = (TextView) rootView.findViewById(R.id.search_pwd);
        searchPwd.setVisibility(View.VISIBLE);
        LinearLayout passwordBoardLayout = (LinearLayout) rootView.findViewById(R.id.pay_password_passwordBoardLayout);
        ScrollView sl = (ScrollView) rootView.findViewById(R.id.sl_pay_psw_scrollview);
        View mainView = rootView.findViewById(R.id.ll_pay_psw_main);
        allView = rootView.findViewById(R.id.ll_pay_psw_all);
        // The board survives repeated onStart calls while the view lives. In that case it is
        // detached before the addView below, because a view that already has a parent cannot be
        // added again.
        if (pswKeyboard == null) {

            pswKeyboard = new PasswordBoard(getHostActivity(), allView, sl, passwordBoardLayout) {

                @Override
                public void onPasswordComplete(String password) {

                    // Only the encrypted form is stored, and it goes into the shared manager; this
                    // fragment keeps no copy of the plain text.
                    GeneralPayManager.getInstance().payPassword = CryptoUtils.encrypt(password);
                    b_2.a(firstMainActivity, "tongyizhifu_zhifumima_queding");

                    dismissKeyboard();

                    if (GeneralPayManager.getInstance() != null) {
                        // The presenter is created later in onStart, but this callback fires only
                        // on user input, so it is set by then.
                        if (needVerify) {
                            presenter.payWithVerify();
                        } else {
                            presenter.pay();
                        }
                    }

                }

                @Override
                public void onKeyboardDismiss() {

                }

                @Override
                public void onKeyboardCancel() {

                }
            };
            pswKeyboard.setDialogView(mainView);
        } else {
            passwordBoardLayout.removeView(pswKeyboard);
        }
        passwordBoardLayout.addView(pswKeyboard);

        KeyboardUtils.hideSoftInputOnTouch(allView, getHostActivity());

        // The Handler is created in onStart on the main thread, so handleMessage runs there and
        // may touch the views. The worker thread only queues message 0 with a 100 ms delay, and
        // the board opens only if its dialog is not already showing.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        if (pswKeyboard != null && !pswKeyboard.keyboardDialog.isShowing()) {
                            pswKeyboard.showBoard();
                        }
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

        // The presenter is made once per view and reused when onStart runs again; onDestroyView
        // destroys it.
        if (presenter == null) {
            presenter = new PayPresenterImpl(getActivity(), this, getArguments());
        }

        backIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The keyboard is hidden before navigating back so its dialog does not outlive the
                // page.
                dismissKeyboard();
                if (firstMainActivity != null) {
                    firstMainActivity.handleBackNavigation();
                }
            }
        });
        searchPwd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ActivityLauncher.launch(getActivity(), 1001);
            }
        });
    }

    @Override
    public void onBackNav() {
        if (firstMainActivity != null) {
            firstMainActivity.showHijackWarning();
        }
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void onPasswordInput(String unencryptedPwd) {

    }

    /**
     * A wrong password cancels the host's hijack check and reopens the keyboard so the user can
     * type again.
     */
    @Override
    public void onPasswordError() {
        if (firstMainActivity != null) {
            firstMainActivity.cancelHijackCheck();
        }
        showKeyboard();
    }

    @Override
    public void onPayRetry(Bundle params) {

    }

    @Override
    public void showPhoneValidate(Bundle bundle) {
        if (firstMainActivity != null) {
            GeneralPayPhoneValidateFragment f = new GeneralPayPhoneValidateFragment();
            if (bundle != null) {
                f.setArguments(bundle);
            }
            // The phone validation fragment takes this page's place and gets the presenter's
            // bundle as its arguments when one is given.
            firstMainActivity.replaceFragment((int[]) null, f);
        }
    }

    @Override
    public void showSuccessPage(Bundle bundle) {

        Intent intent = new Intent(getHostActivity(), GeneralPaySuccessActivity.class);
        // Passes the presenter's bundle to the success screen. Success and failure both start with
        // request code 8095 on the host activity.
        intent.putExtras(bundle);
        getHostActivity().startActivityForResult(intent, 8095);
        b_2.a(getHostActivity(), "tongyizhifu_zhifuchenggong");
    }

    @Override
    public void showFailedPage() {
        Intent intent = new Intent(getHostActivity(), GeneralPayFailedActivity.class);
        getHostActivity().startActivityForResult(intent, 8095);
    }

    /**
     * Null-safe, so it can run from onDestroyView and from the back button after the board is
     * gone.
     */
    public void dismissKeyboard() {
        if (pswKeyboard != null) {
            pswKeyboard.hideBoard();
        }
    }

    public void showKeyboard() {
        if (pswKeyboard != null) {
            pswKeyboard.reopenBoard();
        }
    }
}
