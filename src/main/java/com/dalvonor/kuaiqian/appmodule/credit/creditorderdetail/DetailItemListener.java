/*
 * Callbacks for a row being selected or deselected, each given the row position and its checked
 * state.
 */
package com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail;

public interface DetailItemListener {
    void onItemDeselected(int position, boolean checked);

    void onItemSelected(int position, boolean checked);
}
