/*
 * Handles the reply to an id card photo request by choosing which face id reaches the callback. A
 * non-empty face id from the server is passed to the callback and then stored in NamedCache under
 * key_face_id. Without one, the face id given at construction is used, and nothing is cached.
 * onFailure returns without acting.
 */
package com.dalvonor.kuaiqian.data.face;

import com.dalvonor.kuaiqian.data.model.response.IdCardPhotoResponse;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.NamedCache;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.core.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class FaceDataSourceImpl$1 implements ProtoRequest.ResponseCallback {
    final FaceDataSourceImpl this$0;

    /**
     * The face id known before the request. It is passed on only when the response carries none.
     */
    final String val$faceId;

    final AbstractCallbackTask val$callback;

    static {
    	ELibrary.getLibrary().i1("MTQxMw==");
    }

    FaceDataSourceImpl$1(FaceDataSourceImpl dataSource, String faceId, AbstractCallbackTask callback) {
        this$0 = dataSource;
        val$faceId = faceId;
        val$callback = callback;
    }

    @Override
    public final void onSuccess(RequestWrapper requestwrapper) {
        // This is an unchecked cast: a reply of any other type throws ClassCastException here.
        IdCardPhotoResponse response = (IdCardPhotoResponse) requestwrapper;
        // Example: if the response faceId is "" and val$faceId is "f1", the callback gets "f1" and
        // the cache is left untouched.
        if (StringUtils.isEmpty((CharSequence) response.faceId)) {
            // No face id in the response: fall back to the one already known
            if (StringUtils.isNotEmpty((CharSequence) val$faceId) && val$callback != null) {
                val$callback.onResult(val$faceId);
            }
        } else {
            if (val$callback != null) {
                val$callback.onResult(response.faceId);
            }
            // This runs after the callback and even when the callback is null, so the server's id
            // is cached in either case.
            NamedCache.getInstance().put("key_face_id", response.faceId);
        }
    }

    @Override
    public final void onFailure(String s, RequestWrapper requestwrapper) {}
}
