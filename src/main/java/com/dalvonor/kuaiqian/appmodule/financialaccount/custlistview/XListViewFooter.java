/*
 * LinearLayout that can be built in code or from XML, and both constructors call initView after
 * the superclass is set up. Callers then use setState, and use setBottomMargin and getBottomMargin
 * to set and read its bottom margin.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.custlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;

public class XListViewFooter extends LinearLayout {


    View contentView;
    private View moreView;
    private TextView hintView;
    private Context context;

    static {
        ELibrary.getLibrary().i1("Nzc1");
    }


    private void initView(Context context) {

    }


    public XListViewFooter(Context context) {
        super(context);
        // Same setup path as the XML constructor, so both ways of creating the view end in the
        // same state.
        this.initView(context);
    }

    public XListViewFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    public void setState(int state) {

    }

    public void setBottomMargin(int height) {

    }

    public int getBottomMargin() {
        return 0;
    }

}
