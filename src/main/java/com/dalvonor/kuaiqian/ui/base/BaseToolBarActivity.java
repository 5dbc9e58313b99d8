/*
 * Sets up an activity from a subclass layout with an optional toolbar. Feature bits drive the
 * toolbar's back button and right-side controls. onCreate sets the layout, looks up the toolbar,
 * then calls initViews, initListeners and refreshData in that order, so subclass overrides run
 * after the views exist. setFeatures shows and wires toolbar controls and records the bits that
 * setRightText and setRightImage check. The title setters do nothing when the layout has no
 * toolbar.
 */
package com.dalvonor.kuaiqian.ui.base;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;

public abstract class BaseToolBarActivity extends BaseActivity {

    public Toolbar toolbar;
    public boolean titleReady = false;
    public int featureFlags = 0;

    /**
     * the layout resource id
     *
     * @return resource id
     */
    protected abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());
        // titleReady becomes true only when the layout contains R.id.toolbar.
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setContentInsetsAbsolute(0, 0);
            titleReady = true;
        }

        initViews();
        initListeners();
        refreshData();
    }

    public void setTitle(String title) {

        if (titleReady) {
            TextView titleView = (TextView) toolbar.findViewById(R.id.title_id);
            titleView.setText(title);
        }
    }

    public final void setRightText(int resId) {

        // Needs bit 2 from an earlier setFeatures call; otherwise the call is ignored.
        if (titleReady && (featureFlags & 2) != 0) {
            TextView text = (TextView) toolbar.findViewById(R.id.toolbar_right_text);
            text.setText(resId);
        }
    }

    public final void setRightImage(int resId) {

        // Needs bit 8 from an earlier setFeatures call; otherwise the call is ignored.
        if (titleReady && (featureFlags & 8) != 0) {
            ImageView image = (ImageView) toolbar.findViewById(R.id.toolbar_right_image);
            image.setImageResource(resId);
        }
    }

    /**
     * Called by clicks on the right text and the right image; empty by default.
     */
    public void cancelHijackCheck() {
    }

    /**
     * Called by the second left button, bit 0x10; empty by default.
     */
    protected void onLeftButton2Clicked() {
        //default implementation
    }

    public final void setTitleRes(int res) {

        if (titleReady) {
            TextView titleView = (TextView) toolbar.findViewById(R.id.title_id);
            titleView.setText(res);
        }
    }

    // Flag bits: 1 back button, 2 right text, 8 right image, 0x10 second left button
    public final void setFeatures(int featureFlags) {

        // Bits accumulate across calls, but only the bits in this call's argument show and wire
        // views. For example, setFeatures(9), which is 1 | 8, shows the back button and right
        // image and lets setRightImage work. A toolbar is required, because titleReady is not
        // checked.
        this.featureFlags |= featureFlags;

        if ((featureFlags & 1) != 0) {
            toolbar.findViewById(R.id.back).setVisibility(View.VISIBLE);
            toolbar.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Back goes through showHijackWarning, which finishes the activity unless a
                    // subclass overrides it.
                    showHijackWarning();
                }
            });
        }

        if ((featureFlags & 2) != 0) {
            toolbar.findViewById(R.id.toolbar_right_text).setVisibility(View.VISIBLE);
            toolbar.findViewById(R.id.toolbar_right_text).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    cancelHijackCheck();
                }

            });
        }

        if ((featureFlags & 8) != 0) {
            toolbar.findViewById(R.id.toolbar_right_image).setVisibility(View.VISIBLE);
            toolbar.findViewById(R.id.toolbar_right_image).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    cancelHijackCheck();
                }
            });
        }

        if ((featureFlags & 0x10) != 0) {
            toolbar.findViewById(R.id.toolbar_left_button2).setVisibility(View.VISIBLE);
            toolbar.findViewById(R.id.toolbar_left_button2).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onLeftButton2Clicked();
                }
            });
        }
    }

    public void showHijackWarning() {
        finish();
    }

    @Override
    public void initViews() {
        //do nothing
    }

    @Override
    public void initListeners() {
        //do nothing
    }

    @Override
    public void refreshData() {
        //do nothing
    }
}
