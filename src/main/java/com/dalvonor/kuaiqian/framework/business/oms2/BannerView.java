/*
 * Renders a horizontally sliding image carousel with a row of indicator dots. setData stores the
 * items, resets the index and offset, and requests layout. onMeasure sizes the height from the
 * loaded bitmaps, and onDraw paints two adjacent images at the current scroll offset, then the
 * dots. Offsets come from three sources that share currentIndex, animating and
 * AutoScroller.pendingOffset: TouchTracker drags, the timer loop of AutoScroller and
 * ScrollHandler, and ScrollAnimator, which feeds animated offsets to IndicatorRenderer.
 * setBannerType must run before setData, setCurrentIndex, reload or applyConfig, because they call
 * into typeHandler.
 */
package com.dalvonor.kuaiqian.framework.business.oms2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.CardIdHolder;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.util.ConvertUtils;
import com.dalvonor.kuaiqian.framework.widget.R;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Serves as the view side of the presenter: hide, refresh, setData, setPeriod and the click
 * binding are callbacks that typeHandler drives.
 */
public class BannerView extends View implements PatternPresenter.PatternLockPresenter, CardIdHolder {
    private AutoScroller autoScroller;
    private ScrollAnimator animator;
    private IndicatorRenderer indicatorRenderer;
    private TouchTracker touchTracker;

    /**
     * Delay in milliseconds between auto-advance ticks. start() reads it each time it schedules,
     * so a new value applies from the next tick.
     */
    private int period = 1000;

    /**
     * True while a ScrollAnimator slide runs. onTouchEvent swallows touches and next/previous do
     * nothing until it clears.
     */
    private boolean animating = false;

    private List<BannerItem> items;
    /**
     * Starts at -1 so that setData's setCurrentIndex(0) counts as a change and notifies
     * typeHandler.
     */
    private int currentIndex = -1;
    /**
     * Stays null until setBannerType creates it.
     */
    private PatternPresenter.Presenter typeHandler;
    public String cardId;

    public BannerView(Context context) {
        super(context);
        initHelpers();
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelpers();

    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelpers();
    }

    /**
     * Every constructor calls this, so the helpers exist before the first measure, draw or touch.
     * Each helper reads resources through the enclosing view.
     */
    private void initHelpers() {
        indicatorRenderer = new IndicatorRenderer();

        animator = new ScrollAnimator();

        autoScroller = new AutoScroller();

        touchTracker = new TouchTracker();
    }

    @Override
    public final void hide() {
        setVisibility(View.GONE);
    }

    @Override
    public final void refresh() {
        requestLayout();
    }

    /**
     * Needs setBannerType to have run first, otherwise typeHandler is null.
     */
    public final void reload() {
        this.typeHandler.load();
    }

    public final void applyConfig(OmsConfigWrapper<OmsCommonConfig> data) {
        this.typeHandler.applyConfig(data);
    }

    @Override
    public final void setCardId(String cardId) {
        this.cardId = cardId;
    }

    @Override
    public final void setBannerClickListener(String cardId, String configVersion, BannerItem item,
                                             String page, String channelPosition, final int position, String oms, String oms2) {

        OmsContentHelper.setBannerClickListener(getContext(), cardId, configVersion, item, page, channelPosition, position, oms, oms2);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With two or more images, the view claims the gesture so a scrolling parent cannot steal
        // horizontal swipes. TouchTracker may hand vertical drags back later. A single image
        // leaves interception alone.
        if (getCount() > 1) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public String getCardId() {
        return cardId;
    }

    /**
     * A null list counts as empty, so drawing and touch handling treat the banner as having
     * nothing to show.
     */
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Images are drawn before the dots so that the dots sit on top.
        super.onDraw(canvas);
        indicatorRenderer.drawBitmap(canvas);
        indicatorRenderer.drawIndicator(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super sets the measured width, and the scaling below reads it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 1073741823 表示还没有可用的图片高度。
        int minHeight = 1073741823;
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                Bitmap bitmap = items.get(i).bitmap;
                // Items whose image has not arrived yet are skipped, so the height can change as
                // more bitmaps load.
                if (bitmap != null) {
                    double make = (double) getMeasuredWidth() / bitmap.getWidth() * bitmap.getHeight();
                    int height = (int) make;
                    if (height < minHeight) {
                        minHeight = height;
                    }
                }
            }
        }
        Logger2.info("banner minHeight:" + minHeight);
        // If no bitmap has loaded, the height falls back to 80dp.
        if (minHeight != 1073741823) {
            setMeasuredDimension(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(minHeight, MeasureSpec.EXACTLY));
        } else {
            setMeasuredDimension(widthMeasureSpec,
                    ConvertUtils.dipToPx(BaseApplication.getInstance(), 80.0F));

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning true during a slide keeps the rest of the gesture on this view while ignoring
        // it, so a drag cannot fight the animator.
        if (animating) {
            return true;
        }
        return touchTracker.handleEvent(ev);
    }

    public void setAutoScrollable(boolean canScroll) {
        if (canScroll) {
            autoScroller.start();
        } else {
            autoScroller.stop();
        }
    }

    /**
     * Replaces any previous presenter and loads it at once.
     */
    public void setBannerType(String type) {
        this.typeHandler = new BannerTypePresenter(this, type);
        this.typeHandler.load();
    }

    /**
     * Only a real change notifies the presenter, so repeated calls with the same index are silent.
     * The drag code in TouchTracker writes currentIndex directly and skips this notification.
     */
    public void setCurrentIndex(int currentIndex) {
        int oldIndex = this.currentIndex;
        this.currentIndex = currentIndex;
        if (oldIndex != currentIndex) {
            typeHandler.onIndexChanged(currentIndex);
        }
    }

    /**
     * The index is reset first, then any running slide is cancelled before setScroll(0, 0, 0), so
     * a slide cannot keep painting old indices. The leftover drag offset is cleared, and
     * requestLayout re-measures for the new bitmaps.
     */
    @Override
    public void setData(List<BannerItem> items) {
        this.items = items;
        setCurrentIndex(0);
        animator.cancel();
        autoScroller.pendingOffset = 0;
        indicatorRenderer.setScroll(0, 0, 0);
        requestLayout();
    }

    @Override
    public void setPeriod(int period) {
        this.period = period;
    }

    /**
     * The bitmap can stay null until an async load finishes. bitmapBounds and drawRect are caches
     * that IndicatorRenderer fills in.
     */
    public static final class BannerItem {
        Bitmap bitmap;
        Rect bitmapBounds;
        Rect drawRect;
        Object tag;
        ClickListener clickListener;

        public BannerItem(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /**
         * Until onSuccess runs, bitmap is null and the item is skipped by onMeasure and
         * drawBitmap. callback must be non-null because onSuccess calls it without a check.
         */
        public BannerItem(String uri, int width, final LoadCallback callback) {
            ImageUtils.loadUriWithCallback(uri, width, -1, new ImageUtils.SuccessCallback() {
                @Override
                public void onSuccess(Bitmap b) {
                    bitmap = b;
                    callback.onLoaded();
                }
            });
        }

        public BannerItem(String uri, int reqWidth, int reqHeight, int maxWidth, final LoadCallback callback) {
            // Same as the constructor above, but the size limits are passed on to
            // ImageUtils.loadImageSized in the order shown.
            ImageUtils.loadImageSized(uri, reqWidth, -1, maxWidth, reqHeight, new ImageUtils.SuccessCallback() {
                @Override
                public void onSuccess(Bitmap b) {
                    bitmap = b;
                    callback.onLoaded();
                }
            });
        }

        interface LoadCallback {
            void onLoaded();
        }

    }

    /**
     * Holds the slide logic shared by the timer and by touch. pendingOffset is the live horizontal
     * drag distance, which the animations start from.
     */
    private final class AutoScroller {
        private ScrollHandler handler;
        /**
         * 滚动它的偏移量，向左偏移从0到负宽度，反之亦然。
         */
        int pendingOffset = 0;

        /**
         * @param direction 1表示切到上一张，2表示切到下一张。
         */
        private void animateSlide(int from, int to, int direction) {
            // Direction 1 puts the new image in the left slot and animates toward 0. With width
            // 1000 and a drag of +300, the slide runs from -700 to 0. Direction 2 runs from
            // pendingOffset to -width, for example -300 to -1000, and brings the right slot into
            // view.
            if (direction == 1) {
                animator.animateTo(from, to, -getWidth() + pendingOffset, 0);
            } else {
                animator.animateTo(from, to, pendingOffset, -getWidth());
            }
            // The offset is consumed, so the next slide or snap starts from a resting position.
            pendingOffset = 0;
        }

        /**
         * Removing any queued tick first keeps exactly one pending, so calls from both
         * handleMessage and ACTION_UP do not stack and speed up the rotation.
         */
        final void start() {
            if (getCount() > 1) {
                if (handler == null) {
                    handler = new ScrollHandler(this);
                }
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, period);
            }
        }

        /**
         * handler is null if start() never scheduled anything.
         */
        final void stop() {
            if (handler != null) {
                handler.removeMessages(0);
            }
        }

        final void next() {
            if (getCount() > 1) {
                if (!animating) {
                    // Wraps forward, so index 2 of 3 goes to 0.
                    int index = (getCurrentIndex() + 1) % getCount();
                    // The slide is set up before the index changes. setCurrentIndex notifies the
                    // presenter when the slide begins, not when it ends.
                    autoScroller.animateSlide(getCurrentIndex(), index, 2);
                    setCurrentIndex(index);
                }
            }
        }

        final void previous() {
            if (getCount() > 1) {
                if (!animating) {
                    // Adding getCount() keeps the operand non-negative, so index 0 of 3 goes to 2.
                    int index = (getCurrentIndex() - 1 + getCount()) % getCount();
                    autoScroller.animateSlide(index, getCurrentIndex(), 1);
                    setCurrentIndex(index);
                }
            }
        }

        /**
         * Settles a drag that was released without a fling. Past half the width the move
         * completes, otherwise the image springs back.
         */
        final void snapToNearest() {
            if (pendingOffset != 0) {
                int from, to, currentOffset, targetOffset, newIndex;
                if (pendingOffset > 0) {
                    // 从左侧拖入。
                    from = (currentIndex - 1 + getCount()) % getCount();
                    to = currentIndex;
                    if (Math.abs(pendingOffset) > getWidth() / 2) {
                        // 拖过一半用户希望活动到达下一幅图像。
                        currentOffset = pendingOffset - getWidth();
                        targetOffset = 0;
                        newIndex = from;
                    } else {
                        currentOffset = pendingOffset - getWidth();
                        targetOffset = -getWidth();
                        newIndex = to;
                    }
                } else {
                    // 从右侧拖入。
                    from = currentIndex;
                    to = (currentIndex + 1) % getCount();
                    if (Math.abs(pendingOffset) > getWidth() / 2) {
                        currentOffset = pendingOffset;
                        targetOffset = -getWidth();
                        newIndex = to;
                    } else {
                        currentOffset = pendingOffset;
                        targetOffset = 0;
                        newIndex = from;
                    }
                }
                animator.animateTo(from, to, currentOffset, targetOffset);
                setCurrentIndex(newIndex);
                pendingOffset = 0;
            }
        }
    }

    /**
     * Draws both the two visible images and the dots. scrollOffset is the x of the left slot, and
     * the right slot follows one view width later.
     */
    private final class IndicatorRenderer {
        Paint dotPaint;

        int normalColor;
        int activeColor;

        int dotPadding;
        int radius;
        int bottomMargin;
        int dotDiameter;

        Paint bitmapPaint = new Paint();

        /**
         * Normally ranges from -width to 0, where 0 shows the left slot fully.
         */
        int scrollOffset = 0;

        /**
         * These indices may be out of range, and drawBitmap checks them before use.
         */
        int leftIndex;
        int rightIndex;


        /**
         * The theme-aware getColor overload exists only from API 23, so older devices use the
         * deprecated single-argument form.
         */
        IndicatorRenderer() {
            this.radius = getResources()
                    .getDimensionPixelSize(R.dimen.indicator_radius);
            this.dotDiameter = radius * 2;


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this.normalColor = getResources()
                        .getColor(R.color.indicator_normal, getContext().getTheme());
                this.activeColor = getResources()
                        .getColor(R.color.red, getContext().getTheme());
            } else {
                this.normalColor = getResources()
                        .getColor(R.color.indicator_normal);
                this.activeColor = getResources()
                        .getColor(R.color.red);
            }
            this.dotPadding = getResources()
                    .getDimensionPixelSize(R.dimen.indicator_padding);
            this.bottomMargin = getResources()
                    .getDimensionPixelSize(R.dimen.indicator_margin_bottom);
        }

        /**
         * The source rect covers the whole bitmap and is built once per item. Callers pass only
         * items whose bitmap is non-null.
         */
        static Rect getBitmapBounds(BannerItem item) {
            if (item.bitmapBounds == null) {
                Bitmap bitmap = item.bitmap;
                Rect rect = new Rect();
                rect.top = 0;
                rect.left = 0;
                rect.right = rect.left + bitmap.getWidth();
                rect.bottom = rect.top + bitmap.getHeight();
                item.bitmapBounds = rect;
            }
            return item.bitmapBounds;
        }

        /**
         * The Rect is reused per item, so onDraw allocates nothing after the first frame. The
         * height keeps the aspect ratio at full view width, for example 1080 * 300 / 750 = 432.
         */
        final Rect getDrawRect(BannerItem item, int left) {
            if (item.drawRect == null) {
                item.drawRect = new Rect();
            }
            Bitmap bitmap = item.bitmap;
            Rect rect = item.drawRect;
            rect.left = left;
            rect.top = 0;
            rect.right = rect.left + getWidth();
            rect.bottom = rect.top + (int) ((double) (getWidth() * bitmap.getHeight()) / bitmap.getWidth());
            return rect;
        }

        final void drawBitmap(Canvas canvas) {
            if (getCount() > 0) {
                BannerItem leftItem = null;
                if (leftIndex >= 0 && leftIndex < getCount()) {
                    leftItem = items.get(leftIndex);
                }
                // innerOffset moves by one width only when a left image was drawn. Otherwise the
                // right image is drawn at scrollOffset itself.
                int innerOffset = scrollOffset;
                if (leftItem != null && leftItem.bitmap != null) {
                    final Bitmap bitmap = leftItem.bitmap;
                    canvas.drawBitmap(bitmap, getBitmapBounds(leftItem), getDrawRect(leftItem, innerOffset), bitmapPaint);
                    innerOffset += getWidth();
                }

                // 右侧索引越界时沿用左侧的图片。
                BannerItem rightItem = leftItem;
                // setData's setScroll(0, 0, 0) puts item 0 in both slots. At offset 0 the right
                // copy lies just past the view's right edge.
                if (rightIndex >= 0 && rightIndex < getCount()) {
                    rightItem = items.get(rightIndex);
                }
                if (rightItem != null && rightItem.bitmap != null) {
                    final Bitmap bitmap = rightItem.bitmap;
                    canvas.drawBitmap(bitmap, getBitmapBounds(rightItem), getDrawRect(rightItem, innerOffset), bitmapPaint);
                }
            }
        }

        /**
         * Dots are drawn only for two or more items.
         */
        final void drawIndicator(Canvas canvas) {

            if (canvas != null) {
                if (getCount() > 1) {
                    if (dotPaint == null) {
                        dotPaint = new Paint();
                        dotPaint.setStyle(Paint.Style.FILL);
                        dotPaint.setAntiAlias(true);
                    }

                    final int count = getCount();

                    final int viewWidth = getWidth();
                    final int viewHeight = getHeight();

                    // Centers the row of dots, whose total width is count * diameter + (count - 1)
                    // * padding. Example: width 1080, 3 dots, diameter 16, padding 10 gives (1080
                    // - 48 - 20) / 2 = 506, so the centers fall at 514, 540 and 566.
                    final int fromLeft = (viewWidth - dotDiameter * count - dotPadding * (count - 1)) / 2;
                    int currentLeft = fromLeft + radius;
                    // The center sits radius + bottomMargin above the bottom edge, so the dots
                    // clear the edge by bottomMargin.
                    final int currentTop = viewHeight - bottomMargin - radius;

                    for (int i = 0; i < count; i++) {
                        // The active dot follows currentIndex, which switches when a slide starts.
                        dotPaint.setColor(getCurrentIndex() == i ? activeColor : normalColor);
                        canvas.drawCircle(currentLeft, currentTop, radius, dotPaint);
                        currentLeft += dotDiameter + dotPadding;
                    }
                }
            }
        }

        /**
         * Called on each animator frame, on each drag move and by setData. invalidate schedules
         * the onDraw that uses these values.
         */
        final void setScroll(int value, int leftIndex, int rightIndex) {
            this.scrollOffset = value;
            this.leftIndex = leftIndex;
            this.rightIndex = rightIndex;
            invalidate();
        }
    }

    public interface ClickListener {
        void onClick();
    }

    /**
     * Runs one 200 ms linear slide at a time between two offsets, with fixed left and right
     * indices.
     */
    private final class ScrollAnimator {
        ValueAnimator animator;

        final void animateTo(final int leftIndex, final int rightIndex, int from, int to) {
            // Cancelling the previous slide fires its onAnimationCancel, which clears animating.
            // The new slide's onAnimationStart then sets it again.
            cancel();
            animator = ValueAnimator.ofInt(from, to);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame's integer goes straight to the renderer with the index pair
                    // captured when animateTo was called.
                    int value = (Integer) animation.getAnimatedValue();
                    indicatorRenderer.setScroll(value, leftIndex, rightIndex);
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    animating = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animating = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    animating = false;
                }
            });
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(200).start();
        }

        final void cancel() {
            if (animator != null) {
                animator.cancel();
            }
        }
    }

    /**
     * Static, with a weak reference, so a queued message holds the AutoScroller, and through it
     * the view, only weakly.
     */
    private static final class ScrollHandler extends Handler {
        private WeakReference<AutoScroller> scroller;

        ScrollHandler(AutoScroller scroller) {
            this.scroller = new WeakReference<>(scroller);
        }

        @Override
        public final void handleMessage(Message msg) {
            AutoScroller scroller = this.scroller.get();
            if (scroller != null) {
                scroller.next();
                scroller.start();
            }
        }
    }

    /**
     * Turns a gesture into one of three outcomes: a live drag offset, a fling to a neighbour, or a
     * click on the current item.
     */
    private final class TouchTracker {
        private int touchSlop;
        private float minVelocity;
        private float maxVelocity;

        /**
         * 当前跟踪的触点 ID。
         */
        private int pointerId;
        private float downX;
        private float downY;
        private float lastX;
        private float lastY;

        private boolean dragging;
        private VelocityTracker velocityTracker;

        /**
         * 手指移动超过触摸阈值，此时不再视为单击。
         */
        private boolean moved;

        TouchTracker() {
            this.touchSlop = getResources().getDimensionPixelSize(R.dimen.touch_slop);
            this.minVelocity = getResources().getDimensionPixelSize(R.dimen.minimum_velocity);
            this.maxVelocity = getResources().getDimensionPixelSize(R.dimen.maximum_velocity);
        }

        /**
         * An empty banner returns false so touches pass through. Otherwise the whole gesture is
         * consumed.
         */
        final boolean handleEvent(MotionEvent ev) {
            if (getCount() <= 0) {
                return false;
            }

            // A tracker is obtained lazily for each gesture and recycled on up or cancel.
            if (velocityTracker == null) {
                velocityTracker = VelocityTracker.obtain();
            }
            velocityTracker.addMovement(ev);

            final int action = ev.getAction();
            final int code = action & MotionEvent.ACTION_MASK;

            switch (code) {
                case MotionEvent.ACTION_DOWN:
                    // Auto-scroll pauses for the whole gesture and restarts on up or cancel.
                    autoScroller.stop();
                    lastX = downX = ev.getX();
                    lastY = downY = ev.getY();
                    // The first finger's id is kept, and later moves look it up, so other fingers
                    // do not move the banner.
                    pointerId = ev.getPointerId(0);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // With a single image, moves are not consumed, so nothing drags.
                    if (getCount() == 1) {
                        return false;
                    }
                    final int pointerIndex = ev.findPointerIndex(pointerId);
                    if (pointerIndex == -1) {
                        break;
                    }
                    final float currentX = ev.getX(pointerIndex);
                    final float dx = Math.abs(currentX - lastX);
                    final float currentY = ev.getY(pointerIndex);
                    final float dy = Math.abs(currentY - lastY);
                    if (!dragging) {
                        // A drag starts only when the horizontal move exceeds the slop and
                        // dominates the vertical move.
                        if ((dx > touchSlop) && (dx > dy)) {
                            dragging = true;
                            // 以阈值处为起点计算偏移，
                            // 避免跳动。
                            lastX = currentX - downX > 0 ? downX + touchSlop : downX - touchSlop;
                            lastY = currentY;
                        } else if ((dy > dx) && dy > touchSlop) {
                            // 纵向拖动时交给
                            // 父控件处理。
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                    if (dragging) {
                        final int pointer = ev.findPointerIndex(pointerId);
                        if (pointer != -1) {
                            final float x = ev.getX(pointer);
                            // lastX stays fixed during the drag, so this is the distance from the
                            // threshold point where the drag began.
                            autoScroller.pendingOffset = (int) (x - lastX);
                            if (autoScroller.pendingOffset >= getWidth()) {
                                autoScroller.pendingOffset -= getWidth();
                                currentIndex = (currentIndex - 1 + getCount()) % getCount();
                            } else if (autoScroller.pendingOffset <= -getWidth()) {
                                autoScroller.pendingOffset += getWidth();
                                currentIndex = (currentIndex + 1) % getCount();
                            }
                            int leftIndex;
                            int rightIndex;
                            int offset = autoScroller.pendingOffset;
                            // For a positive offset, the previous image goes in the left slot,
                            // drawn at offset - width. With width 1000 and an offset of 250, that
                            // slot starts at -750 and the current image starts at 250. For a
                            // negative offset, the current image is on the left at offset and the
                            // next image follows.
                            if (autoScroller.pendingOffset > 0) {
                                leftIndex = (currentIndex - 1 + getCount()) % getCount();
                                rightIndex = currentIndex;
                                offset -= getWidth();
                            } else {
                                leftIndex = currentIndex;
                                rightIndex = (currentIndex + 1) % getCount();
                            }
                            indicatorRenderer.setScroll(offset, leftIndex, rightIndex);
                        }
                    }
                    // Any move beyond the slop on either axis turns this gesture into a non-click.
                    if (dx > touchSlop || dy > touchSlop) {
                        moved = true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    if (dragging) {
                        // Units of 1000 give pixels per second, capped at maxVelocity.
                        velocityTracker.computeCurrentVelocity(1000, maxVelocity);
                        final int vx = (int) velocityTracker.getXVelocity(pointerId);
                        // A fast fling jumps a whole image: a rightward (positive) velocity goes
                        // to the previous image, otherwise the next. next/previous start from
                        // pendingOffset, so the slide continues from the finger's position.
                        final boolean canJump = Math.abs(vx) > minVelocity;
                        if (canJump) {
                            if (vx > 0) {
                                autoScroller.previous();
                            } else {
                                autoScroller.next();
                            }
                        } else {
                            autoScroller.snapToNearest();
                        }
                    } else if (code == MotionEvent.ACTION_UP && !moved) {
                        // 这应该是单击。
                        final ClickListener listener = items.get(getCurrentIndex()).clickListener;
                        if (listener != null) {
                            listener.onClick();
                        }
                    }
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    moved = false;
                    dragging = false;
                    // Restarts auto-scroll after every gesture whenever there is more than one
                    // item.
                    autoScroller.start();
                    break;
            }
            // Returning true keeps the remaining events of this gesture coming to this view.
            return true;
        }
    }

}
