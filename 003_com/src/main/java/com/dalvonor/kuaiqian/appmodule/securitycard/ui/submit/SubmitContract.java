/*
 * Defines the view side of the submit screen; the activity implements it, and the presenter's
 * callback tasks call back into it to build slots, show photos and open the result.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.submit;

import android.net.Uri;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

/**
 * 提交材料
 */
public final class SubmitContract {
    
    /**
     * Extends UiCallback, so the same object can also be handed to callback tasks as their UI
     * callback.
     */
    interface SubmitView extends UiCallback {
        void initHoldIdCardSlot();
        
        void initIdCardFrontSlot();
        
        void initIdCardBackSlot();
        
        void setUploadVertical();
        
        void loadPhoto(Uri uri, int position);
        
        void addPhoto(Uri uri, String originPath);
        
        void openResult(String uploadDatetime);
    }
    
}
