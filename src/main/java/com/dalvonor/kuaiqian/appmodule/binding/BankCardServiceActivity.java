/*
 * Shows one bank card, received as the "intent_bank_info" extra, and offers its bill, its bank's
 * service phone, and unbinding or modifying the card. initData picks the card background from
 * bankColors, fills in the type, the number and the security-card label, loads the bank logo, and
 * reads the service phone from the "phoneNoJsonForBanks" switch value. The toolbar's right button
 * opens a bottom dialog. Unbinding sends an M008 request, and onResponse then sets result 18 so
 * that BindingBankCardListActivity reloads. The pending request is kept in a field so that
 * onDestroy can cancel it.
 */
package com.dalvonor.kuaiqian.appmodule.binding;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.BusinessRequestInit;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.ResponseHandler;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM008;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.business.router.BankCardRouter;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.widget.dialog.BottomDialog;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.edog.ELibrary;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 银行卡服务activity
 */
public class BankCardServiceActivity extends BaseToolBarActivity {

    private BankCard bankInfo;
    private String bankPhone;
    private RelativeLayout phoneLayout;
    private RelativeLayout billLayout;
    private RelativeLayout rootLayout;
    private TextView bankNameText;
    private TextView cardTypeText;
    private ImageView bankLogo;
    private TextView panStartText;
    private TextView panEndText;
    private ImageView cardTypeIcon;
    private TextView cardTypeLabel;

    private BottomDialog cardDialog;
    private SharpDialog phoneDialog;
    private ResponseHandler request;

    /**
     * Keys are lower-case bank codes, and initData lower-cases the card name before the lookup.
     * The anonymous subclass's initializer fills the map before it is wrapped as unmodifiable.
     */
    private static Map<String, Integer> bankColors = Collections.unmodifiableMap(
            new HashMap<String, Integer>() {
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
    protected final int getLayoutId() {
        return R.layout.activity_bank_card_service;
    }

    @Override
    public final void initViews() {
        // initData writes to the views found here, so it relies on this having run first.
        super.initViews();
        setBackIcon(1);
        setTitleRes(R.string.title_bank_service);
        setRightTextRes(R.string.settings_manage);

        rootLayout = (RelativeLayout) findViewById(R.id.rl_root);
        bankNameText = (TextView) findViewById(R.id.bank_name);
        cardTypeText = (TextView) findViewById(R.id.card_type);
        cardTypeIcon = (ImageView) findViewById(R.id.iv_card_type);
        cardTypeLabel = (TextView) findViewById(R.id.tv_card_type);
        panStartText = (TextView) findViewById(R.id.pan_start);
        panEndText = (TextView) findViewById(R.id.pan_end);
        bankLogo = (ImageView) findViewById(R.id.bank_logo);
        phoneLayout = (RelativeLayout) findViewById(R.id.rl_bank_phone);
        billLayout = (RelativeLayout) findViewById(R.id.rl_bank_bill);
    }

    @Override
    public final void onResponse(BaseResponse response) {
        // The base class handles every response first; only an M008 reply, the one unbindCard
        // sends, closes the page.
        super.onResponse(response);
        if (response instanceof ResponseM008) {
            // BindingBankCardListActivity reloads when REQUEST_CODE_CARD_SERVICE returns 18.
            setResult(18);
            finish();
        }
    }

    @Override
    public final void bindListeners() {
        super.bindListeners();
        billLayout.setOnClickListener(new View.OnClickListener() {
            static {
                ELibrary.getLibrary().i1("ODgw");
            }

            @Override
            public final void onClick(View v) {
                // the card's bill page, for the card this page shows
                Intent intent = new Intent(BankCardServiceActivity.this, BankCardBillActivity.class);
                // Passes the card on under the same extra key this page was opened with.
                intent.putExtra("intent_bank_info", bankInfo);
                startActivity(intent);
            }
        });

        phoneLayout.setOnClickListener(new View.OnClickListener() {
            static {
                ELibrary.getLibrary().i1("ODgx");
            }

            @Override
            public final void onClick(View v) {
                showPhoneDialog();
            }
        });

    }

    @Override
    public final void initData() {
        super.initData();
        bankInfo = (BankCard) getIntent().getSerializableExtra("intent_bank_info");
        BankCard bank = bankInfo;
        // The lookup lower-cases with Locale.US, as the image URL below does.
        Integer bgId = bankColors.get(bank.cardName.toLowerCase(Locale.US));
        // Example: "CMB" becomes "cmb" and maps to red; a name not in the map gets green.
        if (bgId == null) {
            bgId = R.drawable.bg_bank_card_green;
        }
        rootLayout.setBackgroundResource(bgId);

        String cardType = bank.cardType;
        String bankName = bank.cardName;
        // Only the string "2" means debit; any other value, null included, shows credit.
        if ("2".equals(cardType)) {
            cardTypeText.setText(R.string.debit_card);
        } else {
            cardTypeText.setText(R.string.credit_card);
        }

        bankNameText.setText(bank.cardPhone);
        String info = bank.getMaskedNumber();
        try {
            // Example: a masked number "1234567890123456" gives "1234 56" and "3456". A value
            // shorter than six characters, or null, throws on this line, which leaves both fields
            // unset.
            panStartText.setText(info.substring(0, 4) + " " + info.substring(4, 6));
            panEndText.setText(info.substring(info.length() - 4));
        } catch (Exception e) {
            // A malformed number is logged and the rest of initData still runs.
            Logger2.logException(e);
        }

        /**
         * 下载银行卡icon
         */
        String imgUrl = "https://www.paymentapp.example/mobsup/static/bank/bank-icon/images/bank_"
                + bankName.toLowerCase(Locale.US) + ".png";
        imgUrl = imgUrl.toLowerCase(Locale.US);
        ImageUtils.loadImageIntoView(bankLogo, imgUrl);

        // Only the primary card gets the security-card label and icon; other cards get an empty
        // label and a hidden icon.
        if (bank.isPrimary()) {
            cardTypeLabel.setText(R.string.safe_card);
            cardTypeIcon.setVisibility(View.VISIBLE);
            cardTypeIcon.setImageResource(R.drawable.ic_card_anquanka);
        } else {
            cardTypeLabel.setText("");
            cardTypeIcon.setVisibility(View.GONE);
        }

        // 根据cardName获取银行客服电话
        String bankPhoneJsonArray = OmsSwitchManager.getSwitchValue("phoneNoJsonForBanks");

        // The switch value is parsed as a JSON object keyed by the card name exactly as given,
        // which is not lower-cased as it is for the colour lookup.
        try {
            // 转换为JSONObject
            JSONObject jsonObject = new JSONObject(bankPhoneJsonArray);
            // 向JSONObject对象中传入cardname，将该银行的银行信息取出
            bankPhone = jsonObject.getString(bankInfo.cardName);

        } catch (Exception e) {
            // A missing key or unparsable text is logged and leaves bankPhone null, so the phone
            // row then does nothing.
            Logger2.logException(e);
        }
    }

    @Override
    protected final void onRightClick() {
        super.onRightClick();
        // The bottom dialog is built on the first tap and reused; its first button unbinds and its
        // second opens the modify page.
        if (cardDialog == null) {
            cardDialog = new BottomDialog(this);
            cardDialog.setButtonTexts(R.string.unbind,
                    R.string.modify_card_info,
                    new BottomDialog.ButtonListener() {
                        static {
                            ELibrary.getLibrary().i1("ODgy");
                        }

                        @Override
                        public final void onFirstClick() {
                            unbindCard();
                        }

                        @Override
                        public final void onSecondClick() {
                            modifyCardInfo();
                        }
                    });
        }
        cardDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the unbind request if the page is destroyed before the reply comes.
        if (request != null) {
            request.cancel();
        }
    }

    // Shows the dial dialog for the bank's service phone, building it on first use
    private void showPhoneDialog() {
        // With no phone number found in initData, a tap on the row does nothing.
        if (!TextUtils.isEmpty(bankPhone)) {
            // Built once; later taps show the same dialog.
            if (phoneDialog == null) {
                new SharpDialog.DialogBuilder(this).setMessage(bankPhone).setCancelTextRes(R.string.cancel)
                        .setConfirmTextRes(R.string.call)
                        .setConfirmListener(new BankCardServiceActivity$5(this));
                phoneDialog = SharpDialog.DialogBuilder.create();
            }
            phoneDialog.show();
        }
    }

    /** Opens the dialler on the bank's service number. */
    final void dialBank() {
        // phoneDialog is always set here, because only that dialog's confirm button calls this
        // method.
        phoneDialog.dismiss();
        // ACTION_DIAL only fills in the number in the dialler; the user still places the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bankPhone)));
    }

    private void unbindCard() {
        // The handler is kept so onDestroy can cancel the request; the reply arrives in
        // onResponse.
        request = sendRequest(BusinessRequestInit.initM008(bankInfo), this, R.string.wait_message, true);
    }

    private void modifyCardInfo() {
        // Uses 8091, the same value BindingBankCardListActivity uses as REQUEST_CODE_BIND_CARD.
        BankCardRouter.toModifyCardInfo(this, bankInfo, 8091);
    }
}
