/*
 * Vertical LinearLayout, built from XML through its two-argument constructor, that lets its
 * children draw into its padding and exposes its item list through getDataList.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.custlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.edog.ELibrary;

import java.util.List;

public class ExpectedReturnUIView extends LinearLayout{

    private List<Object> dataList;

    static {
        ELibrary.getLibrary().i1("Nzcw");
    }

    public ExpectedReturnUIView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setClipToPadding(false);
    }

    public List<Object> getDataList() {
        // Returns the list itself, not a copy.
        return this.dataList;
    }

}
