/*
 * Handles the M215 bank-list reply that queryOrder requests. It hides the loading state, stores
 * the list, selects a card and shows its icon and name, or shows a no-bank error when no card is
 * left. It then cancels the retry timer and calls scheduleNext, which asks for a new payment code
 * drawn on the selected bank's code. These last two calls run even when the response is null, but
 * not when the request fails.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.response.ResponseM215;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsContentHelper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.Locale;

    final class PaymentPollingPresenter$3 extends BusinessCallback
    {

        static
        {
            ELibrary.getLibrary().i1("MTE1OA==");
        }

        @Override
        public final void onResult(Object result)
        {
            ResponseM215 response = (ResponseM215) result;
            super.onResult(response);
            // Loading is hidden before the response is checked, so it closes on a null response
            // too.
            presenter.dismissLoading();
            if (response != null)
            {
                PaymentPollingPresenter current = presenter;
                // Raw cast: getBankList must return an ArrayList or null, otherwise a
                // ClassCastException is thrown here.
                ArrayList<BankCard> bankList = (ArrayList) response.getBankList();
                current.bankList = bankList;
                // With a null or empty list, selectedBank keeps its earlier value and neither
                // showBank nor showNoBankError is called.
                if (bankList != null && bankList.size() > 0)
                {
                    current.selectedBank = bankList.get(0);
                    // When B2C is disabled and the first card has cardType "2", the second
                    // card is used instead. With only one card, nothing is selected.
                    if (PaymentPollingPresenter.isB2cDisabled() && "2".equals(current.selectedBank.cardType))
                    {
                        if (bankList.size() >= 2)
                        {
                            current.selectedBank = bankList.get(1);
                        } else
                        {
                            current.selectedBank = null;
                            current.view.showMessageRes(R.string.QRcode_B2C_no_payment);
                        }
                    }
                    if (current.selectedBank != null)
                    {
                        QrCodePayContract.QrCodePayView view = current.view;
                        BankCard bank = current.selectedBank;
                        // Card banks use the static bank icon, others an OMS image.
                        String bankPic;
                        if (bank != null)
                        {
                            // Example: a card whose bankCode is "XY12" gives an icon URL ending in
                            // "bank_xy12.png", lowercased with Locale.US so the device locale
                            // cannot change the letters; a non-card entry whose icon is "n1" gets
                            // OmsContentHelper.getResUrlByPosition("n1"); an empty code or icon
                            // gives "".
                            if (ResponseM215.isCardType(bank.cardType))
                            {
                                if (!TextUtils.isEmpty(bank.bankCode))
                                {
                                    bankPic = ("https://www.bankpay.example/mobsup/static/bank/bank-icon/images/bank_"
                                            + bank.bankCode.toLowerCase(Locale.US) + ".png").toLowerCase(Locale.US);
                                } else
                                {
                                    bankPic = "";
                                }
                            } else
                            {
                                String iconName = bank.icon;
                                if (StringUtil.isNotEmpty(iconName))
                                {
                                    bankPic = OmsContentHelper.getResUrlByPosition(iconName);
                                } else
                                {
                                    bankPic = "";
                                }
                            }
                        } else
                        {
                            bankPic = "";
                        }
                        view.showBank(bankPic, current.selectedBank.bankName);
                    } else
                    {
                        // Reached when the only card was dropped by the B2C check above.
                        current.view.showNoBankError();
                    }
                }
            }
            // stopTimers cancels only retryTimer; scheduleNext then sends the selected card's
            // bankCode, or "" when no card is selected.
            presenter.stopTimers();
            presenter.scheduleNext();
        }

        @Override
        public final void onError(String errorMsg, BaseResponse errorResponse)
        {
            // No scheduleNext follows a failed bank load, so no new code is requested.
            super.onError(errorMsg, errorResponse);
        }

        @Override
        public final void onError(String errorMsg, Object errorResponse)
        {
            // Bypasses the typed overload above and goes straight to the base handler.
            super.onError(errorMsg, (BaseResponse) errorResponse);
        }

        final PaymentPollingPresenter presenter;

        PaymentPollingPresenter$3(PaymentPollingPresenter owner, PageView pageView)
        {
            // Passes true to the base constructor, as the code callback does.
            super(pageView, true);
            presenter = owner;
        }
    }
