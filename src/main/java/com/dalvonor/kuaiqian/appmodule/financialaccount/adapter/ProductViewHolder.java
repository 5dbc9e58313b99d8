/*
 * A RecyclerView row holder that listens for clicks on its whole item view and passes the row's
 * adapter position to an IndexCallback, if one was given.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvonor.kuaiqian.data.model.IndexCallback;
import com.edog.ELibrary;

public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private IndexCallback callback;

    static {
        ELibrary.getLibrary().i1("NTU2");
    }

    public ProductViewHolder(View view, IndexCallback indexCallback) {
        super(view);
        this.callback = indexCallback;
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (callback != null) {
            // The position may be RecyclerView.NO_POSITION (-1) while the adapter is updating, and
            // it is passed on as is.
            callback.onIndexSelected(getAdapterPosition());
        }
    }
}
