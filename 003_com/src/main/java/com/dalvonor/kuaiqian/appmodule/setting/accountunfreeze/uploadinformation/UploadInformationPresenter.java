/*
 * Presenter for the upload-information screen. It holds the view, a CaptchaRepository as its data
 * source, a submitting flag that starts false, and a SparseArray of uploaded image URLs keyed by
 * position. The callback tasks in this package read the view and write into that array.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.uploadinformation;

import android.net.Uri;
import android.util.SparseArray;

import com.dalvonor.kuaiqian.data.captcha.CaptchaRepository;
import com.dalvonor.kuaiqian.data.captcha.CaptchaService;
import com.edog.ELibrary;

final class UploadInformationPresenter implements UploadInformationContract.Presenter {
    private CaptchaService dataSource;
    private boolean submitting;
    /**
     * Package-visible so UploadInformationPresenter$2 can store each upload's URL under its
     * position.
     */
    SparseArray<String> imageUrls;
    UploadInformationContract.View view;
    private String firstImageUrl;
    private String secondImageUrl;
    private String thirdImageUrl;

    static {
        // Runs once, when the class is first loaded, before any presenter exists.
        ELibrary.getLibrary().i1("MTI2OA==");
    }

    UploadInformationPresenter(UploadInformationContract.View view) {
        dataSource = new CaptchaRepository();
        submitting = false;
        // The initial capacity is 3, and the SparseArray grows if more positions are stored.
        imageUrls = new SparseArray<>(3);
        this.view = view;
    }

    public final void updateField(String key, String value) {
    }

    public final void checkInformation(String key) {
    }

    public final void uploadImage(Uri uri, int id) {
    }

    public final void saveInformation(String key) {
    }

}
