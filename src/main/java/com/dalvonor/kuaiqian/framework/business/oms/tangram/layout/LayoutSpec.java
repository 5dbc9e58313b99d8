package com.dalvonor.kuaiqian.framework.business.oms.tangram.layout;

import android.view.Gravity;
import android.view.ViewGroup;

/**
 * Layout显示区域描述类
 */
public abstract class LayoutSpec<T> {
    /** 高(s) */
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    /** 左间距(s) */
    public int marginLeft = 0;

    /** 右间距(s) */
    public int marginRight = 0;

    /** 上间距(s) */
    public int marginTop = 0;

    /** 下间距(s) */
    public int marginBottom = 0;

    /** 重力位置(s) */
    public int gravity = Gravity.CENTER;

    /** 宽(s) */
    public int width = ViewGroup.LayoutParams.MATCH_PARENT;

    /** 权重 */
    public int weight = -1;

    /**
     * 设置宽高
     * 
     * @param width
     * @param height
     */
    public final LayoutSpec setSize(int width, int height) {
        // Values below WRAP_CONTENT (-2) are ignored and the previous size is kept. WRAP_CONTENT,
        // MATCH_PARENT (-1) and any pixel size of 0 or more are accepted.
        if (width >= ViewGroup.LayoutParams.WRAP_CONTENT) {
            this.width = width;
        }
        if (height >= ViewGroup.LayoutParams.WRAP_CONTENT) {
            this.height = height;
        }
        return this;
    }

    /**
     * 设置height，width比例
     * 
     * @param width
     * @param height
     * @return
     */
    public LayoutSpec setSizeHint(int width, int height) {
        // Does nothing here and returns this. The method is not final, so subclasses may override
        // it, as with setWeightHint.
        return this;
    }

    /**
     * 设置权重
     * 
     * @param isHint
     * @return
     */
    public LayoutSpec setWeightHint(int isHint) {
        return this;
    }

    /**
     * 设置权重
     * 
     * @param weight
     */
    public final LayoutSpec setWeight(int weight) {
        // A negative weight is ignored, so the default -1 stays as the "no weight" marker.
        if (weight >= 0) {
            this.weight = weight;
        }
        return this;
    }

    /**
     * 设置左、上、右、下
     * 
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    public final LayoutSpec setMargins(int left, int top, int right, int bottom) {
        // Margins are stored without checks, so negative values pass through to build().
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
        return this;
    }

    /**
     * 设置重力位置
     * 
     * @param gravity
     */
    public LayoutSpec setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** The finance cards' names for setSize, setMargins and setGravity. */
    public final LayoutSpec size(int width, int height) {
        return setSize(width, height);
    }

    public final LayoutSpec margins(int left, int top, int right, int bottom) {
        return setMargins(left, top, right, bottom);
    }

    public final LayoutSpec gravity(int gravity) {
        return setGravity(gravity);
    }

    public abstract T build();
}
