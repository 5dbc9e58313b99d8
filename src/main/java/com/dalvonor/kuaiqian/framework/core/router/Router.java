/*
 * Keeps process-wide tables of page rules and turns a rule into a RouterContext that builds and
 * starts an Android Intent. A rule string such as "com.app.HomeActivity?mode=0&fragment=Home"
 * names the activity class before the first "?", and its query parameters choose a launch flag or
 * a page-name extra. The tables are filled through the creator callbacks before any lookup. get
 * then returns a context (or null) whose chained setters fill a RouterOptions, and openWith
 * resolves the target, copies those options onto the Intent and starts it.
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

import com.dalvonor.kuaiqian.framework.core.util.Logger2;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Router {

    public static final String TAG = Router.class.getSimpleName();
    public static final String EXTRA_PAGE_NAME = "extra_page_name";
    /**
     * Request code meaning the activity is started without waiting for a result
     */
    public static final int REQUEST_CODE_NONE = -1;
    public static final int FLAG_LAUNCH_MODE_NONE = -1;
    /**
     * Query key read from a rule string; only the value "0" is acted on and maps to
     * FLAG_ACTIVITY_CLEAR_TOP, while other values are ignored.
     */
    public static final String KEY_ACTIVITY_MODE = "mode";
    public static final String LAUNCH_MODE_CLEAR_TOP = "0";
    /**
     * Query key whose value reaches the target activity as the EXTRA_PAGE_NAME String extra.
     */
    public static final String KEY_FRAGMENT = "fragment";

    public static class ParamTypeNotSupportException extends RuntimeException {
        public ParamTypeNotSupportException(String detailMessage) {
            super(detailMessage);
        }
    }

    public static class IntentCreateFailException extends RuntimeException {
        public IntentCreateFailException(String detailMessage) {
            super(detailMessage);
        }
    }

    /**
     * Filled by addRules, whose RulesCreater receives this live map and may add or replace
     * entries.
     */
    private final Map<String, Class<? extends Activity>> mRouterRules;
    /**
     * Maps a page code to its rule string: the activity class name, optionally followed by "?" and
     * the mode and fragment parameters read by get(String).
     */
    private final Map<String, String> mRouterMapRules;
    /**
     * Created eagerly; every static method reads or fills the two maps of this one instance, so
     * rules added once are seen by all later lookups.
     */
    private static final Router INSTANCE = new Router();

    private Router() {
        mRouterRules = new HashMap<String, Class<? extends Activity>>();
        mRouterMapRules = new HashMap<String, String>();
    }

    /**
     * Add the map rules of all the pages to the map.
     */
    public static void addMapRules(RulesMapCreater mRouterMapRulesCreater) {
        // The creator writes straight into the shared map, so a code registered again by a later
        // call overwrites the earlier rule.
        mRouterMapRulesCreater.init(INSTANCE.mRouterMapRules);
    }


    /**
     * Add all pages routers in the rules map.
     */
    public static void addRules(RulesCreater rulesCreater) {
        rulesCreater.init(INSTANCE.mRouterRules);
    }

    /**
     * Get the target map page string.
     */
    public static String getMapPage(String pageCode) {
        return INSTANCE.mRouterMapRules.get(pageCode);
    }

    /**
     * Get the RouterContext by the page Rule.
     */
    public static RouterContext get(String pageCode) {
        RouterContext context = null;
        Uri uri;
        String className = "";
        String pageRule = "";
        // An unregistered code and a code mapped to an empty string both log and return null, so
        // callers must check the result before chaining.
        if (TextUtils.isEmpty(INSTANCE.mRouterMapRules.get(pageCode))) {
            Log.d(TAG, "your router class is not found: pageCode "
                    + pageCode);
        } else {
            pageRule = INSTANCE.mRouterMapRules.get(pageCode);
            String[] split = INSTANCE.mRouterMapRules.get(pageCode).split("\\?");
            // The length check covers a rule of only "?", which splits to an empty array. A rule
            // starting with "?" gives an empty first part, so it also returns null.
            if (split.length > 0 && !TextUtils.isEmpty(split[0])) {
                className = split[0];
            }
            if (TextUtils.isEmpty(className)) {
                Log.d(TAG, "your router class is not found: pageCode "
                        + pageCode);
            } else {
                // The page code is kept as the url, and only the class name is stored, so openWith
                // resolves the activity by name at launch time.
                context = new RouterContext(pageCode, new RouterOptions(className));
                // The whole rule is parsed as a relative URI so that its query part supplies the
                // parameter names; for a repeated key getQueryParameter yields only the first
                // value.
                uri = Uri.parse(pageRule);
                Set<String> queryParameterNames = uri.getQueryParameterNames();
                for (String key: queryParameterNames) {
                    Log.d(TAG, "key: " + key);
                    Log.d(TAG, "param: " + uri.getQueryParameter(key));
                    String param = uri.getQueryParameter(key);
                    if (KEY_ACTIVITY_MODE.equals(key) && !TextUtils.isEmpty(param)) {
                        if (LAUNCH_MODE_CLEAR_TOP.equals(param)) {
                            // flag() assigns rather than ORs, so this replaces any flag value set
                            // earlier on the context.
                            context.flag(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        }
                    } else if (KEY_FRAGMENT.equals(key) && !TextUtils.isEmpty(param)) {
                        // For example, fragment=Home becomes the String extra extra_page_name=Home
                        // on the Intent.
                        context.extraParam(EXTRA_PAGE_NAME, param);
                    }
                }
            }
        }

        return context;
    }


    /**
     * Create RouterContext by PageCode with annotaion.
     */
    public static RouterContext get(Method method, Object... args) {
        return RouterContextParser.parseContext(method, args);
    }

    /**
     * RouterRules interface
     */
    public interface RulesCreater {
        void init(Map<String, Class<? extends Activity>> rules);
    }

    /**
     * RouterRules interface
     */
    public interface RulesMapCreater {
        void init(Map<String, String> rules);
    }

    /**
     * Options used to build the intent for the target activity
     */
    public static class RouterOptions {
        Class<? extends Activity> mClass;
        String mClassName;
        /**
         * Copied after mExtras in openWith, so a Parcelable under the same key wins over an extra.
         */
        Map<String, Parcelable> mParcelParams = new HashMap<String, Parcelable>();
        /**
         * Copied after extras and parcels, so its keys override both. bundle() may replace it,
         * including with null, which openWith skips.
         */
        Bundle mBundle = new Bundle();
        Map<String, Object> mExtras = new HashMap<String, Object>();
        String mAction = "";
        int mFlag = FLAG_LAUNCH_MODE_NONE;
        /**
         * REQUEST_CODE_NONE means startActivity; any other value, including 0, uses
         * startActivityForResult.
         */
        int mRequestCode = REQUEST_CODE_NONE;

        public RouterOptions() {

        }

        public RouterOptions(Class<? extends Activity> clazz) {
            mClass = clazz;
        }

        public RouterOptions(String className) {
            mClassName = className;
        }

        public RouterOptions parcel(String key, Parcelable value) {
            mParcelParams.put(key, value);
            return this;
        }

        public RouterOptions extraParam(String key, Object value) {
            mExtras.put(key, value);
            return this;
        }

        public RouterOptions bundle(Bundle params) {
            // Replaces the whole bundle, so values added earlier through bundleParam are lost;
            // call this before bundleParam.
            mBundle = params;
            return this;
        }

        public RouterOptions bundleParam(String key, String value) {
            mBundle.putString(key, value);
            return this;
        }

        public RouterOptions flag(int flags) {
            // Assigns instead of combining: flag(A).flag(B) keeps only B, so combine flags with |
            // in a single call.
            mFlag = flags;
            return this;
        }

        public RouterOptions action(String action) {
            mAction = action;
            return this;
        }

        public RouterOptions forResult(int requestCode) {
            mRequestCode = requestCode;
            return this;
        }
    }

    /**
     * RouterContext provides convenience method to do the chain operations
     */
    public static class RouterContext {
        RouterOptions options = new RouterOptions();
        String url;

        public RouterContext(RouterOptions options) {
            this.options = options;
        }

        public RouterContext(String url, RouterOptions options) {
            this.url = url;
            this.options = options;
        }

        public RouterContext extraParam(String key, Object value) {
            options.extraParam(key, value);
            return this;
        }

        public RouterContext parcel(String key, Parcelable value) {
            options.parcel(key, value);
            return this;
        }

        public RouterContext bundle(Bundle params) {
            options.bundle(params);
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

        public RouterContext action(String action) {
            options.action(action);
            return this;
        }

        /**
         * use activity.startActivityForResult
         */
        public RouterContext forResult(int requestCode) {
            options.forResult(requestCode);
            return this;
        }

        public void openWith(Context context) {
            if (context == null) {
                Logger2.error(
                        "You need to supply a context for Router " + this.toString());
                return;
            }
            Intent intent;
            // The name-based target takes precedence over mClass. resolveActivity returns null
            // when no installed activity matches, and the method then logs and returns without
            // starting anything.
            if (!TextUtils.isEmpty(options.mClassName)) {
                intent = new Intent();
                intent.setClassName(context, options.mClassName);
                if (intent.resolveActivity(context.getPackageManager()) == null) {
                    Logger2.error("activity does not exist, check if it is registered in manifest."
                            + options.mClassName);
                    return;
                }
            } else if (options.mClass != null) {
                intent = new Intent(context, options.mClass);
                if (intent.resolveActivity(context.getPackageManager()) == null) {
                    Logger2.error("activity does not exist, check if it is registered in manifest."
                            + options.mClass.getName());
                    return;
                }
            } else {
                // Neither a class name nor a class was set. This is the only failure in openWith
                // that throws instead of logging.
                throw new IntentCreateFailException(
                        "intent creat fail\uff0c you should provide a target class " + this.toString());
            }


            // The copy order sets precedence on duplicate keys: extras, then parcels, then the
            // bundle. For example, extra "id"=1 and bundle "id"="2" leave the String "2".
            for (Map.Entry<String, Object> entry : options.mExtras.entrySet()) {
                putExtra(intent, entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, Parcelable> entry : options.mParcelParams.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
            if (options.mBundle != null) {
                intent.putExtras(options.mBundle);
            }
            if (!TextUtils.isEmpty(options.mAction)) {
                intent.setAction(options.mAction);
            }
            if (options.mFlag != FLAG_LAUNCH_MODE_NONE) {
                intent.addFlags(options.mFlag);
            }
            if (options.mRequestCode != REQUEST_CODE_NONE) {
                // A request code needs an Activity context; with any other context the method ends
                // without starting an activity.
                if (context instanceof Activity) {
                    Activity aty = (Activity) context;
                    aty.startActivityForResult(intent, options.mRequestCode);
                }
            } else {
                context.startActivity(intent);
            }

        }
    }


    /**
     * Picks the typed Intent.putExtra overload by testing types in order, so a String takes the
     * String overload although it is also Serializable, and a Long or Double lands in the
     * Serializable branch. A null value matches no test and throws ParamTypeNotSupportException.
     */
    private static void putExtra(Intent intent, String key, Object value) {
        if (value instanceof Boolean) {
            intent.putExtra(key, (boolean) value);
        } else if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value instanceof Integer) {
            intent.putExtra(key, (int) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        } else {
            throw new ParamTypeNotSupportException("parameter type not support");
        }
    }

}
