/*
 * Generic holder that pairs parsed content with a root path and a default flag; HomeTabResConfig
 * prefixes local icon paths with the root path.
 */
package com.dalvonor.kuaiqian.framework.business.oms.model;

public class OmsConfigWrapper<T> {

	/**
	 * Starts null until setContent is called.
	 */
	private T content;
	private boolean isDefault = false;
	private String rootPath = "";

	public T getContent() {
		return content;
	}

	public String getRootPath() {
		return rootPath;
	}

	public boolean isDefault() {
		return isDefault;
	}

	public void setContent(T content) {
		this.content = content;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	public void setRootPath(String rootPath) {
		this.rootPath = rootPath;
	}
}
