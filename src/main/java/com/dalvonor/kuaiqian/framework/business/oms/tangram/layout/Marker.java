package com.dalvonor.kuaiqian.framework.business.oms.tangram.layout;

/**
 * 用于标记类数据
 */
public interface Marker {
}
