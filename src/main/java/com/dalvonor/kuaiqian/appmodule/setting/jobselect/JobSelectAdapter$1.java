/*
 * Click listener for one adapter row. It captures the adapter and the row position when it is
 * created, so each row's listener keeps its own fixed position.
 */
package com.dalvonor.kuaiqian.appmodule.setting.jobselect;

import android.view.View;

import com.edog.ELibrary;

final class JobSelectAdapter$1 implements View.OnClickListener {
    final JobSelectAdapter adapter;
    final int position;

    static {
        ELibrary.getLibrary().i1("MTI5NQ==");
    }

    JobSelectAdapter$1(JobSelectAdapter jobSelectAdapter, int itemPosition) {
        adapter = jobSelectAdapter;
        position = itemPosition;
    }

    @Override
    public final void onClick(View view) {
    }
}
