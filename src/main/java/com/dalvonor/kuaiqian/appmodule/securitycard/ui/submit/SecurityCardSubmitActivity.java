/*
 * Runs the upload-materials screen for a security card: three fixed ID photo rows, a grid of
 * old-card photos, a sliding panel for choosing a bank card, and a submit button. Picked photos go
 * to SubmitPresenter for upload, and the presenter reports back through the view methods:
 * showPhotos and showError append local paths, onPhotoUploaded records a token per path, and
 * onPhotoLoaded draws into an ID row. photoPaths is shared with OldCardAdapter and photoTokens is
 * kept keyed by those same paths, so deleting or previewing a photo updates both. Submitting sends
 * the token map, and the result screen's OK closes this activity with OK as well.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.submit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.securitycard.ui.photopreview.SelectedPhotos;
import com.dalvonor.kuaiqian.appmodule.securitycard.ui.photopreview.preview.PhotoPreviewActivity;
import com.dalvonor.kuaiqian.appmodule.securitycard.ui.photopreview.select.PhotoSelectActivity;
import com.dalvonor.kuaiqian.appmodule.securitycard.ui.result.SecurityCardResultActivity;
import com.dalvonor.kuaiqian.appmodule.securitycard.ui.selectbank.fragment.SecurityCardSelectBankCardFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.FragmentNavigator;
import com.dalvonor.kuaiqian.framework.business.jsbridge.util.PictureSelector;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;
import com.dalvonor.kuaiqian.framework.util.ConvertUtils;
import com.dalvonor.kuaiqian.framework.util.FileUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.dialog.BottomDialog;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.module.idcard.IdCardScanner;

import java.util.ArrayList;
import java.util.HashMap;

public class SecurityCardSubmitActivity extends BaseToolBarActivity implements View.OnClickListener, SubmitContract.View2 {

    private TextView oldCardNotLostView;
    private TextView oldCardLostView;
    private TextView tipsView;
    private TextView tips2View;

    private RecyclerView photoRecyclerView;
    private OldCardAdapter photoAdapter;

    private LinearLayout uploadInfoLayout;
    private RelativeLayout oldCardTipsLayout;
    private RelativeLayout fragmentBgLayout;
    private RelativeLayout selectBankCardLayout;
    public TextView bankCardNameText;
    private ImportantButton confirmSubmitButton;

    private SecurityCardSelectBankCardFragment selectBankCardFragment;

    /**
     * modeNone, modeCamera and modeAlbum are the values startIdCardScan compares against; any
     * other value starts no scan.
     */
    private final int modeNone = -1;
    private final int modeCamera = 1;
    private final int modeAlbum = 2;
    private final int maxPhotoCount = 10;
    private String securityCardId = "";
    public String selectNewCardShortPan = "";
    /**
     * Starts at 30 but initData replaces it with the presenter's bank statement limit before the
     * adapter reads it.
     */
    private int photoLimit = 30;

    SubmitPresenter presenter;

    /**
     * Each guide flag lets its guide dialog appear only on the first tap in this activity
     * instance; the tap handler clears the flag.
     */
    private boolean showHoldInGuide = true;
    private boolean showFrontGuide = true;
    private boolean showBackGuide = true;
    private boolean showOldCardContinualGuide = true;
    private boolean showOldCardProveGuide = true;
    /**
     * Keyed by the type numbers 1 (hold-in), 2 (front) and 3 (back) that are also passed to
     * uploadPhoto, so onPhotoLoaded can find the row to draw into.
     */
    private SparseArray<PhotoSlotView> slotViews = new SparseArray<>(3);

    /**
     * The same list object is handed to OldCardAdapter, so in-place changes such as removal need
     * only a notify call.
     */
    private ArrayList<String> photoPaths = new ArrayList<>();

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_security_card_submit;
    }

    @Override
    protected final void initViews() {
        uploadInfoLayout = (LinearLayout) findViewById(R.id.ll_upload_information);
        oldCardNotLostView = (TextView) findViewById(R.id.tv_old_card_not_lost);
        oldCardLostView = (TextView) findViewById(R.id.tv_old_card_lost);
        oldCardTipsLayout = (RelativeLayout) findViewById(R.id.rl_old_card_tips);
        tipsView = (TextView) findViewById(R.id.tv_tips);
        tips2View = (TextView) findViewById(R.id.tv_tips2);
        photoRecyclerView = (RecyclerView) findViewById(R.id.rv_add_photo);
        selectBankCardLayout = (RelativeLayout) findViewById(R.id.rl_select_bank_card);
        fragmentBgLayout = (RelativeLayout) findViewById(R.id.rl_fragment_bg);
        bankCardNameText = (TextView) findViewById(R.id.tv_bank_card_name);
        confirmSubmitButton = (ImportantButton) findViewById(R.id.ib_confirm_submit);
    }

    @Override
    protected final void initListeners() {
        oldCardNotLostView.setOnClickListener(this);
        oldCardLostView.setOnClickListener(this);
        fragmentBgLayout.setOnClickListener(this);
        selectBankCardLayout.setOnClickListener(this);
        confirmSubmitButton.setOnClickListener(this);
    }

    @Override
    protected final void initData() {
        // The int passed here is modeCamera, which is 1.
        setBackIcon(modeCamera);
        setTitleRes(R.string.upload_material);
        securityCardId = getIntent().getStringExtra("security_card_id");
        // the card chosen on the bank list; the select-card panel can change it
        if (getIntent().hasExtra("select_new_card_short_pan")) {
            selectNewCardShortPan = getIntent().getStringExtra("select_new_card_short_pan");
            bankCardNameText.setText(getIntent().getStringExtra("select_new_card_name"));
        }
        presenter = new SubmitPresenter(this);
        SubmitPresenter submitPresenter = presenter;
        // These four calls go through the presenter's view. On this activity showProgress,
        // hideProgress and showSubmitSuccess each append one upload row (hold-in, front, back),
        // and showSubmitFailure stacks those rows vertically, so this order sets the order of the
        // rows on screen.
        submitPresenter.view.showProgress();
        submitPresenter.view.hideProgress();
        submitPresenter.view.showSubmitSuccess();
        submitPresenter.view.showSubmitFailure();
        photoLimit = SubmitPresenter.getBankStatementLimit();

        photoRecyclerView.setLayoutManager(new OldCardLayoutManager(this, 4));
        photoAdapter = new OldCardAdapter(this, photoPaths);
        // maxCount must be set from photoLimit, which is only final after the presenter call
        // above.
        photoAdapter.maxCount = photoLimit;
        photoRecyclerView.setAdapter(photoAdapter);

        photoAdapter.listener = new PhotoItemClickListener();

        // Starts with the "not lost" option selected, matching the first branch of onClick.
        updateOldCardTips(true, 12, getString(R.string.old_card_tip), getString(R.string.old_card_tip2), false, 14, R.drawable.bg_old_card_not_lost);
    }

    /**
     * Shows a custom guide layout in a SharpDialog, and does nothing if the activity is finishing.
     * The layout must contain a tv_finish view; tapping it dismisses the dialog and then opens the
     * photo source dialog with the same callback and album flag, so the guide is only a step
     * before picking.
     */
    private void showLayoutDialog(@LayoutRes final int layoutId, final PictureSelector.PictureCallback callback, final boolean useModuleAlbum) {
        if (isFinishing() == false) {
            View view = View.inflate(this, layoutId, null);
            SharpDialog.DialogBuilder builder = new SharpDialog.DialogBuilder(this);
            builder.setStyle(SharpDialog.DialogStyle.STYLE_CUSTOM).setCustomView(view);
            final SharpDialog dialog = builder.create();
            // The ID card scanner path is switched off, so the guide always leads to the photo source dialog
            final boolean useIdCardScanner = false;
            final int scanMode = modeNone;
            TextView closeButton = (TextView) view.findViewById(R.id.tv_finish);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    dialog.dismissSafely();
                    if (useIdCardScanner) {
                        startIdCardScan(scanMode);
                    } else {
                        showPhotoSourceDialog(callback, useModuleAlbum);
                    }
                }
            });
            dialog.show();
        }
    }

    /**
     * Maps modeCamera to scan kind 1 and modeAlbum to scan kind 2; results arrive in
     * idCardCallback.
     */
    private void startIdCardScan(int mode) {
        if (modeCamera == mode) {
            idCardHelper.startScan(1, idCardCallback);
        } else if (modeAlbum == mode) {
            idCardHelper.startScan(2, idCardCallback);
        }
    }

    /**
     * Both buttons build a fresh PictureSelector with the presenter's size cap in KB and
     * returnBitmap set, differing only in the camera or album source. useModuleAlbum is passed
     * through as given: the old-card grid passes true, the ID rows pass false.
     */
    private void showPhotoSourceDialog(final PictureSelector.PictureCallback callback, final boolean useModuleAlbum) {
        BottomDialog bottomDialog = new BottomDialog(this);
        bottomDialog.setButtonTexts(R.string.camera, R.string.album, new BottomDialog.ButtonListener() {
            @Override
            public final void onFirstClick() {
                final PictureSelector selector = new PictureSelector(SecurityCardSubmitActivity.this);
                selector.setMaxKb(presenter.getPhotoMaxSize());
                selector.source = PictureSelector.Source.CAMERA;
                selector.returnBitmap = true;
                selector.useModuleAlbum = useModuleAlbum;
                selector.callback = callback;
                selector.select();
            }

            @Override
            public final void onSecondClick() {
                final PictureSelector selector = new PictureSelector(SecurityCardSubmitActivity.this);
                selector.setMaxKb(presenter.getPhotoMaxSize());
                selector.source = PictureSelector.Source.ALBUM;
                selector.returnBitmap = true;
                selector.useModuleAlbum = useModuleAlbum;
                selector.callback = callback;
                selector.select();
            }
        });
        bottomDialog.show();
    }

    /**
     * The first flag and size go to the "not lost" view and the second pair to the "lost" view. In
     * onClick the selected view gets 12 and the other 14. Padding is set again after the
     * background because setting a background resource can replace the view's padding with that
     * drawable's.
     */
    private void updateOldCardTips(boolean lostSelected, int lostTextSize, String tip, String tip2, boolean noLostSelected, int noLostTextSize,
            @DrawableRes int backgroundId) {
        oldCardNotLostView.setSelected(lostSelected);
        oldCardNotLostView.setTextSize(lostTextSize);
        tipsView.setText(tip);
        tips2View.setText(tip2);

        oldCardLostView.setSelected(noLostSelected);
        oldCardLostView.setTextSize(noLostTextSize);

        oldCardTipsLayout.setBackgroundResource(backgroundId);

        oldCardTipsLayout.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_15), getResources().getDimensionPixelOffset(R.dimen.dp_15),
                getResources().getDimensionPixelOffset(R.dimen.dp_15), getResources().getDimensionPixelOffset(R.dimen.dp_15));
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the panel slides out to the right by its own width over
        // 200 ms and is hidden.
        super.onBackPressed();
        fragmentBgLayout.setAnimation(
                new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                        0));
        fragmentBgLayout.getAnimation().setDuration(200);
        fragmentBgLayout.setVisibility(View.GONE);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_old_card_not_lost) {
            updateOldCardTips(true, 12, getString(R.string.old_card_tip), getString(R.string.old_card_tip2), false, 14, R.drawable.bg_old_card_not_lost);
        } else if (id == R.id.tv_old_card_lost) {
            updateOldCardTips(false, 14, getString(R.string.old_card_tip1), getString(R.string.old_card_tip), true, 12, R.drawable.bg_old_card_lost);
        } else if (id == R.id.rl_select_bank_card) {
            Bundle bundle = new Bundle();
            bundle.putString("security_card_id", securityCardId);
            bundle.putString("select_new_card_short_pan", selectNewCardShortPan);
            selectBankCardFragment = new SecurityCardSelectBankCardFragment();
            selectBankCardFragment.setArguments(bundle);
            FragmentNavigator.replaceFragment(getSupportFragmentManager(), selectBankCardFragment, R.id.fl_container);
            fragmentBgLayout.setAnimation(
                    new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                            0));
            fragmentBgLayout.getAnimation().setDuration(200);
            fragmentBgLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.ib_confirm_submit) {
            // photoTokens holds one entry per photo path. Entries rebuilt after a preview may hold
            // null values for paths whose upload never reported a token.
            presenter.submit(selectNewCardShortPan, securityCardId, photoTokens);
        }
    }

    @Override
    public final void showProgress() {
        final PhotoSlotView idCardHoldInSlotView = new PhotoSlotView();
        idCardHoldInSlotView.setImageRes(R.drawable.ic_hold_id_dark);
        idCardHoldInSlotView.setLabelRes(R.string.upload_id_card_label);
        idCardHoldInSlotView.setClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                final PictureSelector.PictureCallback callback = new PictureSelector.PictureCallback() {
                    @Override
                    public final void onPicked(String src, String scaled) {
                        presenter.uploadPhoto(scaled, 1);
                    }

                    @Override
                    public final void onPickedList(ArrayList<String> list) {}
                };
                if (showHoldInGuide) {
                    showLayoutDialog(R.layout.widget_security_card_id_card_hold_in, callback, false);
                    showHoldInGuide = false;
                } else {
                    showPhotoSourceDialog(callback, false);
                }
            }
        });
        idCardHoldInSlotView.attachTo(uploadInfoLayout);
        slotViews.put(1, idCardHoldInSlotView);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK, and unknown request codes, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //选择卡页面
                case 8091:
                    if (null != selectBankCardFragment) {
                        // The panel may be open, so it reloads its bank list when a request made
                        // with code 8091 returns OK.
                        selectBankCardFragment.refreshBankList();
                    }
                    break;
                case 8205:
                    // 8205 is the result screen started by showMessage; its OK is passed on to
                    // whatever started this activity.
                    setResult(RESULT_OK);
                    finish();
                    break;
                case 8207:
                    // 8207 is the preview started from the grid, which returns the list left after
                    // any deletions. Tokens are rebuilt for exactly that list, so removed photos
                    // lose their tokens. Example: paths [a, b, c] with tokens {a:t1, b:t2, c:t3};
                    // deleting b in the preview gives [a, c] and {a:t1, c:t3}. The list object is
                    // replaced here, so the adapter must be given it again.
                    photoPaths = data.getStringArrayListExtra("all_modified_list");
                    HashMap<String, String> newTokens = new HashMap<>();
                    for (String photoPath : photoPaths) {
                        newTokens.put(photoPath, photoTokens.get(photoPath));
                    }
                    photoTokens = newTokens;
                    photoAdapter.setPhotos(photoPaths);
                    break;
            }
        }
    }

    @Override
    public final void hideProgress() {
        final PhotoSlotView idCardFrontSlotView = new PhotoSlotView();
        idCardFrontSlotView.setImageRes(R.drawable.ic_id_card_front);
        idCardFrontSlotView.setLabelRes(R.string.self_id_card_front);
        idCardFrontSlotView.setClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                final PictureSelector.PictureCallback callback = new PictureSelector.PictureCallback() {
                    @Override
                    public final void onPicked(String src, String scaled) {
                        presenter.uploadPhoto(scaled, 2);
                    }

                    @Override
                    public final void onPickedList(ArrayList<String> list) {}
                };
                if (showFrontGuide) {
                    showLayoutDialog(R.layout.widget_security_card_id_card_front, callback, false);
                    showFrontGuide = false;
                } else {
                    showPhotoSourceDialog(callback, false);
                }
            }
        });
        idCardFrontSlotView.attachTo(uploadInfoLayout);
        slotViews.put(2, idCardFrontSlotView);
    }

    @Override
    public final void showSubmitSuccess() {
        final PhotoSlotView idCardBackSlotView = new PhotoSlotView();
        idCardBackSlotView.setImageRes(R.drawable.ic_id_card_back);
        idCardBackSlotView.setLabelRes(R.string.self_id_card_back);
        idCardBackSlotView.setClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                final PictureSelector.PictureCallback callback = new PictureSelector.PictureCallback() {
                    @Override
                    public final void onPicked(String src, String scaled) {
                        presenter.uploadPhoto(scaled, 3);
                    }

                    @Override
                    public final void onPickedList(ArrayList<String> list) {}
                };
                if (showBackGuide) {
                    showLayoutDialog(R.layout.widget_security_card_id_card_back, callback, false);
                    showBackGuide = false;
                } else {
                    showPhotoSourceDialog(callback, false);
                }
            }
        });
        idCardBackSlotView.attachTo(uploadInfoLayout);
        slotViews.put(3, idCardBackSlotView);
    }

    @Override
    public final void showSubmitFailure() {
        uploadInfoLayout.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * One tappable row: a 100x62 dp center-cropped image inside a bordered 120x74 dp box, followed
     * by a 16 sp single-line label cut off with an ellipsis. The row is built once and only shown
     * after attachTo.
     */
    private final class PhotoSlotView {
        private LinearLayout rowLayout;
        ImageView imageView;
        private TextView labelView;

        PhotoSlotView() {
            rowLayout = new LinearLayout(SecurityCardSubmitActivity.this);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);

            //image
            int imageWidth = ConvertUtils.dipToPx(IApplication.getInstance(), 100);
            int imageHeight = ConvertUtils.dipToPx(IApplication.getInstance(), 62);
            int imageContainerWidth = ConvertUtils.dipToPx(IApplication.getInstance(), 120);
            int imageContainerHeight = ConvertUtils.dipToPx(IApplication.getInstance(), 74);

            imageView = new ImageView(SecurityCardSubmitActivity.this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageWidth, imageHeight);
            imageView.setLayoutParams(layoutParams);

            LinearLayout imageLayout = new LinearLayout(SecurityCardSubmitActivity.this);
            imageLayout.setBackgroundResource(R.drawable.ic_gray_border);
            LinearLayout.LayoutParams layoutParamsContainer = new LinearLayout.LayoutParams(imageContainerWidth, imageContainerHeight);
            layoutParamsContainer.gravity = Gravity.CENTER;
            layoutParamsContainer.setMargins(getResources().getDimensionPixelSize(R.dimen.dp_13), 0, 0, 0);
            imageLayout.setLayoutParams(layoutParamsContainer);
            imageLayout.setGravity(Gravity.CENTER);
            imageLayout.addView(imageView);

            //Label
            labelView = new TextView(SecurityCardSubmitActivity.this);
            labelView.setSingleLine();
            labelView.setEllipsize(TextUtils.TruncateAt.END);
            labelView.setGravity(Gravity.CENTER_HORIZONTAL);
            labelView.setTextSize(16);
            LinearLayout.LayoutParams labelLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            labelLayoutParams.gravity = Gravity.CENTER_VERTICAL;
            labelLayoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.dp_20), 0, 0, 0);
            labelView.setLayoutParams(labelLayoutParams);
            // The getColor overload that takes a theme exists from API 23 (M); older versions use
            // the one without a theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                labelView.setTextColor(getResources().getColor(R.color.edittext_text, getTheme()));
            } else {
                labelView.setTextColor(getResources().getColor(R.color.edittext_text));
            }

            //container
            rowLayout.setPadding(0, getResources().getDimensionPixelSize(R.dimen.dp_10), 0, getResources().getDimensionPixelSize(R.dimen.dp_10));
            rowLayout.addView(imageLayout);
            rowLayout.addView(labelView);
        }

        final void setImageRes(int resId) {
            imageView.setImageResource(resId);
        }

        final void setClickListener(View.OnClickListener clickListener) {
            rowLayout.setOnClickListener(clickListener);
        }

        /**
         * Forces full width and wrap-content height, so any layout params set before this are
         * replaced.
         */
        final void attachTo(LinearLayout parent) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rowLayout.setLayoutParams(layoutParams);
            parent.addView(rowLayout);
        }

        final void setLabelRes(int resId) {
            labelView.setText(resId);
        }
    }

    final class PhotoItemClickListener implements OldCardAdapter.OnItemClickListener {
        @Override
        public final void onItemClick(View view, int position) {
            // View type 1 is the grid item that starts picking. Items are otherwise told apart by
            // the clicked view: the iv_delete child removes a photo, and anything else opens the
            // preview.
            if (1 == photoAdapter.getItemViewType(position)) {
                if (photoPaths != null) {
                    // Allows at most 10 photos per pick and never more than the room left under
                    // photoLimit. With a limit of 30, 25 photos allow 5 and 12 photos allow 10,
                    // because 18 is capped. If the list already holds photoLimit or more, the
                    // value is zero or negative.
                    PhotoSelectActivity.setMaxSelectCount(photoLimit - photoPaths.size() >= 10 ? 10 : photoLimit - photoPaths.size());
                    PictureSelector.PictureCallback callback = new PictureSelector.PictureCallback() {

                        @Override
                        public final void onPicked(String src, String scaled) {
                            presenter.uploadOldCardImage(scaled);
                        }

                        @Override
                        public final void onPickedList(ArrayList<String> list) {
                            // Snapshots the tokens before the batch upload so showUploadFailure
                            // can roll back any tokens added by a failed batch. The shared
                            // selection is then cleared for the next pick.
                            savedPhotoTokens = new HashMap<>(photoTokens);
                            presenter.uploadOldCardImageList(list);
                            SelectedPhotos.getSelectedPaths().clear();
                        }

                    };

                    // The guide for the selected old card state is shown only once, then the photo source dialog is used directly
                    if (oldCardNotLostView.isSelected() ? showOldCardContinualGuide : showOldCardProveGuide) {
                        if (oldCardNotLostView.isSelected()) {
                            showOldCardContinualGuide = false;
                            showLayoutDialog(R.layout.widget_security_card_old_card_continual, callback, true);
                        } else if (oldCardLostView.isSelected()) {
                            showOldCardProveGuide = false;
                            showLayoutDialog(R.layout.widget_security_card_old_card_prove, callback, true);
                        }
                    } else {
                        showPhotoSourceDialog(callback, true);
                    }
                }
            } else if (view.getId() == R.id.iv_delete) {
                if (photoPaths != null && photoPaths.size() != 0) {
                    // The path is read before removing it by index, because both the token map and
                    // the file are addressed by path.
                    String deletePath = photoPaths.get(position);
                    photoTokens.remove(deletePath);
                    FileUtils.deleteFile(FileUtils.toFile(deletePath));
                    photoPaths.remove(position);
                    photoAdapter.notifyDataSetChanged();
                }
            } else {
                Intent intent = new Intent(SecurityCardSubmitActivity.this, PhotoPreviewActivity.class);
                intent.putExtra("key_preview_photo", photoPaths);
                intent.putExtra("key_can_delete", true);
                intent.putExtra("key_current_click_position", position);
                // The preview gets the whole list and may delete photos; its result comes back as
                // request 8207 in onActivityResult.
                startActivityForResult(intent, 8207);
            }
        }
    }

    @Override
    public final void showMessage(String datetime) {
        Intent intent = new Intent(this, SecurityCardResultActivity.class);
        intent.putExtra("security_card_upload_datetime", datetime);
        startActivityForResult(intent, 8205);
    }

    @Override
    public final void showError(String photoPath) {
        if (StringUtil.isNotEmpty(photoPath)) {
            photoPaths.add(photoPath);
            photoAdapter.setPhotos(photoPaths);
        }
    }

    @Override
    public final void showUploadFailure() {
        photoTokens = savedPhotoTokens;
    }

    @Override
    public final void onPhotoUploaded(String url, String token) {
        if (StringUtil.isNotEmpty(url)) {
            photoTokens.put(url, token);
        }
    }

    @Override
    public final void showPhotos(ArrayList<String> photoPaths) {
        if (photoPaths != null && photoPaths.size() != 0) {
            this.photoPaths.addAll(photoPaths);
            photoAdapter.setPhotos(this.photoPaths);
        }
    }

    @Override
    public final void onPhotoLoaded(String photoPath, int type) {
        PhotoSlotView view = slotViews.get(type);
        if (view != null && StringUtil.isNotEmpty(photoPath)) {
            Bitmap bitmap = ImageUtils.decodeSampledFileRgb565(photoPath, view.imageView.getWidth(), view.imageView.getHeight());
            view.imageView.setImageBitmap(bitmap);
        }
    }

    HashMap<String, String> photoTokens = new HashMap<>();
    HashMap<String, String> savedPhotoTokens = new HashMap<>();

    /**
     * Created while the activity's fields are being set up, with the activity itself passed in.
     */
    IdCardScanner idCardHelper = IdCardScanner.create(this);

    IdCardScanner.ScanResultCallback idCardCallback = new IdCardScanner.ScanResultCallback() {

        // The front and back captures are uploaded as types 2 and 3, the same keys as the front
        // and back rows, so their previews land in those rows.
        @Override
        public final void onFrontCaptured(String path, String name) {
            presenter.uploadPhoto(path, 2);
        }

        @Override
        public final void onBackCaptured(String path) {
            presenter.uploadPhoto(path, 3);
        }
    };
}
