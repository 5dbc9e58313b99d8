/*
 * Full-screen viewer that loads the image at the "picPath" intent extra into a single ImageView.
 * The back icon closes it.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;

/**
 * 照片浏览
 */
public class PhotoBrowerActivity extends BaseActivity implements View.OnClickListener {

    private ImageView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_browser);
        // 查找控件ID
        initViews();
        // 加载资源
        updateViews();
        // 控件事件绑定
        bindListeners();
    }

    @Override
    public void initViews() {
        photoView = findViewById(R.id.pv_images);
    }

    @Override
    public void bindListeners() {
        findViewById(R.id.ic_action_back).setOnClickListener(this);
    }

    @Override
    public void updateViews() {
        Bundle bundle = this.getIntent().getExtras();
        // With no extras at all the screen closes at once. The views found by initViews are
        // unused.
        if (bundle == null) {
            finish();
        } else {
            String url = bundle.getString("picPath");
            // An empty or missing path leaves the ImageView as inflated, and the screen stays
            // open.
            if (!TextUtils.isEmpty(url)) {
                ImageUtils.loadImageDefault(url, photoView);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_action_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
