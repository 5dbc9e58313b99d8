/*
 * Lists the bank cards passed in by the caller; tapping a card opens BindBankCardFirstActivity to
 * verify it. Both steps use request code 8080: startForResult launches this screen with it, and so
 * does the card screen launch. When the card screen returns RESULT_OK, its data is passed on to
 * the original caller and this screen closes.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Window;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.BankCard;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.binding.BindBankCardFirstActivity;
import com.dalvonor.kuaiqian.ui.extras.BindCardExtras;
import com.dalvonor.kuaiqian.ui.setting.adapter.BankCardAdapter;
import com.dalvonor.kuaiqian.widget.ListDivider;
import com.dalvonor.kuaiqian.widget.ListLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择需验证的银行卡Activity
 */
public class VerificationBankListActivity extends BaseToolBarActivity {

    private RecyclerView bankCardList;
    private BankCardAdapter adapter;
    private List<BankCard> bankCards = new ArrayList<>();

    /**
     * The list is cast to Serializable, so the concrete list and each card in it must be
     * serializable or the call fails.
     */
    public static void startForResult(Activity activity, List<BankCard> list) {
        Intent intent = new Intent(activity, VerificationBankListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_bank_list", (Serializable) list);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 8080);
    }

    private static void verifyBankCard(VerificationBankListActivity activity, BankCard card) {
        String title = activity.getString(R.string.title_verify_bank_card);
        // 卡号后四位
        String lastDigits = card.cardNo.substring(card.cardNo.length() - 4);
        String bankCode = card.bankCode;
        String bankName = card.bankName;
        Intent intent = new Intent(activity, BindBankCardFirstActivity.class);
        intent.putExtras(BindCardExtras.build(5, 25, title, lastDigits, 4, 1, bankCode, bankName, null));
        activity.startActivityForResult(intent, 8080);
    }

    @Override
    public final void initViews() {
        bankCardList = (RecyclerView) findViewById(R.id.rv_bank_card);
        bankCardList.setLayoutManager(new ListLayoutManager());
        bankCardList.addItemDecoration(new ListDivider(this));
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void refreshData() {
        setFeatures(Window.FEATURE_NO_TITLE);
        setTitleText(getString(R.string.title_verify_bank_card));
        // The same list backs both the adapter and the click lookup, so the position from the
        // adapter indexes the card that was tapped.
        bankCards = (List<BankCard>) getIntent().getSerializableExtra("key_bank_list");
        adapter = new BankCardAdapter(this, bankCards, new BankCardAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(int position) {
                verifyBankCard(VerificationBankListActivity.this, bankCards.get(position));
            }
        });
        bankCardList.setAdapter(adapter);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_verify_bank_card_list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code, and results that are not OK, leave this screen open
        // so another card can be picked.
        if (RESULT_OK == resultCode && 8080 == requestCode) {
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
