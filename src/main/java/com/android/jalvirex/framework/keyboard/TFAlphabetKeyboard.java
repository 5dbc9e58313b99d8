/*
 * Sets up an alphabet keyboard entirely in its constructor: pixel sizes, the window manager and
 * the key-preview view are fixed there, around row-building and setup helpers called in a fixed
 * order. The class listens for clicks and long clicks itself, and nested touch listeners and a
 * Runnable keep a reference back to it. Key views, layouts and preview state are fields shared by
 * these methods.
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

import com.android.jalvirex.framework.util.ResourceUtil;
import com.android.jalvirex.framework.util.ScreenUtil;
import com.android.jalvirex.framework.view.IOSRoundedCornerImageView;
import com.android.jalvirex.framework.view.IOSRoundedCornerTextView;
import com.edog.ELibrary;

import java.util.concurrent.ScheduledExecutorService;

public class TFAlphabetKeyboard extends TFBaseKeyboard implements View.OnClickListener, View.OnLongClickListener {

    static { ELibrary.getLibrary().i1("Mjky"); }

    /**
     * Sizes in dp; the constructor converts each to pixels once through dp2Px and keeps the result
     * in the matching field.
     */
    private static final int LENGTH_KEY_MARGIN = 2;
    private static final int LENGTH_LINE_SPACING = 8;

    private Context mContext;
    private LinearLayout mRootLayout;
    private LinearLayout mLine1Layout;
    private LinearLayout mLine2Layout;
    private LinearLayout mLine3Layout;
    private LinearLayout mLine4Layout;
    private boolean mIsLowerCase = true;
    private int mKeyLeftRightMargin;
    private int mLineSpacing;
    private int mKeyWidth;
    /**
     * One text-view field per letter: ten on this line, nine on the next, and seven beside the
     * confirm key after that. The image keys are declared separately below.
     */
    private IOSRoundedCornerTextView mQ, mW, mE, mR, mT, mY, mU, mI, mO, mP;
    private IOSRoundedCornerTextView mA, mS, mD, mF, mG, mH, mJ, mK, mL;
    private IOSRoundedCornerTextView mConfirm, mZ, mX, mC, mV, mB, mN, mM;
    private IOSRoundedCornerTextView m123, mSpace;
    private IOSRoundedCornerImageView mShift, mDelete, mDigital;
    private KeyboardEventListener mActionListener;
    private boolean mIsKeyPreviewAddedToWindow;
    private IOSKeyInputPreviewView mPreviewView;
    private WindowManager mWindowManager;

    private ScheduledExecutorService scheduledExecutor;

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds the
     * keyboard, so construction must happen on a thread that has one, such as the main thread.
     */
    private Handler handler = new Handler() {
        static {
            ELibrary.getLibrary().i1("Mjg2");
        }

        @Override
        public void handleMessage(Message msg) {

        }
    };

    public TFAlphabetKeyboard(Context context) {
        this.mContext = context;
        this.mKeyLeftRightMargin = dp2Px(LENGTH_KEY_MARGIN);
        this.mLineSpacing = dp2Px(LENGTH_LINE_SPACING);
        // Ten keys share the screen width after twenty 2 dp margins. If dpToPx(2.0F) is 6 on a
        // 1080 px screen, (1080 - 120) / 10 = 96 px, and the int cast drops any fraction.
        this.mKeyWidth = (int) ((ScreenUtil.getScreenWidth(context) - 20 * ScreenUtil.dpToPx(mContext, 2.0F)) / 10.0F);
        // An Activity answers WINDOW_SERVICE with the window manager of its own window; any other
        // context returns its general one.
        if (this.mContext instanceof Activity) {
            this.mWindowManager = (WindowManager) ((Activity) mContext).getSystemService(Context.WINDOW_SERVICE);
        } else {
            this.mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        }
        // Order matters: the rows are created and laid out before tags are set, and
        // setListenersAndOthers receives mRootLayout as it stands at that point.
        this.createLine1Layout();
        this.createLine2Layout();
        this.createLine3Layout();
        this.createLine4Layout();
        this.layout();
        this.initTagValue();
        this.setListenersAndOthers(this.mRootLayout);

        // The preview view is made last, sized to fill its parent, with its background looked up
        // by resource name from getResKeyPreviewBg.
        mPreviewView = new IOSKeyInputPreviewView(mContext);
        mPreviewView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mPreviewView.setBackgroundResource(ResourceUtil.getResourceID(mContext, "drawable", getResKeyPreviewBg()));
    }

    @Override
    public void setTheme(final short st) {

    }

    public void show() {

    }

    public void hide() {
    }

    protected View getView() {
        return null;
    }

    public void setOnKeyboardActionListener(KeyboardEventListener l) {

    }

    private void initTagValue() {

    }

    private void initKey(View keyV) {

    }

    private void initImageKey(IOSRoundedCornerImageView keyV) {

    }

    private void setListenersAndOthers(ViewGroup groupV) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    private void showKeyPreview(View vKey, int id) {

    }

    private void dismissKeyPreview() {
    }

    private void setKeyBackgroundAndFontColor(IOSRoundedCornerTextView keyV, boolean isPress) {

    }

    private int dp2Px(int length) {
        return 0;
    }

    private void layout() {

    }

    private void createLine1Layout() {

    }

    private void createLine2Layout() {

    }

    private void createLine3Layout() {

    }

    private void createLine4Layout() {

    }

    private void removeKeyPreview() {
    }

    private void updateAddOrSubtract(int id) {

    }

    private void stopAddOrSubtract() {
    }

    private void shift(final ViewGroup groupV) {

    }

    private void doShift(final View keyV) {

    }

}
