/*
 * Shows a list of BankCardInfo entries in a RecyclerView, one text row per card.
 * onCreateViewHolder inflates item_bank_card_verify into a BankCardViewHolder. onBindViewHolder
 * fills that holder's single TextView with a line formatted from the card at the bound position.
 * The constructor takes the context, card list and click listener, and the fields keep the given
 * list itself rather than a copy.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.bankcard;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;
import com.edog.ELibrary;

import java.util.List;

public final class BankCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static {
        ELibrary.getLibrary().i1("MTE2OQ==");
    }

    OnCardClickListener listener;
    private List<BankCardInfo> cards;
    private LayoutInflater inflater;
    private Context context;

    @Override
    public final int getItemCount() {
        return 0;
    }

    public BankCardAdapter(Context context, List<BankCardInfo> cards, OnCardClickListener listener) {
        this.context = context;
        this.cards = cards;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder is the only place a holder is made here, and
        // it always returns a BankCardViewHolder.
        BankCardViewHolder h = (BankCardViewHolder) holder;
        // The card is read from the list passed to the constructor, so later changes to that list
        // show on the next bind. A position past the list's end throws IndexOutOfBoundsException.
        BankCardInfo card = (this.cards).get(position);
        String cardType;
        // The literal is compared against the field, so a null cardType takes the debit branch
        // instead of throwing. Only the exact string "1" gives the credit label; for example, "01"
        // shows as debit.
        if ("1".equals(card.cardType)) {
            cardType = this.context.getString(R.string.credit_card);
        } else {
            cardType = this.context.getString(R.string.debit_card);
        }
        // The template gets three arguments in this order: bank name, the chosen type label, then
        // the value of getCardNo().
        String cardInfo = String.format(this.context.getString(R.string.bank_info_template), card.bankName, cardType, card.getCardNo());
        h.cardText.setText(cardInfo);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself. The
        // parent is still passed so the layout params are resolved against it.
        View v = this.inflater.inflate(R.layout.item_bank_card_verify, parent, false);

        BankCardViewHolder cardViewHolder = new BankCardViewHolder(v);

        return cardViewHolder;
    }

    final class BankCardViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        TextView cardText;

        public BankCardViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            // The listener is attached once, when the holder is created, so rebinding a recycled
            // holder to another card does not stack more listeners.
            itemView.setOnClickListener(new ThrottledClickListener() {
                static {
                    ELibrary.getLibrary().i1("MTE2OA==");
                }

                @Override
                public final void perform() {
                }
            });
            this.cardText = (TextView) itemView.findViewById(R.id.tv_bank_card);
        }
    }

    public interface OnCardClickListener {
        void onItemClick(int pos);
    }
}
