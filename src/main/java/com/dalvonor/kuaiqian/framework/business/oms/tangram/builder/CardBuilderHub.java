/*
 * Owns one instance of each card builder and hands out the one that fits a card's type. The
 * constructor builds a config from the context and name, and init pushes that config to every
 * builder through applyConfig, so each builder has its own copy and a context before use.
 * headerLinearCreator is configured as well but is never returned by selectCard; callers reach it
 * through its public field.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.builder;

import android.content.Context;

import com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao.Card;

public final class CardBuilderHub {
    // 卡片构造器
    public HeaderLinearCardCreator headerLinearCreator = new HeaderLinearCardCreator(); // 带通知栏的横屏
    private MultiColsCardBuilder multiColsBuilder = new MultiColsCardBuilder(); // 多列默认横屏
    private CreditHeadCardCreator creditHeadCreator = new CreditHeadCardCreator(); // 信用卡头部
    private StaggerListCardCreator staggerListCreator = new StaggerListCardCreator(); // 信用卡中间理财产品单列展现
    private StaggerGridCardCreator staggerGridCreator = new StaggerGridCardCreator(); // 信用卡中间理财产品双列展现
    private CreditGridBuilder creditGridBuilder = new CreditGridBuilder(); // 信用卡中间免费产品展现
    private BannerBuilder bannerBuilder = new BannerBuilder(); // 轮播图展示
    private NinePalaceCardBuilder ninePalaceBuilder = new NinePalaceCardBuilder(); // 九宫格
    private Context context;
    private String name;
    private BaseBuilder.BuilderConfig config;

    /**
     * 创建构造器管理器
     * 
     * @param context
     * @param name
     */
    public CardBuilderHub(Context context, String name) {
        // Rejects a null context before init runs, so no builder is configured without a context.
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }
        this.context = context;
        this.name = name;
        init();
    }

    /**
     * 根据Card类型选择相应的Builder
     * 
     * @param cardType
     * @param subType
     * @return
     */
    public final BaseBuilder selectCard(Card.CardType cardType, String subType) {
        BaseBuilder builder = null;

        // Switching on a null enum throws NullPointerException, so cardType must be non-null.
        switch (cardType) {
            case MULTI_COL:
                builder = multiColsBuilder;
                break;
            case CREDIT_HEAD:
                builder = creditHeadCreator;
                break;
            case CREDIT_PRODUCT:
                builder = staggerListCreator;
                break;
            case BANNER:
                builder = bannerBuilder;
                break;
            case WATERFALL:
                // A subType of "1" selects the credit grid builder and "2" the stagger grid
                // builder. Anything else, null included, falls back to the multi-column builder.
                if ("1".equals(subType)) {
                    builder = creditGridBuilder;
                } else if ("2".equals(subType)) {
                    builder = staggerGridCreator;
                } else {
                    builder = multiColsBuilder;
                }
                break;
            case GRID:
                builder = ninePalaceBuilder;
                break;
            default:
                // Any type without its own case also gets the multi-column builder.
                builder = multiColsBuilder;
                break;
        }
        return builder;
    }

    public final void init() {
        BaseBuilder.BuilderConfig config = new BaseBuilder.BuilderConfig().setContext(context);
        config.name = name;
        config.flag = false;
        // Each builder copies this config in its own applyConfig, so changing this object
        // afterwards does not affect builders that are already configured.
        this.config = config;

        applyConfig(config);
    }

    /**
     * Pushes one config to all eight builders, and each builder keeps its own copy.
     */
    public final void applyConfig(BaseBuilder.BuilderConfig config) {
        headerLinearCreator.applyConfig(config);
        multiColsBuilder.applyConfig(config);
        creditHeadCreator.applyConfig(config);
        staggerListCreator.applyConfig(config);
        staggerGridCreator.applyConfig(config);
        creditGridBuilder.applyConfig(config);
        bannerBuilder.applyConfig(config);
        ninePalaceBuilder.applyConfig(config);
    }
}
