/*
 * Models the socket station response that SocketDynamicSiteHelper parses: an error code and
 * message, a dsName list, a list of station entries and a list of version entries.
 */
package com.android.thinkive.framework.site;

import com.edog.ELibrary;

import java.util.ArrayList;

public class SocketSiteBean {

	/**
	 * error_no : 0 error_info : SUCC dsName : ["result"] data :
	 * [{"hqstation"
	 * :"http://203.0.113.1:80/","priority":"10","stationType":"10"},
	 * {"hqstation":"http
	 * ://203.0.113.2:80/","priority":"10","stationType":"10"},{"hqstation"
	 * :"http://203.0
	 * .113.3:80/","priority":"10","stationType":"10"}] version : ["10"]
	 */

	private String error_no;
	private String error_info;
	private ArrayList<String> dsName;
	private ArrayList<DataClass> data;
	private ArrayList<VersionClass> version;

	static {
		ELibrary.getLibrary().i1("NDYw");
	}
	
	public String getError_no() {
		return null;
	}

	public void setError_no(String error_no) {
		
	}

	public String getError_info() {
		return null;
	}

	public void setError_info(String error_info) {
		
	}

	public ArrayList<String> getDsName() {
		return null;
	}

	public void setDsName(ArrayList<String> dsName) {
		
	}

	public ArrayList<DataClass> getData() {
		return null;
	}

	public void setData(ArrayList<DataClass> data) {
		
	}

	public ArrayList<VersionClass> getVersion() {
		return null;
	}

	public void setVersion(ArrayList<VersionClass> version) {
		
	}

	/**
	 * One station entry: hqstation is the address, and stationType decides the target list ("0"
	 * quote, "1" push) when the helper applies the data.
	 */
	public static class DataClass {
		/**
		 * hqstation : http://203.0.113.1:80/ priority : 10 stationType : 10
		 */

		private String hqstation;
		/**
		 * Parsed from each station entry along with the address and station type.
		 */
		private String priority;
		private String stationType;

		static {
			ELibrary.getLibrary().i1("NDU4");
		}

		public String getHqstation() {
			return null;
		}

		public void setHqstation(String hqstation) {
			
		}

		public String getPriority() {
			return null;
		}

		public void setPriority(String priority) {
			
		}

		public String getStationType() {
			return null;
		}

		public void setStationType(String stationType) {
			
		}
	}

	/**
	 * Wraps one element of the version array; the helper reads the first element as the version to
	 * send with its next request.
	 */
	public static class VersionClass {
		private String version;

		static {
			ELibrary.getLibrary().i1("NDU5");
		}

		public String getVersion() {
			return null;
		}

		public void setVersion(String version) {
			
		}
	}
}
