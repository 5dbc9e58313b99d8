package com.dalvonor.kuaiqian.appmodule.credit;

import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.edog.ELibrary;

/**
 * Web page screen on the toolbar base. Its static block runs once, when the class is first
 * initialized.
 */
public class CreditKljH5Activity extends BaseToolBarActivity {

    private BridgeWebView webView;
    /**
     * Starts as an empty string, not null.
     */
    private String title = "";
    /**
     * Starts at 1, unlike the -1 start in CreditMoreRefreshLazyFragment.
     */
    private int pageIndex = 1;

    private Bundle bundle;
    private String servicePhone = "400-555-0101";
    private String customerPhone = "400-555-0102";

    static {
        ELibrary.getLibrary().i1("OTEx");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // the extras are read before the views, which load the url and pick the title by them
        bundle = getIntent().getExtras();
        pageIndex = bundle.getInt("FlagRequestCode");
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initViews() {
        super.initViews();
        webView = (BridgeWebView) findViewById(com.dalvonor.kuaiqian.R.id.wv_test);
        if (2 == pageIndex) {
            title = getString(com.dalvonor.kuaiqian.R.string.credit_klj_kuaiyidai);
        } else if (3 == pageIndex) {
            title = getString(com.dalvonor.kuaiqian.R.string.credit_klj_kuaiyihuan);
        }
        setToolbarTitle(title);
        webView.loadUrl(bundle.getString("kuailijie_url"));
    }

    @Override
    public final void initListeners() {
    }

    @Override
    protected final int getLayoutId() {
        return com.dalvonor.kuaiqian.R.layout.activity_kuailijie_h5;
    }

    @Override
    protected final void onRightClick() {
        // customer service of the loan shown: the dialer opens with its number, nothing is called
        String phone = 2 == pageIndex ? servicePhone : 3 == pageIndex ? customerPhone : null;
        if (phone != null) {
            startActivity(new android.content.Intent(android.content.Intent.ACTION_DIAL, android.net.Uri.parse("tel:" + phone)));
        }
    }

}
