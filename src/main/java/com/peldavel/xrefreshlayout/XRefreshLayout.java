/*
 * All movement goes through one number, offset. Drags and animations change it only through
 * moveTo, which asks for a layout, and onLayout then places the header above the content, the
 * content shifted by offset, and the footer below it. onInterceptTouchEvent takes a gesture away
 * from the content once tryStartDrag accepts it. onTouchEvent then maps finger travel to offset at
 * half rate, and release decides whether to settle back, start a refresh or start a load. The
 * flags refreshing and loadingMore stay set until the page clears them through
 * setRefreshing(false) or setLoadingMore(false).
 */
package com.peldavel.xrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.peldavel.xrefreshlayout.util.XRefreshLayoutConfig;

/**
 * Pull-to-refresh container. It holds one content view; pulling it down while the content is at
 * its top shows the slogan header and, past the header's height, starts a refresh. When loading
 * more is enabled, pulling up at the content's bottom shows the footer and asks for more.
 */
public class XRefreshLayout extends ViewGroup {

    /**
     * onRefresh is called from a posted runnable after refreshing turns true, while onLoadMore is
     * called directly from release.
     */
    public interface RefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Called from moveTo on every offset change, whether by finger or by animation. The rate is
     * offset over triggerHeight(header), so it can pass 1: offset 240 over a trigger of 160 gives
     * 1.5. While the footer shows, the rate is 0.
     */
    public interface HeaderMoveListener {
        /** rate is the pull distance over the header's height: 0 hidden, 1 fully shown. */
        void onHeaderMove(float rate);
    }

    /**
     * The offset moves half as far as the finger: a 200 px drag shifts the content 100 px.
     */
    private static final float DRAG_RATE = 0.5f;
    /**
     * Every settling animation takes 250 ms, however far it has to go.
     */
    private static final int ANIM_DURATION = 250;

    /**
     * Finger movement up to this many px is not yet a drag, so taps and small jitters still reach
     * the content.
     */
    private final int touchSlop;
    /**
     * 60 dp in px, which is 180 at density 3. The header or footer must be pulled at least this
     * far even when it is shorter.
     */
    private final int minTrigger;

    private View header;
    private View footer;
    private ImageView logoView;
    private ImageView ringView;
    private TextView tipView;
    private ProgressBar footerProgress;
    private TextView footerHint;

    private RefreshListener refreshListener;
    private HeaderMoveListener headerMoveListener;

    /**
     * Set from the start of a refresh until the page calls setRefreshing(false); while it is set,
     * canPullUp refuses load more.
     */
    private boolean refreshing;
    /**
     * Set from the start of a load until setLoadingMore(false); while it is set, canPullDown
     * refuses header pulls.
     */
    private boolean loadingMore;
    private boolean pullLoadMoreEnable;
    private boolean hasLoadOver;
    /**
     * Time in ms when the last refresh ended. While it is 0, the pull tip has no last-refresh
     * line.
     */
    private long refreshTime;

    /** Content shift in px: positive shows the header, negative shows the footer. */
    private int offset;
    /**
     * The y where the touch went down, moved to the y where a drag begins so that the offset does
     * not jump by the slop.
     */
    private float downY;
    /**
     * The offset when the drag began; the drag target is this value plus the scaled finger travel.
     */
    private int downOffset;
    private boolean dragging;
    /**
     * The direction is fixed when the drag starts. A down drag is clamped at 0 so that it cannot
     * turn into showing the footer, and an up drag is clamped the same way.
     */
    private boolean dragDown;
    /**
     * The one settling animation. animateTo and the start of a drag each cancel it first.
     */
    private ValueAnimator animator;

    public XRefreshLayout(Context context) {
        this(context, null);
    }

    public XRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        minTrigger = (int) (60 * context.getResources().getDisplayMetrics().density);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as parent gives layout params without attaching. addView then makes
        // the header and footer the first two children, and content() picks whichever other child
        // the page adds.
        header = inflater.inflate(R.layout.slogan_header, this, false);
        footer = inflater.inflate(R.layout.xrefreshview_footer, this, false);
        logoView = (ImageView) header.findViewById(R.id.iv_logo);
        ringView = (ImageView) header.findViewById(R.id.iv_ring);
        tipView = (TextView) header.findViewById(R.id.tv_refresh_tip);
        footerProgress = (ProgressBar) footer.findViewById(R.id.xrefreshview_footer_progressbar);
        footerHint = (TextView) footer.findViewById(R.id.xrefreshview_footer_hint_textview);
        addView(header);
        addView(footer);
        // Hidden until setPullLoadMoreEnable(true).
        footer.setVisibility(GONE);
    }

    public void setRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public void setHeaderMoveListener(HeaderMoveListener listener) {
        headerMoveListener = listener;
    }

    public XRefreshLayout setPullLoadMoreEnable(boolean enable) {
        pullLoadMoreEnable = enable;
        footer.setVisibility(enable ? VISIBLE : GONE);
        return this;
    }

    /** After the last page, pulling up no longer asks for more and the footer says so. */
    public void setHasLoadOver(boolean loadOver) {
        hasLoadOver = loadOver;
        updateFooter();
    }

    public void setRefreshTime(long time) {
        refreshTime = time;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /**
     * Shows or hides the refreshing header. Starting a refresh, by a pull or by the page, asks the listener for
     * it on the next turn of the main loop, so a page that sets this while it builds its views has them ready.
     */
    public void setRefreshing(boolean refresh) {
        // A repeated false still pulls back a header the user left showing, unless a finger is
        // holding it.
        if (refresh == refreshing) {
            if (!refresh && offset > 0 && !dragging) {
                animateTo(0);
            }
            return;
        }
        refreshing = refresh;
        if (refresh) {
            // Clearing loadingMore lets canPullDown accept header pulls during the refresh.
            loadingMore = false;
            showTip(R.string.header_refresh_loading);
            startRing();
            // Holds the header at its trigger height while the refresh runs.
            animateTo(triggerHeight(header));
            // Removing first keeps at most one ask pending, even if the flag flips several times
            // before the main loop turns.
            removeCallbacks(askRefresh);
            post(askRefresh);
        } else {
            // Ending a refresh stamps the time that the next pull tip shows.
            refreshTime = System.currentTimeMillis();
            stopRing();
            showTip(R.string.header_refresh_complete);
            // While a finger drags, the offset is left to it; release later settles to 0 because
            // refreshing is now false.
            if (!dragging) {
                animateTo(0);
            }
        }
    }

    private final Runnable askRefresh = new Runnable() {
        @Override
        public void run() {
            // refreshing is checked again, so a refresh ended before the post runs asks for
            // nothing.
            if (refreshing && refreshListener != null) {
                refreshListener.onRefresh();
            }
        }
    };

    public void setLoadingMore(boolean loading) {
        if (loading == loadingMore) {
            return;
        }
        loadingMore = loading;
        updateFooter();
        if (loading) {
            // Holds the footer in view by shifting the content up by the footer's trigger height.
            animateTo(-triggerHeight(footer));
        } else if (offset < 0) {
            animateTo(0);
        }
    }

    /**
     * Returns the first child that is neither the header nor the footer, so any later extra
     * children are ignored. It returns null when the page added no child, and then both pull
     * checks refuse.
     */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private int triggerHeight(View view) {
        // A 40 dp header at density 3 measures 120 px, below a minTrigger of 180, so the trigger
        // is 180.
        return Math.max(view.getMeasuredHeight(), minTrigger);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are taken as they are, so a wrap_content layout takes the largest size it
        // is allowed.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // The header and footer get their natural height, and the content is sized exactly to the
        // layout.
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        header.measure(exactWidth, free);
        footer.measure(exactWidth, free);
        View content = content();
        if (content != null) {
            content.measure(exactWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = content();
        if (content != null) {
            // The header sits just above the content and the footer just below it, so both slide
            // in with it; at offset 0 both lie outside the layout's own area.
            content.layout(0, offset, width, offset + height);
        }
        int headerHeight = header.getMeasuredHeight();
        header.layout(0, offset - headerHeight, width, offset);
        footer.layout(0, height + offset, width, height + offset + footer.getMeasuredHeight());
    }

    private boolean canPullDown() {
        View content = content();
        // A pull down is allowed only when the content cannot scroll further up (-1 means upward).
        return isEnabled() && !loadingMore && content != null && !content.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        View content = content();
        // Load more needs the feature enabled, pages still left, neither kind of work running, and
        // the content at its bottom.
        return isEnabled() && pullLoadMoreEnable && !hasLoadOver && !refreshing && !loadingMore
                && content != null && !content.canScrollVertically(1);
    }

    /** Starts a drag once the finger has moved past the slop in a direction the layout may move. */
    private boolean tryStartDrag(float y) {
        float dy = y - downY;
        if (Math.abs(dy) <= touchSlop) {
            return false;
        }
        // While the header or footer is already out, the direction follows the offset rather than
        // the finger, so dragging a shown header keeps moving the header. From rest, the sign of
        // the finger's travel decides.
        boolean down = offset > 0 || (offset == 0 && dy > 0);
        // A part that is already out may always be dragged; from rest, the content's edge checks
        // decide.
        boolean allowed = down ? (offset > 0 || canPullDown()) : (offset < 0 || canPullUp());
        if (allowed) {
            if (animator != null) {
                animator.cancel();
            }
            dragging = true;
            dragDown = down;
            downY = y;
            downOffset = offset;
        }
        // Returns false while the move is within the slop or the direction is refused, so the
        // content keeps getting the gesture.
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // ACTION_DOWN is never taken here, so the child sees the start of every gesture. Once a
        // move starts a drag, returning true takes the rest of the gesture from the child.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    tryStartDrag(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                // Returning true keeps the gesture coming here when no child has taken it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    tryStartDrag(ev.getY());
                    // The move that starts the drag is consumed without moving anything.
                    return true;
                }
                // With downOffset 0 and the finger 300 px below downY, the target is 150.
                int target = downOffset + (int) ((ev.getY() - downY) * DRAG_RATE);
                target = dragDown ? Math.max(0, target) : Math.min(0, target);
                // The tip switches from the pull text to the release text at trigger height.
                // During a refresh the loading text stays.
                if (target > 0 && !refreshing) {
                    showTip(target >= triggerHeight(header) ? R.string.header_refresh_release
                            : R.string.header_refresh_pull);
                }
                moveTo(target);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Settles the offset where the finger let go. A shown header either snaps to its hold
     * position, starts a refresh, or hides; a shown footer either starts a load or returns.
     */
    private void release() {
        int headerTrigger = triggerHeight(header);
        int footerTrigger = triggerHeight(footer);
        if (offset > 0) {
            if (refreshing) {
                // A refreshing header let go past its trigger snaps back to it; short of the
                // trigger, it hides.
                animateTo(offset >= headerTrigger ? headerTrigger : 0);
            } else if (offset >= headerTrigger) {
                setRefreshing(true);
            } else {
                animateTo(0);
            }
        } else if (offset < 0) {
            // A load starts only after a pull at least the footer's trigger height and only while
            // canPullUp still holds. Unlike onRefresh, the listener hears of it at once.
            if (!loadingMore && offset <= -footerTrigger && canPullUp()) {
                setLoadingMore(true);
                if (refreshListener != null) {
                    refreshListener.onLoadMore();
                }
            } else {
                // Otherwise the footer goes back to its hold position while loading, or to rest.
                animateTo(loadingMore ? -footerTrigger : 0);
            }
        }
    }

    private void moveTo(int target) {
        if (target == offset) {
            return;
        }
        // Equal values return earlier, which also spares the listener a repeated rate.
        offset = target;
        requestLayout();
        if (headerMoveListener != null) {
            // An offset of 90 with a trigger of 180 gives 0.5.
            headerMoveListener.onHeaderMove(offset > 0 ? (float) offset / triggerHeight(header) : 0f);
        }
    }

    /**
     * The cancel comes first so that only one animation drives offset; a target already reached
     * stops there and leaves offset as it is.
     */
    private void animateTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        if (target == offset) {
            return;
        }
        // The animation starts from the current offset, so after a cancel it goes on from wherever
        // the last one stopped.
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void showTip(int textRes) {
        // A logo set in XRefreshLayoutConfig replaces the header image on every tip change.
        if (logoView != null && XRefreshLayoutConfig.getLogoDrawable() != null) {
            logoView.setImageDrawable(XRefreshLayoutConfig.getLogoDrawable());
        }
        if (tipView == null) {
            return;
        }
        String tip = getContext().getString(textRes);
        // The last-refresh line follows only the pull tip, and only once a time has been set,
        // formatted as month-day hour:minute.
        if (refreshTime > 0 && textRes == R.string.header_refresh_pull) {
            tip = tip + "\n" + getContext().getString(R.string.header_last_fresh_time)
                    + DateFormat.format("MM-dd HH:mm", refreshTime);
        }
        tipView.setText(tip);
    }

    private void startRing() {
        if (ringView == null) {
            return;
        }
        // The same endless 800 ms turn about the image's centre, started at each refresh start.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(800);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        ringView.startAnimation(rotate);
    }

    private void stopRing() {
        if (ringView != null) {
            ringView.clearAnimation();
        }
    }

    private void updateFooter() {
        if (footerProgress != null) {
            // The progress bar shows only while loading. The hint prefers the load-over text, then
            // the loading text, then the pull-up prompt.
            footerProgress.setVisibility(loadingMore ? VISIBLE : GONE);
        }
        if (footerHint != null) {
            footerHint.setText(hasLoadOver ? "已经全部加载完毕" : loadingMore ? "正在加载..." : "上拉加载更多");
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator and the ring so that neither keeps running for a view that has left
        // its window.
        if (animator != null) {
            animator.cancel();
        }
        stopRing();
        super.onDetachedFromWindow();
    }
}
