/*
 * Implements PermissionRequester for one ZhongYinTongVcardSettingsActivity, kept in a final field.
 * checkPermissions receives the permission names as a list and answers with a PermissionResult,
 * and execute is the interface's other hook. The nested CPSClient initialization listener holds an
 * instance of this class.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.settings;

import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequester;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.edog.ELibrary;

import java.util.ArrayList;

final class ZhongYinTongVcardSettingsActivity$1 implements PermissionRequester {


    final ZhongYinTongVcardSettingsActivity activity;

    static {
        ELibrary.getLibrary().i1("MTQwNw==");
    }

    ZhongYinTongVcardSettingsActivity$1(ZhongYinTongVcardSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final PermissionResult checkPermissions(ArrayList<String> list) {
        return null;
    }

    @Override
    public final void execute() {
    }
}
