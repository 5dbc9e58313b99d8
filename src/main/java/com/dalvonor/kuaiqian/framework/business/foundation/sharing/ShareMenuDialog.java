/*
 * Grid popup of share targets built on GridPopupWindow. The constructor creates two MenuItem2
 * entries, each with an icon and a label. It adds them to the inherited items list and then tells
 * the adapter that the data changed. It also attaches a click listener to the inherited grid view.
 * ShareMenuListener is the callback shape for a chosen share type, given as a string.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.sharing;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.dalvonor.kuaiqian.framework.a.CollectionUtils;
import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.widget.dialog.GridPopupWindow;
import com.dalvonor.kuaiqian.framework.widget.dialog.MenuItem2;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class ShareMenuDialog extends GridPopupWindow {

    ShareOptions options;
    com.dalvonor.kuaiqian.framework.core.share.ShareHelper.ShareCallback listener;
    private ShareMenuListener helper;
    /**
     * Holds the menu entries this dialog builds; they are copied into the inherited items list,
     * not shared with it.
     */
    private List<MenuItem2> items2 = new ArrayList<>();

    public ShareMenuDialog(final Context context) {
        super(context);
        MenuItem2 item1 = new MenuItem2(); //微信
        MenuItem2 item2 = new MenuItem2();

        item1.icon = context.getResources().getDrawable(R.drawable.logo_wechat);
        item1.text = "发送给朋友";
        item2.icon = context.getResources().getDrawable(R.drawable.logo_wechatmoments);
        item2.text = "微信朋友圈";
        items2.add(item1);
        items2.add(item2);

        final List<MenuItem2> list = items2;

        // The list always holds two entries here, so this check always passes.
        if (CollectionUtils.isNotEmpty(list)) {
            items.addAll(list);
        }
        // Called after the items are added, so the grid shows the entries as soon as the popup
        // opens.
        adapter.notifyDataSetChanged();

        AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
            static {
                ELibrary.getLibrary().i1("MTc0MA==");
            }

            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {

            }
        };
        gridView.setOnItemClickListener(itemClickListener);
    }

    public interface ShareMenuListener {
        void onShare(String type);
    }


}
