/*
 * Declares a RelativeLayout-based tab bar with fields for left, middle and right TextView tabs
 * inside a LinearLayout container, a selected position, title strings, text size, gravity, and
 * normal and selected text colors. Each constructor hands its AttributeSet to initAttributes,
 * passing null for the code-only one. The class implements View.OnClickListener itself and reports
 * selection through a single OnTabSelectListener.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.edog.ELibrary;

public class TabSwitcher extends RelativeLayout implements View.OnClickListener {
    private TextView leftTab;
    private TextView middleTab;
    private TextView rightTab;
    private LinearLayout container;
    private int selectPosition;
    private OnTabSelectListener onTabSelectListener;

    private String[] titles = {"", ""};
    private int gravity = 17;
    private int textSize = 0;
    private int indicatorPosition = 0;
    /**
     * Both colors are resolved from app resources by field initializers. These run after the
     * RelativeLayout constructor returns and before initAttributes, so getResources() is already
     * usable here.
     */
    private int normalColor = getResources().getColor(R.color.white);
    private int selectedColor = getResources().getColor(R.color.red);

    static {
        ELibrary.getLibrary().i1("Mjc3NQ==");
    }

    public TabSwitcher(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public TabSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public TabSwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void updateTabs() {
    }

    private void initViews(Context context) {
    }

    private void initAttributes(Context context, AttributeSet attrs) {
    }

    private void onTabClick(View view) {
    }

    private void updateTabStyle(boolean selected) {
    }

    private void resetTabs() {
    }

    public int getSelectPosition() {
        return 0;
    }

    public int getTabCount() {
        return 0;
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Holds one listener: a second call replaces the first, and null clears it.
     */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.onTabSelectListener = listener;
    }

    public void setSelect(int position) {
    }

    public void setTitles(String titles) {
    }

    public interface OnTabSelectListener {
        void onTabSelect(int position);
    }
}
