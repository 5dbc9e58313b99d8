/*
 * Builds parts of the home screen from OMS configuration: banner images with their click handlers,
 * the welcome image, and a home layout made of header, single-column and two-column modules. Every
 * banner lookup goes through findContentFile, which loads config "999" into the static
 * commonConfig and reuses it, then picks the first entry at the requested position whose time
 * window holds now. updateLayout loads a layout config by id, clears the target LinearLayout and
 * inflates views for each module. It passes each image to loadItemImage and each tappable view to
 * bindItemClick. Both static fields are unsynchronized and shared by every caller.
 */
package com.dalvonor.kuaiqian.framework.business.oms;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.util.DateUtil;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.util.ImageUtils;
import com.dalvonor.kuaiqian.framework.business.oms.code.OmsConfigLoader;
import com.dalvonor.kuaiqian.framework.business.oms.model.LayoutConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.network.NetworkManager;
import com.dalvonor.kuaiqian.framework.core.network.volley.Cache;
import com.dalvonor.kuaiqian.framework.core.network.volley.VolleyError;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.ImageLoader;
import com.edog.ELibrary;

import java.io.File;

/**
 * OMS - 首页UI加载助手
 */
public class OmsHomeUiHelper {

    private final static String TAG = OmsHomeUiHelper.class.getSimpleName();

    /**
     * Lazily filled by findContentFile and loaded again whenever it or its content is null.
     * Nothing in this class clears it, so a loaded config is reused for the life of the class.
     */
    private static OmsConfigWrapper<OmsCommonConfig> commonConfig;

    /**
     * Counts the modules shown so far in the current updateLayout pass and is passed to
     * bindItemClick as that module's 1-based index. For example, if only modules 1 and 3 pass the
     * login filter, module 3 gets index 2.
     */
    private static int visibleItemCount = 0;

    /**
     * Looks up bannerId through findContentFile. When the entry has a non-empty resource URL, the
     * URL goes to ImageUtils.fetchImage and imageView is not touched here. When the URL is empty
     * or no entry qualifies, defaultResId is shown. Returns the entry, or null, so callers can
     * read its click settings.
     */
    public static OmsCommonConfig.ContentFile loadBanner(String bannerId, ImageView imageView, int defaultResId) {
        OmsCommonConfig.ContentFile contentFile = findContentFile(bannerId);
        if (contentFile != null) {
            final String resUrl = contentFile.getExt().getResUrl();
            if (!TextUtils.isEmpty(resUrl)) {
                ImageUtils.fetchImage(resUrl, new ImageLoader.ImageListener() {
                    static {
                        // A static initializer runs once, when this listener class is first
                        // loaded, not on each call.
                        ELibrary.getLibrary().i1("MTk3Mw==");
                    }

                    @Override
                    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
            } else {
                imageView.setImageResource(defaultResId);
            }
        } else {
            imageView.setImageResource(defaultResId);
        }

        return contentFile;
    }

    /**
     * Does the same lookup as loadBanner without touching any view. Returns null when no entry
     * qualifies; otherwise returns the URL, which may itself be empty or null.
     */
    public static String getResUrl2(String bannerId) {
        OmsCommonConfig.ContentFile contentFile = findContentFile(bannerId);
        return contentFile == null ? null : contentFile.getExt().getResUrl();
    }


    /**
     * Warms the image for the fixed position "BC000P000007" by handing its URL to
     * ImageUtils.fetchImage. Any exception, including one thrown while loading the config, is
     * logged and not rethrown to the caller.
     */
    public static void preloadBannerImage() {
        try {
            OmsCommonConfig.ContentFile contentFile = findContentFile("BC000P000007");
            if (contentFile != null) {
                final String resUrl = contentFile.getExt().getResUrl();
                if (!TextUtils.isEmpty(resUrl)) {
                    ImageUtils.fetchImage(resUrl, new ImageLoader.ImageListener() {
                        static {
                            ELibrary.getLibrary().i1("MTk3Mg==");
                        }

                        @Override
                        public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                        }

                        @Override
                        public void onErrorResponse(VolleyError error) {
                        }
                    });
                }
            }
        } catch (Exception e) {
            LogUtil2.logThrowable(e);
        }
    }

    /**
     * Loads the banner with R.drawable.banner_default as the fallback. Only if an entry qualified
     * does it attach a BannerClickListener built from the entry's ext fields, with an empty title.
     * With no entry, the view keeps whatever click listener it already had.
     */
    public static void bindBannerClick(final Context context, final String bannerId, ImageView imageView) {
        OmsCommonConfig.ContentFile imgFile = OmsHomeUiHelper.loadBanner(bannerId, imageView, R.drawable.banner_default);
        if (imgFile != null) {
            String resUrl = imgFile.getExt().getResUrl();
            String jumpTarget = imgFile.getExt().getJumpTarget();
            LogUtil2.info("image  click redirect url:" + resUrl);
            String needLogin = imgFile.getExt().getIsNeedLogin();
            String resNeedRealName = imgFile.getExt().getResNeedRealName();
            String jumpModel = imgFile.getExt().getJumpModel();
            String resName = imgFile.getExt().getResName();
            imageView.setOnClickListener(new BannerClickListener("", resName, context, needLogin, resNeedRealName, jumpModel, jumpTarget));
        }
    }

    /**
     * Assigns a new BannerView.ClickCallback to item.clickCallback, replacing any earlier one;
     * item must be non-null.
     */
    public static void setBannerCallback(final Context context, String bannerId, final String needLogin, BannerView.BannerItem item, final String jumpTarget,
                                         final String jumpModel, final int position, final String resName, final String resNeedRealName) {
        item.clickCallback = new BannerView.ClickCallback() {
            static {
                ELibrary.getLibrary().i1("MTk3Ng==");
            }

            @Override
            public void onClick() {
            }
        };
    }

    /**
     * Reads config "109" and takes the first content file's URL. If that URL is non-empty, it
     * starts a fetch and then reads the Volley cache of NetworkManager, keyed by the same URL. A
     * cache hit is decoded and shown; a miss shows defaultBitmap. With no config, no list or an
     * empty URL, imageView is left unchanged.
     */
    public static void loadWelcomeImage(final ImageView imageView, Bitmap defaultBitmap) {
        OmsConfigLoader<OmsCommonConfig.ContentFile> configLoader = new OmsConfigLoader<OmsCommonConfig.ContentFile>();
        OmsConfigWrapper<OmsCommonConfig> wrapper = configLoader.load("109", OmsCommonConfig.class);
        OmsCommonConfig config = wrapper.getContent();
        String url = "";
        if (config != null && config.getContentFileList() != null) {
            try {
                // ClassCastException and an empty list are caught, leaving url empty.
                url = config.getContentFileList().get(0).getExt().getResUrl();
            } catch (ClassCastException | IndexOutOfBoundsException e) {
                LogUtil2.logThrowable(e);
            }
            if (!TextUtils.isEmpty(url)) {
                LogUtil2.info("welcome page image url:" + url);

                ImageUtils.fetchImage(url, new ImageLoader.ImageListener() {
                    static {
                        ELibrary.getLibrary().i1("MTk3NA==");
                    }

                    @Override
                    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {

                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
                // The cache lookup runs right after fetchImage returns, without waiting on the
                // listener. It therefore finds only an entry stored under this exact URL by the
                // time of the call.
                Cache.Entry cachedFile = NetworkManager.getInstance().cache.get(url);

                if (cachedFile == null) {
                    LogUtil2.info("image entry is null:" + url);
                    imageView.setImageBitmap(defaultBitmap);


                } else {
                    LogUtil2.info("welcome page image url:" + url);
                    //取byte数组
                    byte[] imagebyte = cachedFile.data;
                    //重新生成一个图对象
                    Bitmap b = BitmapFactory.decodeByteArray(imagebyte, 0, imagebyte.length);
                    // BitmapFactory returns null for bytes it cannot decode, which leaves the view
                    // showing no image.
                    imageView.setImageBitmap(b);
                }
            }
        }

    }

    /**
     * Rebuilds body from layout config configId. The wrapper's root path and isDefault flag
     * decide, in loadItemImage, whether item images come from files or from assets.
     */
    public static void updateLayout(String configId, LinearLayout body, LayoutInflater inflater, final Context context) {
        LogUtil2.info("start  update layout");
        OmsConfigLoader<LayoutConfig.Content> configLoader = new OmsConfigLoader<LayoutConfig.Content>();
        OmsConfigWrapper<LayoutConfig> wrapper = configLoader.load(configId, LayoutConfig.class);
        LayoutConfig config = wrapper.getContent();
        String rootPath = wrapper.getRootPath();
        boolean defaultFile = wrapper.isDefault();

        // The views are cleared before the null check, so a null config leaves body empty rather
        // than showing the old modules.
        body.removeAllViews();
        LogUtil2.info("removeAllViews");
        if (config != null) {
            visibleItemCount = 0;
            for (LayoutConfig.Content content : config.getContent()) {
                // When logged out, every non-null module is shown. When logged in, only modules
                // whose isDisAfterLogin is exactly "1" are shown.
                if (content == null || (UserManager.isLoggedIn() && !"1".equals(content.getIsDisAfterLogin()))) {
                    continue;//登录后，跳过未配置为登录后展示的模块
                }
                visibleItemCount++;
                // A header view is added only when the title or the description is non-blank.
                // Blank strings count as absent here, while the placeholder checks below test only
                // for null.
                if (content.getHeader() != null && (StringUtils.isNotBlank(content.getHeader().getTitle()) || StringUtils.isNotBlank(content.getHeader().getDescription()))) {
                    View view = inflater.inflate(R.layout.shouye_header, null);
                    body.addView(view);
                    TextView headerTitle = view.findViewById(R.id.header_title);
                    TextView headerDescription = view.findViewById(R.id.header_des);
                    headerTitle.setText(content.getHeader().getTitle());
                    headerDescription.setText(content.getHeader().getDescription());

                    // The arrow is shown only when the header item has both a jump model and a
                    // jump target.
                    if (content.getHeader().getItem() != null && StringUtils.isNotBlank(content.getHeader().getItem().getJumpModel()) && StringUtils.isNotBlank(content.getHeader().getItem().getJumpTarget())) {
                        view.findViewById(R.id.arrow).setVisibility(View.VISIBLE);
                    } else {
                        view.findViewById(R.id.arrow).setVisibility(View.GONE);
                    }

                    LinearLayout parentLayout = view.findViewById(R.id.parent);
                    // Both flags default to "0" when the header item is absent or leaves them
                    // blank.
                    String headerneedLogin = "0";
                    String headerNeedRealName = "0";
                    if (content.getHeader().getItem() != null) {
                        if (StringUtils.isNotBlank(content.getHeader().getItem().getNeedLogin())) {
                            headerneedLogin = content.getHeader().getItem().getNeedLogin();
                        }
                        if (StringUtils.isNotBlank(content.getHeader().getItem().getResNeedRealName())) {
                            headerNeedRealName = content.getHeader().getItem().getResNeedRealName();
                        }
                    }
                    // The click handler is bound to the header's whole parent layout, with
                    // position 1 and the header title as its name.
                    if (content.getHeader().getItem() != null) {
                        bindItemClick(configId, context, headerneedLogin, headerNeedRealName, parentLayout, content.getHeader().getItem().getJumpModel(), content.getHeader().getItem().getJumpTarget(), 1, content.getHeader().getTitle(), visibleItemCount);
                    }
                }

                if (content.getItems() != null) {
                    for (int i = 0; i < content.getItems().size(); i++) {
                        // getContentType() must be non-null whenever items exist. "2" lays items
                        // out in pairs; any other value puts one item per row.
                        if (content.getContentType().equals("2")) { //双栏模块
                            // Only even indices build a row, and each row holds items i and i+1
                            // with positions i+1 and i+2. For example, 5 items give rows (0,1),
                            // (2,3) and (4), and the last row's right image gets no image or click
                            // handler.
                            if (i % 2 == 0) {
                                View shuanglanView = inflater.inflate(R.layout.shouye_shuanglan, null);
                                body.addView(shuanglanView);
                                // 占位机制用于排版
                                if (i < 2 && (content.getHeader() == null || (content.getHeader().getTitle() == null && content.getHeader().getDescription() == null))) {
                                    shuanglanView.findViewById(R.id.zhanwei).setVisibility(View.VISIBLE);
                                } else {
                                    shuanglanView.findViewById(R.id.zhanwei).setVisibility(View.GONE);
                                }

                                ImageView shuangLeft = shuanglanView.findViewById(R.id.shuanglan1);
                                ImageView shuangRight = shuanglanView.findViewById(R.id.shuanglan2);

                                loadItemImage(defaultFile, rootPath, content.getItems().get(i).getResDiretory(), shuangLeft, content.getItems().get(i).getResUrl(), context);
                                String jumpTarget = content.getItems().get(i).getJumpTarget();
                                bindItemClick(configId, context, content.getItems().get(i).getIsNeedLogin(), content.getItems().get(i).getResNeedRealName(), shuangLeft, content.getItems().get(i).getJumpModel(), jumpTarget, i + 1, content.getItems().get(i).getResName(), visibleItemCount);
                                // This guard handles an odd item count, where the last row has no
                                // right-hand item.
                                if (i + 1 < content.getItems().size()) {
                                    loadItemImage(defaultFile, rootPath, content.getItems().get(i + 1).getResDiretory(), shuangRight, content.getItems().get(i + 1).getResUrl(), context);
                                    bindItemClick(configId, context, content.getItems().get(i + 1).getIsNeedLogin(), content.getItems().get(i + 1).getResNeedRealName(), shuangRight, content.getItems().get(i + 1).getJumpModel(), content.getItems().get(i + 1).getJumpTarget(), i + 2, content.getItems().get(i + 1).getResName(), visibleItemCount);
                                }
                            }
                        } else { // 单栏模块
                            View shuanglanView = inflater.inflate(R.layout.shouye_tonglan, null);
                            body.addView(shuanglanView);
                            // 占位机制用于排版
                            if (content.getHeader() != null && (content.getHeader().getTitle() != null || content.getHeader().getDescription() != null)) {
                                shuanglanView.findViewById(R.id.zhanwei).setVisibility(View.GONE);
                            } else {
                                shuanglanView.findViewById(R.id.zhanwei).setVisibility(View.VISIBLE);
                            }
                            ImageView tonglan = shuanglanView.findViewById(R.id.tonglan);
                            tonglan.setScaleType(ImageView.ScaleType.CENTER_CROP);  //适合居中中心点
                            loadItemImage(defaultFile, rootPath, content.getItems().get(i).getResDiretory(), tonglan, content.getItems().get(i).getResUrl(), context);
                            bindItemClick(configId, context, content.getItems().get(i).getIsNeedLogin(), content.getItems().get(i).getResNeedRealName(), tonglan, content.getItems().get(i).getJumpModel(), content.getItems().get(i).getJumpTarget(), i + 1, content.getItems().get(i).getResName(), visibleItemCount);
                        }
                    }
                }

                LogUtil2.info("update finished");
            }
        }
    }

    /**
     * Replaces the view's click listener with a new one. resPosition is 1-based within the module,
     * and the header uses 1. visibleCount is the module's index among the modules shown.
     */
    private static void bindItemClick(final String configId, final Context context, final String needLogin, final String resNeedRealName, final View view, final String jumpModel, final String jumpTarget, final int resPosition, final String resName, final int visibleCount) {
        view.setOnClickListener(new View.OnClickListener() {
            static {
                ELibrary.getLibrary().i1("MTk3Nw==");
            }

            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Picks the image source. With a resource directory, the image is decoded from the filesystem
     * when the layout came from an external file, or from assets when the default config is in
     * use. Without a directory, resUrl goes to fetchImage. The path is plain concatenation:
     * "root/" + "a.png" gives "root/a.png", but "root" + "a.png" gives "roota.png".
     */
    private static void loadItemImage(boolean defaultFile, String layoutRootPath, String resDirectory, ImageView imageView, String resUrl, final Context context) {
        if (!TextUtils.isEmpty(resDirectory)) {
            if (!defaultFile) {//外部文件情况
                final File layoutRootFile = new File(layoutRootPath);
                // If the root directory is missing or the file does not decode, the view keeps its
                // current image.
                if (layoutRootFile.exists()) {
                    LogUtil2.info("update layout file path:" + layoutRootPath);
                    Bitmap bitmap = ImageUtils.decodeFile(layoutRootPath + resDirectory);
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                    }
                }
            } else {//内部文件默认情况
                LogUtil2.error("update layout file path not exist:" + layoutRootPath);
                Bitmap bitmap = ImageUtils.decodeAssetBitmap(layoutRootPath + resDirectory, context, ImageUtils.createDecodeOptions(context));
                imageView.setImageBitmap(bitmap);
            }
        } else {
            // With neither a directory nor a URL, the view is left unchanged.
            if (!TextUtils.isEmpty(resUrl)) {
                ImageUtils.fetchImage(resUrl, new ImageLoader.ImageListener() {
                    static {
                        ELibrary.getLibrary().i1("MTk3OA==");
                    }

                    @Override
                    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {

                    }


                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
            }
        }
    }

    /**
     * 返回按钮编码对应的名称
     */
    public static String getButtonLabel(String buttoncode) {
        // Unknown codes give "", including BC009, BC020 and BC021, which fall in the gaps. A null
        // code throws NullPointerException, because a switch on a String dereferences it.
        String label = "";
        switch (buttoncode) {
            case "BC001":
                label = "余额充值";
                break;
            case "BC002":
                label = "余额提现";
                break;
            case "BC003":
                label = "交易明细";
                break;
            case "BC004":
                label = "银行卡";
                break;
            case "BC005":
                label = "在线客服";
                break;
            case "BC006":
                label = "付款码";
                break;
            case "BC007":
                label = "快+一卡通";
                break;
            case "BC008":
                label = "手机充值";
                break;
            case "BC010":
                label = "快利来";
                break;
            case "BC011":
                label = "理财首页";
                break;
            case "BC012":
                label = "快易花";
                break;
            case "BC013":
                label = "卡券包";
                break;
            case "BC014":
                label = "信用卡账单";
                break;
            case "BC015":
                label = "快易付";
                break;
            case "BC016":
                label = "飞凡卡";
                break;
            case "BC017":
                label = "快立借";
                break;
            case "BC018":
                label = "扫一扫";
                break;
            case "BC019":
                label = "理财VIP专区";
                break;
            case "BC022":
                label = "快享";
                break;

        }
        return label;
    }

    /*
     * 查找配置
     */
    private static OmsCommonConfig.ContentFile findContentFile(String bannerId) {
        // Returns the first entry whose position equals bannerId and whose start and end times
        // enclose now. Entries at that position that fail the check are skipped.
        // Returns null when none qualifies. bannerId must be non-null.
        OmsCommonConfig.ContentFile contentFile = null;
        // Loads config "999" on first use and again whenever the cached content is null, so a load
        // that yields no content is retried on the next lookup.
        if (commonConfig == null || commonConfig.getContent() == null) {
            OmsConfigLoader<OmsCommonConfig.ContentFile> configLoader = new OmsConfigLoader<OmsCommonConfig.ContentFile>();
            commonConfig = configLoader.load("999", OmsCommonConfig.class);
        }

        if (commonConfig != null) {
            OmsCommonConfig omsCommonConfig = commonConfig.getContent();
            if (omsCommonConfig != null && omsCommonConfig.getContentFileList() != null) {
                for (OmsCommonConfig.ContentFile contentFile2 : omsCommonConfig.getContentFileList()) {
                    if (bannerId.equals(contentFile2.getPosition())) {
                        // getExt() must be non-null for every entry at the matching position,
                        // since its start and end times are read before the check.
                        if (DateUtil.isWithinDeadline(contentFile2.getExt().getStartTime(), contentFile2.getExt().getEndTime())) {
                            contentFile = contentFile2;
                            break;
                        }
                    }
                }
            }
        }
        return contentFile;
    }
}
