/*
 * LinearLayout that can be built in code or from XML, and both constructors run initView after the
 * superclass constructor. It keeps fields for an arrow image, a progress bar, hint text, two
 * animations and an integer state. It offers setState, plus a setter and a getter for its visible
 * height.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount.custlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.edog.ELibrary;

public class XListViewHeader extends LinearLayout {

    private LinearLayout containerLayout;
    private ImageView arrowImage;
    private ProgressBar progressBar;
    private TextView hintText;
    /**
     * Starts at 0 before any setState call.
     */
    private int state = 0;

    private Animation rotateUpAnim;
    private Animation rotateDownAnim;

    static {
        ELibrary.getLibrary().i1("Nzc2");
    }


    private void initView(Context context) {

    }

    public XListViewHeader(Context context) {
        super(context);
        initView(context); // 初始化视图
    }

    public XListViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);  // 调用父类的相同的构造方法
        initView(context);      // 初始化视图
    }

    public void setState(int state) {

    }


    public void setVisiableHeight(int height) {

    }


    public int getVisiableHeight() {
        return 0;
    }

}
