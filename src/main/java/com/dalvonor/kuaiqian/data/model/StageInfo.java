package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

/**
 * One instalment option of the credit status; selected marks the chosen one.
 */
public final class StageInfo implements Serializable {
    public String feeAmt;
    public String feeInfo;
    public String feeRate;
    public String stage;
    public String stageAmt;
    public String stageInfo;
    public String tipInfo;
    public boolean selected;
}
