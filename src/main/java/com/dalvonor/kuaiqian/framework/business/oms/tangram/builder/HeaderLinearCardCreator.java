/*
 * Builds HeaderLinearCard title views from two header models: layout-config content headers and
 * card headers. Both methods return null when the header is absent or has no text. Both give the
 * card the same colour-drawable decoration with padding (0, 3, 3) and background flag 15. When a
 * header carries a jump item, the title is marked as jumpable only if both its jump model and jump
 * target are non-empty, and a click item is bound to the card.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.builder;

import com.dalvonor.kuaiqian.framework.business.oms2.OmsContentHelper;
import com.dalvonor.kuaiqian.framework.business.oms.model.LayoutConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao.Card;
import com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao.JumpItem;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.card.HeaderLinearCard;
import com.dalvonor.kuaiqian.framework.business.oms.tangram.layout.DecorationSpec;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.drawable.DrawableFactory;

/**
 * Description: 构建标题卡片<br>
 * 
 */
public final class HeaderLinearCardCreator extends BaseBuilder {

    public HeaderLinearCard createHeaderCard(LayoutConfig.Content content, int positionInAdapter) {
        HeaderLinearCard headerCard = null;
        // A null content object, or content for which hasContentHeader fails, returns null.
        if (content != null && hasContentHeader(content)) {
            LayoutConfig.HeaderContent headerContent = content.getHeader();
            headerCard = new HeaderLinearCard(context);
            DecorationSpec decorationSpec = new DecorationSpec();
            decorationSpec.background = DrawableFactory.createColorDrawable();
            headerCard.applyLayout(decorationSpec
                    .setPadding(0, 3, 3)
                    .setBackgroundFlag(15));

            LayoutConfig.HeaderContent.HeaderItem headerItem = headerContent.getItem();
            if (headerItem == null) {
                // Without a header item, no click item is bound and the jump flag is false.
                headerCard.setTitleDesc(headerContent.getTitle(), headerContent.getDescription(), false);
            } else {
                // The flag is true only when the jump model and target are both non-empty. The
                // item is bound below even when the flag is false.
                boolean hasJump = StringUtil.allNotEmpty(new CharSequence[]{headerItem.getJumpModel(), headerItem.getJumpTarget()});
                headerCard.setTitleDesc(headerContent.getTitle(), headerContent.getDescription(), hasJump);
                // The content item is built from the whole header content by OmsContentHelper and
                // bound at type 1 with the card's adapter position.
                bindItem(headerCard, 1, positionInAdapter, OmsContentHelper.toContentItem(headerContent));
            }
        }
        return headerCard;
    }

    public HeaderLinearCard createHeaderCardFromHeader(Card.Header header) {
        HeaderLinearCard headerCard = null;
        if (header != null && hasHeaderText(header)) {
            headerCard = new HeaderLinearCard(context);
            DecorationSpec decorationSpec = new DecorationSpec();
            decorationSpec.background = DrawableFactory.createColorDrawable();
            headerCard.applyLayout(decorationSpec
                    .setPadding(0, 3, 3)
                    .setBackgroundFlag(15));

            JumpItem headerItem = header.getItem();
            if (headerItem == null) {
                // Unlike createHeaderCard, this method also passes the section header text.
                headerCard.setHeaderData(header.getTitle(), header.getDescription(), header.getSectionHeader(), false);
            } else {
                boolean hasJump = StringUtil.allNotEmpty(new CharSequence[]{headerItem.getJumpModel(), headerItem.getJumpTarget()});
                headerCard.setHeaderData(header.getTitle(), header.getDescription(), header.getSectionHeader(), hasJump);
                // Bound at position 0. The item carries the login and real-name flags, the jump
                // fields and an empty label.
                bindItem(headerCard, 1, 0, createContentItem(
                        headerItem.getIsNeedLogin(),
                        headerItem.getResNeedRealName(),
                        headerItem.getJumpModel(),
                        headerItem.getJumpTarget(),
                        ""
                ));
            }
        }
        return headerCard;
    }

}
