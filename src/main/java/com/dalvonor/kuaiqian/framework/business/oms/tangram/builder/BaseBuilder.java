/*
 * Serves as the shared base of the card builders. It holds the Activity context and a private copy
 * of the builder config, and offers static helpers that parse colours and ints, check headers and
 * card types, and split ';'-separated interface lists. A builder must get its config through
 * applyConfig before bindItem, bindItemAt, loadContent or the background helpers run, because
 * those methods read config fields. loadContent writes the loaded root path and default flag back
 * into that config, and setBackgroundOrBind later uses both to choose between a local and a remote
 * image.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.builder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsContentHelper;
import com.dalvonor.kuaiqian.framework.business.oms.config.OmsConfigLoader;
import com.dalvonor.kuaiqian.framework.business.oms.model.LayoutConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;
import com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao.Card;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

/**
 * T is the content type that loadContent casts the loaded content to.
 */
public abstract class BaseBuilder<T> {
    public Context context;

    /**
     * Stays null until applyConfig runs. bindItem, bindItemAt, loadContent and setBackgroundOrBind
     * all read it.
     */
    private BuilderConfig config;

    protected static LayoutConfig.Content.ContentItem createContentItem(String isNeedLogin, String resNeedRealName,
            String jumpModel, String jumpTarget, String resName) {
        LayoutConfig.Content.ContentItem item = new LayoutConfig.Content.ContentItem();

        item.setIsNeedLogin(isNeedLogin);
        item.setResNeedRealName(resNeedRealName);
        item.setJumpModel(jumpModel);
        item.setJumpTarget(jumpTarget);
        item.setResName(resName);

        return item;
    }

    /**
     * 解析颜色值
     * 
     * @param color
     * @return
     */
    public static int parseColor(String color) {
        // Falls back to Color.TRANSPARENT, which is 0, for empty text or for any text that
        // Color.parseColor rejects. For example, "#FFFFFF" parses, while text with no leading '#'
        // that is not a known colour name gives 0.
        int rst = Color.TRANSPARENT;

        if (!TextUtils.isEmpty(color)) {
            try {
                rst = Color.parseColor(color);
            } catch (Exception e) {

            }
        }

        return rst;
    }

    /**
     * 解析int
     * 
     * @param num
     * @return
     */
    protected static Integer parseIntSafe(String num) {
        // Gives 0 for null or non-numeric text and logs the exception instead of throwing. For
        // example, "3" gives 3 and "abc" gives 0.
        Integer rst = 0;

        try {
            rst = Integer.parseInt(num);
        } catch (Exception e) {
            LogUtil.logException(e);
        }

        return rst;
    }

    /**
     * 检查布局LayoutConfig.Content是否含有Header
     * 
     * @param content
     * @return
     */
    protected static boolean hasContentHeader(LayoutConfig.Content content) {
        boolean rst = false;

        // Gives true only when the header exists and at least one of its title or description is
        // non-empty.
        if (content != null && content.getHeader() != null) {
            if ((!StringUtil.isEmpty(content.getHeader().getTitle()))
                    || (!StringUtil.isEmpty(content.getHeader().getDescription()))) {
                rst = true;
            }
        }

        return rst;
    }

    /**
     * 检查Header是否含有标题或描述
     * 
     * @param header
     * @return
     */
    protected static boolean hasHeaderText(Card.Header header) {
        boolean rst = false;

        // Unlike hasContentHeader, this method does not null-check the header, so callers must
        // pass a non-null one.
        if ((!StringUtil.isEmpty(header.getTitle()))
                || (!StringUtil.isEmpty(header.getDescription()))) {
            rst = true;
        }

        return rst;
    }

    /**
     * 判断卡片的类型
     * 
     * @param card
     * @param type
     * @return
     */
    protected static boolean isCardType(Card card, Card.CardType type) {
        // A null card or a null type gives false. Enum constants are single instances, so ==
        // matches the parsed type by value.
        return (card != null && type != null && type == Card.CardType.parseType(card.getCardType()));
    }

    /**
     * 解析";"分割字符串
     * 
     * @param interfaces
     * @return
     */
    protected static List<String> splitInterfaces(String interfaces) {
        List<String> rst = null;

        if (!TextUtils.isEmpty(interfaces)) {
            // For example, "a;b" gives [a, b]. Arrays.asList returns a fixed-size list, so callers
            // cannot add to it or remove from it. An empty or null input gives null, not an empty
            // list.
            rst = Arrays.asList(interfaces.split(";"));
        }

        return rst;
    }

    public final BaseBuilder setContext(Context context) {
        // Accepts only an Activity. Any other Context, including null, throws
        // IllegalArgumentException.
        if (context instanceof Activity) {
            this.context = context;
        } else {
            throw new IllegalArgumentException("context must be the instance of Activity");
        }
        return this;
    }

    public final BaseBuilder applyConfig(BuilderConfig source) {
        // Copies the source into a fresh config, so later changes that loadContent makes stay in
        // this builder and never reach the shared source.
        BuilderConfig config = new BuilderConfig();
        config.flag = source.flag;
        // The source's contextRef must already be set. If its context has been collected, both the
        // copy and this builder get a null context.
        config = config.setContext(source.contextRef.get());
        config.name = source.name;
        config.rootPath = source.rootPath;
        this.config = config;
        // Assigns the context directly, so the Activity check in setContext does not run on this
        // path.
        this.context = source.contextRef.get();

        return this;
    }

    protected final void bindItem(View view, int cols, int rows, LayoutConfig.Content.ContentItem item) {
        // Ignores a null view or item without error; otherwise it hands the click binding to
        // OmsContentHelper under the config name.
        if (view == null || item == null) {
            return;
        }

        OmsContentHelper.bindItemClick(config.name, context, view, cols, rows, item);
    }

    protected final void bindItemAt(View view, LayoutConfig.Content.ContentItem item, int cols) {
        if (view == null || item == null) {
            return;
        }

        // Has the same null rule as bindItem, but takes a single column count and binds through
        // bindContentClick.
        OmsContentHelper.bindContentClick(config.name, context, view, item, cols);
    }

    protected final T loadContent(final String rootPath, final Class div) {
        // 通过动态配置文件信息类加载动态配置信息
        OmsConfigWrapper wrapper = new OmsConfigLoader<T>().loadConfigOrDefault(rootPath, div, config.flag);

        // Stores the root path and the default flag that the loader reports, so later background
        // loads read images from the same place the content came from.
        config.rootPath = wrapper.getRootPath();
        config.flag = wrapper.isDefault();

        return (T) wrapper.getContent();
    }

    protected final void setBackground(View view, String path, String url) {
        // Passes an empty colour, which parses to 0, so this call always goes to image loading.
        setBackgroundOrBind(view, "", path, url);
    }

    protected final void setBackgroundOrBind(View view, String color, String path, String url) {
        int _color = parseColor(color);
        // A parsed colour of 0 means no colour, so the image at path or url is loaded instead. A
        // fully transparent colour such as "#00000000" also parses to 0 and takes this path.
        if (_color != 0) {
            view.setBackgroundColor(_color);
        } else {
            OmsContentHelper.loadLocalOrRemoteImage(config.flag, config.rootPath, path, view, url);
        }
    }

    protected final void setDefaultBackground(View view) {
        // Needs a context set earlier by setContext or applyConfig.
        view.setBackgroundColor(context.getResources().getColor(R.color.credit_default_bg));
    }

    /**
     * Carries settings shared by the builders of one hub: the name used for click binding, a flag
     * that loadContent sets from whether default content was loaded, the root path for images, and
     * a weak reference to the context.
     */
    public static final class BuilderConfig {
        public String name = "";
        public boolean flag = false;
        public String rootPath = "";
        /**
         * Stays null until setContext is called, and applyConfig reads it without a check.
         */
        public WeakReference<Context> contextRef;

        public final BuilderConfig setContext(Context context) {
            this.contextRef = new WeakReference<Context>(context);
            return this;
        }
    }
}
