/*
 * A TabLayout that picks its tab mode and gravity on the first layout pass. It takes the widest
 * tab, multiplies that width by the tab count and compares the result with the screen width. A
 * total that fits switches to fixed mode, centred on wide screens and filled otherwise, while a
 * wider total stays scrollable. A static flag limits this to one run, and
 * setmGravityAndModeSeUpNeeded re-arms it.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalvonor.kuaiqian.framework.a.EncodeUtils;
import com.dalvonor.kuaiqian.framework.a.ScreenUtils;

public class AdaptiveTabLayout extends TabLayout {

    @SuppressWarnings("UnusedDeclaration")
    public AdaptiveTabLayout(Context context) {
        this(context, null);
    }

    private Context context;

    @SuppressWarnings("UnusedDeclaration")
    public AdaptiveTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdaptiveTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Starts scrollable, so tabs can be laid out at their natural widths before onLayout
        // measures them.
        setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    public static void setmGravityAndModeSeUpNeeded(boolean mGravityAndModeSeUpNeeded) {
        pendingSetup = mGravityAndModeSeUpNeeded;
    }

    /**
     * Static, so one flag covers every AdaptiveTabLayout in the process. After any instance
     * finishes setup, other instances skip it until setmGravityAndModeSeUpNeeded(true) is called.
     */
    private static boolean pendingSetup = true;

    @SuppressWarnings({"ConstantConditions"})
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Runs first so the tab views have widths by the time they are read below.
        super.onLayout(changed, l, t, r, b);

        if (pendingSetup) {
            int tabWidth = 0;
            int tabCount = getTabCount();
            int screenWidth = ScreenUtils.getScreenWidth(getContext());
            // The cast expects the first child to be a LinearLayout with one child per tab, read
            // by index in the loop.
            LinearLayout hostLayout = (LinearLayout) getChildAt(0);
            for (int i = 0; i < tabCount; i++) {
                int childWidth = hostLayout.getChildAt(i).getWidth();
                // One zero-width tab zeroes the total and breaks out, which leads to the early
                // return below.
                if (childWidth == 0) {
                    tabWidth = 0;
                    break;
                } else {
                    tabWidth = Math.max(tabWidth, childWidth);
                }
            }
            // Using the widest tab for every slot sizes the row as if all tabs were equal. For
            // example, widths of 200, 300 and 250 give 300 × 3 = 900.
            tabWidth *= tabCount;

            if (tabWidth == 0) {// did not start drawing tab
                pendingSetup = false;
                return;
            } else if (tabWidth < screenWidth) {// tab size too small
                setTabMode(TabLayout.MODE_FIXED);
                boolean isRoom = kindaSureIfRoomForTabLayout();
                // Centred only when the screen is judged wide enough. Otherwise the fixed tabs
                // stretch to fill the width.
                setTabGravity(isRoom ? TabLayout.GRAVITY_CENTER : TabLayout.GRAVITY_FILL);
            } else {// always use scrollable
                setTabMode(TabLayout.MODE_SCROLLABLE);
            }

            // Replaces any earlier layout params with full parent width and wrapped height.
            setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            pendingSetup = false;// only set up once
        }
    }

    /**
     * Converts the screen width with px2dp and reports room for centred tabs only when the result
     * is at least 720. For example, a result of 360 gives false, which selects GRAVITY_FILL.
     */
    private boolean kindaSureIfRoomForTabLayout() {
        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        int dpWidth = EncodeUtils.px2dp(this.context, screenWidth);
        return dpWidth >= 720;
    }
}
