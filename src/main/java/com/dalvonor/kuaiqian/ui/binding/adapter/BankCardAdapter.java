/*
 * Backs a list of bound bank cards, showing each card's bank name and a check mark on the selected
 * one. Callers fill cards and set either selectedCardId or selectedPosition, and getView decides
 * which row is checked.
 */
package com.dalvonor.kuaiqian.ui.binding.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The bound cards of the pay-method picker (SelectBindedCardActivity): the bank and the last four
 * digits, the chosen card checked (by its cardId, else by its position; -1 none).
 */
public final class BankCardAdapter extends BaseAdapter {
    /**
     * Callers change this list directly; the list only redraws after notifyDataSetChanged.
     */
    public final List<BankInfo2> cards = new ArrayList<>();
    public int selectedPosition = -1;
    public String selectedCardId;
    private final Context context;

    public BankCardAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is, so every bind must set both the title and the check
        // mark.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_default_payment, null);
        }
        BankInfo2 card = cards.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(DialogUtils.getBankName(card));
        // A non-null selectedCardId wins even if selectedPosition also matches a row; with the id
        // null and the position -1, no row is checked.
        boolean checked = selectedCardId != null ? selectedCardId.equals(card.cardId) : position == selectedPosition;
        ((ImageView) convertView.findViewById(R.id.iv_check)).setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
