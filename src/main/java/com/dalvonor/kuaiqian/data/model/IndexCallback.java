/*
 * Callback that receives the int index of a selected item.
 */
package com.dalvonor.kuaiqian.data.model;

public interface IndexCallback
{
    void onIndexSelected(final int index);
}
