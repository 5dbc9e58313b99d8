/*
 * Shows the account's three levels, lets the user tap one, and returns the possibly updated
 * account flags to the caller. start passes an AccountFlags object under "memberAuthDto". initData
 * reads it back, closes the screen when it is absent, and otherwise builds the presenter, parses
 * the current level and asks it to refresh. The remaining view methods update the level icons and
 * their alignment, the level text, an authentication fragment and a congratulation dialog. When a
 * started screen returns RESULT_OK the flags are fetched again through UpgradeAccountPresenter$1,
 * and both back paths hand presenter.memberAuth back with RESULT_OK.
 */
package com.dalvonor.kuaiqian.appmodule.setting.upgradeaccount;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.setting.upgradeaccount.fragment.IdentityAuthenticationFragment;
import com.dalvonor.kuaiqian.data.model.AccountFlags;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.util.DisplayUtil;

public class UpgradeAccountLevelActivity extends BaseToolBarActivity implements View.OnClickListener, UpgradeAccountContract.UpgradeView {

    private IdentityAuthenticationFragment authFragment;
    private FragmentManager fragmentManager;
    private LinearLayout iconLayout;
    private ImageView levelOneIcon, levelTwoIcon, levelThreeIcon;
    private TextView levelHintText, levelText;
    private UpgradeAccountPresenter presenter;

    /** 打开升级账户等级界面 */
    public static void start(Activity mContext, AccountFlags accountFlags) {
        // Opened with request code 1000, so the caller receives the flags that returnResult puts
        // under the same key.
        Intent intent = new Intent(mContext, UpgradeAccountLevelActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("memberAuthDto", accountFlags);
        intent.putExtras(bundle);
        mContext.startActivityForResult(intent, 1000);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_upgrade_account_level;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackIcon(1);
        setTitleRes(R.string.upgrade_account_level);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen returning RESULT_OK triggers a reload, whatever its requestCode; the callback
        // compares the new level with the old one before replacing the flags.
        if (RESULT_OK == resultCode) {
            UpgradeAccountPresenter upgradePresenter = presenter;
            upgradePresenter.accountLevelService.getMemberAuth(new UpgradeAccountPresenter$1(upgradePresenter, upgradePresenter.view));
        }
    }

    @Override
    protected final void onBackClick() {
        returnResult();
    }

    @Override
    public void onBackPressed() {
        returnResult();
    }

    /**
     * Shared by the toolbar back icon and the hardware back button, so leaving always reports
     * RESULT_OK with whatever flags the presenter holds, including ones refreshed after a returned
     * screen.
     */
    private void returnResult() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("memberAuthDto", presenter.memberAuth);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void initView() {
        super.initView();
        levelOneIcon = (ImageView) findViewById(R.id.iv_account_level_one);
        levelTwoIcon = (ImageView) findViewById(R.id.iv_account_level_two);
        levelThreeIcon = (ImageView) findViewById(R.id.iv_account_level_three);
        levelText = (TextView) findViewById(R.id.tv_account_level);
        iconLayout = (LinearLayout) findViewById(R.id.layout_icon_show);
        levelHintText = (TextView) findViewById(R.id.tv_account_level_hint);
    }

    @Override
    public final void initListener() {
        super.initListener();
        levelOneIcon.setOnClickListener(this);
        levelTwoIcon.setOnClickListener(this);
        levelThreeIcon.setOnClickListener(this);
    }

    @Override
    public final void initData() {
        super.initData();

        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            // Without extras or flags there is nothing to show, so the page closes and the
            // presenter is never created.
            finish();
        } else {
            AccountFlags accountFlags = (AccountFlags) bundle.getSerializable("memberAuthDto");
            if (accountFlags == null) {
                finish();
            } else {
                fragmentManager = getSupportFragmentManager();
                presenter = new UpgradeAccountPresenter(this);
                // memberAuth must be set before parseLevel reads its textOne and before the two
                // refresh calls below use it.
                presenter.memberAuth = accountFlags;
                presenter.level = UpgradeAccountPresenter.parseLevel(presenter.memberAuth.textOne);
                presenter.refreshAccountLevel();
                presenter.refreshLevelView();
            }
        }
    }

    @Override
    public final void setLoading(boolean showAuth) {
        /** 页面已结束或销毁时不再提交 Fragment 事务 */
        if (!isFinishing() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !isDestroyed())) {
            // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices are checked
            // by isFinishing alone; fragmentManager is set in initData, so this relies on initData
            // having found flags.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (showAuth) {
                // A fresh fragment is built on each call and replaces whatever the container
                // holds, carrying the current flags as its argument.
                authFragment = new IdentityAuthenticationFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("memberAuthDto", presenter.memberAuth);
                authFragment.setArguments(bundle);
                transaction.replace(R.id.framelayout_upgrade_account_authentication, authFragment);
            } else {
                // Removal happens only for a fragment that is currently added, so a never-shown or
                // already-removed one is left alone.
                if (authFragment != null && authFragment.isAdded()) {
                    transaction.remove(authFragment);
                }
            }
            // commitAllowingStateLoss lets the change go through even after the activity's state
            // is saved, where plain commit would throw.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public final void showLevels(boolean visible, int alignRule, int accountLevelDrawableOneResId, int accountLevelDrawableTwoResId, int accountLevelDrawableThreeResId) {
        // INVISIBLE keeps the row's space, so hiding it does not shift the surrounding layout.
        iconLayout.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        // One third of the screen width, e.g. 1080 px gives 360.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtil.getScreenWidth(this) / 3, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Bottom alignment is always applied; the caller's rule added below sets the horizontal
        // position.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        levelOneIcon.setImageResource(accountLevelDrawableOneResId);
        levelTwoIcon.setImageResource(accountLevelDrawableTwoResId);
        levelThreeIcon.setImageResource(accountLevelDrawableThreeResId);
        // alignRule is a RelativeLayout rule (left, center or right) that lines the layout up with the
        // selected icon.
        layoutParams.addRule(alignRule, RelativeLayout.TRUE);
        iconLayout.setLayoutParams(layoutParams);
    }

    @Override
    public final void showLevelInfo(boolean visible, int gravity, String text) {
        levelText.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        // Receives Gravity LEFT, CENTER or RIGHT from the presenter.
        levelText.setGravity(gravity);
        levelText.setText(text);
    }

    @Override
    public final void setLevelDesc(String subText) {
        levelHintText.setText(subText);
    }

    @Override
    public final void setLevelIcon(int levelUpDrawableResId) {
        // Zero means no dialog; for example the callback passes 0 for a jump from level 1 straight
        // to 3.
        if (levelUpDrawableResId != 0) {
            // The dialog is a final local so the confirm button's listener can dismiss it; nothing
            // else keeps a reference.
            final Dialog dialog = new Dialog(this, R.style.dialog_fullscreen);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_upgrade_congratulation, null);
            ImageView levelUpIcon = (ImageView) view.findViewById(R.id.iv_congratulation_icon);
            levelUpIcon.setImageResource(levelUpDrawableResId);
            view.findViewById(R.id.iv_confirm_known).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setContentView(view);
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_account_level_one:
                // Icons map to levels 1, 2 and 3, and the presenter decides what selecting a level
                // shows.
                presenter.selectLevel(1);
                break;
            case R.id.iv_account_level_two:
                presenter.selectLevel(2);
                break;
            case R.id.iv_account_level_three:
                presenter.selectLevel(3);
                break;
            default:
                break;
        }
    }

}
