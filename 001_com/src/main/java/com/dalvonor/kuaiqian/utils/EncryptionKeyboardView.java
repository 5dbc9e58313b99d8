/*
 * Renders a six-cell password entry row and drives a PasswordKeyboardPopup, which holds the typed
 * characters and switches each cell between its text and a masking dot. Tapping any cell hides the
 * system soft keyboard and, 100 ms later, calls show(). show() scrolls the subclass's ScrollView,
 * places the popup at the bottom of the subclass's root view, and adds a layout listener that
 * places it again once the window settles. Subclasses supply the root view, scroll view, parent
 * group and a watcher on the sixth cell. getContent passes the trimmed typed text to
 * PasswordEncryptor with the client key.
 */
package com.dalvonor.kuaiqian.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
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

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.ClientInfo;
import com.dalvonor.kuaiqian.crypto.PasswordEncryptor;
import com.dalvonor.kuaiqian.widget.PasswordKeyboardPopup;

import java.util.ArrayList;
import java.util.List;

public abstract class EncryptionKeyboardView extends LinearLayout {
    /**
     * Six cells in left-to-right order; the lists built for the popup use the same order, so input
     * i and dot i belong to the same cell.
     */
    private TextView
            firstInput,
            secondInput,
            thirdInput,
            fourthInput,
            fifthInput,
            sixthInput;

    public ImageView
            firstDot,
            secondDot,
            thirdDot,
            fourthDot,
            fifthDot,
            sixthDot;

    private Context context;
    private LinearLayout inputLayout;

    public PasswordKeyboardPopup keyboard;

    private TextWatcher
            firstWatcher,
            lastWatcher;

    /**
     * Vertical space requested when scrolling before the popup opens: the first cell's height plus
     * 40 px.
     */
    private int keyboardHeight;
    public boolean keyboardReady = false;
    /**
     * Set after the first pre-draw pass has made the row square, so the row height is written only
     * once.
     */
    private boolean layoutAdjusted;

    private View inflatedView, dialogView;

    /**
     * Distance from the bottom of the visible frame to the bottom of the topmost view, measured on
     * the first show() and reused afterwards; -1 means not measured yet.
     */
    private int bottomOffset = -1;

    /**
     * Offset measured by the layout listener; -1 means no placement is in progress, which lets the
     * listener run. It is reset 500 ms after a placement, or at once when the measurement is
     * rejected.
     */
    private int pendingOffset = -1;

    public EncryptionKeyboardView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public EncryptionKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflates with attachToRoot true, so the returned view is this layout itself and the
        // lookups below search its children.
        inflatedView = LayoutInflater.from(context).inflate(R.layout.view_encryption_text, this, true);
        inputLayout = (LinearLayout) inflatedView.findViewById(R.id.encryption_layout);
        firstInput = (TextView) inflatedView.findViewById(R.id.editOne);
        secondInput = (TextView) inflatedView.findViewById(R.id.editTwo);
        thirdInput = (TextView) inflatedView.findViewById(R.id.editThree);
        fourthInput = (TextView) inflatedView.findViewById(R.id.editFour);
        fifthInput = (TextView) inflatedView.findViewById(R.id.editFive);
        sixthInput = (TextView) inflatedView.findViewById(R.id.editSix);
        firstDot = (ImageView) inflatedView.findViewById(R.id.editOneDot);
        secondDot = (ImageView) inflatedView.findViewById(R.id.editTwoDot);
        thirdDot = (ImageView) inflatedView.findViewById(R.id.editThreeDot);
        fourthDot = (ImageView) inflatedView.findViewById(R.id.editFourDot);
        fifthDot = (ImageView) inflatedView.findViewById(R.id.editFiveDot);
        sixthDot = (ImageView) inflatedView.findViewById(R.id.editSixDot);

        // All six cell frames share one listener, so a tap anywhere on the row opens the same
        // popup.
        findViewById(R.id.flOne).setOnClickListener(flClickListener);
        findViewById(R.id.flTwo).setOnClickListener(flClickListener);
        findViewById(R.id.flThree).setOnClickListener(flClickListener);
        findViewById(R.id.flFour).setOnClickListener(flClickListener);
        findViewById(R.id.flFive).setOnClickListener(flClickListener);
        findViewById(R.id.flSix).setOnClickListener(flClickListener);

        firstInput.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Sets the row height to the first cell's measured width so the cells render
                // square. Returning true lets every frame draw, and the flag keeps later frames
                // from writing the layout params again.
                if (!layoutAdjusted) {
                    int squareSize = firstInput.getMeasuredWidth();
                    ViewGroup.LayoutParams params = inputLayout.getLayoutParams();
                    params.height = squareSize;
                    inputLayout.setLayoutParams(params);
                    layoutAdjusted = true;
                }
                return true;
            }
        });


        // The first watcher is optional because the default returns null, while the sixth cell's
        // watcher comes from the abstract method; each is attached only when non-null.
        firstWatcher = createFirstWatcher();
        lastWatcher = createLastWatcher();

        if (firstWatcher != null) {
            firstInput.addTextChangedListener(firstWatcher);
        }

        if (lastWatcher != null) {
            sixthInput.addTextChangedListener(lastWatcher);
        }

        // show() recomputes this from the current cell height each time it runs.
        keyboardHeight = firstInput.getHeight() + 40;

        List<TextView> textViewList = new ArrayList<>();
        textViewList.add(firstInput);
        textViewList.add(secondInput);
        textViewList.add(thirdInput);
        textViewList.add(fourthInput);
        textViewList.add(fifthInput);
        textViewList.add(sixthInput);

        List<ImageView> dotViewList = new ArrayList<>();
        dotViewList.add(firstDot);
        dotViewList.add(secondDot);
        dotViewList.add(thirdDot);
        dotViewList.add(fourthDot);
        dotViewList.add(fifthDot);
        dotViewList.add(sixthDot);

        // The popup receives the cell and dot lists and from then on writes typed characters into
        // these views.
        keyboard = new PasswordKeyboardPopup(context, textViewList, dotViewList);
    }

    public View getDialogView() {
        return dialogView;
    }

    public void setDialogView(View dialogView) {
        this.dialogView = dialogView;
    }

    public abstract TextWatcher createLastWatcher();

    public abstract ViewGroup getParentViewGroup();

    @Override
    public abstract View getRootView();

    public abstract ScrollView getScrollView();

    /**
     * Only cells that already hold a character are switched; empty cells keep their current
     * visibility. When showing text the dot becomes GONE; when masking, the text becomes
     * INVISIBLE, so the cell keeps its size under the dot.
     */
    public final void setShowText(boolean showText) {
        PasswordKeyboardPopup kp = keyboard;
        kp.showText = showText;
        // Stops at the shorter of the two lists, so a size mismatch cannot index past either list.
        for (int i = 0; i < kp.inputViews.size() && i < kp.dotViews.size(); i++) {
            TextView inputText = kp.inputViews.get(i);
            ImageView dot = kp.dotViews.get(i);
            String content = inputText.getText().toString();
            if (kp.showText) {
                if (InputValidator.hasContent(content)) {
                    inputText.setVisibility(View.VISIBLE);
                    dot.setVisibility(View.GONE);
                }
            } else {
                if (InputValidator.hasContent(content)) {
                    inputText.setVisibility(View.INVISIBLE);
                    dot.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private android.view.View.OnClickListener flClickListener = new android.view.View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // Hides the system keyboard first. 100 ms later the row takes focus, and the popup is
            // shown only if it is not already showing, so it is not opened twice.
            KeyboardUtils.hideSoftInput(inflatedView, context);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    inputLayout.setFocusable(true);
                    inputLayout.setFocusableInTouchMode(true);
                    inputLayout.requestFocus();
                    if (!keyboard.isShowing()) {
                        show();
                    }
                }
            }, 100);
        }
    };

    public TextWatcher createFirstWatcher() {
        return null;
    }

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @SuppressLint("NewApi")
        @Override
        public void onGlobalLayout() {
            // Runs only while this view is shown and no placement is pending. Example: a root
            // height of 1920 and a visible-frame bottom of 1920 give 0, so the popup is placed at
            // offset 0. A bottom of 1100 gives 820, which exceeds 300, so that value is dropped
            // and a later layout pass tries again.
            if (EncryptionKeyboardView.this.isShown() && -1 == pendingOffset) {
                pendingOffset = getBottomOffset();
                if (pendingOffset > 300) {
                    pendingOffset = -1;
                } else {
                    if (!EncryptionKeyboardView.this.keyboard.isShowing()) {
                        EncryptionKeyboardView.this.keyboard.showAtLocation(getRootView(),
                                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, pendingOffset);
                    }
                    keyboardReady = true;
                    // removeOnGlobalLayoutListener exists from API 16; on older versions the
                    // listener stays registered, and clearing the pending value after 500 ms lets
                    // later passes run again.
                    if (16 <= Build.VERSION.SDK_INT) {
                        getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    inputLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pendingOffset = -1;
                        }
                    }, 500);
                }
            }
        }
    };

    public final void show() {
        // Recomputed on each call so the scroll distance follows the cell's current height.
        keyboardHeight = firstInput.getHeight() + 40;
        if (getScrollView() != null) {
            CollectionUtils.autoScrollToBottom(context, getScrollView(), keyboardHeight);
        }
        try {
            // Only the first call measures; later calls reuse the cached offset even if the
            // visible frame has changed since.
            if (bottomOffset == -1) {
                bottomOffset = getBottomOffset();
            }
            keyboard.showAtLocation(getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, bottomOffset);
            // The listener is added on every call; on API 16 and above it removes itself after a
            // successful placement.
            getRootView().getViewTreeObserver().addOnGlobalLayoutListener(
                    layoutListener);
        } catch (Exception e) {
            // Any failure while showing is logged and clears keyboardReady.
            LogUtils.error(getClass().getSimpleName(), e.toString());
            keyboardReady = false;
        }
    }

    private int getBottomOffset() {
        Rect r = new Rect();
        EncryptionKeyboardView.this.getRootView()
                .getWindowVisibleDisplayFrame(r);

        // Height of the topmost view minus the bottom of the visible window frame, which is the
        // screen area below the visible frame that the popup is placed above.
        return getRootView().getRootView().getHeight() - r.bottom;
    }

    /**
     * Empties the popup's buffer first so getContent yields an encrypted empty string, then blanks
     * all six cells and hides their dots.
     */
    public final void clear() {
        PasswordKeyboardPopup kp = keyboard;
        try {
            kp.content.delete(0, kp.content.length());
        } catch (StringIndexOutOfBoundsException e) {
            LogUtils.printStackTrace(e);
        }
        kp.firstInput.setText("");
        kp.firstDot.setVisibility(View.GONE);
        kp.secondInput.setText("");
        kp.secondDot.setVisibility(View.GONE);
        kp.thirdInput.setText("");
        kp.thirdDot.setVisibility(View.GONE);
        kp.fourthInput.setText("");
        kp.fourthDot.setVisibility(View.GONE);
        kp.fifthInput.setText("");
        kp.fifthDot.setVisibility(View.GONE);
        kp.sixthInput.setText("");
        kp.sixthDot.setVisibility(View.GONE);
    }

    public final void dismissKeyboard() {
        try {
            // Any exception thrown by dismiss is caught and dropped.
            keyboard.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * Trims the buffer and returns it encrypted with the key from ClientInfo instead of the plain
     * characters.
     */
    public String getContent() {
        String content = keyboard.content.toString().trim();
        return PasswordEncryptor.encrypt(ClientInfo.getKey(), content);
    }
}
