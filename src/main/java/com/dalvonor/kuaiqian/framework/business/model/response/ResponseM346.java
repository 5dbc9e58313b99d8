/*
 * Turns the message's product groups into GroupItem entries, each with a title, an icon and
 * GroupSubItem rows copied from the group's product items. When productGroup is null or empty,
 * fromMessage returns early and groupList keeps its previous value, which is initially an empty
 * list. Groups are processed in message order, and the finished list replaces groupList in one
 * assignment.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.business.model.GroupItem;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

import java.util.ArrayList;
import java.util.List;

public class ResponseM346 extends BaseResponse<Content> {

    private List<GroupItem> groupList = new ArrayList<>();

    @Override
    public void fromMessage(Content model, RequestSpec<Content> req) {
        super.fromMessage(model, req);
        List<Content.ProductGroup> productGroup = model.productGroup;
        // Returning here skips setGroupList, so an empty response does not clear groups set by an
        // earlier call.
        if (productGroup == null || productGroup.isEmpty()) {
            return;
        }
        List<GroupItem> groupItems = new ArrayList<>();
        for (Content.ProductGroup group : productGroup) {
            GroupItem groupItem = new GroupItem();
            groupItem.title = group.name;
            groupItem.icon = group.icon;
            // A group without items is still added, with its items field not assigned by this
            // code.
            if (group.productItemList == null) {
                groupItems.add(groupItem);
                continue;
            }
            List<GroupItem.GroupSubItem> subItems = new ArrayList<>();
            for (Content.ProductItem item : group.productItemList) {
                GroupItem.GroupSubItem subItem = new GroupItem.GroupSubItem();
                // Fields are renamed on copy: labelColor and labelInfo become the tag, itemUrl
                // becomes linkUrl, productCode becomes productType and subTitle becomes desc.
                subItem.tagColor = item.labelColor;
                subItem.tagText = item.labelInfo;
                subItem.linkUrl = item.itemUrl;
                subItem.iconUrl = item.logoImage;
                subItem.rightText = item.amountDesc;
                subItem.status = item.status;
                subItem.productType = item.productCode;
                subItem.title = item.title;
                subItem.desc = item.subTitle;
                // Every sub item gets viewType 1, since no other value is assigned here.
                subItem.viewType = 1;
                subItems.add(subItem);
            }
            groupItem.items = subItems;
            groupItems.add(groupItem);
        }
        // groupList is replaced only after every group is built, so a failure partway through
        // leaves the old list in place.
        this.setGroupList(groupItems);
    }

    public List<GroupItem> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupItem> groupList) {
        this.groupList = groupList;
    }
}
