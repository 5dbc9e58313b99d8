/*
 * Shows the "application under review" result screen for a credit application, using the
 * CreditApplyResponse passed in the intent extra "KEY_RESPONSE_M184". refreshData copies its time,
 * message, info and first tip into text views, and the config flag
 * "showIncreaseCreditTipWhenApply" decides whether a tappable tip row appears. initListeners
 * attaches clicks to the views that initViews looked up, so initViews has to run first. The OK
 * button closes the screen, and the tip row logs an event and opens a web page.
 */
package com.dalvonor.kuaiqian.ui.credit;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.config.ConfigManager;
import com.dalvonor.kuaiqian.data.config.MessageCatalog;
import com.dalvonor.kuaiqian.model.response.CreditApplyResponse;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.framework.widget.view.HideKeyboardButton;

import lib.analytics.EventTracker;

/**
 * 额度申请结果显示页面
 */
public class CreditApplyResultApplyingActivity extends BaseToolBarActivity implements View.OnClickListener {

    private HideKeyboardButton okButton;
    private LinearLayout tieLayout;
    private TextView tieText;

    /**
     * Resolved once, when the activity is constructed, from the message catalog; it becomes the
     * text of the tip row when the config flag is "1".
     */
    private final String bizCode =  MessageCatalog.getMessage("BC012T000009");
    @Override
    public final void initViews() {
        super.initViews();
        tieLayout = (LinearLayout) findViewById(R.id.tielayout);
        tieText = (TextView) findViewById(R.id.tietext);
        okButton = (HideKeyboardButton) findViewById(R.id.btn_ok);
    }

    @Override
    public final void initListeners() {
        super.initListeners();
        tieLayout.setOnClickListener(this);
        okButton.setOnClickListener(this);

    }

    @Override
    public final void refreshData() {
        super.refreshData();

        setFeatures(1);
        setTitle(getString(R.string.credits_apply_progress));

        Intent intent = getIntent();
        // With no intent or no response extra, every text view keeps its layout default and the
        // tip row keeps its layout visibility.
        if(intent != null) {
            CreditApplyResponse applyResult = (CreditApplyResponse) intent.getSerializableExtra("KEY_RESPONSE_M184");
            if(applyResult!=null){
                // Each field falls back to "" when InputValidator.isEmpty reports it empty, so the
                // views get a plain empty string in that case.
                String applyTime = InputValidator.isEmpty(applyResult.applyTime) ? "" : applyResult.applyTime;
                String resultMsg = InputValidator.isEmpty(applyResult.resultMsg) ? "" : applyResult.resultMsg;
                String resultInfo = InputValidator.isEmpty(applyResult.resultInfo) ? "" : applyResult.resultInfo;
                String firstTip = InputValidator.isEmpty(applyResult.firstTip) ? "" : applyResult.firstTip;

                ((TextView)findViewById(R.id.shoulitime)).setText(IApplication.getAppContext().getString(R.string.shoulitime) + applyTime);
                ((TextView)findViewById(R.id.applying_msg)).setText(resultMsg);
                ((TextView)findViewById(R.id.applying_info)).setText(resultInfo);
                ((TextView)findViewById(R.id.applying_msginfo)).setText(firstTip);

                // Only "1" and "0" change the row: "1" fills and shows it, "0" hides it, and any
                // other value leaves the visibility from the layout.
                if (ConfigManager.getValue("showIncreaseCreditTipWhenApply").equals("1")) {
                    tieText.setText(bizCode);
                    tieLayout.setVisibility(View.VISIBLE);
                } else if (ConfigManager.getValue("showIncreaseCreditTipWhenApply").equals("0")) {
                    tieLayout.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_credit_apply_result_applying;
    }

    @Override
    public void onClick(View v) {
        // btn_ok only closes this screen; the tip row stays open behind the web page it launches.
        switch (v.getId()){
            case R.id.btn_ok:
                finish();
                break;
            case R.id.tielayout:
                EventTracker.onEvent(this, "Kuaiyihua_kaitong_shouye_xiayibu");
                WebViewActivity.start(this, "https://www.wallet.example/seashell/webapp/2016-kyh/default.html#creditImprove");
                break;
        }
    }
}
