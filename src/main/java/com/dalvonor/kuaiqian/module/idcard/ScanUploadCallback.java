/*
 * Adapts OcrHelper's upload result to an IdCardScanner.ScanCallback. On success it copies the
 * faceImg, fullFrontImg and fullBackImg strings from the result Bundle into the scanner's
 * identityInfo, then reports success; on failure it only reports failure.
 */
package com.dalvonor.kuaiqian.module.idcard;

import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.module.idcard.request.OcrHelper;

public final class ScanUploadCallback implements OcrHelper.UploadCallback {
    final IdCardScanner.ScanCallback callback;
    final IdCardScanner scanner;

    public ScanUploadCallback(IdCardScanner scanner, IdCardScanner.ScanCallback callback) {
        this.scanner = scanner;
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        if (null != callback) {
            callback.onFailure();
        }
    }

    @Override
    public void onSuccess(Bundle results) {
        // A null Bundle still counts as success. Empty or missing values leave the existing
        // identityInfo field unchanged, so a back-side upload keeps the earlier front images.
        if (null != results) {
            String faceImg = results.getString("faceImg", null);
            String fullFrontImg = results.getString("fullFrontImg", null);
            String fullBackImg = results.getString("fullBackImg", null);
            if (StringUtil.isNotEmpty(faceImg)) {
                scanner.identityInfo.faceImage = faceImg;
            }
            if (StringUtil.isNotEmpty(fullFrontImg)) {
                scanner.identityInfo.fullFrontImage = fullFrontImg;
            }
            if (StringUtil.isNotEmpty(fullBackImg)) {
                scanner.identityInfo.fullBackImage = fullBackImg;
            }
        }
        if (null != callback) {
            callback.onSuccess();
        }
    }
}
