/*
 * Builds a RouterContext from an annotated interface method and its call arguments. Method
 * annotations choose the target: ClassName creates a context for that class, and a LaunchMode of
 * "0" adds clear-top to it. PageCode treats args[0] as a code for Router.get(String), which
 * replaces the ClassName context, and a Map in args[1] is merged in as string bundle entries.
 * Parameter annotations then add extras, a request code, an action or a whole Bundle, after which
 * the collected bundle is merged back into the options.
 */
package com.dalvonor.kuaiqian.framework.core.router;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.router.Router.RouterContext;
import com.dalvonor.kuaiqian.framework.core.router.Router.RouterOptions;
import com.dalvonor.kuaiqian.framework.core.router.annotations.Action;
import com.dalvonor.kuaiqian.framework.core.router.annotations.BundleParam;
import com.dalvonor.kuaiqian.framework.core.router.annotations.BundleParams;
import com.dalvonor.kuaiqian.framework.core.router.annotations.ClassName;
import com.dalvonor.kuaiqian.framework.core.router.annotations.ExtraParam;
import com.dalvonor.kuaiqian.framework.core.router.annotations.LaunchMode;
import com.dalvonor.kuaiqian.framework.core.router.annotations.PageCode;
import com.dalvonor.kuaiqian.framework.core.router.annotations.RequestCode;
import com.edog.ELibrary;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

public class RouterContextParser {

	static {
		ELibrary.getLibrary().i1("MjEwMA==");
	}

	private static void parseParameter(Bundle bundle, Type parameterType, String parameterName, Object parameterValue) {
	}

	private static Class<?> getRawType(Type type) {
		return null;
	}

	public static RouterContext parseContext(Method method, Object... args) {
		RouterContext routerContext = null;
		String className = "";
		boolean hasPageCode = false;
		Annotation[] annotations = method.getAnnotations();
		boolean clearTop = false;
		// The order of getAnnotations is not specified, so LaunchMode is applied after this loop
		// once ClassName has been processed.
		for (Annotation annotation : annotations) {
			if (annotation instanceof ClassName) {
				className = ((ClassName) annotation).value();
				routerContext = new RouterContext(new RouterOptions(className));
			} else if (annotation instanceof PageCode) {
				hasPageCode = true;
			} else if (annotation instanceof LaunchMode) {
				if (Router.LAUNCH_MODE_CLEAR_TOP.equals(((LaunchMode) annotation).value())) {
					clearTop = true;
				}
			}
		}
		// The flag is set only on the ClassName context. If PageCode then replaces that context,
		// the clear-top choice made here is dropped, and only the mapped mode applies.
		if (routerContext != null && clearTop) {
			routerContext.flag(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}

		if (hasPageCode) {
			// Router.get returns null for an unknown code. The Map step below then does nothing,
			// and the null is reported afterwards.
			if ((args.length > 0) && (args[0] != null) && (args[0] instanceof String)) {
				routerContext = Router.get((String) args[0]);
			}
			if ((args.length > 1) && (args[1] != null) && (args[1] instanceof Map)) {
				if (routerContext != null) {
					Map<String, String> params = (Map<String, String>) args[1];
					// Writes directly into the options bundle, so the bundle() call that follows
					// merges the bundle into itself.
					Bundle bundle = routerContext.options.mBundle;
					for (Map.Entry<String, String> entry : params.entrySet()) {
						bundle.putString(entry.getKey(), entry.getValue());
					}
					routerContext.bundle(bundle);
				}
			}
		}
		// Returns null rather than throwing, so callers must check, as RouterInvocationHandler
		// does.
		if (routerContext == null) {
			LogUtil2.error("fail to find router context");
			return routerContext;
		}

		// A context exists at this point, so this throws only when ClassName was given an empty
		// value and there is no PageCode.
		if (TextUtils.isEmpty(className) && !hasPageCode) {
			throw new RuntimeException("ClassName annotation is required.");
		}

		Type[] parameterTypes = method.getGenericParameterTypes();
		Annotation[][] parameterAnnotationsArray = method.getParameterAnnotations();
		Bundle bundle = routerContext.options.mBundle;
		for (int p = 0; p < parameterTypes.length; p++) {
			// Each parameter uses the first of its annotations that applies, and loopA exits only
			// this inner loop. A null argument lets BundleParam, Action and BundleParams fall
			// through to the parameter's next annotation, while RequestCode throws on null or a
			// non-Integer.
			loopA: for (final Annotation annotation : parameterAnnotationsArray[p]) {
				if (annotation instanceof BundleParam) {
					if (args[p] != null) {
						String key = ((BundleParam) annotation).value();
						parseParameter(bundle, parameterTypes[p], key, args[p]);
						break loopA;
					}
				} else if (annotation instanceof ExtraParam) {
					// Stores the argument unchanged, null included; Router.putExtra rejects null
					// or unsupported types only when openWith runs.
					routerContext.extraParam(((ExtraParam) annotation).value(), args[p]);
					break loopA;
				} else if (annotation instanceof RequestCode) {
					if (args[p] != null && (args[p] instanceof Integer)) {
						routerContext.forResult((int) args[p]);
						break loopA;
					} else {
						throw new RuntimeException("requestCode should int type");
					}
				} else if (annotation instanceof Action) {
					if (args[p] != null) {
						if (args[p] instanceof String) {
							routerContext.action((String) args[p]);
							break loopA;
						} else {
							throw new RuntimeException("action should String type");
						}
					}
				} else if (annotation instanceof BundleParams) {
					if (args[p] != null) {
						if (args[p] instanceof Bundle) {
							// Swaps the local bundle for the argument. Its entries are merged into
							// the options bundle at the end, overriding keys of the same name.
							bundle = (Bundle) args[p];
							break loopA;
						} else {
							throw new RuntimeException("params should Bundle type");
						}
					}
				}
			}
		}
		routerContext.bundle(bundle);
		return routerContext;
	}
}
