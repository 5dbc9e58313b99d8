package com.dalvonor.kuaiqian.model;

import java.io.Serializable;

/**
 * One instalment count a credit amount may be used with (M184, M190): its count, id and whether it
 * is the one picked.
 */
public class ApplySuccessItem implements Serializable {
    public String stages;
    public String stageId;
    public boolean selected;

    public ApplySuccessItem() {
    }

    public ApplySuccessItem(String stages) {
        this.stages = stages;
        this.stageId = stages;
    }

    /** Each count from a comma-separated list, e.g. "3,6,12". */
    public static java.util.ArrayList<ApplySuccessItem> parse(String list) {
        java.util.ArrayList<ApplySuccessItem> items = new java.util.ArrayList<ApplySuccessItem>();
        if (list != null) {
            for (String s : list.split(",")) {
                if (s.trim().length() > 0) {
                    items.add(new ApplySuccessItem(s.trim()));
                }
            }
        }
        return items;
    }
}
