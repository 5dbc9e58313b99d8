/*
 * Page where the user captures the front and back of an ID card and uploads them before confirming
 * the recognised details. Tapping a side starts IdCardScanner; its callback stores the results in
 * IdCardImageState and, through that state's view (this activity), shows the image and
 * re-evaluates the next button. Tapping next uploads only the sides captured since the last
 * successful upload, then opens IdentityInfoConfirmActivity, whose OK result is passed back to
 * this page's caller. setupPage must create the state before any scan callback arrives.
 */
package com.dalvonor.kuaiqian.module.idcard.auth;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.jsbridge.WebViewConfig;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;
import com.dalvonor.kuaiqian.framework.core.task.LoadTask;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.LinkSpan;
import com.dalvonor.kuaiqian.module.idcard.IdCardScanner;
import com.dalvonor.kuaiqian.module.idcard.ScanUploadCallback;
import com.dalvonor.kuaiqian.module.idcard.R;
import com.dalvonor.kuaiqian.module.idcard.auth.identitycardinfo.IdentityInfoConfirmActivity;
import com.dalvonor.kuaiqian.module.idcard.request.UploadTask;

import java.util.HashMap;
import java.util.Map;

/**
 * 实名认证的时候的身份证上传页面
 */
public class IdentityCardAuthActivity extends BaseToolBarActivity implements View.OnClickListener,
        LinkSpan.OnLinkClickListener, IdentityCardAuthContract.IdentityCardView {
    private ImportantButton nextButton;

    //正面
    private RelativeLayout frontLayout;
    private ImageView frontImage;
    private ImageView frontHintImage;
    private TextView frontText;

    private RelativeLayout backLayout;
    private ImageView backImage;
    private ImageView backHintImage;
    private TextView backText;

    /**
     * Created in setupPage; captureListener and onClick both read it, so it must exist before
     * either runs.
     */
    private IdCardImageState imageState;

    /**
     * Created during field initialisation with this activity; its identityInfo is what goToConfirm
     * hands to the confirm page.
     */
    private IdCardScanner capture = IdCardScanner.create(this);

    /**
     * Shared by both startScan calls; each callback marks its side as captured so the next tap on
     * next includes that side in the upload.
     */
    private IdCardScanner.ScanResultCallback captureListener = new IdCardScanner.ScanResultCallback() {
        @Override
        public void onFrontCaptured(String faceImageUrl, String frontImageUrl) {
            // Face and front images come from the same front scan, so both are replaced together
            // here.
            imageState.frontCaptured = true;
            imageState.frontImage = frontImageUrl;
            imageState.faceImage = faceImageUrl;
            imageState.view.showFrontImage(imageState.frontImage);
            //全部上传完才能点击下一步
            imageState.view.setNextEnabled(StringUtil.allNotEmpty(imageState.frontImage, imageState.backImage, imageState.faceImage));
        }

        @Override
        public void onBackCaptured(String backImageUrl) {
            // Only the back image changes here; an earlier front and face result is kept.
            imageState.backCaptured = true;
            imageState.backImage = backImageUrl;
            imageState.view.showBackImage(imageState.backImage);
            //全部上传完才能点击下一步
            imageState.view.setNextEnabled(StringUtil.allNotEmpty(imageState.frontImage, imageState.backImage, imageState.faceImage));
        }

    };


    @Override
    protected final int getLayoutId() {
        return R.layout.activity_identity_card_auth;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records a statistics event each time the page is created.
        StatAgent.onEvent(this, "IDcard_shangchuanym");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImageUtils.clearImageView(frontImage);
        ImageUtils.clearImageView(backImage);
    }

    @Override
    public final void bindViews() {
        nextButton = (ImportantButton) findViewById(R.id.next);

        frontLayout = (RelativeLayout) findViewById(R.id.front_layout);
        frontImage = (ImageView) findViewById(R.id.front_img);
        frontHintImage = (ImageView) findViewById(R.id.front_hint_img);
        frontText = (TextView) findViewById(R.id.front_txt);

        backLayout = (RelativeLayout) findViewById(R.id.back_layout);
        backImage = (ImageView) findViewById(R.id.back_img);
        backHintImage = (ImageView) findViewById(R.id.back_hint_img);
        backText = (TextView) findViewById(R.id.back_txt);
    }

    @Override
    public final void bindListeners() {
        nextButton.setOnClickListener(this);
        frontLayout.setOnClickListener(this);
        backLayout.setOnClickListener(this);
    }

    @Override
    public final void setupPage() {
        setTitleRes(R.string.authentied_upload_image_centertitle);
        setBackIcon(1);
        nextButton.setText(R.string.confirm_upload);
        // The state keeps this activity as its view, which is how captureListener reaches
        // showFrontImage, showBackImage and setNextEnabled.
        imageState = new IdCardImageState(this);
    }

    @Override
    public final void onLinkClick(String linkId) {
        String title = "";
        String url = linkId;
        // Link id "0" selects the fixed service-agreement page with its resource title; any other
        // id is opened as the url itself, with an empty title.
        if ("0".equals(linkId)) {
            title = getString(R.string.kuaqian_pay_account_service_protocol_no_brackets);
            url = "https://www.paycompany.example/seashell/html/agreement/paymentServiceAgreement-h5.html";
        }
        goWebPage(title, url);
    }

    private void reportCaptureEvent(String type, int frontOrBack) {
        // Sends one entry whose key and value are both resource strings, the value naming the
        // side, e.g. R.string.id_card_front for a front tap.
        Map<String, String> map = new HashMap<>();
        map.put(StringRes.getString3(R.string.id_card_front_or_back), StringRes.getString3(frontOrBack));
        StatAgent.onEventWithMapData(this, type, map);
    }


    @Override
    public final void setNextEnabled(boolean enabled) {
        styleTextView(nextButton, enabled);
    }

    @Override
    public final void showFrontImage(String imageUrl) {
        // Hides the prompt text and shows the hint image once the front slot has an image.
        frontText.setVisibility(View.GONE);
        ImageUtils.loadImageDefault(imageUrl, frontImage);
        frontHintImage.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showBackImage(String imageUrl) {
        // Same steps as showFrontImage, applied to the back slot.
        backText.setVisibility(View.GONE);
        ImageUtils.loadImageDefault(imageUrl, backImage);
        backHintImage.setVisibility(View.VISIBLE);
    }

    private void goWebPage(String title, String url) {
        ModuleAPI api = getModuleApi();
        WebViewConfig config = WebViewConfig.create();
        config.title = title;
        api.openUrl(url, config);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled: 1002 (the confirm page started by goToConfirm) and 8017
        // both pass their data to this page's caller and close it, so a finished confirmation ends
        // the whole flow.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1002:
                    setResult(RESULT_OK, data);
                    finish();
                    break;
                case 8017:
                    setResult(RESULT_OK, data);
                    finish();
                    break;
                default:
            }
        }
    }

    public final void goToConfirm() {
        Intent intent = new Intent(this, IdentityInfoConfirmActivity.class);
        Bundle bundle = new Bundle();
        // Passes the scanner's recognised identityInfo and forwards the option_type extra from
        // this page's own launch intent; request code 1002 is matched in onActivityResult.
        bundle.putParcelable(IdentityInfoConfirmActivity.getIdentityCardInfoKey(), capture.identityInfo);
        bundle.putString("option_type", this.getIntent().getStringExtra("option_type"));
        intent.putExtras(bundle);
        startActivityForResult(intent, 1002);
    }

    @Override
    public void onBackPressed() {
        // Set before super.onBackPressed finishes the page, so the caller receives
        // RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.next) {
            StatAgent.onEvent(this, "IDcard_kaishishangchuan");
            // Keys name the upload fields, and UploadTask returns the same keys mapped to server
            // image ids. Example: if only the back was rescanned after a successful upload, the
            // map holds a single fullBackImg entry.
            Map map = new ArrayMap<>();
            if (imageState.frontCaptured) {
                map.put("faceImg", imageState.faceImage);
                map.put("fullFrontImg", imageState.frontImage);
            }
            if (imageState.backCaptured) {
                map.put("fullBackImg", imageState.backImage);
            }
            if (EmptyUtils.isNotEmpty(map)) {//若是页面只有一张图的情况 验证和上传仍然使用这个逻辑
                // Paired with onAttachedLoad, which both callbacks below call whatever the
                // outcome.
                onRetry();

                ScanUploadCallback uploader = new ScanUploadCallback(capture, new IdCardScanner.ScanCallback() {
                    @Override
                    public void onSuccess() {
                        // Opens the confirm page and clears both flags, so a later tap without
                        // rescanning takes the else branch and skips the upload.
                        StatAgent.onEventSimple("idcard_upload_success");
                        goToConfirm();
                        imageState.clearCaptureFlags();
                        onAttachedLoad();
                    }

                    @Override
                    public void onFailure() {
                        onAttachedLoad();
                    }
                });

                if (map.size() > 0) {
                    LoadTask.start(new UploadTask(map, uploader));
                } else {
                    ToastUtil.showLongToast(StringRes.getString3(R.string.upload_picture_falied));
                }
            } else {
                // Nothing has been captured since the last successful upload, so the confirm page
                // opens directly with the scanner's existing identityInfo.
                goToConfirm();
                imageState.clearCaptureFlags();
            }
        } else if (id == R.id.front_layout) {
            // Both events are reported before scanning; the front slot passes 1 to startScan and
            // the back slot passes 2.
            reportCaptureEvent("IDcard_paizhaoyemian", R.string.id_card_front);
            reportCaptureEvent("IDcard_xiangji", R.string.id_card_front);
            capture.startScan(1, captureListener);
        } else if (id == R.id.back_layout) {
            reportCaptureEvent("IDcard_paizhaoyemian", R.string.id_card_back);
            reportCaptureEvent("IDcard_xiangji", R.string.id_card_back);
            capture.startScan(2, captureListener);
        }

    }

}
