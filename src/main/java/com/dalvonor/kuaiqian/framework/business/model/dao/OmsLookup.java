/*
 * Groups two static methods, each taking a map of string conditions and typed to return a list of
 * OmsDocument or OmsSwitch entities. The class is final and holds no state.
 */
package com.dalvonor.kuaiqian.framework.business.model.dao;

import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsDocument;
import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsSwitch;
import com.edog.ELibrary;

import java.util.List;
import java.util.Map;

public final class OmsLookup {

    static {
        ELibrary.getLibrary().i1("MTkzNA==");
    }

    public static List<OmsDocument> getDocuments(Map<String, String> conditions) {
        return null;
    }

    public static List<OmsSwitch> getSwitches(Map<String, String> conditions) {
        return null;
    }
}
