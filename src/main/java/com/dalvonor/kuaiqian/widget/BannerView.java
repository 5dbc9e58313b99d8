/*
 * Custom View that shows a looping, swipeable row of bitmaps from a BannerAdapter, with a dot per
 * item near the bottom. No child views are used: onDraw paints at most two bitmaps, the painter's
 * fromIndex item at its offset and the toIndex item one width to its right. Every drag, fling and
 * animation works by updating that offset and that pair. onTouchEvent turns horizontal drags into
 * offsets and hands the release to SlideController, which picks the target index and runs
 * SlideAnimator for 200 ms; the shared animating flag blocks touches and new slides meanwhile.
 * Once started, autoplay repeats showNext through a Handler every period milliseconds.
 */
package com.dalvonor.kuaiqian.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.utils.ImageLoader;

import java.lang.ref.WeakReference;

/**
 * 支持左右滑动的循环滚动View<br>
 * 支持加载图片
 */
public class BannerView extends View {

    /**
     * setAdapter links the adapter back to this view, so items that finish loading can request a
     * new layout.
     */
    private BannerAdapter adapter;
    /**
     * True from animation start until end or cancel. While it is set, touches are swallowed and
     * showNext/showPrevious do nothing.
     */
    private boolean animating = false;
    private IndicatorPainter indicatorPainter;
    private OnIndexChangedListener indexChangedListener;
    /**
     * Delay in milliseconds between autoplay steps.
     */
    private int period = 1 * 1000;
    private SlideAnimator slideAnimator;
    /**
     * Public so callers can start and stop autoplay; nothing in this class starts autoplay before
     * the first touch release.
     */
    public SlideController slideController;

    /**
     * Starts at -1, so the setCurrentIndex(0) in setAdapter counts as a change and notifies a
     * listener set beforehand.
     */
    private int currentIndex = -1;
    private TouchHandler touchHandler;

    public BannerView(Context context) {
        super(context);
        init();
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * IndicatorPainter and TouchHandler read dimensions and colors from resources as they are
     * built.
     */
    private void init() {
        indicatorPainter = new IndicatorPainter();
        slideAnimator = new SlideAnimator();
        slideController = new SlideController();
        touchHandler = new TouchHandler();
    }

    /**
     * Jumps back to the first item without animation, setting index 0, drag offset 0 and painting
     * item 0 at offset 0. The listener fires only if the index was not already 0.
     */
    public final static void resetToStart(BannerView bannerView) {
        bannerView.setCurrentIndex(0);
        bannerView.slideController.offset = 0;
        bannerView.indicatorPainter.update(0, 0, 0);
        bannerView.requestLayout();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // This only applies with more than one item and during a horizontal drag, so a single
        // image never steals horizontal drags from the parent.
        if (getCount() > 1 && touchHandler.dragging) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        return super.dispatchTouchEvent(event);
    }

    public BannerAdapter getAdapter() {
        return adapter;
    }

    /**
     * Returns 0 without an adapter, so the count checks elsewhere also cover the no-adapter case.
     */
    public int getCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Example: with width 1000 and offset -300, the from item covers x -300..700 and the to item
     * covers 700..1700.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        IndicatorPainter indicatorPainter = this.indicatorPainter;

        // 绘制图片
        if (adapter != null && adapter.getCount() > 0) {
            int offsetX = indicatorPainter.offset;

            BannerAdapter.BannerItem fromItem = adapter.getItem(indicatorPainter.fromIndex);
            if (fromItem != null && fromItem.bitmap != null) {
                canvas.drawBitmap(fromItem.bitmap, indicatorPainter.getSrcRect(fromItem), indicatorPainter.getDstRect(
                        fromItem,
                        offsetX),
                        indicatorPainter.bitmapPaint);
                // The second bitmap is moved one width to the right only if the first was drawn;
                // otherwise it is drawn at the offset itself.
                offsetX += getWidth();
            }

            BannerAdapter.BannerItem toItem = adapter.getItem(indicatorPainter.toIndex);
            if (toItem != null && toItem.bitmap != null) {
                canvas.drawBitmap(toItem.bitmap, indicatorPainter.getSrcRect(toItem), indicatorPainter.getDstRect(
                        toItem,
                        offsetX),
                        indicatorPainter.bitmapPaint);
            }
        }

        // 绘制圆点
        if (canvas != null && adapter != null
                && adapter.getCount() > 1) {
            if (indicatorPainter.circlePaint == null) {
                indicatorPainter.circlePaint = new Paint();
                indicatorPainter.circlePaint.setStyle(Paint.Style.FILL);
                indicatorPainter.circlePaint.setAntiAlias(true);
            }

            final int count = adapter.getCount();
            final int width = getWidth();
            final int height = getHeight();
            // Dots are centered as a group. Example: radius 4 (diameter 8), padding 6 and three
            // items give a total of 8*3 + 6*2 = 36; in a 360-wide view the centers are 166, 180
            // and 194.
            final int totalWidth = indicatorPainter.diameter * count + indicatorPainter.padding * (count - 1);
            int cx = (width - totalWidth) / 2 + indicatorPainter.radius;
            // Centers sit one radius above marginBottom, so the lower edge of each dot is
            // marginBottom from the bottom.
            int cy = height - indicatorPainter.marginBottom - indicatorPainter.radius;

            for (int i = 0; i < count; i++) {
                // The highlighted dot follows currentIndex. showNext, showPrevious and settle
                // change it when an animation starts, not when it ends.
                indicatorPainter.circlePaint.setColor(getCurrentIndex() == i ?
                        indicatorPainter.selectedColor : indicatorPainter.normalColor);
                canvas.drawCircle(cx, cy, indicatorPainter.radius, indicatorPainter.circlePaint);
                cx += indicatorPainter.diameter + indicatorPainter.padding;
            }
        }
    }

    /**
     * Height is the tallest bitmap scaled to the measured width, set EXACTLY; a width of 1080 with
     * a 720x300 bitmap gives 1080 / 720 * 300 = 450. Every index below getCount() is read, so each
     * must yield an item with a bitmap. With no adapter the height is 0.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int height = 0;

        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                Bitmap bitmap = adapter.getItem(i).bitmap;
                int measuredHeight = (int) ((double) getMeasuredWidth() / bitmap.getWidth() *
                        (double) bitmap.getHeight());
                if (height < measuredHeight) {
                    height = measuredHeight;
                }
            }
        }

        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * While an animation runs, every event is consumed and ignored. With no items the method
     * returns false, so the rest of that gesture is not delivered here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        TouchHandler touchHandler = this.touchHandler;

        if (animating) {
            return true;
        }

        if (adapter == null || adapter.getCount() <= 0) {
            return false;
        }

        // The tracker is obtained on the first event of a gesture and recycled on UP or CANCEL.
        if (touchHandler.velocityTracker == null) {
            touchHandler.velocityTracker = VelocityTracker.obtain();
        }

        touchHandler.velocityTracker.addMovement(event);

        int action = event.getAction();

        switch (action & MotionEvent.ACTION_MASK) {
            // Autoplay pauses for the whole gesture and restarts on UP or CANCEL; only the first
            // pointer's id is tracked.
            case MotionEvent.ACTION_DOWN:
                slideController.stopAutoPlay();
                touchHandler.downX = event.getX();
                touchHandler.downY = event.getY();
                touchHandler.lastX = touchHandler.downX;
                touchHandler.lastY = touchHandler.downY;
                touchHandler.pointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_UP:
                if (touchHandler.dragging) {
                    // Velocity is in pixels per second (unit 1000 ms) and capped at maxVelocity. A
                    // fling faster than minVelocity moves one item: rightward shows the previous,
                    // leftward the next. Slower releases let settle decide by distance.
                    touchHandler.velocityTracker.computeCurrentVelocity(1000, touchHandler.maxVelocity);

                    final int velocityX = (int) touchHandler.velocityTracker.getXVelocity(touchHandler.pointerId);

                    if (Math.abs(velocityX) > touchHandler.minVelocity) {
                        if (velocityX > 0) {
                            slideController.showPrevious();
                        } else {
                            slideController.showNext();
                        }
                    } else {
                        slideController.settle();
                    }
                } else {
                    // A release with no drag and no movement past touchSlop on either axis counts
                    // as a tap on the current item.
                    if (!touchHandler.moved) {
                        OnClickListener clickListener = adapter.getItem(
                                getCurrentIndex()).clickListener;
                        if (clickListener != null) {
                            clickListener.onClick();
                        }
                    }
                }

                if (touchHandler.velocityTracker != null) {
                    touchHandler.velocityTracker.recycle();
                    touchHandler.velocityTracker = null;
                }

                touchHandler.moved = false;
                touchHandler.dragging = false;
                slideController.startAutoPlay();
                break;
            case MotionEvent.ACTION_MOVE:
                // A single item never scrolls, so the move is reported as unhandled.
                if (adapter.getCount() == 1) {
                    return false;
                }

                final int pointerIndex = event.findPointerIndex(touchHandler.pointerId);
                if (pointerIndex == -1) {
                    break;
                }

                final float x = event.getX(pointerIndex);
                final float dx = Math.abs(x - touchHandler.lastX);
                final float y = event.getY(pointerIndex);
                final float dy = Math.abs(y - touchHandler.lastY);

                // A drag begins once the step from the last position exceeds touchSlop
                // horizontally and outweighs the vertical step. lastX is then set to downX plus or
                // minus touchSlop, so the offset starts near zero instead of jumping. Example:
                // downX 100, slop 16 and x 130 give lastX 116 and offset 14.
                if (!touchHandler.dragging && dx > touchHandler.touchSlop && dx > dy) {
                    touchHandler.dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    touchHandler.lastX = x - touchHandler.downX > 0 ? touchHandler.downX + touchHandler.touchSlop :
                            touchHandler.downX - touchHandler.touchSlop; // 判断是否超过了滑动间隔。超过的话，需要重新标注x累计单位
                    touchHandler.lastY = y;
                }

                if (touchHandler.dragging) {
                    final int index = event.findPointerIndex(touchHandler.pointerId);
                    if (index != -1) {
                        SlideController slideController = this.slideController;
                        // The offset is the finger's distance from lastX; a positive value means
                        // dragged right.
                        slideController.offset = (int) (event.getX(index) - touchHandler.lastX);

                        // Crossing a full width makes the neighbor current and shifts lastX by one
                        // width, keeping the offset strictly between -width and width. Example:
                        // width 1000, three items, current 2 and offset 1020 become offset 20 with
                        // current 1.
                        if (slideController.offset >= getWidth()) {
                            slideController.offset -= getWidth();
                            touchHandler.lastX += getWidth();
                            setCurrentIndex((currentIndex - 1 + getCount()) % getCount());
                        } else if (slideController.offset <= -getWidth()) {
                            slideController.offset += getWidth();
                            touchHandler.lastX -= getWidth();
                            setCurrentIndex((currentIndex + 1) % getCount());
                        }

                        // 计算fromIndex和toIndex
                        int fromIndex, toIndex, paintOffset;
                        // A positive offset shows the previous item on the left and the current
                        // one shifted right; offset 300 at width 1000 paints the previous at -700
                        // and the current at 300. Zero or negative paints the current at the
                        // offset with the next item to its right.
                        if (slideController.offset > 0) {
                            fromIndex = ((currentIndex - 1 + getCount()) %
                                    getCount());
                            toIndex = (currentIndex);
                            paintOffset = slideController.offset - getWidth();
                        } else {
                            fromIndex = (currentIndex);
                            toIndex = ((currentIndex + 1) % getCount());
                            paintOffset = slideController.offset;
                        }
                        indicatorPainter.update(paintOffset, fromIndex, toIndex);
                    }
                }

                // Movement past touchSlop on either axis marks the gesture as moved, which
                // suppresses the tap even when no drag started.
                if (dx > touchHandler.touchSlop || dy > touchHandler.touchSlop) {
                    touchHandler.moved = true;
                }

                break;
            case MotionEvent.ACTION_CANCEL:
                // Handled like UP, except that a gesture without a drag never triggers the click
                // listener.
                if (touchHandler.dragging) {
                    touchHandler.velocityTracker.computeCurrentVelocity(1000, touchHandler.maxVelocity);

                    final int velocityX = (int) touchHandler.velocityTracker.getXVelocity(touchHandler.pointerId);

                    if (Math.abs(velocityX) > touchHandler.minVelocity) {
                        if (velocityX > 0) {
                            slideController.showPrevious();
                        } else {
                            slideController.showNext();
                        }
                    } else {
                        slideController.settle();
                    }
                }

                if (touchHandler.velocityTracker != null) {
                    touchHandler.velocityTracker.recycle();
                    touchHandler.velocityTracker = null;
                }

                touchHandler.moved = false;
                touchHandler.dragging = false;
                slideController.startAutoPlay();
                break;
        }

        return true;
    }

    /**
     * Setting an adapter, or null, resets to item 0 and repaints from offset 0. Autoplay still has
     * to be started through slideController.
     */
    public void setAdapter(BannerAdapter adapter) {
        this.adapter = adapter;

        if (this.adapter != null) {
            this.adapter.bannerView = this;
        }

        setCurrentIndex(0); // 重置到0
        indicatorPainter.update(0, 0, 0);
        requestLayout();
    }

    /**
     * 设置当前下标，会触发indexChangedListener回调
     */
    public void setCurrentIndex(int index) {
        int oldValue = currentIndex;
        // The index is stored as given; callers in this class wrap it modulo getCount() first.
        currentIndex = index;

        if (indexChangedListener != null) { // 回调index变化方法
            if (oldValue != index) {
                indexChangedListener.onIndexChanged(index);
            }
        }
    }

    public void setCurrentIndexChangedListener(OnIndexChangedListener indexChangedListener) {
        this.indexChangedListener = indexChangedListener;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    /**
     * Holds what onDraw paints from: the offset, the from/to item pair, and the dot size, spacing
     * and colors loaded from resources.
     */
    private final class IndicatorPainter {

        Paint bitmapPaint;
        Paint circlePaint;

        int diameter;
        int fromIndex;
        int marginBottom;
        int normalColor;
        int offset;
        int padding;
        int radius;
        int selectedColor;
        int toIndex;

        IndicatorPainter() {
            bitmapPaint = new Paint();
            offset = 0;

            radius = getResources().getDimensionPixelSize(R.dimen.indicator_radius);
            diameter = radius * 2;

            // API 23 and later resolve the colors against the view's theme; older versions use the
            // overload without a theme.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                normalColor = getResources().getColor(R.color.indicator_normal, getContext().getTheme());
                selectedColor = getResources().getColor(R.color.red, getContext().getTheme());
            } else {
                normalColor = getResources().getColor(R.color.indicator_normal);
                selectedColor = getResources().getColor(R.color.red);
            }

            padding = getResources().getDimensionPixelSize(R.dimen.indicator_padding);
            marginBottom = getResources().getDimensionPixelSize(R.dimen.indicator_margin_bottom);
        }

        /**
         * The source rect covers the whole bitmap and is cached on the item. It is cleared when a
         * loaded bitmap replaces the placeholder, so it is rebuilt for the new size.
         */
        final Rect getSrcRect(BannerAdapter.BannerItem item) {
            if (item.srcRect == null) {
                Bitmap bitmap = item.bitmap;

                Rect rect = new Rect();
                rect.top = 0;
                rect.left = 0;
                rect.right = rect.left + bitmap.getWidth();
                rect.bottom = rect.top + bitmap.getHeight();

                item.srcRect = rect;
            }

            return item.srcRect;
        }

        /**
         * Reuses one Rect per item: it starts at offset and spans the view width, with the height
         * scaled to keep the bitmap's aspect ratio. For example, a 720x300 bitmap in a 1080-wide
         * view gets bottom 450.
         */
        final Rect getDstRect(BannerAdapter.BannerItem item, int offset) {
            if (item.dstRect == null) {
                item.dstRect = new Rect();
            }

            Bitmap bitmap = item.bitmap;
            Rect rect = item.dstRect;

            rect.left = offset;
            rect.top = 0;
            rect.right = rect.left + BannerView.this.getWidth();
            rect.bottom = rect.top + (int) (((double) (bitmap.getHeight() * BannerView.this.getWidth())) / (double) bitmap
                    .getWidth());

            return rect;
        }

        /**
         * Called for each drag move and each animation frame; invalidate schedules the redraw that
         * uses the new values.
         */
        final void update(int offset, int fromIndex, int toIndex) {
            this.offset = offset;
            this.fromIndex = fromIndex;
            this.toIndex = toIndex;

            BannerView.this.invalidate();
        }
    }

    public interface OnClickListener {
        void onClick();
    }

    public interface OnIndexChangedListener {
        void onIndexChanged(int index);
    }

    /**
     * Static and holding the controller only weakly, so a queued message does not keep the
     * controller or its view reachable. Each message slides to the next item and schedules the
     * following one. The loop stops when stopAutoPlay removes the pending message, the item count
     * drops below two, or the controller is collected.
     */
    private static final class AutoPlayHandler extends Handler {

        private WeakReference<SlideController> controllerRef;

        AutoPlayHandler(SlideController controller) {
            controllerRef = new WeakReference<SlideController>(controller);
        }

        @Override
        public final void handleMessage(Message msg) {
            SlideController controller = this.controllerRef.get();

            if (controller != null) {
                controller.showNext();
                controller.startAutoPlay();
            }
        }
    }

    /**
     * 图片适配器，负责提供图片
     */
    public static abstract class BannerAdapter {

        /**
         * Set by setAdapter and null until then, in which case a finished image load requests no
         * layout.
         */
        public BannerView bannerView;

        /**
         * 获取指定下标的图片
         */
        public abstract BannerItem getItem(int index);

        /**
         * 图片总数，也即这个Adapter所能控制的图片数量
         *
         * @return 图片总数
         */
        public abstract int getCount();

        /**
         * 图片实体类
         */
        public final static class BannerItem {

            BannerAdapter adapter;

            Bitmap bitmap;
            Rect srcRect;
            Rect dstRect;
            public OnClickListener clickListener;
            public Object tag;

            public BannerItem(BannerAdapter adapter, Bitmap bitmap) {
                this.adapter = adapter;
                this.bitmap = bitmap;
            }

            /**
             * The item starts with the bitmap that ImageLoader.decodeResource returns for
             * defaultImageRes, so measuring and drawing have one before the load ends. onLoaded
             * swaps in the loaded bitmap, drops the cached source rect and requests layout so
             * onMeasure recomputes the height.
             */
            public BannerItem(BannerAdapter adapter, String imageUrl, int imageWidth, int imageHeight,
                    int defaultImageRes) {
                this.adapter = adapter;
                bitmap = ImageLoader.decodeResource(defaultImageRes, imageWidth);
                ImageLoader.loadImage(imageUrl, imageWidth, imageHeight, new ImageLoadCallback() {
                    @Override
                    public final void onLoaded(Bitmap bitmap) {
                        BannerItem.this.bitmap = bitmap;
                        BannerItem.this.srcRect = null;

                        if (BannerItem.this.adapter.bannerView != null) {
                            BannerItem.this.adapter.bannerView.requestLayout();
                        }
                    }
                });
            }

            public interface ImageLoadCallback {
                void onLoaded(Bitmap bitmap);
            }
        }
    }

    /**
     * 图片左右滑动控制器<br>
     * 提供手动上一页/下一页功能，还可以自动timer播放<br>
     * 注意timer播放功能需要手动start之后才会生效<br>
     *
     */
    public final class SlideController {

        /**
         * Created on the first startAutoPlay; Handler's no-argument constructor binds it to the
         * calling thread's Looper.
         */
        private AutoPlayHandler handler;
        /**
         * Drag offset written by ACTION_MOVE; animateSlide and settle use it as the animation
         * start and then zero it.
         */
        int offset = 0;

        SlideController() {}

        /**
         * 自动滑动
         *
         * @param fromIndex 开始索引值
         * @param toIndex 目标索引值
         * @param direction 1: previous; 2: next
         */
        private void animateSlide(int fromIndex, int toIndex, int direction) {
            // For previous, the left item slides in from -width + offset to 0. For next, the
            // motion runs from offset to -width; width 1000 and offset -200 animate from -200 to
            // -1000, bringing the next item fully into view.
            if (direction == 1) {
                BannerView.this.slideAnimator.animate(fromIndex, toIndex, -BannerView.this.getWidth() + offset, 0);
            } else {
                BannerView.this.slideAnimator.animate(fromIndex, toIndex, offset, -BannerView.this.getWidth());
            }

            offset = 0;
        }

        /**
         * 启动自动播放
         */
        public final void startAutoPlay() {
            // Needs more than one item. Removing any pending message first keeps at most one step
            // scheduled, and each step reschedules itself in AutoPlayHandler.
            if (BannerView.this.getCount() > 1) {
                if (handler == null) {
                    handler = new AutoPlayHandler(this);
                }

                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, BannerView.this.period);
            }
        }

        /**
         * 停止自动播放
         */
        public final void stopAutoPlay() {
            if (handler != null) {
                handler.removeMessages(0);
            }
        }

        /**
         * 下一页
         */
        final void showNext() {
            // Ignored while animating. The index is set right after the animation starts, so
            // listeners and dots see the target at once; with three items, (2 + 1) % 3 wraps to 0.
            if (BannerView.this.getCount() > 1 && !BannerView.this.animating) {
                int toIndex = (BannerView.this.getCurrentIndex() + 1) % BannerView.this.getCount();
                BannerView.this.slideController.animateSlide(BannerView.this.getCurrentIndex(), toIndex, 2);
                BannerView.this.setCurrentIndex(toIndex);
            }
        }

        /**
         * 上一页
         */
        final void showPrevious() {
            if (BannerView.this.getCount() > 1 && !BannerView.this.animating) {
                // Wraps backwards: current 0 with three items gives 2, and adding getCount() keeps
                // the remainder non-negative.
                int fromIndex = (BannerView.this.getCurrentIndex() - 1 + BannerView.this.getCount()) % BannerView.this.getCount();
                BannerView.this.slideController.animateSlide(fromIndex, BannerView.this.getCurrentIndex(), 1);
                BannerView.this.setCurrentIndex(fromIndex);
            }
        }

        /**
         * bringTo Proper Image after touchUp
         */
        final void settle() {
            // A release exactly at offset 0 needs no animation.
            if (offset == 0) {
                return;
            }

            int currentIndex = BannerView.this.currentIndex;
            int fromIndex, toIndex;
            int startValue, endValue;

            if (offset > 0) {
                fromIndex = (BannerView.this.currentIndex - 1 + BannerView.this.getCount()) % BannerView.this.getCount();
                toIndex = (BannerView.this.currentIndex);

                // Past half a width the previous item takes over: with width 1000, offset 600
                // animates from -400 to 0 and makes the previous item current. Offset 300 animates
                // from -700 to -1000 and the index stays.
                if (Math.abs(offset) > BannerView.this.getWidth() / 2) {
                    startValue = offset - BannerView.this.getWidth();
                    endValue = 0;
                    currentIndex = fromIndex;
                } else {
                    startValue = offset - BannerView.this.getWidth();
                    endValue = -BannerView.this.getWidth();
                }
            } else {
                fromIndex = (BannerView.this.currentIndex);
                toIndex = (BannerView.this.currentIndex + 1) % BannerView.this.getCount();

                // Dragged left past half a width, offset -600 animates to -1000 and the next item
                // becomes current; otherwise the current item springs back to 0.
                if (Math.abs(offset) > BannerView.this.getWidth() / 2) {
                    startValue = offset;
                    endValue = -BannerView.this.getWidth();
                    currentIndex = toIndex;
                } else {
                    startValue = offset;
                    endValue = 0;
                }
            }

            BannerView.this.slideAnimator.animate(fromIndex, toIndex, startValue, endValue);
            BannerView.this.setCurrentIndex(currentIndex);

            offset = 0;
        }
    }

    private final class SlideAnimator {

        private ValueAnimator animator;

        SlideAnimator() {}

        final void animate(final int fromIndex, final int toIndex, final int startValue, final int endValue) {
            // Cancelling the previous animation fires its cancel and end listeners, which clear
            // animating before the new animation starts.
            if (animator != null) {
                animator.cancel();
            }

            // Each frame of the linear 200 ms run passes the animated value to the painter as the
            // offset for the captured from/to pair.
            animator = ValueAnimator.ofInt(startValue, endValue);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator animation) {
                    int value = (Integer) animation.getAnimatedValue();
                    indicatorPainter.update(value, fromIndex, toIndex);
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationCancel(Animator animation) {
                    animating = false;
                }

                @Override
                public final void onAnimationEnd(Animator animation) {
                    animating = false;
                }

                @Override
                public final void onAnimationStart(Animator animation) {
                    animating = true;
                }
            });
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(200).start();
        }
    }

    /**
     * Per-gesture touch state. The slop and velocity limits are dimension resources in pixels, and
     * the velocities are compared in pixels per second.
     */
    private final class TouchHandler {

        boolean dragging;
        float downX, downY;
        VelocityTracker velocityTracker;
        int pointerId;
        float lastX, lastY;
        boolean moved;

        float minVelocity = getResources().getDimensionPixelSize(R.dimen.minimum_velocity);
        float maxVelocity = getResources().getDimensionPixelSize(R.dimen.maximum_velocity);
        int touchSlop = getResources().getDimensionPixelSize(R.dimen.touch_slop);

    }

}
