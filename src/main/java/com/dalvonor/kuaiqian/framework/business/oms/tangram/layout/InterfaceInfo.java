/*
 * Describes where a view gets its data: a main interface name, linked interfaces and keys, request
 * parameters, and flags for direct links and static data.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.layout;

import java.util.List;
import java.util.Map;

public interface InterfaceInfo {
    public List<String> getKeys();

    public List<String> getLinkedInterface();

    public String getInterface();

    public boolean isDirectLink();

    public void setParams(Map<String, String> params);

    public boolean isStaticData();
}
