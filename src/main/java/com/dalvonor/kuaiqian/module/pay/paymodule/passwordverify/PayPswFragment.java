/*
 * Password-entry page of the pay flow, which keeps the activity as listener and host when it
 * implements those interfaces. onViewCreated reads the arguments before onStart wires the views
 * and builds the secure keyboard. When the keyboard completes, the text either goes to an M071
 * verification request through a PasswordVerifyHolder when SMS validation is needed, or straight
 * to the host. Request results come back through this fragment's PasswordVerifyView methods, which
 * forward to the activity; on success both paths end in host.onSmsInputComplete. When the progress
 * animation finishes, finishPay follows two seconds later.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.passwordverify;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.sharedholder.SharedHolder;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.BusinessRequestInit;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.ResponseHandler;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM071;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.KeyboardUtils;
import com.dalvonor.kuaiqian.framework.widget.view.SecureKeyboardView;
import com.dalvonor.kuaiqian.framework.widget.view.progressbar.CheckMarkProgressBar;
import com.dalvonor.kuaiqian.framework.widget.view.progressbar.OnAnimationFinishListener;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.core.router.RouterManager;
import com.dalvonor.kuaiqian.module.pay.R;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayActivityListener;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayContract;

public class PayPswFragment extends BaseFragment implements OnAnimationFinishListener, PasswordVerifyContract.PasswordVerifyView {
    /**
     * Set in onAttach only if the activity implements the interface, so the forwarding methods
     * check it for null.
     */
    private PayContract.PayView listener;
    PayActivityListener host;
    SecureKeyboardView passwordBoard;
    private View rootView;
    private ImageView backIcon;
    private TextView forgotPwdText;
    public ScrollView scrollView;
    public View allLayout;
    public CheckMarkProgressBar progressBar;
    public LinearLayout progressLayout;
    public TextView progressText;
    /**
     * Set from the arguments in onViewCreated, which runs before onStart builds the keyboard whose
     * callback reads it.
     */
    boolean needValidSms = false;
    /**
     * Gates the back icon and is set back to true once finishPay has run.
     */
    public boolean clickable = true;

    @Override
    public final String getPageName() {
        return "密码验证";
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof PayContract.PayView) {
            listener = (PayContract.PayView) activity;
        }

        if (activity instanceof PayActivityListener) {
            host = (PayActivityListener) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_pay_validate_psw, null);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the board makes the next onStart build a fresh one bound to the new view
        // hierarchy, rather than reuse one tied to the destroyed views.
        dismissPasswordBoard();
        passwordBoard = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        showPasswordBoard();
    }

    @Override
    public void onStart() {
        super.onStart();
        backIcon = (ImageView) rootView.findViewById(R.id.img_back_icon);
        forgotPwdText = (TextView) rootView.findViewById(R.id.search_pwd);
        forgotPwdText.setVisibility(View.VISIBLE);
        LinearLayout passwordBoardLayout = (LinearLayout) rootView.findViewById(R.id.pay_password_passwordBoardLayout);
        scrollView = (ScrollView) rootView.findViewById(R.id.sl_pay_psw_scrollview);
        View popView = rootView.findViewById(R.id.ll_pay_psw_main);
        allLayout = rootView.findViewById(R.id.ll_pay_psw_all);

        // onStart runs on every start, so the board is built once per view and otherwise detached
        // and reattached; adding a view that still has a parent would throw IllegalStateException.
        if (passwordBoard == null) {
            passwordBoard = new SecureKeyboardView(this.getActivity(), allLayout, scrollView, passwordBoardLayout) {

                @Override
                public void onPlainTextChanged(final String s) {
                    StatAgent.onEvent(getActivity(), "tongyizhifu_zhifumima_queding");//支付事件+虚拟键盘确认
                    dismissPasswordBoard();

                    // The keyboard is already hidden here; with SMS validation the text goes to
                    // server verification, otherwise straight to the host.
                    if (needValidSms) {
                        final PasswordVerifyHolder holder = new PasswordVerifyHolder(SharedHolder.getSharedInstance(), PayPswFragment.this);
                        // Tells the activity to run its onRetry before the request is sent.
                        holder.listener.onRetry();
                        SharedHolder business = holder.business;
                        BusinessCallback<ResponseM071> bc = new BusinessCallback<ResponseM071>(holder.listener, false) {
                            @Override
                            public void onResult(ResponseM071 response) {
                                super.onResult(response);
                                // Success forwards the same entered text to onPasswordConfirm,
                                // which hands it to host.onSmsInputComplete just like the non-SMS
                                // branch.
                                holder.listener.onPasswordConfirm(s);
                            }

                            @Override
                            public void onError(String responseCode, BaseResponse response) {
                                super.onError(responseCode, response);
                                String msg = response.getResponseMsg();

                                // Each listed code gets its own dialog: the first goes to
                                // onPasswordInput (reset dialog), the second to onPasswordFailed
                                // (retry dialog), and any other code only shows the message as a
                                // toast.
                                if ("R071P51Z".equals(responseCode)) {
                                    holder.listener.onPasswordInput(msg);
                                } else if ("R071P52Z".equals(responseCode)) {
                                    holder.listener.onPasswordFailed(msg);
                                } else {
                                    holder.listener.showToast(msg);
                                }
                            }
                        };
                        // The holder callback pairs the business callback with the shared business
                        // object before the signed request is executed.
                        SharedHolder.HolderCallback callback = new SharedHolder.HolderCallback(business, bc);
                        SignedRequest request = BusinessRequestInit.initM071(s, "2", "", "", "1", "");
                        new ResponseHandler(request, callback).execute();
                    } else if (host != null) {
                        host.onSmsInputComplete(s);
                    }
                }

                @Override
                public void initViews() {
                    //do nothing
                }

            };
            passwordBoard.setDialogView(popView);
        } else {
            passwordBoardLayout.removeView(passwordBoard);
        }
        passwordBoardLayout.addView(passwordBoard);
        KeyboardUtils.hideKeyboardForView(allLayout, getActivity());  //隐藏系统键盘

        // The Handler is created on the thread calling onStart, the UI thread, so handleMessage
        // runs there; the background thread only queues message 0 with a 100 ms delay. When it
        // arrives, the board is shown unless it was cleared or is already showing.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        if (passwordBoard != null && !passwordBoard.keyboard.isShowing()) {
                            passwordBoard.showKeyboard();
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

        progressLayout = (LinearLayout) rootView.findViewById(R.id.ll_progress_bar);
        progressBar = (CheckMarkProgressBar) rootView.findViewById(R.id.progress_bar);
        progressText = (TextView) rootView.findViewById(R.id.tv_progress_bar);

        // The keyboard is always dismissed, but going back happens only when a host exists and
        // clickable is true.
        backIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissPasswordBoard();
                if (host != null && clickable) {
                    host.handleBack();
                }
            }
        });

        forgotPwdText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the pay-password reset screen through the router, passing the action
                // string and the code 1001.
                new RouterManager.Builder().build()
                        .create(ModuleAPI.class, getActivity())
                        .resetPayPassWord("ACTION_RETRIEVE_PAY_PASSWORD", 1001);

            }
        });

        progressBar.setOnAnimationFinishListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bn = getArguments();
        if (bn != null) {
            // Defaults to false when the argument is missing.
            needValidSms = bn.getBoolean("extra_need_valid_sms", false);
            if (bn.getBoolean("extra_finger_not_match", false)) {   //指纹不匹配时显示提示
                rootView.findViewById(R.id.reset_finger_print_hint).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Null-safe, because the board exists only between onStart and onDestroyView.
     */
    public final void dismissPasswordBoard() {
        if (passwordBoard != null) {
            passwordBoard.dismissKeyboard();
        }
    }

    public final void showPasswordBoard() {
        if (passwordBoard != null) {
            passwordBoard.showKeyboard();
        }
    }


    @Override
    public final void onPasswordInput(String oldPassword) {
        if (listener != null) {
            listener.showPasswordResetDialog(oldPassword);
        }

    }

    @Override
    public final void onAnimationFinish(final boolean verifyOK) {
        // finishPay runs on the UI thread 2000 ms later, without blocking it, unless the host
        // activity has been destroyed by then. Requires host to be set.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) {
                    return;
                }
                host.finishPay(verifyOK);
                clickable = true;
            }
        }, 2000);
    }

    @Override
    public final void onPasswordConfirm(final String password) {
        if (host != null) {
            // Last step of both keyboard paths: the verified or unverified text reaches the host
            // here.
            host.onSmsInputComplete(password);
        }
    }

    @Override
    public final void onPasswordFailed(final String message) {
        if (listener != null) {
            listener.showPasswordRetryDialog(message);
        }
    }

    @Override
    public final void onRetry() {
        if (listener != null) {
            listener.onRetry();
        }

    }

    @Override
    public final void onAttachedLoad() {
        if (listener != null) {
            listener.onAttachedLoad();
        }
        showPasswordBoard();
    }
}
