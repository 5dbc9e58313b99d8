/*
 * A BaseAdapter over a public list of BankCardInfo. It keeps a context, an OnItemClickListener
 * that receives the clicked card and an icon height read once from resources. It also declares a
 * ViewHolder that holds an icon and a label view for a row.
 */
package com.dalvonor.kuaiqian.appmodule.setting.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.edog.ELibrary;

import java.util.List;

public final class BankListAdapter extends BaseAdapter {

    /**
     * Public and null until assigned from outside; the constructor does not set it.
     */
    public List<BankCardInfo> items = null;

    private Context context = null;

    private OnItemClickListener listener = null;

    private int iconHeight = 0;

    public BankListAdapter(Context context, OnItemClickListener listener) {
        this.context = context;
        this.listener = listener;
        // Reads bank_icon_height once in the constructor, already converted to whole pixels by
        // getDimensionPixelSize. The context must therefore be non-null here.
        iconHeight = context.getResources().getDimensionPixelSize(R.dimen.bank_icon_height);
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    /**
     * Receives the BankCardInfo of the row that was clicked.
     */
    public interface OnItemClickListener {

        void onItemClick(BankCardInfo card);

    }

    static final class ViewHolder {

        ImageView icon;

        TextView label;

    }

    static {
        ELibrary.getLibrary().i1("MTA1Mw==");
    }
}
