/*
 * Builds a numeric keypad entirely in code: a hint strip on top, four rows of three keys on the
 * left, and a column holding delete and confirm on the right. The constructor creates the rows and
 * assembles them under mRootLayout. It then gives each key an integer tag, and last walks the tree
 * to style keys and attach listeners. Tags must exist before that walk, because styling reads
 * them. A click passes the key's tag to the registered KeyboardEventListener, so digits arrive as
 * their character codes and function keys as negative codes. Long-pressing delete starts a
 * repeating background task, which that key's touch-up or cancel stops.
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

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the click and long-click listener for its own keys; the view tree is built once in the
 * constructor and reused by show, hide and setTheme.
 */
public class IOSDigitalKeyboard extends IOSBaseKeyboard implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Receives tag codes from onClick; it may stay null, and clicks are then dropped.
     */
    private KeyboardEventListener mActionListener;
    private Context mContext;
    private RoundedCornerTextView mKey0;
    private RoundedCornerTextView mKey1;
    private RoundedCornerTextView mKey2;
    private RoundedCornerTextView mKey3;
    private RoundedCornerTextView mKey4;
    private RoundedCornerTextView mKey5;
    private RoundedCornerTextView mKey6;
    private RoundedCornerTextView mKey7;
    private RoundedCornerTextView mKey8;
    private RoundedCornerTextView mKey9;
    private RoundedCornerTextView mConfirm;
    private RoundedCornerTextView mDot;
    private RoundedCornerImageView mDelete;
    private RoundedCornerImageView mFullKeyboard;
    private RelativeLayout mHintLayout;
    private LinearLayout mNumLine1Layout;
    private LinearLayout mNumLine2Layout;
    private LinearLayout mNumLine3Layout;
    private LinearLayout mNumLine4Layout;
    private LinearLayout mFunLineLayout;
    private LinearLayout mRootLayout;
    /**
     * Pixel value, not dp, used as the left margin of the second and third key in each row, so
     * what lies behind the keys shows as a thin divider.
     */
    private int mKeyGap = 1;
    /**
     * Static, so shared by every instance; used as the pixel gap below each of the first three
     * rows and above the key area.
     */
    private static int mLineLayoutPadding = 1;

    public IOSDigitalKeyboard(Context context) {
        super();
        this.mContext = context;
        init();
    }

    /**
     * 创建功能列布局
     */
    private void createFunLayout() {
        mFunLineLayout = new LinearLayout(mContext);
        mFunLineLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mFunLineLayout.setOrientation(LinearLayout.VERTICAL);

        // Zero height with weight 1 on both keys, so delete (added first, on top) and confirm each
        // take half the column.
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0);
        lp.weight=1;

        mConfirm = new RoundedCornerTextView(mContext);
        mDelete = new RoundedCornerImageView(mContext);

        mConfirm.setLayoutParams(lp);
        mDelete.setLayoutParams(lp);


        mFunLineLayout.addView(mDelete);
        mFunLineLayout.addView(mConfirm);
    }

    /**
     * 创建提示布局
     */
    private void createHintLayout() {
        mHintLayout = new RelativeLayout(mContext);
        mHintLayout.setBackgroundColor(sIOSColorCMBBg);
        // Fixed 30 dp strip, converted with dp2Px so it follows screen density.
        mHintLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2Px(30)));
        LinearLayout layoutInnerHint = new LinearLayout(mContext);
        layoutInnerHint.setOrientation(LinearLayout.HORIZONTAL);
        layoutInnerHint.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView iv = new ImageView(mContext);
        iv.setImageResource(ResourceUtil.getResourceID(mContext, "drawable", "ic_keyboard_ios_cmb_logo"));
        iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        layoutInnerHint.addView(iv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tv = new TextView(mContext);
        tv.setText("示例安全键盘");
        tv.setTextColor(sIOSColorCMBFont);
        tv.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp.leftMargin = (int) ScreenUtil.dpToPx(mContext, 8);
        layoutInnerHint.addView(tv, lp);

        // One-pixel line across the strip; with no placement rule it sits at the RelativeLayout's
        // top-left, so it runs along the top edge.
        View v = new View(mContext);
        v.setBackgroundColor(sIOSColorKeyboardBg);
        RelativeLayout.LayoutParams viewLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                1);
        mHintLayout.addView(v, viewLp);

        RelativeLayout.LayoutParams rlLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Centres the logo and label pair both ways inside the strip.
        rlLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        mHintLayout.addView(layoutInnerHint, rlLp);
    }

    /**
     * 创建第一行布局
     */
    private void createLine1Layout() {
        mNumLine1Layout = new LinearLayout(mContext);
        mNumLine1Layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mNumLine1Layout.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.weight = 1;

        mKey1 = new RoundedCornerTextView(mContext);
        mKey2 = new RoundedCornerTextView(mContext);
        mKey3 = new RoundedCornerTextView(mContext);

        mKey1.setLayoutParams(lp);
        // The first key keeps lp with no margin; the next two share gapLp with mKeyGap on the
        // left, so three equal-width keys have two gaps between them.
        LinearLayout.LayoutParams gapLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        gapLp.weight = 1;
        gapLp.leftMargin = mKeyGap;

        mKey2.setLayoutParams(gapLp);
        mKey3.setLayoutParams(gapLp);

        mNumLine1Layout.addView(mKey1);
        mNumLine1Layout.addView(mKey2);
        mNumLine1Layout.addView(mKey3);
    }

    /**
     * 创建第二行布局
     */
    private void createLine2Layout() {
        mNumLine2Layout = new LinearLayout(mContext);
        mNumLine2Layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mNumLine2Layout.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.weight = 1;

        mKey4 = new RoundedCornerTextView(mContext);
        mKey5 = new RoundedCornerTextView(mContext);
        mKey6 = new RoundedCornerTextView(mContext);

        mKey4.setLayoutParams(lp);
        LinearLayout.LayoutParams gapLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        gapLp.weight = 1;
        gapLp.leftMargin = mKeyGap;
        mKey5.setLayoutParams(gapLp);
        mKey6.setLayoutParams(gapLp);

        mNumLine2Layout.addView(mKey4);
        mNumLine2Layout.addView(mKey5);
        mNumLine2Layout.addView(mKey6);
    }

    /**
     * 创建第三行布局
     */
    private void createLine3Layout() {
        mNumLine3Layout = new LinearLayout(mContext);
        mNumLine3Layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mNumLine3Layout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.weight = 1;

        mKey7 = new RoundedCornerTextView(mContext);
        mKey8 = new RoundedCornerTextView(mContext);
        mKey9 = new RoundedCornerTextView(mContext);

        mKey7.setLayoutParams(lp);
        LinearLayout.LayoutParams gapLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        gapLp.weight = 1;
        gapLp.leftMargin = mKeyGap;

        mKey8.setLayoutParams(gapLp);
        mKey9.setLayoutParams(gapLp);

        mNumLine3Layout.addView(mKey7);
        mNumLine3Layout.addView(mKey8);
        mNumLine3Layout.addView(mKey9);
    }

    /**
     * 创建第四行布局
     */
    private void createLine4Layout() {
        mNumLine4Layout = new LinearLayout(mContext);
        mNumLine4Layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mNumLine4Layout.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.weight = 1;

        mDot = new RoundedCornerTextView(mContext);
        mKey0 = new RoundedCornerTextView(mContext);
        mFullKeyboard = new RoundedCornerImageView(mContext);

        mDot.setLayoutParams(lp);
        // Dot stays flush left, while zero and the full-keyboard switch get the mKeyGap left
        // margin like the other rows.
        LinearLayout.LayoutParams gapLp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        gapLp.weight = 1;
        gapLp.leftMargin = mKeyGap;

        mKey0.setLayoutParams(gapLp);
        mFullKeyboard.setLayoutParams(gapLp);

        mNumLine4Layout.addView(mDot);
        mNumLine4Layout.addView(mKey0);
        mNumLine4Layout.addView(mFullKeyboard);
    }

    /**
     * 将dp转化为px
     */
    private int dp2Px(int dp) {
        // Casts the float from ScreenUtil.dpToPx to int, dropping the fraction, so 78.75 becomes
        // 78.
        return (int) ScreenUtil.dpToPx(mContext, dp);
    }

    /**
     * Order matters: every row and the function column must exist before layout() adds them. Tags
     * must also be set before setListenersAndOthers, whose initKey and initImageKey unbox them and
     * would fail on a null tag.
     */
    private void init() {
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
     * Character codes of the digits: mKey7 gets 55, which onClick sends as is and initKey turns
     * back into the text "7".
     */
    private int[] mASCIITagValue = new int[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};

    private void initDefaultTagValue() {
        mKey0.setTag(mASCIITagValue[0]);
        mKey1.setTag(mASCIITagValue[1]);
        mKey2.setTag(mASCIITagValue[2]);
        mKey3.setTag(mASCIITagValue[3]);
        mKey4.setTag(mASCIITagValue[4]);
        mKey5.setTag(mASCIITagValue[5]);
        mKey6.setTag(mASCIITagValue[6]);
        mKey7.setTag(mASCIITagValue[7]);
        mKey8.setTag(mASCIITagValue[8]);
        mKey9.setTag(mASCIITagValue[9]);

        // 功能键的标记：确认 -3，删除 -5，小数点 -26，切换全键盘 -19
        mConfirm.setTag(-3);
        mDelete.setTag(-5);
        mDot.setTag(-26);
        mFullKeyboard.setTag(-19);
    }

    /**
     * Styles an image key chosen by its tag. Delete (-5) gets its drawable, a touch listener and
     * long-click repeat. The switch key (-19) gets its drawable and a pass-through touch listener.
     * Both share the background, scaling and click listener.
     */
    private void initImageKey(RoundedCornerImageView key) {
        int tagValue = (Integer) key.getTag();
        key.setBackgroundColor(sIOSColorFuncKeyDefaultBg);
        key.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        key.setLongClickable(true);
        key.setOnClickListener(this);
        if (-5 == tagValue) {
            key.setImageResource(ResourceUtil.getResourceID(mContext, "drawable", sIOSResNameDelete));
            key.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    // Lifting the finger, or a cancelled gesture, ends any repeat a long press
                    // started.
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        stopAddOrSubtract();
                    }
                    // Returning false leaves the event unconsumed, so the view still detects
                    // clicks and long clicks.
                    return false;
                }
            });
            // Only the delete key gets onLongClick, so only it can start the repeating task.
            key.setOnLongClickListener(this);
        } else if (-19 == tagValue) {
            key.setImageResource(ResourceUtil.getResourceID(mContext, "drawable", sIOSResNameShiftFullKeyboard));
            key.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Not consuming the event, so the normal click still reaches onClick.
                    return false;
                }
            });
        }
    }

    /**
     * Styles a text key from its tag: positive tags are character codes shown as that character,
     * -3 becomes the smaller white confirm label and -26 a dot.
     */
    private void initKey(View key) {
        RoundedCornerTextView k = (RoundedCornerTextView) key;
        k.setGravity(Gravity.CENTER);
        k.setTextSize(20);
        k.setTextColor(sIOSColorDefaultFont);
        setKeyBackgroundAndFontColor(k, false);
        // The tag is the Integer set in initDefaultTagValue; going through toString and
        // Integer.valueOf yields the same int.
        int tagValue = Integer.valueOf(k.getTag().toString());
        k.setLongClickable(true);
        k.setOnClickListener(this);
        k.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Digit tags run from 48 to 57, so only digits take this branch; (char) 48 is '0'.
        if (tagValue > 0) {
            k.setText(String.valueOf((char) tagValue));
        } else {
            if (-3 == tagValue) {
                k.setTextColor(Color.WHITE);
                k.setTextSize(14);
                k.setText("确认");
            } else if (-26 == tagValue) {
                k.setText(".");
            }
        }
    }

    private void layout() {
        mRootLayout = new LinearLayout(mContext);
        mRootLayout.setOrientation(LinearLayout.VERTICAL);
        mRootLayout.setBackgroundColor(sIOSColorKeyboardBg);
        // Root height is KeyboardManager.KEYBOARD_HEIGHT in dp; the 30 dp hint strip comes first
        // and mLastLayout, added second, fills what remains below it.
        mRootLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)ScreenUtil.dpToPx(mContext,
                KeyboardManager.KEYBOARD_HEIGHT)));

        LinearLayout mKeyboardLayout = new LinearLayout(mContext);
        mKeyboardLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mKeyboardLayout.setOrientation(LinearLayout.VERTICAL);

        // Each row has zero height and weight 1, so the four rows split the area equally; the
        // first three also keep a mLineLayoutPadding bottom margin as a divider, the last does
        // not.
        LinearLayout.LayoutParams lpLine1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0);
        lpLine1.weight = 1;
        lpLine1.bottomMargin = mLineLayoutPadding;
        mKeyboardLayout.addView(mNumLine1Layout, lpLine1);
        LinearLayout.LayoutParams lpLine2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0);
        lpLine2.weight = 1;
        lpLine2.bottomMargin = mLineLayoutPadding;
        mKeyboardLayout.addView(mNumLine2Layout, lpLine2);
        // Reuses lpLine2, giving row three the same weight and bottom margin as row two.
        mKeyboardLayout.addView(mNumLine3Layout, lpLine2);
        LinearLayout.LayoutParams lpLine3 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0);
        lpLine3.weight = 1;
        mKeyboardLayout.addView(mNumLine4Layout, lpLine3);
        LinearLayout mLastLayout = new LinearLayout(mContext);
        mLastLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mLastLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Top padding leaves a thin gap between the hint strip and the keys.
        mLastLayout.setPadding(0, mLineLayoutPadding, 0, 0);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        // Weights 10 and 3 split the width: of 1300 px, the key rows get 1000 and the function
        // column 300.
        lp.weight = 10;
        mLastLayout.addView(mKeyboardLayout, lp);
        LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        rlp.weight = 3;
        mLastLayout.addView(mFunLineLayout, rlp);

        mRootLayout.addView(mHintLayout);
        mRootLayout.addView(mLastLayout);
    }

    /**
     * Picks colours by tag. When not pressed, confirm (-3) gets an opaque blue background with a
     * fully transparent foreground, dot (-26) gets the function-key background, and digits get the
     * ordinary key background. When pressed, confirm adds a half-transparent blue foreground and
     * other keys take the selected background.
     */
    private void setKeyBackgroundAndFontColor(RoundedCornerTextView key, boolean isPressed) {
        int tagValue = (Integer) key.getTag();
        if (isPressed) {
            if (-3 == tagValue) {
                key.setRoundedCornerBgColor(0xFF4A90E2);
                key.setRoundedCornerFgColor(0x7F4A90E2);
            } else {
                key.setRoundedCornerBgColor(sIOSColorFuncKeySelectedBg);
            }
        } else {
            if (tagValue < 0) {
                if (-3 == tagValue) {
                    key.setRoundedCornerBgColor(0xFF4A90E2);
                    key.setRoundedCornerFgColor(0x004A90E2);
                } else {
                    key.setRoundedCornerBgColor(sIOSColorFuncKeyDefaultBg);
                    key.setTextColor(sIOSColorDefaultFont);
                }
            } else {
                if (-26 == tagValue) {
                    key.setRoundedCornerBgColor(sIOSColorFuncKeyDefaultBg);
                    key.setTextColor(sIOSColorDefaultFont);
                } else {
                    key.setRoundedCornerBgColor(sIOSColorKeyDefaultBg);
                    key.setTextColor(sIOSColorDefaultFont);
                }
            }
        }
    }

    /**
     * Walks the tree depth-first: nested layouts recurse, rounded text keys go to initKey and
     * rounded image keys to initImageKey. Plain leaves such as the hint's logo, label and divider
     * are skipped. Calling it again re-applies styles and replaces listeners, which setTheme
     * relies on.
     */
    private void setListenersAndOthers(ViewGroup parentLayout) {
        for (int i = 0; i < parentLayout.getChildCount(); i++) {
            View view = parentLayout.getChildAt(i);

            if (view instanceof ViewGroup) {
                setListenersAndOthers((ViewGroup) view);
            } else {
                if (view instanceof RoundedCornerTextView) {
                    initKey(view);
                } else if (view instanceof RoundedCornerImageView) {
                    initImageKey((RoundedCornerImageView) view);
                }
            }
        }
    }

    /**
     * Returns the root built in the constructor, the same instance on every call.
     */
    protected View getView() {
        return mRootLayout;
    }

    public void hide() {
        // GONE also releases the keyboard's layout space, unlike INVISIBLE.
        mRootLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Views without a tag are ignored; every key built here has one, so the 5 key sends 53 and
        // delete sends -5.
        if (view.getTag() != null) {
            int key = (Integer) view.getTag();
            if (mActionListener != null) {
                mActionListener.onKeyEvent(key);
            }
        }
    }

    @Override
    public boolean onLongClick(View view) {
        if (view == null) {
            return false;
        }
        // Only the delete key registers this listener, so within this class the tag here is -5.
        int ascii = (Integer) view.getTag();
        Log.d("onLongClick 1 ascii = " + ascii);
        updateAddOrSubtract(ascii);
        // Returning true consumes the long press, so Android does not also fire onClick when the
        // finger lifts.
        return true;
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    /**
     * 长按时定时重复执行的线程池
     */
    private ScheduledExecutorService scheduledExecutor;

    /**
     * Safe to repeat: shutdownNow interrupts the running task and the field is cleared, so a
     * second call, or a call with no repeat active, does nothing.
     */
    private void stopAddOrSubtract() {
        Log.d("stopAddOrSubtract 4");
        if (scheduledExecutor != null) {
            scheduledExecutor.shutdownNow();
            scheduledExecutor = null;
        }
    }

    private void updateAddOrSubtract(final int tag) {
        Log.d("onLongClick 2 tag = " + tag);
        // Stops any earlier executor first, so at most one repeat task runs at a time.
        stopAddOrSubtract();
        // A new single-thread executor per long press, since a shut-down executor cannot be
        // reused. The task runs at once, then 80 ms after each run ends, roughly 12 times per
        // second, until stopAddOrSubtract.
        scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        // 通过定时器和Handler来发送数据
        scheduledExecutor.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                Log.d("time = " + System.currentTimeMillis());
                // Message.obtain takes a pooled Message; each tick carries what = 1 and the
                // pressed key's tag as obj.
                Message message = Message.obtain();
                message.what = 1;
                message.obj = tag;
                handler.sendMessage(message);
            }
        }, 0, 80, TimeUnit.MILLISECONDS);
    }

    /**
     * Replaces any earlier listener; passing null silences key events.
     */
    public void setOnKeyboardActionListener(KeyboardEventListener listener) {
        this.mActionListener = listener;
    }

    @Override
    public void setTheme(short theme) {
        // super.setTheme runs first, so the re-walk below styles the keys with whatever it
        // changed.
        super.setTheme(theme);
        setListenersAndOthers(mRootLayout);
    }

    public void show() {
        // Makes the root shown earlier by hide visible again; the views and their listeners are
        // unchanged.
        mRootLayout.setVisibility(View.VISIBLE);
    }
}
