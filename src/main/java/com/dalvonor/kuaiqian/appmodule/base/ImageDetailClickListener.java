/*
 * Click listener for one guide page: any click on a view it is set on records the guide as seen
 * and opens home through enterHome.
 */
package com.dalvonor.kuaiqian.appmodule.base;

import android.view.View;

import com.edog.ELibrary;

final class ImageDetailClickListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("");
    }

    final GuideActivity.ImageDetailFragment fragment;

    ImageDetailClickListener(GuideActivity.ImageDetailFragment detailFragment) {
        fragment = detailFragment;
    }

    @Override
    public final void onClick(View view) {
        GuideActivity.ImageDetailFragment.enterHome(fragment);
    }
}
