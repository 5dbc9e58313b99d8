/*
 * BaseStep holding a phone number and a code from its constructor, plus a package-visible
 * CustomDialog that starts null. execute is empty, so none of the three fields is read here.
 */
package com.dalvonor.kuaiqian.data.model.task;

import com.dalvonor.kuaiqian.framework.business.foundation.chain.BaseStep;
import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.edog.ELibrary;

public final class PhoneTask extends BaseStep {
    private String phone;
    private String code;
    CustomDialog dialog;

    static { ELibrary.getLibrary().i1("MTU2OQ=="); }

    public PhoneTask(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    @Override
    public final void execute() {

    }

}
