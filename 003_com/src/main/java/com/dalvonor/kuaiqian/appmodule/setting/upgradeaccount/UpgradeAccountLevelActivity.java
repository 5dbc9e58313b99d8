/*
 * Screen for raising the account level. It implements the upgrade view contract that
 * UpgradeAccountPresenter drives, and handles clicks itself. It keeps one image view per level, a
 * title, a hint text and a container layout. It also holds a fragment manager with an
 * identity-authentication fragment, plus its presenter. Before any instance exists, a static block
 * calls into ELibrary once when the class loads.
 */
package com.dalvonor.kuaiqian.appmodule.setting.upgradeaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.setting.upgradeaccount.fragment.IdentityAuthenticationFragment;
import com.dalvonor.kuaiqian.data.model.AccountInfo;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

public class UpgradeAccountLevelActivity extends BaseToolBarActivity implements View.OnClickListener, UpgradeAccountContract.UpgradeView {
    private FragmentManager fragmentManager;
    private IdentityAuthenticationFragment identityFragment;
    /**
     * The three image views line up with the three drawable ids that the contract's showLevels
     * passes.
     */
    private ImageView firstImageView;
    private ImageView secondImageView;
    private ImageView thirdImageView;
    private TextView titleTextView;
    private LinearLayout containerLayout;
    private TextView hintTextView;
    /**
     * The presenter keeps this activity as its view, and LevelQueryCallback calls back into that
     * view.
     */
    private UpgradeAccountPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTMwNw==");
    }

    /**
     * Static entry point that takes the calling Activity and the AccountInfo to show.
     */
    public static void start(Activity activity, AccountInfo accountInfo) {}

    private void initViews() {}

    @Override
    public final void onLoading() {}

    @Override
    public final void setLoading(boolean z) {}

    @Override
    public final void showLevels(boolean isLoading, int currentLevel, int maxLevel, int nextLevel, int minLevel) {}

    @Override
    public final void showLevelInfo(boolean isLowest, int currentLevel, String lendText) {}

    @Override
    protected final void onCreateContent() {}

    @Override
    public final void onLoaded() {}

    /**
     * LevelQueryCallback passes a drawable id here, or 0 when the level step matched neither
     * success picture.
     */
    @Override
    public final void setLevelIcon(int iconResId) {}

    @Override
    public final void setLevelDesc(String levelDesc) {}

    @Override
    public final void onRefresh2() {}

    @Override
    protected final int getLayoutId() {
        // Layout resource id handed to the base toolbar activity.
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {}

    @Override
    public void onBackPressed() {}

    @Override
    public void onClick(View v) {}

    @Override
    protected void onCreate(Bundle bundle) {}
}
