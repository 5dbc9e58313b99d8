/*
 * Drives the screen where the user uploads material for a security card: three fixed photo slots
 * for ID documents, a grid of extra old-card photos, a lost/not-lost toggle for the old card with
 * matching tips, a bank-card picker shown as a fragment, and a confirm button. initData reads the
 * card id, creates the presenter with this activity as its view and builds the slots through that
 * view. The presenter's callback tasks call back into loadPhoto, addPhoto and openResult. The
 * result screen is started with request code 8205; when it returns RESULT_OK this activity passes
 * RESULT_OK on and finishes.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.submit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.securitycard.ui.result.SecurityCardResultActivity;
import com.dalvonor.kuaiqian.appmodule.securitycard.ui.selectbank.fragment.SecurityCardSelectBankCardFragment;
import com.dalvonor.kuaiqian.framework.a.ContentUriUtils;
import com.dalvonor.kuaiqian.framework.a.EncodeUtils;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.FragmentNavigator;
import com.dalvonor.kuaiqian.framework.business.util.ImageUtils;
import com.dalvonor.kuaiqian.framework.business.jsbridge.device.ImagePicker;
import com.dalvonor.kuaiqian.framework.widget.dialog.BottomDialog;
import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.MultiGridView;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @desc： 安全卡上传材料页面
 */
public class SecurityCardSubmitActivity extends BaseToolBarActivity implements
    View.OnClickListener, SubmitContract.SubmitView {

  /**
   * Static, so the count is shared by every instance in the process and keeps rising across
   * visits; pickImage builds file names such as "data1.jpg", then "data2.jpg", from it.
   */
  private static int photoCounter = 1;

  private LinearLayout uploadInfoLayout;
  private MultiGridView photoGrid;
  private SecurityCardSubmitPresenter presenter;
  private TextView oldCardNotLost, oldCardLost;
  private RelativeLayout oldCardTipsLayout;
  /**
   * Keys 1, 2 and 3 are the holding-ID, ID-front and ID-back slots put in by the three init
   * methods; loadPhoto looks slots up by these keys and ignores any other index.
   */
  private SparseArray<PhotoSlot> photoHolders = new SparseArray<PhotoSlot>(3);
  private TextView tipsText, tips2Text;
  private RelativeLayout selectBankCardLayout, fragmentBackground;
  private SecurityCardSelectBankCardFragment selectBankCardFragment;
  public TextView bankCardName;
  /**
   * Starts empty but is replaced in initData by the intent extra, which is null when the intent
   * does not carry it.
   */
  private String securityCardId = "";
  // 新银行卡的短卡号
  public String newCardShortPan = "";
  // 各项首次操作的标记
  private boolean firstUploadPending = true,
      secondUploadPending = true,
      thirdUploadPending = true,
      oldCardNotLostPending = true, oldCardLostPending = true;
  private ImportantButton confirmButton;
  private PhotoAdapter photoAdapter;

  // 已选照片, 用于上传图片
  ArrayList<Map<String, Uri>> photoList = new ArrayList<Map<String, Uri>>();
  /**
   * Maps each added photo's Uri string to its original file path and is passed unchanged to
   * presenter.submit; adding the same Uri twice overwrites its path here but adds a second entry
   * to photoList.
   */
  HashMap<String, String> photoPaths = new HashMap<String, String>();

  @Override
  protected int getLayoutId() {
    return R.layout.activity_security_card_submit;
  }

  @Override
  protected void initViews() {
    uploadInfoLayout = (LinearLayout) findViewById(R.id.ll_upload_information);
    oldCardNotLost = (TextView) findViewById(R.id.tv_old_card_not_lost);
    oldCardLost = (TextView) findViewById(R.id.tv_old_card_lost);
    oldCardTipsLayout = (RelativeLayout) findViewById(R.id.rl_old_card_tips);
    tipsText = (TextView) findViewById(R.id.tv_tips);
    tips2Text = (TextView) findViewById(R.id.tv_tips2);
    photoGrid = (MultiGridView) findViewById(R.id.mgv_add_photo);
    selectBankCardLayout = (RelativeLayout) findViewById(R.id.rl_select_bank_card);
    fragmentBackground = (RelativeLayout) findViewById(R.id.rl_fragment_bg);
    bankCardName = (TextView) findViewById(R.id.tv_bank_card_name);
    confirmButton = (ImportantButton) findViewById(R.id.ib_confirm_submit);
  }

  /**
   * Applies one old-card state in a single call: selection and text size for both toggles, both
   * tip texts and the tip background. Callers always pass opposite selection flags, so exactly one
   * toggle stays selected, and showOldCardPhotoDialog relies on that.
   */
  private void updateOldCardTips(boolean oldCardNotLostSelected,
      int oldCardNotLostTextSize,
      String tipTextContent,
      String tipText2Content,
      boolean oldCardLostSelected,
      int oldCardLostTextSize,
      int oldTipBackground) {
    oldCardNotLost.setSelected(oldCardNotLostSelected);
    oldCardNotLost.setTextSize(oldCardNotLostTextSize);
    tipsText.setText(tipTextContent);
    tips2Text.setText(tipText2Content);
    oldCardLost.setSelected(oldCardLostSelected);
    oldCardLost.setTextSize(oldCardLostTextSize);
    oldCardTipsLayout.setBackgroundResource(oldTipBackground);
    // Padding is set again after the background, because replacing a view's background can replace
    // its padding with the new drawable's padding.
    oldCardTipsLayout.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_15),
        getResources().getDimensionPixelOffset(R.dimen.dp_15),
        getResources().getDimensionPixelOffset(R.dimen.dp_15),
        getResources().getDimensionPixelOffset(R.dimen.dp_15));
  }

  @Override
  protected void initListeners() {
    oldCardNotLost.setOnClickListener(this);
    oldCardLost.setOnClickListener(this);
    fragmentBackground.setOnClickListener(this);
    selectBankCardLayout.setOnClickListener(this);
    confirmButton.setOnClickListener(this);

    photoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      static {
        ELibrary.getLibrary().i1("MTAxMg==");
      }

      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

      }
    });
  }

  @Override
  protected void initData() {
    setNavigationType(1);
    setToolbarTitle(R.string.upload_material);

    // Read before the presenter is created so the id is ready for the bank-card fragment bundle
    // and for submit.
    securityCardId = getIntent().getStringExtra("security_card_id");
    // The presenter holds this activity as its view, so the slot setup below goes through
    // presenter.view and must come after the presenter exists; the slots are added to
    // uploadInfoLayout in the order called, holding ID, front, back.
    presenter = new SecurityCardSubmitPresenter(this);
    presenter.view.initHoldIdCardSlot();
    presenter.view.initIdCardFrontSlot();
    presenter.view.initIdCardBackSlot();
    presenter.view.setUploadVertical();

    // The adapter receives the same list object that addPhoto fills, so later additions need only
    // a notifyDataSetChanged.
    photoAdapter = new PhotoAdapter(photoList, SecurityCardSubmitActivity.this);
    photoAdapter.maxPhotos = SecurityCardSubmitPresenter.getMaxPhotos();
    photoGrid.setAdapter(photoAdapter);

    // Starts in the not-lost state, the same arguments as a tap on the not-lost toggle: that
    // toggle selected at size 12, the other at size 14.
    updateOldCardTips(true, 12, getString(R.string.old_card_tip),
        getString(R.string.old_card_tip2), false, 14, R.drawable.bg_old_card_not_lost);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      // Not lost: old_card_tip is the main tip and old_card_tip2 the second line.
      case R.id.tv_old_card_not_lost:
        updateOldCardTips(true, 12, getString(R.string.old_card_tip),
            getString(R.string.old_card_tip2), false, 14, R.drawable.bg_old_card_not_lost);
        break;
      // Lost: sizes and selection are reversed, old_card_tip1 becomes the main tip and
      // old_card_tip moves to the second line.
      case R.id.tv_old_card_lost:
        updateOldCardTips(false, 14, getString(R.string.old_card_tip1),
            getString(R.string.old_card_tip), true, 12, R.drawable.bg_old_card_lost);
        break;
      case R.id.rl_select_bank_card:
        // The fragment receives the card id and the current short card number, so it can show
        // which new card is already chosen.
        Bundle bundle = new Bundle();
        bundle.putString("security_card_id", securityCardId);
        bundle.putString("select_new_card_short_pan", newCardShortPan);
        selectBankCardFragment = new SecurityCardSelectBankCardFragment();
        selectBankCardFragment.setArguments(bundle);
        FragmentNavigator.replaceFragment(getSupportFragmentManager(),
                selectBankCardFragment, R.id.fl_container);
        // Slides the fragment's background in from the right: it starts one full own width to the
        // right (1.0) and ends in place (0) over 200 ms, with no vertical movement.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(200);
        fragmentBackground.setAnimation(translateAnimation);
        fragmentBackground.setVisibility(View.VISIBLE);
        break;
      case R.id.ib_confirm_submit:
        // Sends the chosen card's short number, the card id and the Uri-to-path map of added
        // photos to the presenter.
        presenter.submit(newCardShortPan, securityCardId, photoPaths);
        break;
    }
  }

  @Override
  public void onBackPressed() {
    // super runs first, then the background slides out to the right and is hidden; this also runs
    // when the picker was never opened.
    super.onBackPressed();
    TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
            Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
    translateAnimation.setDuration(200);
    fragmentBackground.setAnimation(translateAnimation);
    fragmentBackground.setVisibility(View.GONE);
  }

  @Override
  public void initHoldIdCardSlot() {
    // Each slot gets its icon, label and tap handler and is attached to uploadInfoLayout before it
    // is stored under key 1.
    PhotoSlot slot = new PhotoSlot();
    slot.setIconResource(R.drawable.ic_hold_id_dark);
    slot.setLabelResource(R.string.upload_id_card_label);
    slot.setClickListener(new View.OnClickListener() {
      static {
        ELibrary.getLibrary().i1("MTAxNA==");
      }

      @Override
      public void onClick(View v) {
      }
    });
    slot.attachTo(uploadInfoLayout);
    // Key 1 is the index a presenter upload result must carry to reach this slot through
    // loadPhoto.
    photoHolders.put(1, slot);
  }

  @Override
  public void initIdCardFrontSlot() {
    PhotoSlot slot = new PhotoSlot();
    slot.setIconResource(R.drawable.ic_id_card_front);
    slot.setLabelResource(R.string.self_id_card_front);
    slot.setClickListener(new View.OnClickListener() {
      static {
        ELibrary.getLibrary().i1("MTAxNg==");
      }

      @Override
      public void onClick(View v) {
      }
    });
    slot.attachTo(uploadInfoLayout);
    // Key 2 is the index that sends an upload result to the ID-front slot.
    photoHolders.put(2, slot);
  }

  @Override
  public void initIdCardBackSlot() {
    PhotoSlot slot = new PhotoSlot();
    slot.setIconResource(R.drawable.ic_id_card_back);
    slot.setLabelResource(R.string.self_id_card_back);
    slot.setClickListener(new View.OnClickListener() {
      static {
        ELibrary.getLibrary().i1("MTAxOA==");
      }

      @Override
      public void onClick(View v) {
      }
    });
    slot.attachTo(uploadInfoLayout);
    // Key 3 is the index that sends an upload result to the ID-back slot.
    photoHolders.put(3, slot);
  }

  @Override
  public void setUploadVertical() {
    uploadInfoLayout.setOrientation(LinearLayout.VERTICAL);
  }

  @Override
  public void loadPhoto(Uri uri, int index) {
    // Called from the presenter's upload callback with the slot key as index; a missing slot, a
    // null Uri or a Uri that resolves to a blank path leaves the slot unchanged.
    PhotoSlot holder = photoHolders.get(index);
    if (holder != null && uri != null) {
      String path = ContentUriUtils.getPathFromUri(this, uri);
      if (StringUtils.isNotBlank(path)) {
        // The bitmap is decoded at a sample size matched to the image view's current size, 100x62
        // dp as set in PhotoSlot, to limit the memory it takes.
        int width = holder.slotImage.getWidth();
        int height = holder.slotImage.getHeight();
        Bitmap bitmap = ImageUtils.decodeSampledFile(path, width, height);
        holder.slotImage.setImageBitmap(bitmap);
      }
    }
  }

  /**
   * 添加照片到图片列表中
   */
  @Override
  public void addPhoto(Uri uri, String originPath) {
    if (uri != null) {
      // Each photo gets its own single-entry map under the key "OLD_CARD_DATA_PHOTO_PATH"; a null
      // Uri adds nothing to either collection.
      photoPaths.put(String.valueOf(uri), originPath);
      Map<String, Uri> map = new HashMap<String, Uri>();
      map.put("OLD_CARD_DATA_PHOTO_PATH", uri);
      photoList.add(map);
      // photoList is already the adapter's list, so this assignment keeps the same reference and
      // the refresh below redraws the grid.
      photoAdapter.photos = photoList;
      photoAdapter.notifyDataSetChanged();
    }
  }

  // 旧卡每种状态第一次选择照片时先显示说明弹窗
  private void showOldCardPhotoDialog() {
    // The listener is passed on to whichever dialog is shown, so picks from either path arrive at
    // the same place.
    SecurityCardSubmitActivity$5 listener = new SecurityCardSubmitActivity$5(this);
    // Reads the pending flag of the selected state. Example: with not-lost selected and its flag
    // still true, the flag is cleared and the continual-use explanation is shown; the next call
    // sees false and goes straight to the camera/album choice.
    if (oldCardNotLost.isSelected() ? oldCardNotLostPending : oldCardLostPending) {
      if (oldCardNotLost.isSelected()) {
        oldCardNotLostPending = false;
        showLayoutDialog(R.layout.widget_security_card_old_card_continual, listener, true);
      } else if (oldCardLost.isSelected()) {
        oldCardLostPending = false;
        showLayoutDialog(R.layout.widget_security_card_old_card_prove, listener, true);
      }
    } else {
      showPhotoSourceDialog(listener, true);
    }
  }

  private void pickImage(ImagePicker.PickResultListener listener, boolean multi, ImagePicker.Source source) {
    // Limits the picked image with a maximum size of 1024.0 and requests compression before start.
    ImagePicker picker = new ImagePicker(this);
    ImagePicker configuredPicker = picker.setMaxSize(1024.0);
    // Source, listener and compression are set on the object returned by setMaxSize, while the
    // file name and start below use the picker itself.
    configuredPicker.source = source;
    configuredPicker.listener = listener;
    configuredPicker.compress = true;
    if (multi) {
      // Post-increment: with the counter at 1 the name is "data1.jpg" and the counter becomes 2,
      // so each multi pick gets its own name. A single pick leaves the file name unset.
      picker.fileName = "data" + photoCounter++ + ".jpg";
    }
    picker.start();
  }

  private void showPhotoSourceDialog(ImagePicker.PickResultListener listener, boolean multi) {
    // Offers camera and album as the two choices in a dialog at the bottom of the screen.
    BottomDialog dialog = new BottomDialog(this);
    dialog.select(R.string.camera, R.string.album, new BottomDialog.Listener() {
      static {
        ELibrary.getLibrary().i1("MTAyMQ==");
      }

      @Override
      public void onConfirm() {
      }

      @Override
      public void onCancel() {
      }
    });
    dialog.show();
  }

  private void showLayoutDialog(int layoutID, ImagePicker.PickResultListener listener, boolean multi) {
    // Stops before inflating, so no dialog is shown on an activity that is already finishing.
    if (isFinishing()) {
      return;
    }
    // The layout passed in must contain a TextView with id tv_finish, which the close handler
    // below is bound to.
    View dialogView = View.inflate(SecurityCardSubmitActivity.this, layoutID, null);
    CustomDialog mCustomDlg;
    CustomDialog.Builder mCustomDialogBuilder;
    mCustomDialogBuilder = new CustomDialog.Builder(this);
    mCustomDialogBuilder.setStyle(CustomDialog.Style.STYLE_FULL).setContentView(dialogView);
    // The dialog is fetched statically from the builder class after the builder has been given the
    // full-screen style and content view.
    mCustomDlg = CustomDialog.Builder.getDialog();
    ((TextView) dialogView.findViewById(R.id.tv_finish)).setOnClickListener(new View.OnClickListener() {
      static {
        ELibrary.getLibrary().i1("MTAyMA==");
      }

      @Override
      public void onClick(View view) {
      }
    });
    mCustomDlg.show();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 8091 is the only request code after which the bank list is refreshed, and only when the
    // fragment was created by a bank-card tap.
    if (8091 == requestCode && resultCode == RESULT_OK && selectBankCardFragment != null) {
      selectBankCardFragment.refreshBankList();
    }
    // 8205 matches the request code in openResult: a successful result screen closes this one too
    // and passes RESULT_OK back to the caller.
    if (8205 == requestCode && resultCode == RESULT_OK) {
      setResult(RESULT_OK);
      finish();
    }
  }

  @Override
  public void openResult(String uploadDatetime) {
    // Called through the presenter's submit callback with the response's start date as the upload
    // time, which the result screen reads from the extra "security_card_upload_datetime".
    Intent intent = new Intent(SecurityCardSubmitActivity.this,
            SecurityCardResultActivity.class);
    intent.putExtra("security_card_upload_datetime", uploadDatetime);
    startActivityForResult(intent, 8205);
  }

  /**
   * One row in the upload list: a horizontal layout holding a bordered frame with the photo and a
   * label to its right. slotImage is package-visible because loadPhoto reads its size and sets the
   * decoded bitmap.
   */
  private final class PhotoSlot {
    private TextView slotLabel;
    ImageView slotImage;
    private LinearLayout slotLayout;

    static {
      ELibrary.getLibrary().i1("MTAyMg==");
    }

    void setIconResource(int iconResId) {
    }

    void setLabelResource(int labelResId) {
    }

    PhotoSlot() {
      slotLayout = new LinearLayout(SecurityCardSubmitActivity.this);
      slotLayout.setOrientation(LinearLayout.HORIZONTAL);
      //设置图片显示大小
      int imageViewWidth = EncodeUtils.dip2px(IApplication.getAppContext(), 100.0F);
      // The frame is 120x74 dp and the image inside it is 100x62 dp, leaving a 10 dp border around
      // the photo on the left and right and 6 dp above and below once it is centred.
      int imageViewHeight = EncodeUtils.dip2px(IApplication.getAppContext(), 62.0F);
      int imageViewStrokeWidth = EncodeUtils.dip2px(IApplication.getAppContext(), 120.0F);
      int imageViewStrokeHeight = EncodeUtils.dip2px(IApplication.getAppContext(), 74.0F);

      slotImage = new ImageView(SecurityCardSubmitActivity.this);
      slotImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
      LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(imageViewWidth,
          imageViewHeight);
      slotImage.setLayoutParams(imageViewLayoutParams);

      //设置图片边框布局
      LinearLayout imageStoke = new LinearLayout(SecurityCardSubmitActivity.this);
      imageStoke.setBackgroundResource(R.drawable.ic_gray_border);
      LinearLayout.LayoutParams imageStokeLayoutParams = new LinearLayout.LayoutParams(
          imageViewStrokeWidth, imageViewStrokeHeight);
      // The frame is centred in the row with a 13 dp left margin, and its own gravity centres the
      // image inside it.
      imageStokeLayoutParams.gravity = Gravity.CENTER;
      imageStokeLayoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.dp_13), 0, 0, 0);
      imageStoke.setLayoutParams(imageStokeLayoutParams);
      imageStoke.setGravity(Gravity.CENTER);
      imageStoke.addView(slotImage);


      // The label is one line and is cut off with an ellipsis at the end, so long labels never
      // push the row taller; it sits 20 dp to the right of the frame, centred vertically.
      slotLabel = new TextView(SecurityCardSubmitActivity.this);
      slotLabel.setSingleLine();
      slotLabel.setEllipsize(TextUtils.TruncateAt.END);
      slotLabel.setGravity(Gravity.CENTER_HORIZONTAL);
      slotLabel.setTextSize(16);
      LinearLayout.LayoutParams labelLayoutParams = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.WRAP_CONTENT,
          LinearLayout.LayoutParams.WRAP_CONTENT);
      labelLayoutParams.gravity = Gravity.CENTER_VERTICAL;
      labelLayoutParams.setMargins(getResources().getDimensionPixelSize(R.dimen.dp_20), 0, 0, 0);
      slotLabel.setLayoutParams(labelLayoutParams);
      // The themed getColor overload only exists from API 23 onwards; older devices use the
      // single-argument form.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        slotLabel.
            setTextColor(getResources().getColor(R.color.edittext_text, SecurityCardSubmitActivity.this.getTheme()));
      } else {
        slotLabel.
            setTextColor(getResources().getColor(R.color.edittext_text));
      }

      // 10 dp of top and bottom padding spaces the rows apart when the slots are stacked
      // vertically.
      slotLayout.setPadding(0,
          getResources().getDimensionPixelSize(R.dimen.dp_10),
          0,
          getResources().getDimensionPixelSize(R.dimen.dp_10));

      // The frame is added first, so the photo is on the left and the label on the right.
      slotLayout.addView(imageStoke);
      slotLayout.addView(slotLabel);
    }

    void setClickListener(View.OnClickListener clickListener) {
    }

    void attachTo(LinearLayout view) {
    }
  }

}
