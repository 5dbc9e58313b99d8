/*
 * Lets the user type a card CVV2 and submits it through a Cvv2Presenter, which reports back
 * through the Cvv2Callback methods below. onViewCreated looks up the views and onStart attaches
 * their listeners, so the views must exist before onStart runs. The confirm button is enabled only
 * while the input holds at least three characters. On confirm, the fragment arguments plus the
 * "cvv2" value go to a new presenter. Cancel and a successful save both pop back to the order-info
 * fragment on the host activity.
 */
package com.dalvonor.kuaiqian.ui.generalpay;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseFragment;
import com.dalvonor.kuaiqian.ui.generalpay.presenter.Cvv2Presenter;
import com.dalvonor.kuaiqian.ui.generalpay.presenter.PayPresenter;
import com.dalvonor.kuaiqian.ui.generalpay.view.Cvv2Callback;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.login.SimpleTextWatcher;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.SecondaryButton;

/**
 * Lets the user enter the card's CVV2 and saves it.
 */

public class GeneralPayChangeCVV2Fragment extends BaseFragment implements Cvv2Callback {
    private EditText cvv2Input;

    private SecondaryButton cancelButton;

    ImportantButton confirmButton;

    /**
     * Set only when the host is a GeneralPayFirstMainActivity; otherwise it stays null and every
     * navigation and loading call in this class becomes a no-op.
     */
    GeneralPayFirstMainActivity activity2;

    private ImageView backIcon;

    /**
     * Holds the current presenter; it is destroyed in onDestroy and before each replacement on
     * confirm.
     */
    PayPresenter presenter;

    /**
     * Mirrors the latest input text; it stays null until the text first changes.
     */
    String cvv2;

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof GeneralPayFirstMainActivity) {
            activity2 = (GeneralPayFirstMainActivity) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with a null root, so the container's layout parameters are not applied to the
        // XML root.
        View rootView = inflater.inflate(R.layout.fragment_general_pay_cvv2_guide, null);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (activity2 != null) {
                    activity2.onBackPressed();
                }
            }
        });
        cvv2Input.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                cvv2 = s.toString();
                // For example, "12" (length 2) or empty leaves confirm disabled, and "123" enables
                // it; no upper length limit is checked here.
                if (InputValidator.isNotEmpty(cvv2) && cvv2.length() > 2) {
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setEnabled(false);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (activity2 != null) {
                    activity2.popBackStackTo(GeneralPayPayOrderInfoFragment.class.getName());
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When arguments exist, "cvv2" is written into that same Bundle; otherwise a fresh
                // Bundle carries only the CVV2.
                Bundle data = getArguments();
                if (data == null) {
                    data = new Bundle();
                }
                data.putString("cvv2", cvv2);
                // Each tap creates a new presenter, and the previous one is released first.
                if (presenter != null) {
                    presenter.destroy();
                }
                presenter = new Cvv2Presenter(GeneralPayChangeCVV2Fragment.this, data);
                presenter.submit();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backIcon = (ImageView) view.findViewById(R.id.img_back_icon);
        cvv2Input = (EditText) view.findViewById(R.id.card_cvv2);
        cancelButton = (SecondaryButton) view.findViewById(R.id.btn_cancel);
        confirmButton = (ImportantButton) view.findViewById(R.id.btn_confirm);
    }

    @Override
    public void onCvv2Saved() {
        // A saved CVV2 shows a toast, then returns to the same fragment the cancel button pops
        // back to.
        ToastUtils.show(getActivity().getApplicationContext().getString(R.string.save_cvv2_succ));
        if (activity2 != null) {
            activity2.popBackStackTo(GeneralPayPayOrderInfoFragment.class.getName());
        }
    }

    @Override
    public void showLoading() {
        // Loading state is delegated to the host activity's methods rather than shown by a view in
        // this fragment.
        if (activity2 != null) {
            activity2.showHijackWarning();
        }
    }

    @Override
    public void hideLoading() {
        if (activity2 != null) {
            activity2.cancelHijackCheck();
        }
    }
}
