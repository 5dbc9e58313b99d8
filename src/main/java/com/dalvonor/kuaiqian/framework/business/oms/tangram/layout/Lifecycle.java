package com.dalvonor.kuaiqian.framework.business.oms.tangram.layout;

/**
 * 用于标识界面被隐藏或显示状态切换
 */
public interface Lifecycle {

    /**
     * 显示
     */
    public abstract void show();

    /**
     * 隐藏
     */
    public abstract void hide();

}
