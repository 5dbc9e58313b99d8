/*
 * Fragment that shows a camera preview with an alignment overlay, takes a still through
 * PhotoModule and recompresses the JPEG to a bounded size. The host builds it with newInstance,
 * whose bundle onCreate parses into accessInfo and captureMode. The host must also call
 * setActivity or setArgs, because onCreateView reads activity and the capture path reads
 * mainHandler. onCreateView inflates the layout for the mode and calls setUpPhotoModule, which
 * picks a camera facing and registers this fragment as the shutter callback, so each shot arrives
 * in onPictureTaken. The lifecycle callbacks forward to the one PhotoModule instance created in
 * the constructor.
 */
package com.cytalin.face.livenessdetectionviewsdk.imagecapturer;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.cytalin.camerasdk.CameraManager;
import com.cytalin.camerasdk.PhotoModule;
import com.cytalin.face.livenessdetectorsdk.datatype.AccessInfo;
import com.cytalin.face.livenessdetectorsdk.utilities.algorithms.DetectedRect;
import com.cytalin.face.livenessdetectorsdk.utilities.algorithms.FaceDetectionUtil;
import com.cytalin.face.livenessdetectorsdk.utilities.utils.ImageUtil;
import com.cytalin.face.livenessdetectorsdk.utilities.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.json.JSONException;

/**
 * OnTouchListener lets a touch trigger autofocus, and CameraPictureCallback is the interface
 * through which PhotoModule hands raw shutter data to onPictureTaken.
 */
public class CaptureImageFragment extends Fragment implements View.OnTouchListener, CameraManager.CameraPictureCallback {
    /**
     * Values of captureMode, read from the "mode" argument. Both ID card modes use the back camera
     * and the card layout, SELFIE uses the front camera, and BACK_CAMERA uses the back camera with
     * the selfie layout.
     */
    public static final int CAPTURE_MODE_BACK_CAMERA = 3;
    public static final int CAPTURE_MODE_IDCARD_BACK = 1;
    public static final int CAPTURE_MODE_IDCARD_FRONT = 0;
    public static final int CAPTURE_MODE_SELFIE = 2;
    public static final String TAG = CaptureImageFragment.class.getSimpleName();
    private Activity activity;
    private AccessInfo accessInfo;
    private OnImageCapturedEventListener captureListener;
    /**
     * With no arguments the mode stays 0, which is CAPTURE_MODE_IDCARD_FRONT.
     */
    private int captureMode = 0;
    /**
     * These are preview-space coordinates that cutIdcardImage scales to image pixels. The crop's
     * left edge is cropMidX minus cropX, its top edge is cropY minus cropMidY, its width is
     * cropRight minus cropMidX, and its height is cropMidY minus cropTop.
     */
    private int cropBase;
    private int cropBottom;
    private int cropMidX;
    private int cropMidY;
    private int cropRight;
    private int cropTop;
    private int cropX;
    private int cropY;
    /**
     * This listener is attached to the take-photo button, and its onClick is empty, so tapping the
     * button starts nothing through it.
     */
    private View.OnClickListener emptyClickListener = new View.OnClickListener() {
        static {
            ELibrary.getLibrary().i1("MzI1NQ==");
        }

        @Override
        public void onClick(View view) {

        }
    };

    /**
     * mainHandler is built in setActivity on the activity's main looper, and onPictureTaken posts
     * to it, so setActivity must run before any shot is delivered.
     */
    private Handler mainHandler;
    private PhotoModule photoModule;
    /**
     * These hold the preview size in the same units as the crop fields, and cutIdcardImage divides
     * by them to get the ratio between image and preview.
     */
    private int previewHeight;
    private int previewWidth;

    private View rootView;
    private ImageView skeletonImageView;
    private ImageButton takePhotoButton;
    private View previewView;

    /**
     * The PhotoModule exists from construction, so the null checks in onPause, onResume and onStop
     * always pass; it is only initialised later, in setUpPhotoModule.
     */
    public CaptureImageFragment() {
        this.photoModule = new PhotoModule();
    }

    @SuppressWarnings("deprecation")
    private void setUpPhotoModule() {
        LogUtil.d(TAG, "[BEGIN] setPhotoModule");
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraFacing = 0;
        int numberOfCameras = Camera.getNumberOfCameras();
        int expectedFacing;
        // Any mode outside 0 to 3 falls back to the back camera, the same as the ID card and
        // BACK_CAMERA modes.
        if (this.captureMode == CAPTURE_MODE_IDCARD_FRONT || this.captureMode == CAPTURE_MODE_IDCARD_BACK) {
            expectedFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
        } else if (this.captureMode == CAPTURE_MODE_SELFIE) {
            expectedFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        } else if (this.captureMode == CAPTURE_MODE_BACK_CAMERA) {
            expectedFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
        } else {
            expectedFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
        }
        LogUtil.i(TAG, "num of camera : " + numberOfCameras);
        // The loop does not break, so when several cameras share the expected facing the last one
        // wins; with back cameras 0 and 2, id 2 is stored. If none matches, no extras are written.
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            LogUtil.i(TAG, "camera id: " + i + ", facing: " + cameraInfo.facing + ", expect facing: "
                    + expectedFacing);
            if (cameraInfo.facing == expectedFacing) {
                cameraFacing = i;
                this.activity.getIntent().putExtra("android.intent.extras.CAMERA_FACING", cameraFacing);
                this.activity.getIntent().putExtra("max-picture-size", 1920);
                // 1.77 is roughly 16:9 (16 / 9 = 1.777...), and 1920 caps the picture size.
                this.activity.getIntent().putExtra("target-preview-ratio", 1.77f);
            }
        }
        // The id is looked up by name in the host app's package at runtime, so the layout must
        // define a view with this name.
        this.previewView = this.rootView.findViewById(getResources().getIdentifier("cytalin_face_cameraPreviewView",
                "id", this.activity.getPackageName()));
        this.photoModule.init(this.activity, this.previewView);
        // Starting PhotoModule before registering the callback is the order used here; the
        // registration is what routes each shutter to onPictureTaken.
        this.photoModule.setPlaneMode(true, false);
        this.photoModule.onStart();
        this.photoModule.setShutterRawDataCallback(this);
        LogUtil.d(TAG, "[END] setPhotoModule");

    }

    /**
     * @brief 创建标准指定构造函数
     */
    public static CaptureImageFragment newInstance(AccessInfo accessInfo, int mode) {
        CaptureImageFragment fragment = new CaptureImageFragment();
        Bundle args = new Bundle();
        args.putString("accessInfo", accessInfo.toString());
        args.putInt("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Maps the preview-space crop onto the image by scaling x by imageWidth/previewWidth and y by
     * imageHeight/previewHeight. Example: preview width 1080, image width 1920, cropMidX 540,
     * cropX 0 and cropRight 1080 give x = 960 and width = 960. Bitmap.createBitmap throws
     * IllegalArgumentException if the rectangle leaves the source or has a non-positive size.
     */
    public Bitmap cutIdcardImage(Bitmap imageBitmap) {
        int imageWidth = imageBitmap.getWidth();
        int imageHeight = imageBitmap.getHeight();
        int x = (int) ((cropMidX - cropX) / (double) previewWidth * imageWidth);
        int y = (int) ((cropY - cropMidY) / (double) previewHeight * imageHeight);
        int width = (int) ((double) imageWidth * (cropRight - cropMidX) / previewWidth);
        int height = (int) ((double) imageHeight * (cropMidY - cropTop) / previewHeight);

        return Bitmap.createBitmap(imageBitmap, x, y, width, height);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * @param savedInstanceState 恢复实例时保存的参数
     * @brief onCreate
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If fromJsonString throws, getInt is skipped, so a bad accessInfo string also leaves
        // captureMode at 0 (ID card front).
        try {
            if (getArguments() != null) {
                this.accessInfo = AccessInfo.fromJsonString(getArguments().getString("accessInfo"));
                this.captureMode = getArguments().getInt("mode");
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "JSONException", e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.d(TAG, "[BEGIN] onCreateView called");

        // The default id is the ID card skeleton view, and the branches below replace it to match
        // the inflated layout.
        int skeletonImageViewId = getResources().getIdentifier("cytalin_face_idcardSkeletonImageView", "id", this.activity.getPackageName());
        // Only modes 0 to 3 inflate a layout here.
        if (this.captureMode == CAPTURE_MODE_IDCARD_FRONT || this.captureMode == CAPTURE_MODE_IDCARD_BACK) {
            this.rootView = inflater.inflate(getResources().getIdentifier("cytalin_database_image_fanpai", "layout", this.activity.getPackageName()), container, false);
            skeletonImageViewId = getResources().getIdentifier("cytalin_face_idcardSkeletonImageView", "id", this.activity.getPackageName());
        } else if (this.captureMode == CAPTURE_MODE_SELFIE) {
            this.rootView = inflater.inflate(getResources().getIdentifier("cytalin_database_image_leiizhengjianzhao", "layout", this.activity.getPackageName()), container, false);
            skeletonImageViewId = getResources().getIdentifier("cytalin_face_faceSkeletonImageView", "id", this.activity.getPackageName());
        } else if (this.captureMode == CAPTURE_MODE_BACK_CAMERA) {
            this.rootView = inflater.inflate(getResources().getIdentifier("cytalin_database_image_leiizhengjianzhao", "layout", this.activity.getPackageName()), container, false);
            skeletonImageViewId = getResources().getIdentifier("cytalin_face_faceSkeletonImageView", "id", this.activity.getPackageName());
        }

        this.skeletonImageView = (ImageView) this.rootView.findViewById(skeletonImageViewId);
        this.takePhotoButton = (ImageButton) this.rootView.findViewById(getResources().getIdentifier("cytalin_face_takePictureButton", "id", this.activity.getPackageName()));
        LogUtil.d(TAG, "set take photo image button, mTakePhotoImageButton: " + this.takePhotoButton);
        this.takePhotoButton.setOnClickListener(this.emptyClickListener);

        // This has to follow inflation because setUpPhotoModule finds the preview view inside
        // rootView.
        setUpPhotoModule();

        // Only the ID card modes change the hint text and the skeleton drawable; SELFIE and
        // BACK_CAMERA keep the layout's defaults.
        if (this.captureMode == CAPTURE_MODE_IDCARD_BACK) {
            TextView captureTextView = (TextView) this.rootView.findViewById(getResources().getIdentifier("cytalin_face_hintTextView", "id", this.activity.getPackageName()));
            // setText(int) treats the getIdentifier result as a string resource id.
            captureTextView.setText(getResources().getIdentifier("cytalin_face_database_image_hint_back", "string", this.activity.getPackageName()));
            this.skeletonImageView.setImageResource(getResources().getIdentifier("cytalin_face_idcard_shade_skeleton_minimum1", "drawable", this.activity.getPackageName()));
        } else if (this.captureMode == CAPTURE_MODE_IDCARD_FRONT) {
            TextView captureTextView = (TextView) this.rootView.findViewById(getResources().getIdentifier("cytalin_face_hintTextView", "id", this.activity.getPackageName()));
            captureTextView.setText(getResources().getIdentifier("cytalin_face_database_image_hint_front", "string", this.activity.getPackageName()));
            this.skeletonImageView.setImageResource(getResources().getIdentifier("cytalin_face_idcard_shade_skeleton_minimum2", "drawable", this.activity.getPackageName()));
        }

        LogUtil.d(TAG, "[END] onCreateView done");
        return this.rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.photoModule.onDestory();
    }

    /**
     * @brief onPause
     */
    @Override
    public void onPause() {
        super.onPause();
        if (this.photoModule != null) {
            this.photoModule.onPause();
        }
    }

    @Override
    public void onPictureTaken(byte[] rawData, CameraManager.CameraProxy camera) {
        LogUtil.i(TAG, "[BEGIN] onPictureTaken...");
        BitmapFactory.Options bitmapFactoryOptions = new BitmapFactory.Options();
        // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, halving the memory the
        // decoded bitmap takes.
        bitmapFactoryOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap imageBitmap = BitmapFactory.decodeByteArray(rawData, 0, rawData.length, bitmapFactoryOptions);
        // errorMessage, facesOnImage and hasFace are only set on the ID card path, so the other
        // modes keep "", null and false.
        String errorMessage = "";
        List<DetectedRect> facesOnImage = null;
        boolean hasFace = false;
        LogUtil.i(TAG, "original size " + imageBitmap.getWidth() + "x" + imageBitmap.getHeight());
        int imageWidth;
        int imageHeight;
        if (this.captureMode != CAPTURE_MODE_IDCARD_FRONT && this.captureMode != CAPTURE_MODE_IDCARD_BACK) {
            if (this.captureMode == CAPTURE_MODE_BACK_CAMERA || this.captureMode == CAPTURE_MODE_SELFIE) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                int numberOfCameras = Camera.getNumberOfCameras();
                int expectedFacing;
                if (this.captureMode == CAPTURE_MODE_BACK_CAMERA) {
                    expectedFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
                } else {
                    expectedFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
                }
                // The loop stops at the first camera with the expected facing and leaves info
                // describing it. If none matches, info holds the last camera queried.
                for (int i = 0; i < numberOfCameras; i++) {
                    Camera.getCameraInfo(i, info);
                    if (info.facing == expectedFacing) {
                        break;
                    }
                }
                int orientation = 0;
                // Converts the display rotation constant into degrees.
                switch (this.activity.getWindowManager().getDefaultDisplay().getRotation()) {
                    case Surface.ROTATION_0:
                        orientation = 0;
                        break;
                    case Surface.ROTATION_90:
                        orientation = 90;
                        break;
                    case Surface.ROTATION_180:
                        orientation = 180;
                        break;
                    case Surface.ROTATION_270:
                        orientation = 270;
                        break;
                }

                // Front-facing cameras, and any device with only one camera, use the mirrored
                // formula. Example: sensor 270 with display 0 gives (360 - 270) % 360 = 90. A back
                // sensor at 90 with display 0 gives (90 - 0 + 360) % 360 = 90.
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT || numberOfCameras == 1) {
                    orientation = (360 - (info.orientation + orientation) % 360) % 360;
                } else {
                    orientation = (info.orientation - orientation + 360) % 360;
                }
                // The extra 180 turns 90 into 270, so the angle passed to getRotateBitmap lies
                // between 180 and 539.
                orientation += 180;
                imageBitmap = ImageUtil.getRotateBitmap(imageBitmap, orientation);
            }
        } else {
            imageBitmap = cutIdcardImage(imageBitmap);
            // Widths above 1925 are scaled to 1920 keeping the aspect ratio, with the height
            // forced even; 2400x1500 becomes 1920x1200. Widths from 1921 to 1925 are left unscaled
            // here and only evened below.
            if (imageBitmap.getWidth() > 1925) {
                imageWidth = 1920;
                imageHeight = (int) (imageWidth / (float) imageBitmap.getWidth() * imageBitmap.getHeight());
                boolean isRequiredOdd = 1 == (imageHeight & 1);
                if (isRequiredOdd) {
                    imageHeight -= 1;
                }
                imageBitmap = Bitmap.createScaledBitmap(imageBitmap, imageWidth, imageHeight, true);
            }
            imageWidth = imageBitmap.getWidth();
            imageHeight = imageBitmap.getHeight();
            // Both sides are trimmed to even values, so 1001x701 becomes 1000x700. getSubBitmap
            // runs only when a side actually changed.
            boolean isRequiredOdd = (imageHeight & 1) == 1;
            if (isRequiredOdd) {
                imageHeight -= 1;
            }
            isRequiredOdd = (imageWidth & 1) == 1;
            if (isRequiredOdd) {
                imageWidth -= 1;
            }
            if (imageHeight != imageBitmap.getHeight() || imageWidth != imageBitmap.getWidth()) {
                imageBitmap = ImageUtil.getSubBitmap(imageBitmap, imageWidth, imageHeight);
                LogUtil.d(TAG, "get sub image, width: " + imageBitmap.getWidth() + " imageHeight: "
                        + imageBitmap.getHeight());
            }
            LogUtil.i(TAG, "final image size, width: " + imageBitmap.getWidth() + " height: " + imageBitmap.getHeight());

            // Only the first detected face is judged.
            facesOnImage = FaceDetectionUtil.DetectAndroid(imageBitmap);
            if (!facesOnImage.isEmpty()) {
                DetectedRect face = facesOnImage.get(0);
                LogUtil.d(TAG, "face rect: " + face.toString());
                // A face whose right edge lies in the left half of the image counts as misaligned.
                // With width 1000, right 480 fails (960 < 1000) and right 500 passes.
                if (face.rect.right * 2 < imageBitmap.getWidth()) {
                    errorMessage = "未对准摄像瞄准框";
                } else {
                    hasFace = true;
                    // The face must be at least 140 px in both width and height, otherwise hasFace
                    // is reset to false and the too-small message is used.
                    if (face.rect.width() < 140 || face.rect.height() < 140) {
                        errorMessage = "上传图像中的人脸太小";
                        LogUtil.e(TAG, "should bigger than 140");
                        LogUtil.e(TAG, "Current size: " + face.rect.width() + " * " + face.rect.height());
                        hasFace = false;
                    } else {
                        errorMessage = "检测成功";
                    }
                }
            } else {
                errorMessage = "上传图像中没有人脸";
                LogUtil.w(TAG, "no face on image");
            }
            LogUtil.i(TAG, errorMessage);
        }

        // These final copies exist so the anonymous Runnable below can capture them.
        final boolean topHasFace = hasFace;
        final List<DetectedRect> topFacesOnImage = facesOnImage;
        // The first encode uses quality 80. Above 600 KiB (614400 bytes) the image is scaled to a
        // quarter per side and re-encoded at quality 25, so 4000x3000 becomes 1000x750. Between
        // 200 and 600 KiB it is re-encoded at full size at quality 25. At 200 KiB or less the
        // quality-80 bytes are kept.
        byte[] data = ImageUtil.convertBitmapToJPEGByteArray(imageBitmap, 80);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        if (data.length > 600 * 1024) {
            Bitmap.createScaledBitmap(imageBitmap, imageBitmap.getWidth() / 4, imageBitmap.getHeight() / 4, false)
                    .compress(Bitmap.CompressFormat.JPEG, 25, byteArrayOutputStream);
            data = byteArrayOutputStream.toByteArray();
        } else if (data.length > 200 * 1024) {
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 25, byteArrayOutputStream);
            data = byteArrayOutputStream.toByteArray();
        }

        final byte[] bs = data;
        // The post depends on mainHandler, which only exists once setActivity has been called.
        this.mainHandler.post(new Runnable() {
            static {
                ELibrary.getLibrary().i1("MzI1Ng==");
            }

            @Override
            public void run() {


            }
        });
        LogUtil.d(TAG, "[END] onPictureTaken done");

    }

    /**
     * @brief onResume
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.photoModule != null) {
            this.photoModule.onResume();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.photoModule != null) {
            this.photoModule.onStop();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.photoModule.autoFocus();
        return false;
    }

    /**
     * @param activity activity
     * @brief setActivity
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
        this.mainHandler = new Handler(activity.getMainLooper());
    }

    /**
     * Sets both the activity and the listener, with the activity set first.
     */
    public void setArgs(Activity activity, OnImageCapturedEventListener listener) {
        setActivity(activity);
        setOnDatabaseImageCapturedEventListener(listener);
    }

    public void setOnDatabaseImageCapturedEventListener(OnImageCapturedEventListener listener) {
        this.captureListener = listener;
    }
}
