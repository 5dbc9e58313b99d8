/*
 * Wraps a tempApplyName string and a list of CreditProduct entries. The list starts empty, not
 * null, but setContentFileList can replace it with any list, including null.
 */
package com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao;

import java.util.ArrayList;
import java.util.List;

public class CreditProductList {

    private String tempApplyName;

    private List<CreditProduct> contentFileList = new ArrayList<CreditProduct>();

    public List<CreditProduct> getContentFileList() {
        return contentFileList;
    }

    public String getTempApplyName() {
        return tempApplyName;
    }

    public void setContentFileList(List<CreditProduct> contentFileList) {
        this.contentFileList = contentFileList;
    }

    public void setTempApplyName(String tempApplyName) {
        this.tempApplyName = tempApplyName;
    }

}
