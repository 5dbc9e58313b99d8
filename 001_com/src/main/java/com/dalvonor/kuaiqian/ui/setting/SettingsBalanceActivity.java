/*
 * Shows the account balance, the top-up and withdraw entries, and the account level. onCreate
 * shows the static cached balance when opened with the settings action, and otherwise clears it
 * and queries; it also requests the recharge switch and the member level. Responses are routed by
 * matchesRequest. The balance is formatted to two decimals, cached and shown; the switch flag
 * shows or hides the top-up row; the level is stored in memberAuth and drawn by showHijackWarning.
 * Top-up and withdraw need real-name authentication, and a RESULT_OK from either child closes this
 * screen with RESULT_OK.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.AccountInfo;
import com.dalvonor.kuaiqian.model.AccountInfo3;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.AccountInfoResponse;
import com.dalvonor.kuaiqian.model.response.BalanceResponse2;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.RechargeSwitchResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.deposit.DepositMoneyActivityV2;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.setting.upgradeaccount.UpgradeAccountLevelActivity;
import com.dalvonor.kuaiqian.ui.withdraw.WithdrawFirstActivityV2;
import com.dalvonor.kuaiqian.utils.RealNameNavigator;

import java.math.BigDecimal;

public class SettingsBalanceActivity extends BaseActivity implements View.OnClickListener {
    /** 账户余额 */
    private TextView balanceValue;

    private ImageView leftButton;
    private Button rightButton;
    private TextView titleView;

    private ImageView levelIcon;
    private TextView levelText;
    private TextView upgradeText;

    private RelativeLayout inpourLayout;
    /**
     * Session captured at construction and used for the real-name checks on the top-up and
     * withdraw clicks.
     */
    private AccountInfo3 userState;

    private ApiRequest balanceTask, rechargeSwitchTask, levelTask;
    /**
     * Null until the level response arrives, and while it is null the upgrade click does nothing.
     */
    private AccountInfo memberAuth;

    /** 缓存用户余额 */
    private static String cachedBalance = "0.00";

    public SettingsBalanceActivity() {
        this.userState = UserSession.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The action is read before super.onCreate but used only after the views exist.
        boolean fromSettings = "com.dalvonor.kuaiqian.BALANCE_FROM_SETTING_ACTION".equals(getIntent().getAction());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_balance);

        initViews();
        initData();
        initListeners();

        // onResume always follows onCreate and calls loadBalance, so the balance is queried on
        // every open. From settings the cached value is shown only until that response arrives.
        if (fromSettings) {
            // 来自设置页面，使用已缓存的余额
            balanceValue.setText(cachedBalance);
        } else {
            // 清空缓存的余额并重新查询
            cachedBalance = "";
            loadBalance();
        }

        rechargeSwitchTask = RequestFactory.createSwitchRequest("1");
        sendRequest(rechargeSwitchTask, this);

        levelTask = RequestFactory.createMemberAuthRequest();
        sendRequest(levelTask, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries each time the screen returns to the foreground, e.g. after a child activity
        // ends without RESULT_OK.
        loadBalance();
    }

    private void loadBalance() {
        // Queries the account number held in the session's accountInfo.
        balanceTask = RequestFactory.createBalanceRequest(UserSession.getInstance().accountInfo.accountNo);
        sendRequestQuietly(balanceTask, this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initViews() {
        balanceValue = (TextView) findViewById(R.id.tv_account_balance_value);
        leftButton = (ImageView) findViewById(R.id.leftButtonId);
        rightButton = (Button) findViewById(R.id.rightButtonId);
        titleView = (TextView) findViewById(R.id.centerTitleId);
        inpourLayout = (RelativeLayout)findViewById(R.id.rl_inpour);
        levelIcon = (ImageView) findViewById(R.id.iv_icon);
        levelText = (TextView) findViewById(R.id.tv_current_account_level);
        upgradeText = (TextView) findViewById(R.id.tv_upgrade);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.rl_inpour).setOnClickListener(this);
        findViewById(R.id.rl_cash).setOnClickListener(this);
        findViewById(R.id.leftButtonId).setOnClickListener(this);
        findViewById(R.id.layout_upgrade_account).setOnClickListener(this);
    }

    @Override
    public void initData() {
        rightButton.setVisibility(android.view.View.GONE);
        titleView.setText("账户余额");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                finish();
                break;
            case R.id.layout_upgrade_account:
                if (memberAuth != null) {
                    UpgradeAccountLevelActivity.start(this, memberAuth);
                }
                break;
            case R.id.rl_inpour: {

                // Users who are not real-name authenticated are routed to real-name auth with a
                // tag string. Authenticated users open the deposit screen with request code 1001,
                // which onActivityResult handles.
                if (!userState.isRealNameAuthenticated()) {
                    RealNameNavigator.openRealNameAuth(this, true, false, "shimingrukou_balance_recharge");
                } else {
                    startActivityForResult(new Intent(this, DepositMoneyActivityV2.class), 1001);
                }

                break;
            }
            case R.id.rl_cash: {
                // Same gate as top-up, but the tag differs and the withdraw screen uses request
                // code 1000.
                if (!userState.isRealNameAuthenticated()) {
                    RealNameNavigator.openRealNameAuth(this, true, false, "shimingrukou_balance_out_natvie");
                } else {
                    startActivityForResult(new Intent(this, WithdrawFirstActivityV2.class), 1000);
                }

                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored for all three request codes.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case 1000: {
                //提现
                setResult(RESULT_OK);
                finish();
                break;
            }

            case 1001: {
                //充值
                setResult(RESULT_OK);
                finish();
                break;
            }

            case 1002: {
                // Reads the account info stored under memberAuthDto. It replaces memberAuth and
                // redraws the level only when a level was already loaded.
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    AccountInfo auth = (AccountInfo) bundle.getSerializable("memberAuthDto");
                    if (memberAuth != null) {
                        memberAuth = auth;
                        showHijackWarning();
                    }
                }
                break;
            }
        }
    }

    /**
     * Maps level "1", "2" and "3" to an icon and a Roman numeral; the upgrade hint shows for 1 and
     * 2 and is hidden for 3. Any other code, or one rejected by isValidLevel, leaves the views as
     * they were.
     */
    private void showHijackWarning() {
        if (memberAuth != null) {
            String levelCode = memberAuth.level;
            if (InputValidator.isValidLevel(levelCode)) {
                if ("1".equals(levelCode)) {//1级账户
                    levelIcon.setImageResource(R.drawable.pic_1leizhanghu);
                    levelText.setText(getString(R.string.current_account_level, "I"));
                    upgradeText.setVisibility(View.VISIBLE);
                } else if ("2".equals(levelCode)) {//2级账户
                    levelIcon.setImageResource(R.drawable.pic_2leizhanghu_copy);
                    levelText.setText(getString(R.string.current_account_level, "II"));
                    upgradeText.setVisibility(View.VISIBLE);
                } else if ("3".equals(levelCode)) {//3级账户
                    levelIcon.setImageResource(R.drawable.pic_3leizhanghu_copy_2);
                    levelText.setText(getString(R.string.current_account_level, "III"));
                    upgradeText.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onTaskError(String info, BaseResponse response) {
        super.onTaskError(info, response);
        if (matchesRequest(balanceTask, response)) {
            // On failure the last cached value is shown, which is "" after onCreate has cleared it
            // and before any success.
            balanceValue.setText(cachedBalance);
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        if (matchesRequest(balanceTask, response)) {
            // bdReal stays null when the response is not a BalanceResponse2, and it is passed to
            // formatAmount as null.
            BigDecimal bdReal = null;
            if (response instanceof BalanceResponse2) {
                BalanceResponse2 balanceResp = (BalanceResponse2) response;
                bdReal = balanceResp.balance;
            }
            String temp = InputValidator.formatAmount(bdReal, 2);
            cachedBalance = temp;
            balanceValue.setText(cachedBalance);
        } else if (matchesRequest(rechargeSwitchTask, response)) {
            if (response instanceof RechargeSwitchResponse) {
                RechargeSwitchResponse switchResponse = (RechargeSwitchResponse) response;
                String switchFlag = switchResponse.switchFlag;
                // A flag other than "1" or "0" leaves the top-up row's visibility unchanged.
                if ("1".equals(switchFlag)) {//打开
                    inpourLayout.setVisibility(View.VISIBLE);
                } else if ("0".equals(switchFlag)) {//关闭
                    inpourLayout.setVisibility(View.GONE);
                }
            }
        } else if (matchesRequest(levelTask, response)) {
            if (response instanceof AccountInfoResponse) {
                AccountInfoResponse accountInfoResponse = (AccountInfoResponse) response;
                memberAuth = accountInfoResponse.accountInfo;
                showHijackWarning();
            }
        }
    }
}
