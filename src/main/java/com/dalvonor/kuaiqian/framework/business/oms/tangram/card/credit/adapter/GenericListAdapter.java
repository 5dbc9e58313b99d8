/*
 * Base RecyclerView adapter that keeps its data in the public items list, which subclasses read.
 * Its defaults create no holders, bind nothing and report zero items, so a subclass must override
 * all three to show anything.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * 通用{@link RecyclerView.Adapter}
 *
 * @param <T> 数据类型
 */
public class GenericListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Filled directly by callers; the adapter itself never adds to it.
     */
    public ArrayList<T> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
