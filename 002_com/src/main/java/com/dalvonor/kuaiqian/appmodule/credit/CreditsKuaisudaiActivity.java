/*
 * Loan product screen built on BaseActivity that also acts as its own click listener. Only
 * openAgreement has a body: it maps a loan type to an agreement title resource and a fixed web
 * address, and opens both in WebViewActivity. Types 2, 3 and 5 each have a page, and any other
 * type opens nothing. The fields hold the page's views, two lists of item names and icon ids, a
 * signed request, an extras bundle, a loan type and a url. Loading the class first runs a static
 * ELibrary call.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.MultiGridView;
import com.edog.ELibrary;

import java.util.ArrayList;

public class CreditsKuaisudaiActivity extends BaseActivity implements View.OnClickListener {

    private ImportantButton submitButton;
    private TextView hintText;
    private TextView titleText;
    private TextView agreementText;
    private ImageView iconImage;
    private TextView subtitleText;
    private RelativeLayout container;

    private ArrayList<String> itemNames = new ArrayList<>();
    private ArrayList<Integer> itemIcons = new ArrayList<>();
    private SignedRequest request;
    private Bundle extrasBundle;
    /**
     * Starts at 1, a value that openAgreement's switch has no case for.
     */
    private int requestType = 1;
    private String url;
    private MultiGridView gridView;

    static {
        ELibrary.getLibrary().i1("OTM0");
    }

    // opens the service agreement of the given loan type
    private void openAgreement(int type) {
        // The codes 2, 3 and 5 are the same loan type numbers the Kuailijie fragment writes as
        // FlagRequestCode.
        switch (type) {
            case 2:
                // Started from the application context rather than the activity, with the title
                // taken from this activity's string resources.
                WebViewActivity.start(getApplicationContext(),
                        getString(R.string.credit_klj_kuaiyidai_protocol_title),
                        "https://www.paysite.example/mobsup/jr/agreement-app/kuaiyidai.html");
                break;
            case 3:
                WebViewActivity.start(getApplicationContext(),
                        getString(R.string.credit_klj_kuaiyihuan_protocol_title),
                        "https://www.paysite.example/mobsup/jr/agreement-app/kuaiyihuan.html");
                break;
            case 5:
                WebViewActivity.start(getApplicationContext(),
                        getString(R.string.credit_klj_kuaiyizhai_protocol_title),
                        "https://www.paysite.example/mobsup/xy/agreement/kyz.html");
                break;
            // Any type outside 2, 3 and 5, including the initial 1, returns without opening a
            // page.
            default:
                break;
        }
    }

    private void loadData(String dataUrl, String shareUrl) {
    }

    private void loadPage(String title, String dataUrl, String shareUrl) {
    }

    private void loadUrl(String url) {
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onResponse(BaseResponse response) {
    }


    @Override
    public final void initData() {
    }

    @Override
    public final void initListeners() {
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public void onStop() {
    }

    @Override
    protected void onResume() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Override
    protected void onDestroy() {
    }
}
