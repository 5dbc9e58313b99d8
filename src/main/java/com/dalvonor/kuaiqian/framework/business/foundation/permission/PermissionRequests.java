/*
 * Wraps PermissionRequester.requestPermissions with fixed permission groups for camera, storage,
 * phone state with location, and SMS, none of them with a rationale dialog. Most entry points
 * forward the caller's PermissionRequest unchanged; launchCameraCapture and requestValidateCodeSms
 * build their own. The camera-capture request starts the system image capture activity once the
 * permissions are held or granted, and on denial returns a message for the settings dialog. The
 * SMS variant sends the verification code request whether the permissions are held, granted or
 * denied.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.permission;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequest;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;

import java.util.ArrayList;

public class PermissionRequests {
    private static final String TAG = PermissionRequests.class.getSimpleName();

    public static void launchCameraCapture(
            final BaseActivity activity, final Uri uri, final ActivityResultListener listener) {
        // Camera plus both storage permissions, the same set requestCamera uses.
        String[] permission = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionRequester.requestPermissions(activity, new PermissionRequest() {
            @Override
            public PermissionResult request(ArrayList<String> permissions) {
                String storageRat = activity.getString(R.string.permission_camera_strorage);
                // The permission_setting text is formatted with the camera-and-storage wording and
                // becomes the settings dialog message.
                String message = activity.getString(R.string.permission_setting, storageRat);
                return PermissionResult.of(message);
            }

            @Override
            public void cancel() {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The captured photo is written to the given uri through EXTRA_OUTPUT.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // When no app can handle the capture intent nothing starts and listener is never
                // called.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    // The result comes back through the listener registered with request code
                    // 10002.
                    activity.startActivityWithCallback(intent, 10002, listener);
                }
            }
        }, permission);
    }

    public static void requestPhoneState(final BaseActivity activity, PermissionRequest request) {
        // Phone state is asked together with coarse and fine location in a single request.
        String permissions[] = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        PermissionRequester.requestPermissions(activity, request, permissions);
    }

    public static void requestSms(final BaseActivity activity, PermissionRequest request) {
        String permissions[] = {Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS};
        PermissionRequester.requestPermissions(activity, request, permissions);
    }

    @Deprecated
    public static void requestValidateCodeSms(final BaseActivity activity, final SignedRequest smsRequest,
                                              final ResponseListener2 listener) {
        String[] permission = {Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS};
        PermissionRequester.requestPermissions(activity, new PermissionRequest() {
            @Override
            public PermissionResult request(ArrayList<String> permissions) {
                // A denial still sends the code request, and EMPTY is the result
                // PermissionRequester checks before any settings dialog.
                activity.sendRequest(smsRequest, listener, R.string.get_validate_code);
                return PermissionResult.EMPTY;
            }

            @Override
            public void cancel() {
                // cancel() runs when the permissions are held or granted, so together with
                // request() the code request goes out in every case.
                activity.sendRequest(smsRequest, listener, R.string.get_validate_code);
            }
        }, permission);
    }

    public static void requestCamera(final BaseActivity activity, PermissionRequest request) {
        String[] permission = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionRequester.requestPermissions(activity, request, permission);

    }

    public static void requestStorage(final BaseActivity activity, PermissionRequest request) {
        // Both storage permissions, without the camera.
        String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionRequester.requestPermissions(activity, request, permission);
    }

    public static void requestPhoneStateOnly(final BaseActivity activity, PermissionRequest request) {
        // Phone state alone, unlike requestPhoneState, which adds location.
        String permissions[] = {Manifest.permission.READ_PHONE_STATE};
        PermissionRequester.requestPermissions(activity, request, permissions);
    }

    public static void requestCameraOnly(final BaseActivity activity, PermissionRequest request) {
        // Camera alone, without the storage permissions requestCamera adds.
        String permissions[] = {Manifest.permission.CAMERA};
        PermissionRequester.requestPermissions(activity, request, permissions);
    }
}
