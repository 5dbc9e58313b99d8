/*
 * Models the dynamic-site response that GenericDynamicSiteHelper parses: an error code and
 * message, a dsName string list and a list of DynamicSite entries.
 */
package com.android.thinkive.framework.site;

import com.edog.ELibrary;

import java.util.ArrayList;

public class GenericSiteBean {

	/**
	 * error_no : 0 error_info : SUCC dsName : ["result"] results :
	 * [{"address_key"
	 * :"KEY_GENERIC_QUOTE_SITE","address_value":"http://203.0.113.1:80/|http
	 * ://203.0.113.2:80/|http://203.0.113.3:80/","communication_protocol":"HTTP"
	 * },{"address_key":"KEY_PUSH_QUOTE_SITE"
	 * ,"address_value":"203.0.113.1:888|203.0.113.2:888"
	 * ,"communication_protocol":"SOCKET"}]
	 */

	private String error_no;
	private String error_info;
	private ArrayList<String> dsName;
	private ArrayList<DynamicSite> results;

	static {
		ELibrary.getLibrary().i1("NDU0");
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

	public ArrayList<DynamicSite> getResults() {
		return null;
	}

	public void setResults(ArrayList<DynamicSite> results) {
		
	}

	/**
	 * One results entry from the response: a config address key, a value listing addresses
	 * separated by '|', and a protocol name such as HTTP or SOCKET.
	 */
	static class DynamicSite {
		private String address_key;
		private String address_value;
		private String communication_protocol;

		static {
			ELibrary.getLibrary().i1("NDUz");
		}

		public String getAddress_key() {
			return null;
		}

		public void setAddress_key(String address_key) {
			
		}

		public String getAddress_value() {
			return null;
		}

		public void setAddress_value(String address_value) {
			
		}

		public String getCommunication_protocol() {
			return null;
		}

		public void setCommunication_protocol(String communication_protocol) {
			
		}
	}
}
