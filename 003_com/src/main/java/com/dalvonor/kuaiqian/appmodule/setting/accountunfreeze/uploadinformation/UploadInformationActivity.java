/*
 * Runs the upload-information form of the unfreeze flow: a phone field, a card-number field, a
 * submit button and photo slots. The activity implements View2, and its presenter is created with
 * this activity as the view. Package-private static accessors let the numbered listener classes
 * reach private fields. Photo flow: a slot's click listener owns a pick listener carrying a fixed
 * slot index (0, 1 or 2). showGuideDialog and showPhotoSourceDialog pass that pick listener on,
 * and the picked Uri ends in presenter.uploadImage with its index. Three flags record whether each
 * photo is still unset.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.uploadinformation;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.a.EncodeUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.device.ImagePicker;
import com.dalvonor.kuaiqian.framework.widget.dialog.BottomDialog;
import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.edog.ELibrary;

public class UploadInformationActivity extends BaseToolBarActivity implements UploadInformationContract.View2 {

    static {
        ELibrary.getLibrary().i1("MTI2Nw==");
    }

    /**
     * Used by UploadInformationActivity$2 to read the phone text on submit.
     */
    static EditText getPhoneEdit(UploadInformationActivity activity) {
        return activity.phoneEdit;
    }

    // Shows a dialog built from the given layout; its finish button is handled with the pick listener.
    static void showGuideDialog(UploadInformationActivity activity, int layoutRes,
            ImagePicker.PickResultListener listener) {
        // When the activity is finishing, nothing is inflated or shown, so no dialog is attached
        // to a window that is going away.
        if (!activity.isFinishing()) {
            // Inflated with no parent, so the layout's root gets its size from the dialog it is
            // placed into.
            View view = View.inflate(activity, layoutRes, null);
            new CustomDialog.Builder(activity).setStyle(CustomDialog.Style.CUSTOM).setContentView(view);
            CustomDialog dialog = CustomDialog.Builder.build();
            ((TextView) view.findViewById(R.id.tv_finish))
                    .setOnClickListener(new UploadInformationActivity$7(activity, dialog, listener));
            // Shown only after the finish view has its listener, so the button works as soon as
            // the dialog appears.
            dialog.show();
        }
    }

    // Lets the user choose between camera and album as the photo source.
    static void showPhotoSourceDialog(UploadInformationActivity activity,
            ImagePicker.PickResultListener listener) {
        // Offers the camera and album strings. UploadInformationActivity$8 gets the user's choice
        // together with the slot's pick listener.
        BottomDialog dialog = new BottomDialog(activity);
        dialog.setOptions(R.string.camera, R.string.album, new UploadInformationActivity$8(activity, listener));
        dialog.show();
    }

    /**
     * Used by the submit and pick listeners to reach the private presenter.
     */
    static UploadInformationContract.Presenter getPresenter(UploadInformationActivity activity) {
        return activity.presenter;
    }

    static EditText getCardNumberEdit(UploadInformationActivity activity) {
        return activity.cardNumberEdit;
    }

    static boolean isFrontPhotoUnset(UploadInformationActivity activity) {
        return activity.isFrontUnset;
    }

    /**
     * Clears the flag and returns false, which is the flag's new value. The same holds for the
     * other two mark methods.
     */
    static boolean markFrontPhotoSet(UploadInformationActivity activity) {
        activity.isFrontUnset = false;
        return false;
    }

    static boolean isBackPhotoUnset(UploadInformationActivity activity) {
        return activity.isBackUnset;
    }

    static boolean markBackPhotoSet(UploadInformationActivity activity) {
        activity.isBackUnset = false;
        return false;
    }

    static boolean isHandheldPhotoUnset(UploadInformationActivity activity) {
        return activity.isHandheldUnset;
    }

    static boolean markHandheldPhotoSet(UploadInformationActivity activity) {
        activity.isHandheldUnset = false;
        return false;
    }

    private void initPhotoViews() {
    }

    @Override
    protected final void initViews() {
    }

    @Override
    public final void showImage(Uri uri, int index) {
    }

    @Override
    protected final void setupToolBar() {

    }

    @Override
    protected final void initListeners() {
        // Two separate instances of the same watcher class, one per field. A change to either
        // field goes through the same afterTextChanged code.
        phoneEdit.addTextChangedListener(new UploadInformationActivity$1(this));
        cardNumberEdit.addTextChangedListener(new UploadInformationActivity$1(this));
        submitButton.setOnClickListener(new UploadInformationActivity$2(this));
    }

    @Override
    public final void showErrorRes(int messageRes) {
        // Resolves the resource to text and routes it through showMessage12, so resource errors
        // and plain messages share one display path.
        String message12 = getString(messageRes);
        showMessage12(message12);
    }

    @Override
    public final void showMessage12(String message12) {
    }

    @Override
    protected final void onRefresh2() {

    }

    @Override
    public final void setTitleRes(int i) {

    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    @Override
    public final void onSubmitSucceeded() {
    }

    @Override
    public final void onSubmitFailed() {
    }

    @Override
    public final void onAddPhotoRequested() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private ImportantButton submitButton;
    private EditText phoneEdit;
    private EditText cardNumberEdit;
    private LinearLayout frontPhotoLayout;
    private LinearLayout backPhotoLayout;
    /**
     * Created during field initialisation with this activity as its view, so it exists before any
     * listener can reach it through getPresenter.
     */
    private UploadInformationContract.Presenter presenter = new UploadInformationPresenter(this);
    /**
     * Initial capacity is 3, one entry per slot index 0 to 2 used by the pick listeners.
     * SparseArray keeps int keys without boxing.
     */
    private SparseArray<PhotoItem> photoItems = new SparseArray<PhotoItem>(3);
    /**
     * All three flags start as true. In this class only the markXxxPhotoSet methods change them,
     * and only to false.
     */
    private boolean isFrontUnset = true;
    private boolean isBackUnset = true;
    private boolean isHandheldUnset = true;

    /**
     * An inner, non-static class, so it can use the enclosing activity as the Context for its
     * views and read its resources. Each item builds a bordered photo with a one-line title under
     * it or beside it.
     */
    private final class PhotoItem {

        static {
            ELibrary.getLibrary().i1("MTI2Ng==");
        }

        /**
         * imageMode 2 gives a horizontal row with the title to the right of the photo. Any other
         * value gives a vertical column with the title below.
         */
        PhotoItem(int imageMode) {
            super();
            root = new LinearLayout(UploadInformationActivity.this);
            if (2 == imageMode) {
                // Orientation 0 is HORIZONTAL and gravity 1 is CENTER_HORIZONTAL.
                root.setOrientation(0);
                root.setGravity(1);
            } else {
                // Orientation 1 is VERTICAL.
                root.setOrientation(1);
            }
            int imageWidth;
            // A 100x62 dp image sits centred in a 120x74 dp wrapper. That leaves (120-100)/2 = 10
            // dp of border left and right, and (74-62)/2 = 6 dp top and bottom.
            imageWidth = EncodeUtils.dpToPx(IApplication.getContext(), 100F);
            int imageHeight;
            imageHeight = EncodeUtils.dpToPx(IApplication.getContext(), 62F);
            int borderWidth;
            borderWidth = EncodeUtils.dpToPx(IApplication.getContext(), 120F);
            int borderHeight;
            borderHeight = EncodeUtils.dpToPx(IApplication.getContext(), 74F);

            photo = new ImageView(UploadInformationActivity.this);
            // CENTER_CROP fills the whole 100x62 dp box and crops whatever overflows, so pictures
            // of any aspect ratio keep the same frame.
            photo.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
            photo.setBackgroundResource(R.drawable.ic_white_border);
            android.widget.LinearLayout.LayoutParams imageParams
                    = new android.widget.LinearLayout.LayoutParams(
                    imageWidth, imageHeight);
            photo.setLayoutParams(imageParams);

            LinearLayout imageWrapper = new LinearLayout(UploadInformationActivity.this);
            imageWrapper.setBackgroundResource(R.drawable.ic_white_border);
            android.widget.LinearLayout.LayoutParams wrapperParams =
                    new android.widget.LinearLayout.LayoutParams(borderWidth, borderHeight);
            // Gravity 17 is CENTER, that is CENTER_HORIZONTAL (1) combined with CENTER_VERTICAL
            // (16). It centres the wrapper in the root and the photo inside the wrapper.
            wrapperParams.gravity = 17;
            imageWrapper.setLayoutParams(wrapperParams);
            imageWrapper.setGravity(17);
            imageWrapper.addView(photo);

            titleView = new TextView(UploadInformationActivity.this);
            // One line with an end ellipsis, so a long title is cut off with an ellipsis instead
            // of wrapping and changing the item's height.
            titleView.setSingleLine();
            titleView.setEllipsize(android.text.TextUtils.TruncateAt.END);
            titleView.setGravity(1);
            titleView.setTextSize(16F);
            android.widget.LinearLayout.LayoutParams titleParams;


            if (2 == imageMode) {
                // Here -2 is WRAP_CONTENT and gravity 16 is CENTER_VERTICAL. In horizontal mode
                // the title sits beside the photo, 20 dp to its left edge.
                titleParams = new android.widget.LinearLayout.LayoutParams(
                        -2, -2);
                titleParams.gravity = 16;
                titleParams.setMargins(
                        getResources().getDimensionPixelSize(R.dimen.dp_20), 0, 0, 0);
            } else {
                // Here -1 is MATCH_PARENT for the width. In vertical mode the title spans the item
                // and starts 10 dp below the photo.
                titleParams = new android.widget.LinearLayout.LayoutParams(
                        -1, -2);
                titleParams.setMargins(
                        0, getResources().getDimensionPixelSize(R.dimen.dp_10), 0, 0);
            }
            titleView.setLayoutParams(titleParams);
            // From API 23 the theme-aware getColor overload is used. Older versions only have the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= 23) {
                titleView.setTextColor(
                        getResources().getColor(R.color.white, getTheme()));
            } else {
                titleView.setTextColor(
                        getResources().getColor(R.color.white));
            }
            root.setPadding(0, getResources().getDimensionPixelSize(R.dimen.dp_10), 0,
                    getResources().getDimensionPixelSize(R.dimen.dp_10));
            // The add order puts the photo first, so the title lands after it: to its right in a
            // row, or below it in a column.
            root.addView(imageWrapper);
            root.addView(titleView);
        }

        final void setTitleRes(int titleRes) {
            titleView.setText(titleRes);
        }

        final void setClickListener(View.OnClickListener clickHandler) {
            // Only the photo view is clickable. Taps on the title or the border around the photo
            // do nothing.
            photo.setOnClickListener(clickHandler);
        }

        /**
         * Each item fills its parent with weight 1, so items in the same wrapper share its space
         * equally. Every item after index 0 gets a 20 dp start margin; for example, a wrapper
         * holding items 0 and 1 has one 20 dp gap between them.
         */
        final void attachTo(LinearLayout wrapperLayout, int layoutIndex) {
            android.widget.LinearLayout.LayoutParams params
                    = new android.widget.LinearLayout.LayoutParams(
                    -1, -1);
            params.weight = 1.0F;
            if (0 < layoutIndex) {
                // A start margin flips sides in right-to-left layouts.
                params.setMarginStart(getResources().getDimensionPixelSize(R.dimen.dp_20));
            }
            ((UploadInformationActivity.PhotoItem) this).root.setLayoutParams(params);
            // Call this once per item. addView throws IllegalStateException if root already has a
            // parent.
            wrapperLayout.addView(root);
        }

        final void showPlaceholder(int photoRes) {
            // Replaces whatever the photo view currently shows with the given drawable resource.
            photo.setImageResource(photoRes);
        }

        private LinearLayout root;
        /**
         * Package-private, unlike the other two views.
         */
        ImageView photo;
        private TextView titleView;
    }
}
