/*
 * Shows one image, loaded from the picPath extra that createArgs builds. onCreate calls initViews
 * before refreshData because loading needs the image view. The back icon simply finishes the
 * screen.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.utils.ImageLoader;

public class PhotoBrowerActivity extends BaseActivity implements View.OnClickListener {

    private ImageView photoView;

    /**
     * Pass the bundle as the intent extras; refreshData reads the stored value back from them.
     */
    public static Bundle createArgs(String bg_url) {
        Bundle bundle = new Bundle();
        bundle.putString("picPath", bg_url);
        return bundle;
    }


    @Override
    public final void initViews() {
        photoView = (ImageView) findViewById(R.id.pv_images);
    }

    @Override
    public final void initListeners() {
        findViewById(R.id.ic_action_back).setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras there is nothing to show, so the screen closes at once.
        if (bundle == null) {
            finish();
        } else {
            String bg_url = bundle.getString("picPath");
            // An empty or missing path leaves the view blank rather than calling the loader.
            if (!TextUtils.isEmpty(bg_url)) {
                ImageLoader.load(photoView, bg_url);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_browser);
        initViews();
        refreshData();
        initListeners();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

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
}
