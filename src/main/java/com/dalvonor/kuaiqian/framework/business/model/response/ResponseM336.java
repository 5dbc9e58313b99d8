/*
 * Builds two ItemInfo lists from a response message: freeList becomes mianxiList and quotaList
 * becomes retuiList. Both loops copy the same nine fields from each Result into a new ItemInfo.
 * Each list is then swapped in through its setter, so earlier contents are replaced, not merged.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.business.model.ItemInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

import java.util.ArrayList;

public class ResponseM336 extends BaseResponse<Content> {

    private ArrayList<ItemInfo> mianxiList = new ArrayList<ItemInfo>();
    private ArrayList<ItemInfo> retuiList = new ArrayList<ItemInfo>();

    @Override
    public void fromMessage(Content model, RequestSpec<Content> req) {
        super.fromMessage(model, req);
        // A fresh list is built and then assigned, so a list object handed out earlier by
        // getMianxiList keeps its old items.
        ArrayList<ItemInfo> itemInfos = new ArrayList<ItemInfo>();
        // freeList is read without a null check, so a message without it throws a
        // NullPointerException before either list is set.
        for (Content.Result result : model.freeList) {
            ItemInfo itemInfo = new ItemInfo();
            itemInfo.tag = result.tag;
            itemInfo.name = result.name;
            itemInfo.stagesApp = result.stagesApp;
            itemInfo.creditSort = result.creditSort;
            // Only the capitalisation of the ID suffix differs between source and target names,
            // here and for itemId.
            itemInfo.imageDefaultId = result.imageDefaultID;
            itemInfo.isStages = result.isStages;
            itemInfo.itemId = result.itemID;
            itemInfo.price = result.price;
            itemInfo.sort = result.sort;
            itemInfos.add(itemInfo);
        }
        this.setMianxiList(itemInfos);

        ArrayList<ItemInfo> itemInfos2 = new ArrayList<ItemInfo>();
        // This is the same copy as above. If quotaList is null, the exception comes after
        // mianxiList has already been replaced.
        for (Content.Result result : model.quotaList) {
            ItemInfo itemInfo = new ItemInfo();
            itemInfo.tag = result.tag;
            itemInfo.name = result.name;
            itemInfo.stagesApp = result.stagesApp;
            itemInfo.creditSort = result.creditSort;
            itemInfo.imageDefaultId = result.imageDefaultID;
            itemInfo.isStages = result.isStages;
            itemInfo.itemId = result.itemID;
            itemInfo.price = result.price;
            itemInfo.sort = result.sort;
            itemInfos2.add(itemInfo);
        }
        this.setRetuiList(itemInfos2);
    }

    /**
     * Returns the empty list created at construction until fromMessage runs.
     */
    public ArrayList<ItemInfo> getMianxiList() {
        return mianxiList;
    }

    public ArrayList<ItemInfo> getRetuiList() {
        return retuiList;
    }

    public void setMianxiList(ArrayList<ItemInfo> mianxiList) {
        this.mianxiList = mianxiList;
    }

    public void setRetuiList(ArrayList<ItemInfo> retuiList) {
        this.retuiList = retuiList;
    }
}
