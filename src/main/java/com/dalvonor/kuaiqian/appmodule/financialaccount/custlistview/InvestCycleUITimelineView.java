/*
 * Vertical LinearLayout for XML inflation whose children may draw into its padding; getDataList
 * hands out its item list.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.custlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.edog.ELibrary;

import java.util.List;

/**
 * 投资周期流程图
 */

public class InvestCycleUITimelineView extends LinearLayout {

    private List<Object> dataList;

    static {
        ELibrary.getLibrary().i1("Nzcx");
    }

    public InvestCycleUITimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);     // 还是调用父类的带有参数Context和AttributeSet的构造方法
        setOrientation(VERTICAL);  // 指定当前布局状态为垂直方向
        setClipToPadding(false);   // 子View可以绘制到父布局的Padding区域

    }

    public List<Object> getDataList() {
        // Returns the list itself, not a copy, so changes a caller makes are seen by this view.
        return this.dataList;
    }

}
