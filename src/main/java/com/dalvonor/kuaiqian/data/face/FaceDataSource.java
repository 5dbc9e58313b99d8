/*
 * Defines how a face id is read, loaded asynchronously or set, and how the face token, image and
 * name are read.
 */
package com.dalvonor.kuaiqian.data.face;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

public interface FaceDataSource {

    String getFaceId();

    void loadFaceId(AbstractCallbackTask<String> callback);

    void setFaceId(String faceId);

    String getFaceToken();

    String getFaceImage();

    String getFaceName();
}
