/*
 * Hosts a bridged web page whose URL and mode flag come from the intent extras "kuailijie_url" and
 * "FlagRequestCode". onCreate calls initViews, refreshData and initListeners in that order, so the
 * views exist before the page loads and before clicks are wired. refreshData adds a scheme to the
 * web view, registers a camera handler under "showPhoto", loads the URL and sets the title for
 * flag 2 or 3. The right toolbar icon opens the dialer with the service number for that flag, and
 * the back button closes the screen.
 */
package com.dalvonor.kuaiqian.ui.credit;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.framework.business.jsbridge.camera.CameraHandler;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;

public class CreditKljH5Activity extends BaseActivity implements View.OnClickListener
{

    private BridgeWebView webView;
    private TextView titleView;
    private Button backButton;
    private ImageView rightImageView;

    /**
     * Replaced in onCreate by the "kuailijie_url" extra before refreshData loads it.
     */
    private String url="";

    private Bundle bundl;

    /**
     * Only 2 and 3 are recognised. A missing extra yields 0 from Bundle.getInt, which leaves the
     * title unset and makes the right icon do nothing.
     */
    private int requestFlag=1;

    /**
     * Number dialed when requestFlag is 2; the one below is used for 3.
     */
    private String  kuaiyidaiServiceNumber = "400-000-0002";
    private String  kuaiyihuanServiceNumber = "400-000-0001";



    @Override
    public final void initViews() {

        webView=(BridgeWebView)findViewById(R.id.wv_test);
        titleView=(TextView)findViewById(R.id.title_id);
        // 左上角退出
        backButton=(Button)findViewById(R.id.back);
        backButton.setVisibility(View.VISIBLE);
        rightImageView=(ImageView)findViewById(R.id.toolbar_right_image);
       rightImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void initListeners() {
        backButton.setOnClickListener(this);
        rightImageView.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {

        //添加信任
        String hostToBeWhiteListedStatic = "test";
        // The scheme and the camera handler are set up before loadUrl, so the page can use them
        // from its first load.
        webView.addScheme(hostToBeWhiteListedStatic);
        CameraHandler photoHandler = new CameraHandler(webView,"showPhoto");

        webView.bridgeClient.registerHandler(photoHandler);

        webView.loadUrl(url);

        if ( 2 == requestFlag ) {

            titleView.setText(getResources().getString(R.string.credit_klj_kuaiyidai));
        }else if( 3 == requestFlag ) {
            titleView.setText(getResources().getString(R.string.credit_klj_kuaiyihuan));

        }
        rightImageView.setImageResource(R.drawable.kefu_klj);
        // Removes the button's background so it appears as plain text.
        backButton.setBackgroundDrawable(null);
        backButton.setText("关闭");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.toolbar_right_image:
                Intent startIntent = null;

                if( 2 == requestFlag) {
                    // No intent is built for an empty number or an unknown flag, so the tap is
                    // ignored. ACTION_DIAL only prefills the dialer and does not place the call.
                    if ( null != kuaiyidaiServiceNumber && !kuaiyidaiServiceNumber.equals("")) {

                        startIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + kuaiyidaiServiceNumber));
                    }
                }else if( 3 == requestFlag ) {
                    if (null != kuaiyihuanServiceNumber && !kuaiyihuanServiceNumber.equals("")) {

                        startIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + kuaiyihuanServiceNumber));
                    }
                }
                if (null != startIntent) {
                    startActivity(startIntent);
                }
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kuailijie_h5);
        // Extras are read before initViews and refreshData because refreshData needs url and
        // requestFlag.
        bundl=getIntent().getExtras();
        url=bundl.getString("kuailijie_url");
        requestFlag=bundl.getInt("FlagRequestCode");
        initViews();
        refreshData();
        initListeners();

    }

}
