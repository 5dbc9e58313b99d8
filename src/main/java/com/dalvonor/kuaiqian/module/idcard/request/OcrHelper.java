/*
 * Helpers for OCR results. saveBitmap writes a captured bitmap as a jpg into the app's ocr folder,
 * and fillCardInfo copies the recognised fields of an EXIDCardResult into IdentityCardInfo,
 * turning the validity period into dash-separated dates plus a dotted display string.
 * UploadCallback is the contract UploadTask reports through.
 */
package com.dalvonor.kuaiqian.module.idcard.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.module.idcard.data.model.IdentityCardInfo;

import exocr.exocrengine.EXIDCardResult;

import java.io.File;

/**
 * 协助处理ocr识别后的图片保存与上传
 */
public final class OcrHelper {

    public static void saveBitmap(Context context, Bitmap bitmap, String imageName) {
        // Example: imageName "front" is saved to <filesDir>/ocr/front.jpg, inside the folder
        // ClearOcrTask empties.
        String name = context.getFilesDir() + File.separator + "ocr" +
                File.separator + imageName + ".jpg";
        ImageUtils.saveBitmapToFile(bitmap, name);
    }

    public interface UploadCallback {
        void onSuccess(Bundle imagePaths);

        void onFailure();
    }

    public static void fillCardInfo(IdentityCardInfo info, EXIDCardResult resultCard) {
        // Returns with no changes when either argument is null; each field overwrites its info
        // field only when non-empty, so earlier values survive blank results.
        if (resultCard == null || info == null) {
            return;
        }
        //地址
        if (StringUtil.isNotEmpty(resultCard.q)) {
            info.address = resultCard.q;
        }
        //出生
        if (StringUtil.isNotEmpty(resultCard.s)) {
            info.birth = resultCard.s;
        }
        //姓名
        if (StringUtil.isNotEmpty(resultCard.o)) {
            info.name = resultCard.o;
        }
        //证件号
        if (StringUtil.isNotEmpty(resultCard.n)) {
            info.code = resultCard.n;
        }
        //民族
        if (StringUtil.isNotEmpty(resultCard.r)) {
            info.nation = resultCard.r;
        }
        //签发机关
        if (StringUtil.isNotEmpty(resultCard.t)) {
            info.issuedBy = resultCard.t;
        }
        //性别
        if (StringUtil.isNotEmpty(resultCard.p)) {
            info.sex = resultCard.p;
        }
        //有效期
        if (StringUtil.isNotEmpty(resultCard.u)) {
            String validPeriod = resultCard.u;
            // The period must split into exactly two parts; e.g. "20150101-" loses its trailing
            // empty part to split and yields one part, so no dates or validity are set.
            String[] array = validPeriod.split("-");
            if (array.length == 2) {
                //起始
                String start = array[0];
                StringBuilder sb = new StringBuilder();
                // Start must be exactly eight characters long: 20150101 gives issuedTime
                // 2015-01-01 and display text 2015.01.01, while any other length sets neither.
                if (StringUtil.isNotEmpty(start) && start.length() == 8) {
                    info.issuedTime = start.substring(0, 4) + "-" + start.substring(4, 6) + "-" + start.substring(6, 8);
                    sb.append(start.substring(0, 4)).append(".").append(start.substring(4, 6)).append(".")
                            .append(start.substring(6, 8));
                }
                //截至
                String end = array[1];
                if (StringUtil.isNotEmpty(end) && end.length() > 0) {
                    // An eight-character end is formatted the same way, so 20150101-20350101
                    // yields expiredTime 2035-01-01 and validity 2015.01.01 - 2035.01.01.
                    if (end.length() == 8) {
                        info.expiredTime = end.substring(0, 4) + "-" + end.substring(4, 6) + "-" + end.substring(6, 8);
                        if (sb.length() > 0) {
                            sb.append(" - ");
                        }
                        sb.append(end.substring(0, 4)).append(".").append(end.substring(4, 6)).append(".")
                                .append(end.substring(6, 8));
                    } else {
                        // Any other non-empty end gets the fixed expiry 2099-01-01, and its raw
                        // text goes into the display string.
                        info.expiredTime = "2099-01-01";
                        if (sb.length() > 0) {
                            sb.append(" - ");
                        }
                        sb.append(end);
                    }
                }
                // validity is left unchanged when neither side produced display text.
                if (sb.length() > 0) {
                    info.validity = sb.toString();
                }
            }
        }
    }
}
