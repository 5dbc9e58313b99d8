/*
 * Activity that pairs a bridge web view with a header text, an icon and a submit button, and
 * handles its own clicks through onClick. It keeps the page URL, a page type, the launching extras
 * and two service phone strings as fields.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.edog.ELibrary;

public class CreditKljH5Activity extends BaseActivity implements
        View.OnClickListener {
    private TextView headerText;
    private ImageView iconView;
    private BridgeWebView webView;
    private Button submitButton;
    private Bundle extras;

    /**
     * The URL starts as an empty string rather than null, and the page type starts at 1.
     */
    private String pageUrl = "";
    private int pageType = 1;

    private String servicePhone = "400-000-0000";
    private String serviceHotline = "400-000-0001";

    static {
        ELibrary.getLibrary().i1("NTIx");
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final void onLoad() {
    }

    @Override
    public final void onRefresh2() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View view) {
    }

}
