/*
 * A FragmentActivity that holds a module name and an H5FragmentModule field. Its onCreate,
 * onDestroy and onBackPressed overrides are empty, so none of them calls the superclass method.
 */
package com.android.thinkive.framework.module;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.edog.ELibrary;

public class H5ModuleActivity extends FragmentActivity {
    static {
        ELibrary.getLibrary().i1("Mzc2");
    }

    String moduleName;
    H5FragmentModule mH5FragmentModule;

    /**
     * Public constant so other code can refer to this action string.
     */
    public static final String INTENT_ACTION = "open.system.module.action";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    }

    @Override
    protected void onDestroy() {

    }

    @Override
    public void onBackPressed() {

    }
}
