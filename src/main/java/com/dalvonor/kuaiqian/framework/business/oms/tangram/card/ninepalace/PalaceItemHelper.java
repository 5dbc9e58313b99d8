/*
 * Fills one nine-palace cell's ViewHolder from a ContentFile's ext fields: the title, message tip,
 * status badge or promotion text, the KQB badge and the logo image. Each bind also stores the
 * holder on the shared adapter as its last holder. Logo images load asynchronously, and their
 * callbacks write to the holder captured for that bind. The static hasMessageText lets the adapter
 * decide the cell height before binding.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card.ninepalace;

import android.graphics.Bitmap;
import android.view.View;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.messagecenter.MessageCenterManager;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.cell.TemplateTextView;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.util.List;

public final class PalaceItemHelper {

    NinePalaceAdapter adapter;

    public PalaceItemHelper(NinePalaceAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Returns true as soon as one item has non-empty message text; a null or empty list returns
     * false.
     */
    public static boolean hasMessageText(List<OmsCommonConfig.ContentFile> items) {
        if (items != null) {
            for (OmsCommonConfig.ContentFile contentFile : items) {
                String messageText = contentFile.getExt().getMessageText();
                if (StringUtil.isNotEmpty(messageText)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void setRelatedProperty(final OmsCommonConfig.ContentFile item, final NinePalaceAdapter.ViewHolder holder, int position,
                                   OmsConfigWrapper<OmsCommonConfig> configWrapper) {

        // Items without ext are left exactly as the inflated or reused cell was.
        if (item.getExt() == null) {
            return;
        }
        final String resName = item.getExt().getResName();
        String messageText = item.getExt().getMessageText();
        final String promotionText = item.getExt().getPromotionText();
        String resUrl = item.getExt().getResUrl();
        final String operationStatus = item.getExt().getOperationStatus();

        // Records this holder as the adapter's current one; the lines below and
        // NinePalaceCard.hideKqbBadge reach it through that field.
        this.adapter.holder = holder;

        if (StringUtil.isNotEmpty(resName)) {
            this.adapter.holder.title.setText(resName);
            this.adapter.holder.title.setTextColor(this.adapter.context.getResources().getColor(R.color.guide));
            // Layout "4" overrides the default guide colour with white.
            if (StringUtil.contentEquals("4", this.adapter.layoutType)) {
                this.adapter.holder.title.setTextColor(this.adapter.context.getResources().getColor(R.color.white));
            }
        }

        if (StringUtil.isNotEmpty(messageText)) {
            this.adapter.holder.tips.setVisibility(View.VISIBLE);
            // Text is set only when the message has no template marker; otherwise the tip's
            // existing content is left alone.
            if (!TemplateTextView.hasTemplateMarker(messageText)) {
                this.adapter.holder.tips.setText(messageText);
            }
        }

        // Status "0", "1" and "3" show an icon badge, "2" shows promotion text only when it is
        // non-empty, and "9" or any other value changes nothing.
        if ("0".equals(operationStatus)) {
            this.adapter.holder.statusIcon.setVisibility(View.VISIBLE);
            this.adapter.holder.statusIcon.setImageDrawable(this.adapter.context.getResources().getDrawable(R.drawable.ic_comingsoon));
        } else if ("1".equals(operationStatus)) {
            this.adapter.holder.statusIcon.setVisibility(View.VISIBLE);
            this.adapter.holder.statusIcon.setImageDrawable(this.adapter.context.getResources().getDrawable(R.drawable.ic_new));

        } else if ("2".equals(operationStatus)) {
            if (StringUtil.isNotEmpty(promotionText)) {
                this.adapter.holder.action.setVisibility(View.VISIBLE);
                this.adapter.holder.action.setText(promotionText);
            }
        } else if ("3".equals(operationStatus)) {
            this.adapter.holder.statusIcon.setVisibility(View.VISIBLE);
            this.adapter.holder.statusIcon.setImageDrawable(this.adapter.context.getResources().getDrawable(R.drawable.ic_maintenance));
        } else if ("9".equals(operationStatus)) {
        }

        String lifeAppAbbrName = item.getExt().getLifeAppAbbrName();
        if (StringUtil.contentEquals(lifeAppAbbrName, "KQB")) {
            // The badge appears only when the message-center status for key "999" is above 0.
            Long itemStatus = new MessageCenterManager().getMessageStatus("999");
            if (itemStatus > 0) {
                this.adapter.holder.kqbIcon.setVisibility(View.VISIBLE);
            }
        }

        final String resDiretory = item.getExt().getResDiretory();
        String rootPath = "";
        if (configWrapper != null) {
            rootPath = configWrapper.getRootPath();
        }

        // A configured root path plus a resource directory takes priority over resUrl; root "R/"
        // and directory "d/a.png" load "R/d/a.png". Loads on this path have no failure callback.
        if (StringUtil.isNotEmpty(resDiretory) && StringUtil.isNotEmpty(rootPath)) {
            String finalUrl = rootPath + resDiretory;
            ImageUtils.loadUriWithCallback(finalUrl, -1, -1, new ImageUtils.SuccessCallback() {
                @Override public void onSuccess(Bitmap bitmap) {
                    // A null bitmap leaves the logo unchanged on this path.
                    if (bitmap != null) {
                        NinePalaceAdapter.setBitmap(holder, bitmap);
                    }
                }
            });
        } else if (StringUtil.isNotEmpty(resUrl)) {
            ImageUtils.loadImageWithCallback(resUrl, new ImageUtils.FailureCallback() {

                @Override public void onSuccess(Bitmap bitmap) {
                    if (bitmap != null) {
                        NinePalaceAdapter.setBitmap(holder, bitmap);
                        // Statuses "0" and "3" gray the loaded logo, after the bitmap is set so
                        // the filter lands on the new drawable.
                        if ("0".equals(operationStatus) || "3".equals(operationStatus)) {
                            // grayed image
                            //apply filter
                            NinePalaceAdapter.setGrayed(holder);
                        }
                    } else {
                        NinePalaceAdapter.resetImage(holder);
                    }
                }

                @Override public void onFail() {
                    // A failed load shows the default image, the same result as a null bitmap.
                    NinePalaceAdapter.setDefaultImage(holder);
                }
            });
        } else {
            // With no image source at all, the default image is set at once.
            holder.logo.setImageResource(R.drawable.nine_palace_default_img);
        }
    }
}
