/*
 * RecyclerView row holder that sets itself as its item view's click listener and reports the
 * clicked row's adapter position to a ResultCallback.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvonor.kuaiqian.data.model.ResultCallback;
import com.edog.ELibrary;

public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    static {
        ELibrary.getLibrary().i1("OTM4");
    }

    private ResultCallback item;

    public ItemViewHolder(View view, ResultCallback item) {
        super(view);
        this.item = item;
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is being
        // removed or a layout is pending.
        item.onResult(getAdapterPosition());
    }
}
