/*
 * List adapter over a list of BankCardInfo payment channels, tracking the chosen channel by index
 * in a public field. The constructor swaps a null list for an empty one, so items is never null,
 * and getItemId returns the position itself. ChannelItemHolder groups the icon, name and check
 * views of one row.
 */
package com.dalvonor.kuaiqian.appmodule.pay.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * 渠道适配器
 */
public final class ChannelAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts at -1, meaning no channel is chosen yet.
     */
    public int selectedIndex = -1; // 当前选中的付款渠道
    private List<BankCardInfo> items = new ArrayList<BankCardInfo>();


    public ChannelAdapter(Context context, List<BankCardInfo> items) {
        this.context = context;
        this.items = items == null ? new ArrayList<BankCardInfo>() : items;
    }


    @Override
    public final int getCount() {
        return 0;
    }


    @Override
    public final Object getItem(int position) {
        return null;
    }


    @Override
    public final long getItemId(int position) {
        return position;
    }


    @Override
    @SuppressLint("InflateParams")
    public final View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }


    static final class ChannelItemHolder {
        ImageView iconView;
        public TextView nameView;
        ImageView checkView;


    }


    static {
        ELibrary.getLibrary().i1("OTA0");
    }
}
