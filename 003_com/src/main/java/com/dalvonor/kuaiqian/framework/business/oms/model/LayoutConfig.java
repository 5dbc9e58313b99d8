/*
 * Model of a page layout configuration: a module id, page number and version, plus an ordered list
 * of Content blocks that starts empty rather than null. Each Content has a type, a position and a
 * login display flag, and uses either a HeaderContent for a header or a list of ContentItem
 * entries for a two-item row, depending on its type. HeaderContent wraps one HeaderItem. Both
 * HeaderItem and ContentItem describe an image by URL, directory and name, together with jump
 * mode, jump target and login and real-name flags. ContentItem adds two String-to-String maps and
 * a share type string.
 */
package com.dalvonor.kuaiqian.framework.business.oms.model;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 对外的LayoutConfig对象 ===============
 * 
 * 
 */
public class LayoutConfig {
	// 模块ID
	private String moduleId;
	// 页面编号
	private String pageNo;
	// 版本信息
	private String version;

	/**
	 * Created empty with the object, so the field holds an empty list, not null, from
	 * construction.
	 */
	private List<Content> content = new ArrayList<LayoutConfig.Content>();

	static {
		ELibrary.getLibrary().i1("MTk5NA==");
	}

	public List<Content> getContent() {
		return null;
	}

	public String getModuleId() {
		return null;
	}

	public String getPageNo() {
		return null;
	}

	public String getVersion() {
		return null;
	}

	public void setContent(List<Content> content) {}

	public void setModuleId(String moduleId) {}

	public void setPageNo(String pageNo) {}

	public void setVersion(String version) {}

	/**
	 * 头部header的配置对象
	 */
	public static class HeaderContent {
		// 头部标题
		public String title;
		// 头部描述
		public String description;
		// 头部内容body
		public HeaderItem item;

		static {
			ELibrary.getLibrary().i1("MTk5Mw==");
		}

		/**
		 * The header fields are public, so code can assign title, description and item directly as
		 * well as through these accessors.
		 */
		public String getDescription() {
			return null;
		}

		public HeaderItem getItem() {
			return null;
		}

		public String getTitle() {
			return null;
		}

		public void setDescription(String description) {}

		public void setItem(HeaderItem item) {}

		public void setTitle(String title) {}


		/**
		 * 头部header中item内容的配置对象
		 */
		public static class HeaderItem {
			// 图片直链
			private String resUrl;
			// 图片描述
			public String resDesc;
			// 图片的存储目录
			public String resDiretory;
			// 图片名字
			public String resName;
			// 跳转模式（1：native 2：h5）
			public String jumpModel;
			// String 是否加密 0：不需要加密 1：需要加密
			private String encryMode;
			// String 是否需要登录 0:不需要 1：需要
			private String needLogin;
			// String 是否需要实名认证 0：不需要 1：需要
			private String resNeedRealName;
			// 跳转业务ID
			public String jumpTarget;

			static {
				ELibrary.getLibrary().i1("MTk5Mg==");
			}

			/**
			 * Only resUrl, encryMode, needLogin and resNeedRealName are private in HeaderItem; the
			 * other fields are public and can be reached directly.
			 */
			public String getEncryMode() {
				return null;
			}

			public String getJumpModel() {
				return null;
			}

			public String getJumpTarget() {
				return null;
			}

			public String getNeedLogin() {
				return null;
			}

			public String getResDesc() {
				return null;
			}

			public String getResDiretory() {
				return null;
			}

			public String getResName() {
				return null;
			}

			public String getResNeedRealName() {
				return null;
			}

			public String getResUrl() {
				return null;
			}

			public void setEncryMode(String encryMode) {}

			public void setJumpModel(String jumpModel) {}

			public void setJumpTarget(String jumpTarget) {}

			public void setNeedLogin(String needLogin) {}

			public void setResDesc(String resDesc) {}

			public void setResDiretory(String resDiretory) {}

			public void setResName(String resName) {}

			public void setResNeedRealName(String resNeedRealName) {}

			public void setResUrl(String resUrl) {}

		}

	}

	/**
	 * Content的配置对象
	 */
	public static class Content {
		// 登录后展示
		public static final String SHOW_AFTER_LOGIN = "1";

		// 内容类别(1、轮播图recycle 2、图标项组icons 3、广告位 4、标题栏 header 5、加一栏 item 6、空白栏spaceBar)
		public String contentType;
		// 位置
		public String position;
		//是否登录以后才展示 //1 展示 0 不展示
		public String isDisAfterLogin;
		// 当ContentType = 4时表示的头部header
		public HeaderContent header;
		// 当ContentType = 5时表示的有左右两个项item
		public List<ContentItem> items = new ArrayList<LayoutConfig.Content.ContentItem>();

		static {
			ELibrary.getLibrary().i1("MTk5MQ==");
		}

		/**
		 * SHOW_AFTER_LOGIN, "1", is the isDisAfterLogin value for a block shown after login;
		 * contentType, position, header and items are public, so they can also be set directly.
		 */
		public String getContentType() {
			return null;
		}

		public HeaderContent getHeader() {
			return null;
		}

		public String getIsDisAfterLogin() {
			return null;
		}

		public List<ContentItem> getItems() {
			return null;
		}

		public String getPosition() {
			return null;
		}

		public void setContentType(String contentType) {}

		public void setHeader(HeaderContent header) {}

		public void setIsDisAfterLogin(String isDisAfterLogin) {}

		public void setItems(List<ContentItem> items) {}

		public void setPosition(String position) {}


		/**
		 * Content中item的配置对象
		 */
		public static class ContentItem {

			/**
			 * String flag; OmsCommonConfig.NEED_LOGIN defines "1" as needing login.
			 */
			private String isNeedLogin;

			/**
			 * String flag using OmsCommonConfig's NEED_REALNAME "1" and NOT_NEED_REALNAME "0".
			 */
			private String resNeedRealName;

			// 图片直链
			private String resUrl;
			// 图片描述
			public String resDesc;
			// 图片的存储目录
			public String resDiretory;
			// 图片名字
			public String resName;
			/**
			 * 跳转模式（1：native 2：h5)
			 */
			public String jumpModel;
			// 跳转业务ID
			public String jumpTarget;

			/**
			 * Starts as an empty HashMap, not null, so a new item has no parameters; keys and
			 * values are both Strings.
			 */
			private Map<String, String> params = new HashMap<String, String>();
			/**
			 * A separate map from params, also empty at construction, so entries added to one do
			 * not appear in the other.
			 */
			private Map<String, String> paramsEncryModes = new HashMap<String, String>();

			/** 分享的平台类型  1 微信 2 支付宝    多个用,隔开 */
			private String resShareType;

			static {
				ELibrary.getLibrary().i1("MTk5MA==");
			}

			public String getIsNeedLogin() {
				return null;
			}

			public String getJumpModel() {
				return null;
			}

			public String getJumpTarget() {
				return null;
			}

			public Map<String, String> getParams() {
				return null;
			}

			public Map<String, String> getParamsEncryModes() {
				return null;
			}

			public String getResDesc() {
				return null;
			}

			public String getResDiretory() {
				return null;
			}

			public String getResName() {
				return null;
			}

			public String getResNeedRealName() {
				return null;
			}
			public String getResShareType() {
				return null;
			}
			public String getResUrl() {
				return null;
			}

			public void setIsNeedLogin(String isNeedLogin) {}

			public void setJumpModel(String jumpModel) {}

			public void setJumpTarget(String jumpTarget) {}

			public void setParams(Map<String, String> params) {}

			public void setParamsEncryModes(Map<String, String> paramsEncryModes) {}

			public void setResDesc(String resDesc) {}

			public void setResDiretory(String resDiretory) {}

			public void setResName(String resName) {}

			public void setResNeedRealName(String resNeedRealName) {}
			public void setResShareType(String resShareType) {}
			public void setResUrl(String resUrl) {}

		}

	}
}
