/*
 * Turns string maps of config entries into lists of OmsDocument or OmsSwitch entities, one entity
 * per entry in the map's iteration order, with the key copied and the value set only when it is
 * not null.
 */
package com.dalvonor.kuaiqian.framework.business.model.dao;

import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsDocument;
import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsSwitch;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * OMS映射
 */
public final class OmsDaoMapper {

    /**
     * 配置Map转OmsDocument列表
     *
     * @param configs
     * @return
     */
    public static List<OmsDocument> toDocuments(Map<String, String> configs) {
        List<OmsDocument> result = new ArrayList<>();
        // A null map throws NullPointerException here; an empty map gives an empty list.
        for (Map.Entry<String, String> config : configs.entrySet()) {
            OmsDocument document = new OmsDocument();
            document.setKey(config.getKey());
            // A null value skips setValue, so the entity keeps whatever value it had when created.
            if (config.getValue() != null) {
                document.setValue(config.getValue());
            }
            result.add(document);
        }
        return result;
    }

    /**
     * 配置Map转OmsSwitch列表
     *
     * @param switches
     * @return
     */
    public static List<OmsSwitch> toSwitches(Map<String, String> switches) {
        List<OmsSwitch> result = new ArrayList<>();
        try {
            for (Map.Entry<String, String> config : switches.entrySet()) {
                OmsSwitch item = new OmsSwitch();
                item.setKey(config.getKey());
                if (config.getValue() != null) {
                    item.setValue(config.getValue());
                }
                result.add(item);
            }
        } catch (ClassCastException e) {
            Logger2.logException(e);
        }
        return result;
    }
}
