/*
 * Shows one bound bank card and its service actions. initViews binds the header views and the
 * phone and bill rows, and initListeners attaches the row click listeners. onRefresh2 reads the
 * BankCardInfo from the launching intent and fills in the colour, type, bank name, leading and
 * trailing card digits, logo and safe-card badge. It also looks up the bank's phone number from
 * the "phoneNoJsonForBanks" OmsConfig switch. The cardInfo and bankPhone fields set there are read
 * later by the dialogs and requests, so onRefresh2 must run before showCallDialog, unbindBank or
 * modifyCardInfo.
 */
package com.dalvonor.kuaiqian.appmodule.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.network.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.foundation.update.BaseResponseHandler;
import com.dalvonor.kuaiqian.framework.business.util.ImageUtils;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.business.model.response.RequestIdOnlyResponse;
import com.dalvonor.kuaiqian.framework.business.oms.OmsConfig;
import com.dalvonor.kuaiqian.framework.business.router.PageRouter;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.widget.dialog.BottomDialog;
import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.edog.ELibrary;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 银行服务
 */
public class BankCardServiceActivity extends BaseToolBarActivity {
    /**
     * Root container; its background drawable is chosen by bank code in onRefresh2.
     */
    private RelativeLayout rootLayout;
    private TextView bankNameView;
    private TextView cardTypeView;
    /**
     * Shows the first four digits of the card number, a space, then digits five and six.
     */
    private TextView panStartView;
    private TextView panEndView;
    private NetworkImageView bankLogoView;
    /**
     * Row for the bank's phone service.
     */
    private RelativeLayout phoneLayout;
    /**
     * Row for the bank's transaction history.
     */
    private RelativeLayout billLayout;
    private ImageView cardTypeIcon;
    private TextView cardTypeLabel;

    @Override
    public final void initViews() {
        super.initViews();
        setNavigationType(1);
        setToolbarTitle(R.string.title_bank_service);
        // The toolbar menu text opens the bottom dialog built in onMenuClick.
        setMenuText(R.string.settings_manage);

        rootLayout = (RelativeLayout) findViewById(R.id.rl_root);

        bankNameView = (TextView) findViewById(R.id.bank_name);
        cardTypeView = (TextView) findViewById(R.id.card_type);
        cardTypeIcon = (ImageView) findViewById(R.id.iv_card_type);
        cardTypeLabel = (TextView) findViewById(R.id.tv_card_type);
        panStartView = (TextView) findViewById(R.id.pan_start);
        panEndView = (TextView) findViewById(R.id.pan_end);

        bankLogoView = (NetworkImageView) findViewById(R.id.bank_logo);

        phoneLayout = (RelativeLayout) findViewById(R.id.rl_bank_phone);
        billLayout = (RelativeLayout) findViewById(R.id.rl_bank_bill);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_bank_card_service;
    }

    @Override
    public final void onRequestFailed(RequestWrapper t) {
        super.onRequestFailed(t);
        // Only a failed RequestIdOnlyResponse request closes the screen, with result code 18 for
        // the caller. Other failures only get the base handling.
        if (t instanceof RequestIdOnlyResponse) {
            setResult(18);
            finish();
        }
    }

    @Override
    public final void initListeners() {
        super.initListeners();
        billLayout.setOnClickListener(new View.OnClickListener() {
            static {
                ELibrary.getLibrary().i1("NDg4");
            }

            @Override
            public final void onClick(View v) {
            }
        });

        phoneLayout.setOnClickListener(new View.OnClickListener() {
            static {
                ELibrary.getLibrary().i1("NDg5");
            }

            @Override
            public final void onClick(View v) {
            }
        });
    }

    /**
     * Bank service phone number read from the OmsConfig JSON in onRefresh2. It stays null, or
     * keeps its previous value, when the lookup fails.
     */
    private String bankPhone;

    @Override
    public final void onRefresh2() {
        super.onRefresh2();
        // The intent must carry a BankCardInfo with a non-null bankCode under "intent_bank_info";
        // otherwise the lookup below throws NullPointerException.
        cardInfo = (BankCardInfo) getIntent().getSerializableExtra("intent_bank_info");

        int colorId;
        // Example: "CCB" lowercases to "ccb" and gets bg_bank_card_blue. Codes not in the map fall
        // back to bg_bank_card_green.
        Integer integer = bankColors.get(cardInfo.bankCode.toLowerCase());
        if (integer != null) {
            colorId = integer;

        } else {
            colorId = R.drawable.bg_bank_card_green;
        }
        rootLayout.setBackgroundResource(colorId);

        String cardType = cardInfo.cardType;
        String bankCode = cardInfo.bankCode;

        // Only card type "2" is shown as a debit card; every other value is shown as a credit
        // card.
        if ("2".equals(cardType)) {
            cardTypeView.setText(R.string.debit_card);

        } else {
            cardTypeView.setText(R.string.credit_card);
        }

        bankNameView.setText(cardInfo.bankName);

        // 银行卡号设值
        String pan = cardInfo.getPan();
        try {
            // Example: pan "1234567812345678" gives "1234 56" here and "5678" below. A null pan,
            // or one shorter than six characters, throws before panEndView is set. The catch only
            // logs, so both views keep their earlier text.
            panStartView.setText(pan.substring(0, 4) + " " + pan.substring(4, 6));
            panEndView.setText(pan.substring(pan.length() - 4));

        } catch (Exception e) {
            LogUtil2.logThrowable(e);
        }

        // The logo address is built from the bank code lowercased with Locale.US, and the whole
        // address is lowercased again.
        ImageUtils.loadNetworkImage(bankLogoView, ("https://www.payments.example/mobsup/static/bank/bank-icon/images/bank_" + bankCode.toLowerCase(Locale.US) + ".png").toLowerCase(Locale.US));

        // Safe cards show the label and the icon. Other cards clear the label and set the icon to
        // GONE.
        if (cardInfo.isSafeCard()) {// 安全卡
            cardTypeLabel.setText(R.string.safe_card);
            cardTypeIcon.setVisibility(View.VISIBLE);
            cardTypeIcon.setImageResource(R.drawable.ic_card_anquanka);

        } else {
            cardTypeLabel.setText("");
            cardTypeIcon.setVisibility(View.GONE);
        }

        String phoneJson = OmsConfig.getSwitchValue("phoneNoJsonForBanks");
        try {
            // The switch value is parsed as a JSON object keyed by the bank code exactly as
            // stored, without lowercasing. Malformed JSON, or a missing key, is only logged, and
            // bankPhone then keeps its previous value.
            bankPhone = (new JSONObject(phoneJson)).getString(cardInfo.bankCode);

        } catch (Exception e) {
            LogUtil2.logThrowable(e);
        }
    }

    /**
     * Maps lowercase bank codes to full-background drawables in five colour groups; it is wrapped
     * as unmodifiable. "bsb" and "bsb_2" are separate keys in different groups.
     */
    private static Map<String, Integer> bankColors = Collections.unmodifiableMap(new HashMap<String, Integer>() {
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
    protected final void onMenuClick() {
        super.onMenuClick();

        // The bottom dialog is built on the first menu click and reused afterwards, so its
        // listener is registered only once.
        if (unbindDialog == null) {
            unbindDialog = new BottomDialog(BankCardServiceActivity.this);
            unbindDialog.select(R.string.unbind, R.string.modify_card_info, new BottomDialog.Listener() {
                static {
                    ELibrary.getLibrary().i1("NDkw");
                }

                @Override
                public final void onConfirm() {
                }

                @Override
                public final void onCancel() {
                }
            });
        }

        unbindDialog.show();
    }

    private CustomDialog callDialog;

    private BottomDialog unbindDialog;

    private BankCardInfo cardInfo;

    /**
     * Handler of the last unbind request; it is kept so onDestroy can cancel it.
     */
    private BaseResponseHandler<?> pendingRequest;

    /**
     * 拨打银行电话的确认框
     */
    private void showCallDialog() {
        // With no phone number nothing is shown. The dialog is built once with the number known at
        // that moment, so later changes to bankPhone do not reach an existing dialog.
        if (!TextUtils.isEmpty(bankPhone)) {
            if (callDialog == null) {
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setMessage(bankPhone).setNegativeText(R.string.cancel).setPositiveText(R.string.call)
                        .setListener(new BankCardServiceActivity$5(this));
                callDialog = builder.create();
            }
            callDialog.show();
        }
    }

    private void unbindBank() {
        // The request is built from the current cardInfo, shows the wait_message string while it
        // runs, and reports back to this activity.
        pendingRequest = sendRequest(RequestFactory.createUnbindRequest(cardInfo), this, R.string.wait_message, true);
    }

    private void modifyCardInfo() {
        // Opens the modify-card-info page for the current card, using request code 8091 for the
        // returned result.
        PageRouter.openModifyCardInfo(this, cardInfo, 8091);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any unbind request still outstanding when the activity is destroyed; the null
        // check covers the case where no request was ever sent.
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }
    }
}
