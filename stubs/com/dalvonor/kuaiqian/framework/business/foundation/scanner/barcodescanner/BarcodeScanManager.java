package com.dalvonor.kuaiqian.framework.business.foundation.scanner.barcodescanner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/**
 * Stand-in for the camera code scanner: no camera can be had here, so decode() reads the picture
 * named by the system property "scan.image" (a file path) and decodes it with zxing. A code
 * found goes to resultCallback as the scanner's result intent (SCAN_RESULT, SCAN_RESULT_FORMAT);
 * no file or no code gives no result, as a camera that sees none.
 */
public class BarcodeScanManager {

    public interface ResultCallback {
        void onResult(Intent intent);
    }

    public ResultCallback resultCallback;
    private final Activity activity;

    public BarcodeScanManager(Activity activity, CompoundBarcodeView barcodeView) {
        this.activity = activity;
    }

    public void initFromIntent(Intent intent, Bundle savedInstanceState) {
    }

    public void decode() {
        String path = System.getProperty("scan.image");
        if (path == null || path.isEmpty()) {
            return;
        }
        Bitmap bitmap;
        try {
            byte[] bytes = java.nio.file.Files.readAllBytes(new java.io.File(path).toPath());
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (java.io.IOException e) {
            return;
        }
        if (bitmap == null) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        final Result result;
        try {
            result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))));
        } catch (Exception e) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (resultCallback != null && !activity.isFinishing()) {
                    resultCallback.onResult(new Intent("com.google.zxing.client.android.SCAN")
                            .putExtra("SCAN_RESULT", result.getText())
                            .putExtra("SCAN_RESULT_FORMAT", result.getBarcodeFormat().toString()));
                }
            }
        });
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
