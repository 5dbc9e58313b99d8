/*
 * Shows the help center web page in a WebView and offers two buttons that log an analytics event
 * and then open the online service or feedback screen. refreshData optionally reads a URL suffix
 * from the launching intent before the superclass refresh runs. showHijackWarning loads the help
 * page and appends that suffix when one was set.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.WebViewActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;

import lib.analytics.EventTracker;

/**
 * Help center web page with buttons for online service and feedback.
 */
public class HelpAndFeedBackActivity extends WebViewActivity implements View.OnClickListener {

    private Button onlineButton;
    private Button suggestButton;
    /**
     * Optional suffix for the help center URL; null means the base page is loaded.
     */
    private String urlParam;

    @Override
    protected final int getLayoutResId() {
        return R.layout.activity_help_and_feedback;
    }

    @Override
    public final void initViews() {
        super.initViews();
        onlineButton = (Button) findViewById(R.id.btn_left_online);
        suggestButton = (Button) findViewById(R.id.btn_right_suggest);
    }

    @Override
    public final void initListeners() {
        super.initListeners();
        // Relies on initViews having bound both buttons already; otherwise these calls throw a
        // NullPointerException.
        onlineButton.setOnClickListener(this);
        suggestButton.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        Intent intent = getIntent();
        // urlParam stays null unless the extra is non-empty. That selects the plain page URL
        // below.
        if (InputValidator.isNotEmpty(intent.getStringExtra("ExtraUrlString"))) {
            urlParam = intent.getStringExtra("ExtraUrlString");
        }
        // urlParam is assigned before the superclass refresh so that any later page load already
        // sees the new value.
        super.refreshData();
        toolbar.setToolbarTitle(getString(R.string.settings_help_robot));
    }

    @Override
    protected final void showHijackWarning() {
        if (urlParam != null) {
            // urlParam is appended as-is, so it must carry any separator it needs.
            webView.loadUrl("https://www.payapp.example/seashell/webapp/2016-helpCenter/index.html" + urlParam);
        } else {
            webView.loadUrl("https://www.payapp.example/seashell/webapp/2016-helpCenter/index.html");
        }
    }

    @Override
    public void onClick(View view) {
        // Chooses the action by the clicked view's id; clicks from any other view reach default
        // and do nothing.
        switch (view.getId()) {
            case R.id.btn_left_online:
                // Log the analytics event before opening the chosen screen.
                EventTracker.onEvent(this, "OnlineService");
                startActivity(new Intent(this, IntelligentRobotActivity.class));
                break;
            case R.id.btn_right_suggest:
                EventTracker.onEvent(this, "Feedback");
                startActivity(new Intent(this, SuggestActivity.class));
                break;
            default:
                break;
        }
    }
}
