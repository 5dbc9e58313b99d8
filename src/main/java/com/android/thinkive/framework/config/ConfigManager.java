package com.android.thinkive.framework.config;

import com.android.thinkive.framework.network.socket.SocketType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The framework's configuration: the server addresses by name and the quotation functions by
 * number and socket type. This app ships no framework configuration, so both stay empty and the
 * lookups answer null.
 */
public class ConfigManager {

    private static final ConfigManager INSTANCE = new ConfigManager();

    private final ArrayList<AddressConfigBean> addressConfig = new ArrayList<AddressConfigBean>();
    private final Map<String, FunctionBean> functions = new HashMap<String, FunctionBean>();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public synchronized ArrayList<AddressConfigBean> getAddressConfig() {
        return new ArrayList<AddressConfigBean>(addressConfig);
    }

    public synchronized AddressConfigBean getAddressConfigBean(String name) {
        for (AddressConfigBean bean : addressConfig) {
            if (bean.getName() != null && bean.getName().equals(name)) {
                return bean;
            }
        }
        return null;
    }

    public synchronized FunctionBean getFunctionBean(String funcNo, SocketType socketType) {
        return functions.get(funcNo + "/" + socketType);
    }
}
