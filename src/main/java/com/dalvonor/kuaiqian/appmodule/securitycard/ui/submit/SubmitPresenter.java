/*
 * Runs the submit page. It uploads identity photos into numbered slots and old-card photos through
 * UploadHelper. On submit it checks that every required piece is present and sends one request
 * with all upload ids joined by commas. Identity photo ids are kept in photoPaths under the index
 * given to uploadPhoto, and submit reads keys 1, 2 and 3, so callers must upload with those
 * indexes. Old-card ids come from the page as the values of the map passed to submit. Results and
 * validation messages go back through View2.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.submit;

import android.util.SparseArray;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM351;
import com.dalvonor.kuaiqian.data.b.upload.UploadHelper;
import com.dalvonor.kuaiqian.data.b.upload.UploadHelper$6;
import com.dalvonor.kuaiqian.framework.business.oms.OmsGateway;
import com.dalvonor.kuaiqian.framework.business.oms.OmsGatewayImpl;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.util.HashMap;

public final class SubmitPresenter {

    /**
     * Replaced on each submit by the caller's map; only its values, the upload ids, are sent.
     */
    private HashMap<String, String> oldCardPhotos = new HashMap<>();// 旧卡图片

    /**
     * Scratch buffer for the comma-joined id list; it is emptied after each request is sent.
     */
    private StringBuilder uploadIds = new StringBuilder();// 上传图片集合

    /**
     * Keyed by the slot index passed to uploadPhoto; submit reads keys 1 to 3.
     */
    SparseArray<String> photoPaths = new SparseArray<>(3);// 自拍手持身份证、自拍身份证正面、自拍身份证反面的ID

    SubmitContract.View2 view;

    private UploadHelper dataSource;

    private OmsGateway requestManager;

    public SubmitPresenter(SubmitContract.View2 view) {
        this.view = view;
        dataSource = new UploadHelper();
        requestManager = OmsGatewayImpl.getInstance();
    }

    /**
     * 获取旧卡图片限制
     */
    public static int getBankStatementLimit() {
        // Fallback used when the switch value is missing or not a number; parseInt(null) also
        // throws NumberFormatException, so a null value lands here too.
        int maxSize = 30;
        try {
            maxSize = Integer.parseInt(OmsSwitchManager.getSwitchValue("bankStatementNumLimit"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return maxSize;
    }

    /**
     * 获取图片最大值
     */
    public int getPhotoMaxSize() {
        // The default of 800 stays on any exception from the lookup or the parse.
        int maxSize = 800;
        try {
            maxSize = Integer.parseInt(requestManager.convertSecond("uploadPhotoMaxSize"));
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return maxSize;
    }

    public final void uploadPhoto(final String path, final int index) {
        view.onRetry();
        UploadHelper.uploadPicture(path,
                new com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback(view) {
                    @Override
                    public void onResult(Object result) {
                        String photoId = (String) result;
                        super.onResult(photoId);
                        // The id is stored before the view is told, so a submit right after
                        // onPhotoLoaded sees it. Uploading the same slot again overwrites its id.
                        photoPaths.put(index, photoId);
                        view.onPhotoLoaded(path, index);
                    }
                });
    }

    /** Uploads one old-card photo; its id is kept under its path. */
    public final void uploadOldCardImage(String path) {
        view.onRetry();
        UploadHelper.uploadPicture(path, new OldCardPhotoUploadCallback(this, view, path));
    }

    /** Uploads the old-card photos picked together; the last one shows them all. */
    public final void uploadOldCardImageList(java.util.ArrayList<String> paths) {
        view.onRetry();
        for (int i = 0; i < paths.size(); i++) {
            // All uploads start at once and can finish in any order; each callback gets the whole
            // list and its own index.
            UploadHelper.uploadPicture(paths.get(i), new PhotoUploadCallback(this, view, paths.get(i), i, paths));
        }
    }

    public final void submit(String cardId, String bankCard, HashMap<String, String> values) {
        this.oldCardPhotos = values;
        String handIdCard = photoPaths.get(1); // 自拍手持身份证ID
        String idCardFront = photoPaths.get(2); // 自拍身份证正面ID
        String idCardBack = photoPaths.get(3); // 自拍身份证反面ID

        boolean isOk = true;

        // Checks run in this order and stop at the first failure, so only one message shows.
        // Example: with all three ids but an empty map, the old-card prompt appears.
        if (StringUtil.isEmpty(handIdCard)) {
            view.showMessageRes(R.string.please_upload_hold_id_card_img);// 提交自拍手持身份证照
            isOk = false;
        } else if (StringUtil.isEmpty(idCardFront)) {
            view.showMessageRes(R.string.please_upload_self_id_card_fron_img);// "请上传身份证正面照”
            isOk = false;
        } else if (StringUtil.isEmpty(idCardBack)) {
            view.showMessageRes(R.string.please_upload_self_id_card_back_img);// "请上传身份证反面照”
            isOk = false;
        } else if (oldCardPhotos.size() <= 0) {
            view.showMessageRes(R.string.please_upload_old_card_img); // 请上传旧卡照
            isOk = false;
        } else if (StringUtil.isEmpty(cardId)) {
            view.showMessageRes(R.string.please_choose_bank_card); // 请选择银行卡
            isOk = false;
        } else {
            uploadIds.append(handIdCard).append(",").append(idCardFront).append(",")
                    .append(idCardBack).append(",");
        }

        if (isOk) {
            for (String photoId : oldCardPhotos.values()) {
                uploadIds.append(photoId).append(",");
            }

            // Drops the trailing comma. Example: ids a, b, c and one old-card id d are sent as
            // a,b,c,d.
            uploadIds.delete(uploadIds.length() - 1, uploadIds.length());
            RequestFactory.send(AppRequestInit.initM351("1", "", uploadIds.toString(), cardId, bankCard, "0"),
                    new UploadHelper$6(dataSource,
                            new com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback(view) {
                                @Override
                                public void onResult(Object result) {
                                    ResponseM351 response = (ResponseM351) result;
                                    super.onResult(response);
                                    view.showMessage(response.getStartDate());
                                }
                            }));
            // Emptied right after sending, so a later submit does not resend these ids.
            uploadIds.setLength(0);
        }
    }
}
