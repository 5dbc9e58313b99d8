/*
 * Extends LazyFragment and overrides its layout id, view setup, data setup and lazy-load hooks.
 * setLayoutResId returns 0 and the other three do nothing. webView is declared as a public
 * BridgeWebView field.
 */
package com.dalvonor.kuaiqian.appmodule.bill.feifan;

import android.os.Bundle;
import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.context.LazyFragment;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.edog.ELibrary;

public class FeifanBillFragment extends LazyFragment {
    public BridgeWebView webView;

    static {
        ELibrary.getLibrary().i1("ODQ4");
    }

    @Override
    public final int setLayoutResId() {
        return 0;
    }

    @Override
    protected final void initView(View view) {

    }

    @Override
    protected final void initData(Bundle state) {

    }


    @Override
    protected final void onLazyLoad() {

    }


}
