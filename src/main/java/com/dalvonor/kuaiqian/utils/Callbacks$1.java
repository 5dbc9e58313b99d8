/*
 * ParamStore.MapListener whose onLoaded ignores the map it receives; loading the class first makes
 * one i1 call.
 */
package com.dalvonor.kuaiqian.utils;

import com.dalvonor.kuaiqian.framework.business.foundation.ui.ParamStore;
import com.edog.ELibrary;

import java.util.Map;

public final class Callbacks$1
    implements ParamStore.MapListener
{

    public Callbacks$1()
    {
    }

    public final void onLoaded(Map<String, String> map)
    {
    }

    static 
    {
        ELibrary.getLibrary().i1("MjcwNQ==");
    }
}
