/*
 * Shows a name and a status text side by side, with an optional arrow image, by inflating
 * R.layout.activity_setting_item into this LinearLayout. When created from XML, initViews applies
 * the horibalTextView attributes for texts, text size, status color, background color and arrow
 * visibility. When created in code, attrs is null and the inflated layout's own settings stay. The
 * public setters later change the two texts and the status color.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.widget.R;

/**
 * 键－值文本对
 */
public class HoribalTextView extends LinearLayout {

    private TextView nameView;
    private TextView statusView;

    public HoribalTextView(Context context) {
        super(context);
        initViews(context, null);
    }

    public HoribalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public HoribalTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {

        // Inflated with this as root, so the layout's root view becomes getChildAt(0), which the
        // background steps below rely on.
        LayoutInflater.from(context).inflate(R.layout.activity_setting_item, this);

        ImageView arrowImage = (ImageView) findViewById(R.id.image_limit_manage);

        nameView = (TextView) findViewById(R.id.tv_name);

        statusView = (TextView) findViewById(R.id.tv_status);

        if (attrs != null) {

            TypedArray typedArray = getResources().obtainAttributes(attrs, R.styleable.horibalTextView);

            String name = typedArray.getString(R.styleable.horibalTextView_names);
            String status = typedArray.getString(R.styleable.horibalTextView_status);
            // Defaults to GONE when the attribute is absent, so the arrow is hidden unless XML
            // sets it.
            int arrowImageVisi = typedArray.getInt(R.styleable.horibalTextView_arrowVisibility, View.GONE);

            // 字号
            int textSize = typedArray.getDimensionPixelOffset(R.styleable.horibalTextView_textSize, -1);

            // value文字颜色
            Integer statusTextColor = typedArray.hasValue(R.styleable.horibalTextView_textValueColor) ? typedArray.getColor(R.styleable.horibalTextView_textValueColor, -1) : null;

            //背景色(若设置了背景图,那么会覆盖此项)
            Integer bgColor = typedArray.hasValue(R.styleable.horibalTextView_backgroundColor) ? typedArray.getColor(R.styleable.horibalTextView_backgroundColor, -1) : null;

            // Recycled only after every value has been copied into locals.
            typedArray.recycle();

            // With GONE the arrow's width is also forced to 0. Otherwise the status text gets a
            // right margin of 12 raw pixels, and the cast requires its parent to be a
            // LinearLayout.
            if (arrowImageVisi == GONE) {
                // 将图片隐藏
                arrowImage.getLayoutParams().width = 0;
                arrowImage.requestLayout();
            } else {
                // 状态文字右边距12
                LayoutParams params = (LayoutParams) statusView.getLayoutParams();
                params.setMargins(0, 0, 12, 0);
            }

            // Passes the attribute's integer straight to setVisibility.
            arrowImage.setVisibility(arrowImageVisi);

            // -1 is the "not set" default from the read above; the size is set in pixels on the
            // paint directly.
            if (textSize != -1) {
                nameView.getPaint().setTextSize(textSize);
                statusView.getPaint().setTextSize(textSize);
            }

            // Null means the attribute was absent; boxed Integers are used because -1 is itself a
            // valid color int and could not mark "unset".
            if (statusTextColor != null){
                statusView.setTextColor(statusTextColor);
            }

            if (bgColor != null) {
                getChildAt(0).setBackgroundColor(bgColor);
            }

            nameView.setText(name);

            statusView.setText(status);

            // Runs after the backgroundColor step, so a background set on this view itself wins:
            // the inner root's background is cleared so this view's shows through.
            if (getBackground() != null) {
                getChildAt(0).setBackgroundDrawable(null);
            }
        }
    }

    public void setName(int resId) {
        // Resource ids of 0 or below are ignored and leave the current text.
        if (resId>0)
            nameView.setText(getResources().getString(resId));
    }

    public void setName(String value) {
            nameView.setText(value);
    }

    public void setStatus(int resId) {
        if (resId>0)
            statusView.setText(getResources().getString(resId));
    }

    public void setStatus(String status){
        statusView.setText(status);
    }

    public void setStatusColor(int color) {
        statusView.setTextColor(color);
    }
}
