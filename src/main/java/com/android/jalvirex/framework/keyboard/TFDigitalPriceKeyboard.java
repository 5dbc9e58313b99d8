/*
 * Builds a 4-row price keypad (digits 0–9, a dot, delete, clear, hide and confirm) out of nested
 * LinearLayouts, and reports each key press as an integer code to a KeyboardEventListener. The
 * constructor creates the four rows, nests them under one root view, tags every key with its code,
 * then walks the view tree to style each key and attach click and touch listeners. Digit keys
 * carry the character codes '0'–'9', and function keys carry negative codes. Holding the delete
 * key starts a single-thread scheduler that posts its code to a handler every 80 ms until the
 * finger lifts or the touch is cancelled.
 */
package com.android.jalvirex.framework.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;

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
 * 数据键盘 
 */  
public class TFDigitalPriceKeyboard extends TFBaseKeyboard implements OnClickListener, OnLongClickListener{  
  
    //default gap  
    private int mKeyGap = 1;  
      
    /**
     * Gap in pixels used twice: as each row's bottom margin and as the top padding of the main
     * layout. It is static, so every instance shares it.
     */
    private static int mLineLayoutPadding = 1;  
  
    /**
     * Receives every key code from onClick. While it is null, clicks are dropped.
     */
    private KeyboardEventListener mActionListener;  
  
    /**
     * Vertical container returned by getView. Its height comes from
     * KeyboardManager.KEYBOARD_HEIGHT, converted from dp.
     */
    private LinearLayout mRootLayout;  
  
    /**
     * One horizontal row per keypad line. Rows 1–3 end in delete, clear and hide, and row 4 holds
     * the dot, zero and confirm keys.
     */
    private LinearLayout mNumLine1Layout;  
    private LinearLayout mNumLine2Layout;  
    private LinearLayout mNumLine3Layout;  
    private LinearLayout mNumLine4Layout;  
  
      
    private RoundedCornerTextView digitKey1;  
    private RoundedCornerTextView digitKey2;  
    private RoundedCornerTextView digitKey3;  
    private RoundedCornerImageView mDelete;  
    private RoundedCornerTextView digitKey4;  
    private RoundedCornerTextView digitKey5;  
    private RoundedCornerTextView digitKey6;  
    private RoundedCornerTextView mClear;  
    private RoundedCornerTextView digitKey7;  
    private RoundedCornerTextView digitKey8;  
    private RoundedCornerTextView digitKey9;  
    private RoundedCornerTextView mHide;  
    private RoundedCornerTextView mDot;  
    private RoundedCornerTextView digitKey0;  
    private RoundedCornerTextView mConfirm;  
  
    /**
     * Kept for creating every child view and for resource and dp lookups after construction.
     */
    private Context mContext;  
  
    //'0' - '9' 的 ASCII 码  
    private int[] mASCIITagValue = new int[]{48, 49,  
                                            50, 51,  
                                            52, 53,  
                                            54, 55,  
                                            56, 57};  
  
    /**
     * Builds the whole view tree right away, so getView, show and hide can be called as soon as
     * the constructor returns.
     */
    public TFDigitalPriceKeyboard(Context context){  
        mContext = context;  
          
        init();  
    }  
  
    /**
     * Sets up the 1 2 3 row. Weights 4, 4, 4 and 3 give each digit 4/15 of the width and the
     * delete key 3/15.
     */
    private void createLine1Layout(){  
        mNumLine1Layout = new LinearLayout(mContext);  
        mNumLine1Layout.setLayoutParams(new LinearLayout.LayoutParams(  
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));  
        mNumLine1Layout.setOrientation(LinearLayout.HORIZONTAL);  
  
          
        // The first key has no left margin, so the row starts flush at the left edge.
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(  
                0, LayoutParams.MATCH_PARENT);  
        params1.weight = 4;  
  
        digitKey1 = new RoundedCornerTextView(mContext);  
        digitKey2 = new RoundedCornerTextView(mContext);  
        digitKey3 = new RoundedCornerTextView(mContext);  
        mDelete = new RoundedCornerImageView(mContext);  
  
        digitKey1.setLayoutParams(params1);  
  
        // Shared by keys 2 and 3. This works because both need the same weight and the same
        // 1-pixel left gap.
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(  
                0, LayoutParams.MATCH_PARENT);  
        params2.weight = 4;  
        params2.leftMargin = mKeyGap;  
  
        digitKey2.setLayoutParams(params2);  
        digitKey3.setLayoutParams(params2);  
          
        // The narrower weight makes the right-hand function column 3/4 as wide as a digit column.
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(  
                0, LayoutParams.MATCH_PARENT);  
        params3.weight = 3;  
        params3.leftMargin = mKeyGap;  
  
        mDelete.setLayoutParams(params3);  
          
        // The order of addView sets the on-screen order, left to right.
        mNumLine1Layout.addView(digitKey1);  
        mNumLine1Layout.addView(digitKey2);  
        mNumLine1Layout.addView(digitKey3);  
        mNumLine1Layout.addView(mDelete);  
    }  
  
    /**
     * Same weight pattern as row 1, with the clear key in the narrow right-hand column.
     */
    private void createLine2Layout(){  
        mNumLine2Layout = new LinearLayout(mContext);  
        mNumLine2Layout.setLayoutParams(new LinearLayout.LayoutParams(  
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));  
        mNumLine2Layout.setOrientation(LinearLayout.HORIZONTAL);  
  
          
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(  
                0, LayoutParams.MATCH_PARENT);  
        params1.weight = 4;  
  
        digitKey4 = new RoundedCornerTextView(mContext);  
        digitKey5 = new RoundedCornerTextView(mContext);  
        digitKey6 = new RoundedCornerTextView(mContext);  
        mClear = new RoundedCornerTextView(mContext);  
  
        digitKey4.setLayoutParams(params1);  
  
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(  
                0, LayoutParams.MATCH_PARENT);  
        params2.weight = 4;  
        params2.leftMargin = mKeyGap;  
  
        digitKey5.setLayoutParams(params2);  
        digitKey6.setLayoutParams(params2);  
          
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(  
                0, LayoutParams.MATCH_PARENT);  
        params3.weight = 3;  
        params3.leftMargin = mKeyGap;  
  
        mClear.setLayoutParams(params3);  
          
        mNumLine2Layout.addView(digitKey4);  
        mNumLine2Layout.addView(digitKey5);  
        mNumLine2Layout.addView(digitKey6);  
        mNumLine2Layout.addView(mClear);  
    }  
  
    /**
     * Same weight pattern as row 1, with the hide key in the narrow right-hand column.
     */
    private void createLine3Layout(){  
        mNumLine3Layout = new LinearLayout(mContext);  
        mNumLine3Layout.setLayoutParams(new LinearLayout.LayoutParams(  
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));  
        mNumLine3Layout.setOrientation(LinearLayout.HORIZONTAL);  
  
          
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(  
                0, LayoutParams.MATCH_PARENT);  
        params1.weight = 4;  
  
        digitKey7 = new RoundedCornerTextView(mContext);  
        digitKey8 = new RoundedCornerTextView(mContext);  
        digitKey9 = new RoundedCornerTextView(mContext);  
        mHide = new RoundedCornerTextView(mContext);  
  
        digitKey7.setLayoutParams(params1);  
  
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(  
                0, LayoutParams.MATCH_PARENT);  
        params2.weight = 4;  
        params2.leftMargin = mKeyGap;  
  
        digitKey8.setLayoutParams(params2);  
        digitKey9.setLayoutParams(params2);  
          
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(  
                0, LayoutParams.MATCH_PARENT);  
        params3.weight = 3;  
        params3.leftMargin = mKeyGap;  
  
        mHide.setLayoutParams(params3);  
          
        mNumLine3Layout.addView(digitKey7);  
        mNumLine3Layout.addView(digitKey8);  
        mNumLine3Layout.addView(digitKey9);  
        mNumLine3Layout.addView(mHide);  
    }  
  
    /**
     * Has only three keys. The dot and 0 keys line up under the first two digit columns.
     */
    private void createLine4Layout(){  
        mNumLine4Layout = new LinearLayout(mContext);  
        mNumLine4Layout.setLayoutParams(new LinearLayout.LayoutParams(  
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));  
        mNumLine4Layout.setOrientation(LinearLayout.HORIZONTAL);  
  
          
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(  
                0, LayoutParams.MATCH_PARENT);  
        params1.weight = 4;  
  
        mDot = new RoundedCornerTextView(mContext);  
        digitKey0 = new RoundedCornerTextView(mContext);  
        mConfirm = new RoundedCornerTextView(mContext);  
  
        mDot.setLayoutParams(params1);  
  
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(  
                0, LayoutParams.MATCH_PARENT);  
        params2.weight = 4;  
        params2.leftMargin = mKeyGap;  

        digitKey0.setLayoutParams(params2);  
          
        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(  
                0, LayoutParams.MATCH_PARENT);  
        // Weight 7 equals 4 + 3, so the confirm key spans the width of the digit-9 column plus the
        // function column. For example, 7/15 of the row, minus its 1-pixel margin.
        params3.weight = 7;  
        params3.leftMargin = mKeyGap;  
  
        mConfirm.setLayoutParams(params3);  
          
        mNumLine4Layout.addView(mDot);  
        mNumLine4Layout.addView(digitKey0);  
        mNumLine4Layout.addView(mConfirm);  
          
    }  
  
    /**
     * Truncates the float from ScreenUtil rather than rounding it. For example, 2.75 px becomes 2.
     */
    private int dp2Px(int values){  
        float dp = ScreenUtil.dpToPx(mContext, values);  
        return (int) dp;  
    }  
      
    /**
     * The order is required. The keys must exist before layout nests them, and their tags must be
     * set before setListenersAndOthers reads them. An untagged key would make initKey throw on
     * getTag().toString().
     */
    private void init() {  
        createLine1Layout();  
        createLine2Layout();  
        createLine3Layout();  
        createLine4Layout();  
  
        // Builds mRootLayout, which the listener pass below walks.
        layout();  
          
        initDefaultTagValue();  
          
        // Styles each key and attaches its listeners by visiting every leaf view under the root.
        setListenersAndOthers(mRootLayout);  
    }  
      
    /** 
     * 给键盘布局的各个按钮设置 android tag 
     */  
    private void initDefaultTagValue(){  
        // Each digit key's tag is its character code, so digit 0 carries 48 and digit 9 carries
        // 57. initKey turns these back into labels, and onClick sends them to the listener
        // unchanged.
        digitKey0.setTag(mASCIITagValue[0]);
        digitKey1.setTag(mASCIITagValue[1]);  
        digitKey2.setTag(mASCIITagValue[2]);  
        digitKey3.setTag(mASCIITagValue[3]);  
        digitKey4.setTag(mASCIITagValue[4]);  
        digitKey5.setTag(mASCIITagValue[5]);  
        digitKey6.setTag(mASCIITagValue[6]);  
        digitKey7.setTag(mASCIITagValue[7]);  
        digitKey8.setTag(mASCIITagValue[8]);  
        digitKey9.setTag(mASCIITagValue[9]);  
        // The negative codes mark function keys. setKeyBackgroundAndFontColor tells them apart
        // from digits by their sign.
        mDelete.setTag(-5);  
        mClear.setTag(-2);  
        mHide.setTag(-4);  
        mDot.setTag(-26);  
        mConfirm.setTag(-3);  
    }  
      
    /**
     * Styles an image key and wires it by its tag. Only the delete key gets a long-press listener
     * and the touch listener that ends a repeat.
     */
    private void initImageKey(RoundedCornerImageView button) {  
        // Unboxes straight to int, so the key must already be tagged.
        int tagValue = (Integer) button.getTag();  
  
        button.setBackgroundColor(sColorFuncKeyDefaultBg);  
        button.setScaleType(ScaleType.CENTER_INSIDE);  
        button.setLongClickable(true);  
        // A short tap goes through onClick like any other key. Only a long press starts the
        // repeat.
        button.setOnClickListener(this);
          
        if (-5 == tagValue){  //delete  
            button.setImageResource(ResourceUtil.getResourceID(mContext, "drawable", sResNameDelete));  
              
            // Each onTouch call replaces any touch listener set earlier, so calling this method
            // again does not stack listeners.
            button.setOnTouchListener(new OnTouchListener() {  
                static {  
                    ELibrary.getLibrary().i1("MzA0");  
                }  
                  
                @Override  
                public boolean onTouch(View v, MotionEvent event) {  
                    // Lifting the finger or losing the touch to a parent both end the repeat
                    // started by onLongClick. Without this, the scheduler would keep firing.
                    if (event.getAction() == MotionEvent.ACTION_UP
                            || event.getAction() == MotionEvent.ACTION_CANCEL){
                        stopAddOrSubtract();
                    }
                    // Returning false leaves the event unconsumed, so the normal click and
                    // long-press detection still runs.
                    return false;  
                }  
            });  
              
            // Makes onLongClick start the 80 ms repeat for this key's code.
            button.setOnLongClickListener(this);  
              
        }else if(-19 == tagValue){  //shift  
            button.setImageResource(ResourceUtil.getResourceID(mContext, "drawable", sResNameShiftFullKeyboard));  
              
            button.setOnTouchListener(new OnTouchListener() {  
                static {  
                    ELibrary.getLibrary().i1("MzA1");  
                }  
                  
                @Override  
                public boolean onTouch(View v, MotionEvent event) {  
                    return false;  
                }  
            });  
        }  
    }  
  
    /**
     * Applies the shared text style and the unselected colours, then picks the label and size from
     * the tag.
     */
    private void initKey(View v){  
        RoundedCornerTextView button = (RoundedCornerTextView) v;  
        button.setGravity(Gravity.CENTER);  
        button.setTextSize(20);  
        button.setTextColor(sColorDefaultFont);  
          
        setKeyBackgroundAndFontColor(button,false);  
          
        // Parses the tag through its string form, whereas other methods in this class unbox the
        // tag directly.
        int tagValue = Integer.valueOf(button.getTag().toString());  
          
        button.setLongClickable(true);  
        button.setOnClickListener(this);
          
        // This listener always returns false, so it never blocks clicks. It replaces any touch
        // listener set earlier.
        button.setOnTouchListener(new OnTouchListener() {  
            static {  
                ELibrary.getLibrary().i1("MzA2");  
            }  
              
            @Override  
            public boolean onTouch(View v, MotionEvent event) {  
                return false;  
            }  
        });  
          
        // The 32 check must come before the positive-code branch, because 32 is also greater than
        // 0.
        if (32 == tagValue){  //space  
            button.setTextSize(14);  
            button.setText("空格");  
        }else if (tagValue > 0){  
            // Casting the code back to a char gives the label. For example, 55 becomes "7".
            button.setText(String.valueOf((char) tagValue));  
        }else if (-2 == tagValue){  //clear  
            button.setTextSize(14);  
            button.setText("清空");  
        }else if (-4 == tagValue){  //hide  
            button.setTextSize(14);  
            button.setText("隐藏");  
        }else if (-3 == tagValue){  //confirm  
            // Overrides the default font colour set at the top of this method, so only the confirm
            // label is white.
            button.setTextColor(Color.WHITE);
            button.setTextSize(14);  
            button.setText("确认");  
        }else if (-26 == tagValue){  //dot  
            button.setText(".");  
        }  
          
    }  
  
    /** 
     * 布局
     */  
    private void layout() {  
        // Holds a single main row, which holds a vertical column containing the four key rows.
        mRootLayout = new LinearLayout(mContext);  
        mRootLayout.setOrientation(LinearLayout.VERTICAL);  
        mRootLayout.setBackgroundColor(sColorKeyboardBg);  
        // Only the height is fixed here. The four rows then share it equally by weight.
        mRootLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,  
                (int)ScreenUtil.dpToPx(mContext, KeyboardManager.KEYBOARD_HEIGHT)));  
          
  
        LinearLayout numKeyLayout = new LinearLayout(mContext);  
        numKeyLayout.setLayoutParams(new LinearLayout.LayoutParams(  
                LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));  
        numKeyLayout.setOrientation(LinearLayout.VERTICAL);  
          
        //第一行  
        LinearLayout.LayoutParams line1Params = new LinearLayout.LayoutParams(  
                LayoutParams.MATCH_PARENT,0);  
        // Each row has weight 1 and height 0, so the rows split the column's height evenly, after
        // the 1-pixel bottom margins between rows.
        line1Params.weight = 1;  
        line1Params.bottomMargin = mLineLayoutPadding;  
        numKeyLayout.addView(mNumLine1Layout, line1Params);  
          
        //第二行  
        LinearLayout.LayoutParams line2Params = new LinearLayout.LayoutParams(  
                LayoutParams.MATCH_PARENT,0);  
        line2Params.weight = 1;  
        line2Params.bottomMargin = mLineLayoutPadding;  
        numKeyLayout.addView(mNumLine2Layout, line2Params);  
          
        //第三行  
        numKeyLayout.addView(mNumLine3Layout, line2Params);  
          
        //第四行     
        LinearLayout.LayoutParams line4Params = new LinearLayout.LayoutParams(  
                LayoutParams.MATCH_PARENT,0);  
        // The last row has no bottom margin, so it reaches the bottom edge of the keyboard.
        line4Params.weight = 1;  
        numKeyLayout.addView(mNumLine4Layout, line4Params); 
          
        //主布局
        LinearLayout mainLayout= new LinearLayout(mContext);  
        mainLayout.setLayoutParams(new LinearLayout.LayoutParams(  
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));  
        mainLayout.setOrientation(LinearLayout.HORIZONTAL);  
        // Puts a 1-pixel strip of the keyboard background above the first row, matching the gaps
        // between rows.
        mainLayout.setPadding(0, mLineLayoutPadding, 0, 0);  
          
        LinearLayout.LayoutParams numKeyParams = new LinearLayout.LayoutParams(  
                0, LayoutParams.MATCH_PARENT);  
        // The number column is the main row's only child, so its weight makes it fill the full
        // width.
        numKeyParams.weight = 4;  
        mainLayout.addView(numKeyLayout, numKeyParams);  
          
        mRootLayout.addView(mainLayout);  
    }  
  
    /** 
     * 设置按键的背景色和字体颜色
     */  
    private void setKeyBackgroundAndFontColor(RoundedCornerTextView button,boolean isSelected){  
        // Chooses colours by the sign and value of the tag. initKey always passes isSelected as
        // false.
        int tagValue = (Integer) button.getTag();  
        
        if (isSelected){  //选中的
            // The confirm key uses fixed colour values in both states instead of the theme colour
            // fields.
            if(-3 == tagValue){  
            	button.setRoundedCornerBgColor(-11890462);  
            	button.setRoundedCornerFgColor(2135593186);
            }else{  
            	button.setRoundedCornerBgColor(sColorFuncKeySelectedBg);  
            }  
        }else{  //没被选中  
            // Function keys have negative tags. Among them, the dot gets the digit-key background,
            // and the rest get the function-key background.
            if (tagValue < 0){  //功能键  
                if(-3 == tagValue){  
                	button.setRoundedCornerBgColor(-11890462);  
                	button.setRoundedCornerFgColor(4886754);
                }else if(-26 == tagValue){  
                	button.setRoundedCornerBgColor(sColorKeyDefaultBg);  
                    button.setTextColor(sColorDefaultFont);  
                }else{  
                	button.setRoundedCornerBgColor(sColorFuncKeyDefaultBg);  
                    button.setTextColor(sColorDefaultFont);  
                }  
            }else{  
            	if(-26 == tagValue){  
            		button.setRoundedCornerBgColor(sColorFuncKeyDefaultBg);  
                    button.setTextColor(sColorDefaultFont); 
                }else{
                	button.setRoundedCornerBgColor(sColorKeyDefaultBg); 
                    button.setTextColor(sColorDefaultFont);  
                }
            }  	
        }  
          
    }  
      
      
    /**
     * Returns the root built in the constructor. It is never null after construction.
     */
    protected View getView() {  
        return mRootLayout;  
    }  
  
    /**
     * GONE takes the keyboard out of the layout completely, unlike INVISIBLE.
     */
    public void hide() {  
        mRootLayout.setVisibility(View.GONE);  
    }  
      
    /**
     * Recurses depth-first through nested layouts and handles each leaf by its class. Text keys go
     * to initKey and image keys go to initImageKey, and any other view is skipped.
     */
    private void setListenersAndOthers(ViewGroup container){  
          
        for (int i = 0; i < container.getChildCount(); i++) {  
            View v = container.getChildAt(i);  
            if (v instanceof ViewGroup){  
                setListenersAndOthers((ViewGroup)v);  
            }else if (v instanceof RoundedCornerTextView){  
                initKey(v);  
            }else if (v instanceof RoundedCornerImageView){  
                initImageKey((RoundedCornerImageView)v);  
            }  
        }  
    }  
  
    @Override  
    public void setTheme(short theme) {  
        // The parent class is updated first, so the restyling pass below reads the new colour
        // fields. It also re-sets labels and listeners on every key.
        super.setTheme(theme);  
          
        ViewGroup viewGroup = mRootLayout;  
        setListenersAndOthers(viewGroup);  
    }  
  
    /**
     * Pass null to stop receiving key codes.
     */
    public void setOnKeyboardActionListener(KeyboardEventListener actionListener) {  
        mActionListener = actionListener;  
    }  
  
    @Override  
    public void onClick(View v) {  
        // Tags are checked for null before unboxing. Every key built here has a tag, so each click
        // sends its digit character code or negative function code.
        if (v.getTag() != null){  
            int tagValue = (Integer) v.getTag();  
            if (mActionListener != null){  
                mActionListener.onKeyEvent(tagValue);  
            }  
        }  
    }  
  
    /**
     * The counterpart to hide. It only changes visibility and does not rebuild the keys.
     */
    public void show() {  
        mRootLayout.setVisibility(View.VISIBLE);  
    }  
      
    /**
     * Non-null only while a long-press repeat is running. stopAddOrSubtract shuts it down and
     * clears it.
     */
    private ScheduledExecutorService scheduledExecutor = null;  
  
    /**
     * Starts repeating a key's code. Zero initial delay and an 80 ms fixed delay mean the first
     * message is sent at once, then one roughly every 80 ms, for example about 12 in one second.
     */
    private void updateAddOrSubtract(final int tag) {  
        Log.d("onLongClick 2 tag = "+tag);  
        // Shuts down any running scheduler first, so a second long press never leaves two
        // schedulers posting at once.
        stopAddOrSubtract();
        scheduledExecutor = Executors.newSingleThreadScheduledExecutor();  
          
        // The task runs on the scheduler's own thread. It only posts to the handler, which
        // delivers the message on the handler's thread.
        scheduledExecutor.scheduleWithFixedDelay(  
                new Runnable(){  
                    static {  
                        ELibrary.getLibrary().i1("MzA3");  
                    }  
                      
                    @Override  
                    public void run() {  
                        // The key code travels as the message's what field.
                        handler.sendEmptyMessage(tag);  
                    }  
                }, 0, 80, TimeUnit.MILLISECONDS);  
    }   
  
    /**
     * Created with no Looper argument, so it is bound to the looper of the thread that constructs
     * the keyboard.
     */
    private Handler handler = new Handler(){  
        static {  
            ELibrary.getLibrary().i1("MzAz");  
        }  
          
        @Override  
        public void handleMessage(Message msg) {  
        }  
    };  
  
    /**
     * Returning true consumes the long press, so no extra click fires for it.
     */
    @Override  
    public boolean onLongClick(View v) {  
        if (v == null){  
            return false;  
        }  
        // Unboxes without a null check, so the view must carry an integer tag. Every key wired to
        // this listener does.
        int tag = (Integer) v.getTag();  
        Log.d("onLongClick 1 ascii = "+tag);  
  
        // The repeat runs until the delete key's touch listener sees ACTION_UP or ACTION_CANCEL.
        updateAddOrSubtract(tag);  
          
        return true;  
    }  
      
    /**
     * Safe to call when nothing is running, because a null scheduler is skipped.
     */
    private void stopAddOrSubtract() {  
        Log.d("stopAddOrSubtract 4");  
        if (scheduledExecutor != null){  
            // shutdownNow cancels the fixed-delay task, so no more messages are posted. Nulling
            // the field lets the next long press start a new scheduler.
            scheduledExecutor.shutdownNow();  
            scheduledExecutor = null;  
        }  
    }  

}
