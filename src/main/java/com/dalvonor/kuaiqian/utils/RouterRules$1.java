/*
 * Router.RulesMapCreater whose init leaves the given map unchanged, so it adds no rules; loading
 * the class makes one i1 call.
 */
package com.dalvonor.kuaiqian.utils;

import com.dalvonor.kuaiqian.framework.core.router.Router;
import com.edog.ELibrary;

import java.util.Map;

public final class RouterRules$1
    implements Router.RulesMapCreater
{

    public RouterRules$1()
    {
    }

    public final void init(Map<String, String> map)
    {
    }

    static 
    {
        ELibrary.getLibrary().i1("MjY5OQ==");
    }
}
