/*
 * Shows one bank card taken from the launching intent and hosts that card's bill list. initViews
 * looks up the card views, and loadData, which depends on them, fills in the background colour,
 * card type, text fields, last four digits, remote logo and primary-card badge. It then adds a
 * BankCardBillFragment for the card once. With no card in the intent, nothing is filled and no
 * list is added.
 */
package com.dalvonor.kuaiqian.appmodule.binding;

import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.bill.generalorder.bankcard.BankCardBillFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ImageLoader2;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

public class BankCardBillActivity extends BaseToolBarActivity {
    /**
     * View references are set in initViews and read by loadData, so they stay null until initViews
     * has run.
     */
    private TextView bankNameView;
    private ImageView bankLogoView;
    private TextView panEndView;
    private RelativeLayout cardLayout;
    private TextView cardTypeView;
    private ImageView cardTypeIcon;
    private TextView cardTypeLabel;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_bank_card_bill;
    }


    @Override
    public final void initViews() {
        super.initViews();
        setTitleRes(R.string.title_bank_card_bill);
        setBackIcon(1);

        cardLayout = (RelativeLayout) findViewById(R.id.rl_bank_card);
        bankNameView = (TextView) findViewById(R.id.bank_name);
        cardTypeView = (TextView) findViewById(R.id.card_type);
        cardTypeIcon = (ImageView) findViewById(R.id.iv_card_type);
        cardTypeLabel = (TextView) findViewById(R.id.tv_card_type);
        panEndView = (TextView) findViewById(R.id.pan_end);
        bankLogoView = (ImageView) findViewById(R.id.bank_logo);
    }

    /**
     * Maps lowercase bank codes to card background drawables; lookups lowercase the name first, so
     * every key must be lowercase. The map is wrapped as unmodifiable, so it cannot change after
     * class initialization.
     */
    private static Map<String, Integer> bankColorByCode = Collections.unmodifiableMap(
            new ArrayMap<String, Integer>() {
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
    public final void loadData() {
        // The base loadData runs first; everything below depends only on the intent extra.
        super.loadData();

        Intent intent = this.getIntent();

        // Null when the intent lacks the extra. The cast throws ClassCastException if the extra is
        // some other Serializable.
        BankCard cardInfo = (BankCard) intent.getSerializableExtra("intent_bank_info");
        if (cardInfo != null) {
            String cardNumber = cardInfo.getLast4Digits();
            // cardName must not be null. It is lowercased with Locale.US, as the logo URL below is.
            Integer bg = bankColorByCode.get(cardInfo.cardName.toLowerCase(Locale.US));
            // The fallback is the plain bg_bank_card_green, not one of the _rect drawables in the
            // table. A name such as "xyz" gets it.
            if (bg == null) {
                bg = R.drawable.bg_bank_card_green;
            }
            cardLayout.setBackgroundResource(bg);

            String cardType = cardInfo.cardType;
            String cardName = cardInfo.cardName;
            // Only the exact string "2" shows debit; any other value, null included, shows credit.
            if ("2".equals(cardType)) {
                cardTypeView.setText(R.string.debit_card);
            } else {
                cardTypeView.setText(R.string.credit_card);
            }
            bankNameView.setText(cardInfo.cardPhone);
            // The last four digits fill the placeholder in the pan_end string resource.
            panEndView.setText(getString(R.string.pan_end, cardNumber));

            // cardName is lowercased, then the whole string is lowercased again, so "ICBC" and
            // "icbc" produce the same logo address.
            final String bankLogoUrl =
                    ("https://static.wallet.example/mobsup/static/bank/bank-icon/images/bank_" + cardName.toLowerCase(Locale.US) + ".png").toLowerCase(Locale.US);
            ImageLoader2.load(bankLogoView, bankLogoUrl);

            // Non-primary cards clear the label and use GONE rather than INVISIBLE, so the badge
            // icon takes no layout space.
            if (cardInfo.isPrimary()) {
                cardTypeLabel.setText(R.string.safe_card);
                cardTypeIcon.setVisibility(View.VISIBLE);
                cardTypeIcon.setImageResource(R.drawable.ic_card_anquanka);
            } else {
                cardTypeLabel.setText("");
                cardTypeIcon.setVisibility(View.GONE);
            }
            // add() does not replace an existing fragment, so a fragment is only added when
            // fl_container holds none yet. commit() runs asynchronously and throws if the activity
            // state has already been saved.
            if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
                BankCardBillFragment fragment = BankCardBillFragment.newInstance(cardInfo);
                getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment).commit();
            }
        }
    }
}
