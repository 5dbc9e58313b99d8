/*
 * Shows the user's balance and account level and leads to the upgrade, deposit and withdraw
 * screens. loadData creates the presenter, which fetches both values and reports back through
 * showBalance and onResult. loadData uses depositLayout, so bindViews must have run before it.
 * Deposit and withdraw are started for a result with codes 1001 and 1002, and the balance is
 * fetched again when either returns OK. Code 1000 carries updated account flags that replace the
 * presenter's copy and redraw the level.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountbalance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.deposit.DepositActivity;
import com.dalvonor.kuaiqian.appmodule.setting.upgradeaccount.UpgradeAccountLevelActivity;
import com.dalvonor.kuaiqian.appmodule.withdraw.WithdrawActivity;
import com.dalvonor.kuaiqian.data.model.AccountFlags;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

/**
 * The Account Balance {@link android.app.Activity}.
 */
public class AccountBalanceActivity extends BaseToolBarActivity implements View.OnClickListener, AccountBalanceContract.BalanceView {

    private TextView balanceView;
    private ImageView levelIcon;
    private TextView currentLevel;
    private TextView upgradeLevel;
    private RelativeLayout depositLayout;

    /**
     * Null until loadData runs; onClick and onActivityResult both call it without a check.
     */
    private AccountBalancePresenter presenter = null;

    @Override
    public final void showBalance(String balance) {
        balanceView.setText(balance);
    }

    @Override
    public final void onResult(boolean shouldShow, String levelText, int imageId) {
        // The upgrade entry shows only when the presenter says so; it is hidden at level three and
        // for unknown levels.
        upgradeLevel.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        levelIcon.setImageResource(imageId);
        currentLevel.setText(levelText);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackIcon(1);
        this.setTitleRes(R.string.title_account_balance);
    }

    /**
     * Set content view here.
     */
    @Override
    protected final int getLayoutId() {

        return R.layout.activity_account_balance;
    }

    /**
     * Retrieve view references here.
     */
    @Override
    protected final void bindViews() {

        super.bindViews();
        this.balanceView = (TextView) this.findViewById(R.id.tv_account_balance_value);
        this.levelIcon = (ImageView) this.findViewById(R.id.iv_account_level_icon);
        this.currentLevel = (TextView) this.findViewById(R.id.tv_current_account_level);
        this.upgradeLevel = (TextView) this.findViewById(R.id.tv_upgrade_account_level);
        this.depositLayout = (RelativeLayout) this.findViewById(R.id.rl_deposit_layout);
    }

    /**
     * Initialize listeners here.
     */
    @Override
    protected final void initListeners() {
        super.initListeners();

        this.findViewById(R.id.rl_upgrade_account_layout).setOnClickListener(this);
        this.depositLayout.setOnClickListener(this);
        this.findViewById(R.id.rl_withdraw_layout).setOnClickListener(this);
    }

    /**
     * Setup customized data here.
     */
    @Override
    protected final void loadData() {

        super.loadData();
        this.presenter = new AccountBalancePresenter(this);
        this.presenter.loadBalance();
        this.presenter.loadAccountLevel();
        // Deposit and withdraw rows are visible only when their remote switch value is exactly
        // "1"; any other value, including a missing one, hides them.
        depositLayout.setVisibility("1".equals(OmsSwitchManager.getSwitchValue
                ("rechargeVisible")) ? View.VISIBLE : View.GONE);
        findViewById(R.id.rl_withdraw_layout).setVisibility("1".equals(OmsSwitchManager.getSwitchValue
                ("withdrawVisible")) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing on this page.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                // Reads the AccountFlags stored under "memberAuthDto". The flags replace the
                // presenter's copy, and the level is redrawn only when textOne is non-empty.
                case 1000:
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        AccountFlags
                                accountFlags = (AccountFlags) bundle.getSerializable("memberAuthDto");
                        if (accountFlags != null) {
                            presenter.setMemberAuth(accountFlags);
                            if (StringUtil.isNotEmpty(accountFlags.textOne)) {
                                presenter.updateLevel(accountFlags.textOne);
                            }
                        }
                    }
                    break;
                // 1001 and 1002 match the deposit and withdraw request codes used in onClick;
                // either return may have changed the balance, so it is fetched again.
                case 1001:
                    presenter.loadBalance();
                    break;
                case 1002:
                    presenter.loadBalance();
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_upgrade_account_layout:
                // Does nothing until the member-auth flags have been loaded or returned by a
                // result.
                if (presenter.getMemberAuth() != null) {
                    UpgradeAccountLevelActivity
                            .start(AccountBalanceActivity.this, presenter.getMemberAuth());
                }
                break;
            case R.id.rl_deposit_layout:
                // When real-name authentication is missing, checkRealNameAuth shows its own dialog
                // and the deposit screen is not opened.
                if (presenter.checkRealNameAuth()) {
                    Intent intent = new Intent(AccountBalanceActivity.this, DepositActivity.class);
                    startActivityForResult(intent, 1001);
                }
                break;
            case R.id.rl_withdraw_layout:
                if (presenter.checkRealNameAuth()) {
                    Intent withdrawIntent = new Intent(AccountBalanceActivity.this, WithdrawActivity.class);
                    startActivityForResult(withdrawIntent, 1002);
                }
                break;
        }
    }
}
