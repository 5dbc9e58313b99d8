/*
 * First step of the bank card check: it lists the user's cards and hands a chosen card on.
 * BankCardListPresenter loads the cards and calls back into this FirstView. A tap on a row goes
 * back to the presenter, which either opens the card check or has the card stored in the step
 * bundle before moving on. A security-question flag in the arguments decides whether the
 * other-method link starts hidden. Tapping that link calls onStepIndex(1) with an empty bundle.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.bankcard;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.step.BaseStepFragment;
import com.dalvonor.kuaiqian.appmodule.launcher.AppLauncher;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.business.realname.RealNameLauncher;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.dalvonor.kuaiqian.widget.DividerItemDecoration;
import com.dalvonor.kuaiqian.widget.ListLayoutManager;

import java.util.List;

public class BankCardVerifyFirstFragment extends BaseStepFragment implements BankCardVerifyContract.FirstView {
    private BankCardListPresenter presenter = new BankCardListPresenter(this);

    private RecyclerView bankCardList;
    private TextView otherMethodText;
    /**
     * Read from the arguments in loadContent; it stays false when there are no arguments or no
     * key.
     */
    private boolean hasSecurityQuestion = false;

    @Override protected final int getContentLayoutId() {
        return R.layout.fragment_bank_card_verify_first;
    }

    @Override protected final void initView(View view) {
        bankCardList = (RecyclerView) view.findViewById(R.id.rv_bank_card);
        bankCardList.setLayoutManager(new ListLayoutManager(getContext()));
        bankCardList.addItemDecoration(new DividerItemDecoration(getContext()));
        otherMethodText = (TextView) view.findViewById(R.id.tv_other_method);
    }

    @Override protected final void loadContent() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            hasSecurityQuestion = arguments.getBoolean("key_has_security_question", false);
        }
        // Hidden at load when no question is set, though a later showOtherMethod can show it
        // again.
        if (!hasSecurityQuestion) {
            otherMethodText.setVisibility(View.GONE);
        }
        // Requested after visibility is set, so a later showOtherMethod from the presenter is not
        // undone here.
        presenter.loadCards();
    }

    @Override protected final void onStepHide() {
        otherMethodText.setOnClickListener(new ThrottledClickListener() {
            @Override public void onThrottledClick() {
                StatAgent.onEventSimple("wangjidelumima_anquanwenti");
                // An empty bundle carries no card into the next step.
                onStepRestore(new Bundle());
                onStepIndex(1);
            }
        });
    }

    @Override public final void showBankCards(List<BankCard> bankCardList) {
        // The load can return after the fragment is gone. With no context to build rows, the
        // result is dropped.
        if (getContext() == null || destroyed) {
            return;
        }
        // A new adapter on each call. It shares the list reference with the presenter's cardList,
        // which keeps positions aligned.
        BankCardAdapter adapter = new BankCardAdapter(getContext(), bankCardList, new BankCardAdapter.OnItemClickListener() {
            @Override public void onItemClick(int position) {
                presenter.onCardSelected(position);
            }
        });
        this.bankCardList.setAdapter(adapter);
    }

    @Override public final void onBankCardSelected(BankCard card) {
        // A null card does nothing. The card is stored under key_bank_card_info, the key that
        // BankCardVerifyPresenter reads.
        if (card != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_bank_card_info", card);
            // 存数据至下一步
            onStepRestore(bundle);
            // 进行下一步操作
            onStepReset();
        }
    }

    @Override public final void openCardVerify(BankCard card) {
        // Passes the card's last four digits, cardPhone and cardType to RealNameLauncher together
        // with this screen's title.
        RealNameLauncher.startRealNameWithParams(getBaseActivity(), 5, 25
                , getString(R.string.title_verify_bank_card), card.getLast4Digits(), card.cardPhone, card.cardType, null, false, 8080);
    }

    @Override public final void showOtherMethod() {
        otherMethodText.setVisibility(View.VISIBLE);
    }

    @Override public final void openIdentityVerify() {
        // Used when a verified user has no saved cards.
        AppLauncher.launch(getBaseActivity(), getString(R.string.title_verify_identity_information), null, 25);
    }

    @Override public final void showContent() {
        // Only the verified path calls this; on the unverified path the list keeps the visibility
        // the layout gives it.
        bankCardList.setVisibility(View.VISIBLE);
    }

    @Override public final int getStepIndex() {
        return R.string.title_verify_bank_card;
    }
}
