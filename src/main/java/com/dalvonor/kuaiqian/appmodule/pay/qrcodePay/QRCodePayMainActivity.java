/*
 * Shows a payment code as grouped text, a Code 128 barcode and a QR image. Both images come from
 * renderCode inside ChainTask steps. The PaymentPollingPresenter created in initData drives the
 * refresh and order queries: onResume calls queryOrder and starts a one-minute Timer, and
 * onDestroy stops polling and the countdown Timer. EnlargeAnimator zooms the QR image over a mask
 * and back. Choosing a pay channel first checks real-name status and the pay password, and
 * showPayResult passes the outcome to QRCodePayFinishedActivity and closes this screen.
 */
package com.dalvonor.kuaiqian.appmodule.pay.qrcodePay;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.appmodule.pay.defaultpayment.DefaultPaymentActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set.EntryPayPasswordActivity;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM143;
import com.dalvonor.kuaiqian.framework.business.ui.DialogHelper;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.stat.StatAgent;
import com.dalvonor.kuaiqian.framework.core.task.ChainTask;
import com.dalvonor.kuaiqian.framework.core.task.TaskStep;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.a.ScreenUtils;
import com.dalvonor.kuaiqian.framework.widget.view.TextLinkSpan;
import com.dalvonor.kuaiqian.framework.widget.view.TextStyler;
import com.edog.ELibrary;

import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QRCodePayMainActivity extends BaseToolBarActivity implements View.OnClickListener, QrCodePayContract.QrCodePayView, TextLinkSpan.SpanClickListener {

    private static final String TAG = QRCodePayMainActivity.class.getSimpleName();

    private LinearLayout qrCodeLayout;
    /**
     * Shows the code as spaced text. postDelayed2 also uses it as the view to post on.
     */
    private TextView oneDimenCodeText;
    private TextView refreshText;
    /**
     * The small QR image; tapping it opens the enlarged overlay.
     */
    private ImageView twoDimenImage;
    /**
     * Overlay behind the enlarged image; tapping it starts the close animation.
     */
    private RelativeLayout maskLayout;
    private ImageView enlargedQrImage;
    private LinearLayout payTypeLayout;
    private ImageView payIcon;
    private TextView payNameText;
    private TextView protocolText;
    private static int textLengthLimit = 40;
    private PowerManager.WakeLock wakeLock;
    /**
     * The last content passed to showAuthCode, empty before the first call. The CJK regex runs on
     * this value.
     */
    private String qrCodeText = "";
    /**
     * Side of the square QR bitmap in pixels. iconSize (28% of it) is the barcode height, and
     * enlargedSize (70% of it) sets the scale factor in createScaleAnimation.
     */
    private int qrCodeWidth;
    private int iconSize;
    private int enlargedSize;

    /**
     * Presenter that owns pollTimer and countdownTimer. This activity replaces pollTimer in
     * onResume and cancels the countdown in onDestroy.
     */
    private PaymentPollingPresenter refreshTimer;

    /**
     * Set to false in onPause and back to true in onResume; onSendClicked returns it.
     */
    private boolean resumed = true;

    private EnlargeAnimator enlargeAnimator = new EnlargeAnimator();

    /**
     * Holds the four tweens, which initData builds once, and the on-screen position of the small
     * QR image. Before the tweens start, onClick calls resetLocation, captureLocation and
     * animateQrCode in that order, so each translation begins from a freshly measured position.
     */
    public final class EnlargeAnimator {
        /**
         * x then y of twoDimenImage on the screen, filled in by captureLocation.
         */
        private int[] location = new int[2];

        ScaleAnimation shrinkImage;
        ScaleAnimation enlargeImage;
        AlphaAnimation fadeInMask;
        AlphaAnimation fadeOutMask;

        static {
            ELibrary.getLibrary().i1("OTIy");
        }

        /**
         * The shrink tween keeps the scale at 1, and its end listener hides the overlay. The
         * enlarge tween scales from 1 to qrCodeWidth / enlargedSize. The float cast keeps integer
         * division from truncating this ratio to 1. For example, width 780 and enlargedSize 546
         * give 1.4286.
         */
        private ScaleAnimation createScaleAnimation(boolean shrink) {
            // Computed when the tween is built, so later changes to qrCodeWidth or enlargedSize
            // have no effect on it.
            float to = shrink ? 1.0f : qrCodeWidth / (float)enlargedSize;
            ScaleAnimation animation = new ScaleAnimation(1.0f, to, 1.0f, to);
            animation.setInterpolator(new DecelerateInterpolator());
            // Keeps the final state after the 220 ms run, so the enlarged image stays large until
            // the next tween replaces it.
            animation.setFillAfter(true);
            animation.setDuration(220);
            animation.setAnimationListener(new Animation.AnimationListener() {
                static {
                    ELibrary.getLibrary().i1("OTIx");
                }

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Only the close tween hides the overlay. clearAnimation removes the mask's
                    // filled-after fade-out, which would otherwise leave it at alpha 0.
                    if (shrink) {
                        maskLayout.clearAnimation();
                        maskLayout.setVisibility(View.GONE);
                        enlargedQrImage.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            return animation;
        }

        /**
         * When out is true the tween fades from 1 to 0, otherwise from 0 to 1. It uses the same
         * 220 ms and deceleration as the scale tweens, so the mask and the image change together.
         */
        private static AlphaAnimation createAlphaAnimation(boolean out) {
            AlphaAnimation animation = new AlphaAnimation(out ? 1.0f : 0.0f, out ? 0.0f : 1.0f);
            animation.setInterpolator(new DecelerateInterpolator());
            animation.setFillAfter(true);
            animation.setDuration(220);
            return animation;
        }

        final void resetLocation() {
            location[0] = 0;
            location[1] = 0;
        }

        /**
         * Property animators that run alongside the scale tween. X moves from the captured screen
         * x to the layout's left padding. Y moves from the captured y either to the top padding
         * when shrinking or up by qrCodeWidth * 3 / 16 when enlarging, in integer math. For
         * example, y 600 and width 640 end at 600 - 120 = 480.
         */
        final void animateQrCode(boolean shrink) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(ObjectAnimator.ofFloat(enlargedQrImage, "translationX", (float) location[0], (float) qrCodeLayout.getPaddingLeft()),
                    ObjectAnimator.ofFloat(enlargedQrImage, "translationY", (float) location[1], shrink ? (float) qrCodeLayout
                            .getPaddingTop() : (float) (location[1] - qrCodeWidth * 3 / 16)));
            set.setDuration(220);
            set.setInterpolator(new DecelerateInterpolator());
            set.setTarget(enlargedQrImage);
            set.start();
        }

        /**
         * Fills location with screen coordinates, which include the status bar offset.
         */
        final void captureLocation() {
            twoDimenImage.getLocationOnScreen(location);
        }
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_pay_qrcode_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void initData() {
        setToolbarMode(3);
        showOrHideTitle(R.string.qrcode_main_title);
        setToolbarBg(R.color.transparent);
        setTitleColor(getResources().getColor(R.color.white));
        setWindowIcon(R.drawable.ic_back_press_white);
        findViewById(R.id.v_bottomLine).setVisibility(View.GONE);
        // setStatusBarColor and setNavigationBarColor need API 21, hence the version check. The
        // flags then let the content draw behind both bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // Must exist before onResume, onClick, onActivityResult and onDestroy use it.
        refreshTimer = new PaymentPollingPresenter(this);

        int windowWidth = ScreenUtils.getScreenWidth(this);
        LinearLayout layout = (LinearLayout) findViewById(R.id.rl_QRCode);
        int padding = layout.getPaddingLeft();
        int margin = ((ViewGroup.MarginLayoutParams)layout.getLayoutParams()).leftMargin;
        // Screen width minus five left margins, five left paddings and 20 px. For example, a 1080
        // px screen with margin 32 and padding 24 gives 1080 - 160 - 120 - 20 = 780, so iconSize
        // is 218 and enlargedSize is 546.
        qrCodeWidth = windowWidth - margin * 5 - padding * 5 - 20;
        iconSize = (int) (qrCodeWidth * 0.28f);
        enlargedSize = (int) (qrCodeWidth * 0.7);
        // The scale tweens read qrCodeWidth and enlargedSize when they are built, so these sizes
        // must be set first, as they are in the lines above.
        enlargeAnimator.enlargeImage = enlargeAnimator.createScaleAnimation(false);
        enlargeAnimator.shrinkImage = enlargeAnimator.createScaleAnimation(true);
        enlargeAnimator.fadeInMask = EnlargeAnimator.createAlphaAnimation(false);
        enlargeAnimator.fadeOutMask = EnlargeAnimator.createAlphaAnimation(true);
        // Puts the refresh text and icon in their normal state.
        setPollingEnabled(false);
        refreshTimer.cancelTimers();

        protocolText.setText(Html.fromHtml(getString(R.string.QRcode_B2C_protocol)));
        TextStyler.applyColor(this, protocolText, Color.WHITE);
    }

    @Override
    public final void initViews() {
        // Animates from the current screen brightness toward 0.9 over 2 seconds. onResume also
        // sets 0.9 directly.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(ScreenUtils.getScreenBrightness(this), 0.9F);
        valueAnimator.setDuration(2000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            static {
                ELibrary.getLibrary().i1("OTE3");
            }

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

            }
        });
        valueAnimator.start();
        qrCodeLayout = (LinearLayout) findViewById(R.id.rl_QRCode);
        oneDimenCodeText = (TextView) findViewById(R.id.tv_oneDimenCode);
        twoDimenImage = (ImageView) findViewById(R.id.iv_twoDimenImg);
        refreshText = (TextView) findViewById(R.id.tv_fresh);
        protocolText = (TextView) findViewById(R.id.tv_protocol);
        maskLayout = (RelativeLayout) findViewById(R.id.rl_mask);
        enlargedQrImage = (ImageView) findViewById(R.id.iv_enlargedQr);
        payTypeLayout = (LinearLayout) findViewById(R.id.ll_payType);
        payIcon = (ImageView) findViewById(R.id.iv_icon);
        payNameText = (TextView) findViewById(R.id.tv_payName);
    }

    @Override
    public final void bindListeners() {
        refreshText.setOnClickListener(this);
        oneDimenCodeText.setOnClickListener(this);
        twoDimenImage.setOnClickListener(this);
        maskLayout.setOnClickListener(this);
        payTypeLayout.setOnClickListener(this);
    }

    @Override
    public final void showAuthCode(String qrContent) {
        this.qrCodeText = qrContent;
        if (!TextUtils.isEmpty(qrContent)) {
            // Reveals the code area, the refresh text and the protocol text only while the code
            // area is GONE, which is the case before the first non-empty code.
            if (qrCodeLayout.getVisibility() == View.GONE) {
                qrCodeLayout.setVisibility(View.VISIBLE);
                refreshText.setVisibility(View.VISIBLE);
                protocolText.setVisibility(View.VISIBLE);
            }

            // Splits the code into groups of 4, 4, 4 and 6 characters
            String oneDimenText = qrContent.replaceAll("(.{0,4})(.{0,4})(.{0,4})(.{0,6})", "$1  $2  $3  $4");
            // replaceAll also matches the empty string at the end, which appends six spaces, and
            // trim removes them. For example, "123456789012345678" becomes "1234  5678  9012
            // 345678". A 20-character code starts a second match, so its last two characters join
            // the final group.
            oneDimenCodeText.setText(oneDimenText.trim());
            // Each step keeps its result in its own bitmap field between onStart and onFinish.
            // onFinish leaves the previous image in place when renderCode returned null.
            ChainTask.removeListener(new TaskStep() {
                Bitmap bitmap = null;

                static {
                    ELibrary.getLibrary().i1("OTE5");
                }

                @Override
                public final void onStart() {
                    // the QR code, error level H so the middle stays readable
                    java.util.Hashtable<com.google.zxing.EncodeHintType, Object> hints = new java.util.Hashtable<>();
                    hints.put(com.google.zxing.EncodeHintType.CHARACTER_SET, "utf-8");
                    hints.put(com.google.zxing.EncodeHintType.ERROR_CORRECTION,
                            com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.H);
                    // Width and height are both qrCodeWidth, so the QR bitmap is square.
                    bitmap = renderCode(qrContent, com.google.zxing.BarcodeFormat.QR_CODE, qrCodeWidth, qrCodeWidth, hints);
                }

                @Override
                public final void onFinish() {
                    if (bitmap != null) {
                        twoDimenImage.setImageBitmap(bitmap);
                    }
                }
            });

            // Strips everything but CJK characters and parentheses; the result is not used
            String regex = "[^(\\u4e00-\\u9fa5)]";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(qrCodeText);
            if (m.find()) {
                m.replaceAll("");
            }
            ChainTask.removeListener(new TaskStep() {
                Bitmap bitmap = null;

                static {
                    ELibrary.getLibrary().i1("OTE4");
                }

                @Override
                public final void onStart() {
                    // the barcode (Code 128) above the QR code
                    bitmap = renderCode(qrContent, com.google.zxing.BarcodeFormat.CODE_128, qrCodeWidth, iconSize, null);
                }

                @Override
                public final void onFinish() {
                    // Looked up on each finish rather than in initViews. If the layout has no
                    // iv_oneDimenImg, the view is null and setting the image is skipped.
                    ImageView barcode = (ImageView) findViewById(R.id.iv_oneDimenImg);
                    if (bitmap != null && barcode != null) {
                        barcode.setImageBitmap(bitmap);
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Queries right away on every resume; the Timer below repeats the query.
        refreshTimer.queryOrder();

        // Restarts the one-minute polling timer
        if (refreshTimer.pollTimer != null) {
            // cancel stops the old schedule and purge drops its cancelled tasks, so repeated
            // resumes do not stack timers.
            refreshTimer.pollTimer.cancel();
            refreshTimer.pollTimer.purge();
            refreshTimer.pollTimer = null;
        }
        refreshTimer.pollTimer = new Timer();
        // PollTask is an inner class of the presenter, hence refreshTimer.new. The first run comes
        // after 60 s and then every 60 s, on the Timer's own thread rather than the UI thread.
        refreshTimer.pollTimer.schedule(refreshTimer.new PollTask(), 60000L, 60000L);

        // Brightness is 0.9 while the screen is visible; onPause lowers it to 0.6.
        ScreenUtils.setScreenBrightness(this, 0.9F);
        resumed = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        refreshTimer.stopPolling();
        // The countdown Timer is cancelled here apart from stopPolling, and only when it exists.
        if (refreshTimer.countdownTimer != null) {
            refreshTimer.countdownTimer.cancel();
            refreshTimer.countdownTimer.purge();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        ScreenUtils.setScreenBrightness(this, 0.6F);
        resumed = false;
        try {
            // Checks isHeld first, since releasing a reference-counted wake lock that is not held
            // throws. The catch logs any other failure.
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
        } catch (Exception e) {
            LogUtil2.logThrowable(e);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_fresh:// 刷新
                refreshTimer.queryOrder();
                break;
            case R.id.iv_twoDimenImg:// 放大二维码
                // Copies the small image's current drawable so the overlay shows the same code.
                // The position is then measured before the translation starts.
                enlargedQrImage.setImageDrawable(twoDimenImage.getDrawable());
                enlargeAnimator.resetLocation();
                enlargeAnimator.captureLocation();
                enlargeAnimator.animateQrCode(false);
                maskLayout.setVisibility(View.VISIBLE);
                enlargedQrImage.setVisibility(View.VISIBLE);
                maskLayout.startAnimation(enlargeAnimator.fadeInMask);
                enlargedQrImage.startAnimation(enlargeAnimator.enlargeImage);
                break;
            case R.id.rl_mask:// 收起二维码
                // Ignores taps while the enlarge tween is still running, so a second quick tap
                // cannot start closing halfway through.
                if (enlargedQrImage.getAnimation() == null || enlargedQrImage.getAnimation().hasEnded()) {
                    enlargeAnimator.resetLocation();
                    enlargeAnimator.captureLocation();
                    enlargeAnimator.animateQrCode(true);
                    maskLayout.startAnimation(enlargeAnimator.fadeOutMask);
                    enlargedQrImage.startAnimation(enlargeAnimator.shrinkImage);
                }
                break;
            case R.id.ll_payType:// 支付方式选择
                // The channel list sits behind two checks. Without real-name verification, a
                // notice dialog opens. Without a pay password, the set-password flow starts.
                // Either case returns without opening the list.
                if (!UserSession.getInstance().isRealNameVerified()) {
                    DialogHelper.showNotice(this, true, false, "shimingrukou_bc_paysetting");
                    return;
                }
                if (!UserSession.getInstance().hasPayPassword()) {// 首次使用
                    EntryPayPasswordActivity.launchSetPassword(this, 0, null);
                    return;
                }
                Intent intent = new Intent(QRCodePayMainActivity.this, DefaultPaymentActivity.class);
                // 4113 is the request code that onActivityResult matches for the channel choice.
                startActivityForResult(intent, 4113);
                break;
        }
    }

    @Override
    public final void startPayRequest(PayRequest payRequest) {
        // 4112 is the code onActivityResult checks for the payment screen's result.
        getModuleApi().pay(payRequest, 4112);
    }

    @Override
    public final void showBank(String payIconUrl, String paySchemeName) {
        payTypeLayout.setVisibility(View.VISIBLE);
        payNameText.setText(paySchemeName);
        // A null or empty URL clears the icon, so the previous channel's image does not stay.
        if (!TextUtils.isEmpty(payIconUrl)) {
            ImageUtils.loadImage(payIcon, payIconUrl);
        } else {
            payIcon.setImageDrawable(null);
        }
    }

    @Override
    public final void setPollingEnabled(boolean isExpired) {
        int size = getResources().getDimensionPixelSize(R.dimen.dp_16);
        if (isExpired) {
            refreshText.setText(R.string.QRcode_B2C_refresh_changed);
        } else {
            refreshText.setText(R.string.QRcode_B2C_refresh_nomal);
        }

        Drawable left;
        if (isExpired) {
            left = getResources().getDrawable(R.drawable.ic_refresh_complete);
        } else {
            left = getResources().getDrawable(R.drawable.ic__refresh);
        }
        if (left != null) {
            // setCompoundDrawables draws each drawable within its own bounds, so each icon is
            // first sized to a square of dp_16 pixels.
            left.setBounds(0, 0, size, size);
        }
        refreshText.setCompoundDrawables(left, null, null, null);
        if (isExpired) {
            refreshText.postDelayed(new Runnable() {
                static {
                    ELibrary.getLibrary().i1("OTE2");
                }

                @Override
                public final void run() {
                    refreshText.setText(R.string.QRcode_B2C_refresh_nomal);
                    Drawable drawable = getResources().getDrawable(R.drawable.ic__refresh);
                    assert drawable != null;
                    drawable.setBounds(0, 0, size, size);
                    refreshText.setCompoundDrawables(drawable, null, null, null);
                }
            }, 1000);
        }
    }

    @Override
    public final void postDelayed2(Runnable runnable) {
        // The delay is fixed at 3 s. The runnable is posted through this view's handler, on the UI
        // thread.
        oneDimenCodeText.postDelayed(runnable, 3000L);
    }

    @Override
    public final boolean onSendClicked() {
        // True between onResume and onPause, and also before the first onPause.
        return resumed;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. 4113 calls cancelTimers. 4112 closes this screen when the
        // extras carry payResult true; a missing Intent, missing extras or false keeps it open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 4113://选择支付通道回调
                    refreshTimer.cancelTimers();
                    break;
                case 4112://支付界面回调
                    if (data != null && data.getExtras() != null) {
                        Bundle bundle = data.getExtras();
                        boolean payResult = bundle.getBoolean("payResult", false);
                        if (payResult) {
                            finish();
                            return;
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public final void showPayResult(ResponseM143 response) {
        String rspStatus = response.getStatusSet();
        String payMethod = response.getOptionType();
        String ripAmount = response.getRipAmount();
        String payAmount = response.getAmt();
        // Both amounts go through formatScaled with 2 and 100 before they are shown.
        String formattedFee = AmountFormatter.formatScaled(ripAmount, 2, 100);
        String formattedPayAmount = AmountFormatter.formatScaled(payAmount, 2, 100);
        // The arguments must follow buildArguments' order: option type, status, name, remark,
        // bank, amount, fee, time. Swapping two strings still compiles but puts values in the
        // wrong rows.
        Bundle bundle = QRCodePayFinishedActivity.buildArguments(payMethod,
                rspStatus,
                response.getName(),
                response.getRemark(),
                response.getBankName(),
                formattedPayAmount,
                formattedFee,
                response.getTxnTime());
        Intent intent = new Intent(QRCodePayMainActivity.this, QRCodePayFinishedActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);

        // Sent before finish, once per call of showPayResult.
        StatAgent.sendEvent(this, "bsaoc_zhifuchenggong");

        finish();
    }

    /** Draws a code with zxing in black on transparent; null when it can't be encoded. */
    static Bitmap renderCode(String content, com.google.zxing.BarcodeFormat format, int width, int height,
            java.util.Map<com.google.zxing.EncodeHintType, ?> hints) {
        try {
            // Takes its size from the matrix, which zxing can make larger than requested when the
            // code needs more modules.
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.MultiFormatWriter().encode(content, format,
                    width, height, hints);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    if (matrix.get(x, y)) {
                        // Pixels are stored row by row at index y * w + x. For example, x 3, y 2
                        // in a 100-wide matrix is index 203. Unset entries stay 0, which in
                        // ARGB_8888 is fully transparent.
                        pixels[y * w + x] = 0xff000000;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (Exception e) {
            LogUtil2.logThrowable(e);
            return null;
        }
    }

    @Override
    public final void runOnUi(Runnable runnable) {
        // Lets code on other threads, such as Timer tasks, hand view updates to the main thread.
        runOnUiThread(runnable);
    }

    @Override
    public final void showNoBankError() {
        // Hides the pay-channel row completely instead of showing an error text.
        payTypeLayout.setVisibility(View.GONE);
    }

    @Override
    public final void showError() {
        showToast(getString(R.string.qrcode_code_failed));
    }

    @Override
    public final void hideLoading() {
        dismissProgressPop();
    }

    @Override
    public final void onLinkClicked(String text) {
        // Opens the same fixed agreement page whichever link text was tapped; text is not read.
        WebViewActivity.start(this, "https://www.pay-provider.example/seashell/webapp/agreement/app/qrpay-fukuanmaxuzhi.html");
    }
}
