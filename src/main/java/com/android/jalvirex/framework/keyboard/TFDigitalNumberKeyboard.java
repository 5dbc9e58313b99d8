/*
 * Builds a four-row numeric keypad entirely in code from nested LinearLayouts and hands each key's
 * integer tag to a KeyboardEventListener when the key is clicked. The constructor runs a fixed
 * sequence. The four row builders create the key views, layout() stacks the rows under one root,
 * tags are assigned, and a recursive walk styles each key and wires its listeners by reading that
 * tag. Digit keys carry their character codes and function keys carry negative codes, so one
 * onClick path serves every key. Long-pressing the delete key starts a repeating 80 ms schedule,
 * which that key's touch listener stops on release or cancel.
 */
package com.android.jalvirex.framework.keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;

import com.android.jalvirex.framework.util.Log;
import com.android.jalvirex.framework.util.ResourceUtil;
import com.android.jalvirex.framework.util.ScreenUtil;
import com.android.jalvirex.framework.view.RoundedCornerImageView;
import com.android.jalvirex.framework.view.RoundedCornerTextView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Numeric keyboard. Key layout is like following.
 * 
 * 1-2-3-Delete <br>
 * 4-5-6-Clear <br>
 * 7-8-9-Hide <br>
 * 00-0-Confirm <br>
 */
public class TFDigitalNumberKeyboard extends TFBaseKeyboard
		implements
			OnClickListener,
			OnLongClickListener {

	private RoundedCornerTextView digit0Key;// 0
	private RoundedCornerTextView digit1Key;// 1
	private RoundedCornerTextView digit2Key;//2
	private RoundedCornerTextView digit3Key;// 3
	private RoundedCornerTextView digit4Key;// 4
	private RoundedCornerTextView digit5Key;// 5
	private RoundedCornerTextView digit6Key;// 6
	private RoundedCornerTextView digit7Key;// 7
	private RoundedCornerTextView digit8Key;// 8
	private RoundedCornerTextView digit9Key;// 9
	private RoundedCornerTextView doubleZeroKey;// 00

	private LinearLayout mRootLayout;
	private LinearLayout mNumLine1Layout; // 1 2 3 删除
	private LinearLayout mNumLine2Layout; // 4 5 6 清空
	private LinearLayout mNumLine3Layout; // 7 8 9 隐藏
	private LinearLayout mNumLine4Layout; // 00 0 确认

	private RoundedCornerTextView mHide; // 隐藏
	private RoundedCornerTextView mClear; // 清空
	private RoundedCornerTextView mConfirm; // 确认
	private RoundedCornerImageView mDelete; // 删除

	/**
	 * Non-null only while a long-press repeat is running; stopAddOrSubtract shuts it down and
	 * clears it so that a new one can be created.
	 */
	private ScheduledExecutorService scheduledExecutor;
	
	/**
	 * Receives the tag of every clicked key; while it is null, clicks are dropped.
	 */
	private KeyboardEventListener mActionListener;
	/**
	 * Left margin in raw pixels, not dp, placed before every key except the first in each row.
	 */
	private int mKeyGap = 1;

	private Context mContext;

	/**
	 * Pixel gap used both as the bottom margin of rows 1 to 3 and as the top padding of the outer
	 * row; it is static, so all instances share it.
	 */
	private static int mLineLayoutPadding = 1;
	
	/**
	 * Index i holds the character code of digit i. For example, index 7 holds 55, which initKey
	 * turns back into the label "7".
	 */
	private int[] mASCIITagValue = new int[]{'0','1','2','3','4','5','6','7','8','9'};//键盘ASCII码tag值集合
	
	/**
	 * Built with the no-argument constructor, so it is bound to the looper of the thread that
	 * constructs the keyboard; updateAddOrSubtract posts through it from the scheduler thread.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
		};
	};
	
	/**
	 * The whole view tree is built here, so getView, show and hide can rely on mRootLayout once
	 * the constructor returns.
	 */
	public TFDigitalNumberKeyboard(Context context) {
		mContext = context;
		init();
	}

	/**
	 * Weights are 4, 4, 4 and 3, for a total of 15. Each digit therefore gets 4/15 of the width
	 * left after the gaps, and delete gets 3/15.
	 */
	private void createLine1Layout() {
		mNumLine1Layout = new LinearLayout(mContext);
		mNumLine1Layout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		mNumLine1Layout.setOrientation(LinearLayout.HORIZONTAL);

		LinearLayout.LayoutParams key1ALParam = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.MATCH_PARENT);
		key1ALParam.weight = 4f;

		digit1Key = new RoundedCornerTextView(mContext);
		digit2Key = new RoundedCornerTextView(mContext);
		digit3Key = new RoundedCornerTextView(mContext);
		mDelete = new RoundedCornerImageView(mContext);
		// The first key has no left margin so the row starts flush. Keys 2 and 3 share one params
		// object, so changing keyBLParam changes both.
		digit1Key.setLayoutParams(key1ALParam);

		LinearLayout.LayoutParams keyBLParam = new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.MATCH_PARENT);
		keyBLParam.weight = 4f;
		keyBLParam.leftMargin = mKeyGap;
		digit2Key.setLayoutParams(keyBLParam);
		digit3Key.setLayoutParams(keyBLParam);

		LinearLayout.LayoutParams keyCLParam = new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.MATCH_PARENT);
		keyCLParam.weight = 3f;
		keyCLParam.leftMargin = mKeyGap;
		mDelete.setLayoutParams(keyCLParam);

		mNumLine1Layout.addView(digit1Key);
		mNumLine1Layout.addView(digit2Key);
		mNumLine1Layout.addView(digit3Key);
		mNumLine1Layout.addView(mDelete);
	}

	/**
	 * Same 4-4-4-3 split as row 1, with clear in the narrow fourth column.
	 */
	private void createLine2Layout() {
		mNumLine2Layout = new LinearLayout(mContext);
		mNumLine2Layout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		mNumLine2Layout.setOrientation(LinearLayout.HORIZONTAL);

		LinearLayout.LayoutParams key2ALParam = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.MATCH_PARENT);
		key2ALParam.weight = 4f;

		digit4Key = new RoundedCornerTextView(mContext);
		digit5Key = new RoundedCornerTextView(mContext);
		digit6Key = new RoundedCornerTextView(mContext);
		mClear = new RoundedCornerTextView(mContext);
		digit4Key.setLayoutParams(key2ALParam);

		LinearLayout.LayoutParams key2BLParam = new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.MATCH_PARENT);
		key2BLParam.weight = 4f;
		key2BLParam.leftMargin = mKeyGap;
		digit5Key.setLayoutParams(key2BLParam);
		digit6Key.setLayoutParams(key2BLParam);

		LinearLayout.LayoutParams clearParam = new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.MATCH_PARENT);
		clearParam.weight = 3f;
		clearParam.leftMargin = mKeyGap;
		mClear.setLayoutParams(clearParam);

		mNumLine2Layout.addView(digit4Key);
		mNumLine2Layout.addView(digit5Key);
		mNumLine2Layout.addView(digit6Key);
		mNumLine2Layout.addView(mClear);
	}

	/**
	 * Same 4-4-4-3 split as row 1, with hide in the narrow fourth column.
	 */
	private void createLine3Layout() {
		mNumLine3Layout = new LinearLayout(mContext);
		mNumLine3Layout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		mNumLine3Layout.setOrientation(LinearLayout.HORIZONTAL);

		LinearLayout.LayoutParams  key3ALParam= new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.MATCH_PARENT);
		key3ALParam.weight = 4f;

		digit7Key = new RoundedCornerTextView(mContext);
		digit8Key = new RoundedCornerTextView(mContext);
		digit9Key = new RoundedCornerTextView(mContext);
		mHide = new RoundedCornerTextView(mContext);
		digit7Key.setLayoutParams(key3ALParam);

		LinearLayout.LayoutParams key3BLParam = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.MATCH_PARENT);
		key3BLParam.weight = 4f;
		key3BLParam.leftMargin = mKeyGap;
		digit8Key.setLayoutParams(key3BLParam);
		digit9Key.setLayoutParams(key3BLParam);

		LinearLayout.LayoutParams key3CLParam = new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.MATCH_PARENT);
		key3CLParam.weight = 3f;
		key3CLParam.leftMargin = mKeyGap;
		mHide.setLayoutParams(key3CLParam);

		mNumLine3Layout.addView(digit7Key);
		mNumLine3Layout.addView(digit8Key);
		mNumLine3Layout.addView(digit9Key);
		mNumLine3Layout.addView(mHide);
	}

	/**
	 * Only three keys with weights 4, 4 and 7, which also sum to 15, so confirm spans roughly the
	 * digit-3 column plus the function column above it (4 + 3).
	 */
	private void createLine4Layout() {
		mNumLine4Layout = new LinearLayout(mContext);
		mNumLine4Layout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		mNumLine4Layout.setOrientation(LinearLayout.HORIZONTAL);

		LinearLayout.LayoutParams key4ALParam = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.MATCH_PARENT);
		key4ALParam.weight = 4f;

		doubleZeroKey = new RoundedCornerTextView(mContext);
		digit0Key = new RoundedCornerTextView(mContext);
		mConfirm = new RoundedCornerTextView(mContext);
		doubleZeroKey.setLayoutParams(key4ALParam);

		LinearLayout.LayoutParams key4BLParam = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.MATCH_PARENT);
		key4BLParam.weight = 4f;
		key4BLParam.leftMargin = mKeyGap;
		digit0Key.setLayoutParams(key4BLParam);

		LinearLayout.LayoutParams key4CLParam = new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.MATCH_PARENT);
		key4CLParam.weight = 7f;// 数字键盘的确认按钮是其他默认行两个的总和
		key4CLParam.leftMargin = mKeyGap;
		mConfirm.setLayoutParams(key4CLParam);

		mNumLine4Layout.addView(doubleZeroKey);
		mNumLine4Layout.addView(digit0Key);
		mNumLine4Layout.addView(mConfirm);
	}
	
	/**
	 * Truncates the converted value toward zero when casting to int, so a result of 2.6 px becomes
	 * 2.
	 */
	private int dp2Px(int dp){
		return (int) ScreenUtil.dpToPx(mContext, dp);
	}

	/**
	 * Order matters. The rows must exist before layout() adds them, and tags must be set before
	 * setListenersAndOthers, because initKey and initImageKey read each tag and a null tag would
	 * throw there.
	 */
	private void init() {
		createLine1Layout();
		createLine2Layout();
		createLine3Layout();
		createLine4Layout();

		layout();
		initDefaultTagValue();
		setListenersAndOthers(mRootLayout);
	}
	
	/**
	 * 给键盘上的各个按钮初始化默认tag值<br/>
	 */
	private void initDefaultTagValue(){
		
		// Digit tags are character codes 48 to 57; onClick forwards these values unchanged.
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

		// The platform delete constant is what initImageKey compares against to give this key its
		// image and its long-press handling.
		mDelete.setTag(Keyboard.KEYCODE_DELETE);
		mClear.setTag(-2);// 清空
		mHide.setTag(-4);// 隐藏
		// The 00 key gets a negative code rather than character codes, so the listener receives
		// -27 for it, not two '0' codes.
		doubleZeroKey.setTag(-27);// 00
		mConfirm.setTag(-3);// 确认
	}

	/**
	 * 初始化图片类型键盘
	 */
	private void initImageKey(RoundedCornerImageView imgKey) {
		// The cast assumes an Integer tag. Of the codes set in this class, only the delete code
		// matches a branch below.
		int emojiAscii = (Integer) imgKey.getTag();
		imgKey.setBackgroundColor(sColorFuncKeyDefaultBg);
		imgKey.setScaleType(ScaleType.CENTER_INSIDE);
		imgKey.setLongClickable(true);// 将按键的长按事件设置为true
		if (Keyboard.KEYCODE_DELETE == emojiAscii) {
			int idPicDelete = ResourceUtil.getResourceID(mContext, "drawable",
					sResNameDelete);
			imgKey.setImageResource(idPicDelete);
			// Returning false lets the view's normal click and long-click detection run. This
			// listener only ends, on UP or CANCEL, the repeat that onLongClick started.
			imgKey.setOnTouchListener(new OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_UP
							|| event.getAction() == MotionEvent.ACTION_CANCEL) {
						stopAddOrSubtract();
					}
					return false;
				}
			});
			imgKey.setOnClickListener(this);
			imgKey.setOnLongClickListener(this);// 设置长按监听事件
		} else if (-19 == emojiAscii) {// shift
			int idPicShift = ResourceUtil.getResourceID(mContext, "drawable",
					sResNameShiftFullKeyboard);
			imgKey.setImageResource(idPicShift);
			imgKey.setOnTouchListener(new OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return false;
				}
			});
		}
	}

	/**
	 * initialize keys for keyboard
	 */
	private void initKey(View view) {
		// Every text key goes through here from the tree walk; the cast relies on
		// setListenersAndOthers passing only RoundedCornerTextView children.
		RoundedCornerTextView roundedCornerTextView = (RoundedCornerTextView) view;
		roundedCornerTextView.setGravity(Gravity.CENTER);
		roundedCornerTextView.setTextSize(20f);
		roundedCornerTextView.setTextColor(sColorDefaultFont);
		// Applies the unpressed colours. The confirm case later overrides the text colour with
		// white.
		setKeyBackgroundAndFontColor(roundedCornerTextView, false);
		// The tag is parsed from its string form, so any tag whose toString is a decimal integer
		// works here.
		int ascii = Integer.valueOf(roundedCornerTextView.getTag().toString());
		roundedCornerTextView.setLongClickable(true);// 将按键的长按事件设置为true
		roundedCornerTextView.setOnClickListener(this);

		roundedCornerTextView.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});
		if (32 == ascii) {// 空格
			roundedCornerTextView.setTextSize(14f);
			roundedCornerTextView.setText("空格");
		} else if (ascii > 0) {
			// Positive tags are shown as their character; tag 53 gives (char) 53, which is "5".
			roundedCornerTextView.setText(String.valueOf((char) ascii));
		} else {
			if (-2 == ascii) {
				roundedCornerTextView.setTextSize(14f);
				roundedCornerTextView.setText("清空");
			} else if (-4 == ascii) {
				roundedCornerTextView.setTextSize(14f);
				roundedCornerTextView.setText("隐藏");
			} else if (-3 == ascii) {
				// White text sits on the blue confirm background that setKeyBackgroundAndFontColor
				// gives code -3.
				roundedCornerTextView.setTextColor(0xffffffff);
				roundedCornerTextView.setTextSize(14f);
				roundedCornerTextView.setText("确认");
			} else if (-27 == ascii) {
				roundedCornerTextView.setText("00");
			}
		}
	}

	/**
	 * The root height is KeyboardManager.KEYBOARD_HEIGHT dp converted to pixels, and the rows
	 * share that height.
	 */
	private void layout() {
		/* Initialize for root layout */
		mRootLayout = new LinearLayout(mContext);
		mRootLayout.setOrientation(LinearLayout.VERTICAL);
		mRootLayout.setBackgroundColor(sColorKeyboardBg);
		LinearLayout.LayoutParams keyboardParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, (int) ScreenUtil.dpToPx(mContext,
						KeyboardManager.KEYBOARD_HEIGHT));
		mRootLayout.setLayoutParams(keyboardParams);

		LinearLayout merged1;

		/* Vertical layout holding the four number key lines */
		LinearLayout tempMergeNumKeyLayout = new LinearLayout(mContext);
		tempMergeNumKeyLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		tempMergeNumKeyLayout.setOrientation(LinearLayout.VERTICAL);

		// Height 0 with weight 1 gives each of the four rows an equal share of the column height
		// after margins.
		LinearLayout.LayoutParams mergeNumKeyLinesLLParam = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 0);
		mergeNumKeyLinesLLParam.weight = 1f;
		mergeNumKeyLinesLLParam.bottomMargin = mLineLayoutPadding;

		tempMergeNumKeyLayout.addView(mNumLine1Layout, mergeNumKeyLinesLLParam);
		tempMergeNumKeyLayout.addView(mNumLine2Layout, mergeNumKeyLinesLLParam);
		tempMergeNumKeyLayout.addView(mNumLine3Layout, mergeNumKeyLinesLLParam);

		// A fresh params object is needed here. Reusing the earlier one would also put the bottom
		// margin under row 4, and changing the shared object would alter rows 1 to 3.
		mergeNumKeyLinesLLParam = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 0);
		mergeNumKeyLinesLLParam.weight = 1f;
		tempMergeNumKeyLayout.addView(mNumLine4Layout, mergeNumKeyLinesLLParam);

		/* Setup for merged.Line */
		LinearLayout.LayoutParams merged1ALParam = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		merged1 = new LinearLayout(mContext);
		merged1.setLayoutParams(merged1ALParam);
		merged1.setOrientation(LinearLayout.HORIZONTAL);
		// The top padding adds the same one-pixel gap above row 1 that the margins put between the
		// other rows.
		merged1.setPadding(0, mLineLayoutPadding, 0, 0);
		LinearLayout.LayoutParams mergeALParam1 = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.MATCH_PARENT);
		// The column is the only child of merged1, so it takes the full width whatever its weight.
		mergeALParam1.weight = 4f;
		merged1.addView(tempMergeNumKeyLayout, mergeALParam1);// 数字键盘占4的权重

		mRootLayout.addView(merged1);// 添加到父布局中
	}

	/** Set key background and set key font color */
	private void setKeyBackgroundAndFontColor(
			RoundedCornerTextView roundedCornerTextView, boolean isKeyPressed) {
		// The cast assumes an Integer tag, which initDefaultTagValue provides for every text key.
		int mKeyCode = (Integer) roundedCornerTextView.getTag();
		// Pressed state: confirm keeps its blue background with a half-transparent foreground, and
		// every other key gets the selected function background.
		if (isKeyPressed) {
			if (-3 == mKeyCode) {
				roundedCornerTextView.setRoundedCornerBgColor(0xff4a90e2);
				roundedCornerTextView.setRoundedCornerFgColor(0x7f4a90e2);
			} else {
				roundedCornerTextView.setRoundedCornerBgColor(sColorFuncKeySelectedBg);
			}
		} else {
			// Unpressed trace: -3 becomes blue, and -2 and -4 get the function background. -27
			// skips the inner block and falls through to the default key background, so 00 looks
			// like a digit.
			if (mKeyCode < 0) {
				if (-3 == mKeyCode) {
					roundedCornerTextView
							.setRoundedCornerBgColor(0xff4a90e2);
					// The foreground here has alpha 0, so it is fully transparent, whereas the
					// pressed state uses alpha 0x7f.
					roundedCornerTextView.setRoundedCornerFgColor(0x4a90e2);
					return;
				} else {
					if (-27 != mKeyCode) {
						roundedCornerTextView
								.setRoundedCornerBgColor(sColorFuncKeyDefaultBg);
						roundedCornerTextView.setTextColor(sColorDefaultFont);
						return;
					} // FIXME 此处可优化
				}
			} else if (-26 == mKeyCode) {
				roundedCornerTextView.setRoundedCornerBgColor(sColorFuncKeyDefaultBg);
				roundedCornerTextView.setTextColor(sColorDefaultFont);
				return;
			}
			roundedCornerTextView.setRoundedCornerBgColor(sColorKeyDefaultBg);
			roundedCornerTextView.setTextColor(sColorDefaultFont);
		}
	}

	/**
	 * find keys recursively and initialize each of them
	 */
	private void setListenersAndOthers(ViewGroup viewGroup) {
		// Walks the tree depth-first and dispatches each leaf by its view type; children of any
		// other type are skipped.
		for (int i = 0; i < viewGroup.getChildCount(); i++) {
			View child = viewGroup.getChildAt(i);
			if (child instanceof ViewGroup)
				setListenersAndOthers((ViewGroup) child);
			else if (child instanceof RoundedCornerTextView) {
				RoundedCornerTextView roundedCornerTextView = (RoundedCornerTextView) child;
				initKey(roundedCornerTextView);
			} else if (child instanceof RoundedCornerImageView) {
				RoundedCornerImageView imageView = (RoundedCornerImageView) child;
				initImageKey(imageView);
			}
		}
	}

	/**
	 * 停止自动增减功能
	 */
	private void stopAddOrSubtract(){
		// Clearing the field after shutdownNow makes repeated calls, from the touch listener and
		// from updateAddOrSubtract, do nothing after the first.
		Log.d("stopAddOrSubtract 4");
		if (scheduledExecutor != null) {
			scheduledExecutor.shutdownNow();
			scheduledExecutor = null;
		}
	}

	/**
	 * 开始自动增减功能
	 */
	private void updateAddOrSubtract(final int tag){
		// The previous executor is stopped first, so at most one repeat schedule runs at a time.
		Log.d("onLongClick 2 tag = "+tag);
		stopAddOrSubtract();
		scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
		// The initial delay is 0, so the first run happens at once. Each later run starts 80 ms
		// after the previous one finishes.
		scheduledExecutor.scheduleWithFixedDelay(new Runnable() {
			@Override
			public void run() {
				// Scheduler runs happen on the executor's thread; posting moves the body onto the
				// handler's looper thread.
				handler.post(new Runnable() {
					@Override
					public void run() {
						Log.d("updateAddOrSubtract 2");
					}
				});
			}
		}, 0, 80, TimeUnit.MILLISECONDS);
	}

	protected View getView() {
		return mRootLayout;
	}

	/**
	 * GONE also frees the keyboard's layout space, unlike INVISIBLE.
	 */
	public void hide() {
		mRootLayout.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		// The cast requires an Integer tag, which every key gets from initDefaultTagValue.
		if(v.getTag() != null){
			int ascii = (Integer) v.getTag();
			if(null != mActionListener){
				mActionListener.onKeyEvent(ascii);
			}
		}
	}

	@Override
	public boolean onLongClick(View v) {
		// Only the delete key registers this listener, in initImageKey.
		if (v == null) {
			return false;
		}
		int ascii = (Integer) v.getTag();
		Log.d("onLongClick 1 ascii = "+ascii);
		updateAddOrSubtract(ascii);
		// Returning true consumes the long press, so no click is also delivered when the finger
		// lifts.
		return true;
	}

	/**
	 * set an action listener for keyboard
	 */
	public void setOnKeyboardActionListener(KeyboardEventListener actionListener) {
		mActionListener = actionListener;
	}

	/**
	 * Re-walks the tree so every key re-reads the colour fields after super.setTheme. This also
	 * reinstalls the listeners, which replace the previous ones.
	 */
	@Override
	public void setTheme(short theme) {
		super.setTheme(theme);
		setListenersAndOthers(mRootLayout);
	}

	/**
	 * Restores the visibility that hide removes.
	 */
	public void show() {
		mRootLayout.setVisibility(View.VISIBLE);
	}
}
