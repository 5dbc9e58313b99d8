/*
 * Shows the header of one bank card passed in the "intent_bank_info" extra and hosts a
 * BankCardBillFragment for that card in fl_container. refreshData picks a background by bank code
 * and fills in the card type, the bank name and the last four card digits. It also loads the bank
 * logo from a URL built from the code and marks safe cards. The fragment is added only while
 * fl_container is empty, so a later refreshData just rebinds the header views.
 */
package com.dalvonor.kuaiqian.ui.binding;

import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.bill.fragment.BankCardBillFragment;
import com.dalvonor.kuaiqian.utils.ImageLoader;
import com.dalvonor.kuaiqian.utils.LogUtils;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import lib.volleylib.com.android.volley.toolbox.NetworkImageView;

public class BankCardBillActivity extends BaseToolBarActivity {

    private RelativeLayout cardLayout;
    private TextView bankNameText;
    private TextView cardTypeText;
    private ImageView cardTypeIcon;
    private TextView cardTypeLabel;
    private TextView panEndText;
    private NetworkImageView bankLogo;

    /**
     * Maps lower-case bank codes to the "_rect" card backgrounds. Lookups lower-case the code with
     * Locale.US first. The anonymous ArrayMap subclass fills itself in its instance initializer
     * and is then wrapped read-only.
     */
    private static Map<String, Integer> bankBackgrounds = Collections.unmodifiableMap(new ArrayMap<String, Integer>() {
        {
            put("abc", R.drawable.bg_bank_card_green_rect);
            put("cmbc", R.drawable.bg_bank_card_green_rect);
            put("psbc", R.drawable.bg_bank_card_green_rect);
            put("bsb", R.drawable.bg_bank_card_green_rect);
            put("scb", R.drawable.bg_bank_card_green_rect);
            put("cbhb", R.drawable.bg_bank_card_green_rect);

            put("bcom", R.drawable.bg_bank_card_blue_rect);
            put("jsb", R.drawable.bg_bank_card_blue_rect);
            put("ccb", R.drawable.bg_bank_card_blue_rect);
            put("cib", R.drawable.bg_bank_card_blue_rect);
            put("sdb", R.drawable.bg_bank_card_blue_rect);
            put("spdb", R.drawable.bg_bank_card_blue_rect);
            put("srcb", R.drawable.bg_bank_card_blue_rect);
            put("shb", R.drawable.bg_bank_card_blue_rect);

            put("bea", R.drawable.bg_bank_card_red_rect);
            put("boc", R.drawable.bg_bank_card_red_rect);
            put("citic", R.drawable.bg_bank_card_red_rect);
            put("cmb", R.drawable.bg_bank_card_red_rect);
            put("csrcb", R.drawable.bg_bank_card_red_rect);
            put("dlb", R.drawable.bg_bank_card_red_rect);
            put("gdb", R.drawable.bg_bank_card_red_rect);
            put("hxb", R.drawable.bg_bank_card_red_rect);
            put("icbc", R.drawable.bg_bank_card_red_rect);

            put("bsb_2", R.drawable.bg_bank_card_yellow_rect);
            put("nbcb", R.drawable.bg_bank_card_yellow_rect);
            put("pab", R.drawable.bg_bank_card_yellow_rect);

            put("ceb", R.drawable.bg_bank_card_purple_rect);
        }
    });

    @Override
    public final void initViews() {
        super.initViews();
        setTitleRes(R.string.title_bank_card_bill);
        setFeatures(1);
        this.cardLayout = (RelativeLayout) findViewById(R.id.rl_bank_card);
        this.bankNameText = (TextView) findViewById(R.id.bank_name);
        this.cardTypeText = (TextView) findViewById(R.id.card_type);
        this.cardTypeIcon = (ImageView) findViewById(R.id.iv_card_type);
        this.cardTypeLabel = (TextView) findViewById(R.id.tv_card_type);
        this.panEndText = (TextView) findViewById(R.id.pan_end);
        this.bankLogo = (NetworkImageView) findViewById(R.id.bank_logo);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_bank_card_bill;
    }

    @Override
    public final void refreshData() {
        super.refreshData();

        // The extra must be a BankInfo2 with a non-null bankCode, since bankCode is dereferenced
        // below without a check.
        BankInfo2 bankInfo2 = (BankInfo2) getIntent().getSerializableExtra("intent_bank_info");
        // Bind background
        Integer background = bankBackgrounds.get(bankInfo2.bankCode.toLowerCase(Locale.US));
        if (null == background) {
            // A code not in the map gets the plain green drawable, not a "_rect" one.
            background = R.drawable.bg_bank_card_green;
        }
        this.cardLayout.setBackgroundResource(background);
        // Bind data
        String cardType = bankInfo2.cardType;
        String bankCode = bankInfo2.bankCode;
        // Only cardType "2" shows as debit; any other value, null included, shows as credit.
        if ("2".equals(cardType)) {
            this.cardTypeText.setText(R.string.debit_card);
        } else {
            this.cardTypeText.setText(R.string.credit_card);
        }
        this.bankNameText.setText(bankInfo2.bankName);
        String pan = bankInfo2.getCardNumber();
        try {
            // The last four characters of the card number go into the pan_end format; "12345678"
            // passes "5678". A null number, or one shorter than four characters, throws here and
            // is logged, and panEndText keeps its old text.
            this.panEndText.setText(getString(R.string.pan_end, pan.substring(pan.length() - 4)));
        } catch (Exception ignore) {
            LogUtils.logError(ignore);
        }
        // Change icon
        String url = "https://www.cardpay.example/mobsup/static/bank/bank-icon/images/bank_" + bankCode.toLowerCase(Locale.US) + ".png";
        // The second lower-casing covers the whole URL; with bankCode "ICBC" the logo is loaded
        // from .../bank_icbc.png.
        url = url.toLowerCase(Locale.US);
        ImageLoader.load(bankLogo, url);
        // Bind safe card
        if (bankInfo2.isSafeCard()) {
            this.cardTypeLabel.setText(R.string.safe_card);
            this.cardTypeIcon.setVisibility(View.VISIBLE);
            this.cardTypeIcon.setImageResource(R.drawable.ic_card_anquanka);
        } else {
            this.cardTypeLabel.setText("");
            this.cardTypeIcon.setVisibility(View.GONE);
        }
        // 添加Fragment
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            // After the activity is recreated, the FragmentManager restores the earlier fragment
            // into fl_container, so the null check stops a second one from being stacked on it.
            BankCardBillFragment fragment = BankCardBillFragment.newInstance(bankInfo2);
            // commit() schedules the transaction rather than running it at once. A fragment is
            // added to fl_container only when none is there yet.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
        }
    }
}
