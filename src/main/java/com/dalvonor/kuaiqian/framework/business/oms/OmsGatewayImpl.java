/*
 * Lazily created single instance that routes convertFirst to ConfigLookup and convertSecond to the
 * OMS switch values, returning whatever those lookups give for the key.
 */
package com.dalvonor.kuaiqian.framework.business.oms;

import com.dalvonor.kuaiqian.framework.business.oms2.ConfigLookup;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;

public final class OmsGatewayImpl implements OmsGateway {

   private static OmsGatewayImpl instance;

    private OmsGatewayImpl() {
    }

    public static OmsGatewayImpl getInstance() {
        if (instance == null) {
            instance = new OmsGatewayImpl();
        }
        return instance;
    }

    @Override
    public final String convertFirst(String key) {
        return ConfigLookup.lookup(key);
    }

    @Override
    public final String convertSecond(String key) {
        return OmsSwitchManager.getSwitchValue(key);
    }


}
