/*
 * Shows a six-cell PIN row whose digits come from a NumericKeyboardPopup instead of the system
 * soft keyboard. Tapping a cell hides the system keyboard, then after a short delay focuses the
 * keypad row and calls showKeyboard. showKeyboard scrolls the subclass's ScrollView, opens the
 * popup at the bottom of the root view and registers a listener that re-measures the bottom
 * offset. The popup holds the input buffer and the cell views, and this class reads, encrypts,
 * clears or masks them. Subclasses supply the root view, scroll view and text watchers.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.util.EmptyUtils;
import com.dalvonor.kuaiqian.framework.util.KeyboardUtils;
import com.dalvonor.kuaiqian.framework.util.LogUtil;
import com.dalvonor.kuaiqian.framework.crypto.AesCrypto;
import com.dalvonor.kuaiqian.framework.widget.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 加密密码控件
 * <br>
 *     业务界面需要在.xml中调用此控件
 *
 */
public abstract class EncryptionKeyboardView extends LinearLayout {

    /**
     * Created in initViews with the six cells and six dots in order. clearContent, getContent and
     * setPasswordMode all act on its buffer and views.
     */
    public NumericKeyboardPopup keyboard;

    private LinearLayout keypadLayout;

    private TextView editOne;

    private TextView editTwo;

    private TextView editThree;

    private TextView editFour;

    private TextView editFive;

    private TextView editSix;

    private TextWatcher firstWatcher;

    private TextWatcher secondWatcher;

    /**
     * Set after the first pre-draw pass, so the keypad row's height is fixed only once.
     */
    private boolean layoutAdjusted;

    // 用来判断软键盘是否显示 true为显示
    public boolean keyboardShown = false;

    public ImageView dotOne;

    public ImageView dotTwo;

    public ImageView dotThree;

    public ImageView dotFour;

    public ImageView dotFive;

    public ImageView dotSix;

    private Context context;

    private int keyboardHeight;// 弹出键盘时ScrollView滚动到的纵向位置

    private View contentView;// 当前控件的整体view

    private View dialogView;

    // 键盘弹出位置距屏幕底部的偏移，-1表示尚未测量
    private int bottomOffsetMin = -1;
    /**
     * Offset used when the layout listener reopens the popup. -1 means unmeasured and is what
     * triggers the listener; it is reset 500 ms after each measurement.
     */
    private int bottomOffsetMax = -1;

    public EncryptionKeyboardView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public EncryptionKeyboardView(Context context, AttributeSet attrs) {
        // The attribute set reaches super, so attributes from XML are applied to this layout
        // itself.
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * 初始化控件 .
     */
    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot true, so the returned view is this layout itself and the
        // cells become its children.
        contentView = inflater.inflate(R.layout.view_encryption_text, this, true);
        keypadLayout = (LinearLayout) contentView.findViewById(R.id.encryption_layout);

        editOne = (TextView) contentView.findViewById(R.id.editOne);
        editTwo = (TextView) contentView.findViewById(R.id.editTwo);
        editThree = (TextView) contentView.findViewById(R.id.editThree);
        editFour = (TextView) contentView.findViewById(R.id.editFour);
        editFive = (TextView) contentView.findViewById(R.id.editFive);
        editSix = (TextView) contentView.findViewById(R.id.editSix);

        dotOne = (ImageView) contentView.findViewById(R.id.editOneDot);
        dotTwo = (ImageView) contentView.findViewById(R.id.editTwoDot);
        dotThree = (ImageView) contentView.findViewById(R.id.editThreeDot);
        dotFour = (ImageView) contentView.findViewById(R.id.editFourDot);
        dotFive = (ImageView) contentView.findViewById(R.id.editFiveDot);
        dotSix = (ImageView) contentView.findViewById(R.id.editSixDot);

        // All six cell frames share one listener, so tapping any cell opens the same keypad.
        findViewById(R.id.flOne).setOnClickListener(clickListener);
        findViewById(R.id.flTwo).setOnClickListener(clickListener);
        findViewById(R.id.flThree).setOnClickListener(clickListener);
        findViewById(R.id.flFour).setOnClickListener(clickListener);
        findViewById(R.id.flFive).setOnClickListener(clickListener);
        findViewById(R.id.flSix).setOnClickListener(clickListener);

        // Sets the keypad row's height to the first cell's measured width; for example, a 120 px
        // wide cell gives a 120 px row. It returns true so the frame is still drawn, and it stays
        // registered but does nothing after the first run.
        editOne.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!layoutAdjusted) {
                    int w = editOne.getMeasuredWidth();
                    ViewGroup.LayoutParams flp = keypadLayout.getLayoutParams();
                    flp.height = w;
                    keypadLayout.setLayoutParams(flp);

                    layoutAdjusted = true;
                }
                return true;
            }
        });

        // The watcher from createSecondaryWatcher (null by default) goes on the first cell, and
        // the one from createPrimaryWatcher goes on the sixth. A null watcher is not attached.
        firstWatcher = createSecondaryWatcher();
        secondWatcher = createPrimaryWatcher();

        if (firstWatcher != null) {
            editOne.addTextChangedListener(firstWatcher);
        }
        if (secondWatcher != null) {
            editSix.addTextChangedListener(secondWatcher);
        }

        // Runs in the constructor before any layout, while getHeight is still 0, so the value here
        // is 40. showKeyboard recomputes it.
        keyboardHeight = editOne.getHeight() + 40;

        // Both lists are in cell order, so index i of the text list pairs with index i of the dot
        // list. setPasswordMode relies on this pairing.
        List<TextView> textViews = new ArrayList<>();
        textViews.add(editOne);
        textViews.add(editTwo);
        textViews.add(editThree);
        textViews.add(editFour);
        textViews.add(editFive);
        textViews.add(editSix);

        List<ImageView> imageViews = new ArrayList<>();
        imageViews.add(dotOne);
        imageViews.add(dotTwo);
        imageViews.add(dotThree);
        imageViews.add(dotFour);
        imageViews.add(dotFive);
        imageViews.add(dotSix);

        keyboard = new NumericKeyboardPopup(context, textViews, imageViews,
                "RBTczXZUW1GX/2yFFj3Fg1UGjQeEZkVWmB4gE2JUELAvHhbEQ3Cev5wN7YU0Ghj0");

    }

    /**
     * Returns the height of the window below the visible display frame. For example, a 1920 px
     * root whose visible frame ends at 1200 gives 720.
     */
    private int getBottomOffset() {
        Rect r = new Rect();
        getRootView().getWindowVisibleDisplayFrame(r);
        return getRootView().getRootView().getHeight() - r.bottom;
    }

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @SuppressLint("NewApi")
        @Override
        public void onGlobalLayout() {
            // Acts only while this view is shown and no offset is pending. An offset above 300 px
            // is discarded and the flag reset to -1, so a later layout measures again.
            if (isShown() && -1 == bottomOffsetMax) {

                bottomOffsetMax = getBottomOffset();
                if (bottomOffsetMax > 300) {
                    bottomOffsetMax = -1;
                    return;
                }

                // Opens the popup at the measured offset only if it is not already showing; an
                // open popup keeps its position.
                if (!keyboard.isShowing()) {
                    keyboard.showAtLocation(getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
                            bottomOffsetMax);
                }

                keyboardShown = true;

                // removeOnGlobalLayoutListener exists only from API 16, so on older versions the
                // listener stays registered.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                // Clearing the offset after 500 ms lets a later layout pass measure again while
                // the listener is still registered.
                keypadLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bottomOffsetMax = -1;
                    }
                }, 500);
            }
        }
    };

    /**
     * 清空键盘监听内容 .
     */
    public final void clearContent() {
        // Empties the popup's buffer. A StringIndexOutOfBoundsException is logged, and the display
        // reset below still runs.
        try {
            keyboard.inputBuffer.delete(0, keyboard.inputBuffer.length());
        } catch (StringIndexOutOfBoundsException e) {
            LogUtil.logException(e);
        }
        keyboard.display1.setText("");
        keyboard.icon1.setVisibility(View.GONE);
        keyboard.display2.setText("");
        keyboard.icon2.setVisibility(View.GONE);
        keyboard.display3.setText("");
        keyboard.icon3.setVisibility(View.GONE);
        keyboard.display4.setText("");
        keyboard.icon4.setVisibility(View.GONE);
        keyboard.display5.setText("");
        keyboard.icon5.setVisibility(View.GONE);
        keyboard.display6.setText("");
        keyboard.icon6.setVisibility(View.GONE);
    }

    /**
     * 关闭键盘 .
     */
    public final void dismissKeyboard() {
        // Whatever dismiss throws is swallowed.
        try {
            keyboard.dismiss();
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * @return 返回加密后的密码 .
     */
    public String getContent() {
        // Encrypts the trimmed buffer with AesCrypto, passing the popup's hint as the first
        // argument. getPlainContent returns the same trimmed text unencrypted.
        return AesCrypto.encrypt(keyboard.hint, keyboard.inputBuffer.toString().trim());
    }

    /**
     * @return 明文密码
     */
    public String getPlainContent() {
        return keyboard.inputBuffer.toString().trim();
    }

    /**
     * @return 联动的View，可以是null
     */
    public View getDialogView() {
        return dialogView;
    }

    /**
     * @param followMe
     *            the view to set
     */
    public void setDialogView(View followMe) {
        this.dialogView = followMe;
    }

    /**
     * The subclass's getRootView result is where the popup is shown, what getBottomOffset measures
     * and where the layout listener is registered.
     */
    public abstract ViewGroup getParentViewGroup();

    public abstract TextWatcher createPrimaryWatcher();

    @Override
    public abstract View getRootView();

    /**
     * 返回当前界面上的 {@link ScrollView} .
     *
     * @return the scroll view.
     */
    public abstract ScrollView getScrollView();

    /**
     * Default hook that returns null, which leaves the first cell without a watcher.
     */
    public TextWatcher createSecondaryWatcher() {
        return null;
    }

    /**
     * Sets whether the password keys are visible. Accordingly, signals the user input to those keys
     * through the use of icons.
     *
     * @param visible boolean
     */
    public final void setPasswordMode(boolean visible) {
        keyboard.visible = visible;
        // Walks the pairs up to the shorter list, and only non-empty cells change. Visible mode
        // shows the digit and hides the dot. Hidden mode makes the digit INVISIBLE, so it keeps
        // its space, and shows the dot.
        for (int i = 0; i < keyboard.textViews.size() && i < keyboard.imageViews.size(); i++) {
            TextView t = keyboard.textViews.get(i);
            ImageView img = keyboard.imageViews.get(i);
            String val = t.getText().toString();

            if (keyboard.visible) {
                if (EmptyUtils.isNotEmpty(val)) {
                    t.setVisibility(View.VISIBLE);
                    img.setVisibility(View.GONE);
                }
            } else {
                if (EmptyUtils.isNotEmpty(val)) {
                    t.setVisibility(View.INVISIBLE);
                    img.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Hides the system keyboard first. After 100 ms it moves focus onto the keypad row and
            // opens the popup unless it is already showing.
            KeyboardUtils.hideKeyboardForView(contentView, context);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    keypadLayout.setFocusable(true);
                    keypadLayout.setFocusableInTouchMode(true);
                    keypadLayout.requestFocus();

                    if (!keyboard.isShowing()) {
                        showKeyboard();
                    }
                }
            }, 100);
        }
    };

    /**
     * Scrolls to the first cell's height plus 40 (for example, 100 px gives 140), then shows the
     * popup at bottomOffsetMin and registers layoutListener. Only that listener sets keyboardShown
     * to true; a failure here is logged and sets it to false.
     */
    public final void showKeyboard() {
        keyboardHeight = editOne.getHeight() + 40;
        if (getScrollView() != null) {
            // 滑动到加密控件
            final ScrollView scrollView = getScrollView();
            final int mKeyboardHeight = keyboardHeight;
            final Handler mHandler = new Handler(context.getMainLooper());
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.scrollTo(0, mKeyboardHeight);
                }
            });
        }

        try {
            // Measured only on the first call and kept afterwards; -1 marks it as not yet
            // measured.
            if (bottomOffsetMin == -1) {
                bottomOffsetMin = getBottomOffset();
            }

            keyboard.showAtLocation(getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, bottomOffsetMin);

            getRootView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        } catch (Exception e) {
            LogUtil.error(e.toString());
            keyboardShown = false;
        }
    }
}
