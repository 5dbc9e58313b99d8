package com.dalvonor.kuaiqian.framework.protocol.meta;

/**
 * 提供标签和标题的接口
 */
public interface Tagged {
	/**
	 * 获取标签名
	 * 
	 * @return 标签名
	 */
	public abstract String getTag();

	/**
	 * 获取标题
	 * 
	 * @return 标题
	 */
	public abstract String getTitle();

}
