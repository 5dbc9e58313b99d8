package com.dalvonor.kuaiqian.model;

/**
 * A page of part 001 that lists rows: told which row was picked, and names itself for the stats.
 */
public interface PageCallback {
    default void onPageChanged(int position) {
    }

    default String getPageName() {
        return getClass().getSimpleName();
    }

    /** A row of the list picked (the transfer history). */
    default void onItemClick(int position) {
    }

    /** A sale of a transfer picked (the transfer record list). */
    default void onItemAction(int position) {
    }

    /** A transfer on offer picked (the transfer list). */
    default void openTransferDetail(int position) {
    }
}
