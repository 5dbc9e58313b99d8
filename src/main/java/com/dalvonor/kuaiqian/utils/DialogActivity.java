/*
 * Shows a message passed in the starting intent's extras, with a close icon and up to two buttons.
 * When the "url" extra is an http or https address, a confirm button opens it in
 * WebViewPageActivity with the "title" extra and then closes. Otherwise only a single
 * acknowledging button is shown. Every button and the close icon finish the activity.
 */
package com.dalvonor.kuaiqian.utils;

import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewPageActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.widget.HideKeyboardButton;

/**
 * 通用弹框提示页面
 */
public class DialogActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = BaseActivity.class.getSimpleName();
    private TextView messageView;
    private TextView cancelButton;
    private HideKeyboardButton confirmButton;
    private String url;
    private String title;
    /**
     * 1 when url is a network URL and the confirm button opens it; 0 otherwise.
     */
    private int urlMode;

    @Override
    public final void initViews() {
        messageView = (TextView) findViewById(R.id.tv_base_dialog_message);
        cancelButton = (HideKeyboardButton) findViewById(R.id.btn_cancel);
        confirmButton = (HideKeyboardButton) findViewById(R.id.btn_confirm);
    }

    @Override
    public final void initListeners() {
        findViewById(R.id.img_base_dialog_finish).setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {

    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.btn_confirm: {
                // Opens the page only in URL mode; the activity finishes in both modes.
                if (urlMode == 1) {
                    startActivity(WebViewPageActivity.newIntent(this, title, url, false));
                }
                finish();
            }
            break;
            case R.id.img_base_dialog_finish: {
                finish();
            }
            break;
            case R.id.btn_cancel: {
                finish();
            }
            break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_activity_layout);
        LogUtils.debug(TAG, TAG);
        initViews();
        initListeners();
        Bundle bundle = getIntent().getExtras();

        // Without extras there is nothing to show, so the activity closes before reading any
        // values.
        if (bundle == null) {
            finish();
            return;
        }

        String message = bundle.getString("message");
        url = bundle.getString("url");
        title = bundle.getString("title");

        messageView.setText(message);

        // URLUtil.isNetworkUrl accepts only http and https addresses, so other schemes are treated
        // as no link.
        if (InputValidator.isEmpty(url) || !URLUtil.isNetworkUrl(url)) {
            urlMode = 0;
        } else {
            urlMode = 1;
            findViewById(R.id.divider).setVisibility(View.VISIBLE);
        }

        // Without a link the confirm button is removed, and the cancel button alone acknowledges
        // the message.
        if (urlMode == 0) {
            confirmButton.setVisibility(View.GONE);
            cancelButton.setText("知道了");
        } else {
            cancelButton.setText("关闭");
            confirmButton.setText("去看看");
        }
    }
}
