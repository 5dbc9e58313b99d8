/*
 * Activity base whose setContentView also finds the title_header bar and makes its left area
 * either call onBackPressed or go invisible, as the subclass's isLeftButtonEnabled decides.
 * titleHeaderBar and viewFinder are assigned only there, so setBarTitle does nothing before it has
 * run.
 */
package com.dalvonor.kuaiqian.ui.coupon;

import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.coupon.view.TitleHeaderBar;
import com.dalvonor.kuaiqian.utils.ViewFinder;

@Deprecated
public abstract class BaseTitleBarActivity extends BaseActivity {

    /**
     * Checked once for each setContentView call; the answer is not re-read later.
     */
    protected abstract boolean isLeftButtonEnabled();

    @Override
    public abstract void onBackPressed();

    protected TitleHeaderBar titleHeaderBar;

    public final void setBarTitle(String title) {
        if (titleHeaderBar != null) {
            titleHeaderBar.getTitleTextView().setText(title);
        }
    }

    public ViewFinder viewFinder;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewFinder = new ViewFinder(this);
        // The cast throws ClassCastException if a view with this id exists but is not a
        // TitleHeaderBar.
        titleHeaderBar = (TitleHeaderBar) viewFinder.findView(R.id.title_header);
        if (titleHeaderBar != null) {
            if (isLeftButtonEnabled()) {
                titleHeaderBar.setLeftOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            } else {
                // INVISIBLE rather than GONE keeps the container's space in the layout.
                titleHeaderBar.getLeftViewContainer().setVisibility(View.INVISIBLE);
            }
        }

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void refreshData() {

    }

}
