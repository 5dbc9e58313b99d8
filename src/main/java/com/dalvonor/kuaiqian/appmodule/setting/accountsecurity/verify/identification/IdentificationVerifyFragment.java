/*
 * Shows the ID-number entry screen as one step of a flow and hands the typed number to a
 * presenter. initView binds the views and disables the next button. loadContent reads the
 * RESET_SECURITY_QUESTION argument and starts the presenter, which calls back showPhone and
 * possibly showOtherMethod. Clicking next sends the text and that flag to presenter.verify, whose
 * outcome comes back as goToNextStep or openFallbackStep. Subclasses swap the presenter through
 * createPresenter and may override the step title.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.identification;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.framework.business.filter.InputFilters;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.util.RegexUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.LabelEditText;
import com.dalvonor.kuaiqian.framework.widget.view.SpanUtils;

/**
 * 身份证校验 fragment
 */

public class IdentificationVerifyFragment extends BaseStepFragment implements IdentificationVerifyContract.View2 {

    protected TextView phoneView;
    /**
     * createPresenter runs while this class is being constructed, so an override can use only what
     * exists before the subclass's own fields are initialized.
     */
    private IdentificationVerifyContract.Presenter presenter = createPresenter();

    private TextView otherMethodView;

    protected ImportantButton nextButton;
    protected LabelEditText identificationInput;

    /**
     * Stays false when the fragment has no arguments; it is set in loadContent and sent with every
     * verify call.
     */
    private boolean resetSecurityQuestion = false;

    @Override
    protected final int getContentLayoutId() {
        return R.layout.fragment_identification_verify;
    }

    @Override
    protected void initView(final View view) {
        identificationInput = (LabelEditText) view.findViewById(R.id.let_identification);
        nextButton = (ImportantButton) view.findViewById(R.id.btn_next);
        otherMethodView = (TextView) view.findViewById(R.id.tv_other_method);
        // Stays disabled until the text watcher added in onStepHide sees a number matching the ID
        // pattern.
        nextButton.setEnabled(false);
        phoneView = (TextView) findView(R.id.tv_phone);
        onStepShow();
    }

    @Override
    protected final void loadContent() {
        final Bundle bundle = getArguments();
        //security question 密保问题需要做的特殊处理
        if (bundle != null) {
            // Bundle.getBoolean returns false when the key is absent.
            resetSecurityQuestion = bundle.getBoolean("RESET_SECURITY_QUESTION");
        }
        identificationInput.requestFocus();
        presenter.start();
    }

    @Override
    public final void showPhone(final String phone) {
        // customer_service_phone is a format pattern whose placeholder takes the phone;
        // linkifyPhone then works on the text already set on the view.
        phoneView.setText(new SpannableString(String.format(getString(R.string.customer_service_phone), phone)));
        SpanUtils.linkifyPhone(phoneView);
    }

    @Override
    public final void showOtherMethod() {
        otherMethodView.setVisibility(View.VISIBLE);
        otherMethodView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {
                // Switches the flow to step 2 as the alternative to this ID check.
                onStepIndex(2);
            }
        });
    }

    @Override
    public final void goToNextStep() {
        // Hands this fragment's own arguments to onStepRestore, so the RESET_SECURITY_QUESTION
        // flag travels on, then resets the input text so that returning to this step starts over.
        onStepRestore(getArguments());
        onStepReset();
        identificationInput.setText(AppSettings.getEmptyValue());
    }

    @Override
    public int getStepIndex() {
        return R.string.verify_identification;
    }

    protected IdentificationVerifyContract.Presenter createPresenter() {
        return new IdentificationVerifyPresenter(this);
    }

    @Override
    public final void openFallbackStep() {
        // Step 3 is where the presenter sends the user when the card is not enabled and its flag
        // is false.
        onStepIndex(3);
    }

    @Override
    protected final void onStepHide() {
        nextButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick() {
                // The text is read at click time, and the button is enabled only after the
                // watcher's pattern check passed.
                presenter.verify(identificationInput.getText().toString(), resetSecurityQuestion);
            }
        });
        identificationInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
                String text = identificationInput.getText().toString();
                // Upper-cases any lower-case x. Because setText can fire this watcher again, the
                // contains check makes that second pass change nothing.
                if (StringUtil.isNotEmpty(text) && text.contains("x")) {
                    text = text.replace("x", "X");
                    identificationInput.setText(text);
                    // setText does not keep the cursor position, so the cursor is moved back to
                    // the end.
                    identificationInput.setSelection(identificationInput.length());
                }
                // 18 位（末位可为 X）或 15 位身份证号
                nextButton.setEnabled(RegexUtil.matchesPattern("([0-9]{17}([0-9]|X))|([0-9]{15})", text));
            }
        });
        // setFilters replaces any filters already on the field with those from
        // InputFilters.createFilters.
        identificationInput.setFilters(InputFilters.createFilters());
    }
}
