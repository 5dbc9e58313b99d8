package com.dalvonor.kuaiqian.framework.business.foundation.ui;

import com.edog.ELibrary;

public final class PageUtils  {
	
	static {
		ELibrary.getLibrary().i1("MTc0OA==");
	}
	
	/**
	 * Each tab holds a fixed tag string; for example FINANCE_PAGE holds "001" and CREDIT_PAGE
	 * holds "002".
	 */
	public enum Tab {
		HOME_PAGE(""),
		FINANCE_PAGE("001"),
		CREDIT_PAGE("002");
		
		private String tag;
		
		Tab(String tag) {
			this.tag = tag;
		}
	}
	
	public static String getTabTag(Tab tab) {
		return null;
			
	}
}
