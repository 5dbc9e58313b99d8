/*
 * Builds an alphabet keyboard from rows of rounded-corner key views. The constructor converts dp
 * sizes to pixels and divides the screen width into ten key slots. It then gets the window
 * service, runs the row builders, layout, tagging and listener setup in that order, and prepares a
 * full-size key preview view. Colors and resource names come from the shared static state in
 * IOSBaseKeyboard, and setTheme refreshes that state before calling doShift on the shift key.
 */
package com.android.jalvirex.framework.keyboard;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.android.jalvirex.framework.util.ResourceUtil;
import com.android.jalvirex.framework.util.ScreenUtil;
import com.android.jalvirex.framework.view.IOSRoundedCornerImageView;
import com.android.jalvirex.framework.view.IOSRoundedCornerTextView;
import com.edog.ELibrary;

import java.util.concurrent.ScheduledExecutorService;

public class IOSAlphabetKeyboard extends IOSBaseKeyboard implements View.OnClickListener, View.OnLongClickListener {

	static {
		ELibrary.getLibrary().i1("MjUy");
	}

	/**
	 * The key margin and the row spacing are given in dp and converted to pixels once, in the
	 * constructor.
	 */
	private static final int LENGTH_KEY_MARGIN = 2;
	private static final int LENGTH_LINE_SPACING = 8;

	private LinearLayout mRootLayout;
	private RelativeLayout mHintLayout;
	private LinearLayout mLine1Layout;
	private LinearLayout mLine2Layout;
	private LinearLayout mLine3Layout;
	private LinearLayout mLine4Layout;
	private WindowManager mWindowManager;
	private int mKeyLeftRightMargin;
	private int mLineSpacing;
	/**
	 * The pixel width of one key in a ten-key row, fixed at construction; it does not change if
	 * the screen width changes later.
	 */
	private int mKeyWidth;

	private IOSRoundedCornerTextView mQ;
	private IOSRoundedCornerTextView mW;
	private IOSRoundedCornerTextView mE;
	private IOSRoundedCornerTextView mR;
	private IOSRoundedCornerTextView mT;
	private IOSRoundedCornerTextView mY;
	private IOSRoundedCornerTextView mU;
	private IOSRoundedCornerTextView mI;
	private IOSRoundedCornerTextView mO;
	private IOSRoundedCornerTextView mP;

	private IOSRoundedCornerTextView mA;
	private IOSRoundedCornerTextView mS;
	private IOSRoundedCornerTextView mD;
	private IOSRoundedCornerTextView mF;
	private IOSRoundedCornerTextView mG;
	private IOSRoundedCornerTextView mH;
	private IOSRoundedCornerTextView mJ;
	private IOSRoundedCornerTextView mK;
	private IOSRoundedCornerTextView mL;

	private IOSRoundedCornerImageView mShift;
	private IOSRoundedCornerTextView mZ;
	private IOSRoundedCornerTextView mX;
	private IOSRoundedCornerTextView mC;
	private IOSRoundedCornerTextView mV;
	private IOSRoundedCornerTextView mB;
	private IOSRoundedCornerTextView mN;
	private IOSRoundedCornerTextView mM;
	private IOSRoundedCornerImageView mDelete;

	private IOSRoundedCornerTextView m123;
	private IOSRoundedCornerTextView mSpace;
	private IOSRoundedCornerTextView mConfirm;

	private IOSRoundedCornerImageView mDigital;

	/**
	 * The keyboard starts in lower case.
	 */
	private boolean mIsLowerCase = true;
	private boolean mIsKeyPreviewAddedToWindow;

	private IOSKeyInputPreviewView mPreviewView;
	private Context mContext;
	private KeyboardEventListener mActionListener;
	/**
	 * The no-argument Handler binds to the Looper of the thread that runs the constructor, so the
	 * keyboard must be built on a thread that has one (normally the UI thread); otherwise
	 * construction throws.
	 */
	private Handler handler = new Handler(){
		static {
			ELibrary.getLibrary().i1("MjQ2");
		}

		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
			// WHAT_REMOVE_VIEW comes from IOSBaseKeyboard; any other message code matches no case
			// and is ignored.
			case WHAT_REMOVE_VIEW:
				break;
			}
		}
	};
	public IOSAlphabetKeyboard(Context context) {
		mContext = context;
		mKeyLeftRightMargin = dp2Px(LENGTH_KEY_MARGIN);
		mLineSpacing = dp2Px(LENGTH_LINE_SPACING);
		// 10 keys per line, each with a margin on both sides; kept as float so small margins are not truncated
		int tempDpToPxInt;
		float tempMargins = ScreenUtil.dpToPx(mContext, LENGTH_KEY_MARGIN) * 20.0F;
		// Example: with a margin of m pixels the width is (screenWidth - 20m) / 10, so a 1080 px
		// screen and m = 6 give (1080 - 120) / 10 = 96; the int cast drops any fraction.
		tempDpToPxInt = (int) ((ScreenUtil.getScreenWidth(context) - tempMargins) / 10.0F);
		mKeyWidth = tempDpToPxInt;
		// Both branches ask the same context object for the window service; the Activity branch
		// only casts the context before the call.
		if (mContext instanceof Activity) {
			mWindowManager = (WindowManager) ((Activity) mContext).getSystemService(Context.WINDOW_SERVICE);
		} else {
			mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		}

		// During construction the row builders, layout(), initTagValue() and
		// setListenersAndOthers() run in this fixed order.
		createLine0Layout();
		createLine1Layout();
		createLine2Layout();
		createLine3Layout();
		createLine4Layout();

		layout();


		initTagValue();

		setListenersAndOthers(mRootLayout);

		// The preview view fills its parent and gets its background by resource name.
		// getResKeyPreviewBg always returns the light name, so this background does not follow the
		// theme.
		mPreviewView = new IOSKeyInputPreviewView(mContext);
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
		mPreviewView.setLayoutParams(lp);
		mPreviewView.setBackgroundResource(ResourceUtil.getResourceID(mContext, DRAWABLE, getResKeyPreviewBg()));
	}

	public void show() {

	}

	public void hide() {
	}

	protected View getView() {
		return mRootLayout;
	}

	/**
	 * Each call replaces the previous listener, and passing null leaves the keyboard with none.
	 */
	public void setOnKeyboardActionListener(KeyboardEventListener listener) {
		mActionListener = listener;
	}

	private int dp2Px(int length){
		return 0;
	}

	private void stopAddOrSubtract() {

    }

    private void updateAddOrSubtract(int viewId) {

    }

	private void setListenersAndOthers(ViewGroup keyboardTarget) {

	}


	@Override
	public void onClick(View v) {

	}

	@Override
	public boolean onLongClick(View v) {
		return false;
	}

	private void setKeyBackgroundAndFontColor(IOSRoundedCornerTextView alphabetKey, boolean isOn) {

	}



	private void removeKeyPreview() {

	}

	private void doShift(View v) {

	}


	@Override
	public void setTheme(short theme) {
		// The superclass call runs first, so the shared static colors and resource names are
		// refreshed before doShift(mShift) runs.
		super.setTheme(theme);

		doShift(mShift);
	}


	private ScheduledExecutorService scheduledExecutor;

	private void initKey(View view) {

	}

	private void initImageKey(IOSRoundedCornerImageView view) {

	}


	private void initTagValue() {

	}

	private void layout() {

	}

	private void dismissKeyPreview() {

	}

	private void shift(ViewGroup rootLayout) {

	}

	private void showKeyPreview(View view, int keyviewId) {

	}

	private void createLine0Layout() {

	}

	private void createLine1Layout() {

	}

	private void createLine2Layout() {

	}

	private void createLine3Layout() {

	}

	private void createLine4Layout() {

	}
}
