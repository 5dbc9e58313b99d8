/*
 * Real-name entry screen that lists bank cards passed in by the caller. Picking a card, or the
 * footer row under the list, starts real-name verification through ModuleAPI with request code
 * 8083. A non-cancelled result from that flow is passed back to this screen's caller, and this
 * screen then closes. initViews runs before updateViews, so the footer is attached before the
 * adapter is set.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.appmodule.setting.adapter.BankCardAdapter;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.business.oms2.ConfigLookup;
import com.dalvonor.kuaiqian.framework.core.router.RouterManager;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.widget.view.SpanUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 快捷实名认证
 */
public class ShortcutRealnameActivity extends BaseActivity implements View.OnClickListener {

    private ImageView leftButton;
    private TextView titleText;
    private ListView bankCardList;
    private TextView phoneText;

    private View ignoreFooter;

    private List<BankCard> bankCards = new ArrayList<>();
    private BankCardAdapter adapter = null;

    /**
     * The adapter calls back here when a card is chosen, and that card becomes the basis of the
     * verification.
     */
    private BankCardAdapter.OnCardSelectListener adapterListener = new BankCardAdapter.OnCardSelectListener() {
        @Override
        public void onCardSelected(BankCard card) {
            startRealName(card);
        }
    };

    /**
     * 开始卡片跳转实名认证
     */
    private void startRealName(BankCard bankInfo) {
        // Starts from this screen's own intent extras, so values the caller supplied are passed on
        // to the real-name flow. A new Bundle is used when there are none.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            extras = new Bundle();
        }
        String title = "";
        // With a card, the card is added under "bankInfo" and the title is "shortcut". With null,
        // from the footer, no card is added and the title stays "".
        if (bankInfo != null) {
            extras.putSerializable("bankInfo", bankInfo);
            title = "shortcut";
        }
        // "isRealName" is set to true on both paths.
        extras.putBoolean("isRealName", true);

        RouterManager moduleLoader = new RouterManager.Builder().build();
        ModuleAPI module = moduleLoader.create(ModuleAPI.class, this);
        module.realName(extras, title, 8083);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shorcut_realname);
        initViews();
        bindListeners();
        updateViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initViews() {
        leftButton = (ImageView) findViewById(R.id.leftButtonId);
        titleText = (TextView) findViewById(R.id.centerTitleId);
        bankCardList = (ListView) findViewById(R.id.lvBankCard);
        phoneText = (TextView) findViewById(R.id.tv_phone);
        // The customer-service number comes from a config key and is formatted into the phone
        // string; linkifyPhone then makes that text dialable.
        String serviceNumber = ConfigLookup.getValue("BC000T000021");
        String phone = String.format(getString(R.string.customer_service_phone), serviceNumber);
        SpannableString underlieText= new SpannableString(phone);
        phoneText.setText(underlieText);
        SpanUtils.linkifyPhone(phoneText);

        //添加ignore_shortcut脚
        ignoreFooter = LayoutInflater.from(this).inflate(R.layout.view_real_name_ignore_shortcut, null);
        // The footer is added here, before updateViews calls setAdapter.
        bankCardList.addFooterView(ignoreFooter);
    }

    @Override
    public void onResponse(BaseResponse response) {

    }

    @Override
    public void bindListeners() {
        leftButton.setOnClickListener(this);
        ignoreFooter.setOnClickListener(this);

        clickBinder.onClick(R.id.tv_associated_card_tips, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.start(ShortcutRealnameActivity.this,
                        "https://www.pay.example/mobsup/guanlianka/guanliankajieshao.html");
            }
        });
    }

    /**
     * 获取所有的银行卡
     */
    @Override
    public void updateViews() {
        findViewById(R.id.rightButtonId).setVisibility(View.INVISIBLE);
        adapter = new BankCardAdapter(this, adapterListener);
        bankCardList.setAdapter(adapter);

        String strTitle = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(strTitle)) {
            titleText.setText(R.string.creditcard_name_authenti_title);
        } else {
            titleText.setText(strTitle);
        }

        // The "BankCardList" extra is cast to List<BankCard> unchecked. When it is absent the list
        // stays empty, and only the footer row shows.
        Serializable cardData = getIntent().getSerializableExtra("BankCardList");
        if (cardData != null) {
            List<BankCard> cards = (List<BankCard>) cardData;
            bankCards.addAll(cards);
        }
        // The adapter keeps a reference to bankCards itself, so notifyDataSetChanged shows what
        // was just added.
        adapter.cards = bankCards;
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from 8083 except RESULT_CANCELED is forwarded and closes this screen. A
        // cancel leaves the list open so the user can choose again.
        if (requestCode == 8083 && resultCode != RESULT_CANCELED) {
            setResult(resultCode);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                finish();
                break;
            // The footer's click reaches here and starts verification with no card.
            case R.id.ignore_shortcut:
                startRealName(null);
                break;
            default:
                break;
        }
    }

}
