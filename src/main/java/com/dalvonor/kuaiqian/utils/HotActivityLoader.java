/*
 * Reads the position's config at call time through OmsConfigLoader, then rebuilds the layout from
 * scratch: each entry with an ext becomes a full-width picture appended in config order, and the
 * area's visibility is settled last from how many pictures were added. Nothing is cached between
 * calls, so calling load again replaces the earlier pictures.
 */
package com.dalvonor.kuaiqian.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalvonor.kuaiqian.framework.business.oms.config.OmsConfigLoader;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;
import com.dalvonor.kuaiqian.ui.base.WebViewActivity;

import java.util.List;

/**
 * Fills a page's hot-activity area from the OMS config of its type: one picture an activity (its
 * picture in the config's folder, else its address), skipping those off line ("9"); a tap on one
 * shown as a web page ("2") opens that page.
 */
public final class HotActivityLoader {

    private HotActivityLoader() {
    }

    public static void load(String type, LinearLayout layout, LayoutInflater inflater, final Context context) {
        OmsConfigWrapper<OmsCommonConfig> config = new OmsConfigLoader<OmsCommonConfig>().loadConfig(type, OmsCommonConfig.class);
        // Cleared before the null check, so a missing config or content leaves the area empty as
        // well as hidden, never showing earlier pictures.
        layout.removeAllViews();
        List<OmsCommonConfig.ContentFile> items = config == null || config.getContent() == null ? null
                : config.getContent().getContentFileList();
        if (items == null) {
            layout.setVisibility(View.GONE);
            return;
        }
        for (OmsCommonConfig.ContentFile item : items) {
            final OmsCommonConfig.ContentExt ext = item.getExt();
            if (ext == null || OmsCommonConfig.STATUS_OFFLINE.equals(ext.getOperationStatus())) {
                continue;
            }
            ImageView picture = new ImageView(inflater.getContext());
            picture.setAdjustViewBounds(true);
            picture.setContentDescription(ext.getResName());
            String folder = config.getRootPath();
            // The folder path is joined by plain concatenation, e.g. root "/oms/" and directory
            // "a.png" give "/oms/a.png"; a null or empty root or a null directory falls back to
            // the resource address.
            ImageLoader.loadImage(picture, ext.getResDiretory() != null && folder != null && folder.length() > 0
                    ? folder + ext.getResDiretory() : ext.getResUrl());
            picture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any other jump mode makes the tap do nothing.
                    if (OmsCommonConfig.JUMP_MODE_HTML.equals(ext.getJumpModel())) {
                        WebViewActivity.start(context, ext.getJumpTarget());
                    }
                }
            });
            layout.addView(picture, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        // Hidden when every entry was skipped, e.g. all of them off line.
        layout.setVisibility(layout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
