package com.dalvonor.kuaiqian.appmodule.securitycard.ui.selectbank;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.BankLimit;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class BankListAdapter extends BaseAdapter {
    static {
        ELibrary.getLibrary().i1("MTAwNg==");
    }

    public List<BankCardInfo> items = new ArrayList<BankCardInfo>();
    public List<BankLimit> bankList;
    /**
     * -1 means no row is selected. Real rows run from 0 up.
     */
    public int selectedPosition = -1;
    /**
     * -1 means no row is highlighted.
     */
    public int highlightPosition = -1;
    public boolean clickable = false;
    /**
     * Empty rather than null, so string calls on it do not throw before a keyword is set.
     */
    public String keyword = "";

    private Context context;

    /**
     * Keeps the caller's lists by reference. The empty list set on the field is replaced, so
     * passing null leaves items null.
     */
    public BankListAdapter(Context ctx, List<BankCardInfo> cardList, List<BankLimit> bankList) {

        context = ctx;
        this.items = cardList;
        this.bankList = bankList;
    }

    @SuppressLint("InflateParams")
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    public final BankCardInfo getSelectedItem() {
        return null;
    }

    public final void setKeyword(String text) {

    }

    @Override
    public final long getItemId(int position) {
        // The position is also the id, so an id names the same item only while the list order
        // stays the same.
        return position;
    }

    @Override
    public final boolean isEnabled(int position) {

        return false;
    }

    /**
     * Holds the child views of one list row.
     */
    static final class ViewHolder {
        public ImageView iconView;
        public NetworkImageView logoView;
        public TextView nameView;
        public TextView cardTypeView;
        public TextView tailView;
    }
}
