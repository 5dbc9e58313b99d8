/*
 * Lets a user gather proof images and a description for an account unfreeze, with the presenter
 * driving every decision. initData hands the option type and phone extras to the presenter's
 * initFlow, and the presenter calls back into the add and show methods here to build the tiles and
 * the phone row. A tile tap opens a one-time sample dialog and then a camera/album sheet, and each
 * picked image goes to uploadImage as base64 with the tile's key, the same key under which
 * itemViews stores the tile for showImage. Phone edits and the finish tap are forwarded to the
 * presenter, which ends the flow through navigateToResult.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.uploadinformation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.login.LoginActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.result.AccountUnfreezeResultActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.jsbridge.util.PictureSelector;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;
import com.dalvonor.kuaiqian.framework.util.ConvertUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.dialog.BottomDialog;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;

import java.util.ArrayList;

/**
 * Collects up to three image tiles, an optional phone number and a description. The presenter
 * decides which tiles and fields appear.
 */
public class UploadInformationActivity extends BaseToolBarActivity implements UploadInformationContract.View2 {
    /**
     * All five are assigned only in initViews. bindListeners dereferences phoneInput and
     * finishButton, and the presenter's layout callbacks use phoneLayout and uploadLayout, so
     * initViews must run before either of them.
     */
    private EditText phoneInput;
    private EditText descriptionInput;
    private LinearLayout phoneLayout;
    private LinearLayout uploadLayout;
    private ImportantButton finishButton;
    /**
     * Built during construction with this activity as its view, before any widget is bound, so a
     * callback that touched uploadLayout or phoneLayout at that point would find them null.
     */
    UploadInformationContract.Presenter presenter = new UploadInfoPresenter(this);
    /**
     * Keys 1, 2 and 3 are the id card, bank card and bank statement tiles. They match the
     * requestCode given to uploadImage and the id that showImage looks up.
     */
    private SparseArray<ImageItem> itemViews = new SparseArray<>(3);
    // The sample dialog is shown only before the first pick of each item
    private boolean firstIdCard = true;
    /**
     * The three flags are independent, so seeing the id card sample does not skip the bank card or
     * statement sample.
     */
    private boolean firstBankCard = true;
    private boolean firstBankStatement = true;

    /**
     * One tappable tile: an image inside a bordered wrapper, plus a single-line label.
     */
    private final class ImageItem {
        /**
         * Root of the tile. attachTo adds it to the parent and setOnItemClickListener puts the
         * listener on it, while the bordered wrapper and the label are its children.
         */
        private LinearLayout itemLayout = new LinearLayout(UploadInformationActivity.this);
        /**
         * Left package-visible so showImage can read its current size and put the decoded bitmap
         * into it.
         */
        ImageView imageView;
        private TextView labelView;

        /**
         * A value of 2 lays out image and label side by side. Any other value puts the label
         * below. The id card and bank card tiles pass their own id here.
         */
        ImageItem(int numItems) {
            if (2 == numItems) {
                itemLayout.setOrientation(LinearLayout.HORIZONTAL);
                // Centering horizontally keeps the image and label pair in the middle of a
                // full-width row.
                itemLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            } else {
                // The vertical order follows the add order at the end of the constructor, so the
                // wrapper sits above the label.
                itemLayout.setOrientation(LinearLayout.VERTICAL);
            }
            // The 120x74 dp wrapper around the 100x62 dp image leaves a 10 dp margin on each side
            // ((120-100)/2) and 6 dp above and below ((74-62)/2).
            int imgW = ConvertUtils.dipToPx(IApplication.getInstance(), 100);
            int imgH = ConvertUtils.dipToPx(IApplication.getInstance(), 62);
            int wrapperW = ConvertUtils.dipToPx(IApplication.getInstance(), 120);
            int wrapperH = ConvertUtils.dipToPx(IApplication.getInstance(), 74);

            imageView = new ImageView(UploadInformationActivity.this);
            // CENTER_CROP scales a picked photo to fill the fixed 100x62 dp box and crops the
            // overflow, so a photo of any aspect ratio leaves no empty bands.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundResource(R.drawable.ic_white_border);
            LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(imgW, imgH);
            imageView.setLayoutParams(imgParams);

            LinearLayout wrapper = new LinearLayout(UploadInformationActivity.this);
            wrapper.setBackgroundResource(R.drawable.ic_white_border);
            LinearLayout.LayoutParams wrapperParams = new LinearLayout.LayoutParams(wrapperW, wrapperH);
            // The layout gravity centers the wrapper inside the tile, and the wrapper's own
            // gravity set next centers the image inside the wrapper.
            wrapperParams.gravity = Gravity.CENTER;
            wrapper.setLayoutParams(wrapperParams);
            wrapper.setGravity(Gravity.CENTER);
            wrapper.addView(imageView);

            labelView = new TextView(UploadInformationActivity.this);
            // A single line with an end ellipsis keeps a long label from wrapping, so the label
            // never grows taller than one line.
            labelView.setSingleLine();
            labelView.setEllipsize(TextUtils.TruncateAt.END);
            labelView.setGravity(Gravity.CENTER_HORIZONTAL);
            // The one-argument setTextSize takes scaled pixels, so the label follows the user's
            // font scale.
            labelView.setTextSize(16);
            LinearLayout.LayoutParams labelParams;
            if (2 == numItems) {
                // Side by side, the label only wraps its text, is centered vertically against the
                // wrapper and is pushed away from it by a dp_20 left margin.
                labelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                labelParams.gravity = Gravity.CENTER_VERTICAL;
                labelParams.setMargins(getResources().getDimensionPixelSize(R.dimen.dp_20), 0, 0, 0);
            } else {
                // Stacked, the label spans the tile width so its CENTER_HORIZONTAL gravity centers
                // the text under the wrapper, with a dp_10 gap above it.
                labelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                labelParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp_10), 0, 0);
            }
            labelView.setLayoutParams(labelParams);
            // getColor(int, Theme) exists only from API 23, so older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                labelView.setTextColor(getResources().getColor(R.color.white, getTheme()));
            } else {
                labelView.setTextColor(getResources().getColor(R.color.white));
            }

            // The dp_10 padding above and below spaces tiles apart when the upload layout stacks
            // them.
            itemLayout.setPadding(0, getResources().getDimensionPixelSize(R.dimen.dp_10), 0, getResources().getDimensionPixelSize(R.dimen.dp_10));
            itemLayout.addView(wrapper);
            itemLayout.addView(labelView);
        }

        /**
         * Sets the dark sample drawable that each add method chooses; showImage later replaces it
         * with the picked photo's bitmap.
         */
        final void setImageRes(int resId) {
            imageView.setImageResource(resId);
        }

        /**
         * The listener sits on the root, and plain ImageView and TextView children are not
         * clickable by default, so a tap on the image, the border or the label reaches it.
         */
        final void setOnItemClickListener(View.OnClickListener listener) {
            itemLayout.setOnClickListener(listener);
        }

        /**
         * The parent must be a LinearLayout, because the weight form of the params only takes
         * effect there.
         */
        final void attachTo(LinearLayout parent, int numItems) {
            LinearLayout.LayoutParams params;
            // With 4, tiles get width 0 and weight 1 and share one row equally. Any other value
            // makes the tile full width.
            if (4 == numItems) {
                params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            } else {
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            itemLayout.setLayoutParams(params);
            // Each tile is appended at the end, so tiles appear in the order the presenter calls
            // the add methods.
            parent.addView(itemLayout);
        }

        /**
         * The label text comes from a string resource id set once by each add method.
         */
        final void setLabel(int resId) {
            labelView.setText(resId);
        }
    }

    @Override
    protected final void initViews() {
        super.initViews();
        phoneInput = (EditText) findViewById(R.id.et_phone);
        descriptionInput = (EditText) findViewById(R.id.et_description);
        finishButton = (ImportantButton) findViewById(R.id.btn_finish);
        phoneLayout = (LinearLayout) findViewById(R.id.ll_phone_no);
        uploadLayout = (LinearLayout) findViewById(R.id.ll_upload_information);
    }

    /**
     * Looks the tile up by the same key the add methods store and uploadImage was called with, so
     * showImage(path, 2) updates the bank card tile even when the statement tile is also present.
     */
    @Override
    public final void showImage(String imagePath, int id) {
        ImageItem view = itemViews.get(id);
        // Ids with no tile and empty paths are ignored.
        if (view != null && StringUtil.isNotEmpty(imagePath)) {
            // The bitmap is sampled to the image view's current size, which is 0 by 0 before the
            // first layout.
            Bitmap bitmap = ImageUtils.decodeSampledFileRgb565(imagePath, view.imageView.getWidth(), view.imageView.getHeight());
            view.imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    protected final void bindListeners() {
        super.bindListeners();
        // Forwarding after every edit means the presenter sees each intermediate value: typing 138
        // sends 1, then 13, then 138.
        phoneInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // The presenter receives the whole phone text after every edit.
                presenter.onPhoneChanged(phoneInput.getText().toString());
            }
        });

        // The phone number is not read here, because the presenter already has it from the text
        // watcher.
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                String description = descriptionInput.getText().toString();
                // The description is passed exactly as typed. Any check on it is left to the
                // presenter.
                presenter.submitDescription(description);
            }
        });
    }

    /**
     * Both back paths show this dialog instead of finishing. Give up returns to login with
     * CLEAR_TOP. Continue has no listener here, so it only closes the dialog.
     */
    private void showGiveUpDialog() {
        // Showing a dialog on a finishing activity can throw BadTokenException, so nothing is
        // shown then.
        if (isFinishing()) return;

        // Cancel is the give-up action and confirm is continue, so the negative button leaves the
        // flow and the positive one keeps the user on this page.
        new SharpDialog.DialogBuilder(UploadInformationActivity.this)
                .setMessageRes(R.string.unfreeze_upload_information_unfinished)
                .setCancelTextRes(R.string.give_up_operation)
                .setCancelListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // If a LoginActivity is already in the task, CLEAR_TOP closes every
                        // activity above it, this one included; if not, a new login screen is
                        // placed on top and this page stays underneath.
                        Intent intent = new Intent(UploadInformationActivity.this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }
                })
                .setConfirmTextRes(R.string.continue_operation);

        SharpDialog.DialogBuilder.create().show();
    }

    @Override
    protected final void onBackClick() {
        // The toolbar back icon takes the same path as the system back key.
        showGiveUpDialog();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key never finishes this page by itself.
        showGiveUpDialog();
    }

    /**
     * The id is used both as the tile layout value and as the attach value. The tile is always
     * stored under key 1.
     */
    @Override
    public final void addIdCardItem(int id) {
        // For example, id 2 builds a side-by-side tile attached full width, while id 4 builds a
        // stacked tile that shares its row with weight 1; any other id gives a stacked, full-width
        // tile.
        ImageItem view = new ImageItem(id);
        view.setImageRes(R.drawable.ic_hold_id_dark);
        view.setLabel(R.string.upload_id_card_label);
        // Each tap builds a new callback and a new sheet, so nothing from an earlier pick is
        // reused.
        view.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Only the base64 data is uploaded, with requestCode 1. The picked file path is
                // not used here.
                final PictureSelector.PictureCallback callback = new PictureSelector.PictureCallback() {
                    @Override
                    public void onPicked(String imagePath, String base64Code) {
                        presenter.uploadImage(base64Code, 1);
                    }

                    @Override
                    public void onPickedList(ArrayList<String> images) {}
                };
                // On the first tap the sample dialog comes first, and its finish button opens the
                // camera/album sheet. Later taps go straight to the sheet.
                if (firstIdCard) {
                    if (isFinishing()) {
                        // The flag is still cleared when finishing, so the next tap skips the
                        // sample.
                        firstIdCard = false;
                        return;
                    }
                    // The sample layout is inflated without a parent and handed to the dialog as
                    // its custom content; its tv_finish view is the only control here that opens
                    // the picker.
                    View layout = View.inflate(UploadInformationActivity.this, R.layout.widget_unfreeze_account_id_card, null);
                    new SharpDialog.DialogBuilder(UploadInformationActivity.this).setStyle(SharpDialog.DialogStyle.STYLE_CUSTOM).setCustomView(layout);
                    // The created dialog is kept in a final local so the finish listener below can
                    // dismiss it.
                    final SharpDialog dialog = SharpDialog.DialogBuilder.create();
                    ((TextView) layout.findViewById(R.id.tv_finish)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            // The sample is closed before the sheet opens, so only one dialog is
                            // on screen at a time.
                            dialog.dismissSafely();
                            BottomDialog bottomDialog = new BottomDialog(UploadInformationActivity.this);
                            // The first button opens the camera and the second the album; both use
                            // the same callback, so either pick uploads under key 1.
                            bottomDialog.setButtonTexts(R.string.camera, R.string.album, new BottomDialog.ButtonListener() {
                                @Override
                                public void onFirstClick() {
                                    // The size limit given to the selector is whatever the
                                    // presenter's getOptionType returns, read again on each pick.
                                    PictureSelector selector = new PictureSelector(UploadInformationActivity.this)
                                            .setMaxKb(presenter.getOptionType());
                                    selector.source = PictureSelector.Source.CAMERA;
                                    selector.callback = callback;
                                    selector.returnBitmap = true;
                                    selector.select();
                                }

                                @Override
                                public void onSecondClick() {
                                    PictureSelector selector = new PictureSelector(UploadInformationActivity.this)
                                            .setMaxKb(presenter.getOptionType());
                                    selector.source = PictureSelector.Source.ALBUM;
                                    selector.returnBitmap = true;
                                    selector.callback = callback;
                                    selector.select();
                                }
                            });
                            bottomDialog.show();
                        }
                    });
                    dialog.show();
                    // The flag is cleared once the sample is shown, even if it is dismissed
                    // without pressing finish.
                    firstIdCard = false;
                } else {
                    // After the first tap the sheet opens directly, with the same camera and album
                    // setup as the sample path.
                    BottomDialog bottomDialog = new BottomDialog(UploadInformationActivity.this);
                    bottomDialog.setButtonTexts(R.string.camera, R.string.album, new BottomDialog.ButtonListener() {
                        @Override
                        public void onFirstClick() {
                            PictureSelector selector = new PictureSelector(UploadInformationActivity.this)
                                    .setMaxKb(presenter.getOptionType());
                            selector.source = PictureSelector.Source.CAMERA;
                            selector.callback = callback;
                            selector.returnBitmap = true;
                            selector.select();
                        }

                        @Override
                        public void onSecondClick() {
                            PictureSelector selector = new PictureSelector(UploadInformationActivity.this)
                                    .setMaxKb(presenter.getOptionType());
                            selector.source = PictureSelector.Source.ALBUM;
                            selector.returnBitmap = true;
                            selector.callback = callback;
                            selector.select();
                        }
                    });
                    bottomDialog.show();
                }
            }
        });
        // Attaching adds the tile to the upload layout, and storing it lets showImage find it
        // under key 1.
        view.attachTo(uploadLayout, id);
        itemViews.put(1, view);
    }
    /**
     * This page stays open under the result page, whose finish button and back key go to login
     * with CLEAR_TOP. An empty uploadTime leaves the time extra out of the result intent.
     */
    @Override
    public final void navigateToResult(String uploadTime) {
        AccountUnfreezeResultActivity.startWithUploadTime(this, uploadTime);
    }

    @Override
    protected final void initData() {
        super.initData();
        setBackIcon(1);
        setTitleRes(R.string.account_unfreeze);
        // The presenter builds the tiles and phone field from these two extras. Either may be null
        // when the caller did not set it.
        String type = getIntent().getStringExtra("intent_option_type");
        // Both extras are read by literal key here, so a caller must use these same keys when it
        // starts this page.
        String phone = getIntent().getStringExtra("intent_phone_no");
        presenter.initFlow(type, phone);
    }

    @Override
    protected final int getLayoutId() {return R.layout.activity_unfreeze_upload_information;}

    @Override
    public final void addBankCardItem(int id) {
        // Same flow as the id card tile, but stored under key 2 and uploaded with requestCode 2.
        ImageItem view = new ImageItem(id);
        view.setImageRes(R.drawable.ic_bank_card_dark);
        view.setLabel(R.string.upload_bank_card_label);
        view.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                final PictureSelector.PictureCallback callback = new PictureSelector.PictureCallback() {
                    @Override
                    public void onPicked(String imagePath, String base64Code) {
                        presenter.uploadImage(base64Code, 2);
                    }

                    @Override
                    public void onPickedList(ArrayList<String> images) {}
                };
                // As with the id card flag, it is cleared both when the activity is finishing and
                // after the sample is shown, so the bank card sample appears at most once.
                if (firstBankCard) {
                    if (isFinishing()) {
                        firstBankCard = false;
                        return;
                    }
                    // This sample layout must contain a tv_finish view as well, since its listener
                    // is attached without a null check.
                    View layout = View.inflate(UploadInformationActivity.this, R.layout.widget_unfreeze_account_bank_card, null);
                    new SharpDialog.DialogBuilder(UploadInformationActivity.this).setStyle(SharpDialog.DialogStyle.STYLE_CUSTOM).setCustomView(layout);
                    final SharpDialog dialog = SharpDialog.DialogBuilder.create();
                    ((TextView) layout.findViewById(R.id.tv_finish)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            dialog.dismissSafely();
                            BottomDialog bottomDialog = new BottomDialog(UploadInformationActivity.this);
                            bottomDialog.setButtonTexts(R.string.camera, R.string.album, new BottomDialog.ButtonListener() {
                                @Override
                                public void onFirstClick() {
                                    PictureSelector selector = new PictureSelector(UploadInformationActivity.this)
                                            .setMaxKb(presenter.getOptionType());
                                    selector.source = PictureSelector.Source.CAMERA;
                                    selector.callback = callback;
                                    selector.returnBitmap = true;
                                    selector.select();
                                }

                                @Override
                                public void onSecondClick() {
                                    PictureSelector selector = new PictureSelector(UploadInformationActivity.this)
                                            .setMaxKb(presenter.getOptionType());
                                    selector.source = PictureSelector.Source.ALBUM;
                                    selector.returnBitmap = true;
                                    selector.callback = callback;
                                    selector.select();
                                }
                            });
                            bottomDialog.show();
                        }
                    });
                    dialog.show();
                    firstBankCard = false;
                } else {
                    BottomDialog bottomDialog = new BottomDialog(UploadInformationActivity.this);
                    bottomDialog.setButtonTexts(R.string.camera, R.string.album, new BottomDialog.ButtonListener() {
                        @Override
                        public void onFirstClick() {
                            PictureSelector selector = new PictureSelector(UploadInformationActivity.this)
                                    .setMaxKb(presenter.getOptionType());
                            selector.source = PictureSelector.Source.CAMERA;
                            selector.callback = callback;
                            selector.returnBitmap = true;
                            selector.select();
                        }

                        @Override
                        public void onSecondClick() {
                            PictureSelector selector = new PictureSelector(UploadInformationActivity.this)
                                    .setMaxKb(presenter.getOptionType());
                            selector.source = PictureSelector.Source.ALBUM;
                            selector.returnBitmap = true;
                            selector.callback = callback;
                            selector.select();
                        }
                    });
                    bottomDialog.show();
                }
            }
        });
        // With id 4 the bank card shares a row with weight 1; with any other id it takes the full
        // width.
        view.attachTo(uploadLayout, id);
        itemViews.put(2, view);
    }

    @Override
    public final void addBankStatementItem() {
        // The statement tile always uses the side-by-side layout and is always attached full
        // width, whatever the other tiles use.
        ImageItem view = new ImageItem(2);
        // Only the drawable, label, sample layout, flag, upload code and key set this tile apart
        // from the other two.
        view.setImageRes(R.drawable.ic_bank_statement_dark);
        view.setLabel(R.string.upload_bank_statement_label);
        view.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                final PictureSelector.PictureCallback callback = new PictureSelector.PictureCallback() {
                    @Override
                    public void onPicked(String imagePath, String base64Code) {
                        // Uploaded with requestCode 3, which matches this tile's key in itemViews.
                        presenter.uploadImage(base64Code, 3);
                    }

                    @Override
                    public void onPickedList(ArrayList<String> images) {}
                };
                // The statement sample likewise shows at most once, and is skipped for good if the
                // first tap lands while the activity is finishing.
                if (firstBankStatement) {
                    if (isFinishing()) {
                        firstBankStatement = false;
                        return;
                    }
                    // The statement sample must also contain a tv_finish view, which is the only
                    // control here that leads to the picker.
                    View layout = View.inflate(UploadInformationActivity.this, R.layout.widget_unfreeze_account_bank_statement, null);
                    new SharpDialog.DialogBuilder(UploadInformationActivity.this).setStyle(SharpDialog.DialogStyle.STYLE_CUSTOM).setCustomView(layout);
                    final SharpDialog dialog = SharpDialog.DialogBuilder.create();
                    ((TextView) layout.findViewById(R.id.tv_finish)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            dialog.dismissSafely();
                            BottomDialog bottomDialog = new BottomDialog(UploadInformationActivity.this);
                            bottomDialog.setButtonTexts(R.string.camera, R.string.album, new BottomDialog.ButtonListener() {
                                @Override
                                public void onFirstClick() {
                                    PictureSelector selector = new PictureSelector(UploadInformationActivity.this)
                                            .setMaxKb(presenter.getOptionType());
                                    selector.source = PictureSelector.Source.CAMERA;
                                    selector.callback = callback;
                                    selector.returnBitmap = true;
                                    selector.select();
                                }

                                @Override
                                public void onSecondClick() {
                                    PictureSelector selector = new PictureSelector(UploadInformationActivity.this)
                                            .setMaxKb(presenter.getOptionType());
                                    selector.source = PictureSelector.Source.ALBUM;
                                    selector.returnBitmap = true;
                                    selector.callback = callback;
                                    selector.select();
                                }
                            });
                            bottomDialog.show();
                        }
                    });
                    dialog.show();
                    firstBankStatement = false;
                } else {
                    BottomDialog bottomDialog = new BottomDialog(UploadInformationActivity.this);
                    bottomDialog.setButtonTexts(R.string.camera, R.string.album, new BottomDialog.ButtonListener() {
                        @Override
                        public void onFirstClick() {
                            PictureSelector selector = new PictureSelector(UploadInformationActivity.this)
                                    .setMaxKb(presenter.getOptionType());
                            selector.source = PictureSelector.Source.CAMERA;
                            selector.callback = callback;
                            selector.returnBitmap = true;
                            selector.select();
                        }

                        @Override
                        public void onSecondClick() {
                            PictureSelector selector = new PictureSelector(UploadInformationActivity.this)
                                    .setMaxKb(presenter.getOptionType());
                            selector.source = PictureSelector.Source.ALBUM;
                            selector.returnBitmap = true;
                            selector.callback = callback;
                            selector.select();
                        }
                    });
                    bottomDialog.show();
                }
            }
        });
        view.attachTo(uploadLayout, 2);
        // Stored under key 3 so a later showImage with id 3 updates this tile.
        itemViews.put(3, view);
    }

    @Override
    public final void setUploadVertical() {
        // Stacks the tiles one per row instead of side by side.
        uploadLayout.setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public final void showPhoneLayout() {
        // The phone row is shown only when the presenter asks for it.
        phoneLayout.setVisibility(View.VISIBLE);
    }
}
