/*
 * Adapts item clicks in an adapter view back to the credit home fragment it was built with; its
 * static initializer runs once, at class load.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import android.view.View;
import android.widget.AdapterView;

import com.edog.ELibrary;

final class ItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Set once in the constructor and final, so each listener stays tied to the one fragment that
     * created it.
     */
    final CreditsHomeFragmentV3 fragment;

    static {
        ELibrary.getLibrary().i1("NTMy");
    }

    ItemClickListener(CreditsHomeFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
    }
}
