/*
 * Fragment that acts as the CVV2 change view: it reads the card number from its arguments when
 * attached, and runs start() once told the CVV2 was changed. Static accessors let its listener
 * classes read and set private fields such as the pay navigator, card number, confirm button and
 * presenter. onCreateView returns null, so this class inflates no layout.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.cvv2change;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.SecondaryButton;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayNavigator;
import com.edog.ELibrary;

public class CVV2ChangeFragment extends BaseFragment implements CVV2ChangeContract.CVV2ChangeView {
    static {
        ELibrary.getLibrary().i1("MjYwMQ==");
    }

	private ImageView cardImage;
	private EditText cvv2Input;
    private SecondaryButton changeButton;
    private ImportantButton confirmButton;
    private CVV2ChangePresenter changePresenter;
    private String cardNo;
    private PayNavigator payPresenter;

    static PayNavigator getPayPresenter(CVV2ChangeFragment fragment) {
        return fragment.payPresenter;
    }

    /**
     * Stores cardNo and returns the same value, so a caller can assign and use it in one
     * expression.
     */
    static String setCardNo(CVV2ChangeFragment fragment, String cardNo) {
        fragment.cardNo = cardNo;
        return cardNo;
    }

    static String getCardNo(CVV2ChangeFragment fragment) {
        return fragment.cardNo;
    }

    static ImportantButton getConfirmButton(CVV2ChangeFragment fragment) {
        return fragment.confirmButton;
    }

    static CVV2ChangePresenter getChangePresenter(CVV2ChangeFragment fragment) {
        return fragment.changePresenter;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // getArguments() must return a bundle here or this throws NullPointerException; a missing
        // arg_card key leaves cardNo null. onAttach runs before onCreateView, so cardNo is set
        // before any view code.
        this.cardNo = this.getArguments().getString("arg_card");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onStart() {
    }
    
    @Override
    public final void onCvv2Changed() {
        this.start();
    }
    
    @Override
    public final String start() {
        return null;
    }
}
