/*
 * Binds the nine-palace items to the cells of one MultiGridView. The constructor fixes a logo size
 * for the whole adapter and checks once whether any item has message text. getView inflates a cell
 * and lays it out the first time, then reuses it through its ViewHolder tag. It then hands the
 * item and holder to PalaceItemHelper, which fills in text, badges and images. The static image
 * methods let the helper's asynchronous image callbacks update a holder's logo.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card.ninepalace;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.cell.TemplateTextView;
import com.dalvonor.kuaiqian.framework.util.ConvertUtils;
import com.dalvonor.kuaiqian.framework.util.DisplayUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.view.MultiGridView;

import java.util.List;

public final class NinePalaceAdapter extends BaseAdapter {

    /**
     * Read by PalaceItemHelper for resources and the layout type, so it stays package-visible.
     */
    Context context;
    private OmsConfigWrapper<OmsCommonConfig> configWrapper;
    private List<OmsCommonConfig.ContentFile> items;

    /**
     * Last holder bound by PalaceItemHelper, shared with NinePalaceCard.hideKqbBadge; it is not
     * the holder of any particular position.
     */
    ViewHolder holder;
    String layoutType;
    private boolean hasMessage;
    /**
     * Logo width and height in pixels, fixed in the constructor and used for every cell this
     * adapter inflates.
     */
    private int itemSize = 0;
    private PalaceItemHelper helper;

    public NinePalaceAdapter(Context context, List<OmsCommonConfig.ContentFile> items, int numOfColumns, String layout,
                             OmsConfigWrapper<OmsCommonConfig> configWrapper) {
        this.context = context;
        this.items = items;
        this.layoutType = layout;
        this.configWrapper = configWrapper;
        // Height scales with the screen width and column count: a 1080px screen and 4 columns give
        // 1080*3/22 = 147.
        int heightBasedOnWidth = (int) (DisplayUtil.getScreenWidth(context) * 3.0 / (5 * numOfColumns + 2));
        int maxHeight = ConvertUtils.dipToPx(context, 40);
        // The dp-based cap wins when it is smaller; if dipToPx(40) gives 120, a 147px result
        // becomes 120.
        int height = Math.min(heightBasedOnWidth, maxHeight);
        // Layout "1" (the scrolled grid) ignores the computed height and uses a fixed 110dp logo.
        if (StringUtil.contentEquals("1", layout)) {
            itemSize = ConvertUtils.dipToPx(context, 110);
        } else {
            itemSize = height;
        }
        helper = new PalaceItemHelper(this);
        // Computed once for the current list, so the taller minimum height in getView applies to
        // every cell or to none.
        hasMessage = PalaceItemHelper.hasMessageText(this.items);
    }

    public static void setDefaultImage(ViewHolder holder) {
        holder.logo.setImageResource(R.drawable.nine_palace_default_img);
    }

    public static void setBitmap(ViewHolder holder, Bitmap bitmap) {
        holder.logo.setImageBitmap(bitmap);
    }

    /**
     * Multiplies the current drawable by gray, so call it only after the bitmap has been set.
     */
    public static void setGrayed(ViewHolder holder) {
        holder.logo.getDrawable().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
    }

    public static void resetImage(ViewHolder holder) {
        holder.logo.setImageResource(R.drawable.nine_palace_default_img);
    }

    @Override public final int getCount() {
        return items.size();
    }

    @Override public final Object getItem(int position) {
        return items.get(position);
    }

    @Override public final long getItemId(int position) {
        return position;
    }

    /**
     * Relies on parent being a MultiGridView because of the cast below; any other parent throws
     * ClassCastException.
     */
    @Override public final View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_palace_adapter, null);
            holder.logo = (ImageView) convertView.findViewById(R.id.iv_logo);
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.tips = (TemplateTextView) convertView.findViewById(R.id.tv_tips);
            holder.statusIcon = (ImageView) convertView.findViewById(R.id.iv_operation_status);
            holder.action = (TextView) convertView.findViewById(R.id.tv_action);
            holder.kqbIcon = (ImageView) convertView.findViewById(R.id.iv_kqb_icon);

            //设置logo尺寸；
            RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(itemSize, itemSize);
            logoParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            holder.logo.setLayoutParams(logoParams);
            //设置title尺寸；
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            titleParams.addRule(RelativeLayout.BELOW, R.id.iv_logo);
            titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

            titleParams.setMargins(0, ConvertUtils.dipToPx(context, 8), 0, 0);
            holder.title.setLayoutParams(titleParams);
            // Shifts the status badge right of the logo's left edge by 3/8 of the logo; a 120px
            // logo gives a 45px offset.
            int offset = itemSize * 3 / 8;
            RelativeLayout.LayoutParams statusparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            statusparams.addRule(RelativeLayout.ALIGN_LEFT, R.id.iv_logo);
            statusparams.addRule(RelativeLayout.ALIGN_TOP, R.id.iv_logo);
            statusparams.setMargins(offset, 0, 0, 0);
            holder.statusIcon.setLayoutParams(statusparams);
            // Status icon and action text share one params object, so both sit at the same spot
            // over the logo.
            holder.action.setLayoutParams(statusparams);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //设置Item高度
        if (hasMessage) {
            convertView.setMinimumHeight(ConvertUtils.dipToPx(context, 115));
        }

        // Runs after the message check, so layout "1" cells end with the 180dp minimum even when
        // there is message text.
        if (StringUtil.contentEquals("1", layoutType)) {
            convertView.setMinimumHeight(ConvertUtils.dipToPx(context, 180));
        }

        // While the grid's inMeasure flag is set, binding is skipped, so measuring does not set
        // text or start image loads.
        if (!((MultiGridView) parent).inMeasure) {
            helper.setRelatedProperty(items.get(position), holder, position, configWrapper);
        }
        return convertView;
    }

    public static final class ViewHolder {
        ImageView logo;
        TextView title;
        TemplateTextView tips;
        TextView action;
        ImageView statusIcon;
        ImageView kqbIcon;
    }
}
