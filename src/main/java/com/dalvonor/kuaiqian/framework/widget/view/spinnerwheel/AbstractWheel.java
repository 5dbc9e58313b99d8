/*
 * A vertical LinearLayout that removes and re-creates all its children from the adapter whenever
 * the adapter, cyclic mode, row count or current item changes. It shows the rows around
 * currentItem, with the current row opaque and the others faded. Touch moves are turned into
 * whole-row steps fed to setCurrentItem. setCurrentItem wraps or clamps the index and tells the
 * changing listeners. Scroll listeners hear a start on finger down and a finish on up or cancel.
 */
package com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel: shows the current item in the middle of visibleItems rows; dragging up or
 * down moves the selection one row per item height.
 */
public class AbstractWheel extends LinearLayout {

    private WheelViewAdapter adapter;
    private int currentItem;
    /**
     * The setter never lets this drop below 1.
     */
    private int visibleItems = 5;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private float lastY;
    /**
     * Makes the finished callback fire only after a down event started a scroll.
     */
    private boolean scrolling;
    private boolean cyclic;

    public AbstractWheel(Context context) {
        this(context, null);
    }

    public AbstractWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        this.adapter = adapter;
        // If the new adapter has fewer items, the index moves back to its last item. An empty
        // adapter gives 0.
        if (adapter != null && currentItem >= adapter.getItemsCount()) {
            currentItem = Math.max(0, adapter.getItemsCount() - 1);
        }
        rebuild();
    }

    /** A cyclic wheel wraps from its last item to its first and back. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        rebuild();
    }

    public WheelViewAdapter getViewAdapter() {
        return adapter;
    }

    public void setVisibleItems(int count) {
        this.visibleItems = Math.max(1, count);
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to index; animated is accepted for callers that ask for a smooth move. */
    public void setCurrentItem(int index, boolean animated) {
        // The animated flag is not used, and the move happens at once.
        setCurrentItem(index);
    }

    public void setCurrentItem(int index) {
        // With no adapter or no items nothing changes, which also keeps the modulo below from
        // dividing by zero.
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        // With 10 items, a cyclic wheel maps -1 to 9 and 12 to 2. A non-cyclic wheel maps them to
        // 0 and 9.
        int clamped = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
        // Listeners fire and rows rebuild only on a real change. Clamping back to the same index
        // does nothing.
        if (clamped != currentItem) {
            currentItem = clamped;
            rebuild();
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(currentItem);
            }
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private void rebuild() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // The loop builds 2 * half + 1 rows. For visibleItems 5 at item 0, it asks for indices -2
        // to 2.
        int half = visibleItems / 2;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            int count = adapter.getItemsCount();
            // Without wrapping, indices past either end go to the adapter unchanged.
            // AbstractWheelTextAdapter returns null for those.
            int shown = cyclic && count > 0 ? ((i % count) + count) % count : i;
            View item = adapter.getItemView(shown, null, this);
            if (item == null && count > 0) {
                // a blank row past either end is as tall as a row, not all the room left below the wheel
                item = adapter.getItemView(currentItem, null, this);
                item.setVisibility(INVISIBLE);
            }
            // When the adapter has no items, an empty View holds the row's place.
            if (item == null) {
                item = new View(getContext());
            }
            item.setAlpha(i == currentItem ? 1f : 0.4f);
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // a row is what each shown row takes: an even visibleItems shows one more row to keep the current one centred
        int rowHeight = Math.max(1, getHeight() / Math.max(1, getChildCount()));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                scrolling = true;
                for (OnWheelScrollListener listener : scrollingListeners) {
                    listener.onScrollingStarted();
                }
                // Consuming the down event is what makes the later move and up events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Truncates toward zero. With 40 px rows, a 95 px upward drag gives 2 steps and
                // moves lastY by 80, keeping the 15 px remainder for the next move. A downward
                // drag gives negative steps.
                int steps = (int) ((lastY - event.getY()) / rowHeight);
                if (steps != 0) {
                    lastY -= steps * rowHeight;
                    setCurrentItem(currentItem + steps);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
