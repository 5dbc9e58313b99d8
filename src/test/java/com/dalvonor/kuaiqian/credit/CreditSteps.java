package com.dalvonor.kuaiqian.credit;

import android.widget.ListView;

import com.dalvonor.kuaiqian.AppDriver;

/** The list steps the credit jobs share. */
final class CreditSteps {

    private CreditSteps() {
    }

    /** Taps the row at this position of the list, as a finger would, and lets the screen settle. */
    static void pickRow(AppDriver app, String listId, int row) {
        ListView list = (ListView) app.view(listId);
        list.performItemClick(list.getChildAt(row), row, row);
        app.settle();
    }

    /** The list's rows, without its header and footer views. */
    static int rows(AppDriver app, String listId) {
        ListView list = (ListView) app.view(listId);
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
