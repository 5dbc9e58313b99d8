/*
 * Makes a TabLayout start in scrollable mode, then on the first layout pass while the flag is set
 * measures the tab views and switches to fixed mode when they fit in the screen width. The flag is
 * static, so every instance shares one decision until setmGravityAndModeSeUpNeeded sets it true
 * again.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dalvonor.kuaiqian.framework.util.ConvertUtils;
import com.dalvonor.kuaiqian.framework.util.DisplayUtil;

/**
 * tablayout适配类，初始状态是scrollable，当tab总宽度小于屏幕宽度时切换为fixed模式
 * <p>layout方法会被多次调用，使用静态标志modeAdjustNeeded控制只调整一次。
 */
public class AdaptiveTabLayout extends TabLayout {

    private Context context;

    /**
     * Static, so once one instance clears it, no instance adjusts its mode again.
     */
    private static boolean modeAdjustNeeded = true;

    public static void setmGravityAndModeSeUpNeeded(boolean sModeAdjustNeeded) {
        modeAdjustNeeded = sModeAdjustNeeded;
    }

    public AdaptiveTabLayout(Context context) {
        this(context, null);
    }

    public AdaptiveTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdaptiveTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setTabMode(MODE_SCROLLABLE);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (modeAdjustNeeded) {
            int tabCount = getTabCount();
            int tabTotalWidth = 0;
            int fixedTabMaxWidth = 0;
            int screenWidth = DisplayUtil.getScreenWidth(getContext());
            LinearLayout slidingTabStrip = (LinearLayout) getChildAt(0);
            // Finds the widest tab. A tab not yet laid out (width 0) resets the result to 0 and
            // ends the scan.
            for (int i = 0; i < tabCount; i++) {
                int width = slidingTabStrip.getChildAt(i).getWidth();
                if (width == 0) {
                    fixedTabMaxWidth = 0;
                    break;
                } else if (width > fixedTabMaxWidth) {
                    fixedTabMaxWidth = width;
                }
            }
            // Treats every tab as being as wide as the widest one. For example, 4 tabs with a
            // widest of 150 px give 600, which fits a 1080 px screen and selects fixed mode.
            tabTotalWidth = fixedTabMaxWidth * tabCount;
            // The flag is cleared even when the estimate is zero, so no later layout retries the
            // measurement.
            if (tabTotalWidth == 0) {
                modeAdjustNeeded = false;
                return;
            }
            if (tabTotalWidth < screenWidth) {
                setTabMode(MODE_FIXED);
                // Centers the tabs when the screen width after ConvertUtils.pxToDip is at least
                // 720; otherwise the tabs stretch to fill.
                setTabGravity(ConvertUtils.pxToDip(context, DisplayUtil.getScreenWidth(getContext())) >= 720 ?
                        GRAVITY_CENTER : GRAVITY_FILL);
            } else {
                setTabMode(MODE_SCROLLABLE);
            }
            setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams
                    .WRAP_CONTENT));
            modeAdjustNeeded = false;
        }
    }
}
