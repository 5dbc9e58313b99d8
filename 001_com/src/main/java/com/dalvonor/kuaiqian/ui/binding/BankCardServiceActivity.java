/*
 * Shows one bound bank card from the "intent_bank_info" extra and offers actions on it. A row
 * opens its bill in BankCardBillActivity, another dials the bank's service number, and
 * cancelHijackCheck shows a dialog to unbind or modify the card. refreshData fills the card views
 * and sets bankCard and servicePhone, which the click listeners and dialog callbacks read later;
 * until it runs, both fields are null. Unbinding sends a request whose task is kept in bindTask,
 * and a BankBindResponse then sets result 18 and finishes. Modifying starts
 * BindBankCardFirstActivity for a result with request code 8091.
 */
package com.dalvonor.kuaiqian.ui.binding;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.shared.ConfigManager;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BankBindResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.network.task.NetworkTask;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.utils.ImageLoader;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.widget.alert.CommonDialog;
import com.dalvonor.kuaiqian.widget.dialog.BankCardActionDialog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import lib.analytics.EventTracker;
import lib.volleylib.com.android.volley.toolbox.NetworkImageView;

import org.json.JSONObject;

public class BankCardServiceActivity extends BaseToolBarActivity {

    private RelativeLayout rootLayout;
    private TextView bankNameText;
    private TextView cardTypeText;
    private ImageView cardTypeIcon;
    private TextView cardTypeLabel;
    private TextView panStartText;
    private TextView panEndText;
    private NetworkImageView bankLogo;
    private RelativeLayout bankPhoneLayout;
    private RelativeLayout bankBillLayout;

    /**
     * Dial prompt, built on the first tap of the phone row and then reused, so its message keeps
     * the number servicePhone held at that time.
     */
    CommonDialog callDialog;
    private BankInfo2 bankCard;
    private BankCardActionDialog actionDialog;
    /**
     * Task of the unbind request, kept so onDestroy can cancel it.
     */
    private NetworkTask<?> bindTask;

    /**
     * Bank service number taken from the "phoneNoJsonForBanks" config; it stays null when the
     * first lookup fails, and the phone row then does nothing.
     */
    String servicePhone;

    /**
     * Same bank codes as BankCardBillActivity, but mapped to the plain background drawables;
     * lookups use the lower-cased code.
     */
    private static Map<String, Integer> bankBackgrounds = Collections.unmodifiableMap(new HashMap<String, Integer>() {
        {
            put("abc", R.drawable.bg_bank_card_green);
            put("cmbc", R.drawable.bg_bank_card_green);
            put("psbc", R.drawable.bg_bank_card_green);
            put("bsb", R.drawable.bg_bank_card_green);
            put("scb", R.drawable.bg_bank_card_green);
            put("cbhb", R.drawable.bg_bank_card_green);

            put("bcom", R.drawable.bg_bank_card_blue);
            put("jsb", R.drawable.bg_bank_card_blue);
            put("ccb", R.drawable.bg_bank_card_blue);
            put("cib", R.drawable.bg_bank_card_blue);
            put("sdb", R.drawable.bg_bank_card_blue);
            put("spdb", R.drawable.bg_bank_card_blue);
            put("srcb", R.drawable.bg_bank_card_blue);
            put("shb", R.drawable.bg_bank_card_blue);

            put("bea", R.drawable.bg_bank_card_red);
            put("boc", R.drawable.bg_bank_card_red);
            put("citic", R.drawable.bg_bank_card_red);
            put("cmb", R.drawable.bg_bank_card_red);
            put("csrcb", R.drawable.bg_bank_card_red);
            put("dlb", R.drawable.bg_bank_card_red);
            put("gdb", R.drawable.bg_bank_card_red);
            put("hxb", R.drawable.bg_bank_card_red);
            put("icbc", R.drawable.bg_bank_card_red);

            put("bsb_2", R.drawable.bg_bank_card_yellow);
            put("nbcb", R.drawable.bg_bank_card_yellow);
            put("pab", R.drawable.bg_bank_card_yellow);

            put("ceb", R.drawable.bg_bank_card_purple);
        }
    });

    @Override
    public final void initViews() {
        super.initViews();
        setFeatures(1);
        setTitleRes(R.string.title_bank_service);
        setRightText(R.string.settings_manage);
        this.rootLayout = (RelativeLayout) findViewById(R.id.rl_root);
        this.bankNameText = (TextView) findViewById(R.id.bank_name);
        this.cardTypeText = (TextView) findViewById(R.id.card_type);
        this.cardTypeIcon = (ImageView) findViewById(R.id.iv_card_type);
        this.cardTypeLabel = (TextView) findViewById(R.id.tv_card_type);
        this.panStartText = (TextView) findViewById(R.id.pan_start);
        this.panEndText = (TextView) findViewById(R.id.pan_end);
        this.bankLogo = (NetworkImageView) findViewById(R.id.bank_logo);
        this.bankPhoneLayout = (RelativeLayout) findViewById(R.id.rl_bank_phone);
        this.bankBillLayout = (RelativeLayout) findViewById(R.id.rl_bank_bill);
    }

    @Override
    public final void initListeners() {
        super.initListeners();
        bankBillLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.track(BankCardServiceActivity.this, "kaguanli_kazhangdan");
                Intent intent = new Intent(BankCardServiceActivity.this, BankCardBillActivity.class);
                // The bill screen reads the card back under this same "intent_bank_info" key.
                intent.putExtra("intent_bank_info", bankCard);
                startActivity(intent);
            }
        });
        bankPhoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no service number, the tap is ignored and no dialog is shown.
                if (!TextUtils.isEmpty(servicePhone)) {
                    if (null == callDialog) {
                        callDialog = new CommonDialog.Builder(BankCardServiceActivity.this)
                                .setMessage(servicePhone)
                                .setNegativeButton(R.string.cancel)
                                .setPositiveButton(R.string.call)
                                .setPositiveListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The dialog is dismissed before dialling. If the dial
                                        // screen fails to start, for example because no app
                                        // handles ACTION_DIAL, the error is caught and logged.
                                        callDialog.dismiss();
                                        try {
                                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + servicePhone));
                                            startActivity(intent);
                                        } catch (Exception ignore) {
                                            LogUtils.logError(ignore);
                                        }
                                    }
                                })
                                .create();
                    }
                    callDialog.show();
                }
            }
        });
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_bank_card_service;
    }

    @Override
    public final void refreshData() {
        super.refreshData();
        // The extra must be a BankInfo2 with a non-null bankCode, as bankCode is dereferenced
        // below without a check.
        bankCard = (BankInfo2) getIntent().getSerializableExtra("intent_bank_info");
        // Bind background
        Integer background = bankBackgrounds.get(bankCard.bankCode.toLowerCase(Locale.US));
        // Codes missing from the map fall back to the green background.
        if (null == background) {
            background = R.drawable.bg_bank_card_green;
        }
        this.rootLayout.setBackgroundResource(background);
        // Bind data
        String cardType = bankCard.cardType;
        String bankCode = bankCard.bankCode;
        // Only cardType "2" is shown as debit; any other value, null included, shows as credit.
        if ("2".equals(cardType)) {
            this.cardTypeText.setText(R.string.debit_card);
        } else {
            this.cardTypeText.setText(R.string.credit_card);
        }
        this.bankNameText.setText(bankCard.bankName);
        String pan = bankCard.getCardNumber();
        try {
            // The card number is split into its first four characters, a space and the next two,
            // plus its last four: "1234567890123456" gives "1234 56" and "3456". A null number, or
            // one shorter than six characters, throws on this line before either text is set, and
            // the error is logged.
            this.panStartText.setText(pan.substring(0, 4) + " " + pan.substring(4, 6));
            this.panEndText.setText(pan.substring(pan.length() - 4));
        } catch (Exception ignore) {
            LogUtils.logError(ignore);
        }
        // Change icon
        String url = "https://www.cardpay.example/mobsup/static/bank/bank-icon/images/bank_" + bankCode.toLowerCase(Locale.US) + ".png";
        // The whole URL is lower-cased again, so bankCode "CMB" yields .../bank_cmb.png.
        url = url.toLowerCase(Locale.US);
        ImageLoader.load(bankLogo, url);
        // Bind safe card
        if (bankCard.isSafeCard()) {
            this.cardTypeLabel.setText(R.string.safe_card);
            this.cardTypeIcon.setVisibility(View.VISIBLE);
            this.cardTypeIcon.setImageResource(R.drawable.ic_card_anquanka);
        } else {
            this.cardTypeLabel.setText("");
            this.cardTypeIcon.setVisibility(View.GONE);
        }
        // Get service phone
        String configValue = ConfigManager.getValue("phoneNoJsonForBanks");
        try {
            JSONObject json = new JSONObject(configValue);
            servicePhone = json.getString(bankCard.bankCode);
        } catch (Exception ignore) {
            LogUtils.logError(ignore);
        }
    }

    @Override
    protected final void cancelHijackCheck() {
        // The action dialog is created on first use and reused afterwards. Its listener reads
        // bankCard when a button is pressed, not when the dialog is built.
        super.cancelHijackCheck();
        if (null == actionDialog) {
            actionDialog = new BankCardActionDialog(this);
            actionDialog.listener = (new BankCardActionDialog.ActionListener() {
                @Override
                public void onUnbind() {
                    // Unbinding sends the request that RequestFactory builds from bankCard and
                    // shows the wait message while it runs; the reply comes back to onTaskSuccess.
                    bindTask = BankCardServiceActivity.this.sendRequestWithLoading(
                            RequestFactory.create(bankCard),
                            BankCardServiceActivity.this,
                            R.string.wait_message, true);
                }

                @Override
                public void onModify() {
                    Intent intent = new Intent(BankCardServiceActivity.this, BindBankCardFirstActivity.class);
                    intent.putExtra("mbankinfo", bankCard);
                    intent.putExtra("businessType", 4);
                    // The card goes along under "mbankinfo" with businessType 4, and the screen is
                    // started for a result under request code 8091.
                    startActivityForResult(intent, 8091);
                }
            });
            actionDialog.unbindButton.setText(R.string.unbind);
            actionDialog.modifyButton.setText(R.string.modify_card_info);
        }
        actionDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bindTask is set only once unbinding starts, so it is still null if the user never
        // unbound.
        if (null != bindTask) {
            bindTask.cancel();
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        // Any BankBindResponse ends the screen with result code 18. It is not matched against a
        // stored request as the bill fragments do.
        if (response instanceof BankBindResponse) {
            setResult(18);
            finish();
        }
    }
}
