/*
 * Shows the first bind-card screen: a card-number field whose text is regrouped with spaces as the
 * user types, plus tips, a supporting-cards link, a clear button and a help icon. onCreateView
 * binds the views, then creates a BindCardFirstPresenter and calls loadCardInfo. That call
 * switches the screen into linked-card mode, where a fixed prefix and last four are shown and the
 * user types the middle, or into full-number mode. Taps are passed to the presenter, which answers
 * through the View2 methods, and a successful bind moves the host BindCardActivity to its next
 * step.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.HelpUrls;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.a.FocusUtils;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.module.realname.R;
import com.dalvonor.kuaiqian.module.realname.data.source.RealNameService;
import com.dalvonor.kuaiqian.module.realname.ui.BindCardActivity;
import com.dalvonor.kuaiqian.module.realname.ui.QuerySupporttingCardsActivity;

/**
 * 绑卡/实名认证第一步
 */
public class BindCardFirstFragment extends BaseFragment implements View.OnClickListener, BindCardFirstContract.View2 {

    private View rootView;
    private ImportantButton nextButton;
    private EditText cardNoInput;
    private TextView supportingCardsView;
    private TextView bindCardTips;
    private TextView preSixCardNo;
    private TextView lastFourCardNo;
    private TextView numberText;
    private ImageView clearButton;
    /**
     * Set only in onAttach when the host is a BindCardActivity and null otherwise, in which case
     * onBindRetry and the error path of showLackedNumberInput leave the host alone.
     */
    private BindCardActivity activity = null;
    /**
     * Built on the first non-interrupting failure and reused for every later one.
     */
    private SharpDialog failDialog;
    private BindCardFirstContract.Presenter presenter;
    /**
     * Reformats the number on each edit: it strips spaces, regroups the digits and writes the
     * result back with setText, which re-enters afterTextChanged synchronously. The state below
     * carries data from the outer pass into that nested pass.
     */
    private TextWatcher cardNoWatcher = new TextWatcher() {
        // Set just before the formatting setText, so the nested pass knows it must place the
        // cursor.
        boolean textChanged = false;
        private String previousText = "";
        int cursorPosition;

        @Override
        public final void afterTextChanged(Editable editable) {
            // Linked-card mode groups 2-4-4 (the middle digits between the shown prefix and last
            // four), and full-number mode groups by 4.
            boolean isLackedCardNo = presenter.isLinkedCard();
            String rawText = editable.toString();
            String cardNumber = rawText.replaceAll(" ", "");
            // Example: in full-number mode "622202001" gives groups "6222", "0200", "1" and empty
            // ones, which trim turns into "6222 0200 1". In linked mode "1234567" becomes "12 3456
            // 7".
            String formattedText = isLackedCardNo ? cardNumber.replaceAll("(.{0,2})(.{0,4})(.{0,4})", "$1 $2 $3").trim() : cardNumber.replaceAll
                    ("(.{0,4})(.{0,4})(.{0,4})(.{0,4})(.{0,4})", "$1 $2 $3 $4 $5").trim();
            // True only on the pass triggered by setText(formattedText). Without this check, normal typing
            // would also move the cursor.
            if(textChanged) {
                // Nested pass: a shorter formatted text moves the cursor back one, clamped at 0, a
                // longer one moves it forward one, and equal length keeps it. Example: typing a
                // fifth digit with the cursor at 5 yields "1234 5", so the cursor goes to 6.
                if (rawText.length() < previousText.length()) {
                    cursorPosition--;
                    cardNoInput.setSelection(cursorPosition < 0 ? 0 : cursorPosition);
                } else if (rawText.length() > previousText.length()) {
                    cardNoInput.setSelection(cursorPosition + 1);
                } else {
                    cardNoInput.setSelection(cursorPosition);
                }
            }
            // The length and cursor are recorded before setText(formattedText), so the nested pass compares
            // against the unformatted text.
            previousText = rawText;
            cursorPosition = cardNoInput.getSelectionStart();
            // Text that is already formatted ends the cycle. Otherwise the nested pass runs inside
            // setText and, since its text is then formatted, sets textChanged back to false.
            if (formattedText.equals(rawText)) {
                textChanged = false;
            } else {
                textChanged = true;
                cardNoInput.setText(formattedText);
            }

            // Counts digits only, so the result is the same whether editable holds formatted or
            // unformatted text. Next is enabled at 12 or more digits, or at 2 or more in
            // linked-card mode; 11 digits in full-number mode keep it off, and 0 digits also hide
            // the clear button.
            int count = editable.toString().replace(" ", "").length();
            if(count >= 12 || (isLackedCardNo && count >= 2)){
                nextButton.setEnabled(true);
            }else {
                nextButton.setEnabled(false);
            }
            clearButton.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    @Override
    public final void showHelpIcon() {
        rootView.findViewById(R.id.wenhao).setVisibility(View.VISIBLE);
    }

    @Override
    public final void showBindFailure(boolean interruptFlow) {
        // An interrupting failure only shows a toast; otherwise the retry dialog is used.
        if(interruptFlow) {
            ToastUtil.showLongToast(R.string.shortcut_realname_fail_once_message);
        }else {
            if(failDialog == null) {
                SharpDialog.DialogBuilder builder = new SharpDialog.DialogBuilder(getContext())
                        .setMessage(getString(R.string.shortcut_bindcard_fail_message))
                        .setCancelTextRes(R.string.shortcut_realname_reinput_cmd)
                        .setConfirmTextRes(R.string.shortcut_realname_ignore_cmd);
                failDialog = builder.create();
                // The cancel button, labelled re-input, only closes the dialog and leaves the
                // typed number in place.
                failDialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        failDialog.dismiss();
                    }
                });
                // The confirm button, labelled ignore, clears the field, closes the dialog and
                // asks the presenter to reload the card info.
                failDialog.setConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cardNoInput.setText(null);
                        failDialog.dismiss();
                        presenter.retryBind();
                    }
                });
            }

            // Skips showing while the dialog is already visible or when the fragment is not added
            // to an activity.
            if (!failDialog.isShowing() && isAdded()){
                failDialog.show();
            }
        }
    }

    @Override
    public final void onBindRetry() {
        if(activity != null) {
            activity.goToNextStep();
        }
    }

    @Override
    public final void showLackedNumberInput(String cardNo) {
        bindCardTips.setText(R.string.shortcut_realname_lacknum_tip);
        preSixCardNo.setVisibility(View.VISIBLE);
        lastFourCardNo.setVisibility(View.VISIBLE);
        cardNoInput.setHint(getString(R.string.shortcut_realname_input_lacked_number));
        cardNoInput.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        cardNoInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        supportingCardsView.setVisibility(View.INVISIBLE);
        numberText.setVisibility(View.GONE);
        try {
            // Example: "6222020012345678" shows "6222 02" and "5678". A null value or one shorter
            // than 6 characters throws, and the catch logs it, shows a retry toast and makes the
            // host exit without binding.
            preSixCardNo.setText(cardNo.substring(0,4) + " " + cardNo.substring(4, 6));
            lastFourCardNo.setText(cardNo.substring(cardNo.length() - 4));
        } catch (Exception e) {
            Logger2.logException(e);
            ToastUtil.showLongToast(getString(R.string.bind_fail_retry));
            if(activity != null) {
                activity.exitWithoutBinding();
            }
        }
    }

    @Override
    public final void showCardTypeHint(String cardType) {
        // cardType "1" selects the credit-card texts, "2" the debit texts, and anything else the
        // generic ones.
        if("1".equals(cardType)) {
            bindCardTips.setText(getString(R.string.entry_credit_card_no));
            supportingCardsView.setText(getText(R.string.supporting_credit_cards));
        } else if("2".equals(cardType)) {
            bindCardTips.setText(getString(R.string.entry_jieji_card_no));
            supportingCardsView.setText(getText(R.string.supporting_debit_cards));
        } else {
            bindCardTips.setText(getString(R.string.entry_card_no));
            supportingCardsView.setText(getText(R.string.supportting_cards));
        }
        preSixCardNo.setVisibility(View.GONE);
        lastFourCardNo.setVisibility(View.GONE);
        // Cleared because onClick always joins these texts with the input; left set, they would be
        // added to a full number.
        preSixCardNo.setText("");
        lastFourCardNo.setText("");
        cardNoInput.setHint(getString(R.string.entry_hint_title));
        cardNoInput.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        // Full-number mode allows 23 characters, room for 19 digits and four separators.
        cardNoInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(23)});
        supportingCardsView.setVisibility(View.VISIBLE);
        numberText.setVisibility(View.VISIBLE);

    }

    @Override
    public final void showTip(String tips) {
        // Like showHint, hides the supporting-cards link and replaces the tip text.
        supportingCardsView.setVisibility(View.GONE);
        bindCardTips.setText(tips);
    }

    @Override
    public final void showHint(String hint) {
        supportingCardsView.setVisibility(View.GONE);
        bindCardTips.setText(hint);
    }

    @Override
    public final void openSupportingCards(String cardType) {
        Intent intent = new Intent(getActivity(), QuerySupporttingCardsActivity.class);
        intent.putExtra("cardType", cardType);
        // Passes the card type and a fixed module-name extra to the supporting-cards screen.
        intent.putExtra("umeng_model_name", "umeng_model_bangka");
        startActivity(intent);
    }

    @Override
    public final String getPageName() {
        return "";
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if(activity instanceof BindCardActivity) {
            this.activity = (BindCardActivity) activity;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.supportting_cards) {
            presenter.openSupportingCards();
        } else if (id == R.id.nextButtonId) {
            // Joins prefix, input and last four and strips spaces; in full-number mode the outer
            // two are empty. Linked example: "6222 02" + "12 3456 78" + "5678" gives
            // "622202123456785678".
            String preSixNumber = preSixCardNo.getText().toString();
            String lastNumber = lastFourCardNo.getText().toString();
            String cardNo =  (preSixNumber
                    + cardNoInput.getText().toString() + lastNumber).replaceAll(" ", "");
            presenter.submitCardNo(cardNo);
        } else if (id == R.id.iv_card_no_clear) {
            // The watcher then sees 0 digits, disables next and hides the clear button.
            cardNoInput.setText("");
        } else if (id == R.id.wenhao) {
            getModuleApi().openUrl(HelpUrls.buildHelpUrl(HelpUrls.HelpGroup.HOME_PAGE));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bind_card_first, null);
        nextButton = (ImportantButton) rootView.findViewById(R.id.nextButtonId);
        cardNoInput = (EditText) rootView.findViewById(R.id.et_card_no);
        supportingCardsView = (TextView) rootView.findViewById(R.id.supportting_cards);
        bindCardTips = (TextView) rootView.findViewById(R.id.bindCardTips);
        preSixCardNo = (TextView) rootView.findViewById(R.id.tvPreSixCardNo);
        lastFourCardNo = (TextView) rootView.findViewById(R.id.tvLastFourCardNo);
        numberText = (TextView) rootView.findViewById(R.id.textNumber);
        clearButton = (ImageView) rootView.findViewById(R.id.iv_card_no_clear);

        cardNoInput.addTextChangedListener(cardNoWatcher);
        nextButton.setOnClickListener(this);
        supportingCardsView.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        rootView.findViewById(R.id.wenhao).setOnClickListener(this);
        FocusUtils.focusView(cardNoInput);

        // Created after all views are bound, because loadCardInfo calls straight back into view
        // methods that use them.
        presenter = new BindCardFirstPresenter(RealNameService.getInstance(), this);
        presenter.loadCardInfo();
        return rootView;
    }
}
