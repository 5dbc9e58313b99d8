/*
 * Click listener for the submit button. It reads the phone field, trims it, and passes the text to
 * the presenter's saveInformation.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.uploadinformation;

import android.view.View;

import com.edog.ELibrary;

final class UploadInformationActivity$2 implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("MTI1Ng==");
    }

    UploadInformationActivity$2(UploadInformationActivity uploadinformationactivity) {
        activity = uploadinformationactivity;
    }

    @Override
    public final void onClick(View view) {
        // trim drops leading and trailing whitespace, so " 138 " arrives as "138". An empty or
        // all-blank field arrives as "".
        UploadInformationActivity.getPresenter(activity)
                .saveInformation(UploadInformationActivity.getPhoneEdit(activity).getText().toString().trim());
    }

    final UploadInformationActivity activity;
}
