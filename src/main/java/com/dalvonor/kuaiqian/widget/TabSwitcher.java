/*
 * A segmented control with two or three tabs, built on an inflated layout. Titles come from a
 * comma-separated string, either a styleable attribute at construction or a later setTitles call,
 * and a third title adds a center TextView into indexLayout at runtime. A tab click and a
 * setSelect call both run the same sequence: map the view to a position, restyle the tabs from
 * that position, then tell the listener only if the position differs from the last one reported.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

public class TabSwitcher extends RelativeLayout implements View.OnClickListener {
    private TextView startTab;
    private TextView endTab;
    private LinearLayout indexLayout;
    private TextView centerTab;

    private int tabCount;
    /**
     * The default of two blank titles keeps the widget in two-tab mode when no title attribute is
     * given, so the length check in initViews passes.
     */
    private String[] titles = new String[]{"", ""};
    /**
     * In sp, and only the center tab built in code uses it.
     */
    private int textSize = 17;
    private int selectPosition = 0;
    /**
     * The position most recently delivered to the listener, compared against selectPosition to
     * suppress repeat callbacks.
     */
    private int lastPosition = 0;
    private OnTabSelectListener onTabSelectListener;
    private int unselectedColor = getResources().getColor(R.color.white);
    private int selectedColor = getResources().getColor(R.color.red);

    public interface OnTabSelectListener {
        void onTabSelect(int position);
    }

    public TabSwitcher(Context context) {
        super(context);
        initViews(context, null);
    }

    public TabSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public TabSwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void bindClickListeners() {
        startTab.setOnClickListener(this);
        endTab.setOnClickListener(this);
        if (centerTab != null) {
            centerTab.setOnClickListener(this);
        }
    }

    private void addCenterTab(Context context) {
        centerTab = new TextView(context);
        TextPaint paint = centerTab.getPaint();
        // Converted from sp to pixels with the display metrics, e.g. 17sp at a scaled density of 2
        // gives 34px; system resources are the fallback when there is no context.
        float textSize = this.textSize;
        Context c = getContext();
        Resources r = c == null ? Resources.getSystem() : c.getResources();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, r.getDisplayMetrics()));
        centerTab.setGravity(Gravity.CENTER);
        centerTab.setSingleLine(true);
        centerTab.setId(R.id.center);
        centerTab.setTextColor(getResources().getColor(R.color.red));
        centerTab.setBackgroundResource(R.drawable.red_stroke);
        // Zero width with weight 1 lets the LinearLayout hand out the row width by weight.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        centerTab.setLayoutParams(layoutParams);
        centerTab.setText(titles[1]);
        // Index 1 places it after the first child, so the child order follows positions 0, 1, 2,
        // which setSelect relies on.
        indexLayout.addView(centerTab, 1);
    }

    private void initViews(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.widget_tab_switcher, this);
        indexLayout = (LinearLayout) findViewById(R.id.ll_tab_index);
        startTab = (TextView) findViewById(R.id.tab_index_start);
        endTab = (TextView) findViewById(R.id.tab_index_end);
        // Without attributes, titles keeps its blank two-entry default.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.tabSwitcher);
            String titleStr = array.getString(0);
            if (!TextUtils.isEmpty(titleStr)) {
                // E.g. "A,B,C" yields three titles: the first and last fill the inflated tabs, and
                // the middle one goes to the center tab added below.
                titles = titleStr.split(",");
                tabCount = titles.length;
                startTab.setText(titles[0]);
                endTab.setText(titles[titles.length - 1]);
            }
            array.recycle();
        }
        // This must run before bindClickListeners so that a center tab also gets the click
        // listener.
        if (titles.length == 3) {
            addCenterTab(context);
        } else if (titles.length != 2) {
            throw new IllegalArgumentException("tab count should be 2 or 3");
        }
        bindClickListeners();
    }

    /**
     * Positions depend on the tab count: the end tab is 1 with two tabs and 2 with three. A view
     * that matches no tab leaves selectPosition unchanged.
     */
    private void selectByView(View v) {
        if (v == startTab) {
            selectPosition = 0;
        } else if (v == endTab) {
            if (getTabCount() == 3) {
                selectPosition = 2;
            } else {
                selectPosition = 1;
            }
        } else if (v == centerTab) {
            selectPosition = 1;
        }
    }

    /**
     * force makes the listener fire even when the position equals the last one reported.
     */
    private void notifySelectChanged(boolean force) {
        if (onTabSelectListener != null && (selectPosition != lastPosition || force)) {
            lastPosition = selectPosition;
            onTabSelectListener.onTabSelect(selectPosition);
        }
    }

    private void refreshTabStyles() {
        boolean startSelected = selectPosition == 0;
        // With two tabs, position 1 belongs to the end tab.
        boolean endSelected = selectPosition == 2 || (selectPosition == 1 && titles.length == 2);
        boolean centerSelected = selectPosition == 1 && titles.length == 3;
        startTab.setBackgroundResource(startSelected ? R.drawable.red_corners_left : 0);
        startTab.setTextColor(startSelected ? unselectedColor : selectedColor);
        endTab.setBackgroundResource(endSelected ? R.drawable.red_corners_right : 0);
        endTab.setTextColor(endSelected ? unselectedColor : selectedColor);
        if (titles.length == 3 && centerTab != null) {
            centerTab.setBackgroundResource(centerSelected ? R.color.red : R.drawable.red_stroke);
            centerTab.setTextColor(centerSelected ? unselectedColor : selectedColor);
        }
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public int getTabCount() {
        return tabCount;
    }

    @Override
    public void onClick(View v) {
        selectByView(v);
        refreshTabStyles();
        notifySelectChanged(false);
    }

    public void setOnTabSelectListener(OnTabSelectListener onTabSelectListener) {
        this.onTabSelectListener = onTabSelectListener;
    }

    public void setSelect(int position) {
        // Treats the first child as the row of tabs, picks the tab view by index, then reuses the
        // click path. Out-of-range positions are ignored silently.
        ViewGroup child = (ViewGroup) getChildAt(0);
        if (position < 0 || position >= titles.length || position >= child.getChildCount()) {
            return;
        }
        selectByView(child.getChildAt(position));
        refreshTabStyles();
        notifySelectChanged(false);
    }

    /**
     * Returns without change on empty input or on a string that does not split into two or three
     * titles.
     */
    public void setTitles(String titles){
        if(StringUtil.isEmpty(titles)){
            return;
        }
        String[] t = titles.split(",");
        int tLen = t.length;
        if(tLen < 2 || tLen > 3){
            return;
        }
        int oldLen = this.titles.length;
        this.titles = t;
        // Keeps the end tab selected across a count change: position 2 becomes 1 when the center
        // tab is removed, and 1 becomes 2 when one is added. E.g. "A,B" at position 1 switched to
        // "A,B,C" ends at 2.
        if(tLen != oldLen){
            if(tLen == 2){
                indexLayout.removeViewAt(1);
                selectPosition = selectPosition == 2 ? 1 : selectPosition;
            } else if(tLen == 3){
                addCenterTab(getContext());
                selectPosition = selectPosition == 1 ? 2 : selectPosition;
            }
        }
        tabCount = tLen;
        startTab.setText(t[0]);
        endTab.setText(t[tLen - 1]);
        if (tLen == 3 && centerTab != null) {
            centerTab.setText(t[1]);
        }
        bindClickListeners();
        refreshTabStyles();
        // Forced so the listener hears the current position after the titles change, even if the
        // position did not move.
        notifySelectChanged(true);
    }
}
