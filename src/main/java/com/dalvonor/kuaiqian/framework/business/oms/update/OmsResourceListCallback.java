/*
 * Handles the full resource list (m264) on a background task. Local resources whose id is missing
 * from the new list have their folder and record removed, except ids that ResultCodes.isRefund
 * accepts; a non-empty list is then passed to OmsConfigUpdater.checkM255Update. The hasResources
 * field carries whether the list had entries from execute over to onComplete, where it triggers
 * OmsContentHelper.applyRefreshLogo.
 */
package com.dalvonor.kuaiqian.framework.business.oms.update;

import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM264;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsAltDao;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsContentHelper;
import com.dalvonor.kuaiqian.framework.business.oms.config.ResultCodes;
import com.dalvonor.kuaiqian.framework.business.oms.model.CommonFileInfo;
import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsZipRes;
import com.dalvonor.kuaiqian.framework.core.task.LoadTask;
import com.dalvonor.kuaiqian.framework.core.task.TaskCallback;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.framework.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * update callback
 */
final class OmsResourceListCallback implements ResponseListener2 {

    /**
     * Written in execute and read in onComplete; it stays false for replies that are not
     * ResponseM264.
     */
    boolean hasResources;

    @Override
    public void onResponse(BaseResponse response) {
        if (response instanceof ResponseM264) {
            LoadTask.start(new TaskCallback() {
                @Override
                public void execute() {
                    final ResponseM264 m264 = (ResponseM264) response;
                    List<CommonFileInfo> infoList = m264.getResourceInfoList();
                    // The server ids are gathered first so that each stored record can be tested
                    // for membership with a linear List.contains.
                    List<String> ids = new ArrayList<>();
                    // 1. collect newly id
                    for (CommonFileInfo info: infoList) {
                        ids.add(info.getCommonZipId());
                    }
                    // 2. check old ones
                    OmsAltDao dao = new OmsAltDao();
                    List<OmsZipRes> oldRes = dao.loadAll();
                    if (oldRes != null && !oldRes.isEmpty()) {
                        for (OmsZipRes res: oldRes) {
                            // A record is removed only when its id is missing from the new list
                            // and isRefund rejects it.
                            if (!ids.contains(res.getResourceId())
                                    && !ResultCodes.isRefund(res.getResourceId())) {
                                // remove from sdcard
                                Logger2.info("delete local cache: res id "
                                        + res.getResourceId());
                                // The folder name is derived from the stored url in the same way
                                // as in OmsConfigUpdater, since the package was unpacked into a
                                // folder named after it.
                                String oldFileName = FileUtils.getFileNameWithoutExt(res.getResourceUrl());
                                // deleteOmsFile builds the folder and key from the current token,
                                // so the key removed is the current user's key for this id.
                                OmsConfigUpdater.deleteOmsFile(res.getResourceId(), oldFileName);
                            }
                        }
                    }
                    // An empty list still runs the deletion above, clearing every local record
                    // except those isRefund accepts, but it starts no update check and no logo
                    // refresh.
                    hasResources = !infoList.isEmpty();
                    if (hasResources) {
                        // 资源列表的更新
                        OmsConfigUpdater.checkM255Update(infoList);
                    }
                }

                @Override
                public void onComplete() {
                    if (hasResources) {
                        OmsContentHelper.applyRefreshLogo();
                    }
                }
            });
        }
    }

    @Override
    public void onError(String code, BaseResponse response) {
        // ignore
    }
}
