/*
 * Data model for one page layout: module id, page number, version and an ordered list of content
 * blocks. Each Content block has a type code, an optional header, a login-visibility code, a
 * position and a list of ContentItem entries. A header holds a title, a description and one
 * HeaderItem. Items and header items both describe a resource by name, directory and URL, and say
 * where it jumps. All values are strings, and many fields are public, so they can be written
 * directly as well as through setters.
 */
package com.dalvonor.kuaiqian.framework.business.oms.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LayoutConfig {
	/**
	 * Starts empty rather than null, but setContent can store null.
	 */
	private List<Content> content = new ArrayList<Content>();
	private String moduleId;
	private String pageNo;
	private String version;

	public List<Content> getContent() {
		return content;
	}

	public String getModuleId() {
		return moduleId;
	}

	public String getPageNo() {
		return pageNo;
	}

	public String getVersion() {
		return version;
	}

	public void setContent(List<Content> content) {
		this.content = content;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	public void setPageNo(String pageNo) {
		this.pageNo = pageNo;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public static class Content {
		public String contentType;
		/**
		 * No default object, unlike items, so getHeader() returns null until one is set.
		 */
		public HeaderContent header;
		/**
		 * Kept as a raw code; this class offers no boolean helper for it, unlike contentType,
		 * which has isMultiPlace().
		 */
		public String isDisAfterLogin;
		/**
		 * Starts empty, but is public and settable, so it can still become null.
		 */
		public List<ContentItem> items = new ArrayList<ContentItem>();
		public String position;

		public String getContentType() {
			return contentType;
		}

		public HeaderContent getHeader() {
			return header;
		}

		public String getIsDisAfterLogin() {
			return isDisAfterLogin;
		}

		public List<ContentItem> getItems() {
			return items;
		}

		/**
		 * 获取模块位置
		 */
		public String getPosition() {
			return position;
		}

		/**
		 * The constant is the receiver of equals, so a null contentType gives false rather than
		 * throwing, and only an exact code match counts as tiled.
		 */
		public boolean isMultiPlace() {

			return TYPE_MULPTY_PLACE.equals(contentType);
		}

		public void setContentType(String contentType) {
			this.contentType = contentType;
		}

		public void setHeader(HeaderContent header) {
			this.header = header;
		}

		/**
		 * 1是只在登录后显示
		 */
		public static final String SHOW_AFTER_LOGIN = "1";

		/**
		 * 平铺排列
		 */
		public static final String TYPE_MULPTY_PLACE = "2";

		public void setIsDisAfterLogin(String isDisAfterLogin) {
			this.isDisAfterLogin = isDisAfterLogin;
		}

		public void setItems(List<ContentItem> items) {
			this.items = items;
		}

		public void setPosition(String position) {
			this.position = position;
		}

		/**
		 * One tile in a block: its resource location and description, a jump mode and target,
		 * login, real-name and share codes, and two parameter maps.
		 */
		public static class ContentItem {

			private String isNeedLogin;
			public String jumpModel;
			public String jumpTarget;
			/**
			 * Starts empty; setParams can replace it with null.
			 */
			private Map<String, String> params = new HashMap<String, String>();
			/**
			 * A separate map that starts empty, independent of params; setting one map does not
			 * change the other.
			 */
			private Map<String, String> paramsEncryModes = new HashMap<String, String>();
			public String resDesc;
			public String resDiretory;
			public String resName;
			private String resNeedRealName;
			private String resShareType;
			private String resUrl;

			public String getIsNeedLogin() {
				return isNeedLogin;
			}

			public String getJumpModel() {
				return jumpModel;
			}

			public String getJumpTarget() {
				return jumpTarget;
			}

			public Map<String, String> getParams() {
				return params;
			}

			public Map<String, String> getParamsEncryModes() {
				return paramsEncryModes;
			}

			public String getResDesc() {
				return resDesc;
			}

			public String getResDiretory() {
				return resDiretory;
			}

			public String getResName() {
				return resName;
			}

			public String getResNeedRealName() {
				return resNeedRealName;
			}

			public String getResShareType() {
				return resShareType;
			}

			public String getResUrl() {
				return resUrl;
			}

			public void setIsNeedLogin(String isNeedLogin) {
				this.isNeedLogin = isNeedLogin;
			}

			public void setJumpModel(String jumpModel) {
				this.jumpModel = jumpModel;
			}

			public void setJumpTarget(String jumpTarget) {
				this.jumpTarget = jumpTarget;
			}

			public void setParams(Map<String, String> params) {
				this.params = params;
			}

			public void setParamsEncryModes(Map<String, String> paramsEncryModes) {
				this.paramsEncryModes = paramsEncryModes;
			}

			public void setResDesc(String resDesc) {
				this.resDesc = resDesc;
			}

			public void setResDiretory(String resDiretory) {
				this.resDiretory = resDiretory;
			}

			public void setResName(String resName) {
				this.resName = resName;
			}

			public void setResNeedRealName(String resNeedRealName) {
				this.resNeedRealName = resNeedRealName;
			}

			public void setResShareType(String resShareType) {
				this.resShareType = resShareType;
			}

			public void setResUrl(String resUrl) {
				this.resUrl = resUrl;
			}

		}
	}

	public static class HeaderContent {
		public String description;
		public HeaderItem item;
		public String title;

		public String getDescription() {
			return description;
		}

		public HeaderItem getItem() {
			return item;
		}

		public String getTitle() {
			return title;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public void setItem(HeaderItem item) {
			this.item = item;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		/**
		 * Mirrors ContentItem, but has a single encryMode string instead of the two parameter
		 * maps, and a needLogin field instead of isNeedLogin, so code that handles both types must
		 * read different getters.
		 */
		public static class HeaderItem {
			private String encryMode;
			public String jumpModel;
			public String jumpTarget;
			private String needLogin;
			public String resDesc;
			public String resDiretory;
			public String resName;
			private String resNeedRealName;
			private String resUrl;

			public String getEncryMode() {
				return encryMode;
			}

			public String getJumpModel() {
				return jumpModel;
			}

			public String getJumpTarget() {
				return jumpTarget;
			}

			public String getNeedLogin() {
				return needLogin;
			}

			public String getResDesc() {
				return resDesc;
			}

			public String getResDiretory() {
				return resDiretory;
			}

			public String getResName() {
				return resName;
			}

			public String getResNeedRealName() {
				return resNeedRealName;
			}

			public String getResUrl() {
				return resUrl;
			}

			public void setEncryMode(String encryMode) {
				this.encryMode = encryMode;
			}

			public void setJumpModel(String jumpModel) {
				this.jumpModel = jumpModel;
			}

			public void setJumpTarget(String jumpTarget) {
				this.jumpTarget = jumpTarget;
			}

			public void setNeedLogin(String needLogin) {
				this.needLogin = needLogin;
			}

			public void setResDesc(String resDesc) {
				this.resDesc = resDesc;
			}

			public void setResDiretory(String resDiretory) {
				this.resDiretory = resDiretory;
			}

			public void setResName(String resName) {
				this.resName = resName;
			}

			public void setResNeedRealName(String resNeedRealName) {
				this.resNeedRealName = resNeedRealName;
			}

			public void setResUrl(String resUrl) {
				this.resUrl = resUrl;
			}

		}
	}

}
