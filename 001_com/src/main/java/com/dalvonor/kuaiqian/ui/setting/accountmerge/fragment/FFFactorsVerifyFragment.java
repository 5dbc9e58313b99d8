/*
 * First merge step: it asks for the login password and, depending on flags copied from the merge
 * state, the pay password and an ID number. A shared text watcher enables the next button only
 * when every required field has a valid length. Pressing next sends a verify request whose type
 * string encodes which factors are present, and logs one of four analytics events. A matching
 * successful response calls onFragmentHide. A forget-password link opens a warning dialog that
 * either abandons the upgrade through listener.onHide or opens the market page for an app package
 * that is not installed.
 */
package com.dalvonor.kuaiqian.ui.setting.accountmerge.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.RequestTask;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.base.BackStackLazyFragment;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.login.SimpleTextWatcher;
import com.dalvonor.kuaiqian.ui.setting.accountmerge.AccountMergeDialog;
import com.dalvonor.kuaiqian.utils.AppUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.DialogUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialog;
import com.dalvonor.kuaiqian.widget.keyboard.SafeInputView;
import com.dalvonor.kuaiqian.widget.keyboard.SafeNumberInputView;

import lib.analytics.EventTracker;

/**
 * 升级验证
 */
public class FFFactorsVerifyFragment extends BackStackLazyFragment
{
    private SafeInputView passwordInput;

    private SafeNumberInputView payPasswordInput;

    private EditText idNoInput;

    private ImportantButton nextButton;

    private RequestTask verifyRequest;

    /**
     * Set only in newInstance, before views exist; payPasswordInput stays null unless this is
     * true.
     */
    private boolean needPayPassword = false;

    /**
     * Likewise, idNoInput is looked up and used only when this is true.
     */
    private boolean needIdNo = false;

    /** 忘记登录密码 dialog */
    CommonDialog forgetDialog;

    /**
     * If stateInfo is null both flags stay false, so only the login password is requested.
     */
    public static FFFactorsVerifyFragment newInstance(FragmentListener listener, AccountMergeDialog state)
    {
        FFFactorsVerifyFragment fragment = new FFFactorsVerifyFragment();
        fragment.listener = listener;

        if (state.stateInfo != null) {
            fragment.needPayPassword = state.stateInfo.needPayPassword;
            fragment.needIdNo = state.stateInfo.needIdNo;
        }

        return fragment;
    }

    private SimpleTextWatcher inputWatcher = new SimpleTextWatcher()
    {
        @Override
        public void afterTextChanged(Editable s)
        {
            // Rules: login password non-empty, pay password exactly 6 characters, ID number 15 or
            // 18 characters. Each optional check is skipped when its flag is false, so null views
            // are never touched. Example: needIdNo true with a 17-character ID keeps the button
            // disabled.
            boolean flag = passwordInput.length() > 0;
            flag = flag && (!needPayPassword || payPasswordInput.length() == 6);
            flag = flag && (!needIdNo || idNoInput.length() == 15 || idNoInput.length() == 18);
            styleButton(nextButton, flag);
        }
    };

    @Override
    protected final void loadData()
    {

    }

    @Override
    protected final void initData(Bundle savedInstanceState)
    {

    }

    @Override
    protected final void initViews(View view)
    {
        passwordInput = (SafeInputView) view.findViewById(R.id.siv_login_password);
        View rootView = view.findViewById(R.id.ll_root_view);
        passwordInput.setRootView(rootView);
        passwordInput.addTextChangedListener(inputWatcher);

        // The pay password row is made visible and wired only when that factor is required.
        if (needPayPassword) {
            view.findViewById(R.id.ll_pay_password).setVisibility(View.VISIBLE);
            payPasswordInput = (SafeNumberInputView) view.findViewById(R.id.sniv_pay_password);
            payPasswordInput.setRootView(rootView);
            payPasswordInput.addTextChangedListener(inputWatcher);
        }

        if (needIdNo) {
            idNoInput = (EditText) view.findViewById(R.id.let_id_no);
            idNoInput.setVisibility(View.VISIBLE);
            idNoInput.setFilters(InputValidator.getIdNoFilters());
            idNoInput.addTextChangedListener(inputWatcher);
        }

        nextButton = (ImportantButton) view.findViewById(R.id.btn_next);
        nextButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Type digits are login password (always 1), pay password, then ID number; needing
                // a pay password but no ID gives "110". Absent factors are sent as empty strings.
                verifyRequest = RequestFactory.createVerifyRequest("1" + (needPayPassword ? "1" : "0") + (needIdNo ? "1" : "0"),
                        passwordInput.getContent(), needPayPassword ? payPasswordInput.getContent() : "", needIdNo
                                ? idNoInput.getText().toString() : "");
                requestData(verifyRequest, FFFactorsVerifyFragment.this, true);

                // One analytics event per factor combination; the four branches cover all cases of
                // the two flags.
                if (!needPayPassword && !needIdNo) {
                    EventTracker.onEvent(getActivity(), "hebingzhanghu_xiayibu1");
                }
                else if (needPayPassword && !needIdNo) {
                    EventTracker.onEvent(getActivity(), "hebingzhanghu_xiayibu2");
                }
                else if (!needPayPassword && needIdNo) {
                    EventTracker.onEvent(getActivity(), "hebingzhanghu_xiayibu3");
                }
                else {
                    EventTracker.onEvent(getActivity(), "hebingzhanghu_xiayibu4");
                }
            }
        });

        // 忘记登录密码
        TextView forget = (TextView) view.findViewById(R.id.tv_forget_password);
        forget.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // The dialog's buttons dismiss it through the forgetDialog field, which is
                // assigned below before any button can be pressed.
                new CommonDialog.Builder(getActivity()).setStyle(CommonDialog.DialogStyle.WARNING)
                        .setMessage(R.string.forget_feifan_password_message)
                        .setNegativeText(R.string.account_merge_not_upgrade)
                        .setNegativeListener(new View.OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {
                                // Declining the upgrade ends the whole merge flow through the
                                // activity's onHide.
                                DialogUtils.dismiss(forgetDialog);
                                if (null != listener) {
                                    listener.onHide();
                                }
                            }
                        })
                        .setPositiveText(R.string.account_merge_open_feifan)
                        .setPositiveListener(new View.OnClickListener()
                        {

                            @Override
                            public void onClick(View v)
                            {
                                DialogUtils.dismiss(forgetDialog);
                                // This acts only when the package is missing. The market page is
                                // opened, or a toast is shown if no app can handle it.
                                if (!AppUtils.isAppInstalled(getContext(), "com.wanda.app.wanhui")) {
                                    Uri uri = Uri.parse("market://details?id=com.wanda.app.wanhui");
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    if (!AppUtils.isIntentAvailable(getContext(), intent)) {
                                        ToastUtils.showMessage(R.string.about_no_market);
                                    } else {
                                        startActivity(intent);
                                    }
                                }
                            }
                        });

                // The built dialog is kept in a field so both button listeners can dismiss it.
                forgetDialog = CommonDialog.Builder.getDialog();
                forgetDialog.show();
            }
        });

        // 获取焦点
        View textView = view.findViewById(R.id.tv_tipInfo);
        // Focus goes to the tip text so that no input field holds focus when the step opens.
        textView.requestFocus();
    }

    @Override
    protected final int getLayoutId()
    {
        return R.layout.fragment_feifan_identification_verify;
    }

    @Override
    public void onTaskSuccess(BaseResponse response)
    {
        super.onTaskSuccess(response);
        // Only the response to this step's verify request advances the wizard; other responses are
        // handled by the base class alone.
        if (isResponseMatch(verifyRequest, response)) {
            onFragmentHide();
        }
    }

    @Override
    protected final void popSelf()
    {
        // Back navigation from this step is routed through onFragmentShow.
        onFragmentShow();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The title and back button are set each time the view is created.
        enableBackButton();
        setTitleText(R.string.title_verify_identification);
    }
}
