/*
 * Shows the user's receive-transfer QR code and lets them attach an amount with a reason, or clear
 * it. It also has helpers to render a share card bitmap and to insert an image file into the
 * gallery. onRefresh2 styles the toolbar, loads the QR size, animates the window alpha, creates a
 * TransferAccountPresenter and calls submit(amount, reason). The code comes back through
 * showQrCode, which stores qrContent and runs refreshQr on a ChainTask step. amount and reason are
 * the shared state that updateAmountViews, buildShareBitmap and requestQrCode all read. onClick
 * and onActivityResult are the two places that change them.
 */
package com.dalvonor.kuaiqian.appmodule.pay.transferaccount;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.bill.BillPageActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.permission.PermissionRequests;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.CacheDirs;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.StorageScope;
import com.dalvonor.kuaiqian.framework.business.util.ImageUtils;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;
import com.dalvonor.kuaiqian.framework.business.user.model.UserInfo;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequester;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.dalvonor.kuaiqian.framework.core.task.ChainTask;
import com.dalvonor.kuaiqian.framework.core.task.TaskStep;
import com.dalvonor.kuaiqian.framework.a.AmountFormatter;
import com.dalvonor.kuaiqian.framework.a.ScreenUtils;
import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.edog.ELibrary;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class TransAccountQRActivity extends BaseToolBarActivity implements View.OnClickListener, TransAccContract.SetAmtView {
    private ImageView qrImageView;
    private TextView amountView;
    private TextView reasonView;
    private TextView setAmtView;
    private TextView saveView;
    /**
     * Target QR side in pixels, set in initViews to 55% of the content area's inner width.
     */
    private int qrWidth;
    /**
     * Static, so the value written by loadQrSize is shared by every instance of this activity. 40
     * applies only until loadQrSize first runs.
     */
    private static int qrSize = 40;
    /**
     * An empty string, not null, means no amount is attached. Every check on amount and reason
     * uses TextUtils.isEmpty.
     */
    private String amount = "";
    private String reason = "";
    /**
     * Latest QR payload, set by showQrCode and by a result from TransAccSetAmtActivity.
     */
    private String qrContent = "";
    private TransAccContract.Presenter presenter;
    private PowerManager.WakeLock wakeLock;
    /**
     * Decoded lazily by getHeaderBitmap. refreshQr reloads qrSize while this is still null.
     */
    private Bitmap headerBitmap;
    private ViewGroup shareView;
    private CustomDialog shareDialog;
    /**
     * Locale.US keeps the digits ASCII whatever the device locale. The millisecond field makes
     * names from saves in different milliseconds differ.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US);

    /**
     * Packs the values under the same qr_code, qr_amt and qr_desc keys that onActivityResult reads
     * back. A null stored here is replaced there by the getString default.
     */
    public static Bundle buildArgs(String qrCode, String amt, String desc) {
        Bundle args = new Bundle();
        args.putString("qr_code", qrCode);
        args.putString("qr_amt", amt);
        args.putString("qr_desc", desc);
        return args;
    }

    /**
     * Overwrites the shared qrSize with the dp_25 dimension truncated to whole pixels, e.g. 75 at
     * 3x density. It then hands a TaskStep to ChainTask.removeListener.
     */
    private void loadQrSize() {
        qrSize = getResources().getDimensionPixelOffset(R.dimen.dp_25);
        ChainTask.removeListener(new TaskStep() {
            static {
                ELibrary.getLibrary().i1("OTUy");
            }

            @Override
            public final void onStart() {}
        });
    }

    /**
     * Decodes the raw header drawable and closes the stream in finally, even if decoding throws; a
     * close failure is only logged. It then scales the bitmap to qrSize * 2. Scaling reads qrSize
     * at call time: after loadQrSize at 3x density the target is 150, before it only 80.
     */
    private void loadHeaderBitmap() {
        InputStream in = getResources().openRawResource(R.drawable.ic_scan_qr_head);
        try {
            this.headerBitmap = BitmapFactory.decodeStream(in);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                LogUtil2.logThrowable(e);
            }
        }
        this.headerBitmap = ImageUtils.scaleBitmap(this.headerBitmap, qrSize * 2);
        // runOnUiThread runs the Runnable at once when already on the main thread, otherwise it
        // posts it there.
        runOnUiThread(new Runnable() {
            static {
                ELibrary.getLibrary().i1("OTUz");
            }

            @Override
            public final void run() {}
        });
    }

    /**
     * Synchronized on the activity, so concurrent callers decode the header only once. Later calls
     * return the cached bitmap.
     */
    private synchronized Bitmap getHeaderBitmap() {
        if (this.headerBitmap == null) {
            loadHeaderBitmap();
        }
        return this.headerBitmap;
    }

    private void refreshQr() {
        if (this.headerBitmap == null) {
            loadQrSize();
        }
        // The step carries its own bitmap slot between onStart and onFinish.
        ChainTask.removeListener(new TaskStep() {
            Bitmap bitmap = null;

            static {
                ELibrary.getLibrary().i1("OTU1");
            }

            @Override
            public final void onStart() {}

            @Override
            public final void onFinish() {}
        });
    }

    /**
     * Storage permission goes through PermissionRequests with a requester that supplies
     * checkPermissions and execute callbacks.
     */
    private void requestSavePermission() {
        PermissionRequests.requestStorage(this, new PermissionRequester() {
            static {
                ELibrary.getLibrary().i1("OTU2");
            }

            @Override
            public final PermissionResult checkPermissions(ArrayList<String> permissions) {
                return null;
            }

            @Override
            public final void execute() {}
        });
    }

    private void saveToAlbum(String dirPath, String fileName, String filePath) {
        try {
            MediaStore.Images.Media.insertImage(getContentResolver(), filePath, fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // let the gallery pick up the new file
        sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_DIR", Uri.parse("file://" + dirPath)));
    }

    /**
     * The image URL comes from presenter.getAmount(), so presenter must already be set, which
     * onRefresh2 does. A null or empty value skips the load.
     */
    private void loadHeadImage() {
        String url = this.presenter.getAmount();
        if (!TextUtils.isEmpty(url)) {
            ImageUtils.loadImage(null, url, new TransAccountQRActivity$3(this), -1);
        }
    }

    /**
     * Sets up a confirm dialog whose save and cancel buttons go to TransAccountQRActivity$7 and
     * $6. It then keeps the dialog returned by CustomDialog.Builder.create() in shareDialog and
     * shows it.
     */
    private void showSaveDialog() {
        new CustomDialog.Builder(this).setType(CustomDialog.Type.CONFIRM).setTitle(R.string.trans_qr_dialog_title)
                .setMessage(R.string.trans_qr_dialog_message).setNegativeText(R.string.dlg_cancel)
                .setPositiveText(R.string.trans_qr_dialog_save).setPositiveListener(new TransAccountQRActivity$7(this))
                .setNegativeListener(new TransAccountQRActivity$6(this));
        this.shareDialog = CustomDialog.Builder.create();
        this.shareDialog.show();
    }

    /**
     * Inflates the share layout once and reuses it. It copies the on-screen QR drawable in at half
     * the screen width and fills the name only when a user is signed in. Amount and reason follow
     * the same visibility rules as updateAmountViews.
     */
    private Bitmap buildShareBitmap() {
        if (this.shareView == null) {
            this.shareView = (ViewGroup) LayoutInflater.from(this)
                    .inflate(R.layout.activity_trans_account_qr_share, null);
        }
        boolean isSet = !TextUtils.isEmpty(amount);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int qrSide = (int) (screenWidth * 0.5);
        TextView shareAmountView = (TextView) this.shareView.findViewById(R.id.tv_amt);
        TextView shareNameView = (TextView) this.shareView.findViewById(R.id.tv_name);
        TextView shareReasonView = (TextView) this.shareView.findViewById(R.id.tv_reason);
        ImageView shareQrView = (ImageView) this.shareView.findViewById(R.id.iv_qr);
        shareQrView.setImageDrawable(this.qrImageView.getDrawable());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) shareQrView.getLayoutParams();
        layoutParams.width = qrSide;
        layoutParams.height = qrSide;
        shareQrView.setLayoutParams(layoutParams);
        UserInfo userInfo = UserManager.getCurrentUser();
        if (userInfo != null) {
            shareNameView.setText(userInfo.account.name);
        }
        if (isSet) {
            shareAmountView.setText(getString(R.string.credit_apply_success_money, amount));
            shareReasonView.setText(reason);
        }
        shareAmountView.setVisibility(isSet ? View.VISIBLE : View.GONE);
        shareReasonView.setVisibility(isSet && !TextUtils.isEmpty(reason) ? View.VISIBLE : View.GONE);
        // the share card is 80% of the screen wide, its height follows the content
        this.shareView.measure(View.MeasureSpec.makeMeasureSpec((int) (screenWidth * 0.8), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return ImageUtils.captureView(this.shareView);
    }

    private String buildFileName() {
        return this.dateFormat.format(new Date()) + ".jpg";
    }

    /**
     * Returns the qr_share folder under the SYS_OMS cache dir, creating it if missing. It returns
     * an empty string when the cache dir throws or isn't writable, so callers must check for empty
     * before building file paths.
     */
    private static String getShareDir() {
        String path = null;
        File dir;
        try {
            dir = CacheDirs.getDir(StorageScope.SYS_OMS);
        } catch (IOException e) {
            LogUtil2.logThrowable(e);
            return "";
        }
        if (dir.canWrite()) {
            path = dir.getAbsolutePath() + File.separator + "qr_share";
        }
        if (path == null) {
            return "";
        }
        File shareDir = new File(path);
        if (!shareDir.exists()) {
            shareDir.mkdirs();
        }
        return path;
    }

    /**
     * The amount label shows only when amount is set, and the reason label only when both are set.
     * The toggle reads clear-amount when an amount is set and set-amount otherwise, matching the
     * branch onClick takes.
     */
    private void updateAmountViews() {
        boolean isSet = !TextUtils.isEmpty(amount);
        amountView.setVisibility(isSet ? View.VISIBLE : View.GONE);
        reasonView.setVisibility(isSet && !TextUtils.isEmpty(reason) ? View.VISIBLE : View.GONE);
        amountView.setText(getString(R.string.credit_apply_success_money, new Object[]{amount}));
        reasonView.setText(reason);
        setAmtView.setText(isSet ? getString(R.string.trans_qr_clear_amt) : getString(R.string.trans_qr_set_amt));
    }

    /**
     * After onClick clears them, amount and reason go out as empty strings.
     */
    private void requestQrCode() {
        this.presenter.submit(this.amount, this.reason);
    }

    @Override
    protected final void initViews() {
        this.qrImageView = (ImageView) findViewById(R.id.iv_qr);
        this.amountView = (TextView) findViewById(R.id.tv_amt);
        this.reasonView = (TextView) findViewById(R.id.tv_reason);
        this.setAmtView = (TextView) findViewById(R.id.tv_set_amt);
        this.saveView = (TextView) findViewById(R.id.tv_save);
        int screenWidth = ScreenUtils.getScreenWidth(this);
        RelativeLayout container = (RelativeLayout) findViewById(R.id.rl_content);
        int paddingLeft = container.getPaddingLeft();
        // Example: a 1080px screen with 30px side margins and 20px padding gives (1080 - 60 - 40)
        // * 0.55 = 539.
        this.qrWidth = (int) ((float) (screenWidth - (((ViewGroup.MarginLayoutParams) container.getLayoutParams()).leftMargin * 2 + (2 * paddingLeft))) * 0.55f);
        this.qrImageView.setMinimumHeight(this.qrWidth);
        this.qrImageView.setMaxWidth(this.qrWidth);
    }

    @Override
    protected final void initData() {
        // Only the set-amount and save labels send clicks to onClick.
        this.setAmtView.setOnClickListener(this);
        this.saveView.setOnClickListener(this);
    }

    /**
     * Called by the presenter and by onActivityResult. The payload is stored before refreshQr
     * runs.
     */
    @Override
    public final void showQrCode(String qrCode) {
        this.qrContent = qrCode;
        refreshQr();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_trans_account_qr;
    }

    /**
     * The presenter is created only here, after loadQrSize and updateAmountViews. requestQrCode
     * and loadHeadImage need this to have run first.
     */
    @Override
    protected final void onRefresh2() {
        // setStatusBarColor exists from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.home_status_bar_color));
        }
        setNavigationType(3);
        showTitle(R.string.trans_qr_title);
        setTitleColor(R.color.home_status_bar_color);
        setSubtitleColor(getResources().getColor(R.color.white));
        setRightTitle(R.string.trans_qr_title_bill);
        // -1 is opaque white. The test needs flagSet and bit 2 of menuResId: menuResId 3 passes, 1
        // does not.
        if (this.flagSet && (menuResId & 2) != 0) {
            ((TextView) this.toolbar.findViewById(com.dalvonor.kuaiqian.framework.business.R.id.toolbar_right_text)).setTextColor(-1);
        }
        setBackIcon(R.drawable.ic_back_press_white);
        findViewById(R.id.v_bottomLine).setVisibility(View.GONE);
        loadQrSize();
        updateAmountViews();
        // Animates from the current window alpha toward 0.9 over 2000 ms; onPause later sets 0.6.
        ValueAnimator localValueAnimator = ValueAnimator.ofFloat(new float[]{ScreenUtils.getWindowAlpha(this), 0.9f});
        localValueAnimator.setDuration(2000);
        localValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            static {
                ELibrary.getLibrary().i1("OTU5");
            }

            @Override
            public final void onAnimationUpdate(ValueAnimator paramAnonymousValueAnimator) {}
        });
        localValueAnimator.start();
        this.presenter = new TransferAccountPresenter(this);
        requestQrCode();
    }

    @Override
    protected final void goHome() {
        // Starts BillPageActivity on top of this screen.
        startActivity(new Intent(this, BillPageActivity.class));
    }

    @Override
    protected void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
        super.onActivityResult(paramInt1, paramInt2, paramIntent);
        // Acts only on -1 (RESULT_OK) with extras. Request code 1 is the set-amount screen
        // launched from onClick.
        if (paramInt2 == -1 && paramIntent != null && paramIntent.getExtras() != null) {
            switch (paramInt1) {
                case 1:
                    Bundle bundle = paramIntent.getExtras();
                    this.qrContent = bundle.getString("qr_code", "");
                    // A missing amount defaults to "0.00" before AmountFormatter.formatAmount with
                    // 2. The QR defaults to empty, and so does the reason.
                    this.amount = AmountFormatter.formatAmount(bundle.getString("qr_amt", "0.00"), 2);
                    this.reason = bundle.getString("qr_desc", "");
                    showQrCode(this.qrContent);
                    updateAmountViews();
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void onClick(View paramView) {
        // tv_set_amt is a toggle. With an amount set, it clears amount and reason and requests a
        // fresh code at once. Otherwise it opens TransAccSetAmtActivity with request code 1 and
        // waits for onActivityResult. updateAmountViews runs in both branches, so the label flips
        // back right after a clear.
        switch (paramView.getId()) {
            case R.id.tv_set_amt:
                if (!TextUtils.isEmpty(this.amount)) {
                    this.amount = "";
                    this.reason = "";
                    requestQrCode();
                } else {
                    startActivityForResult(new Intent(this, TransAccSetAmtActivity.class), 1);
                }
                updateAmountViews();
                return;
            case R.id.tv_save:
                requestSavePermission();
                return;
            default:
                return;
        }
    }

    /**
     * Dims the window to 0.6 and releases the wake lock if it is held. A release failure is logged
     * so it does not escape onPause.
     */
    @Override
    protected void onPause() {
        super.onPause();
        ScreenUtils.setWindowAlpha(this, 0.6f);
        try {
            if (this.wakeLock != null && this.wakeLock.isHeld()) {
                this.wakeLock.release();
            }
        } catch (Exception localException) {
            LogUtil2.logThrowable(localException);
        }
    }
}
