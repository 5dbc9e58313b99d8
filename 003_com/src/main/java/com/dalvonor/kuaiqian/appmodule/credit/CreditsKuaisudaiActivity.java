/*
 * Screen that CreditsKuailijieFragment.openProtocolPage starts, with a FlagRequestCode of 2, 3 or
 * 5 and a kuailijie_url in the extras, when a product is not yet signed. Its static showProtocol
 * maps the same codes to product agreement pages shown in WebViewActivity, each with its own title
 * string. The activity listens for clicks itself, and initListener registers it on submitButton.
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
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.CcpRequest;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.MultiGridView;
import com.edog.ELibrary;

import java.util.ArrayList;

public class CreditsKuaisudaiActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iconView;
    private TextView titleView;
    private TextView nameView;
    private TextView descView;
    private ImportantButton submitButton;
    private RelativeLayout contentLayout;

    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Integer> iconIds = new ArrayList<>();
    private TextView tipView;
    private CcpRequest networkRequest;
    private Bundle extras;
    private int currentPage = 1;
    private MultiGridView gridView;
    private String productUrl;

    static {
        ELibrary.getLibrary().i1("NTUy");
    }

    // Opens the agreement page that belongs to the given product type
    static void showProtocol(CreditsKuaisudaiActivity activity, int type) {
        // The codes are the same values the fragment passes as FlagRequestCode: 2 kuaiyidai, 3
        // kuaiyihuan, 5 kuaiyizhai. Any other code falls to default and opens nothing.
        switch (type) {
            case 2:
                WebViewActivity.start(activity.getApplicationContext(),
                        activity.getString(R.string.credit_klj_kuaiyidai_protocol_title),
                        "https://www.wallet.example/mobsup/jr/agreement-app/kuaiyidai.html");
                break;
            case 3:
                WebViewActivity.start(activity.getApplicationContext(),
                        activity.getString(R.string.credit_klj_kuaiyihuan_protocol_title),
                        "https://www.wallet.example/mobsup/jr/agreement-app/kuaiyihuan.html");
                break;
            case 5:
                WebViewActivity.start(activity.getApplicationContext(),
                        activity.getString(R.string.credit_klj_kuaiyizhai_protocol_title),
                        "https://www.wallet.example/mobsup/xy/agreement/kyz.html");
                break;
            default:
                break;
        }
    }

    @SuppressWarnings({"ConstantConditions", "UnusedParameters"})
    @Override
    public final void initView() {

    }

    private void showInfo(String productDesc, String productForm, String productCharge) {

    }

    private void showMessage5(String wangchangdai) {
    }

    private void showDetail(String text, String located1) {

    }

    @Override
    public final void onRequestFailed(RequestWrapper rw) {

    }

    @Override
    public final void initListener() {
        // submitButton must be assigned before initListener runs, or this call throws
        // NullPointerException.
        submitButton.setOnClickListener(this);

    }

    @Override
    public final void onRefresh2() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
