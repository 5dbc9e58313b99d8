/*
 * Builds a single credit header view from downloaded content. createView accepts only CREDIT_HEAD
 * cards whose items come from source "0" and passes the resource id to createViewFromString. That
 * method loads a CreditHeadList and takes the first entry whose status string equals the stored
 * status. The entry's titles, button, tip text and background then fill one of six card views,
 * chosen first by title count and then by the numeric status. setStatus must run before a build,
 * because the stored status drives both the entry match and the branch choice. A missing list, a
 * missing entry or missing titles gives null instead of a view.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.builder;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.core.router.RouterManager;
import com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao.BackGroundImgInfo;
import com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao.ButtonInfo;
import com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao.Card;
import com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao.CreditHead;
import com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao.CreditHeadList;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit.CreditFFanHead;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit.CreditHeadCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit.CreditHeadNotLoginCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit.CreditHeadQuotaCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit.CreditPhoneUserCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.credit.CreditRequestFailedCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.container.base.BaseDynamicContainer;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.CardIdHolder;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.DecorationSpec;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.TextSpec;
import com.dalvonor.kuaiqian.framework.util.DensityUtil;
import com.dalvonor.kuaiqian.framework.util.DisplayUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.drawable.ShapeBuilder;

import java.util.Iterator;
import java.util.List;

/**
 * Description: 根据状态构建信用头部卡片 <br>
 *
 */
public final class CreditHeadCardCreator extends BaseBuilder<CreditHeadList> {
    /**
     * Stores the resource id on views that implement CardIdHolder. Other views, and null, are
     * returned unchanged, so every branch can wrap its result, including a card it has set to
     * null.
     */
    private static View applyTag(View view, String cardId) {
        if (view instanceof CardIdHolder) {
            ((CardIdHolder) view).setCardId(cardId);
        }
        return view;
    }

    public CreditHeadCardCreator setStatus(String status) {
        // Null or empty input is stored as "", so the string match below never compares against
        // null from this setter. Returns this so the call can be chained before a build.
        this.status = TextUtils.isEmpty(status) ? "" : status;
        return this;
    }

    /**
     * Shared by both methods: it is matched as a string against content entries and converted with
     * parseIntSafe to pick the card branch.
     */
    private String status;

    public View createView(Card card, BaseDynamicContainer container) {
        // Both conditions must hold: the card type is CREDIT_HEAD and the items source is exactly
        // "0". Any other card returns null without loading content.
        if (isCardType(card, Card.CardType.CREDIT_HEAD)
                && "0".equals(card.getResInfo().getItemsFrom())) {
            return createViewFromString(card.getResInfo().getItemsResId(), container);
        }
        return null;
    }

    @SuppressWarnings("ConstantConditions")
    public View createViewFromString(String id, final BaseDynamicContainer container) {
        // loadContent turns the resource named by id into a CreditHeadList. A null result ends the
        // build with no view.
        final CreditHeadList creditHeadList = loadContent(id, CreditHeadList.class);

        if (creditHeadList == null) {
            return null;
        }
        List<CreditHead> contentFileList = creditHeadList.getContentFileList();
        CreditHead creditHeadAttard = null;
        if (contentFileList != null) {
            // The first entry whose status equals the stored one wins, and later entries with the
            // same status are ignored. For example, entries with statuses "2", "5", "2" and a
            // stored status "2" select index 0.
            Iterator<CreditHead> iterator = contentFileList.iterator();
            while (iterator.hasNext()) {
                CreditHead next = iterator.next();
                if (status.equals(next.getStatus())) {
                    creditHeadAttard = next;
                    break;
                }
            }
        }

        if (creditHeadAttard == null) {
            return null;
        }

        List<CreditHead.TitleInfo> titleInfoList = creditHeadAttard.getTitleInfoList();
        // This local int shadows the field. The branches below compare the number, while
        // this.status stays the raw string.
        int status = parseIntSafe(this.status);
        // 标题信息至少两条时，不论状态都使用未登录头卡
        if (titleInfoList != null && !titleInfoList.isEmpty() && titleInfoList.size() >= 2) {
            CreditHeadNotLoginCard headNotLoginView = new CreditHeadNotLoginCard(context);
            headNotLoginView.applyLayout(new DecorationSpec());

            List<CreditHead.TitleInfo> titleInfoList1 = creditHeadAttard.getTitleInfoList();
            if (titleInfoList1 != null && titleInfoList1.size() >= 2) {
                // The first title fills the upper item and the second fills the lower item. Any
                // titles after the second are not shown.
                CreditHead.TitleInfo titleInfo = titleInfoList1.get(0);
                CreditHead.TitleInfo titleInfo2 = titleInfoList1.get(1);
                final ButtonInfo buttonInfo = creditHeadAttard.getButtonInfo();
                final BackGroundImgInfo backGroundImgInfo = creditHeadAttard.getBgImgInfo();

                TextSpec buttonSpec = new TextSpec().setText(buttonInfo.getTitle());
                buttonSpec.textColor = parseColor(buttonInfo.getFontColor());

                String title = titleInfo.getTitle();
                String subTitle = titleInfo.getSubTitle();
                headNotLoginView.listContent.titleItem.setTitleText(title);
                headNotLoginView.listContent.titleItem.setSubTitleText(subTitle);

                String title2 = titleInfo2.getTitle();
                String subTitle2 = titleInfo2.getSubTitle();
                headNotLoginView.listContent.subTitleItem.setTitleText(title2);
                headNotLoginView.listContent.subTitleItem.setSubTitleText(subTitle2);

                headNotLoginView.jumpButton.setVisibility(View.VISIBLE);
                ViewFactory.applyTextStyle(headNotLoginView.jumpButton, buttonSpec);

                // The button's background colour fills the pill, and its font colour is reused as
                // the outline, so the outline matches the button text.
                int fillColor = parseColor(buttonInfo.getBgColor());
                int strokeColor = parseColor(buttonInfo.getFontColor());

                // Rounded rectangle with corner radius 60, a hairline outline and 5dp padding on
                // every side. The phone-user and default branches build the same shape.
                ShapeBuilder shapeBuilder = new ShapeBuilder()
                        .setCornerRadius(60.0F)
                        .setShapeType(ShapeBuilder.ShapeType.RECTANGLE)
                        .setStrokeColor(strokeColor)
                        .setFillColor(fillColor).setHairlineStroke()
                        .setStyle(Paint.Style.FILL)
                        .setUniformPadding(headNotLoginView.dp(5));
                headNotLoginView.jumpButton.setBackgroundDrawable(shapeBuilder.build());

                // Binds the button's jump model and target at type 0, position 0. Unlike the other
                // branches, the second flag here is "0".
                bindItem(headNotLoginView.getJumpButton(), 0, 0,
                        createContentItem("1", "0", buttonInfo.getJumpModel(), buttonInfo.getJumpTarget(), ""));

                // The default background is set first, so the entry's configured colour or image,
                // chosen from its directory and URL, is applied on top of it.
                setDefaultBackground(headNotLoginView);
                setBackgroundOrBind(headNotLoginView, creditHeadAttard.getBgColor(), backGroundImgInfo.getImgDiretory(), backGroundImgInfo.getImgUrl());
            } else {
                headNotLoginView = null;
            }

            return applyTag(headNotLoginView, id);
        } else if (status == 14 || status == 15) {
            CreditFFanHead creditFFanHead = new CreditFFanHead(context);

            // Full width, with height equal to the screen height minus 95dp minus the status bar.
            // For example, a 1920px screen at density 3 with a 72px status bar gives 1920 − 285 −
            // 72 = 1563px.
            creditFFanHead.applyLayout(new DecorationSpec()
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.getScreenHeight(context) - DensityUtil.dpToPx(context, 95.0F) - DisplayUtil.getStatusBarHeight(context)));

            // The tip text is converted through TextSpec. headText is set only when the text is
            // non-empty; otherwise the text the card already had stays.
            String desc = new TextSpec().setText(creditHeadAttard.getTipInfo()).text.toString();

            if (StringUtil.isNotEmpty(desc)) {
                creditFFanHead.headText.setTextValue(desc);
            }

            BackGroundImgInfo background = creditHeadAttard.getBgImgInfo();
            // This branch sets no default background first, only the entry's configured colour or
            // image.
            setBackgroundOrBind(creditFFanHead, creditHeadAttard.getBgColor(), background.getImgDiretory(), background.getImgUrl());
            return applyTag(creditFFanHead, id);
        } else if (status == 11 || status == 12) {
            CreditPhoneUserCard creditPhoneCard = new CreditPhoneUserCard(context);
            // Uses the same full-width, screen-minus-95dp-minus-status-bar height as the 14/15
            // branch.
            creditPhoneCard.applyLayout(new DecorationSpec()
                    .setSize(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.getScreenHeight(context) - DensityUtil.dpToPx(context, 95.0F) - DisplayUtil.getStatusBarHeight(context)));

            if ((titleInfoList != null) && (titleInfoList.size() > 0)) {
                final CreditHead.TitleInfo titleInfo = titleInfoList.get(0);
                // A null first title aborts the whole build with null.
                if (titleInfo == null) {
                    return null;
                }
                TextView mJumpTv = creditPhoneCard.getmJumpTv();
                final ButtonInfo buttonInfo = creditHeadAttard.getButtonInfo();
                final BackGroundImgInfo backGroundImgInfo = creditHeadAttard.getBgImgInfo();

                TextSpec buttonSpec = new TextSpec().setText(buttonInfo.getTitle());
                buttonSpec.textColor = parseColor(buttonInfo.getFontColor());

                TextSpec tipSpec = new TextSpec().setText(creditHeadAttard.getTipInfo());
                String title = titleInfo.getTitle();
                creditPhoneCard.subTitleItem.setTitleText(title);

                String subTitle = titleInfo.getSubTitle();

                // The entry's tip text goes to contentTv. The first title's title and subtitle
                // fill subTitleItem.
                creditPhoneCard.contentTv.setTextValue(tipSpec.text);
                creditPhoneCard.subTitleItem.setSubTitleText(subTitle);

                ViewFactory.applyTextStyle(creditPhoneCard.jumpTv, buttonSpec);
                int fillColor = parseColor(buttonInfo.getBgColor());
                int strokeColor = parseColor(buttonInfo.getFontColor());

                ShapeBuilder shapeBuilder = new ShapeBuilder()
                        .setCornerRadius(60.0F)
                        .setShapeType(ShapeBuilder.ShapeType.RECTANGLE)
                        .setStrokeColor(strokeColor)
                        .setFillColor(fillColor).setHairlineStroke()
                        .setStyle(Paint.Style.FILL)
                        .setUniformPadding(creditPhoneCard.dp(5));
                creditPhoneCard.jumpTv.setBackgroundDrawable(shapeBuilder.build());
                creditPhoneCard.setDataType(2);
                // Unlike the other branches, the bound item carries the button title as its last
                // argument.
                bindItem(mJumpTv, 0, 0,
                        createContentItem("1", "1", buttonInfo.getJumpModel(), buttonInfo.getJumpTarget(), buttonInfo.getTitle()));
                setDefaultBackground(creditPhoneCard);
                setBackgroundOrBind(creditPhoneCard, creditHeadAttard.getBgColor(), backGroundImgInfo.getImgDiretory(), backGroundImgInfo.getImgUrl());
            } else {
                // With no titles, the card is dropped and applyTag passes the null through.
                creditPhoneCard = null;
            }

            return applyTag(creditPhoneCard, id);
        } else if (status == 2 || status == 5) {
            final CreditHeadQuotaCard quotaCard = new CreditHeadQuotaCard(context);
            quotaCard.applyLayout(new DecorationSpec());

            if ((titleInfoList != null) && (titleInfoList.size() > 0)) {
                final CreditHead.TitleInfo titleInfo = titleInfoList.get(0);
                final ButtonInfo buttonInfo = creditHeadAttard.getButtonInfo();
                final BackGroundImgInfo backGroundImgInfo = creditHeadAttard.getBgImgInfo();

                TextSpec buttonSpec = new TextSpec().setText(buttonInfo.getTitle());
                buttonSpec.textColor = parseColor(buttonInfo.getFontColor());

                String title = titleInfo.getTitle();
                quotaCard.titleTv.setTextValue(title);

                String subTitle = titleInfo.getSubTitle();
                quotaCard.quotaTv.setTextValue(subTitle);
                ViewFactory.applyTextStyle(quotaCard.jumpButton, buttonSpec);

                // The styled button text decides visibility: an empty text hides the button with
                // GONE, and any other text shows it.
                String bottomText = (String) buttonSpec.text;

                quotaCard.jumpButton.setVisibility(StringUtil.isEmpty(bottomText) ? View.GONE : View.VISIBLE);
                quotaCard.jumpButton.setTextValue(bottomText);

                // bindItemAt receives the numeric status as its last argument.
                bindItemAt(quotaCard.getJumpButton(),
                        createContentItem("1", "1", buttonInfo.getJumpModel(), buttonInfo.getJumpTarget(), ""), status);

                setDefaultBackground(quotaCard);

                setBackgroundOrBind(quotaCard, creditHeadAttard.getBgColor(), backGroundImgInfo.getImgDiretory(), backGroundImgInfo.getImgUrl());
                quotaCard.setDataType(2);
                // A tap anywhere on the card opens a fixed web page through ModuleAPI. A new
                // router is built for each tap, separately from the button's own binding.
                quotaCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RouterManager routerManager = new RouterManager.Builder().build();
                        ModuleAPI moduleAPI = routerManager.create(ModuleAPI.class, context);
                        moduleAPI.openUrl("https://www.wallet.example/seashell/webapp/2016-kyh-special/default.html?pageName=management");
                    }
                });
            } else {
                // Without titles, this branch returns null before any tagging.
                return null;
            }

            return applyTag(quotaCard, id);
        } else if (status == 13) {
            // 请求失败
            CreditRequestFailedCard creditRequestFailedCard = new CreditRequestFailedCard(context);

            final ButtonInfo buttonInfo = creditHeadAttard.getButtonInfo();
            final BackGroundImgInfo backGroundImgInfo = creditHeadAttard.getBgImgInfo();

            TextSpec buttonSpec = new TextSpec().setText(buttonInfo.getTitle());
            buttonSpec.textColor = parseColor(buttonInfo.getFontColor());

            List<CreditHead.TitleInfo> titleInfoList1 = creditHeadAttard.getTitleInfoList();
            // Uses the first title, or "" when there are no titles. The button title below becomes
            // the refresh item's subtitle spec.
            String text = titleInfoList1 != null && titleInfoList1.size() > 0 ? titleInfoList1.get(0).getTitle() : "";
            TextSpec refreshTextSpec = new TextSpec().setText(text);

            creditRequestFailedCard.refreshItem.setTitleSpec(refreshTextSpec);
            creditRequestFailedCard.refreshItem.setSubTitleSpec(buttonSpec);

            int fillColor = parseColor(buttonInfo.getBgColor());
            int strokeColor = parseColor(buttonInfo.getFontColor());
            if (creditRequestFailedCard.getJumpButton() != null) {
                creditRequestFailedCard.getJumpButton().setBackgroundDrawable(
                        creditRequestFailedCard.createBackground(fillColor, strokeColor));
            }

            setBackgroundOrBind(creditRequestFailedCard, creditHeadAttard.getBgColor(), backGroundImgInfo.getImgDiretory(), backGroundImgInfo.getImgUrl());
            creditRequestFailedCard.getJumpButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the button calls container.requestInterface(true) instead of binding
                    // a jump item.
                    container.requestInterface(true);
                }
            });
            // In this branch applyLayout is called only after the content, background and listener
            // are set.
            creditRequestFailedCard.applyLayout(new DecorationSpec());
            return applyTag(creditRequestFailedCard, id);
        } else {
            // Holds the same number as the local status. It is used both to pick text styles and
            // as the last argument to bindItemAt.
            int itemType = parseIntSafe(this.status);
            List<CreditHead.TitleInfo> titleInfo = creditHeadAttard.getTitleInfoList();
            final ButtonInfo button = creditHeadAttard.getButtonInfo();
            final BackGroundImgInfo backGroundImg = creditHeadAttard.getBgImgInfo();

            TextSpec jumpButtonSpec = new TextSpec().setText(button.getTitle());
            jumpButtonSpec.textColor = parseColor(button.getFontColor());

            CreditHeadCard headView = new CreditHeadCard(context);
            headView.applyLayout(new DecorationSpec());

            TextSpec titleSpec;
            TextSpec subTitleSpec;

            // Statuses 6 and 4 get a white bold title of size 13 and a bold subtitle of size 35.
            // Status 3 gets black text with a bold 17 title and a regular 12 subtitle. Any other
            // status gets the same 17/12 sizes in white; for example, status 7 shows a white bold
            // 17 title.
            if (itemType == 6 || itemType == 4) {
                titleSpec = new TextSpec();
                titleSpec.textColor = Color.WHITE;
                titleSpec.textSize = 13;
                titleSpec.bold = true;

                subTitleSpec = new TextSpec();
                subTitleSpec.textColor = Color.WHITE;
                subTitleSpec.textSize = 35;
                subTitleSpec.bold = true;
            } else if (itemType == 3) {
                titleSpec = new TextSpec();
                titleSpec.textColor = Color.BLACK;
                titleSpec.textSize = 17;
                titleSpec.bold = true;

                subTitleSpec = new TextSpec();
                subTitleSpec.textColor = Color.BLACK;
                subTitleSpec.textSize = 12;
                subTitleSpec.bold = false;
            } else {
                titleSpec = new TextSpec();
                titleSpec.textColor = Color.WHITE;
                titleSpec.textSize = 17;
                titleSpec.bold = true;

                subTitleSpec = new TextSpec();
                subTitleSpec.textColor = Color.WHITE;
                subTitleSpec.textSize = 12;
                subTitleSpec.bold = false;
            }
            // A fresh TitleInfo stands in when the list is null or empty, so the text setters
            // below never index an empty list.
            CreditHead.TitleInfo titleInfoFir = new CreditHead.TitleInfo();
            if (titleInfo != null && titleInfo.size() > 0) {
                titleInfoFir = titleInfo.get(0);
            }
            TextSpec descSpec = new TextSpec().setText(creditHeadAttard.getTipInfo());

            ViewFactory.applyTextStyle(headView.titleView, titleSpec);
            ViewFactory.applyTextStyle(headView.descView, subTitleSpec);
            headView.titleView.setTextValue(titleInfoFir.getTitle());
            headView.descView.setTextValue(titleInfoFir.getSubTitle());
            headView.hintView.setTextValue(descSpec.text);
            headView.hintView.setSingleLine(false);
            // The hint wraps over several lines and is hidden with GONE when the tip text is
            // empty.
            headView.hintView.setVisibility(TextUtils.isEmpty(descSpec.text) ? View.GONE : View.VISIBLE);

            ViewFactory.applyTextStyle(headView.jumpButton, jumpButtonSpec);

            int headViewBg = parseColor(button.getBgColor());
            int headViewStrokeColor = parseColor(button.getFontColor());

            ShapeBuilder headViewShape = new ShapeBuilder()
                    .setCornerRadius(60.0F)
                    .setShapeType(ShapeBuilder.ShapeType.RECTANGLE)
                    .setStrokeColor(headViewStrokeColor)
                    .setFillColor(headViewBg).setHairlineStroke()
                    .setStyle(Paint.Style.FILL)
                    .setUniformPadding(headView.dp(5));
            headView.jumpButton.setBackgroundDrawable(headViewShape.build());

            headView.setDataType(2);
            bindItemAt(headView.getJumpButton(),
                    createContentItem("1", "1", button.getJumpModel(), button.getJumpTarget(), ""), itemType);

            setDefaultBackground(headView);
            setBackgroundOrBind(headView, creditHeadAttard.getBgColor(), backGroundImg.getImgDiretory(), backGroundImg.getImgUrl());
            // Runs last, so the button stays hidden whenever its title text is empty, even though
            // it was styled and bound above.
            headView.getJumpButton().setVisibility(TextUtils.isEmpty(jumpButtonSpec.text) ? View.GONE : View.VISIBLE);
            return applyTag(headView, id);
        }

    }

}
