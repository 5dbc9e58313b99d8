/*
 * Holds the jump settings of one item as plain strings: whether login or a real-name check
 * applies, how and where to jump, and where its resource lives, either in a local directory or at
 * a URL. The getters and setters only read and write the fields; nothing here parses or checks a
 * value.
 */
package com.dalvonor.kuaiqian.framework.business.oms.model.tangramdao;

public class JumpItem {
    /**
     * 是否需要登录，1表示需要登录；0表示不需要登录
     */
    private String isNeedLogin = "0";

    /**
     * 跳转方式
     */
    private String jumpModel;

    /**
     * 跳转目标
     */
    private String jumpTarget;

    /**
     * 资源目录
     */
    private String resDiretory;

    /**
     * 资源是否需要实名
     */
    private String resNeedRealName = "0";

    /**
     * 资源Url
     */
    private String resUrl;

    public String getIsNeedLogin() {
        return this.isNeedLogin;
    }

    public String getJumpModel() {
        return this.jumpModel;
    }

    public String getJumpTarget() {
        return this.jumpTarget;
    }

    public String getResDiretory() {
        return this.resDiretory;
    }

    public String getResNeedRealName() {
        return this.resNeedRealName;
    }

    public String getResUrl() {
        return this.resUrl;
    }

    public void setIsNeedLogin(String isNeedLogin) {
        this.isNeedLogin = isNeedLogin;
    }

    public void setJumpModel(String jumpModel) {
        this.jumpModel = jumpModel;
    }

    public void setJumpTarget(String jumpTarget) {
        this.jumpTarget = jumpTarget;
    }

    public void setResDiretory(String resDiretory) {
        this.resDiretory = resDiretory;
    }

    public void setResNeedRealName(String resNeedRealName) {
        this.resNeedRealName = resNeedRealName;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }
}
