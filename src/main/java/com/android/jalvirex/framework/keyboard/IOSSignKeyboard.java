/*
 * Builds a five-row symbol keyboard in code and routes its keys to shared click and long-click
 * handling. The constructor sizes keys from the screen width, gets the window manager, runs the
 * row builders and layout(), and keeps the 25 symbol codes in a list before renumbering the array.
 * It then attaches listeners from the root layout and creates the preview view. Companion classes
 * use the static access$ bridges for private members. The handler accepts UPDATE_VID messages and,
 * unlike the digital variant, also a KEYBOARD_PREVIEW_TAG message that detaches the preview.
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Desc：自定义符号键盘
 */
public class IOSSignKeyboard extends IOSBaseKeyboard implements
		View.OnClickListener, View.OnLongClickListener {
	/**
	 * Margin in dp on each side of a key; it feeds both mLeftRightMargin and the key-width
	 * formula.
	 */
	private static final int LENGTH_KEY_MARGIN = 2;
	/**
	 * Gap between rows in dp, kept in pixels as mLineSpacing.
	 */
	private static final int LENGTH_LINE_SPACING = 8;
	
	/** 按键容器 */
	private WindowManager mWindowManager;
	/** 按键容器的上下文 */
	private Context mContext;

	/** 布局控件 */
	// 根布局
	private LinearLayout mRootLayout;
	// 提示布局
	private RelativeLayout mHintLayout;
	// 第一行布局
	private LinearLayout mLine1Layout;
	// 第二行布局
	private LinearLayout mLine2Layout;
	// 第三行布局
	private LinearLayout mLine3Layout;
	// 第四行布局
	private LinearLayout mLine4Layout;
	/**
	 * Assigned once, at the end of the constructor, and reused for every preview; removeKeyPreview
	 * detaches it.
	 */
	private IOSKeyInputPreviewView mPreviewView;
	/** 数字键盘监听器 */
	private KeyboardEventListener mActionListener;

	private int mLineSpacing;
	private int mKeyWidth;
	private int mLeftRightMargin;

	private ScheduledExecutorService scheduledExecutor;

	
	/**
	 * 第零行数字按键
	 */
	private IOSRoundedCornerTextView m1, m2, m3, m4, m5, m6, m7, m8, m9, m0;
	/**
	 * 第一行符号按键
	 */
	// . - / :
	private IOSRoundedCornerTextView mDot, mSlash, mHyphen, mColon;
	// ; ( )
	private IOSRoundedCornerTextView mSemicolon, mLRoundBrackets, mRRoundBrackets;
	// $ & @
	private IOSRoundedCornerTextView mDollar, mAmpersand, mAt;
	/**
	 * 第二行符号按键
	 */
	// 确定键
	private IOSRoundedCornerTextView mConfirm;
	// , ? ! '
	private IOSRoundedCornerTextView mComma, mQuestion, mExclamation, mSingleQuote;
	//  " 空格
	private IOSRoundedCornerTextView mDoubleQuotes, mSpace;
	//删除键
	private IOSRoundedCornerImageView mDelete;

	private IOSRoundedCornerTextView mABC;
	private IOSRoundedCornerImageView mDigital;
	private IOSRoundedCornerTextView mShift;

	/**
	 * Symbol codes in key order. They are copied into mASCII2TagValueList, after which
	 * initTagValue replaces each entry with its index.
	 */
	private int[] mASCII2TagValue = { 91, 93, 123, 125, 35, 37, 94, 42, 43, 61,
			95, 92, 124, 126, 60, 62, 165, 0x20ac, 163, 183, 46, 44, 63, 33, 39 };

	/**
	 * After construction, get(i) returns the code originally at index i, e.g. get(0) is 91 and
	 * get(20) is 46.
	 */
	private List<Integer> mASCII2TagValueList = new ArrayList<Integer>();

	/**
	 * 初始化Handler
	 */
	private Handler handler = new Handler() {
		static {
			// Runs once, when the handler's anonymous class is initialized, and passes a fixed
			// string to i1.
			ELibrary.getLibrary().i1("Mjcw");
		}

		// With the no-argument constructor the handler runs on the looper of the thread that built
		// the keyboard.
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case IOSBaseKeyboard.UPDATE_VID:
				updateAddOrSubtract(msg.arg1);
				break;
			
			// Lets the preview be removed by sending a message, including a delayed one, rather
			// than by a direct call.
			case KEYBOARD_PREVIEW_TAG:
				removeKeyPreview();
				break;
				
			default:
				break;
			}
		}
	};

	/** 控制是否已经创建显示PreviewView或添加到WindowManager */
	private boolean mIsKeyPreviewAddedToWindow;

	static {
		// Runs once, before the first keyboard instance is built, and passes a fixed string to i1.
		ELibrary.getLibrary().i1("Mjc1");
	}

	/**
	 * 构造方法
	 * 
	 * @param context
	 */
	public IOSSignKeyboard(Context context) {
		// Must come first, because dp2Px and ScreenUtil both read mContext.
		mContext = context;
		mLeftRightMargin = dp2Px(LENGTH_KEY_MARGIN);
		// The key-width line after this subtracts 20 float margins before dividing by 10, e.g. a
		// width of 720 with dpToPx(2) = 4 gives (720 - 80) / 10 = 64.
		mLineSpacing = dp2Px(LENGTH_LINE_SPACING);
		// 每行10个按键，每个按键左右各留一个边距
		mKeyWidth = (int) ((ScreenUtil.getScreenWidth(mContext) - ScreenUtil
				.dpToPx(mContext, (float) LENGTH_KEY_MARGIN) * 20.0F) / 10.0F);
		// 布局所有按键以及提示，也可以在xml配置文件中编写控件，这里使用代码的形式
		if(mContext instanceof Activity){
			// An Activity answers "window" with the window manager tied to its own window; other
			// contexts use their generic lookup.
			mWindowManager = (WindowManager) ((Activity) mContext)
					.getSystemService("window");
		}else{
			mWindowManager = (WindowManager) mContext
					.getSystemService("window");
		}
		// 布局第一行
		createLine0Layout();
		// 布局第二行
		createLine1Layout();
		// 布局第三行
		createLine2Layout();
		// 布局第四行
		createLine3Layout();
		// 布局第五行
		createLine4Layout();
		// 布局新建的控件
		layout();

		// The order matters: copying after initTagValue would fill the list with 0 to 24 instead
		// of the symbol codes.
		for (int i = 0; i < mASCII2TagValue.length; i++) {
			mASCII2TagValueList.add(mASCII2TagValue[i]);
		}

		initTagValue();

		// 设置所有监听器，以及其他一些信息，如按键索引等信息
		// 所有的逻辑都在这里实现，当然，也有单独实现，这里为了方便修改，只在
		// 这里实现，当然，也可以在其它地方实现，通用性程序推荐在这里实现
		setListenersAndOthers(mRootLayout);

		// Created after the listeners are set; it is not attached to a window here.
		mPreviewView = new IOSKeyInputPreviewView(mContext);
		mPreviewView.setLayoutParams(new ViewGroup.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		// The background drawable's name comes from getResKeyPreviewBg and is resolved to an id by
		// ResourceUtil.
		mPreviewView.setBackgroundResource(ResourceUtil.getResourceID(mContext,"drawable",getResKeyPreviewBg()));
	}

	// 供同包的触摸监听器和任务访问私有成员
	static void access$0(IOSSignKeyboard keyboard) {
		// Each bridge only forwards to, or returns, the private member it names.
		keyboard.removeKeyPreview();
	}

	static KeyboardEventListener access$1(IOSSignKeyboard keyboard) {
		return keyboard.mActionListener;
	}

	static Context access$2(IOSSignKeyboard keyboard) {
		return keyboard.mContext;
	}

	static void access$3(IOSSignKeyboard keyboard) {
		keyboard.stopAddOrSubtract();
	}

	static void access$4(IOSSignKeyboard keyboard, IOSRoundedCornerTextView key, boolean flag) {
		keyboard.setKeyBackgroundAndFontColor(key, flag);
	}

	static IOSKeyInputPreviewView access$5(IOSSignKeyboard keyboard) {
		return keyboard.mPreviewView;
	}

	static void access$6(IOSSignKeyboard keyboard, View key, int code) {
		keyboard.showKeyPreview(key, code);
	}

	static void access$7(IOSSignKeyboard keyboard) {
		keyboard.dismissKeyPreview();
	}

	static Handler access$8(IOSSignKeyboard keyboard) {
		// Gives companion classes the handler, so they can send UPDATE_VID or KEYBOARD_PREVIEW_TAG
		// messages.
		return keyboard.handler;
	}

	/**
	 * 布局第一行的14个按键，以及隐藏键盘按钮
	 */
	private void createLine0Layout() {
	}

	/**
	 * 布局第二行的 11个按键
	 */
	private void createLine1Layout() {
	}

	/**
	 * 布局第三行的 11个按键
	 */
	private void createLine2Layout() {
	}

	/**
	 * 布局第四行的 ，？！与 字母区BACKSPACE键的一排线性布局
	 */
	private void createLine3Layout() {
	}

	/**
	 * 布局第五行的ABC空格确定 一排线性布局
	 */
	private void createLine4Layout() {
	}

	/**
	 * 给线性布局里的数字、字母、符号按键，以及隐藏键盘按钮和删除按钮加上点击或者长按监听器， 同时，为相关按键加上索引信息、text 信息
	 * ,由于数字、字母、符号的按键比较复杂，所以数字、字母、符号的按键的监听都在这里统一添加
	 * 
	 * @param vg
	 */
	private void setListenersAndOthers(ViewGroup vg) {
	}

	/**
	 * 初始化Tag值
	 */
	private void initTagValue() {
		// Overwrites each code with its index, e.g. index 17 becomes 17; the list already holds
		// the codes.
		for (int i = 0; i < mASCII2TagValue.length; i++) {
			mASCII2TagValue[i] = i;
		}
	}

	/**
	 * 增加或减小value对应的按键的值
	 * 
	 * @param value
	 */
	private void updateAddOrSubtract(int value) {
	}

	/**
	 * 设置键盘监听器
	 */
	public void setOnKeyboardActionListener(KeyboardEventListener listener) {
	}

	/**
	 * 初始化图片单机按键
	 * 
	 * @param view
	 */
	private void initImageKey(IOSRoundedCornerImageView view) {
	}

	/**
	 * 初始化ClickableKey
	 * 
	 * @param vg
	 */
	private void initKey(View vg) {
	}

	/**
	 * 设置背景以及字体颜色
	 * @param key
	 * @param flag
	 */
	private void setKeyBackgroundAndFontColor(IOSRoundedCornerTextView key, boolean flag) {
	}

	/**
	 * 布局所有新建的控件
	 */
	private void layout() {
	}


	@Override
	public void onClick(View view) {
	}

	@Override
	public boolean onLongClick(View view) {
		// Returning true consumes the long press, so no click follows when the finger lifts.
		return true;
	}

	/**
	 * 停止监听长按事件
	 */
	private void stopAddOrSubtract() {
	}

	/**
	 * 隐藏弹出框
	 */
	private void dismissKeyPreview() {
	}

	/**
	 * 显示弹出框
	 */
	private void showKeyPreview(View key, int code) {
	}

	/**
	 * 移除悬浮窗
	 */
	private void removeKeyPreview() {
		// Only the flag guards removal, since mPreviewView is assigned in the constructor;
		// removeView throws for a view that is not attached, and clearing the flag makes a second
		// call a no-op.
		if (mIsKeyPreviewAddedToWindow) {
			mWindowManager.removeView(mPreviewView);
			mIsKeyPreviewAddedToWindow = false;
		}
	}

	/**
	 * 显示键盘
	 */
	public void show() {
	}

	/**
	 * 隐藏键盘
	 */
	public void hide() {
	}

	@Override
	public void setTheme(short KEY_STYLE) {
	}

	protected View getView() {
		// Exposes mRootLayout to IOSBaseKeyboard as this keyboard's view.
		return mRootLayout;
	}

	private int dp2Px(int dp) {
		// The int cast drops any fraction, e.g. 8 dp at density 1.5 is exactly 12, but 2 dp at
		// 2.625 becomes 5.
		return (int) ScreenUtil.dpToPx(mContext, dp);
	}
}
