/*
 * Runs the liveness check on top of LivenessDetectionMainActivity and then submits the result for
 * face verification. onCreate reads realName, identityId and businessType from the launching
 * intent. When the detector initializes it is moved to its first step. On success, the
 * verification package is written to a private file and uploaded as a multipart image, and the
 * photo value the server returns is sent with the encrypted name and ID number in an M279 request.
 * Every outcome of the upload opens FaceVerifySuccessActivity or FaceVerifyFailedActivity under
 * request code 1001, and onActivityResult hands back whatever that screen returns; progressDialog
 * and request are shared by the worker thread, the UI callbacks and the back key.
 */
package com.dalvonor.kuaiqian.ui.faceverify;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.crypto.CryptoUtils;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.FaceVerifyResponse;
import com.dalvonor.kuaiqian.network.callback.NetworkCallbacks;
import com.dalvonor.kuaiqian.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.network.task.NetworkTask;
import com.dalvonor.kuaiqian.settings.UrlConstants;
import com.dalvonor.kuaiqian.utils.DeviceInfoUtil;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.RequestSender;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialogs;
import com.cytalin.face.livenessdetectorsdk.datatype.AccessInfo;
import com.cytalin.face.livenessdetectorsdk.livenessdetector.datatype.LivenessDetectionFrames;
import com.cytalin.face.livenessdetectorsdk.utilities.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.util.EntityUtils;

public class FaceVerifyLivenessVerifyActivity extends LivenessDetectionMainActivity {

    /**
     * Set in onDestroy so dismissProgressDialog never touches the dialog once the activity is
     * gone.
     */
    private boolean destroyed = false;
    public static final String TAG = FaceVerifyLivenessVerifyActivity.class.getSimpleName();
    ProgressDialog progressDialog;
    /**
     * Pending M279 request, assigned from the upload thread and cancelled by the back key or
     * onDestroy.
     */
    NetworkTask<?> request;
    String realName;
    String identityId;
    String businessType;

    /**
     * Reports RESULT_CANCELED to the caller and closes; used when the detector cannot start, when
     * detection fails and when no verification package is produced.
     */
    final void cancelAndFinish() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Dismisses only while the activity is alive and the dialog is showing, then drops the
     * reference so onLivenessSuccess builds a fresh dialog next time and onKeyUp treats the back
     * key as free again.
     */
    public final void dismissProgressDialog() {
        if (!isFinishing() && !destroyed && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Copies the result code and data of the success or failed screen straight to the caller,
        // whatever the request code, so this screen closes as soon as either of them returns.
        setResult(resultCode, data);

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stamps the intent with the current time, as text, under customer_defined_content before
        // detection runs.
        super.getIntent().putExtra("customer_defined_content", new Date().toString());
        ///设置授权信息
        AccessInfo.getInstance().setAccessInfo("YOUR_ACCESS_ID" /* 授权号 */, "YOUR_ACCESS_KEY" /* 密钥 */);

        // 读取报活信息
        Intent rcvIntent = this.getIntent();
        // Any of the three values may stay null; M279 is only sent when realName and identityId
        // are both non-null, while businessType is passed on as it is.
        if (rcvIntent != null) {
            this.realName = rcvIntent.getStringExtra("realName");
            this.identityId = rcvIntent.getStringExtra("identityId");
            this.businessType = rcvIntent.getStringExtra("businessType");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        // With these cleared, an upload thread still running after destruction reaches the null
        // check and opens the failed screen instead of sending M279.
        this.realName = null;
        this.identityId = null;

        if (request != null)
            request.cancel();
    }

    @Override
    public void onInitializeFail(Throwable th) {
        super.onInitializeFail(th);
        LogUtils.warn(TAG, "无法初始化人脸识别认证－活体检测：" + th);
        // An initialization failure ends the screen with RESULT_CANCELED, so the caller sees a
        // cancel rather than a failed verification.
        cancelAndFinish();
    }

    @Override
    public void onInitializeSucc() {
        super.onInitializeSucc();

        // Advances only from step 0, so the detector is moved to its first verification step once;
        // an exception is logged and the screen stays open.
        try {
            // 开始活体检测
            if (livenessDetector.getCurrentStep() == 0) {
                livenessDetector.nextVerificationStep();
            }
        } catch (Exception e) {
            LogUtil.e(LivenessDetectionMainActivity.TAG, "无法开始活体检测...", e);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        boolean handled = false;

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // While the waiting dialog is up, the key is not handled and super.onKeyUp is not
            // called, so the user cannot leave mid-upload; otherwise any pending request is
            // cancelled and the caller gets RESULT_CANCELED.
            handled = progressDialog == null || !progressDialog.isShowing();

            if (handled) {

                if (request != null)
                    request.cancel();

                setResult(RESULT_CANCELED);
                finish();

            }

        } else {
            handled = super.onKeyUp(keyCode, event);
        }

        return handled;
    }

    @Override
    public void onLivenessFail(int step, LivenessDetectionFrames detectionFrames) {
        super.onLivenessFail(step, detectionFrames);

        // The dialog is built on the UI thread, and its single button closes it and ends the
        // screen with RESULT_CANCELED.
        this.runOnUiThread(new Runnable() {

            @Override
            public void run() {

                CommonDialogs.CommonDialogBuilder builder = new CommonDialogs.CommonDialogBuilder(FaceVerifyLivenessVerifyActivity.this);
                final AlertDialog dialog = builder.create();

                builder.setMessage(R.string.liveness_failed_name);

                builder.setPositiveButton(R.string.text_known, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        cancelAndFinish();
                    }
                });

                dialog.show();
            }
        });
    }

    @Override
    public void onLivenessSuccess(LivenessDetectionFrames detectionFrames) {
        super.onLivenessSuccess(detectionFrames);

        // 开始人脸验证
        if (detectionFrames.verificationPackage != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // A dialog left from an earlier call is reused; it cannot be cancelled by
                    // touch or back, which leaves onKeyUp as the only guard on leaving.
                    if (progressDialog == null) {
                        progressDialog = new ProgressDialog(FaceVerifyLivenessVerifyActivity.this);
                        progressDialog.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);
                    }
                    progressDialog.setMessage(getString(R.string.wait_message));
                    progressDialog.show();

                }
            });
        } else {
            cancelAndFinish();
            return;
        }

        final byte[] verificationPackage = detectionFrames.verificationPackage;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // "ERROR" is a marker that stays set unless the upload returns HTTP 200; the
                // finally block opens the failed screen whenever it is still set, including after
                // an IOException.
                String photo = "ERROR";

                Context context = FaceVerifyLivenessVerifyActivity.this;
                FileOutputStream outputStream = null;
                try {
                    // Written to the app's private files directory so the FileBody below can read
                    // it from getFilesDir(); a write error is only logged and the upload still
                    // runs.
                    outputStream = context.openFileOutput("livenessPhoto.jpg", Context.MODE_PRIVATE);
                    outputStream.write(verificationPackage, 0, verificationPackage.length);
                    outputStream.close();
                } catch (IOException e) {
                    LogUtils.error(e);
                } finally {
                    if (outputStream != null) {
                        try {
                            // This second close covers the case where write throws before the
                            // close in the try block is reached.
                            outputStream.close();
                        } catch (IOException e) {
                            LogUtils.error(e);
                        }
                    }
                }

                // 创建HttpClient对象
                HttpClient httpClient = DeviceInfoUtil.createHttpClient();
                // 创建HttpPost对象，此对象中存储了发送给服务器的请求信息，类似request
                HttpPost httpPost = new HttpPost(UrlConstants.BASE_URL + "custDocUpload");
                // The file is posted as a part named image to BASE_URL plus custDocUpload.
                FileBody fileBody = new FileBody(new File(context.getFilesDir(), "livenessPhoto.jpg"));
                MultipartEntity reqEntity = new MultipartEntity();
                reqEntity.addPart("image", fileBody);
                try {
                    // 设置multipart
                    httpPost.setEntity(reqEntity);

                    // 执行httpPost对象，并将响应信息存到httpResponse中
                    HttpResponse httpResponse = httpClient.execute(httpPost);

                    // 如果响应码为200，读取服务器返回的数据
                    if (httpResponse != null && httpResponse.getStatusLine().getStatusCode() == 200) {
                        // The trimmed body becomes the photo value. For example, a body of "
                        // ERROR\n" trims to "ERROR", skips the inner branch and is handled by the
                        // finally block, while an empty body dismisses the dialog and opens the
                        // failed screen directly.
                        photo = EntityUtils.toString(httpResponse.getEntity(), "UTF-8").trim();
                        if (!TextUtils.isEmpty(photo) && !"ERROR".equals(photo)) {
                            // A missing name or ID number counts as a failed verification and
                            // nothing is sent.
                            if (realName != null && identityId != null) {
                                // Name and ID number are encrypted with CryptoUtils before
                                // sending, and the ID card image field is sent as null.
                                request = RequestSender.send(ApiRequest.create("M279", FaceVerifyResponse.class,
                                        new MbpMessage.MsgContent.Builder()
                                                .name(CryptoUtils.encrypt(realName))
                                                .idCardNo(CryptoUtils.encrypt(identityId))
                                                .idCardImg(null)
                                                .photo(photo)
                                                .businessType(businessType)), new NetworkCallbacks.TaskCallback() {
                                    // Both callbacks dismiss the dialog first and then open the
                                    // result screen under request code 1001, whose answer
                                    // onActivityResult passes on.
                                    @Override
                                    public void onTaskSuccess(BaseResponse response) {
                                        dismissProgressDialog();
                                        startActivityForResult(new Intent(FaceVerifyLivenessVerifyActivity.this, FaceVerifySuccessActivity.class), 1001);
                                    }

                                    @Override
                                    public void onTaskError(String errorMessage, BaseResponse response) {
                                        dismissProgressDialog();
                                        startActivityForResult(new Intent(FaceVerifyLivenessVerifyActivity.this, FaceVerifyFailedActivity.class), 1001);
                                    }
                                });
                            } else {
                                startActivityForResult(new Intent(FaceVerifyLivenessVerifyActivity.this, FaceVerifyFailedActivity.class), 1001);
                            }
                        } else {
                            dismissProgressDialog();
                            // Here photo is either empty or "ERROR". Only the empty case opens the
                            // failed screen here, because the finally block below already opens it
                            // for "ERROR" and would otherwise open it twice.
                            if (!"ERROR".equals(photo))
                                startActivityForResult(new Intent(FaceVerifyLivenessVerifyActivity.this, FaceVerifyFailedActivity.class), 1001);
                        }
                    }
                } catch (IOException e) {
                    LogUtils.error(TAG, "upload faceDetectionImage error" + e);
                    LogUtils.error(e);
                } finally {
                    // This also runs after the success paths, but photo then holds the server's
                    // value, so no second screen is opened.
                    if ("ERROR".equals(photo))
                        startActivityForResult(new Intent(FaceVerifyLivenessVerifyActivity.this, FaceVerifyFailedActivity.class), 1001);
                }
            }

        }).start();
    }
}
