package com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao;

/**
 * Background image of a credit head card: a file inside the OMS package (imgDiretory, relative to
 * its root) or a remote imgUrl.
 */
public class BackGroundImgInfo {

    private String imgDiretory;
    private String imgUrl;

    public String getImgDiretory() {
        return imgDiretory;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgDiretory(String imgDiretory) {
        this.imgDiretory = imgDiretory;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
