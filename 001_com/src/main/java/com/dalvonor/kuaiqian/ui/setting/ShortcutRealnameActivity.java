/*
 * Lists the bank cards passed in the intent, with a footer row that skips card selection. Picking
 * a card starts RealNameAuthFirstActivity with action "shortcut" and the card added to the
 * incoming extras. The footer starts it with action "normal" and the extras unchanged. Both use
 * request code 8083; any result other than cancelled is passed back and this screen finishes,
 * while a cancel leaves the list open for another choice.
 */
package com.dalvonor.kuaiqian.ui.setting;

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
import com.dalvonor.kuaiqian.config.message.MessageCatalog;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewActivity;
import com.dalvonor.kuaiqian.ui.setting.adapter.BankCardAdapter;
import com.dalvonor.kuaiqian.widget.TextLinkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择已有银行卡进行实名认证的页面
 */
public class ShortcutRealnameActivity extends BaseActivity implements View.OnClickListener {
    private ImageView leftButton;
    private TextView titleView;

    /**
     * Filled once from the "BankCardList" extra; the adapter is given this same list object.
     */
    private List<BankInfo2> cards = new ArrayList<BankInfo2>();
    private ListView bankCardList;
    private BankCardAdapter cardAdapter = null;

    private View ignoreView;
    private TextView phoneView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shorcut_realname);
        initViews();
        initListeners();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initViews() {
        leftButton = (ImageView) findViewById(R.id.leftButtonId);
        titleView = (TextView) findViewById(R.id.centerTitleId);
        bankCardList = (ListView) findViewById(R.id.lvBankCard);
        phoneView = (TextView) findViewById(R.id.tv_phone);

        // The customer-service number comes from MessageCatalog, is put into the format string and
        // is shown underlined.
        String phoneNumber = MessageCatalog.getMessage("BC000T000021");
        SpannableString text = new SpannableString(
                String.format(getString(R.string.customer_service_phone), phoneNumber));
        phoneView.setText(text);
        TextLinkUtils.addUnderline(phoneView);

        // Footer inflated without a parent; its clicks reach onClick under the id of its root
        // view.
        ignoreView = LayoutInflater.from(this).inflate(R.layout.view_real_name_ignore_shortcut, null);
        bankCardList.addFooterView(ignoreView);
    }

    @Override
    public void initListeners() {
        leftButton.setOnClickListener(this);
        ignoreView.setOnClickListener(this);
        // Tapping the associated-card tip opens a help page in WebViewActivity.
        pageTracker.onClick(R.id.tv_associated_card_tips, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.start(
                        ShortcutRealnameActivity.this,
                        "https://www.pay-service.example/mobsup/guanlianka/guanliankajieshao.html");
            }
        });
    }

    @Override
    public void initData() {
        this.findViewById(R.id.rightButtonId).setVisibility(View.INVISIBLE);

        cardAdapter = new BankCardAdapter(this, cardClickListener);
        bankCardList.setAdapter(cardAdapter);

        // The optional "title" extra overrides the default title; an empty or missing value keeps
        // the default.
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            titleView.setText(R.string.creditcard_name_authenti_title);
        } else {
            titleView.setText(title);
        }

        @SuppressWarnings("unchecked")
        List<BankInfo2> list = (List<BankInfo2>) getIntent().getSerializableExtra("BankCardList");
        if (list != null) {
            cards.addAll(list);
        }
        cardAdapter.items = cards;
        cardAdapter.notifyDataSetChanged();
    }

    private BankCardAdapter.OnCardClickListener cardClickListener = new BankCardAdapter.OnCardClickListener() {
        @Override
        public void onCardClick(BankInfo2 bank) {
            Intent intent = new Intent(ShortcutRealnameActivity.this, RealNameAuthFirstActivity.class);
            intent.setAction("shortcut");

            // All the caller's extras are forwarded with "bankInfo" added, and a new Bundle is
            // made when the intent had none.
            Bundle bundle = getIntent().getExtras();
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putSerializable("bankInfo", bank);
            intent.putExtras(bundle);
            startActivityForResult(intent, 8083);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling auth keeps the user here. Any other result code, not only RESULT_OK, is
        // relayed to this screen's caller before it closes.
        if (8083 == requestCode && RESULT_CANCELED != resultCode) {
            setResult(resultCode);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        switch (id) {
            case R.id.leftButtonId: {
                finish();
                break;
            }

            case R.id.ignore_shortcut: {
                Intent intent = new Intent(this, RealNameAuthFirstActivity.class);
                intent.setAction("normal");

                // Unlike a card pick, nothing is added to the forwarded extras and the auth screen
                // gets the "normal" action.
                Bundle bundle = getIntent().getExtras();
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                startActivityForResult(intent, 8083);
                break;
            }
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {

    }

}
