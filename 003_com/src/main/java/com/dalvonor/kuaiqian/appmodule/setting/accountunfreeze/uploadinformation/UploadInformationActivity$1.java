/*
 * TextWatcher for the upload form. initListeners attaches one separate instance to the phone field
 * and another to the card-number field. Each instance keeps the activity so its handler can reach
 * the activity's state.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.uploadinformation;

import android.text.Editable;

import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.edog.ELibrary;

final class UploadInformationActivity$1 extends SimpleTextWatcher {

    static {
        ELibrary.getLibrary().i1("MTI1NQ==");
    }

    UploadInformationActivity$1(UploadInformationActivity uploadinformationactivity) {
        super();
        activity = uploadinformationactivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    /**
     * This is the only link back to the screen. The watcher has no other state.
     */
    final UploadInformationActivity activity;
}
