/*
 * A toolbar activity holding a bridge web view, a title, a page index that starts at 1, a saved
 * bundle and two preset phone strings. Loading the class first passes a fixed key to the shared
 * ELibrary instance, and onCreate defers to the base class.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.edog.ELibrary;

public class CreditKljH5Activity extends BaseToolBarActivity {

    private BridgeWebView webView;
    private String title = "";
    private int pageIndex = 1;

    private Bundle bundle;
    private String servicePhone = "400-555-0101";
    private String customerPhone = "400-555-0102";

    static {
        ELibrary.getLibrary().i1("OTEx");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    protected final void onRightClick() {
    }

}
