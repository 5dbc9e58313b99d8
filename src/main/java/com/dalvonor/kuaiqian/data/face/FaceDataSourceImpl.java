/*
 * Implements the face contract with no state. Every getter returns null, and loadFaceId and
 * setFaceId return without acting, so callers must handle null face data. The static block runs
 * once when the class is initialised.
 */
package com.dalvonor.kuaiqian.data.face;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.edog.ELibrary;

public final class FaceDataSourceImpl implements FaceDataSource {

    
    static {
    	ELibrary.getLibrary().i1("MTQxNA==");
    }

    
    @Override
    public final String getFaceId() {
        return null;
    }

    @Override
    public final void loadFaceId(AbstractCallbackTask<String> callback) {}

    @Override
    public final void setFaceId(String faceId) {}

    @Override
    public final String getFaceToken() {
        return null;
    }

    @Override
    public final String getFaceImage() {
        return null;
    }

    @Override
    public final String getFaceName() {
        return null;
    }
}
