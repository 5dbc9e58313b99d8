/*
 * Routes page-open requests to Android activities. A private singleton holds two rule maps that
 * caller-supplied creaters fill in. get(String) looks up a business code in the map rules, takes
 * the part before '?' as the activity class name, and turns the query parameters into launch
 * options. get(Method, args) hands annotated interface methods to RouterContextParser. Both return
 * a RouterContext, a fluent wrapper that writes into a RouterOptions holder. openWith then builds
 * the Intent from a url, a class or a class name, applies action, flags and extras in a fixed
 * order, and starts the activity.
 */
package com.dalvonor.kuaiqian.framework.core.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.edog.ELibrary;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 
 * 路由管理类
 * 
 */
public class Router {
	public static final String TAG = Router.class.getSimpleName();
	/** 默认请求码 */
	public static final int REQUEST_CODE_NONE = -1;
	/**
	 * Sentinel meaning no flags were chosen; openWith adds flags only when mFlag differs from it.
	 */
	public final static int FLAG_LAUNCH_MODE_NONE = -1;
	/**
	 * Query keys read by get(String): "mode" with value "0" adds FLAG_ACTIVITY_CLEAR_TOP, and a
	 * non-empty "fragment" is copied into the EXTRA_PAGE_NAME extra.
	 */
	public static final String KEY_ACTIVITY_MODE = "mode";
	public static final String KEY_FRAGMENT = "fragment";
	/** 清除task中页面 */
	public static final String LAUNCH_MODE_CLEAR_TOP = "0";
	public static final String EXTRA_PAGE_NAME = "extra_page_name";

	/**
	 * Thrown by openWith when no Intent could be built, for example when the class name in the
	 * options cannot be loaded.
	 */
	public static class IntentCreateFailException extends RuntimeException {
		public IntentCreateFailException(String detailMessage) {
			super(detailMessage);
		}
	}

	/**
	 * Thrown by putExtra for any value that is not a Boolean, String, Integer, Parcelable or
	 * Serializable, null included.
	 */
	public static class ParamTypeNotSupportException extends RuntimeException {
		public ParamTypeNotSupportException(String detailMessage) {
			super(detailMessage);
		}
	}

	/**
	 * Fluent handle over one RouterOptions. Every setter forwards to the options and returns this,
	 * so calls can be chained before a final openWith.
	 */
	public static class RouterContext {

		String url;
		RouterOptions options = new RouterOptions();

		static {
			ELibrary.getLibrary().i1("MjA5OA==");
		}

		public RouterContext(RouterOptions options) {
			this.options = options;
		}

		public RouterContext(String url, RouterOptions options) {
			this.url = url;
			this.options = options;
		}

		/**
		 * Merges into the existing bundle with putAll, so keys in the argument replace same-named
		 * keys already set. A null argument is ignored.
		 */
		public RouterContext bundle(Bundle bundle) {
			if (bundle != null) {
				Bundle bundleParam = options.mBundle;
				if (bundleParam == null) {
					options.mBundle = bundle;
				} else {
					bundleParam.putAll(bundle);
					options.mBundle = bundleParam;
				}

			}
			return this;
		}

		public RouterContext parcel(String key, Parcelable parcelable) {
			options.parcel(key, parcelable);
			return this;
		}

		public RouterContext action(String action) {
			options.action(action);
			return this;
		}

		public RouterContext bundleParam(String key, String value) {
			options.bundleParam(key, value);
			return this;
		}

		public RouterContext flag(int flags) {
			options.flag(flags);
			return this;
		}

		public RouterContext forResult(int requestCode) {
			options.forResult(requestCode);
			return this;
		}

		public RouterContext extraParam(String key, Object value) {
			options.extraParam(key, value);
			return this;
		}

		/**
		 * Target precedence is a non-empty url first, then a Class, then a class name loaded by
		 * reflection. With none of these set it throws a RuntimeException.
		 */
		public void openWith(Context context) {
			if (context == null) {
				throw new RuntimeException("Context can't be null");
			}
			Intent intent = null;
			if (!TextUtils.isEmpty(url)) {
				// The url string becomes the intent's action. Contexts from Router.get(String)
				// carry no url, so their class name is used.
				intent = new Intent(url);
			} else if (options.mClass != null) {
				intent = new Intent(context, options.mClass);
			} else if (!TextUtils.isEmpty(options.mClassName)) {
				Class<?> routerClz = null;
				try {
					routerClz = Class.forName(options.mClassName);
					intent = new Intent(context, routerClz);
				} catch (ClassNotFoundException e) {
					// intent stays null and is reported below
				}
			} else {
				throw new RuntimeException("context.fail should be set params");
			}

			if (intent == null) {
				throw new IntentCreateFailException("fail to create intent.");
			}

			if (!TextUtils.isEmpty(options.mAction)) {
				intent.setAction(options.mAction);
			}

			if (options.mFlag != FLAG_LAUNCH_MODE_NONE) {
				intent.addFlags(options.mFlag);
			}

			// Extras are applied in the order bundle, then mExtras, then parcel params, so for a
			// repeated key the later source wins.
			intent.putExtras(options.mBundle);

			for (Map.Entry<String, Object> element : options.mExtras
					.entrySet()) {
				// putExtra throws for null or unsupported values; by then earlier extras are
				// already on the intent, but nothing has been started.
				putExtra(intent, element.getKey(), element.getValue());
			}

			for (Map.Entry<String, Parcelable> element : options.mParcelParams
					.entrySet()) {
				intent.putExtra(element.getKey(), element.getValue());
			}

			// A request code is honoured only for an Activity context. Other contexts, or
			// REQUEST_CODE_NONE, fall through to startActivity.
			if (context instanceof Activity) {
				if (options.mRequestCode != REQUEST_CODE_NONE) {
					((Activity) context).startActivityForResult(intent,
							options.mRequestCode);
					return;
				}
			}

			context.startActivity(intent);
		}
	}

	public static class RouterOptions {
		/**
		 * Launch target: openWith uses mClass before mClassName, and only when no url is set.
		 */
		Class<? extends Activity> mClass;
		String mClassName;
		/**
		 * Starts non-null, and bundle() only merges into it, so openWith can pass it straight to
		 * putExtras.
		 */
		Bundle mBundle = new Bundle();
		Map<String, Object> mExtras = new HashMap<String, Object>();
		Map<String, Parcelable> mParcelParams = new HashMap<String, Parcelable>();
		/**
		 * Empty means no override. When non-empty, openWith applies it after the intent is built,
		 * replacing any action that the url gave the intent.
		 */
		String mAction = "";
		/**
		 * flag() replaces this value rather than OR-ing into it. Example: flag(CLEAR_TOP) followed
		 * by flag(NEW_TASK) leaves only NEW_TASK.
		 */
		int mFlag = FLAG_LAUNCH_MODE_NONE;
		int mRequestCode = REQUEST_CODE_NONE;

		static {
			ELibrary.getLibrary().i1("MjA5OQ==");
		}

		public RouterOptions() {
		}

		public RouterOptions(Class<? extends Activity> cls) {
			mClass = cls;
		}

		public RouterOptions(String clsName) {
			mClassName = clsName;
		}

		public RouterOptions bundle(Bundle bundle) {
			if (bundle != null) {
				Bundle bundleParam = mBundle;
				if (bundleParam == null) {
					mBundle = bundle;
				} else {
					bundleParam.putAll(bundle);
					mBundle = bundleParam;
				}

			}
			return this;
		}

		public RouterOptions parcel(String key, Parcelable parcelable) {
			mParcelParams.put(key, parcelable);
			return this;
		}

		public RouterOptions action(String action) {
			mAction = action;
			return this;
		}

		public RouterOptions bundleParam(String key, String value) {
			mBundle.putString(key, value);
			return this;
		}

		public RouterOptions flag(int flags) {
			mFlag = flags;
			return this;
		}

		public RouterOptions forResult(int requestCode) {
			mRequestCode = requestCode;
			return this;
		}

		public RouterOptions extraParam(String key, Object value) {
			mExtras.put(key, value);
			return this;
		}
	}

	/**
	 * addRules hands this callback the singleton's live class-rules map to fill in place.
	 */
	public interface RulesCreater {
		/**
		 * 初始化路由规则
		 */
		void init(Map<String, Class<? extends Activity>> rules);
	}

	/**
	 * Values are read by get(String) as a class name, optionally followed by '?' and query
	 * parameters.
	 */
	public interface RulesMapCreater {
		/**
		 * 初始化路由映射规则，key为业务码
		 */
		void init(Map<String, String> rules);
	}

	private static final Router INSTANCE = new Router();

	private final Map<String, Class<? extends Activity>> mRouterRules = new HashMap<String, Class<? extends Activity>>();
	private final Map<String, String> mRouterMapRules = new HashMap<String, String>();

	private Router() {
	};

	/**
	 * The creater writes into the live map, so rules from several calls accumulate, and a repeated
	 * key keeps the last value put.
	 */
	public static void addRules(final RulesCreater creater) {
		creater.init(INSTANCE.mRouterRules);
	}

	public static void addMapRules(final RulesMapCreater creater) {
		creater.init(INSTANCE.mRouterMapRules);
	}

	/**
	 * Returns the raw mapped string with its query included, or null for an unknown code.
	 */
	public static String getMapPage(String pageCode) {
		return INSTANCE.mRouterMapRules.get(pageCode);
	}

	/**
	 * 根据业务码跳转
	 * 
	 * @param pageCode
	 *            底层业务码
	 * @return RouterContext
	 */
	public static RouterContext get(String pageCode) {
		RouterContext routerContext = null;
		String originPage = INSTANCE.mRouterMapRules.get(pageCode);
		// An unmapped or empty entry is logged and null is returned, so callers must check the
		// result before calling openWith.
		if (TextUtils.isEmpty(originPage)) {
			Log.d(TAG, "your router class is not found: pageCode " + pageCode);
			return routerContext;
		}
		String className = "";
		// Everything before the first '?' is the class name. Example:
		// "com.app.HomeActivity?mode=0&fragment=orders" gives "com.app.HomeActivity". A value
		// starting with '?' leaves an empty name, and null is returned below.
		String[] urlPages = INSTANCE.mRouterMapRules.get(pageCode).split("\\?");
		if (urlPages.length > 0 && !TextUtils.isEmpty(urlPages[0])) {
			className = urlPages[0];
		}

		if (TextUtils.isEmpty(className)) {
			Log.d(TAG, "your router class is not found: pageCode " + pageCode);
			return routerContext;
		}

		// No url is stored, so the mapped class name decides the target.
		routerContext = new RouterContext(new RouterOptions(className));

		Uri uri = Uri.parse(originPage);
		Set<String> keys = uri.getQueryParameterNames();
		// Continuing the example, mode=0 adds FLAG_ACTIVITY_CLEAR_TOP and fragment=orders becomes
		// extra "extra_page_name" = "orders". Other keys, and other mode values, are ignored.
		for (String key : keys) {
			Log.d(TAG, "key: " + key);
			Log.d(TAG, "param: " + uri.getQueryParameter(key));
			String param = uri.getQueryParameter(key);
			if (KEY_ACTIVITY_MODE.equals(key) && !TextUtils.isEmpty(param)) {
				if (LAUNCH_MODE_CLEAR_TOP.equals(param)) {
					routerContext.flag(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				}
			} else if (KEY_FRAGMENT.equals(key) && !TextUtils.isEmpty(param)) {
				routerContext.extraParam(EXTRA_PAGE_NAME, param);
			}
		}

		return routerContext;
	}

	/**
	 * 注解方式，在interface注解
	 * 
	 * @param method
	 * @param args
	 * @return RouterContext
	 */
	public static RouterContext get(Method method, Object... args) {
		return RouterContextParser.parseContext(method, args);
	}

	/**
	 * Boolean, String and Integer are tested first because they are also Serializable; testing
	 * them first picks their typed overloads. A null value matches no branch and throws.
	 */
	private static void putExtra(Intent intent, String key, Object value) {
		if (value instanceof Boolean) {
			intent.putExtra(key, (Boolean) value);
		} else if (value instanceof String) {
			intent.putExtra(key, (String) value);
		} else if (value instanceof Integer) {
			intent.putExtra(key, (Integer) value);
		} else if (value instanceof Parcelable) {
			intent.putExtra(key, (Parcelable) value);
		} else if (value instanceof Serializable) {
			intent.putExtra(key, (Serializable) value);
		} else {
			throw new ParamTypeNotSupportException("parameter type not support");
		}
	}
}
