/*
 * RecyclerView adapter that lists bank cards for the verify step, one row per card, and reports
 * row taps by position. Each row is one line from bank_info_template with the card's cardPhone, a
 * credit or debit label and its last four digits. The listener in this package maps the position
 * back through the presenter's cardList. That is the same list handed to this adapter, so the two
 * must not diverge.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.bankcard;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.widget.click.ThrottledClickListener;

import java.util.List;

public final class BankCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<BankCard> cards;
    private Context context;
    private LayoutInflater inflater;
    OnItemClickListener listener;

    public BankCardAdapter(Context context, List<BankCard> list, OnItemClickListener listener) {
        this.context = context;
        this.cards = list;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override public final int getItemCount() {
        // A null list counts as empty instead of failing.
        return cards == null ? 0 : cards.size();
    }

    @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_bank_card_verify, parent, false);
        return new BankCardViewHolder(view);
    }

    @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds BankCardViewHolder.
        BankCardViewHolder viewHolder = (BankCardViewHolder) holder;
        BankCard card = cards.get(position);

        // Only cardType "1" gets the credit label; any other value, null included, shows as debit.
        String cardType = ("1".equals(card.cardType) ?
                context.getString(R.string.credit_card) :
                context.getString(R.string.debit_card));
        String text = String.format(context.getString(R.string.bank_info_template),
                card.cardPhone, cardType, card.getLast4Digits());
        viewHolder.cardText.setText(text);
    }

    final class BankCardViewHolder extends RecyclerView.ViewHolder {
        TextView cardText;
        private View rootView;

        public BankCardViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            // The listener is set once per holder and reads the current adapter position at tap
            // time, so recycled rows report the card they now show.
            rootView.setOnClickListener(new ThrottledClickListener() {
                @Override public void onThrottledClick() {
                    // With a null listener, taps do nothing.
                    if (BankCardAdapter.this.listener != null) {
                        BankCardAdapter.this.listener.onItemClick(BankCardViewHolder.this.getAdapterPosition());
                    }
                }
            });
            this.cardText = (TextView) itemView.findViewById(R.id.tv_bank_card);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
