/*
 * Shows a grid popup with two share choices. On a tap it sets the platform on the attached
 * ShareOptions and hands the share to ShareDialogManager, which also closes the popup. The options
 * and callback fields are filled in by ShareDialogManager after construction, so until then taps
 * do nothing.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.share;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.core.share.ShareUtil;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;
import com.dalvonor.kuaiqian.framework.widget.dialog.GridPopup;
import com.dalvonor.kuaiqian.framework.widget.dialog.ShareItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享选择面板
 */
public final class ShareDialog extends GridPopup {
    /**
     * Local list of the two items, copied into the inherited items list that backs the grid
     * adapter.
     */
    private List<ShareItem> items2 = new ArrayList<ShareItem>();
    ShareOptions options;


    ShareUtil.ShareCallback callback;
    private ShareTarget selectedTarget;

    /**
     * Empty marker type with no members.
     */
    public static interface ShareTarget {
    }


    public ShareDialog(final Context ctx) {
        super(ctx);
        ShareItem currentItem = new ShareItem();
        ShareItem currentItem1 = new ShareItem();
        currentItem.icon = ctx.getResources().getDrawable(R.drawable.logo_wechat);
        currentItem.title = "发送给朋友";

        currentItem1.icon = ctx.getResources().getDrawable(R.drawable.logo_wechatmoments);
        currentItem1.title = "微信朋友圈";
        items2.add(currentItem);
        items2.add(currentItem1);
        if (EmptyUtils.isNotEmpty(items2)) {
            items.addAll(items2);
        }
        adapter.notifyDataSetChanged();

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (options != null) {
                    // Positions follow the order the items were added: 0 is the first item and 1
                    // the second. Any other position leaves the platform as it was.
                    switch (position) {
                        case 0:
                            options.setPlatform("Wechat");
                            break;
                        case 1:
                            options.setPlatform("WechatMoments");
                            break;

                        default:
                            break;
                    }
                    // The context is kept as a ShareTarget only when the options report selected,
                    // and the cast throws ClassCastException for a context that does not implement
                    // it.
                    if (options.getSelected()) {
                        // the hosting context is expected to implement ShareTarget
                        selectedTarget = (ShareTarget) ctx;
                    }
                    // The tag is recorded before sharing, so it reflects the platform just chosen.
                    ShareDialogManager.setShareTag(options.getPlatform());
                    ShareDialogManager.shareAndDismiss(options, callback);
                }
            }
        });
    }


}
