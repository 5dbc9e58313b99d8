/*
 * Shows the security card screen. It displays either an unbound state or a card face with the
 * bank's colour, icon, name, type and masked number, and a web page below it. initData creates a
 * SecurityCardPresenter. The presenter's load callback fills its cardNo, cardType, cardId and
 * uploadDatetime fields and calls one of the show methods here. Taps on the card row read those
 * same fields to choose the next screen. Each next screen is started for a result, so a successful
 * return reloads the card info.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.appmodule.securitycard.ui.result.SecurityCardResultActivity;
import com.dalvonor.kuaiqian.appmodule.securitycard.ui.second.SecurityCardSecondActivity;
import com.dalvonor.kuaiqian.appmodule.securitycard.ui.selectbank.activity.SecurityCardSelectBankActivity;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.a.AppConfig;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;
import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SecurityCardActivity extends BaseToolBarActivity implements View.OnClickListener, SecurityCardContract.SecurityCardView {

    private RelativeLayout rootLayout;
    private TextView notSecurityCardText;
    private RelativeLayout securityCardLayout;
    private NetworkImageView bankIcon;
    private TextView bankNameText;
    private TextView bankTypeText;
    private TextView panStartText;
    private TextView panEndText;
    private FormInputView securityCardInput;
    private BridgeWebView webView;
    /**
     * Created in initData; onClick and onActivityResult dereference it, so they depend on initData
     * having run first.
     */
    private SecurityCardPresenter presenter;

    @Override
    public final void initViews() {
        // Each view is looked up by id in the layout named by getLayoutId, and initListeners and
        // initData use these fields, so they must be assigned here before those methods run.
        rootLayout = (RelativeLayout) this.findViewById(R.id.rl_root);
        notSecurityCardText = (TextView) this.findViewById(R.id.tv_not_security_card);
        securityCardLayout = (RelativeLayout) this.findViewById(R.id.rl_security_card);
        bankIcon = (NetworkImageView) this.findViewById(R.id.niv_bank_icon);
        bankNameText = (TextView) this.findViewById(R.id.tv_bank_name);
        bankTypeText = (TextView) this.findViewById(R.id.tv_bank_type);
        panStartText = (TextView) this.findViewById(R.id.tv_bank_pan_start);
        panEndText = (TextView) this.findViewById(R.id.tv_bank_pan_end);
        securityCardInput = (FormInputView) this.findViewById(R.id.fiv_security_card);
        webView = (BridgeWebView) this.findViewById(R.id.wv_Security_Card);
    }

    @Override
    public final void initListeners() {
        securityCardInput.setOnClickListener(this);
        this.findViewById(R.id.tv_check_bank_limit).setOnClickListener(this);
    }

    @Override
    protected final void initData() {
        setToolbarMode(1);
        setTitleRes(R.string.security_card_finance);
        // No-cache mode makes the WebView fetch the page from the network on each load instead of
        // using its cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl("https://www.walletpay.example/seashell/html/website/app/aqk/aqkMobile.html");
        // The presenter must exist before loadCardInfo; its callback later calls showUnbound,
        // showBankCard or showReviewing on this activity.
        presenter = new SecurityCardPresenter(this);
        presenter.loadCardInfo();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_security_card;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three codes are the ones used by openSelectBank (8084), openSecondStep (8203) and
        // openResult (8205), so a successful return from any of those screens reloads the card to
        // show its new state. A cancelled result or any other code changes nothing.
        if (Activity.RESULT_OK == resultCode) {
            if (8084 == requestCode) {
                presenter.loadCardInfo();
            } else if (8203 == requestCode) {
                presenter.loadCardInfo();
            } else if (8205 == requestCode) {
                presenter.loadCardInfo();
            }
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            // 安全卡设置或者更改
            case R.id.fiv_security_card:
                // 根据安全卡状态跳转
                if (!AppConfig.isVerified()) {
                    presenter.view.openSelectBank(presenter.cardNo);
                } else if (StringUtils.isEqual("1", presenter.cardType)) {
                    presenter.view.openSelectBank(presenter.cardNo);
                } else if (StringUtils.isEqual("3", presenter.cardType)) {
                    presenter.view.showReplaceDialog(presenter.cardId);
                } else if (StringUtils.isEqual("4", presenter.cardType)) {
                    presenter.view.openResult(presenter.uploadDatetime);
                } else if (StringUtils.isEqual("2", presenter.cardType)) {
                    presenter.view.openSecondStep(presenter.cardNo);
                }
                break;
            // 查看银行限额
            case R.id.tv_check_bank_limit:
                // Opens the bank limit page in the shared web view screen, using a localized
                // title.
                WebViewActivity.startWithConfig(this, getString(R.string.security_card_bank_limit), "https://www.walletpay.example/mobsup/banktip/bankLimit_2.html");
                break;
        }
    }

    // MARK: - SecurityCardContract.SecurityCardView

    @Override
    public final void showUnbound() {
        // Puts the card face back to the default blue background, hides the card details and shows
        // the not-bound text. The row is labelled for first-time setup, with a hint-coloured
        // value.
        rootLayout.setBackgroundResource(R.drawable.bg_bank_card_blue_security_card);
        notSecurityCardText.setVisibility(View.VISIBLE);
        securityCardLayout.setVisibility(View.GONE);
        securityCardInput.setName(R.string.security_card_settings);
        securityCardInput.setValue(R.string.propose_choose_debit_card);
        securityCardInput.setValueColor(getResources().getColor(R.color.hint_value));
    }

    @Override
    public final void showBankCard(final BankCardInfo bankCard) {
        // A null card leaves the screen as it was.
        if (bankCard != null) {
            // The code is lowercased with Locale.US so the lookup matches the lowercase map keys
            // on any device locale. For example, "ICBC" becomes "icbc" and gets the red
            // background, while a code not in the map falls back to the blue security card
            // background.
            Integer rootColorId = bankColorMap.get(bankCard.bankCode.toLowerCase(Locale.US));
            if (null == rootColorId) {
                rootColorId = R.drawable.bg_bank_card_blue_security_card;
            }
            rootLayout.setBackgroundResource(rootColorId);
            notSecurityCardText.setVisibility(View.GONE);
            securityCardLayout.setVisibility(View.VISIBLE);
            securityCardInput.setName(R.string.security_card_change);
            securityCardInput.setValue(R.string.propose_choose_debit_card);
            securityCardInput.setValueColor(getResources().getColor(R.color.hint_value));

            // The icon URL is built from the lowercased bank code, and then the whole URL is
            // lowercased again.
            ImageUtils.loadImageIntoView(bankIcon, String.format("https://www.walletpay.example/mobsup/static/bank/bank-icon/images/bank_%s.png", bankCard.bankCode.toLowerCase(Locale.US)).toLowerCase(Locale.US));
            bankNameText.setText(bankCard.bankName);
            bankTypeText.setText(bankCard.getBankType());
            String panNo = bankCard.getCardNo();
            // Shows the number masked, e.g. "6222021234567890" gives "6222 02" and "7890". A
            // number shorter than six characters, or null, throws here. The error is logged
            // and the two fields are cleared.
            try {
                panStartText.setText(panNo.substring(0, 4) + " " + panNo.substring(4, 6));
                panEndText.setText(panNo.substring(panNo.length() - 4));
            } catch (Exception e) {
                panStartText.setText("");
                panEndText.setText("");
                LogUtil2.logThrowable(e);
            }
        }
    }

    @Override
    public final void showReviewing(final BankCardInfo bankCard) {
        // showBankCard sets the row value to the hint text and colour, so the reviewing text and
        // orange colour must be applied after it to take effect. They are applied even when
        // bankCard is null.
        showBankCard(bankCard);
        securityCardInput.setValue(R.string.account_going);
        securityCardInput.setValueColor(getResources().getColor(R.color.orange_review));
    }

    @Override
    public final void openSelectBank(String cardId) {
        // Passes the current card number under "security_card_id". Request code 8084 makes
        // onActivityResult reload the card when the picker returns RESULT_OK.
        Intent intent = new Intent(this, SecurityCardSelectBankActivity.class);
        intent.putExtra("security_card_id", cardId);
        startActivityForResult(intent, 8084);
    }

    @Override
    public final void showReplaceDialog(final String memo) {
        // The builder is configured first, then the dialog is fetched through the static
        // getDialog() and shown; no reference to the dialog is kept here.
        new CustomDialog.CustomDialogBuilder(this)
                .setTitle(getString(R.string.not_replace))
                .setMessage(memo)
                .setDuration(R.string.i_known);
        CustomDialog.CustomDialogBuilder.getDialog().show();
    }

    @Override
    public final void openSecondStep(String cardId) {
        // Request code 8203 makes a successful return reload the card info.
        Intent intent = new Intent(this, SecurityCardSecondActivity.class);
        intent.putExtra("security_card_id", cardId);
        startActivityForResult(intent, 8203);
    }

    @Override
    public final void openResult(String uploadDatetime) {
        // The date comes from the response's startDate; request code 8205 triggers a reload on
        // RESULT_OK.
        Intent intent = new Intent(this, SecurityCardResultActivity.class);
        intent.putExtra("security_card_upload_datetime", uploadDatetime);
        startActivityForResult(intent, 8205);
    }

    /**
     * Maps lowercase bank codes to card background drawables in five colour groups. showBankCard
     * lowercases the code before the lookup, so a new key must be lowercase or it will never
     * match. The map is unmodifiable, so entries can only be added here.
     */
    private static Map<String, Integer> bankColorMap = Collections.unmodifiableMap(new HashMap<String, Integer>() {{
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
    }});
}
