/*
 * A RecyclerView that reports its data-source settings through InterfaceInfo and lays its items
 * out in a staggered grid. A caller binds a GenericListAdapter with bindAdapter, picks the column
 * count with setSpanCount, and then pushes lists through setData, which replaces the adapter's
 * items and notifies it. On every measure pass the inner layout manager measures each item, adds
 * its extent to the currently shortest column, and sizes the view to the longest column, so the
 * view's height follows the total content rather than the viewport. setData depends on bindAdapter
 * having run first, because it uses the bound adapter directly.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dalvonor.kuaiqian.framework.util.DisplayUtil;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.InterfaceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StaggerRecycleViewCard<T> extends RecyclerView implements InterfaceInfo {
    
    /**
     * Set once in init from DisplayUtil; nothing in this class updates it afterwards.
     */
    public int screenWidth;
    /**
     * Kept alongside setAdapter so setData can reach the typed items list; null until bindAdapter
     * runs.
     */
    private com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit.adapter.GenericListAdapter<T> adapter;
    private Context context;
    protected List<String> keys;
    private int dataType;
    private String interfaceName;
    private List<String> linkedInterfaces;
    /**
     * Public and set to 0 by every constructor; in this class it is only read back through
     * getCardType.
     */
    public int cardType;
    
    /**
     * All three constructors set the same defaults before init, so getInterface and
     * getLinkedInterface return non-null values until a setter passes null.
     */
    public StaggerRecycleViewCard(final Context context) {
        super(context);
        cardType = 0;
        interfaceName = "";
        linkedInterfaces = new ArrayList<String>();
        keys = new ArrayList<String>();
        init(context);
    }
    
    public StaggerRecycleViewCard(final Context context, final AttributeSet set) {
        super(context, set);
        cardType = 0;
        interfaceName = "";
        linkedInterfaces = new ArrayList<String>();
        keys = new ArrayList<String>();
        init(context);
    }
    
    public StaggerRecycleViewCard(final Context context, final AttributeSet set, final int defStyle) {
        super(context, set, defStyle);
        cardType = 0;
        interfaceName = "";
        linkedInterfaces = new ArrayList<String>();
        keys = new ArrayList<String>();
        init(context);
    }
    
    private void init(final Context context) {
        // The context is kept because onMeasure reads the screen size from it.
        this.context = context;
        this.screenWidth = DisplayUtil.getScreenWidth(context);
    }
    
    /**
     * Takes a raw adapter and returns this card, so it can be chained with setSpanCount.
     */
    public final StaggerRecycleViewCard bindAdapter(final com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit.adapter.GenericListAdapter adapter) {
        this.adapter = adapter;
        this.setAdapter(adapter);
        return this;
    }
    
    public int getCardType() {
        return this.cardType;
    }
    
    @Override
    public String getInterface() {
        return this.interfaceName;
    }
    
    @Override
    public List<String> getKeys() {
        // Always returns null, and setKeys discards its argument, so this card reports no keys.
        return null;
    }
    
    @Override
    public List<String> getLinkedInterface() {
        return this.linkedInterfaces;
    }
    
    /**
     * Fixed answers: direct link is always true and static data always false, whatever setDataType
     * stored.
     */
    @Override
    public final boolean isDirectLink() {
        return true;
    }
    
    @Override
    public final boolean isStaticData() {
        return false;
    }
    
    @Override
    public final void setParams(final Map<String, String> map) {
    }
    
    /**
     * A null list leaves the current items in place but still triggers a refresh, while a non-null
     * list, even an empty one, replaces them all.
     */
    public final void setData(final List<T> data) {
        final com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit.adapter.GenericListAdapter<T> adapter = this.adapter;
        if (data != null) {
            adapter.items.clear();
            adapter.items.addAll(data);
        }
        // notify the adapter's observers that the data set changed
        this.adapter.notifyDataSetChanged();
    }
    
    public void setDataType(final int dataType) {
        this.dataType = dataType;
    }
    
    public void setInterface(final String interfaceName) {
        this.interfaceName = interfaceName;
    }
    
    public void setKeys(final List<String> list) {
    }
    
    public void setLinkedInterface(final List<String> linkedInterfaces) {
        this.linkedInterfaces = linkedInterfaces;
    }
    
    /**
     * Each call installs a new layout manager, so column totals start from zero for the new span
     * count.
     */
    public final StaggerRecycleViewCard setSpanCount(final int spanCount) {
        setLayoutManager(new ColumnMeasuringLayoutManager(spanCount));
        return this;
    }
    
    /**
     * Tracks one running total per column so that onMeasure can size the view to the longest
     * column.
     */
    public final class ColumnMeasuringLayoutManager extends StaggeredGridLayoutManager
    {
        /**
         * Slot 0 holds the last measured item's width plus its horizontal margins, and slot 1 its
         * height plus its vertical margins. It is reused for every item.
         */
        private int[] tempSize = new int[2];
        /**
         * Sized to the span count at construction; onMeasure zeroes it and then adds to it item by
         * item.
         */
        private int[] columnHeights;
        
        public ColumnMeasuringLayoutManager(final int spanCount) {
            super(spanCount, StaggeredGridLayoutManager.VERTICAL);
            this.columnHeights = new int[spanCount];
            for (int i = 0; i < spanCount; ++i) {
                this.columnHeights[i] = 0;
            }
        }
        
        /**
         * Sorts the array in place into descending order and returns its first element, the
         * largest. Example: {120, 300, 80} becomes {300, 120, 80} and 300 is returned. Because the
         * caller passes columnHeights itself, the column order is lost, and onMeasure resets the
         * array at the start of each pass.
         */
        private static int sortAndGetMax(final int[] values) {
            for (int i = 0; i < values.length; ++i) {
                for (int j = i; j < values.length; ++j) {
                    if (values[i] < values[j]) {
                        final int tmp = values[i];
                        values[i] = values[j];
                        values[j] = tmp;
                    }
                }
            }
            return values[0];
        }
        
        /**
         * Greedy placement: because the comparison is strict, ties go to the lowest index.
         * Example: totals {100, 60, 60} plus 50 become {100, 110, 60}.
         */
        private void addToShortestColumn(final int amount) {
            int shortestIndex = 0;
            int shortestHeight = this.columnHeights[0];
            for (int i = 1; i < this.columnHeights.length; ++i) {
                if (shortestHeight > this.columnHeights[i]) {
                    shortestHeight = this.columnHeights[i];
                    shortestIndex = i;
                }
            }
            final int[] columnHeights = this.columnHeights;
            columnHeights[shortestIndex] += amount;
        }
        
        /**
         * With auto-measure off, RecyclerView hands measuring to this manager's onMeasure.
         */
        @Override
        public final boolean isAutoMeasureEnabled() {
            return false;
        }
        
        // measures every item and sizes the view to the tallest column
        @Override
        public final void onMeasure(final RecyclerView.Recycler recycler, final RecyclerView.State state, final int widthSpec, final int heightSpec) {
            final int widthMode = View.MeasureSpec.getMode(widthSpec);
            final int heightMode = View.MeasureSpec.getMode(heightSpec);
            int widthSize = View.MeasureSpec.getSize(widthSpec);
            final int heightSize = View.MeasureSpec.getSize(heightSpec);
            final int itemCount = this.getItemCount();
            final int spanCount = getSpanCount();
            // Clears the totals from the previous pass so that repeated measures do not
            // accumulate.
            for (int i = 0; i < spanCount; ++i) {
                this.columnHeights[i] = 0;
            }
            for (int j = 0; j < itemCount; ++j) {
                // With UNSPECIFIED parent specs, getChildMeasureSpec gives MATCH_PARENT and
                // WRAP_CONTENT children an unconstrained spec, and fixed layout-param sizes stay
                // exact.
                final int childWidthSpec = View.MeasureSpec.makeMeasureSpec(j, View.MeasureSpec.UNSPECIFIED);
                final int childHeightSpec = View.MeasureSpec.makeMeasureSpec(j, View.MeasureSpec.UNSPECIFIED);
                final int[] measured = this.tempSize;
                if (j < this.getItemCount()) {
                    try {
                        // The view is fetched only to measure it and is then handed back with
                        // recycleView, so the real layout pass can reuse it. Exceptions are
                        // printed and swallowed, so measuring moves on to the next item.
                        final View view = recycler.getViewForPosition(j);
                        if (view != null) {
                            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)view.getLayoutParams();
                            view.measure(ViewGroup.getChildMeasureSpec(childWidthSpec, this.getPaddingLeft() + this.getPaddingRight(), layoutParams.width), ViewGroup.getChildMeasureSpec(childHeightSpec, this.getPaddingTop() + this.getPaddingBottom(), layoutParams.height));
                            // Both sizes include the margins, so each column total covers the full
                            // space each item takes.
                            measured[0] = view.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                            final int heightWithBottom = view.getMeasuredHeight() + layoutParams.bottomMargin;
                            measured[1] = layoutParams.topMargin + heightWithBottom;
                            recycler.recycleView(view);
                        }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Horizontal grids add item widths to the column totals, and vertical grids add
                // heights. Example: two columns with item heights 100, 80 and 50 go {100,0}, then
                // {100,80}, then {100,130}, giving 130.
                if (getOrientation() == StaggeredGridLayoutManager.HORIZONTAL) {
                    this.addToShortestColumn(this.tempSize[0]);
                }
                else {
                    this.addToShortestColumn(this.tempSize[1]);
                }
            }
            int width;
            int height;
            // The scroll-direction extent comes from the longest column, and the other extent is
            // the full screen size.
            if (getOrientation() == StaggeredGridLayoutManager.HORIZONTAL) {
                width = sortAndGetMax(this.columnHeights);
                height = DisplayUtil.getScreenHeight(StaggerRecycleViewCard.this.context);
            }
            else {
                height = sortAndGetMax(this.columnHeights);
                width = DisplayUtil.getScreenWidth(StaggerRecycleViewCard.this.context);
            }
            // An EXACTLY width keeps the spec size. AT_MOST and UNSPECIFIED take the computed
            // width, which for a vertical grid is the screen width.
            switch (widthMode) {
                case View.MeasureSpec.EXACTLY: {
                    break;
                }
                default: {
                    widthSize = width;
                    break;
                }
            }
            // An EXACTLY height uses the spec size. Any other mode keeps the longest column total,
            // so under AT_MOST the result can exceed the offered size.
            switch (heightMode) {
                case View.MeasureSpec.EXACTLY: {
                    height = heightSize;
                    break;
                }
                default: {
                    break;
                }
            }
            setMeasuredDimension(widthSize, height);
        }
    }
}
