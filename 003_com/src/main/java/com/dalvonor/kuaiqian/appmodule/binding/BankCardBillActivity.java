/*
 * Shows a bank card header above that card's transaction list. initViews binds the header views.
 * onRefresh2 reads the BankCardInfo passed under "intent_bank_info" and styles the header from it:
 * background colour by bank code, card type text, bank name, last four digits, a logo loaded by
 * bank code, and the safe-card badge. It then adds a BankCardBillFragment for the same card into
 * fl_container.
 */
package com.dalvonor.kuaiqian.appmodule.binding;

import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.bill.generalorder.bankcard.BankCardBillFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.util.ImageUtils;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

/**
 * 银行流水
 */
public class BankCardBillActivity extends BaseToolBarActivity {
    /**
     * Bank logo image, loaded from a network address that is built from the bank code.
     */
    private NetworkImageView bankLogoView;
    /**
     * Header container whose background drawable is chosen by bank code.
     */
    private RelativeLayout cardLayout;
    private TextView bankNameView;
    private TextView cardTypeView;
    private TextView panEndView;
    /**
     * Safe-card icon; it is shown only for safe cards and is otherwise set to GONE.
     */
    private ImageView cardTypeIcon;
    private TextView cardTypeLabel;

    @Override
    public final void initViews() {
        super.initViews();
        setToolbarTitle(R.string.title_bank_card_bill);
        setNavigationType(1);

        cardLayout = (RelativeLayout) findViewById(R.id.rl_bank_card);

        bankNameView = (TextView) findViewById(R.id.bank_name);
        cardTypeView = (TextView) findViewById(R.id.card_type);
        cardTypeIcon = (ImageView) findViewById(R.id.iv_card_type);
        cardTypeLabel = (TextView) findViewById(R.id.tv_card_type);
        panEndView = (TextView) findViewById(R.id.pan_end);

        bankLogoView = (NetworkImageView) findViewById(R.id.bank_logo);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_bank_card_bill;
    }

    @Override
    public final void onRefresh2() {
        super.onRefresh2();

        // The intent must carry a BankCardInfo with a non-null bankCode under this key. A missing
        // extra or a null bankCode throws NullPointerException on the next line.
        BankCardInfo cardInfo = (BankCardInfo) getIntent().getSerializableExtra("intent_bank_info");

        int colorId;
        // Example: bankCode "ICBC" lowercases to "icbc" and gets bg_bank_card_red_rect. An
        // unlisted code such as "xyz" falls back to bg_bank_card_green, which is the non-rect
        // drawable.
        Integer integer = bankColors.get(cardInfo.bankCode.toLowerCase());
        if (integer != null) {
            colorId = integer;

        } else {
            colorId = R.drawable.bg_bank_card_green;
        }
        cardLayout.setBackgroundResource(colorId);

        String type = cardInfo.cardType;
        String bankCode = cardInfo.bankCode;

        // Only type "2" is labelled a debit card. Every other value, including null, is labelled a
        // credit card.
        if ("2".equals(type)) {
            cardTypeView.setText(R.string.debit_card);

        } else {
            cardTypeView.setText(R.string.credit_card);
        }

        bankNameView.setText(cardInfo.bankName);
        // The last four digits are passed as the format argument of the pan_end string resource.
        panEndView.setText(getString(R.string.pan_end, cardInfo.getLastFourDigits()));
        // The logo address ends in "bank_" plus the lowercased bank code plus ".png", and the
        // whole address is lowercased again with Locale.US.
        ImageUtils.loadNetworkImage(bankLogoView, ("https://www.payments.example/mobsup/static/bank/bank-icon/images/bank_" + bankCode.toLowerCase(Locale.US) + ".png").toLowerCase(Locale.US));

        // Safe cards get the label text and a visible icon. Other cards get an empty label and a
        // GONE icon, so the header collapses that slot.
        if (cardInfo.isSafeCard()) {// 安全卡
            cardTypeLabel.setText(R.string.safe_card);
            cardTypeIcon.setVisibility(View.VISIBLE);
            cardTypeIcon.setImageResource(R.drawable.ic_card_anquanka);

        } else {
            cardTypeLabel.setText("");
            cardTypeIcon.setVisibility(View.GONE);
        }

        // The fragment receives the same card info as the header. It is added with add rather than
        // replace, so each onRefresh2 call puts one more fragment into fl_container.
        BankCardBillFragment fragment = BankCardBillFragment.newInstance(cardInfo);
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, fragment)
                .commit();
    }

    /**
     * Lookup from lowercase bank code to header background drawable, in five colour groups (green,
     * blue, red, yellow, purple). It is wrapped as unmodifiable. "bsb" and "bsb_2" are separate
     * keys in different colour groups.
     */
    private static Map<String, Integer> bankColors = Collections.unmodifiableMap(new ArrayMap<String, Integer>() {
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
}
