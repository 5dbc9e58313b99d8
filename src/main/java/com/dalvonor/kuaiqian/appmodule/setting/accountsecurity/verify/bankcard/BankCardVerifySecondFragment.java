/*
 * Second bank card step, where the user types the full number of the chosen card. A text watcher
 * regroups the digits into blocks of four, puts the cursor back and enables Next at 12 or more
 * digits. Next strips the spaces and passes the number to BankCardVerifyPresenter, and on success
 * the presenter calls goNextStep. The chosen card comes from the fragment arguments at load.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.bankcard;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;

public class BankCardVerifySecondFragment extends BaseStepFragment implements BankCardVerifyContract.SecondView {
    private BankCardVerifyContract.Presenter presenter = new BankCardVerifyPresenter(this);

    /**
     * 银行卡信息
     */
    private TextView suffixText;
    /**
     * 银行卡号输入框
     */
    private EditText cardNumberEdit;
    /**
     * 下一步按钮
     */
    private ImportantButton nextButton;

    @Override protected final int getContentLayoutId() {
        return R.layout.fragment_bank_card_verify;
    }

    @Override protected final void initView(View view) {
        cardNumberEdit = (EditText) view.findViewById(R.id.et_bank_card);
        nextButton = (ImportantButton) view.findViewById(R.id.btn_next);
        suffixText = (TextView) view.findViewById(R.id.tv_bank_card_suffix);
    }

    @Override protected final void onStepHide() {
        nextButton.setOnClickListener(new ThrottledClickListener() {
            @Override public void onThrottledClick() {
                // Spaces are only for display; the presenter expects bare digits.
                presenter.verifyCardNumber(cardNumberEdit.getText().toString().replaceAll(" ", ""));
            }
        });
        cardNumberEdit.addTextChangedListener(new SimpleTextWatcher() {
            // State kept across callbacks. preIndexR is the last cursor position, preCursorStr the
            // last text seen, and isChanged whether the previous call rewrote the text through
            // setText.
            int preIndexR = 0;
            private String preCursorStr = "";
            boolean isChanged = false;

            @Override
            public void afterTextChanged(Editable s) {
                String currCursorStr = s.toString();
                // Drops spaces, splits the rest into up to five groups of up to four characters,
                // and trims the padding. Example: "6222021234" becomes "6222 0212 34".
                String regex = currCursorStr.replaceAll(" ", "").replaceAll("(.{0,4})(.{0,4})" +
                        "(.{0,4})(.{0,4})(.{0,4})", "$1" +
                        " $2 $3 $4 $5").trim();
                // True only in the nested callback that setText below causes, where the cursor is
                // moved by the length change. Typing "5" after "1234" gives raw "12345" with the
                // cursor at 5. The rewrite "1234 5" is longer, so the cursor goes to 6.
                if (isChanged) {
                    if (currCursorStr.length() < preCursorStr.length()) {
                        // Deleting "5" from "1234 5" leaves "1234 " with the cursor at 5. The
                        // rewrite "1234" is shorter, so the cursor drops to 4, and it never goes
                        // below 0.
                        if (preIndexR - 1 < 0) {
                            preIndexR = 0;
                        } else {
                            --preIndexR;
                        }
                        cardNumberEdit.setSelection(preIndexR);
                    } else if (currCursorStr.length() > preCursorStr.length()) {
                        cardNumberEdit.setSelection(preIndexR + 1);
                    } else {
                        cardNumberEdit.setSelection(preIndexR);
                    }
                }
                preCursorStr = currCursorStr;
                preIndexR = cardNumberEdit.getSelectionStart();
                // Text that is already formatted ends the cycle. Otherwise setText fires this
                // watcher again with isChanged set.
                if (regex.equals(s.toString())) {
                    isChanged = false;
                } else {
                    isChanged = true;
                    cardNumberEdit.setText(regex);
                }

                // Example: "6222 0212 3456" has 12 digits once spaces are removed, so Next is
                // enabled.
                if (s.toString().replace(" ", "").length() >= 12) {
                    nextButton.setEnabled(true);
                } else {
                    nextButton.setEnabled(false);
                }
            }
        });
    }

    @Override protected final void loadContent() {
        // The arguments carry the card that the first step stored under key_bank_card_info.
        presenter.loadFromArguments(getArguments());
    }

    /**
     * Fills bank_info_template in argument order, the same template the card list rows use.
     */
    @Override public final void showCardSuffix(String bankName, String cardType, String cardNumber) {
        String cardTemplate = String.format(getString(R.string.bank_info_template), bankName,
                cardType, cardNumber);
        suffixText.setText(cardTemplate);
    }

    @Override public final void goNextStep() {
        // Called only after bindCard reports success.
        onStepIndex(1);
    }

    @Override public final int getStepIndex() {
        return R.string.title_verify_bank_card;
    }
}
