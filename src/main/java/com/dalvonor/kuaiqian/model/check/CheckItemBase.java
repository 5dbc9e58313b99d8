package com.dalvonor.kuaiqian.model.check;

/**
 * A check step under the name the grid pages give it (the same as Check).
 */
public abstract class CheckItemBase extends Check {
}
