/*
 * A fragment built on LazyFragment that holds a BridgeWebView and overrides the layout id and the
 * initView, initData and lazyLoad hooks that the base class calls.
 */
package com.dalvonor.kuaiqian.appmodule.bill.feifan;

import android.os.Bundle;
import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.edog.ELibrary;

public class FeifanBillFragment extends LazyFragment {

    /**
     * Public and never assigned in this class, so any code holding the fragment can read or set
     * it.
     */
    public BridgeWebView webView;

    static {
        // Runs once, when the class is first loaded, before any instance exists.
        ELibrary.getLibrary().i1("NDU2");
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final void initView(View contentView) {

    }

    @Override
    protected final void initData(Bundle savedInstanceState) {

    }

    @Override
    protected final void lazyLoad() {

    }
}
