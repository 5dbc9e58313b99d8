/*
 * Collects a bank card number as the first step of real-name verification, sends it to a card
 * query, and on a valid reply opens RealNameAuthSecondActivity with the card's details. The intent
 * action picks one of two modes. In normal mode the whole number is typed; in shortcut mode a
 * known card is passed in, and only its middle digits are typed, which must rebuild that card's
 * number. The text watcher regroups input and enables Next, onClick sends the query, and
 * onTaskSuccess checks the reply. Failed shortcut matches are counted in PreferenceManager, and at
 * the limit a dialog offers to switch to normal mode.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.data.prefs.PreferenceManager;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BankCardQueryResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.binding.QuerySupporttingCardsActivity;
import com.dalvonor.kuaiqian.ui.coupon.util.EditTextHelper;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.StepLayout;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialog;

import lib.analytics.EventTracker;

public class RealNameAuthFirstActivity extends BaseActivity implements View.OnClickListener {

    private TextView centerTitle;
    private ImageView leftButton;
    private Button rightButton;
    private ImportantButton nextButton;
    private StepLayout stepLayout;

    private TextView supportingCardsView;
    private TextView bindCardTipsView;
    private TextView numberTextView;
    private TextView preSixCardView;
    private TextView lastFourCardView;
    EditText cardNoEditText;
    private ImageView clearButton;

    private String cardNumber;

    private ProgressDialog progDialog;
    private ApiRequest request;

    private String bankName;
    private String bankCode;
    private String bankType;

    private String title;

    private String cardType;

    public static final String ACTION_SHORTCUT = "shortcut";
    public static final String ACTION_NORMAL = "normal";
    /**
     * Only an exact match with ACTION_SHORTCUT turns shortcut mode on, so any other action,
     * including null, behaves as normal mode. The fail dialog can change this to ACTION_NORMAL
     * while the screen is open.
     */
    String action;
    private String titleText;

    /**
     * 传递输入的银行卡号
     */
    private String inputCardNumber;

    /**
     * Known card passed in the intent under bankInfo; read only in shortcut mode, where its cardNo
     * supplies the shown prefix and suffix and is compared with the rebuilt number.
     */
    private BankInfo2 bankInfo = null;

    /**
     * Regroups the digits with spaces after every edit and keeps the caret in place. Calling
     * setText inside afterTextChanged runs this watcher again, and the fields below carry state
     * between those two calls.
     */
    private TextWatcher cardNoTextWatcher = new TextWatcher() {

        private String lastText = "";
        int lastCursor;
        // lastText and lastCursor hold the text and caret from the previous call; selfChanging is
        // true only while the watcher's own setText is being processed.
        boolean selfChanging = false;

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            // nothing
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // nothing
        }

        @Override
        public final void afterTextChanged(Editable editable) {
            boolean isShortcut = ACTION_SHORTCUT.equals(action);
            cardNumber = cardNoEditText.getText().toString().replaceAll(" ", "");
            String newText = editable.toString();
            String temp = newText.replaceAll(" ", "");
            String text;
            if (isShortcut) {
                // Shortcut grouping is 2-4-4, continuing the 4+2 prefix shown beside the field.
                // Typing 123456789 gives "12 3456 789", which is exactly the 11 characters the
                // filter allows.
                text = temp.replaceAll("(.{0,2})(.{0,4})(.{0,4})", "$1 $2 $3").trim();
            } else {
                // Normal grouping is blocks of four, at most five. For example, 1234567812345678
                // becomes "1234 5678 1234 5678"; the empty trailing groups leave spaces that trim
                // removes.
                text = temp.replaceAll("(.{0,4})(.{0,4})(.{0,4})(.{0,4})(.{0,4})", "$1 $2 $3 $4 $5").trim();
            }

            // In the re-entrant call the caret is placed relative to where it was before the
            // reformat: one back if the text shrank, one forward if a space was added, otherwise
            // unchanged. This keeps it beside the edited digit instead of wherever setText leaves
            // it.
            if (selfChanging) {
                if (newText.length() < lastText.length()) {// 删除的情况
                    lastCursor -= 1;
                    cardNoEditText.setSelection(lastCursor < 0 ? 0 : lastCursor);
                } else {
                    if (newText.length() > lastText.length()) {// 增加的情况
                        cardNoEditText.setSelection(lastCursor + 1);
                    } else {
                        cardNoEditText.setSelection(lastCursor);
                    }
                }
            }
            lastText = newText;
            lastCursor = cardNoEditText.getSelectionStart();
            // The field is rewritten only when the grouping differs. The nested call then sees
            // already-formatted text and clears selfChanging, which ends the recursion.
            if (!text.equals(newText)) {
                selfChanging = true;
                cardNoEditText.setText(text);
            } else {
                selfChanging = false;
            }

            // Next needs 12 digits in normal mode but only 2 in shortcut mode, where just the
            // middle digits are typed. The clear icon shows whenever any digit is present.
            int cardNumberLength = editable.toString().replace(" ", "").length();
            if (cardNumberLength >= 12 || (isShortcut && cardNumberLength >= 2)) {
                nextButton.setEnabled(true);
            } else {
                nextButton.setEnabled(false);
            }

            clearButton.setVisibility(cardNumberLength > 0 ? View.VISIBLE : View.GONE);
        }
    };
    private int businessType;

    private int currentStep;

    private int totalStep;

    /**
     * Extras for the businessType 6 entry: with four steps and currentstep 1, refreshData shows
     * step 2 of 4, and the next screen receives step 3. The shortpan value travels under its own
     * key beside the title.
     */
    public static Bundle createArguments(String title, String shortpan) {
        Bundle bundle = new Bundle();
        bundle.putInt("businessType", 6);
        bundle.putString("title", title);
        bundle.putString("shortpan", shortpan);
        bundle.putInt("totalStep", 4);
        bundle.putInt("currentstep", 1);

        return bundle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_auth_first);
        // The action must be read before updateViewsForMode, which depends on it; refreshData must
        // also run first, because the tip text depends on cardType.
        action = getIntent().getAction();

        initViews();
        initListeners();
        refreshData();
        updateViewsForMode();
        hijackCheckEnabled = true;

        EditTextHelper.setup(cardNoEditText);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The progress dialog is dismissed so it is not left attached to a destroyed window.
        if (progDialog != null) {
            progDialog.dismiss();
        }

        inputCardNumber = AppConfig.getDefaultCardNo();
        cardNoEditText.setText(AppConfig.getDefaultCardNo());
    }

    @Override
    public final void initViews() {
        progDialog = new ProgressDialog(this);

        centerTitle = (TextView) findViewById(R.id.centerTitleId);
        leftButton = (ImageView) findViewById(R.id.leftButtonId);
        rightButton = (Button) findViewById(R.id.rightButtonId);
        rightButton.setVisibility(View.GONE);
        nextButton = (ImportantButton) findViewById(R.id.nextButtonId);

        cardNoEditText = (EditText) findViewById(R.id.et_card_no);

        supportingCardsView = (TextView) findViewById(R.id.supportting_cards);
        numberTextView = (TextView) findViewById(R.id.textNumber);

        preSixCardView = (TextView) findViewById(R.id.tvPreSixCardNo);
        lastFourCardView = (TextView) findViewById(R.id.tvLastFourCardNo);
        bindCardTipsView = (TextView) findViewById(R.id.bindCardTips);

        stepLayout = (StepLayout) findViewById(R.id.imageline);
        clearButton = (ImageView) findViewById(R.id.iv_card_no_clear);
    }

    @Override
    public final void initListeners() {

        cardNoEditText.addTextChangedListener(cardNoTextWatcher);
        leftButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        supportingCardsView.setOnClickListener(this);
        findViewById(R.id.wenhao).setOnClickListener(this);
    }

    @Override
    public final void refreshData() {

        // step layout
        stepLayout.rebuildSteps(3, 1);

        // Without extras, businessType stays 0 and cardType stays null, and isCardTypeMatched then
        // treats null like "3".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            businessType = bundle.getInt("businessType");
            titleText = bundle.getString("title");
            totalStep = bundle.getInt("totalStep");
            currentStep = bundle.getInt("currentstep");
            cardType = bundle.getString("cardtype");
            // A cardType of "1" or "2" limits which card type is accepted; an empty or missing
            // value becomes "3", which accepts both.
            if (TextUtils.isEmpty(cardType)) {//默认借贷一体模式
                cardType = "3";
            }
        }

        if (businessType == 6) {
            // steplayout
            centerTitle.setText(titleText);
            // The screen marks the step after the one passed in; for example, 4 steps with
            // currentstep 1 show step 2 of 4.
            stepLayout.rebuildSteps(totalStep, currentStep + 1);
        } else {
            title = getIntent().getStringExtra("title");
            if (TextUtils.isEmpty(title)) {
                centerTitle.setText(R.string.creditcard_name_authenti_title);
            } else {
                centerTitle.setText(title);
            }
        }

    }

    /**
     * Applies the mode to each view that differs between shortcut and normal input. It runs from
     * onCreate and again when the fail dialog switches to normal mode, so every setting is written
     * for both modes.
     */
    final void updateViewsForMode() {
        boolean isShortcut = ACTION_SHORTCUT.equals(action);
        if (isShortcut) {
            bindCardTipsView.setText(R.string.shortcut_realname_lacknum_tip);
        } else if("1".equals(cardType)) {
            bindCardTipsView.setText(getString(R.string.entry_credit_card_no));
        } else if("2".equals(cardType)){
            bindCardTipsView.setText(getString(R.string.entry_jieji_card_no));
        } else {
            bindCardTipsView.setText(getString(R.string.entry_card_no));
        }
        findViewById(R.id.wenhao).setVisibility(isShortcut ? View.INVISIBLE : View.VISIBLE);
        preSixCardView.setVisibility(isShortcut ? View.VISIBLE : View.GONE);
        lastFourCardView.setVisibility(isShortcut ? View.VISIBLE : View.GONE);

        cardNoEditText.setHint(isShortcut ? getString(R.string.shortcut_realname_input_lacked_number) : getString(R.string.entry_hint_title));
        cardNoEditText.setGravity(isShortcut ? Gravity.CENTER : Gravity.CENTER_VERTICAL | Gravity.LEFT);
        // The limit counts spaces: 23 characters fit 19 digits in groups of four, and 11 fit the
        // 2-4-3 shortcut middle.
        cardNoEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(isShortcut ? 11 : 23)});

        supportingCardsView.setVisibility(isShortcut ? View.INVISIBLE : View.VISIBLE);
        numberTextView.setVisibility(isShortcut ? View.GONE : View.VISIBLE);

        // Shortcut mode needs a bankInfo extra whose cardNo has at least six digits. For
        // 1234567890123456789 the prefix reads "1234 56" and the suffix "6789".
        if (isShortcut) {
            bankInfo = (BankInfo2) getIntent().getSerializableExtra("bankInfo");
            String cardNo = bankInfo.cardNo;
            preSixCardView.setText(cardNo.substring(0, 4) + " " + cardNo.substring(4, 6));
            lastFourCardView.setText(cardNo.substring(cardNo.length() - 4));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A RESULT_OK (-1) from the 8083 request made in onTaskSuccess is passed back and this
        // screen closes. Any other result leaves the user here.
        if (requestCode == 8083 && -1 == resultCode) {
            setResult(resultCode);
            finish();
        }
    }

    /**
     * Set once the shortcut failure count reaches the limit on this screen. Together with that
     * stored count, it makes leaving through back or the header return result 1.
     */
    private boolean tryLimitReached = false;

    @Override
    public void onBackPressed() {
        if (tryLimitReached && PreferenceManager.getInstance().getInt("shortcut_try_num", 0) >= AppConfig.getMaxTryCount()) {
            setResult(1);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId://返回
                //如果是失败超过maxtry次后的结果
                if (tryLimitReached && PreferenceManager.getInstance().getInt("shortcut_try_num", 0) >= AppConfig.getMaxTryCount()) {
                    setResult(1);
                }
                finish();
                break;

            case R.id.iv_card_no_clear:
                // Clearing the field runs the watcher, which disables Next and hides this icon.
                cardNoEditText.setText("");
                break;

            case R.id.supportting_cards://支持银行卡
                Intent mintent = new Intent(this, QuerySupporttingCardsActivity.class);
                // The supported-cards list receives the same cardType that limits which cards this
                // screen accepts.
                mintent.putExtra("cardType", cardType );
                mintent.putExtra("umeng_model_name", "umeng_model_shiming" );
                startActivity(mintent);
                break;
            case R.id.nextButtonId:
                if (businessType == 6) {
                    EventTracker.track(this, "wangjizhifumima_shimingjianquan_kahao");
                } else {
                    EventTracker.track(this, "shiming_kahao_xiayibu");
                }

                // In shortcut mode the full number is rebuilt from prefix, typed middle and
                // suffix. For example, "1234 56" + "78 9012 345" + "6789" gives
                // 1234567890123456789 once the spaces are removed.
                if (ACTION_SHORTCUT.equals(action)) {
                    String preSixCardNo = preSixCardView.getText().toString();
                    String lastFourCardNo = lastFourCardView.getText().toString();
                    inputCardNumber = preSixCardNo + cardNoEditText.getText().toString() + lastFourCardNo;
                    inputCardNumber = inputCardNumber.replaceAll(" ", "");
                    EventTracker.track(this, "kuaijieshiming_xiayibu");
                } else {
                    inputCardNumber = cardNoEditText.getText().toString().replaceAll(" ", "");
                }

                // The request is kept so that onTaskSuccess can ignore any response that
                // matchesRequest does not tie to it.
                request = RequestFactory.createRequest(inputCardNumber);
                sendRequest(request, this);
                break;

            case R.id.wenhao:
                Bundle bundle = IntelligentRobotActivity.buildArguments("实名认证");
                Intent intent = new Intent(this, IntelligentRobotActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        if (!matchesRequest(request, response))
            return;

        // Only card-query responses are handled; the queried bank code, name and type are kept to
        // build the next screen's BankInfo2.
        if (response instanceof BankCardQueryResponse) {
            bankCode = ((BankCardQueryResponse) response).bankCode;
            bankName = ((BankCardQueryResponse) response).bankName;
            bankType = ((BankCardQueryResponse) response).bankType;

            if (ACTION_SHORTCUT.equals(action)) {
                //要检验用户输入的完整卡号是否匹配传入的银行卡号
                dismissLoading();

                // Shortcut success needs an exact match with the passed card's number, and that
                // card's own cardType must pass isCardTypeMatched. The queried bankType is not
                // used in this branch.
                String bankCardNo = bankInfo.cardNo;
                String cardTypeValue = bankInfo.cardType;
                if (TextUtils.isEmpty(bankCardNo)) {
                    ToastUtils.showToast("银行卡号错误");
                } else if (bankCardNo.equals(inputCardNumber)) {
                    if(isCardTypeMatched(cardTypeValue)) {
                        Intent intent = new Intent(this, RealNameAuthSecondActivity.class);
                        intent.setAction(ACTION_SHORTCUT);

                        Bundle bundle = getIntent().getExtras();
                        if (bundle == null) {
                            bundle = new Bundle();
                        }
                        bundle.putSerializable("bankInfo", bankInfo);
                        // Outside businessType 6 the next screen is told step 2 of 3; with
                        // businessType 6 it gets two past this screen's step, so 1 becomes 3.
                        if (businessType != 6) {
                            totalStep = 3;
                            currentStep = 1;
                        }

                        if (businessType == 6) {
                            bundle.putInt("currentstep", currentStep + 2);
                        } else {
                            bundle.putInt("currentstep", currentStep + 1);
                        }
                        bundle.putInt("totalStep", totalStep);

                        intent.putExtras(bundle);
                        startActivityForResult(intent, 8083);
                        //成功后清空
                        PreferenceManager.getInstance().putInt("shortcut_try_num", 0);
                    } else {
                        ToastUtils.showToast("您填写的银行卡不在受理范围内");
                    }

                } else {
                    // A mismatch raises the count stored under shortcut_try_num, which the code
                    // here resets only on a shortcut success. If getMaxTryCount() returned 3, the
                    // first two misses would show a toast and the third would set tryLimitReached
                    // and open the dialog.
                    int try_num = PreferenceManager.getInstance().getInt("shortcut_try_num", 0) + 1;
                    PreferenceManager.getInstance().putInt("shortcut_try_num", try_num);

                    if (try_num < AppConfig.getMaxTryCount()) {
                        ToastUtils.showToast(R.string.shortcut_realname_fail_once_message);
                    } else {
                        tryLimitReached = true;

                        // The dialog is built on the first miss at the limit and reused after
                        // that. Its first button only dismisses it so the user can retype; the
                        // second drops to normal mode.
                        if (failDialog == null) {
                            failDialog = new CommonDialog.Builder(this)
                                    .setMessage(getString(R.string.shortcut_realname_fail_message))
                                    .setPositiveButton(R.string.shortcut_realname_reinput_cmd)
                                    .setNegativeButton(R.string.shortcut_realname_ignore_cmd)
                                    .build();
                            failDialog.setFirstClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    failDialog.dismiss();
                                }
                            });
                            failDialog.setSecondClickListener(new View.OnClickListener() {//清空文本框，修改ui
                                @Override
                                public void onClick(View v) {
                                    // The action is changed first so that the watcher, run by
                                    // clearing the field, and updateViewsForMode both see normal
                                    // mode. The intent's action is updated as well.
                                    action = ACTION_NORMAL;//正常模式
                                    getIntent().setAction(action);

                                    cardNoEditText.setText(null);
                                    updateViewsForMode();
                                    failDialog.dismiss();
                                }
                            });
                        }

                        // Skipped if the dialog is already visible or the destroyed flag is set.
                        if (!failDialog.isShowing() && !destroyed) {
                            failDialog.show();
                        }
                    }
                }
            } else {//正常的模式

                dismissLoading();
                // Normal mode checks the queried bankType against this screen's cardType. For
                // example, a cardType of "1" rejects a reply with bankType "2" and shows the
                // out-of-range toast.
                if (isCardTypeMatched(bankType)) {
                    Intent intent = new Intent(this, RealNameAuthSecondActivity.class);
                    intent.setAction(ACTION_NORMAL);

                    // A new BankInfo2 built from the query result and the typed number; it shadows
                    // the bankInfo field, which stays unchanged.
                    BankInfo2 bankInfo = new BankInfo2();
                    bankInfo.bankCode = bankCode;
                    bankInfo.cardType = bankType;
                    bankInfo.cardNo = inputCardNumber;
                    bankInfo.bankName = bankName;

                    Bundle bundle = getIntent().getExtras();
                    if (bundle == null) {
                        bundle = new Bundle();
                    }
                    bundle.putSerializable("bankInfo", bankInfo);
                    if (businessType != 6) {
                        totalStep = 3;
                        currentStep = 1;
                    }
                    bundle.putInt("totalStep", totalStep);
                    bundle.putInt("businessType", businessType);

                    // The step defaults to one past this screen; businessType 6 replaces it with
                    // two past and also forwards the title.
                    bundle.putInt("currentstep", currentStep + 1);

                    if (businessType == 6) {
                        bundle.putString("title", titleText);
                        bundle.putInt("currentstep", currentStep + 2);
                    }

                    intent.putExtras(bundle);
                    startActivityForResult(intent, 8083);
                } else {
                    ToastUtils.showToast("您填写的银行卡不在受理范围内");
                }
            }
        }
    }

    //模糊匹配
    private boolean isCardTypeMatched(String type) {
        // A cardType of "1" or "2" accepts only the same type. Any other value, including "3" and
        // null, accepts "1" or "2", so an empty or unknown type from the reply is always rejected.
        if("1".equals(cardType)){
            return "1".equals(type);
        }
        if("2".equals(cardType)){
            return "2".equals(type);
        }
        return "1".equals(type) || "2".equals(type);
    }

    CommonDialog failDialog;
}
