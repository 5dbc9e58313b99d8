/*
 * Builds an on-screen numeric keypad as a four-row grid of keys: digits, five keys labelled with
 * three-digit codes, delete, ABC, hide and confirm. The constructor runs init, which creates the
 * rows, nests them under a root layout, tags every key with an integer and then walks the view
 * tree to style each key and attach listeners. A click sends the tapped key's tag to the
 * registered KeyboardEventListener. A long press on delete starts a repeating task on a
 * single-thread scheduler, and lifting or cancelling the touch stops it. setTheme repeats the
 * styling walk.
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

import com.android.jalvirex.framework.util.Log;
import com.android.jalvirex.framework.util.ResourceUtil;
import com.android.jalvirex.framework.util.ScreenUtil;
import com.android.jalvirex.framework.view.RoundedCornerImageView;
import com.android.jalvirex.framework.view.RoundedCornerTextView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TFStockKeyboard extends TFBaseKeyboard implements View.OnClickListener,
		View.OnLongClickListener {
	/**
	 * Context that every view is built with; it is set before init runs because every create
	 * method uses it.
	 */
	private Context mContext;
	private LinearLayout mRootLayout;
	private RoundedCornerTextView m1, m2, m3, m4, m5, m6, m7, m8, m9, m0;
	private RoundedCornerTextView m600, m601, m000, m002, m300;
	private RoundedCornerImageView mDelete;
	private RoundedCornerTextView mABC,  mHide, mConfirm;
	private KeyboardEventListener mActionListener;

	/**
	 * Bottom margin in pixels under each of the first three rows. It is also the top padding of
	 * the outer row container.
	 */
	private static int mLineLayoutPadding = 1;
	private LinearLayout mNumLine1Layout, mNumLine2Layout, mNumLine3Layout,
			mNumLine4Layout;
	/**
	 * Left margin in pixels that separates each key from its neighbour on the left. The first key
	 * of a row has no margin.
	 */
	private int mKeyGap = 1;

	/**
	 * Character codes for '0' to '9'. Index n holds the code of digit n, so initKey turns tag 51
	 * into the label "3".
	 */
	private int[] mASCIITagValue = { 48, 49, 50, 51, 52, 53, 54, 55, 56, 57 };

	public TFStockKeyboard(Context context) {
		mContext = context;
		init();
	}

	private void createLine1Layout() {
		// Each create method keeps one LayoutParams object for the first key and shares a second
		// one among the keys that follow. Changing the shared object changes every key that uses
		// it.
		mNumLine1Layout = new LinearLayout(mContext);
		mNumLine1Layout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		mNumLine1Layout.setOrientation(LinearLayout.HORIZONTAL);
		m600 = new RoundedCornerTextView(mContext);
		m1 = new RoundedCornerTextView(mContext);
		m2 = new RoundedCornerTextView(mContext);
		m3 = new RoundedCornerTextView(mContext);
		mDelete = new RoundedCornerImageView(mContext);

		LinearLayout.LayoutParams layoutParam1 = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.MATCH_PARENT);
		layoutParam1.weight = 1;
		m600.setLayoutParams(layoutParam1);

		LinearLayout.LayoutParams layoutParam2 = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.MATCH_PARENT);
		layoutParam2.weight = 1;
		layoutParam2.leftMargin = mKeyGap;

		m1.setLayoutParams(layoutParam2);
		m2.setLayoutParams(layoutParam2);
		m3.setLayoutParams(layoutParam2);
		mDelete.setLayoutParams(layoutParam2);

		mNumLine1Layout.addView(m600);
		mNumLine1Layout.addView(m1);
		mNumLine1Layout.addView(m2);
		mNumLine1Layout.addView(m3);
		mNumLine1Layout.addView(mDelete);
	}

	/**
	 * The same pattern as row 1: a weight-1 first key with no margin, then four weight-1 keys with
	 * the gap.
	 */
	private void createLine2Layout() {
		mNumLine2Layout = new LinearLayout(mContext);
		mNumLine2Layout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		mNumLine2Layout.setOrientation(LinearLayout.HORIZONTAL);
		m601 = new RoundedCornerTextView(mContext);
		m4 = new RoundedCornerTextView(mContext);
		m5 = new RoundedCornerTextView(mContext);
		m6 = new RoundedCornerTextView(mContext);
		m002 = new RoundedCornerTextView(mContext);

		LinearLayout.LayoutParams layoutParam1 = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.MATCH_PARENT);
		layoutParam1.weight = 1;
		m601.setLayoutParams(layoutParam1);

		LinearLayout.LayoutParams layoutParam2 = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.MATCH_PARENT);
		layoutParam2.weight = 1;
		layoutParam2.leftMargin = mKeyGap;

		m4.setLayoutParams(layoutParam2);
		m5.setLayoutParams(layoutParam2);
		m6.setLayoutParams(layoutParam2);
		m002.setLayoutParams(layoutParam2);

		mNumLine2Layout.addView(m601);
		mNumLine2Layout.addView(m4);
		mNumLine2Layout.addView(m5);
		mNumLine2Layout.addView(m6);
		mNumLine2Layout.addView(m002);
	}

	private void createLine3Layout() {
		mNumLine3Layout = new LinearLayout(mContext);
		mNumLine3Layout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		mNumLine3Layout.setOrientation(LinearLayout.HORIZONTAL);
		m000 = new RoundedCornerTextView(mContext);
		m7 = new RoundedCornerTextView(mContext);
		m8 = new RoundedCornerTextView(mContext);
		m9 = new RoundedCornerTextView(mContext);
		m300 = new RoundedCornerTextView(mContext);

		LinearLayout.LayoutParams layoutParam1 = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.MATCH_PARENT);
		layoutParam1.weight = 1;
		m000.setLayoutParams(layoutParam1);

		LinearLayout.LayoutParams layoutParam2 = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.MATCH_PARENT);
		layoutParam2.weight = 1;
		layoutParam2.leftMargin = mKeyGap;

		m7.setLayoutParams(layoutParam2);
		m8.setLayoutParams(layoutParam2);
		m9.setLayoutParams(layoutParam2);
		m300.setLayoutParams(layoutParam2);

		mNumLine3Layout.addView(m000);
		mNumLine3Layout.addView(m7);
		mNumLine3Layout.addView(m8);
		mNumLine3Layout.addView(m9);
		mNumLine3Layout.addView(m300);
	}

	/**
	 * Row 4 has four keys, but the confirm weight of 2 gives a total weight of 5 (1+1+1+2). That
	 * matches the five weight-1 keys of the other rows, so the columns line up.
	 */
	private void createLine4Layout() {
		mNumLine4Layout = new LinearLayout(mContext);
		mNumLine4Layout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		mNumLine4Layout.setOrientation(LinearLayout.HORIZONTAL);
		mABC = new RoundedCornerTextView(mContext);
		mHide = new RoundedCornerTextView(mContext);
		m0 = new RoundedCornerTextView(mContext);
		mConfirm = new RoundedCornerTextView(mContext);

		LinearLayout.LayoutParams layoutParam1 = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.MATCH_PARENT);
		layoutParam1.weight = 1;
		mABC.setLayoutParams(layoutParam1);

		LinearLayout.LayoutParams layoutParam2 = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.MATCH_PARENT);
		layoutParam2.weight = 1;
		layoutParam2.leftMargin = mKeyGap;

		mHide.setLayoutParams(layoutParam2);
		m0.setLayoutParams(layoutParam2);

		// the confirm key is twice as wide as the others
		LinearLayout.LayoutParams layoutParam3 = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.MATCH_PARENT);
		layoutParam3.weight = 2;
		layoutParam3.leftMargin = mKeyGap;
		mConfirm.setLayoutParams(layoutParam3);

		mNumLine4Layout.addView(mABC);
		mNumLine4Layout.addView(mHide);
		mNumLine4Layout.addView(m0);
		mNumLine4Layout.addView(mConfirm);
	}

	/**
	 * Converts dp to pixels and truncates toward zero, so 1.5 px becomes 1.
	 */
	private int dp2Px(int dp) {
		float scale = ScreenUtil.dpToPx(mContext, dp);

		return (int) scale;
	}

	/**
	 * The order matters. layout creates mRootLayout, which the walk starts from. initKey and
	 * initImageKey read each key's tag, so the tags must be set before setListenersAndOthers runs.
	 */
	private void init() {
		createLine1Layout();
		createLine2Layout();
		createLine3Layout();
		createLine4Layout();

		layout();

		// set default ascii
		initDefaultTagValue();

		setListenersAndOthers(mRootLayout);
	}

	/**
	 * Digit keys get positive character codes and every other key gets a negative code. onClick
	 * forwards these values unchanged, so listeners tell keys apart by them.
	 */
	private void initDefaultTagValue() {
		m0.setTag(mASCIITagValue[0]);
		m1.setTag(mASCIITagValue[1]);
		m2.setTag(mASCIITagValue[2]);
		m3.setTag(mASCIITagValue[3]);
		m4.setTag(mASCIITagValue[4]);
		m5.setTag(mASCIITagValue[5]);
		m6.setTag(mASCIITagValue[6]);
		m7.setTag(mASCIITagValue[7]);
		m8.setTag(mASCIITagValue[8]);
		m9.setTag(mASCIITagValue[9]);
		
		// negative tags mark function keys
		m600.setTag(-21);
		m601.setTag(-22);
		m000.setTag(-23);
		m002.setTag(-24);
		m300.setTag(-25);
		
		mABC.setTag(-7);
		mDelete.setTag(-5);
		mHide.setTag(-4);
		mConfirm.setTag(-3);
	}

	/**
	 * Every image key gets the function background and centred scaling. Only the delete key, tag
	 * -5, gets an icon and listeners.
	 */
	private void initImageKey(View view) {
		RoundedCornerImageView key = (RoundedCornerImageView) view;
		int ascii = (Integer) key.getTag();

		key.setBackgroundColor(sColorFuncKeyDefaultBg);

		key.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

		key.setLongClickable(true);

		if (-5 == ascii) {
			key.setImageResource(ResourceUtil.getResourceID(mContext,
					"drawable", sResNameDelete));
			// Ending the touch with ACTION_UP or ACTION_CANCEL stops the repeat that onLongClick
			// started. Returning false leaves the event unconsumed, so click and long-click
			// detection still run.
			key.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View view, MotionEvent event) {
					int action = event.getAction();
					if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
						stopAddOrSubtract();
					}
					return false;
				}
			});
			key.setOnClickListener(this);
			key.setOnLongClickListener(this);
		} 
	}

	/**
	 * The tag is parsed through toString, so it must already be set, or the call fails on null.
	 * Digit labels use size 20, and function labels are reset to 14 below.
	 */
	private void initKey(View view) {
		RoundedCornerTextView key = (RoundedCornerTextView) view;
		key.setGravity(Gravity.CENTER);
		key.setTextSize(20);
		key.setTextColor(sColorDefaultFont);
		setKeyBackgroundAndFontColor(key, false);

		int deco = Integer.valueOf(key.getTag().toString());

		key.setLongClickable(true);
		key.setOnClickListener(this);

		// Returns false, so the listener consumes no touch and normal click handling proceeds. It
		// also replaces any touch listener set on an earlier pass.
		key.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				return false;
			}
		});
		// A positive tag is a character code and becomes its own label. Each negative tag gets its
		// fixed text instead.
		if (deco > 0) {
			key.setText(String.valueOf((char) deco));
		} else if (-21 == deco) {
			key.setTextSize(14);
			key.setText("600");
		} else if (-22 == deco) {
			key.setTextSize(14);
			key.setText("601");
		} else if (-23 == deco) {
			key.setTextSize(14);
			key.setText("000");
		} else if (-24 == deco) {
			key.setTextSize(14);
			key.setText("002");
		} else if (-25 == deco) {
			key.setTextSize(14);
			key.setText("300");
		} else if (-7 == deco) {
			key.setTextSize(14);
			key.setText("ABC");
		}  else if (-4 == deco) {
			key.setTextSize(14);
			key.setText("隐藏");
		} else if (-3 == deco) {
			// The confirm key gets white text. Its background comes from
			// setKeyBackgroundAndFontColor.
			key.setTextColor(Color.WHITE);
			key.setTextSize(14);
			key.setText("确认");
		} 
	}

	/**
	 * The root height is KeyboardManager.KEYBOARD_HEIGHT in dp, converted to pixels. The four rows
	 * split it equally through weight 1 and height 0.
	 */
	private void layout() {
		mRootLayout = new LinearLayout(mContext);
		mRootLayout.setOrientation(LinearLayout.VERTICAL);

		mRootLayout.setBackgroundColor(sColorKeyboardBg);

		mRootLayout
				.setLayoutParams(new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						(int) ScreenUtil.dpToPx(mContext,
								KeyboardManager.KEYBOARD_HEIGHT)));

		LinearLayout mainLinearLayout = new LinearLayout(mContext);
		mainLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		mainLinearLayout.setOrientation(LinearLayout.VERTICAL);

		LinearLayout.LayoutParams LinearParam1 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 0);
		LinearParam1.weight = 1;
		LinearParam1.bottomMargin = mLineLayoutPadding;
		mainLinearLayout.addView(mNumLine1Layout, LinearParam1);

		LinearLayout.LayoutParams LinearParam2 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 0);
		LinearParam2.weight = 1;
		LinearParam2.bottomMargin = mLineLayoutPadding;
		mainLinearLayout.addView(mNumLine2Layout, LinearParam2);
		// Rows 2 and 3 share one LayoutParams object, so they have the same weight and bottom
		// margin.
		mainLinearLayout.addView(mNumLine3Layout, LinearParam2);
		

		LinearLayout.LayoutParams LinearParam4 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 0);
		LinearParam4.weight = 1;
		// The last row gets no bottom margin, so no gap is left under the keyboard.
		mainLinearLayout.addView(mNumLine4Layout, LinearParam4);

		LinearLayout numlayout = new LinearLayout(mContext);
		numlayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		numlayout.setOrientation(LinearLayout.HORIZONTAL);
		numlayout.setPadding(0, mLineLayoutPadding, 0, 0);

		LinearLayout.LayoutParams LinearParam5 = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.MATCH_PARENT);
		LinearParam5.weight = 4;

		// The key grid is the only child of the horizontal container, so its weight of 4 still
		// gives it the full width.
		numlayout.addView(mainLinearLayout, LinearParam5);
		mRootLayout.addView(numlayout);
	}

	/**
	 * When a key is not pressed, confirm (-3) gets its own colours, ABC (-7) gets the function
	 * background, and the other negative tags get the default key background. When a key is
	 * pressed, confirm keeps its own colour pair and every other key gets the selected function
	 * background.
	 */
	private void setKeyBackgroundAndFontColor(RoundedCornerTextView key,
			boolean isPressed) {
		int deco = (Integer) key.getTag();
		if (isPressed) {
			if (-3 == deco) {
				key.setRoundedCornerBgColor(0xFF4A90E2);
				key.setRoundedCornerFgColor(0x7F4A90E2);
			} else {
				key.setRoundedCornerBgColor(sColorFuncKeySelectedBg);
			}

		} else {
			if (deco < 0) {
				if (-3 == deco) {
					key.setRoundedCornerBgColor(0xFF4A90E2);
					key.setRoundedCornerFgColor(0x004A90E2);
				} else if (-7 == deco) {
					key.setRoundedCornerBgColor(sColorFuncKeyDefaultBg);
					key.setTextColor(sColorDefaultFont);
				} else {
					key.setRoundedCornerBgColor(sColorKeyDefaultBg);
					key.setTextColor(sColorDefaultFont);
				}
			} else {
				if (-26 == deco) {
					key.setRoundedCornerBgColor(sColorFuncKeyDefaultBg);
					key.setTextColor(sColorDefaultFont);
				} else {
					key.setRoundedCornerBgColor(sColorKeyDefaultBg);
					key.setTextColor(sColorDefaultFont);
				}

			}
		}
	}

	/**
	 * Walks the view tree depth first. Text keys go to initKey and image keys to initImageKey, and
	 * plain layouts are only descended into.
	 */
	private void setListenersAndOthers(ViewGroup layout) {
		final int childNumber = layout.getChildCount();

		for (int i = 0; i < childNumber; i++) {
			View view = layout.getChildAt(i);

			if (view instanceof ViewGroup) {
				setListenersAndOthers((ViewGroup) view);
			} else if (view instanceof RoundedCornerTextView) {
				initKey(view);
			} else if (view instanceof RoundedCornerImageView) {
				initImageKey(view);
			}
		}
	}

	/**
	 * Delay in milliseconds between the end of one scheduled run and the start of the next.
	 */
	private static final int INTERVAL_TIME = 80;
	private ScheduledExecutorService scheduledExecutor;
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {

		};
	};

	/**
	 * shutdownNow interrupts the running task, and the field is then cleared so the next long
	 * press builds a new executor. When no executor exists, the call does nothing.
	 */
	private void stopAddOrSubtract() {
		Log.d("stopAddOrSubtract 4");
		if (scheduledExecutor != null) {
			scheduledExecutor.shutdownNow();
			scheduledExecutor = null;
			
	
		}
	}
	/**
	 * Stops any earlier executor first, so only one repeating task runs at a time. The first run
	 * starts with no delay.
	 */
	private void updateAddOrSubtract(int tag) {
		Log.d("onLongClick 2 tag = " + tag);
		stopAddOrSubtract();
		scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
		scheduledExecutor.scheduleWithFixedDelay(new Runnable() {
			@Override
			public void run() {
			}
		}, 0, INTERVAL_TIME, TimeUnit.MILLISECONDS);
	}
	/**
	 * Returns the root built by layout, which holds the whole keyboard.
	 */
	protected View getView() {
		return mRootLayout;
	}

	/**
	 * GONE also removes the keyboard's space from the parent layout, which VISIBLE in show
	 * restores.
	 */
	public void hide() {
		mRootLayout.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View view) {
		// The tag is cast to Integer, so only views tagged in initDefaultTagValue reach the
		// listener. Clicks are dropped when no listener is set.
		if (view.getTag() == null) {
			return;
		}

		int tag = (Integer) view.getTag();

		if (mActionListener != null) {
			mActionListener.onKeyEvent(tag);
		}
	}

	@Override
	public boolean onLongClick(View view) {
		if (view == null) {
			return false;
		}

		int tag = (Integer) view.getTag();
		Log.d("onLongClick 1 ascii = " + tag);
		updateAddOrSubtract(tag);
		return true;
	}

	public void setOnKeyboardActionListener(KeyboardEventListener listener) {
		mActionListener = listener;
	}

	/**
	 * Re-runs the styling walk after the base class handles the theme, so each key reads the
	 * sColor values again.
	 */
	@Override
	public void setTheme(short type) {
		super.setTheme(type);

		setListenersAndOthers(mRootLayout);
	}

	public void show() {
		mRootLayout.setVisibility(View.VISIBLE);
	}
}
