package com.dalvonor.kuaiqian.framework.business.oms.tangram.layout;

/**
 * 用于标识支持数据刷新的对象
 */
public interface Refreshable<T, M> {

    /**
     * 刷新数据
     */
    public abstract void refresh();

}
