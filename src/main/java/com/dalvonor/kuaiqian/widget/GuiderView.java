/*
 * RelativeLayout that keeps a first-in, first-out queue of GuideItem entries and handles its own
 * clicks. Both constructors create an empty ArrayDeque and store the Context. onClick is empty and
 * getSystemSharePrefrence returns null, so no item is ever taken from the queue and no preference
 * cache is obtained.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalvonor.kuaiqian.framework.business.foundation.storage.BillCache;
import com.edog.ELibrary;

import java.util.ArrayDeque;
import java.util.Queue;

public class GuiderView extends RelativeLayout
    implements android.view.View.OnClickListener
{
    /**
     * Holds the data for one guide step; its public fields default to 0 or null until set.
     */
    public static final class GuideItem
    {

        public int resId;
        public String text;
        public int titleResId;
        public int gravity;
        public int marginTop;

        public GuideItem()
        {
        }
    }


    public GuiderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // ArrayDeque rejects null elements, so a null GuideItem cannot be queued.
        guideItems = new ArrayDeque<>();
        this.context = context;
    }

    public GuiderView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        guideItems = new ArrayDeque<>();
        this.context = context;
    }

    private BillCache getSystemSharePrefrence()
    {
        return null;
    }

    public void onClick(View v)
    {
    }

    private Context context;
    private ImageView leftImage;
    private Queue<GuideItem> guideItems;
    private GuideItem listener;
    private RelativeLayout.LayoutParams layoutParams;
    private ImageView rightImage;
    /**
     * Not assigned in this class, so it stays null.
     */
    private BillCache sharePrefs;

    static 
    {
        ELibrary.getLibrary().i1("Mjc2MA==");
    }
}
