/*
 * Wraps a tempApplyName string and a list of CreditHead entries. The list starts empty rather than
 * null, but setContentFileList can replace it with null.
 */
package com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao;

import java.util.ArrayList;
import java.util.List;

/**
 * ClassName: [CreditHeadList]
 */
public class CreditHeadList {

    private String tempApplyName;

    private List<CreditHead> contentFileList = new ArrayList<CreditHead>();

    public List<CreditHead> getContentFileList() {
        return contentFileList;
    }

    public String getTempApplyName() {
        return tempApplyName;
    }

    public void setContentFileList(List<CreditHead> contentFileList) {
        this.contentFileList = contentFileList;
    }

    public void setTempApplyName(String tempApplyName) {
        this.tempApplyName = tempApplyName;
    }

}
