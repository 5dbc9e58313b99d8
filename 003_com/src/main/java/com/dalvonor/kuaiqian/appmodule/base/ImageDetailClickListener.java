/*
 * Click listener tied to one guide fragment, which it keeps in a final field set at construction.
 * Its onClick body is empty, so a click does nothing.
 */
package com.dalvonor.kuaiqian.appmodule.base;

import android.view.View;

import com.edog.ELibrary;

final class ImageDetailClickListener implements View.OnClickListener {

    final GuideActivity.ImageDetailFragment fragment;

    static {
        ELibrary.getLibrary().i1("NDAw");
    }

    ImageDetailClickListener(GuideActivity.ImageDetailFragment imageDetailFragment) {
        fragment = imageDetailFragment;
    }

    @Override
    public final void onClick(final View v) {

    }

}
