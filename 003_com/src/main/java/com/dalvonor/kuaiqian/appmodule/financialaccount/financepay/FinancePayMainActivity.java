/*
 * Payment host activity that owns the fragments shown in frame_container and the shared
 * FinancePayData held in accountInfo. FinancePayInfoFragment uses its package-private
 * fragmentManager, fragmentTransaction, pswFragment and currentFragment to switch screens, and
 * calls hideLoading. onBankListLoaded turns a server card list into PaymentType entries stored in
 * accountInfo through refreshCards, and selects the first entry as the default. It also answers
 * FinancePayCallback events and keeps several ProtoRequest response callbacks as fields.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.financepay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.response.BankListResponse2;
import com.dalvonor.kuaiqian.data.model.BankCard;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.edog.ELibrary;

import java.util.ArrayList;

/**
 * 支付主界面
 */
public class FinancePayMainActivity extends BaseActivity implements FinancePayCallback
{

    static
    {
        ELibrary.getLibrary().i1("Nzkx");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    // 把银行卡列表转换为支付方式列表，默认选中第一项
    private void onBankListLoaded(BankListResponse2 response)
    {
        // A null or empty card list leaves accountInfo's payment types and selection untouched;
        // the transition animation is still set.
        ArrayList<BankCard> cards = response.cardList;
        if (cards != null && !cards.isEmpty()) {
            ArrayList<PaymentType> list = new ArrayList<>();
            for (BankCard card : cards) {
                PaymentType type = new PaymentType();
                type.payMethodId = card.payMethodId;
                type.cardNo = card.cardNo;
                type.bankCode = card.bankCode;
                type.bankName = card.bankName;
                type.balance = card.balance;
                String cardType = card.cardType;
                String payType = card.payType;
                type.displayName = type.bankName;
                // payType 1 is a bank card: cardType 2 maps to 0002 and cardType 1 to 0001, and
                // any other value leaves typeCode at its default. The label adds one of two fixed
                // suffixes, chosen by whether typeCode is 0001, plus the last four card digits.
                // Example: cardNo 6222000011112222 with cardType 2 gives typeCode 0002 and a label
                // ending in (2222). A cardNo shorter than four characters makes substring throw.
                if ("1".equals(payType)) {
                    if ("2".equals(cardType)) {
                        type.typeCode = "0002";
                    } else if ("1".equals(cardType)) {
                        type.typeCode = "0001";
                    }
                    String cardKind = "0001".equals(type.typeCode) ? "\u4fe1\u7528\u5361" : "\u501f\u8bb0\u5361";
                    String name = type.bankName + cardKind;
                    type.displayName = name + " (" + type.cardNo.substring(type.cardNo.length() - 4) + ")";
                } else if ("2".equals(payType)) {
                    type.typeCode = "1000";
                    type.displayName = "\u8d26\u6237\u4f59\u989d" + type.balance;
                } else if ("3".equals(payType)) {
                    type.typeCode = "3000";
                    type.displayName = "\u5feb\u5229\u6765\u4f59\u989d" + type.balance;
                } else if ("4".equals(payType)) {
                    type.typeCode = "2000";
                } else if ("5".equals(payType)) {
                    type.typeCode = "0001";
                }
                if (StringUtils.isEmpty(card.balance)) {
                    type.balance = card.balance;
                }
                // Each card yields one entry, so list has the same size and order as cards.
                list.add(type);
            }
            // refreshCards returns accountInfo, so accountInfo must be non-null here or this
            // throws NullPointerException; the new list replaces any earlier one rather than
            // merging with it.
            refreshCards().paymentTypes = list;
            if (!list.isEmpty()) {
                // The first card becomes the default selection.
                refreshCards().selectedType = list.get(0);
            }
        }
        setTransitionAnim(new int[]{R.anim.push_bottom_in, R.anim.push_bottom_out});
    }

    private void setTransitionAnim(int anims[])
    {

    }

    @Override
    public void onBackPressed()
    {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public final void onConfirm() {

    }

    public final void hideLoading() {

    }


    @Override
    public final void onFailure(String message, RequestWrapper requestWrapper) {

    }

    private ProtoRequest.ResponseCallback queryCallback = new ProtoRequest.ResponseCallback() {
        static {
            ELibrary.getLibrary().i1("Nzgy");
        }

        @Override
        public final void onSuccess(RequestWrapper requestWrapper) {
        }
        @Override
        public final void onFailure(String message, RequestWrapper requestWrapper) {
        }
    };


    @Override
    public final void onRetry()
    {

    }

    ProtoRequest.ResponseCallback payCallback = new ProtoRequest.ResponseCallback() {
        static {
            ELibrary.getLibrary().i1("Nzg0");
        }

        @Override
        public final void onSuccess(RequestWrapper requestWrapper) {
        }

        @Override
        public final void onFailure(String message, RequestWrapper requestWrapper) {
        }
    };

    @Override
    public final void onCancel() {

    }

    @Override
    public final void onRequestFailed(RequestWrapper requestWrapper)
    {

    }


    public final void refreshView()
    {

    }

    /**
     * Returns the activity's accountInfo itself, not a copy, so writes through it change the state
     * that the fragments share.
     */
    final FinancePayData refreshCards()
    {
        return accountInfo;
    }

    public RelativeLayout bottomLayout;
    private RelativeLayout titleLayout;
    private TextView titleText;
    private FrameLayout frameContainer;
    private FinancePayData accountInfo;
    private FinancePayInfoFragment infoFragment;
    /**
     * The fragment currently in frame_container; FinancePayInfoFragment.showPswFragment sets it
     * after each replace.
     */
    Fragment currentFragment;
    String selectedCode;
    MbpRequest requestData;
    private MbpRequest responseData;
    private String payOrderId;
    ProtoRequest.ResponseCallback bindCallback = new ProtoRequest.ResponseCallback()
    {

        static
        {
            ELibrary.getLibrary().i1("Nzg1");
        }

        @Override
        public final void onSuccess(RequestWrapper requestwrapper)
        {

        }

        @Override
        public final void onFailure(String s, RequestWrapper requestwrapper)
        {

        }
    };
    FinancePayPaymentTypeSelectFragment paymentTypeFragment;
    private ProtoRequest.ResponseCallback refreshCallback = new ProtoRequest.ResponseCallback()
    {

        static
        {
            ELibrary.getLibrary().i1("Nzg2");
        }

        @Override
        public final void onSuccess(RequestWrapper requestwrapper)
        {

        }

        @Override
        public final void onFailure(String s, RequestWrapper requestwrapper)
        {

        }
    };
    /**
     * Created on first use by FinancePayInfoFragment.showPswFragment and reused on later visits.
     */
    FinancePayPswFragment pswFragment;
    private ProgressBar progressBar;
    /**
     * Used by the fragments to begin their own transactions; fragmentTransaction holds the latest
     * one and is overwritten on each screen switch.
     */
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

}
