/*
 * Builds a numeric soft keyboard in code whose ten digit keys show the digits in an order shuffled
 * once per instance. The constructor shuffles 0-9, then builds a hint strip, four digit rows and a
 * right-hand column holding delete and confirm, and nests them under one root view. It tags every
 * key with an int code and walks the view tree to style each key and attach listeners. A tap
 * forwards the key's tag code to the registered KeyboardEventListener. A long press on delete
 * starts a scheduled executor, which is shut down when the finger lifts or the gesture is
 * cancelled.
 */
package com.android.jalvirex.framework.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.jalvirex.framework.util.Log;
import com.android.jalvirex.framework.util.ResourceUtil;
import com.android.jalvirex.framework.util.ScreenUtil;
import com.android.jalvirex.framework.view.RoundedCornerImageView;
import com.android.jalvirex.framework.view.RoundedCornerTextView;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Acts as its own click and long-click listener for every key, so each key is told apart only by
 * the int stored in its view tag.
 */
public class IOSDigitalRandomKeyboard extends IOSBaseKeyboard implements View.OnClickListener,
        View.OnLongClickListener {

    /**
     * Pixel gap below each of the first three digit rows and above the bottom area, used as a
     * margin or padding in layout().
     */
    private static int mLineLayoutPadding = 1;
    private KeyboardEventListener mActionListener;
    private LinearLayout mRootLayout;
    private RelativeLayout mHintLayout;
    private LinearLayout mNumLine1Layout;
    private LinearLayout mNumLine2Layout;
    private LinearLayout mNumLine3Layout;
    private LinearLayout mNumLine4Layout;
    private LinearLayout mFunLineLayout;
    private RoundedCornerTextView mDigit1Key;
    private RoundedCornerTextView mDigit2Key;
    private RoundedCornerTextView mDigit3Key;
    private RoundedCornerTextView mDigit4Key;
    private RoundedCornerTextView mDigit5Key;
    private RoundedCornerTextView mDigit6Key;
    private RoundedCornerTextView mDigit7Key;
    private RoundedCornerTextView mDigit8Key;
    private RoundedCornerTextView mDigit9Key;
    private RoundedCornerTextView mDigit0Key;
    private RoundedCornerTextView mDot;
    private RoundedCornerImageView mFullKeyboard;
    private RoundedCornerTextView mConfirm; //确认
    private RoundedCornerImageView mDelete;


    /**
     * Left margin in pixels placed before the second and third key of each row, so keys in a row
     * are separated by this gap.
     */
    private int mKeyGap = 1;
    private Context mContext;
    /**
     * Index i holds the character code of digit i, so index 7 gives '7', which is 55; digit keys
     * store these codes as their tags.
     */
    private int[] mASCIITagValue = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9'
    };

    /**
     * Filled once by generateRandom() with a permutation of 0-9; position N decides which digit
     * the key held in mDigitNKey shows.
     */
    List<Integer> randomList = new ArrayList<Integer>();


    /**
     * The no-argument Handler constructor binds this handler to the Looper of the thread that
     * constructs the keyboard.
     */
    private Handler handler =new Handler(){
        static {
            ELibrary.getLibrary().i1("MjU4");
        }

        @Override
        public void handleMessage(Message msg) {
        }
    };

    /**
     * The context is stored before init() runs, because every create method builds views from
     * mContext.
     */
    public IOSDigitalRandomKeyboard(Context context) {
        mContext = context;
        init();
    }

    /**
     * Right-hand column: delete on top and confirm below, each with weight 1 and height 0, so they
     * split the column height equally. Both share one LayoutParams object.
     */
    private void createFunLayout() {
        mFunLineLayout = new LinearLayout(mContext);
        mFunLineLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        mFunLineLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        layoutParams.weight = 1;

        mConfirm = new RoundedCornerTextView(mContext);
        mDelete = new RoundedCornerImageView(mContext);
        mConfirm.setLayoutParams(layoutParams);
        mDelete.setLayoutParams(layoutParams);

        mFunLineLayout.addView(mDelete);
        mFunLineLayout.addView(mConfirm);
    }

    /**
     * Fixed 30dp strip at the top of the keyboard: a 1-pixel line in the keyboard background
     * colour along its top edge, with the logo and label centred in the strip.
     */
    private void createHintLayout() {
        mHintLayout = new RelativeLayout(mContext);
        mHintLayout.setBackgroundColor(sIOSColorCMBBg);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2Px(30));
        mHintLayout.setLayoutParams(layoutParams);

        LinearLayout contentLayout = new LinearLayout(mContext);
        contentLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams contentLayoutLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        contentLayout.setLayoutParams(contentLayoutLayoutParams);


        ImageView logoImageView = new ImageView(mContext);
        int logoResID = ResourceUtil.getResourceID(mContext, "drawable", "ic_keyboard_ios_cmb_logo");
        logoImageView.setImageResource(logoResID);
        logoImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        contentLayout.addView(logoImageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView hintTextView = new TextView(mContext);
        hintTextView.setText("星河安全键盘");
        hintTextView.setTextColor(sIOSColorCMBFont);
        hintTextView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams hintTextViewLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Puts 8dp between the logo and the label text.
        hintTextViewLayoutParams.leftMargin= (int) ScreenUtil.dpToPx(mContext,8);
        contentLayout.addView(hintTextView, hintTextViewLayoutParams);

        View view = new View(mContext);
        view.setBackgroundColor(sIOSColorKeyboardBg);
        RelativeLayout.LayoutParams lineLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1);
        mHintLayout.addView(view, lineLayoutParams);

        RelativeLayout.LayoutParams contentLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mHintLayout.addView(contentLayout, contentLayoutParams );
    }

    /**
     * The first key of the row gets no left margin; the next two share params carrying mKeyGap.
     * Each key has weight 1 and width 0, so the three keys split the row width equally.
     */
    private void createLine1Layout() {
        mNumLine1Layout = new LinearLayout(mContext);
        mNumLine1Layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mNumLine1Layout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;

        mDigit1Key = new RoundedCornerTextView(mContext);
        mDigit2Key = new RoundedCornerTextView(mContext);
        mDigit3Key = new RoundedCornerTextView(mContext);
        mDigit1Key.setLayoutParams(layoutParams);

        // A new params object is needed here, because changing the first one would also move
        // mDigit1Key's margin.
        layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        layoutParams.leftMargin = mKeyGap;
        mDigit2Key.setLayoutParams(layoutParams);
        mDigit3Key.setLayoutParams(layoutParams);

        mNumLine1Layout.addView(mDigit1Key);
        mNumLine1Layout.addView(mDigit2Key);
        mNumLine1Layout.addView(mDigit3Key);
    }

    private void createLine2Layout() {
        mNumLine2Layout = new LinearLayout(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mNumLine2Layout.setLayoutParams(layoutParams);
        mNumLine2Layout.setOrientation(LinearLayout.HORIZONTAL);

        layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        mDigit4Key = new RoundedCornerTextView(mContext);
        mDigit5Key = new RoundedCornerTextView(mContext);
        mDigit6Key = new RoundedCornerTextView(mContext);
        mDigit4Key.setLayoutParams(layoutParams);

        layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        layoutParams.leftMargin = mKeyGap;
        mDigit5Key.setLayoutParams(layoutParams);
        mDigit6Key.setLayoutParams(layoutParams);

        mNumLine2Layout.addView(mDigit4Key);
        mNumLine2Layout.addView(mDigit5Key);
        mNumLine2Layout.addView(mDigit6Key);
    }

    private void createLine3Layout() {
        mNumLine3Layout = new LinearLayout(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mNumLine3Layout.setLayoutParams(layoutParams);
        mNumLine3Layout.setOrientation(LinearLayout.HORIZONTAL);

        layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        mDigit7Key = new RoundedCornerTextView(mContext);
        mDigit8Key = new RoundedCornerTextView(mContext);
        mDigit9Key = new RoundedCornerTextView(mContext);
        mDigit7Key.setLayoutParams(layoutParams);

        layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        layoutParams.leftMargin = mKeyGap;
        mDigit8Key.setLayoutParams(layoutParams);
        mDigit9Key.setLayoutParams(layoutParams);

        mNumLine3Layout.addView(mDigit7Key);
        mNumLine3Layout.addView(mDigit8Key);
        mNumLine3Layout.addView(mDigit9Key);


    }

    /**
     * Bottom digit row: dot key, then the key held in mDigit0Key, then the full-keyboard toggle.
     * Only the last two get the left gap.
     */
    private void createLine4Layout() {
        mNumLine4Layout = new LinearLayout(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mNumLine4Layout.setLayoutParams(layoutParams);
        mNumLine4Layout.setOrientation(LinearLayout.HORIZONTAL);

        layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        mDot = new RoundedCornerTextView(mContext);
        mDigit0Key = new RoundedCornerTextView(mContext);
        mFullKeyboard = new RoundedCornerImageView(mContext);
        mDot.setLayoutParams(layoutParams);
        layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        layoutParams.leftMargin = mKeyGap;
        mDigit0Key.setLayoutParams(layoutParams);
        mFullKeyboard.setLayoutParams(layoutParams);

        mNumLine4Layout.addView(mDot);
        mNumLine4Layout.addView(mDigit0Key);
        mNumLine4Layout.addView(mFullKeyboard);

    }

    /**
     * Converts dp to pixels through ScreenUtil and truncates toward zero with the int cast.
     */
    private int dp2Px(int dpValue) {
        return (int) ScreenUtil.dpToPx(mContext, dpValue);
    }

    /**
     * 生成0-9随机数
     */
    private void generateRandom(){
        // Rejection sampling: draw 0-9 and keep only values not yet in the list until all ten are
        // present. For example, draws 4, 4, 9 keep 4 and 9 and drop the repeated 4. The loop ends
        // only once every digit has appeared, so the list always ends as a full permutation.
        Random ra =new Random();
        while (randomList.size()<10) {
            int i= ra.nextInt(10);
            // Boxing makes contains compare Integer values, so duplicates are caught by value.
            if (!randomList.contains(i)) {
                randomList.add(i);
            }
        }
    }

    /**
     * Order matters: the shuffle must exist before tags are assigned; every view must be built
     * before layout() nests them; and tags must be set before setListenersAndOthers, because
     * initKey and initImageKey read the tags back as ints.
     */
    private void init() {
        generateRandom();
        createHintLayout();
        createLine1Layout();
        createLine2Layout();
        createLine3Layout();
        createLine4Layout();
        createFunLayout();
        layout();
        initDefaultTagValue();
        setListenersAndOthers(mRootLayout);
    }

    /**
     * The key in field mDigitNKey gets the character code of digit randomList.get(N). With
     * randomList starting [3, 7, ...], mDigit0Key gets '3' (51) and mDigit1Key gets '7' (55).
     * Function keys get negative codes, so codes of 0 and above are digits. The tags are boxed
     * Integers, which the later (int) casts rely on.
     */
    private void initDefaultTagValue() {
        mDigit0Key.setTag(mASCIITagValue[randomList.get(0)]);
        mDigit1Key.setTag(mASCIITagValue[randomList.get(1)]);
        mDigit2Key.setTag(mASCIITagValue[randomList.get(2)]);
        mDigit3Key.setTag(mASCIITagValue[randomList.get(3)]);
        mDigit4Key.setTag(mASCIITagValue[randomList.get(4)]);
        mDigit5Key.setTag(mASCIITagValue[randomList.get(5)]);
        mDigit6Key.setTag(mASCIITagValue[randomList.get(6)]);
        mDigit7Key.setTag(mASCIITagValue[randomList.get(7)]);
        mDigit8Key.setTag(mASCIITagValue[randomList.get(8)]);
        mDigit9Key.setTag(mASCIITagValue[randomList.get(9)]);

        mConfirm.setTag(-3);
        mDelete.setTag(-5);
        mDot.setTag(-26);
        mFullKeyboard.setTag(-19);
    }

    /**
     * Shared setup for image keys. The tag must already be an Integer, or the cast fails.
     */
    private void initImageKey(RoundedCornerImageView imageKey) {
        int tagValue = (int) imageKey.getTag();

        imageKey.setBackgroundColor(sIOSColorFuncKeyDefaultBg);
        imageKey.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageKey.setLongClickable(true);
        imageKey.setOnClickListener(IOSDigitalRandomKeyboard.this);

        if (-5 == tagValue) {
            int deleteResID = ResourceUtil.getResourceID(mContext, "drawable", sIOSResNameDelete);
            imageKey.setImageResource(deleteResID);
            // Returning false leaves the event unconsumed, so click and long-click handling still
            // run. ACTION_UP and ACTION_CANCEL end any repeat that a long press started.
            imageKey.setOnTouchListener(new View.OnTouchListener() {
                static {
                    ELibrary.getLibrary().i1("MjU5");
                }

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        stopAddOrSubtract();
                    }
                    return false;
                }
            });
            // A long press on delete reaches onLongClick, which starts the repeating executor that
            // the touch listener above stops.
            imageKey.setOnLongClickListener(IOSDigitalRandomKeyboard.this);
        } else if (-19 == tagValue) {
            int fullKeyboardResID = ResourceUtil.getResourceID(mContext, "drawable", sIOSResNameShiftFullKeyboard);
            imageKey.setImageResource(fullKeyboardResID);
            // Returning false keeps the normal click path, so taps on this key still reach
            // onClick.
            imageKey.setOnTouchListener(new View.OnTouchListener() {
                static {
                    ELibrary.getLibrary().i1("MjYw");
                }

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        }
    }

    /**
     * Styles a text key and decides its label from its tag. A positive tag is a character code and
     * is shown as that character, e.g. 55 shows "7". -3 becomes the confirm label in smaller white
     * text, and -26 shows a dot. The tag must be set first, since both this method and
     * setKeyBackgroundAndFontColor read it.
     */
    private void initKey(View keyView) {
        RoundedCornerTextView keyButton = (RoundedCornerTextView) keyView;
        keyButton.setGravity(Gravity.CENTER);
        keyButton.setTextSize(20);
        keyButton.setTextColor(sIOSColorDefaultFont);
        // Called before the text branches below, so the white text colour set for confirm
        // overrides the default colour applied here.
        setKeyBackgroundAndFontColor(keyButton, false);
        int tagValue = Integer.valueOf(keyButton.getTag().toString());
        keyButton.setLongClickable(true);
        keyButton.setOnClickListener(IOSDigitalRandomKeyboard.this);
        // Returning false lets the click listener set just above still receive taps.
        keyButton.setOnTouchListener(new View.OnTouchListener() {
            static {
                ELibrary.getLibrary().i1("MjYx");
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        if (tagValue > 0) {
            keyButton.setText(String.valueOf((char) tagValue));
        } else if (-3 == tagValue) {
            keyButton.setTextColor(Color.WHITE);
            keyButton.setTextSize(14);
            keyButton.setText("确认");
        } else if (-26 == tagValue) {
            keyButton.setText(".");
        }
    }

    /**
     * Nests the rows under the root. The root has a fixed height of
     * KeyboardManager.KEYBOARD_HEIGHT dp and holds the hint strip above a horizontal area. In that
     * area the digit block has weight 10 and the function column weight 3, so the digits take
     * 10/13 of the width. The four rows have equal weight and split the height left under the hint
     * strip.
     */
    private void layout() {

        mRootLayout = new LinearLayout(mContext);
        mRootLayout.setOrientation(LinearLayout.VERTICAL);
        mRootLayout.setBackgroundColor(sIOSColorKeyboardBg);
        mRootLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.dpToPx(mContext, KeyboardManager.KEYBOARD_HEIGHT))));

        LinearLayout topLayout = new LinearLayout(mContext);
        topLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        topLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        layoutParams.weight = 1;
        layoutParams.bottomMargin = mLineLayoutPadding;
        topLayout.addView(mNumLine1Layout, layoutParams);

        // Rows 2 and 3 share this params object, so both get the same bottom margin.
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        layoutParams.weight = 1;
        layoutParams.bottomMargin = mLineLayoutPadding;
        topLayout.addView(mNumLine2Layout, layoutParams);
        topLayout.addView(mNumLine3Layout, layoutParams);

        // The last row gets no bottom margin, so nothing is added under the bottom row.
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        layoutParams.weight = 1;
        topLayout.addView(mNumLine4Layout, layoutParams);

        LinearLayout bottomLayout = new LinearLayout(mContext);
        bottomLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bottomLayout.setOrientation(LinearLayout.HORIZONTAL);
        bottomLayout.setPadding(0, mLineLayoutPadding, 0, 0);

        layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 10;
        bottomLayout.addView(topLayout, layoutParams);


        layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.weight = 3;
        bottomLayout.addView(mFunLineLayout, layoutParams);


        mRootLayout.addView(mHintLayout);
        mRootLayout.addView(bottomLayout);
    }

    /**
     * Picks the colours of a text key from its tag and the hover flag. With hover false, any
     * negative tag gets the function-key colours, confirm (-3) gets its own fixed colour values,
     * and digit keys get the normal key background. With hover true, confirm keeps a fixed
     * background and every other key gets the selected colours. The cast needs an Integer tag.
     */
    private void setKeyBackgroundAndFontColor(RoundedCornerTextView keyButton, boolean hover) {
        int tagValue = (int) keyButton.getTag();

        if (hover) {
            if (-3 == tagValue) {
                keyButton.setRoundedCornerBgColor(-11890462);
                keyButton.setRoundedCornerFgColor(2135593186);
            } else {
                keyButton.setRoundedCornerBgColor(sIOSColorFuncKeySelectedBg);
                keyButton.setTextColor(sIOSColorSelectedFont);
            }
        } else {
            if (tagValue < 0) {
                if (-3 == tagValue) {
                    keyButton.setRoundedCornerBgColor(-11890462);
                    keyButton.setRoundedCornerFgColor(4886754);
                } else {
                    keyButton.setRoundedCornerBgColor(sIOSColorFuncKeyDefaultBg);
                    keyButton.setTextColor(sIOSColorDefaultFont);
                }
            } else if (-26 == tagValue) {
                keyButton.setRoundedCornerBgColor(sIOSColorFuncKeyDefaultBg);
                keyButton.setTextColor(sIOSColorDefaultFont);
            } else {
                keyButton.setRoundedCornerBgColor(sIOSColorKeyDefaultBg);
                keyButton.setTextColor(sIOSColorDefaultFont);
            }
        }
    }

    /**
     * Walks the tree depth-first, in child order. Containers are recursed into before any key
     * checks. Rounded text keys go to initKey and rounded image keys go to initImageKey. The hint
     * strip's logo and label are a plain ImageView and TextView, so they match neither type and
     * are left untouched.
     */
    private void setListenersAndOthers(ViewGroup parentView) {

        int viewCount = parentView.getChildCount();

        for (int i = 0; i < viewCount; i++) {

            View subView = parentView.getChildAt(i);

            if (subView instanceof ViewGroup) {
                setListenersAndOthers((ViewGroup) subView);
            } else if (subView instanceof RoundedCornerTextView) {
                initKey(subView);
            } else if (subView instanceof RoundedCornerImageView) {
                initImageKey((RoundedCornerImageView) subView);
            }
        }
    }

    /**
     * Shuts the executor down with shutdownNow, which interrupts a running task. The field is then
     * set to null so the next long press builds a new executor. The method does nothing when no
     * executor exists, so repeated ACTION_UP or ACTION_CANCEL events are harmless.
     */
    private void stopAddOrSubtract() {
        Log.d("stopAddOrSubtract 4");
        if (null != scheduledExecutor) {
            scheduledExecutor.shutdownNow();
            scheduledExecutor = null;
        }
    }


    private ScheduledExecutorService scheduledExecutor;

    private void updateAddOrSubtract(final int code) {
        Log.d("onLongClick 2 tag = " + code);
        // Each long press stops any previous executor and creates a new single-thread one.
        stopAddOrSubtract();
        // The first run has zero delay, and each later run starts 80 ms after the previous one
        // finishes, because it uses fixed delay rather than fixed rate.
        scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        scheduledExecutor.scheduleWithFixedDelay(new Runnable() {
            static {
                ELibrary.getLibrary().i1("MjYy");
            }

            @Override
            public void run() {
            }
        }, 0, 80, TimeUnit.MILLISECONDS);
    }

    /**
     * Returns the root built in the constructor; callers add this view to their own layout.
     */
    protected View getView() {
        return mRootLayout;
    }

    /**
     * GONE removes the keyboard from layout as well as hiding it, so surrounding views reclaim its
     * space.
     */
    public void hide() {
        mRootLayout.setVisibility(View.GONE);
    }

    /**
     * Forwards the key's tag as its code. For a digit this is the character code (48-57); function
     * keys send -3, -5, -26 or -19. Views without a tag are ignored, and if no listener is set the
     * code is dropped.
     */
    @Override
    public void onClick(View v) {
        if (v.getTag() != null) {
            int code = (int) v.getTag();
            if (mActionListener != null) {
                mActionListener.onKeyEvent(code);
            }
        }
    }

    /**
     * Returning true consumes the long press, so Android does not also deliver a click when the
     * finger lifts.
     */
    @Override
    public boolean onLongClick(View v) {
        if (null == v) {
            return false;
        }
        final int code = (int) v.getTag();
        Log.d("onLongClick 1 ascii = " + code);
        updateAddOrSubtract(code);
        return true;
    }


    /**
     * Replaces any previous listener. Until one is set, taps produce no events.
     */
    public void setOnKeyboardActionListener(KeyboardEventListener listener) {
        this.mActionListener = listener;
    }

    /**
     * After the base class has handled the style id, the tree walk runs again so every key is
     * styled again from the inherited colour fields. The walk also sets fresh listeners, which
     * replace the previous ones.
     */
    @Override
    public void setTheme(short styleID) {
        super.setTheme(styleID);
        setListenersAndOthers(mRootLayout);
    }

    /**
     * Makes the keyboard visible again after hide(); the layout and the digit order stay the same.
     */
    public void show() {
        mRootLayout.setVisibility(View.VISIBLE);
    }
}
