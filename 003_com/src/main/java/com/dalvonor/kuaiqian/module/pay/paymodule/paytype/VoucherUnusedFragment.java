/*
 * A BaseFragment that keeps a description TextView and a PayNavigator reference, with a final
 * start hook and lifecycle overrides for attach, view creation and destroy.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.paytype;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayNavigator;
import com.edog.ELibrary;

public class VoucherUnusedFragment extends BaseFragment {
    static {
        ELibrary.getLibrary().i1("MjYzNw==");
    }

    private TextView descriptionView;

    private PayNavigator callback;

    @Override
    public final String start() {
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
    public void onDestroy() {
    }
}
