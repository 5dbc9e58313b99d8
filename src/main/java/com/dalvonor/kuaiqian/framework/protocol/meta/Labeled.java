package com.dalvonor.kuaiqian.framework.protocol.meta;

/**
 * 提供标签和描述的接口
 */
public interface Labeled {

	/**
	 * 获取标签名称
	 * 
	 * @return 标签名称
	 */
	public String getLabel();

	/**
	 * 获取标签描述信息
	 * 
	 * @return 标签描述信息
	 */
	public String getDescription();
}
