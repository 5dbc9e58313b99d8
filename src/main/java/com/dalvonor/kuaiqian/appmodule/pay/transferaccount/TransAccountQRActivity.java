/*
 * Shows the user's receive QR code, optionally tied to an amount and reason, and lets them save a
 * share picture of it. On creation the page styles the toolbar and raises screen brightness toward
 * 0.9 over two seconds. It also starts loading the logo and asks TransAccountQRPresenter for a
 * code. The presenter answers through showQrCode, which renders the code with the logo through
 * LoadTask. The set-amount text either clears the amount and requests a fresh code or opens
 * TransAccSetAmtActivity, whose result replaces code, amount and reason directly. Saving goes
 * through the storage permission, draws an off-screen share card to a JPEG and adds it to the
 * gallery.
 */
package com.dalvonor.kuaiqian.appmodule.pay.transferaccount;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import com.dalvonor.kuaiqian.ui.bill.BillPageActivity;
import com.dalvonor.kuaiqian.framework.business.account.AccountManager;
import com.dalvonor.kuaiqian.data.model.AccountInfo;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.CacheDirs;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.StorageDir;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.permission.PermissionRequests;
import com.dalvonor.kuaiqian.framework.business.image.ImageRequests;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;
import com.android.volley.VolleyError;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ImageLoader;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequest;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.dalvonor.kuaiqian.framework.core.task.LoadTask;
import com.dalvonor.kuaiqian.framework.core.task.TaskCallback;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.util.DisplayUtil;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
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
    private ViewGroup shareView;
    private TextView amountView;
    private TextView reasonView;
    private TextView setAmtView;
    private TextView saveView;

    /**
     * Side length in pixels of the rendered QR code, set in initViews and passed to the bitmap
     * generator.
     */
    private int qrWidth;
    /**
     * Static, so one value is shared by all instances; initQrSize overwrites the default of 40
     * with the dp_25 dimension, and the logo is scaled to twice this.
     */
    private static int qrPixelSize = 40;
    /**
     * Empty means a code without an amount; once set from TransAccSetAmtActivity it holds the
     * amount formatted to two decimal places.
     */
    private String amount = "";
    private String reason = "";
    private Bitmap logoBitmap;
    /**
     * Names saved pictures by time down to the millisecond, 17 digits, so saves a millisecond
     * apart get distinct files.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US);
    private SharpDialog dialog;

    private PowerManager.WakeLock wakeLock;
    /**
     * Text encoded in the displayed code; empty until the presenter or the set-amount result
     * supplies one.
     */
    private String qrCode = "";

    private TransAccountQRPresenter presenter;

    /**
     * Packs code, amount and reason under the same keys that onActivityResult reads back.
     */
    public static Bundle buildArguments(String qrCode, String amt, String desc) {
        Bundle args = new Bundle();
        args.putString("qr_code", qrCode);
        args.putString("qr_amt", amt);
        args.putString("qr_desc", desc);
        return args;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_trans_account_qr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupPage();
    }

    /**
     * Needs the views bound in initViews, since updateAmountViews writes to them. The presenter is
     * created just before requestQrCode, which calls into it.
     */
    protected final void setupPage() {
        // setStatusBarColor exists only from Lollipop, so older releases keep the default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(getResources().getColor(R.color.home_status_bar_color));
        setBackIcon(R.drawable.ic_title_back_white);
        setTitleRes(R.string.trans_qr_title);
        toolbar.setBackgroundResource(R.color.home_status_bar_color);
        setToolbarTitleColor(getResources().getColor(R.color.white));
        setRightTextRes(R.string.trans_qr_title_bill);
        // The right text view is tinted white only when the back arrow shows and bit 2 of
        // rightTextMode is set.
        if (!hideBackArrow && (rightTextMode & 2) != 0) {
            TextView subtitleView = (TextView) toolbar.findViewById(com.dalvonor.kuaiqian.framework.business.R.id.toolbar_right_text);
            subtitleView.setTextColor(Color.WHITE);
        }
        setRightIcon(R.drawable.ic_title_back_white);

        findViewById(R.id.v_bottomLine).setVisibility(View.GONE);
        initQrSize();
        updateAmountViews();
        // Animates brightness from its current level to 0.9 over 2000 ms; onPause later sets it to
        // 0.6.
        ValueAnimator animator = ValueAnimator.ofFloat(DisplayUtil.getBrightness(this), 0.9f);
        animator.setDuration(2000L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (float) animation.getAnimatedValue();
                DisplayUtil.setBrightness(TransAccountQRActivity.this, v);
            }
        });
        animator.start();

        // `this` is a SetAmountListener, so the constructor that fills `view` is chosen and
        // `scanResultView` stays null.
        presenter = new TransAccountQRPresenter(this);
        requestQrCode();
    }

    @Override
    protected final void initViews() {
        qrImageView = (ImageView) findViewById(R.id.iv_qr);
        amountView = (TextView) findViewById(R.id.tv_amt);
        reasonView = (TextView) findViewById(R.id.tv_reason);
        setAmtView = (TextView) findViewById(R.id.tv_set_amt);
        saveView = (TextView) findViewById(R.id.tv_save);

        // The code takes 55% of the content width left after both margins and both paddings, e.g.
        // a 1080 px screen with a 30 px margin and 40 px padding gives (1080 − 60 − 80) × 0.55 =
        // 517 px.
        int screenWidth = DisplayUtil.getScreenWidth(this);
        RelativeLayout content = (RelativeLayout) findViewById(R.id.rl_content);
        int horizontalPadding = content.getPaddingLeft();
        int margin = ((ViewGroup.MarginLayoutParams) content.getLayoutParams()).leftMargin;
        qrWidth = (int) ((screenWidth - (margin * 2) - horizontalPadding * 2) * 0.55f);
        qrImageView.setMinimumHeight(qrWidth);
        qrImageView.setMaxWidth(qrWidth);
    }

    @Override
    protected final void onRightClick() {
        // The toolbar's right text opens the bill page.
        Intent intent = new Intent(this, BillPageActivity.class);
        startActivity(intent);
    }

    /**
     * Reads the logo size from resources first, since loadLogoBitmap scales by qrPixelSize, then
     * loads the logo through LoadTask.
     */
    private void initQrSize() {
        qrPixelSize = getResources().getDimensionPixelOffset(R.dimen.dp_25);
        LoadTask.start(new TaskCallback() {
            @Override
            public void execute() {
                loadLogoBitmap();
            }
        });
    }

    /**
     * Returns the absolute path of a qr_share folder in the SYS_OMS cache dir, creating it when
     * missing. It returns an empty string when that dir can't be written or creating it throws
     * IOException, and callers treat empty as failure.
     */
    private static String getShareDirectory() {
        String shareFilePath = null;
        try {
            File shareDir = CacheDirs.createCacheDir(StorageDir.SYS_OMS);
            File shareFileDir;
            if (shareDir.canWrite())
                shareFilePath = shareDir.getAbsolutePath() + File.separator + "qr_share";
            if (shareFilePath == null)
                return "";

            shareFileDir = new File(shareFilePath);
            if (!shareFileDir.exists())
                shareFileDir.mkdirs();
        } catch (IOException e) {
            Logger2.logException(e);
            return "";
        }
        return shareFilePath;
    }

    private String createShareFileName() {
        return dateFormat.format(new Date()) + ".jpg";
    }

    /**
     * Copies the saved file into the MediaStore under title, then broadcasts a scan of dirPath; a
     * FileNotFoundException from the insert is only printed and the broadcast still goes out.
     */
    private void addImageToGallery(String dirPath, String title, String imagePath) {
        try {
            MediaStore.Images.Media.insertImage(getContentResolver(), imagePath, title, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_DIR", Uri.parse("file://" + dirPath)));
    }

    private void loadQrImage() {
        String url = presenter.getQrCodeText();
        if (!TextUtils.isEmpty(url)) {
            ImageRequests.loadImage(null, url, new ImageLoadListener(this), -1);
        }
    }

    private void showSaveDialog() {
        SharpDialog.DialogBuilder builder = new SharpDialog.DialogBuilder(this).setStyle(SharpDialog.DialogStyle.STYLE_DIVIDED)
                .setTitleRes(R.string.trans_qr_dialog_title).setMessageRes(R.string.trans_qr_dialog_message)
                .setCancelTextRes(R.string.dlg_cancel).setConfirmTextRes(R.string.trans_qr_dialog_save)
                .setCancelListener(new CancelClickListener(this))
                .setConfirmListener(new ConfirmClickListener(this));
        dialog = SharpDialog.DialogBuilder.create();
        dialog.show();
    }

    // Lays out the share card off-screen and renders it into a bitmap
    private Bitmap createShareBitmap() {
        // The share layout is inflated once and reused by later saves; the amount, reason and code
        // views are reset below on each call.
        if (shareView == null) {
            shareView = (ViewGroup) LayoutInflater.from(this)
                    .inflate(R.layout.activity_trans_account_qr_share, null);
        }
        boolean hasAmount = !TextUtils.isEmpty(amount);
        int screenWidth = DisplayUtil.getScreenWidth(this);
        // The share code is half the screen width, e.g. 540 px on a 1080 px screen, while the card
        // is measured at 80%, 864 px.
        int qrSize = (int) (screenWidth * 0.5);
        TextView shareAmountView = (TextView) shareView.findViewById(R.id.tv_amt);
        TextView shareNameView = (TextView) shareView.findViewById(R.id.tv_name);
        TextView shareReasonView = (TextView) shareView.findViewById(R.id.tv_reason);
        ImageView shareQrView = (ImageView) shareView.findViewById(R.id.iv_qr);
        // Reuses the drawable now on screen, so the card shows whichever code was last rendered.
        shareQrView.setImageDrawable(qrImageView.getDrawable());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) shareQrView.getLayoutParams();
        layoutParams.width = qrSize;
        layoutParams.height = qrSize;
        shareQrView.setLayoutParams(layoutParams);
        AccountInfo accountInfo = AccountManager.getAccount();
        if (accountInfo != null) {
            shareNameView.setText(accountInfo.first);
        }
        // Amount and reason appear only when an amount is set, and the reason also has to be
        // non-empty.
        if (hasAmount) {
            shareAmountView.setText(getString(R.string.credit_apply_success_money, amount));
            shareReasonView.setText(reason);
        }
        shareAmountView.setVisibility(hasAmount ? View.VISIBLE : View.GONE);
        shareReasonView.setVisibility(hasAmount && !TextUtils.isEmpty(reason) ? View.VISIBLE : View.GONE);
        // Width is fixed exactly and height left unspecified, so the card takes the height its
        // content needs before being drawn.
        shareView.measure(View.MeasureSpec.makeMeasureSpec((int) (screenWidth * 0.8), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return ImageUtils.createBitmapFromView(shareView);
    }

    /** Writes the share picture (code, name, amount) to the share directory and adds it to the gallery. */
    private void saveToGallery() {
        // Order matters: the directory is checked, then the JPEG is written at quality 90 and its
        // stream is closed by try-with-resources before the gallery insert reads the file. Any
        // failure shows the failure toast and skips the gallery step.
        String dir = getShareDirectory();
        if (TextUtils.isEmpty(dir)) {
            showToast(getString(R.string.trans_qr_save_failed));
            return;
        }
        File file = new File(dir, createShareFileName());
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            createShareBitmap().compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Logger2.logException(e);
            showToast(getString(R.string.trans_qr_save_failed));
            return;
        }
        addImageToGallery(dir, file.getName(), file.getAbsolutePath());
        showToast(getString(R.string.trans_qr_saved));
    }

    /**
     * Reached from the save text and from the dialog's confirm button; request() itself hands back
     * PermissionResult.EMPTY.
     */
    private void requestWritePermission() {
        PermissionRequests.requestStorage(this, new PermissionRequest() {
            @Override
            public PermissionResult request(ArrayList<String> permissions) {
                return PermissionResult.EMPTY;
            }

            // PermissionRequester calls this once the storage permission is granted.
            @Override
            public void cancel() {
                saveToGallery();
            }
        });
    }

    /**
     * Runs from LoadTask's execute and on demand from getLogoBitmap. It is synchronized on this
     * activity together with getLogoBitmap, so a caller needing the logo waits for a load already
     * running. The decoded logo is scaled by twice qrPixelSize.
     */
    private synchronized void loadLogoBitmap() {
        Bitmap decoded = null;
        try (InputStream inputStream = getResources().openRawResource(R.drawable.ic_scan_qr_head)) {
            decoded = BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            Logger2.logException(e);
        }
        logoBitmap = ImageUtils.scaleBitmap(decoded, qrPixelSize * 2);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Loads the logo on first need; sharing the lock means a second load happens only if the first
     * left logoBitmap null.
     */
    private synchronized Bitmap getLogoBitmap() {
        if (logoBitmap == null)
            loadLogoBitmap();
        return logoBitmap;
    }

    /**
     * Texts are set even when hidden; the set-amount label reads as clear when an amount exists
     * and as set otherwise.
     */
    private void updateAmountViews() {
        boolean hasAmount = !TextUtils.isEmpty(amount);
        amountView.setVisibility(hasAmount ? View.VISIBLE : View.GONE);
        reasonView.setVisibility(hasAmount && !TextUtils.isEmpty(reason) ? View.VISIBLE : View.GONE);
        amountView.setText(getString(R.string.credit_apply_success_money, amount));
        reasonView.setText(reason);
        setAmtView.setText(hasAmount ? getString(R.string.trans_qr_clear_amt) : getString(R.string.trans_qr_set_amt));
    }

    private void generateQrCode() {
        // Restarts the logo load if it is still null. execute() waits for a load under way, as
        // getLogoBitmap and the load hold the same lock.
        if (logoBitmap == null)
            initQrSize();
        // execute builds the bitmap from qrCode and qrWidth with the logo; onComplete swaps it in
        // only when non-null, so a failed build keeps the previous code on screen.
        LoadTask.start(new TaskCallback() {
            Bitmap bitmap = null;

            @Override
            public void execute() {
                bitmap = QrBitmapUtils.createQrBitmapWithLogo(qrCode, qrWidth, getLogoBitmap());
            }

            @Override
            public void onComplete() {
                if (bitmap != null)
                    qrImageView.setImageBitmap(bitmap);
            }
        });
    }

    private void requestQrCode() {
        // An empty amount and reason ask the presenter for a code without an amount.
        presenter.submitRequest(amount, reason);
    }

    @Override
    protected final void bindListeners() {
        setAmtView.setOnClickListener(this);
        saveView.setOnClickListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the page sets brightness to 0.6 and releases the wake lock if held; errors from
        // the release are logged, not thrown.
        DisplayUtil.setBrightness(this, 0.6f);
        try {
            if (wakeLock != null && wakeLock.isHeld())
                wakeLock.release();
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    @Override
    public final void showQrCode(String qrCode) {
        // Called by the presenter's callback and by onActivityResult; the text is stored first
        // because generateQrCode's task reads qrCode.
        this.qrCode = qrCode;
        generateQrCode();
    }

    /**
     * Dismisses the save dialog; it reads activity.dialog, so showSaveDialog must have run first.
     */
    static final class CancelClickListener implements View.OnClickListener {

        static {
            ELibrary.getLibrary().i1("MTE4NA==");
        }

        final TransAccountQRActivity activity;

        CancelClickListener(TransAccountQRActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.dialog.dismiss();
        }
    }

    /**
     * Dismisses the save dialog, then asks for storage access, which leads to saveToGallery once
     * granted.
     */
    static final class ConfirmClickListener implements View.OnClickListener {

        static {
            ELibrary.getLibrary().i1("MTE4Mw==");
        }

        final TransAccountQRActivity activity;

        ConfirmClickListener(TransAccountQRActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.dialog.dismiss();
            activity.requestWritePermission();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with extras is used; request code 1 is the one onClick passes
        // when opening TransAccSetAmtActivity.
        if (resultCode != RESULT_OK || data == null || data.getExtras() == null)
            return;

        switch (requestCode) {
            case 1:
                Bundle bundle = data.getExtras();
                // The returned code is shown as is, with no new presenter request; a missing
                // amount defaults to 0.00 before formatting to two digits.
                qrCode = bundle.getString("qr_code", "");
                amount = AmountFormatter.formatWithDigits(bundle.getString("qr_amt", "0.00"), 2);
                reason = bundle.getString("qr_desc", "");
                showQrCode(qrCode);
                updateAmountViews();
                break;
        }
    }

    /**
     * Puts a downloaded image into the on-screen code view; a null bitmap or an error leaves the
     * current image.
     */
    static final class ImageLoadListener implements ImageLoader.ImageListener {
        static {
            ELibrary.getLibrary().i1("MTE4MA==");
        }

        ImageLoadListener(TransAccountQRActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
            if (response.getBitmap() != null) {
                activity.qrImageView.setImageBitmap(response.getBitmap());
            }
        }

        @Override
        public void onErrorResponse(VolleyError error) {

        }

        final TransAccountQRActivity activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_set_amt:
                // A set amount turns this text into a clear button. Clearing empties amount and
                // reason and requests a plain code; otherwise TransAccSetAmtActivity opens with
                // request code 1. The views update right away in both branches, but in the second
                // the values change only when onActivityResult runs.
                boolean isClear = !TextUtils.isEmpty(amount);
                if (isClear) {
                    amount = "";
                    reason = "";
                    requestQrCode();
                } else {
                    Intent intent = new Intent(TransAccountQRActivity.this, TransAccSetAmtActivity.class);
                    startActivityForResult(intent, 1);
                }
                updateAmountViews();
                break;
            case R.id.tv_save:
                requestWritePermission();
                break;
        }
    }
}// Class TransAccountQRActivity
