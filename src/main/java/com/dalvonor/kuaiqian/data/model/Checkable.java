/*
 * Single-method contract for objects that report whether they are checked.
 */
package com.dalvonor.kuaiqian.data.model;

public interface Checkable
{
    boolean isChecked();
}
