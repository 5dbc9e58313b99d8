/*
 * Fetches a list of dynamic quote-site addresses from the server and writes them into the matching
 * ConfigManager address entries. getDynamicSiteInfo first binds the context and a private
 * SharedPreferences file. It then applies whatever response was cached by an earlier run (initData
 * → parseContent → relpaceSite), and only then requests a fresh list over HTTP. The fresh response
 * is only saved to preferences, so it takes effect the next time getDynamicSiteInfo runs.
 * getDynamicSiteInfo must run before any other method, because the constructor sets neither
 * mContext nor mSpref.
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
 * 动态行情站点接口
 */
public class GenericDynamicSiteHelper {

	private Context mContext;
	private SharedPreferences mSpref;
	/**
	 * Serves both as the ConfigManager key that must exist for a request to be sent and as the url
	 * name of that request.
	 */
	private static String BACKUP_DYNAMIC_SERVER = "BACKUP_DYNAMIC_SERVER";// 动态地址
	/**
	 * Built with defaults (funcNo, package name as soft_no) on the first getDynamicSiteInfo only
	 * while still null, so a map passed to setParam beforehand replaces those defaults.
	 */
	private HashMap<String, String> mParam;
	private static volatile GenericDynamicSiteHelper sInstance;
	/**
	 * Replaced by a new instance on every parseContent call that gets a non-null body; relpaceSite
	 * reads it, so parsing must come first.
	 */
	private GenericSiteBean mSiteBean;

	private GenericDynamicSiteHelper() {
	}

	/**
	 * Lazy singleton with a null check, a lock and a second check; the volatile field lets other
	 * threads see a fully built instance.
	 */
	public static GenericDynamicSiteHelper getInstance() {

		if (sInstance == null) {
			synchronized (SocketDynamicSiteHelper.class) {
				if (sInstance == null) {
					sInstance = new GenericDynamicSiteHelper();
				}
			}
		}
		return sInstance;
	}

	/**
	 * 将站点信息字符串按照“|”分割为数组，存入ArrayList，最后返回ArrayList.
	 */
	private ArrayList<String> getAddressList(String addresses) {
		// split takes a regular expression, so the pipe is escaped; "a|b|" yields [a, b] because
		// trailing empty strings are dropped, while "" yields one empty entry.
		String[] addrs = addresses.split("\\|");
		ArrayList<String> list = new ArrayList<String>();
		for (int i = 0; i < addrs.length; i++) {
			list.add(addrs[i]);
		}
		return list;
	}

	/**
	 * A stored string that is not valid JSON is printed and skipped, which leaves the configured
	 * addresses unchanged.
	 */
	private void initData() {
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

			mSiteBean = new GenericSiteBean();
			String no = body.optString("error_no");
			mSiteBean.setError_no(no);
			String message = body.optString("error_info");
			mSiteBean.setError_info(message);
			// DsName
			JSONArray dataArray = body.optJSONArray("dsName");
			// The results array is read only inside this branch, so a body without a dsName array
			// leaves the results unset even when results are present.
			if (dataArray != null) {
				ArrayList<String> dataClassList = new ArrayList<String>();
				for (int i = 0; i < dataArray.length(); i++) {
					String dataObject = dataArray.optString(i);
					dataClassList.add(dataObject);
				}
				mSiteBean.setDsName(dataClassList);
				JSONArray resultArray = body.optJSONArray("results");
				// results Array
				if (resultArray != null) {
					ArrayList<GenericSiteBean.DynamicSite> resultClassList = new ArrayList<GenericSiteBean.DynamicSite>();
					for (int i = 0; i < resultArray.length(); i++) {
						JSONObject object = resultArray.optJSONObject(i);
						GenericSiteBean.DynamicSite resultsClass = new GenericSiteBean.DynamicSite();
						String key = object.optString("address_key");
						resultsClass.setAddress_key(key);
						String value = object.optString("address_value");
						resultsClass.setAddress_value(value);
						String protocol = object
								.optString("communication_protocol");
						resultsClass.setCommunication_protocol(protocol);

						resultClassList.add(resultsClass);
					}
					mSiteBean.setResults(resultClassList);
				}
			}
		}
	}

	/**
	 * 在config文件中根据地址的key把JSON中获取的动态地址替换掉
	 */
	private void relpaceSite() {
		// Each result's address_key selects a config entry, and keys with no entry are skipped;
		// for example, address_value "h1|h2|h3" becomes a three-element list, and one of the three
		// becomes the priority address.
		ArrayList<GenericSiteBean.DynamicSite> resultList = mSiteBean
				.getResults();
		if (resultList != null) {
			for (GenericSiteBean.DynamicSite site : resultList) {
				AddressConfigBean bean = ConfigManager.getInstance()
						.getAddressConfigBean(site.getAddress_key());
				if (bean != null) {
					bean.setValue(getAddressList(site.getAddress_value()));
					// 初始化一个随机优先地址
					setPrioritySite(bean);
				}
			}
		}
	}

	/**
	 * 随机获取地址列表中的一个地址作为访问地址.
	 */
	private void setPrioritySite(AddressConfigBean bean) {
		int length = bean.getValue().size();
		// The returned value is used directly as a list index, so it has to fall in 0..length-1.
		int index = RandomUtil.getRandom(length);
		bean.setPriorityValue(bean.getValue().get(index));
	}

	public void getDynamicSiteInfo() {

		mContext = JalvirexInitializer.getInstance().getContext();
		mSpref = mContext.getSharedPreferences("generic_quotation_site",
				Context.MODE_PRIVATE);
		if (mParam == null) {
			mParam = new HashMap<String, String>();
			mParam.put("funcNo", "1108002");
			mParam.put("soft_no", mContext.getPackageName());
		}
		// 初始化本地存储的动态站点数据
		initData();
		// This check comes after initData, so cached sites are applied even when no dynamic-site
		// server is configured.
		AddressConfigBean bean = ConfigManager.getInstance()
				.getAddressConfigBean(BACKUP_DYNAMIC_SERVER);
		if (bean == null) {
			Log.i("没有配置动态站点地址！！！");
			return;
		}
		/* 动态获取线上行情站点信息 */
		RequestBean requestBean = new RequestBean();
		requestBean.setUrlName(BACKUP_DYNAMIC_SERVER);
		requestBean.setParam(mParam);
		requestBean.setProtocolType(ProtocolType.HTTP);
		// The listener runs asynchronously and only persists the raw JSON under site_info; a
		// failed request is ignored, which leaves the previously cached list in place.
		NetWorkService.getInstance().request(requestBean,
				new ResponseListener<JSONObject>() {
					static {
						ELibrary.getLibrary().i1("NDUy");
					}

					@Override
					public void onResponse(JSONObject response) {
						String strDynamicSiteinfo = response.toString();
						SharedPreferences.Editor editor = mSpref.edit();
						editor.putString("site_info", strDynamicSiteinfo);
						// commit writes synchronously, so the saved list is on disk when this
						// callback returns.
						editor.commit();
					}

					@Override
					public void onErrorResponse(Exception error) {
					}
				});
	}

	/**
	 * Takes effect on the next getDynamicSiteInfo call; passing null makes that call rebuild the
	 * default parameters.
	 */
	public void setParam(HashMap<String, String> param) {
		mParam = param;
	}
}
