/*
 * BaseAdapter over a list of TextPair items, with an OrderViewHolder type that holds one title
 * view.
 */
package com.dalvonor.kuaiqian.appmodule.credit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.TextPair;
import com.edog.ELibrary;

import java.util.ArrayList;

public final class CreditOrderAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<TextPair> orders;

    static {
        ELibrary.getLibrary().i1("OTM3");
    }

    public CreditOrderAdapter(Context ctx, ArrayList<TextPair> originList) {
        orders = originList;
        inflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        // The count is fixed at zero, so an AdapterView bound to this adapter shows no rows and
        // never asks getView for one.
        return 0;
    }

    @Override
    public final Object getItem(int position) {
        // Indexes the list given to the constructor, which is kept as passed; a position outside
        // it throws IndexOutOfBoundsException.
        return orders.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    static final class OrderViewHolder {
        TextView titleView;
    }
}
