/*
 * Holds a numeric id, a url and a cache file path. The url and path start as empty strings, while
 * id stays null until it is set.
 */
package com.dalvonor.kuaiqian.framework.business.oms.model.dao;

public class OmsCommonFile {
	/** ID */
	private Long id;
	/** URL */
	private String url = "";
	/** CACHE FILE PATH */
	private String cacheFilePath = "";
	
	public OmsCommonFile(){}
	
	/**
	 * Stores all three values as given, so passing null here replaces the empty-string defaults
	 * with null.
	 */
	public OmsCommonFile(Long id,String url,String cacheFilePath){
		this.id = id;
		this.url = url;
		this.cacheFilePath = cacheFilePath;
	}
	
	public String getCacheFilePath() {
		return cacheFilePath;
	}

	public Long getId() {
		return id;
	}

	public String getUrl() {
		return url;
	}

	public void setCacheFilePath(String cacheFilePath) {
		this.cacheFilePath = cacheFilePath;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
