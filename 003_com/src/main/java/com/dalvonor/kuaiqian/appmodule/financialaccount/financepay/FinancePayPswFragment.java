/*
 * A BaseFragment with cancel and confirm buttons, a SecureInputView keyboard, a forgot view, an
 * icon, the hosting FinancePayMainActivity, an order number and a pin. It overrides attach, view
 * creation and destruction, start and stop; submit is public, while setVisibleState stays private.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.financepay;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.widget.view.SecureInputView;
import com.edog.ELibrary;

public class FinancePayPswFragment extends BaseFragment {
    private Button cancelButton;
    private Button confirmButton;
    /**
     * Package-private, unlike the other fields, so other classes in this package can read it
     * directly.
     */
    SecureInputView keyboard;
    private View forgotView;
    private View rootView;

    private FinancePayMainActivity mainActivity;
    private ImageView iconView;
    private String orderNo;
    private String pin;

    static {
        ELibrary.getLibrary().i1("ODA1");
    }

    @Override
    public final String start(){
        return null;
    }

    @Override
    public void onAttach(Activity activity) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onDestroyView() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    private void setVisibleState(boolean visible) {
    }

    public final void submit() {
    }
}
