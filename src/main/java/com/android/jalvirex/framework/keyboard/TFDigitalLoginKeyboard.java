/*
 * Builds a numeric login keyboard in code from nested LinearLayouts: a four-row grid of digit keys
 * on the left and a column holding delete and confirm on the right. The constructor runs init,
 * which creates the rows and assembles them. It then tags each key with an int code and walks the
 * view tree to style the keys and attach listeners. A click passes the clicked key's tag to the
 * registered KeyboardEventListener. A long press on the delete key starts a repeating background
 * task, and that key's touch listener stops the task when the finger lifts or the gesture is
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
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.android.jalvirex.framework.util.Log;
import com.android.jalvirex.framework.util.ResourceUtil;
import com.android.jalvirex.framework.util.ScreenUtil;
import com.android.jalvirex.framework.view.RoundedCornerImageView;
import com.android.jalvirex.framework.view.RoundedCornerTextView;
import com.edog.ELibrary;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 类描述：通用登录数字键盘
 */
public class TFDigitalLoginKeyboard extends TFBaseKeyboard implements View.OnClickListener,
        View.OnLongClickListener {
    /**
     * Receives the int tag of each clicked key; while it is null, onClick drops the click.
     */
    private KeyboardEventListener mActionListener;
    private Context mContext;

    private RoundedCornerTextView digit0Key;
    private RoundedCornerTextView digit1Key;
    private RoundedCornerTextView digit2Key;
    private RoundedCornerTextView digit3Key;
    private RoundedCornerTextView digit4Key;
    private RoundedCornerTextView digit5Key;
    private RoundedCornerTextView digit6Key;
    private RoundedCornerTextView digit7Key;
    private RoundedCornerTextView digit8Key;
    private RoundedCornerTextView digit9Key;
    private RoundedCornerImageView mBall;
    private RoundedCornerImageView mDelete;
    private RoundedCornerTextView mConfirm;
    private RoundedCornerTextView mSpace;

    /**
     * Root of the whole view tree, returned by getView and toggled by show and hide; it is null
     * until layout runs inside init.
     */
    private LinearLayout mRootLayout;// 最外部
    private LinearLayout mNumLine1Layout;
    private LinearLayout mNumLine2Layout;
    private LinearLayout mNumLine3Layout;
    private LinearLayout mNumLine4Layout;
    private LinearLayout mFunLineLayout;


    /**
     * Gap in pixels, used as the left margin of every key after the first in a row, as the left
     * margin of the function column and as the top margin of the confirm key.
     */
    private int mKeyGap = 1;

    /**
     * Spacing in pixels below rows one to three and above the key area; it is static, so every
     * instance shares it.
     */
    private static int mLineLayoutPadding = 1;


    /**
     * Builds the whole view tree at once; call setOnKeyboardActionListener afterwards so that
     * clicks reach a listener.
     */
    public TFDigitalLoginKeyboard(Context context) {
        mContext = context;
        init();
    }

    /**
     * 创建行界面布局
     */
    private void createLine1Layout() {
        mNumLine1Layout = new LinearLayout(mContext);
        mNumLine1Layout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mNumLine1Layout.setOrientation(LinearLayout.HORIZONTAL);

        // Zero width with weight 1 splits the row evenly after margins: in a 302 px row, the two 1
        // px gaps leave 300 px, so each key gets 100 px.
        LayoutParams keyLayoutParam = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        keyLayoutParam.weight = 1;

        digit1Key = new RoundedCornerTextView(mContext);
        digit2Key = new RoundedCornerTextView(mContext);
        digit3Key = new RoundedCornerTextView(mContext);

        digit1Key.setLayoutParams(keyLayoutParam);

        // The first key needs its own params object because it has no margin; keys two and three
        // share this one.
        keyLayoutParam = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        keyLayoutParam.weight = 1;
        keyLayoutParam.leftMargin = mKeyGap;
        // 每一键之前都留出一定的margin，除首键外
        digit2Key.setLayoutParams(keyLayoutParam);
        digit3Key.setLayoutParams(keyLayoutParam);

        mNumLine1Layout.addView(digit1Key);
        mNumLine1Layout.addView(digit2Key);
        mNumLine1Layout.addView(digit3Key);
    }


    /**
     * 初始化第二行布局
     *
     */
    private void createLine2Layout() {
        mNumLine2Layout = new LinearLayout(mContext);
        mNumLine2Layout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mNumLine2Layout.setOrientation(LinearLayout.HORIZONTAL);

        LayoutParams keyLayoutParam = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        keyLayoutParam.weight = 1;

        digit4Key = new RoundedCornerTextView(mContext);
        digit5Key = new RoundedCornerTextView(mContext);
        digit6Key = new RoundedCornerTextView(mContext);

        digit4Key.setLayoutParams(keyLayoutParam);

        keyLayoutParam = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        keyLayoutParam.weight = 1;
        keyLayoutParam.leftMargin = mKeyGap;
        // 每一键之前都留出一定的margin，除首键外
        digit5Key.setLayoutParams(keyLayoutParam);
        digit6Key.setLayoutParams(keyLayoutParam);

        mNumLine2Layout.addView(digit4Key);
        mNumLine2Layout.addView(digit5Key);
        mNumLine2Layout.addView(digit6Key);

    }


    /**
     * 初始化第三行布局
     *
     */
    private void createLine3Layout() {
        mNumLine3Layout = new LinearLayout(mContext);
        mNumLine3Layout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mNumLine3Layout.setOrientation(LinearLayout.HORIZONTAL);

        LayoutParams keyLayoutParam = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        keyLayoutParam.weight = 1;

        digit7Key = new RoundedCornerTextView(mContext);
        digit8Key = new RoundedCornerTextView(mContext);
        digit9Key = new RoundedCornerTextView(mContext);

        digit7Key.setLayoutParams(keyLayoutParam);

        keyLayoutParam = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        keyLayoutParam.weight = 1;
        keyLayoutParam.leftMargin = mKeyGap;
        // 每一键之前都留出一定的margin，除首键外
        digit8Key.setLayoutParams(keyLayoutParam);
        digit9Key.setLayoutParams(keyLayoutParam);

        mNumLine3Layout.addView(digit7Key);
        mNumLine3Layout.addView(digit8Key);
        mNumLine3Layout.addView(digit9Key);

    }



    /**
     * 初始化第四行布局
     *
     */
    private void createLine4Layout() {
        mNumLine4Layout = new LinearLayout(mContext);
        mNumLine4Layout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mNumLine4Layout.setOrientation(LinearLayout.HORIZONTAL);

        LayoutParams keyLayoutParam = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        keyLayoutParam.weight = 1;

        // The fourth row is ball key, zero, space, so zero sits under eight, as on a phone keypad.
        mBall = new RoundedCornerImageView(mContext);
        digit0Key = new RoundedCornerTextView(mContext);
        mSpace = new RoundedCornerTextView(mContext);

        mBall.setLayoutParams(keyLayoutParam);

        keyLayoutParam = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        keyLayoutParam.weight = 1;
        keyLayoutParam.leftMargin = mKeyGap;
        // 每一键之前都留出一定的margin，除首键外
        digit0Key.setLayoutParams(keyLayoutParam);
        mSpace.setLayoutParams(keyLayoutParam);

        mNumLine4Layout.addView(mBall);
        mNumLine4Layout.addView(digit0Key);
        mNumLine4Layout.addView(mSpace);

    }


    /**
     * 初始化功能按钮布局
     *
     */
    private void createFunLayout() {
        mFunLineLayout = new LinearLayout(mContext);
        mFunLineLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mFunLineLayout.setOrientation(LinearLayout.VERTICAL);

        // Zero height with weight 1 on both keys gives delete and confirm equal halves of the
        // column height, less the confirm key's top gap.
        LayoutParams keyLayoutParam = new LayoutParams(LayoutParams.MATCH_PARENT, 0);

        keyLayoutParam.weight = 1;
        mDelete = new RoundedCornerImageView(mContext);
        mConfirm = new RoundedCornerTextView(mContext);
        mDelete.setLayoutParams(keyLayoutParam);
        keyLayoutParam = new LayoutParams(LayoutParams.MATCH_PARENT, 0);

        keyLayoutParam.weight = 1;
        keyLayoutParam.topMargin = mKeyGap;
        mConfirm.setLayoutParams(keyLayoutParam);

        mFunLineLayout.addView(mDelete);
        mFunLineLayout.addView(mConfirm);
    }


    /**
     * Casts the converted value to int, so any fraction of a pixel is dropped.
     */
    private int dp2Px(int dp) {
        return (int) ScreenUtil.dpToPx(mContext, dp);
    }

    /**
     * The order matters: layout needs every row built, and setListenersAndOthers reads the tags,
     * so initDefaultTagValue must run before it or the unboxing casts in initKey and initImageKey
     * fail on null tags.
     */
    private void init() {
        // 创建第一行布局
        createLine1Layout();
        // 创建第二行布局
        createLine2Layout();
        // 创建第三行布局
        createLine3Layout();
        // 创建第四行布局
        createLine4Layout();
        // 创建功能按钮
        createFunLayout();
        // 组合布局
        layout();
        // 设置默认按键值
        initDefaultTagValue();
        // 设置监听、字体、加载背景等
        setListenersAndOthers(mRootLayout);
    }

    /**
     * Index i holds the character code of digit i, 0x30 for '0' up to 0x39 for '9'; initKey casts
     * it back to char to get the label.
     */
    private int[] mASCIITagValue = new int[]{
            0x30, 0x31, 0x32, 0x33,
            0x34, 0x35, 0x36, 0x37,
            0x38, 0x39};

    /**
     * 设置按键的默认值
     */
    private void initDefaultTagValue() {
        // These tags are the codes that onClick passes to the listener, and initKey and
        // initImageKey branch on them when they style a key.
        digit0Key.setTag(mASCIITagValue[0]);
        digit1Key.setTag(mASCIITagValue[1]);
        digit2Key.setTag(mASCIITagValue[2]);
        digit3Key.setTag(mASCIITagValue[3]);
        digit4Key.setTag(mASCIITagValue[4]);
        digit5Key.setTag(mASCIITagValue[5]);
        digit6Key.setTag(mASCIITagValue[6]);
        digit7Key.setTag(mASCIITagValue[7]);
        digit8Key.setTag(mASCIITagValue[8]);
        digit9Key.setTag(mASCIITagValue[9]);
        // The negative tags mark the non-character keys: -3 confirm, -5 delete, -30 ball; 32 is
        // drawn as the space key.
        mConfirm.setTag(-3);
        mDelete.setTag(-5);
        mBall.setTag(-30);
        mSpace.setTag(32);
    }

    /**
     * 加载图片类按键，如删除键
     *
     * @param imageKey
     */
    private void initImageKey(RoundedCornerImageView imageKey) {
        // The cast assumes an Integer tag, which initDefaultTagValue sets on both image keys.
        int asciiValue = (Integer) imageKey.getTag();

        imageKey.setBackgroundColor(sColorFuncKeyDefaultBg);
        imageKey.setScaleType(ScaleType.CENTER_INSIDE);
        imageKey.setLongClickable(true);
        imageKey.setOnClickListener(this);
        // Only the delete key gets a long-click listener, so onLongClick is reached from delete
        // alone.
        if (-5 == asciiValue) {
            imageKey.setImageResource(ResourceUtil.getResourceID(mContext, "drawable", sResNameDelete));
            imageKey.setOnTouchListener(new OnTouchListener() {
                static {
                    ELibrary.getLibrary().i1("Mjk0");
                }

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    // Lifting the finger or cancelling the gesture ends the repeat that
                    // onLongClick started.
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        stopAddOrSubtract();
                    }
                    // Returning false lets the view still do its own click and long-click handling
                    // for this event.
                    return false;
                }
            });

            imageKey.setOnLongClickListener(this);
        } else if (-30 == asciiValue) {
            // This overrides the function-key background set above, so the ball key is coloured
            // like a digit key.
            imageKey.setImageResource(ResourceUtil.getResourceID(mContext, "drawable", sResNameShiftFullKeyboard));
            imageKey.setBackgroundColor(sColorKeyDefaultBg);
            imageKey.setOnTouchListener(new OnTouchListener() {
                static {
                    ELibrary.getLibrary().i1("Mjk1");
                }

                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });
        }
    }

    /**
     * Initialize all the keys before they are drawn
     *
     * @param keyView
     */
    private void initKey(View keyView) {
        // The cast holds because setListenersAndOthers passes only RoundedCornerTextView instances
        // here.
        RoundedCornerTextView letterKey = (RoundedCornerTextView) keyView;


        // By default gravity is CENTER
        letterKey.setGravity(Gravity.CENTER);
        letterKey.setTextSize(20);
        letterKey.setTextColor(sColorDefaultFont);


        // Applies the released-state colours; a confirm key gets its fixed colours and every other
        // key its theme colours.
        setKeyBackgroundAndFontColor(letterKey, false);
        // The tag is read as a string and parsed back to an int, so any Integer tag works.
        int curTagValue = Integer.valueOf(letterKey.getTag().toString());
        letterKey.setLongClickable(true);
        letterKey.setOnClickListener(this);
        letterKey.setOnTouchListener(new OnTouchListener() {
            static {
                ELibrary.getLibrary().i1("Mjk2");
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // Space is checked before the positive case because 32 would otherwise be drawn as a blank
        // character; for example, tag 0x35 falls to the next branch and shows "5".
        if (32 == curTagValue) {
            letterKey.setTextSize(14);
            letterKey.setText("空格");
        } else if (curTagValue > 0) {
            letterKey.setText(String.valueOf((char) curTagValue));
        } else if (-3 == curTagValue) {
            // Confirm gets white, smaller text over the fixed colours set by
            // setKeyBackgroundAndFontColor.
            letterKey.setTextColor(Color.WHITE);
            letterKey.setTextSize(14);
            letterKey.setText("确定");
        } else if (-26 == curTagValue) {
            letterKey.setText(".");
        }
    }

    /**
     * Digits take four fifths of the width: in a 501 px row, the 1 px gap before the function
     * column leaves 500 px, which splits 400 to the digit grid and 100 to the function column.
     */
    private void layout() {
        // 最外部
        mRootLayout = new LinearLayout(mContext);
        mRootLayout.setOrientation(LinearLayout.VERTICAL);
        mRootLayout.setBackgroundColor(sColorKeyboardBg);
        mRootLayout.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT, (int) ScreenUtil.dpToPx(mContext, KeyboardManager.KEYBOARD_HEIGHT)));

        LinearLayout numLineLayout = new LinearLayout(mContext);
        numLineLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        numLineLayout.setOrientation(LinearLayout.VERTICAL);


        // Each row gets an equal share of the grid height, minus the bottom spacing below it.
        LayoutParams lineLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        lineLayoutParams.weight = 1;
        lineLayoutParams.bottomMargin = mLineLayoutPadding;
        numLineLayout.addView(mNumLine1Layout, lineLayoutParams);

        // Rows two and three share one params object, since both need the same weight and bottom
        // spacing.
        lineLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        lineLayoutParams.weight = 1;
        lineLayoutParams.bottomMargin = mLineLayoutPadding;
        numLineLayout.addView(mNumLine2Layout, lineLayoutParams);
        numLineLayout.addView(mNumLine3Layout, lineLayoutParams);

        // The last row has no bottom spacing, so the grid ends flush with the keyboard edge.
        lineLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        lineLayoutParams.weight = 1;
        numLineLayout.addView(mNumLine4Layout, lineLayoutParams);


        LinearLayout keysLayout = new LinearLayout(mContext);
        keysLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        keysLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Top padding adds the same spacing above row one as the rows keep between each other.
        keysLayout.setPadding(0, mLineLayoutPadding, 0, 0);

        lineLayoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        lineLayoutParams.weight = 4;
        keysLayout.addView(numLineLayout, lineLayoutParams);


        lineLayoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        lineLayoutParams.weight = 1;
        lineLayoutParams.leftMargin = mKeyGap;
        keysLayout.addView(mFunLineLayout, lineLayoutParams);


        mRootLayout.addView(keysLayout);
    }

    /**
     * 设置按键背景&字体颜色
     *
     * @param keyTextView
     * @param isDown
     */
    private void setKeyBackgroundAndFontColor(RoundedCornerTextView keyTextView, boolean isDown) {
        // This unboxing cast expects an Integer tag, so it runs only after initDefaultTagValue.
        int curTagValue = (Integer) keyTextView.getTag();

        // The pressed state changes only backgrounds and leaves the text colour as it is.
        if (isDown) {
            if (-3 == curTagValue) {
                keyTextView.setRoundedCornerBgColor(-11890462);
                keyTextView.setRoundedCornerFgColor(2135593186);
            } else {
                keyTextView.setRoundedCornerBgColor(sColorFuncKeySelectedBg);
            }
        } else {
            if (curTagValue < 0) {
                if (-3 == curTagValue) {
                    keyTextView.setRoundedCornerBgColor(-11890462);
                    keyTextView.setRoundedCornerFgColor(4886754);
                } else {
                    keyTextView.setRoundedCornerBgColor(sColorFuncKeyDefaultBg);
                    keyTextView.setTextColor(sColorDefaultFont);
                }
            } else {
                if (-26 == curTagValue) {
                    keyTextView.setRoundedCornerBgColor(sColorFuncKeyDefaultBg);
                    keyTextView.setTextColor(sColorDefaultFont);
                } else {
                    keyTextView.setRoundedCornerBgColor(sColorKeyDefaultBg);
                    keyTextView.setTextColor(sColorDefaultFont);
                }
            }
        }
    }

    /**
     * Depth-first walk: nested layouts are searched recursively, text keys go to initKey and image
     * keys to initImageKey; other views are skipped.
     */
    private void setListenersAndOthers(ViewGroup viewGroup) {
        View nestedView = null;

        for (int i = 0; i < viewGroup.getChildCount(); ++i) {
            nestedView = viewGroup.getChildAt(i);
            if (nestedView instanceof ViewGroup) {
                setListenersAndOthers((ViewGroup) nestedView);
            } else if (nestedView instanceof RoundedCornerTextView) { // 按键
                initKey(nestedView);
            } else if (nestedView instanceof RoundedCornerImageView) {
                initImageKey((RoundedCornerImageView) nestedView);
            }
        }

    }

    protected View getView() {
        return mRootLayout;
    }

    /**
     * Untagged views are ignored; a tagged view passes its int code, such as 0x31 for the 1 key or
     * -3 for confirm.
     */
    @Override
    public void onClick(View v) {
        if (v.getTag() != null) {
            int asciiCode = (Integer) v.getTag();
            if (mActionListener != null) {
                mActionListener.onKeyEvent(asciiCode);
            }
        }
    }

    /**
     * Returning true uses up the long press, so the view does not run a click on release after it.
     */
    @Override
    public boolean onLongClick(View v) {
        boolean result = true;
        if (null == v) {
            result = false;
        } else {
            // This unboxing cast needs an Integer tag, which the delete key, the only long-click
            // source, has.
            int tag = (Integer) v.getTag();
            Log.d("onLongClick 1 ascii = " + tag);
            updateAddOrSubtract(tag);
        }

        return result;
    }

    /**
     * Stopping first means repeated long presses never leave two executors running.
     */
    private void updateAddOrSubtract(final int tag) {
        Log.d("onLongClick 2 tag = " + tag);
        // Each call stops any previous executor and creates a fresh one. The task runs at once and
        // then again 80ms after each run ends.
        stopAddOrSubtract();
        scheduledExecutor = Executors
                .newSingleThreadScheduledExecutor();
        scheduledExecutor.scheduleWithFixedDelay(new Runnable() {
            static {
                ELibrary.getLibrary().i1("Mjk3");
            }

            @Override
            public void run() {
            }
        }, 0, 80, TimeUnit.MILLISECONDS);
    }

    /**
     * Holds the one live repeat executor, or null when none is running; only updateAddOrSubtract
     * and stopAddOrSubtract change it.
     */
    private ScheduledExecutorService scheduledExecutor;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the keyboard, so
     * construction must happen on a thread that has one, such as the main thread.
     */
    private Handler handler = new Handler() {
        static {
            ELibrary.getLibrary().i1("Mjkz");
        }

        @Override
        public void handleMessage(Message msg) {

        }
    };
    /**
     * Safe to call with nothing running; shutdownNow interrupts the running task, and clearing the
     * field lets the next long press start fresh.
     */
    private void stopAddOrSubtract() {
        Log.d("stopAddOrSubtract 4");
        if (null != scheduledExecutor) {
            scheduledExecutor.shutdownNow();
            scheduledExecutor = null;
        }
    }


    /**
     * Replaces any earlier listener; passing null stops clicks from being reported.
     */
    public void setOnKeyboardActionListener(KeyboardEventListener actionListener) {
        mActionListener = actionListener;
    }

    /**
     * Walks the tree again after the base class handles the theme, so every key picks up the
     * current colour and resource fields and gets its listeners set again.
     */
    @Override
    public void setTheme(short theme) {
        super.setTheme(theme);
        setListenersAndOthers(mRootLayout);
    }

    public void show() {
        mRootLayout.setVisibility(View.VISIBLE);
    }

    /**
     * GONE also removes the keyboard's space from its parent's layout, unlike INVISIBLE.
     */
    public void hide() {
        mRootLayout.setVisibility(View.GONE);
    }

}
