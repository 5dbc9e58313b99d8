/*
 * Lets the user type a CVV2, save it, and then return to the order detail. onAttach keeps the host
 * when it is a PayActivityListener. onViewCreated finds the views and builds a CVV2ChangePresenter
 * with this fragment and the PayOrderManager singleton. onStart wires the back, cancel and confirm
 * buttons and the input watcher. The watcher stores the latest text, confirm hands that text to
 * the presenter, and a successful save comes back through onCvv2Saved; each host call is skipped
 * when the host is not a PayActivityListener.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.cvv2change;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.SecondaryButton;
import com.dalvonor.kuaiqian.module.pay.R;
import com.dalvonor.kuaiqian.module.pay.data.payorder.PayOrderManager;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayActivityListener;

/**
 * Screen for entering a card's CVV2. presenter saves it, and on success the host activity
 * returns to the order detail.
 */
public class CVV2ChangeFragment extends BaseFragment implements CVV2ChangeContract.CVV2ChangeCallback {
    PayActivityListener payFlowListener;

    private ImageView backIcon;

    private EditText cardCvv2Input;

    private TextWatcher cvv2Watcher;

    private SecondaryButton cancelButton;

    ImportantButton confirmButton;

    CVV2ChangePresenter presenter;

    /**
     * Latest input text, set by the watcher on each change and null until the first one; confirm
     * sends this value and does not read the field.
     */
    String cvv2Text;

    @Override
    public final String getPageName() {
        return "修改CVV2";
    }

    @Override
    public final void onCvv2Saved() {
        // The toast is shown before the host reopens the order detail, so it still shows after
        // this page is left.
        ToastUtil.showLongToast(R.string.save_cvv2_succ);
        if (payFlowListener != null) {
            payFlowListener.reopenOrderDetail();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof PayActivityListener) {
            payFlowListener = (PayActivityListener) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the root's layout_ attributes from the XML are ignored, and the view
        // is not attached here; the fragment machinery attaches the returned view.
        return inflater.inflate(R.layout.fragment_pay_cvv2_change, null);
    }

    @Override
    public void onStart() {
        // onStart can run many times. Each setOnClickListener call replaces the earlier listener,
        // and the earlier text watcher is removed before a new one is added.
        super.onStart();
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (payFlowListener != null) {
                    payFlowListener.handleBack();
                }
            }
        });

        if (cvv2Watcher != null) {
            cardCvv2Input.removeTextChangedListener(cvv2Watcher);
        }
        cvv2Watcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                cvv2Text = s.toString();
                // Confirm is enabled only for 3 or more characters: "12" keeps it disabled, "123"
                // enables it, and clearing the field disables it again.
                if (StringUtil.isNotEmpty(cvv2Text) && cvv2Text.length() > 2) {
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setEnabled(false);
                }
            }
        };
        cardCvv2Input.addTextChangedListener(cvv2Watcher);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (payFlowListener != null) {
                    payFlowListener.reopenOrderDetail();
                }
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Sends the text the watcher last stored; on success the presenter's callback
                // reaches onCvv2Saved.
                presenter.saveCvv2(cvv2Text);
            }
        });

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        backIcon = (ImageView) view.findViewById(R.id.img_back_icon);
        cardCvv2Input = (EditText) view.findViewById(R.id.card_cvv2);
        cancelButton = (SecondaryButton) view.findViewById(R.id.btn_cancel);
        confirmButton = (ImportantButton) view.findViewById(R.id.btn_confirm);
        // Created once per view with this fragment as its view, which is how onCvv2Saved is
        // reached after a save.
        presenter = new CVV2ChangePresenter(this, PayOrderManager.getInstance());
    }
}
