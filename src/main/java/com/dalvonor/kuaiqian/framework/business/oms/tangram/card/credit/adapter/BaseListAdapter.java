package com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows are kept in one list, reachable as items (by containers refreshing the
 * data) and as dataList (by subclasses binding rows).
 */
public abstract class BaseListAdapter extends BaseAdapter {

    public final List<Object> items = new ArrayList<>();

    protected final List<Object> dataList = items;

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
