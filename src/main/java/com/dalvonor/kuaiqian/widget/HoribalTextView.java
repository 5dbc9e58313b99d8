/*
 * A settings row inflated from activity_setting_item, with a name, a status text and an optional
 * icon. init applies the styled attributes once: icon visibility, a shared text size, the status
 * color and a background color. After construction, the setters change only the texts and the
 * status color.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;

/**
 * description: 设置页面用的列表控件
 */
public class HoribalTextView extends LinearLayout {

    private TextView nameView;

    private TextView statusView;

    public HoribalTextView(Context context) {
        super(context);
        init(context, null);
    }

    public HoribalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HoribalTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        LayoutInflater.from(context).inflate(R.layout.activity_setting_item, this);
        ImageView limit_manage = (ImageView) findViewById(R.id.image_limit_manage);
        nameView = (TextView) findViewById(R.id.tv_name);
        statusView = (TextView) findViewById(R.id.tv_status);

        if (attrs != null) {

            Resources res = getResources();
            // Attribute indexes are positions in the horibalTextView styleable and must match its
            // declared order.
            TypedArray a = res.obtainAttributes(attrs, R.styleable.horibalTextView);

            String name = a.getString(0);
            String status_text = a.getString(1);
            // Visibility is read as an int attribute with GONE as the default, so the icon is
            // hidden unless the XML says otherwise.
            int show_or_hide = a.getInt(5, View.GONE);
            int textSize = a.getDimensionPixelOffset(2, -1);
            // hasValue decides whether a color was given, so any color that is set is applied,
            // even one equal to the -1 fallback. null stands for "absent".
            Integer textColor = a.hasValue(3) ? a.getColor(3, -1) : null;
            Integer backgroundColor = a.hasValue(4) ? a.getColor(4, -1) : null;

            a.recycle();

            // When the icon is hidden, its width is also forced to 0 so it takes no space. When it
            // is shown, the status text gets a 12-pixel right margin instead.
            if (show_or_hide == View.GONE) {
                limit_manage.getLayoutParams().width = 0;
                limit_manage.requestLayout();
            } else {
                LinearLayout.LayoutParams params = (LayoutParams) statusView.getLayoutParams();
                params.setMargins(0, 0, 12, 0);
            }

            limit_manage.setVisibility(show_or_hide);

            // The size is set in raw pixels on both text views' paints.
            if (textSize != -1) {
                nameView.getPaint().setTextSize(textSize);
                statusView.getPaint().setTextSize(textSize);
            }

            if (textColor != null)
                statusView.setTextColor(textColor);

            // getChildAt(0) is the first view added by the inflate call above.
            if (backgroundColor != null)
                this.getChildAt(0).setBackgroundColor(backgroundColor);

            nameView.setText(name);
            statusView.setText(status_text);

            // If this view has its own background, the first child's background is cleared so this
            // view's background shows. This runs last, so it also undoes the backgroundColor
            // attribute.
            if (getBackground() != null) {
                this.getChildAt(0).setBackgroundDrawable(null);
            }
        }
    }

    /**
     * Resource ids of zero or below are ignored.
     */
    public void setName(int resId) {
        if (resId > 0) {
            nameView.setText(getResources().getString(resId));
        }
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setStatus(int resId) {

        if (resId > 0) {
            statusView.setText(getResources().getString(resId));
        }
    }

    public void setStatus(String text) {
        statusView.setText(text);
    }

    public void setStatusColor(int color) {
        statusView.setTextColor(color);
    }

}
