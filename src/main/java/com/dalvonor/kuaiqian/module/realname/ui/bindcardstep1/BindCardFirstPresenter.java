/*
 * Decides what the first bind-card step shows and whether a typed card number may be bound.
 * loadCardInfo reads RealNameParams from the gateway into cardInfo, which every other method
 * reads, so it must run first; it picks linked-card or full-number mode and the tip text.
 * submitCardNo sends a statistics event and checks the number against the stored card data. For
 * non-real-name business types 4 and 5 it has the gateway query the bank info before doBind
 * queries the bank by PAN; other numbers go to doBind directly. On success the view moves on, and
 * failures reach it as toasts or the bind-failure dialog.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep1;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.UserCache;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM078;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.module.realname.R;
import com.dalvonor.kuaiqian.module.realname.data.model.RealNameParams;
import com.dalvonor.kuaiqian.module.realname.data.source.RealNameGateway;
import com.dalvonor.kuaiqian.module.realname.data.response.ResponseM282;

public final class BindCardFirstPresenter implements BindCardFirstContract.Presenter {
    private final RealNameGateway repository;
    /**
     * Null until loadCardInfo runs; replaced on each retryBind.
     */
    RealNameParams cardInfo;
    final BindCardFirstContract.View2 view;

    public BindCardFirstPresenter(RealNameGateway repository, BindCardFirstContract.View2 view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public final void loadCardInfo() {
        cardInfo = repository.getParams();
        if(cardInfo.shortcut) {
            //显示卡号前6位和后4位，由用户补全中间部分
            view.showLackedNumberInput(cardInfo.bankInfo.getMaskedNumber());
            // The help icon appears only in linked-card mode within real-name flows.
            if(cardInfo.realName) {
                view.showHelpIcon();
            }
        } else {
            String cardType = cardInfo.cardType;
            cardInfo.bankInfo.getMaskedNumber();
            view.showCardTypeHint(cardType);
        }

        // Tips depend on businessType only outside real-name flows; types other than 4 and 5 keep
        // the text set above.
        if(!cardInfo.realName) {
            switch (cardInfo.businessType) {
                case 4: {
                    // the bank's name (M078's bankName; the card's bankName holds its province)
                    String bankName = cardInfo.bankInfo.cardPhone;
                    String last4 = cardInfo.bankInfo.getMaskedNumber();
                    // Keeps the last 4 characters of the masked number; a masked number shorter
                    // than 4 throws here.
                    last4 = last4.substring(last4.length() - 4);

                    // isValidBank picks the credit wording, otherwise the debit wording; both take
                    // last4 and then bankName.
                    if(cardInfo.isValidBank()) {
                        view.showTip(String.format(StringRes.getString3(R.string.verify_credit),
                                last4, bankName));
                    } else {
                        view.showTip(String.format(StringRes.getString3(R.string.verify_debit),
                                last4, bankName));
                    }
                    break;
                }
                case 5: {
                    String bankName = cardInfo.bankInfo.cardPhone;
                    // the card's type comes as the launcher's cardType; bankInfo holds only the bank's name
                    if("1".equals(cardInfo.cardType)) {
                        view.showHint(String.format(StringRes.getString3(R.string.verify_credit),
                                cardInfo.shortPan, bankName));
                    } else {
                        view.showHint(String.format(StringRes.getString3(R.string.verify_debit),
                                cardInfo.shortPan, bankName));
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final void submitCardNo(final String cardNo) {
        // Stays false on empty input, so an empty number returns with no message.
        boolean inputValid = false;
        // The statistics event sent depends on realName, businessType and fromType; none of them
        // changes the checks below.
        if(cardInfo.realName) {
            if (cardInfo.businessType == 6) {
                StatAgent.onEventSimple( "wangjizhifumima_shimingjianquan_kahao");
            } else {
                StatAgent.onEventSimple("shiming_kahao_xiayibu");
            }
        } else {
            if(cardInfo.shortcut) {
                StatAgent.onEventSimple("guanlianka_xiayibu");
            }
            if (cardInfo.businessType == 1) {
                if(cardInfo.fromType == 25) {
                    StatAgent.onEventSimple( "wangjizhifumima_kajianquan_kahao");
                } else {
                    StatAgent.onEventSimple( "bangka_kahao_xiayibu");
                }
            }
        }

        if (!TextUtils.isEmpty(cardNo)) {
            // The last 4 digits must equal shortPan. A cardNo shorter than 4 characters is
            // rejected as an input error.
            if (5 == cardInfo.businessType
                    && (cardNo.length() < 4
                        || !cardInfo.shortPan.equals(cardNo.substring(cardNo.length() - 4, cardNo.length())))) {
                view.showToast(StringRes.getString3(R.string.bank_no_input_error));
            } else if (cardInfo.shortcut) {
                // Linked-card mode needs stored card data, a bankInfo card type of "1" or "2", and
                // a typed number equal to the full stored cardNumber.
                if (TextUtils.isEmpty(cardInfo.bankInfo.cardNumber) && TextUtils.isEmpty(cardInfo.bankInfo.getMaskedNumber())) {
                    view.showToast(StringRes.getString3(R.string.bank_no_error));
                } else {
                    String cardType = cardInfo.bankInfo.cardType;
                    if (!"1".equals(cardType) && !"2".equals(cardType)) {
                        view.showToast(StringRes.getString3(R.string.bank_card_reject));
                    } else {
                        if (!cardNo.equals(cardInfo.bankInfo.cardNumber)) {
                            // Each mismatch raises a per-user counter. While it stays below
                            // AppSettings.getRetryCount() the view shows only a toast, and at or
                            // above it the retry dialog. Example with a limit of 3: mismatches 1
                            // and 2 give toasts and the third gives the dialog.
                            int retryTimes = UserCache.forLatestUser().getInt("shortcut_bind_card_try_num", 0) + 1;
                            UserCache.forLatestUser().putInt2("shortcut_bind_card_try_num", retryTimes);
                            boolean interruptFlow =  retryTimes < AppSettings.getRetryCount();
                            view.showBindFailure(interruptFlow);
                        } else {
                            inputValid = true;
                        }
                    }
                }
            } else {
                inputValid = true;
            }
        }

        if(inputValid) {
            // The accepted number is written to the shared bankInfo before any query runs.
            cardInfo.bankInfo.cardNumber = cardNo;
            // 业务类型 4、5 先校验卡号，通过后再绑卡
            if(!cardInfo.realName
                    && (cardInfo.businessType == 4
                        || cardInfo.businessType == 5)) {
                view.onRetry();
                repository.queryBankInfo(cardNo, new BusinessCallback(view) {
                    @Override
                    public void onResult(Object result) {
                        ResponseM078 info = (ResponseM078) result;
                        super.onResult(info);
                        if (info != null) {
                            final String status = info.getStatus();
                            // Any status other than "1" rejects the number, and a null response
                            // does nothing further.
                            if (!status.equals("1")) {
                                view.showToast(StringRes.getString3(R.string.bank_no_input_error));
                            } else {
                                doBind(cardNo);
                            }
                        }
                    }
                });
            } else {
                doBind(cardNo);
            }
        }
    }

    /**
     * Queries the bank by PAN and, on a non-null response, requires cardInfo.bankInfo.cardType to
     * be "1" or "2". In full-number mode a non-empty launcher cardType must also match it,
     * otherwise a toast names the wanted kind ("2" means debit, anything else credit). When both
     * checks pass, the view moves to the next step.
     */
    final void doBind(final String cardNo) {
        view.onRetry();
        repository.queryBankByPan(cardNo, new BusinessCallback(view) {
            @Override
            public void onResult(Object result) {
                ResponseM282 info = (ResponseM282) result;
                super.onResult(info);
                if (info != null) {
                    String cardType = cardInfo.bankInfo.cardType;
                    if (!"1".equals(cardType) && !"2".equals(cardType)) {
                        view.showToast(StringRes.getString3(R.string.bank_card_reject));
                        return;
                    }
                    if(cardInfo.shortcut) {
                        // Resets the mismatch counter raised in submitCardNo.
                        UserCache.forLatestUser().putInt2("shortcut_bind_card_try_num", 0);
                    } else {
                        if (!TextUtils.isEmpty(cardInfo.cardType) && !cardInfo.bankInfo.cardType.equals(cardInfo.cardType)) {
                            String tips = "2".equals(cardInfo.cardType) ? StringRes.getString3(R.string.bind_card_select_debit)
                                    : StringRes.getString3(R.string.bind_card_select_creditcard);
                            view.showToast(tips);
                            return;
                        }
                    }
                    view.onBindRetry();
                }
            }
        } );
    }

    @Override
    public final void retryBind() {
        // Clears the gateway's intent, then rebuilds the screen from a fresh getParams() call.
        repository.setIntent(null);
        loadCardInfo();
    }

    @Override
    public final void openSupportingCards() {
        view.openSupportingCards(cardInfo.cardType);
    }

    @Override
    public final boolean isLinkedCard() {
        // Read by the fragment's watcher to choose 2-4-4 or groups-of-4 formatting.
        return cardInfo.shortcut;
    }
}
