/*
 * The screen where the user captures the front and back of an identity card. It implements
 * IdentityCardAuthView for IdentityCardAuthPresenter, which pushes captured front and back
 * bitmaps, progress and completion back into it. It also handles text-link clicks and its own
 * clicks. Capture goes through launchOcrCapture, which starts the OCR CaptureActivity for a result
 * with request code 1001, and that result returns through onActivityResult.
 */
package com.dalvonor.kuaiqian.appmodule.setting.identitycardauth;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.core.util.ResUtil;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.TextLinkSpan;
import com.edog.ELibrary;

import exocr.idcard.CaptureActivity;

public class IdentityCardAuthActivity extends BaseActivity implements View.OnClickListener,
        IdentityCardAuthContract.IdentityCardAuthView, TextLinkSpan.SpanClickListener {

    private int currentSide;

    public IdentityCardAuthActivity() {
        this.currentSide = -1;
    }

    static {
        ELibrary.getLibrary().i1("MTI4NQ==");
    }

    private RelativeLayout frontLayout;
    private RelativeLayout backLayout;
    private ImageView frontPreview;
    private ImageView backPreview;
    private ImageView sideImage;
    private ImageView flagImage;
    private TextView titleText;
    private TextView statusText;
    private TextView hintText;
    private Button confirmButton;
    private ImageView frontImageView;
    private ImportantButton submitButton;
    private IdentityCardAuthPresenter presenter;

    private void setSide(int side) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public final int refreshCards() {
        return 0;
    }

    @Override
    public final String getCardNumber() {
        return null;
    }

    @Override
    public final void finishAuth() {
    }

    @Override
    public final void initData() {
    }

    private void showError(String error) {
    }

    @Override
    public final void initView() {
    }

    /**
     * Receives the CaptureActivity result under request code 1001 when the capture was started
     * from launchOcrCapture.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * A static entry point that takes the Activity to start from, so callers don't need an
     * instance of this screen.
     */
    public static void launch(Activity activity) {
    }

    // Initialises the OCR engine when needed and opens the capture screen for the requested card side
    static void launchOcrCapture(IdentityCardAuthActivity activity, boolean front) {
        // The engine state is checked twice. The first check decides whether to initialise the
        // engine with this activity. The second confirms the initialisation worked, so a failed
        // setup ends in a toast instead of opening the capture screen.
        if (!exocr.exocrengine.a_2.a()) {
            exocr.exocrengine.a_2.a(activity);
        }
        if (!exocr.exocrengine.a_2.a()) {
            // Shows the failure text from resources as a short toast and starts no activity.
            ToastUtil.showShortToast(ResUtil.getString(R.string.invoke_ocr_sdk_failed));
        } else {
            Intent intent = new Intent(activity, CaptureActivity.class);
            // The ShouldFront extra carries the front argument, true or false, to CaptureActivity.
            intent.putExtra("ShouldFront", front);
            // Request code 1001 differs from the 1000 held by IdentityInfoConfirmActivity. The
            // result of this launch reaches onActivityResult with requestCode 1001.
            activity.startActivityForResult(intent, 1001);
        }
    }

    @Override
    protected void onDestroy() {
    }

    @Override
    public final void onLinkClicked(String what) {
    }

    @Override
    public final void showProgress(boolean show) {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public final void showFrontImage(Bitmap bitmap) {
    }

    @Override
    public final void showBackImage(Bitmap bitmap) {
    }

    @Override
    public final void initListener() {
    }
}
