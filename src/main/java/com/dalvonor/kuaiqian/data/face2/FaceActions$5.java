/*
 * On success, casts the response to IdCardPhotoResponse, gives its message to the callback, stores
 * its photo in NamedCache under key_face_id, then posts a SyncEvent on the default EventBus.
 * Because of this order, code run synchronously inside onResult that reads key_face_id still sees
 * the value from before this reply.
 */
package com.dalvonor.kuaiqian.data.face2;

import com.dalvonor.kuaiqian.data.model.response.IdCardPhotoResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.NamedCache;
import com.dalvonor.kuaiqian.framework.business.model.event.SyncEvent;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class FaceActions$5 implements ProtoRequest.ResponseCallback {
  final FaceActions faceActions;
  final AbstractCallbackTask callback;

  static {
    ELibrary.getLibrary().i1("MTQzMA==");
  }
  
  public FaceActions$5(final FaceActions faceActions, final AbstractCallbackTask callback) {
    this.faceActions = faceActions;
    this.callback = callback;
  }
  
  @Override
  public final void onFailure(final String s, final RequestWrapper requestWrapper) {
  }
  
  @Override
  public final void onSuccess(final RequestWrapper requestWrapper) {
    // A response of any other type throws ClassCastException here, before the callback, cache or
    // event is reached.
    final IdCardPhotoResponse idCardPhotoResponse = (IdCardPhotoResponse)requestWrapper;
    this.callback.onResult(idCardPhotoResponse.message);
    NamedCache.getInstance().put("key_face_id", idCardPhotoResponse.photo);
    // Posted only after the cache write, so subscribers that read key_face_id get the new photo.
    org.greenrobot.eventbus.EventBus.getDefault().post(new SyncEvent());
  }
}
