/*
 * Grid adapter over a list of OmsCommonConfig.ContentFile entries. The constructor works out one
 * column width from the screen width and column count, capped at a 40-unit value from
 * EncodeUtils.dp2px. ViewHolder keeps a cell's thumbnail, title, subtitle and badge views so
 * recycled cells skip new lookups.
 */
package com.dalvonor.kuaiqian.appmodule.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.framework.a.EncodeUtils;
import com.dalvonor.kuaiqian.framework.a.ScreenUtils;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.edog.ELibrary;

import java.util.List;

/**
 *
 * ContentFile adapter
 */
public final class ContentFileGridAdapter extends BaseAdapter {

    static {
        ELibrary.getLibrary().i1("NDE3");
    }

    private Context context;
    private int columnWidth = 0;
    private List<OmsCommonConfig.ContentFile> contentFiles;

    public ContentFileGridAdapter(Context context, List<OmsCommonConfig.ContentFile> contentFile, int column) {
        this.context = context;
        // The list is stored by reference, so later changes to the caller's list show up in this
        // adapter.
        this.contentFiles = contentFile;
        // The width is 3/(5·column+2) of the screen width, taken from the application instance.
        // For example, 4 columns on a 1080 px screen gives 3240/22 = 147 px, and the smaller of
        // that and the dp2px(40) result is used.
        columnWidth = Math.min((int) (ScreenUtils.getScreenWidth(IApplication.getInstance()) * 3.0 / (column * 5 + 2)), EncodeUtils.dp2px(context, 40.0F));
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
        // The id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return null;
    }

    private static final class ViewHolder {

        ImageView thumbnail;
        TextView title;
        TextView subtitle;
        ImageView badge;

        private ViewHolder() {
        }
    }

}
