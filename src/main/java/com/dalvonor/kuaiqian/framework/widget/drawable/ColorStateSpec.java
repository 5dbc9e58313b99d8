/*
 * Mutable holder that pairs state sets with colors in two parallel lists, plus a ColorStateList
 * field; both lists start empty.
 */
package com.dalvonor.kuaiqian.framework.widget.drawable;

import android.content.res.ColorStateList;

import java.util.ArrayList;
import java.util.List;

public final class ColorStateSpec {
    public List<int[]> stateSets;
    public List<Integer> colors;
    public ColorStateList colorStateList;

    public ColorStateSpec() {
        this.stateSets = new ArrayList<int[]>();
        this.colors = new ArrayList<Integer>();
    }
}
