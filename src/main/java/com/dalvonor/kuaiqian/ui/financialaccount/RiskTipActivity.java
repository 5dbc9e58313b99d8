/*
 * Shows a risk-mismatch notice before a purchase and reports the user's choice back to the caller
 * through the activity result. The text is built from the assessment flag and the member and
 * product risk levels that start puts into the extras. The caller gets RESULT_OK only when the
 * user taps continue. Closing, or going to reassessment, finishes without setting a result, so the
 * caller sees the default canceled outcome.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.common.text.MessageText;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewActivity;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.SecondaryButton;

import lib.analytics.EventTracker;

public class RiskTipActivity extends BaseActivity implements View.OnClickListener {

    private SecondaryButton reappraiseButton;
    private ImportantButton continueBuyButton;
    private ImageView closeImage;
    private TextView riskTipText;

    /**
     * 风险等级代码转换为显示文本，未知等级按R1处理
     */
    private String getRiskLevelText(String riskLevel) {
        String s;
        // A null level becomes "" so the string switch does not throw; it and any unlisted code
        // such as "R9" fall to the default and read as the R1 text.
        switch (riskLevel == null ? "" : riskLevel) {
            case "R1":
                s = getString(R.string.risk_level_r1);
                break;
            case "R2":
                s = getString(R.string.risk_level_r2);
                break;
            case "R3":
                s = getString(R.string.risk_level_r3);
                break;
            case "R4":
                s = getString(R.string.risk_level_r4);
                break;
            case "R5":
                s = getString(R.string.risk_level_r5);
                break;
            default:
                s = getString(R.string.risk_level_r1);
                break;
        }
        return s;
    }

    /**
     * Launches for result with request code 100, so the caller's onActivityResult must check that
     * code; isAccess is stored under the "isAssessed" key that refreshData reads.
     */
    public static void start(Activity activity, String isAccess, String memberLevel, String productLevel) {
        Intent intent = new Intent(activity, RiskTipActivity.class);
        intent.putExtra("isAssessed", isAccess);
        intent.putExtra("memberRiskLevel", memberLevel);
        intent.putExtra("productRiskLevel", productLevel);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public final void initViews() {
        reappraiseButton = (SecondaryButton) findViewById(R.id.sb_reappraise);
        continueBuyButton = (ImportantButton) findViewById(R.id.ib_continue_buy);
        closeImage = (ImageView) findViewById(R.id.iv_close);
        riskTipText = (TextView) findViewById(R.id.tv_risk_tip);
    }

    @Override
    public final void initListeners() {
        reappraiseButton.setOnClickListener(this);
        continueBuyButton.setOnClickListener(this);
        closeImage.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The product level fills the first format slot and the member level the second; both
            // pass through getRiskLevelText, so missing levels still produce text.
            String riskTip = String.format(MessageText.getMessage("BC011T000002"),
                    getRiskLevelText(bundle.getString("productRiskLevel")),
                    getRiskLevelText(bundle.getString("memberRiskLevel")));
            // "N" puts a not-assessed note in front and labels the button for a first evaluation;
            // "Y" shows the notice alone with a reassess label; any other value leaves the
            // layout's default text on both views.
            if ("N".equals(bundle.getString("isAssessed"))) {
                riskTipText.setText(getString(R.string.has_not_assessed) + riskTip);
                reappraiseButton.setText(R.string.immediately_evaluate);
            } else if ("Y".equals(bundle.getString("isAssessed"))) {
                riskTipText.setText(riskTip);
                reappraiseButton.setText(R.string.reappraise);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sb_reappraise:
                EventTracker.onEvent(RiskTipActivity.this, "fengxianpinggu_chongxinpinggu");
                // Control continues into the close case, so this screen finishes right after
                // opening the assessment page and sets no result.
                WebViewActivity.start(RiskTipActivity.this, "https://www.wallet.example/seashell/webapp/2016-riskrating/index.html");
            case R.id.iv_close:
                finish();
                break;
            // The only path that sets RESULT_OK, which lets the caller go on with the purchase.
            case R.id.ib_continue_buy:
                EventTracker.onEvent(RiskTipActivity.this, "fengxianpinggu_tongyifengxianpinggu");
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financial_risk_tip);
        // initViews must run first because refreshData writes to riskTipText; listeners are
        // attached last, after the texts are set.
        initViews();
        refreshData();
        initListeners();

    }
}
