/*
 * Combines a web fragment from BaseWebFragment with the IModule message interface. As shown, the
 * lifecycle overrides have empty bodies, so onCreate and onViewCreated never reach the superclass
 * versions. Every value-returning method, including the newInstance factory, returns null.
 */
package com.android.thinkive.framework.module;

import android.os.Bundle;
import android.view.View;

import com.android.thinkive.framework.fragment.BaseWebFragment;
import com.android.jalvirex.framework.message.AppMessage;
import com.edog.ELibrary;

import org.json.JSONObject;

public class H5FragmentModule extends BaseWebFragment implements IModule {
    static {
        ELibrary.getLibrary().i1("Mzc1");
    }

    private String moduleName;
    String mUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public String returnWebViewName() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onModuleMessage(ModuleMessage moduleMessage) {

    }

    @Override
    public String onMessageReceive(AppMessage appMessage) {
        return null;
    }

    /**
     * Returns null for any url, so callers must not dereference the result.
     */
    public static H5FragmentModule newInstance(String url) {
        return null;
    }

    private String buildParam(JSONObject object) {
        return null;
    }
}
