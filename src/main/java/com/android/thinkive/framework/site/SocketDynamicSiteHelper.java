/*
 * Keeps the quote and quote-push socket addresses current from a server-provided station list. On
 * first use, the constructor loads the cached response, parses it into a SocketSiteBean and
 * applies it. It also records the first version string into mVersion. getDynamicSiteInfo sends
 * that version with a new HTTP request and saves the raw reply to preferences. A saved reply is
 * parsed only by the constructor, so it is applied when the singleton is next created.
 */
package com.android.thinkive.framework.site;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.thinkive.framework.JalvirexInitializer;
import com.android.thinkive.framework.config.AddressConfigBean;
import com.android.thinkive.framework.config.ConfigManager;
import com.android.thinkive.framework.network.NetWorkService;
import com.android.thinkive.framework.network.ProtocolType;
import com.android.thinkive.framework.network.RequestBean;
import com.android.thinkive.framework.network.ResponseListener;
import com.android.jalvirex.framework.util.Log;
import com.android.thinkive.framework.util.RandomUtil;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * (socket)动态行情站点接口
 */
public class SocketDynamicSiteHelper {

	private Context mContext;
	private SharedPreferences mSpref;
	private static volatile SocketDynamicSiteHelper sInstance;
	/**
	 * ConfigManager key that must be configured before any request is made; it is also used as the
	 * request's url name.
	 */
	private static String BACKUP_QUOTATON_SERVER = "BACKUP_QUOTATON_SERVER";// 动态地址
	/**
	 * Set only by parseContent, which creates a new bean whenever the body is non-null;
	 * relpaceSite skips its work while this is still null.
	 */
	private SocketSiteBean mSiteBean;
	/**
	 * Starts at "0" when no cached version exists, and is overwritten by the first element of the
	 * cached response's version array.
	 */
	private String mVersion = "0";

	/**
	 * Loads and applies the cache here, so the cache is applied once per process.
	 * JalvirexInitializer must already hold a context before the first getInstance.
	 */
	private SocketDynamicSiteHelper() {
		mContext = JalvirexInitializer.getInstance().getContext();
		mSpref = mContext.getSharedPreferences("dynamic_quotation_site",
				Context.MODE_PRIVATE);
		initData();
	}

	/**
	 * Double-checked lazy creation; the first caller pays for the preference read and the parse
	 * that run inside the constructor.
	 */
	public static SocketDynamicSiteHelper getInstance() {

		if (sInstance == null) {
			synchronized (SocketDynamicSiteHelper.class) {
				if (sInstance == null) {
					sInstance = new SocketDynamicSiteHelper();
				}
			}
		}
		return sInstance;
	}

	private void initData() {
		// Invalid cached JSON is printed and ignored, which leaves both mVersion and the config
		// addresses as they were.
		String strDynamicSiteinfo = mSpref.getString("site_info", "");
		if (!TextUtils.isEmpty(strDynamicSiteinfo)) {
			try {
				parseContent(new JSONObject(strDynamicSiteinfo));
				relpaceSite();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	private void parseContent(JSONObject body) {
		if (body == null || TextUtils.isEmpty(body.toString())) {
			Log.d("902102 request response content = null!");
		} else {

			mSiteBean = new SocketSiteBean();
			String no = body.optString("error_no");
			mSiteBean.setError_no(no);
			String message = body.optString("error_info");
			mSiteBean.setError_info(message);
			// DsName
			JSONArray dataArray = body.optJSONArray("dsName");
			// Each optional array is read only if present, so a missing dsName, version or data
			// array leaves that part of the bean unset.
			ArrayList<String> dataClassList = new ArrayList<String>();
			if (dataArray != null) {
				for (int i = 0; i < dataArray.length(); i++) {
					String dataObject = dataArray.optString(i);
					dataClassList.add(dataObject);
				}
				mSiteBean.setDsName(dataClassList);
			}

			// Version
			JSONArray versionArray = body.optJSONArray("version");
			ArrayList<SocketSiteBean.VersionClass> versionClassList = new ArrayList<SocketSiteBean.VersionClass>();
			if (versionArray != null) {
				for (int i = 0; i < versionArray.length(); i++) {

					SocketSiteBean.VersionClass versionClass = new SocketSiteBean.VersionClass();
					String dataObject = versionArray.optString(i);
					versionClass.setVersion(dataObject);
					versionClassList.add(versionClass);
				}
				mSiteBean.setVersion(versionClassList);
				// Guards get(0): an empty version array keeps the previous mVersion.
				if (!versionClassList.isEmpty()) {
					mVersion = mSiteBean.getVersion().get(0).getVersion();
				}
			}

			// Data Array
			JSONArray resultArray = body.optJSONArray("data");
			ArrayList<SocketSiteBean.DataClass> resultClassList = new ArrayList<SocketSiteBean.DataClass>();
			if (resultArray != null) {
				for (int i = 0; i < resultArray.length(); i++) {
					JSONObject object = resultArray.optJSONObject(i);
					SocketSiteBean.DataClass dataClass = new SocketSiteBean.DataClass();
					String dataObject = object.optString("hqstation");
					dataClass.setHqstation(dataObject);
					String priority = object.optString("priority");
					dataClass.setPriority(priority);
					String stationType = object.optString("stationType");
					dataClass.setStationType(stationType);
					resultClassList.add(dataClass);
				}
				mSiteBean.setData(resultClassList);
			}

		}
	}

	/**
	 * 按照socket类型把config文件中的行情/行情推送地址替换为动态地址
	 */
	private void relpaceSite() {
		// If several config entries share a socket type, the last one found is kept; types other
		// than "A" and "A_PUSH" are not touched.
		AddressConfigBean bean = null;
		AddressConfigBean pushbean = null;
		for (AddressConfigBean item : ConfigManager.getInstance()
				.getAddressConfig()) {
			if ("A".equals(item.getSocketType())) {
				bean = item;
				continue;
			}
			if ("A_PUSH".equals(item.getSocketType())) {
				pushbean = item;
			}
		}
		if (mSiteBean != null) {
			ArrayList<SocketSiteBean.DataClass> dataList = mSiteBean.getData();
			if (dataList != null) {
				ArrayList<String> ips = new ArrayList<String>();
				ArrayList<String> pushIps = new ArrayList<String>();
				// stationType "0" goes to the quote list, "1" to the push list, and any other type
				// is dropped; stations typed 0, 0, 1 and 2 give two quote addresses and one push
				// address.
				for (SocketSiteBean.DataClass dc : dataList) {
					if ("0".equals(dc.getStationType())) {
						ips.add(dc.getHqstation());
						continue;
					}
					if ("1".equals(dc.getStationType())) {
						pushIps.add(dc.getHqstation());
					}
				}

				// The list replaces the configured addresses only when it is not empty.
				if (bean != null && !ips.isEmpty()) {
					bean.setValue(ips);
					setPrioritySite(bean);
				}
				if (pushbean != null && !pushIps.isEmpty()) {
					pushbean.setValue(pushIps);
					setPrioritySite(pushbean);
				}
			}
		}
	}

	/**
	 * 随机获取地址列表中的一个地址作为访问地址.
	 */
	private void setPrioritySite(AddressConfigBean bean) {
		// The index comes from RandomUtil and is used as given, so it must lie in 0..size-1;
		// callers pass only non-empty lists.
		int length = bean.getValue().size();
		int index = RandomUtil.getRandom(length);
		bean.setPriorityValue(bean.getValue().get(index));
	}

	public void getDynamicSiteInfo() {
		// No request is sent without this key, but the constructor has already applied the cached
		// list by this point.
		AddressConfigBean bean = ConfigManager.getInstance()
				.getAddressConfigBean(BACKUP_QUOTATON_SERVER);
		if (bean == null) {
			Log.i("没有配置行情/行情推送，动态站点地址！！！");
			return;
		}
		RequestBean requestBean = new RequestBean();
		HashMap<String, String> parram = new HashMap<String, String>();
		parram.put("funcNo", "999999");
		parram.put("appType", "JDB");
		// Sends back the version from the cached response, or "0" when there is none.
		parram.put("version", mVersion);
		requestBean.setUrlName(BACKUP_QUOTATON_SERVER);
		requestBean.setParam(parram);
		requestBean.setProtocolType(ProtocolType.HTTP);
		NetWorkService.getInstance().request(requestBean,
				new ResponseListener<JSONObject>() {
					static {
						ELibrary.getLibrary().i1("NDU3");
					}

					@Override
					public void onResponse(JSONObject response) {
						String strDynamicSiteinfo = response.toString();
						SharedPreferences.Editor editor = mSpref.edit();
						editor.putString("site_info", strDynamicSiteinfo);
						editor.commit();
					}

					@Override
					public void onErrorResponse(Exception error) {
					}

				});
	}

}
