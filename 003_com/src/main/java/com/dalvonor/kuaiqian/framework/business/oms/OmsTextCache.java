/*
 * Supplies display text for OMS keys, using bundled Android string resources as defaults and
 * letting a stored OmsDocument row with the same key replace that default when the text is read.
 * The static block resolves each default through StringRes once, when the class is first loaded,
 * and freezes the result in textMap. getText reads that default first and then loads a row by key
 * through a fresh instance of this store. A row's value wins, except that a fixed marker value
 * turns the text into an empty string. getDao ties the store to the OMS document table of
 * BizDatabaseHelper's session.
 */
package com.dalvonor.kuaiqian.framework.business.oms;

import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.BizDatabaseHelper;
import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;
import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsDocument;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;

import org.greenrobot.greendao.AbstractDao;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * OMS文件存储
 * 
 */
public final class OmsTextCache extends BaseDao {

	/**
	 * Default text for each known key. It is read-only after class initialization, and a key that
	 * is not in it gives null from getText unless a stored row exists for that key.
	 */
	public static final Map<String, String> textMap;

	static {
		// Entries go into a mutable local map first, which is wrapped as read-only only after the
		// last put. Entries must therefore be added inside this block.
		Map<String, String> map = new HashMap<String, String>();

		// Some keys, such as this one and BC012T000012, default to an empty string instead of a
		// resource. Their text is blank until a stored OMS document supplies it.
		map.put("key_mbp_version", "");
		map.put("BC012T000001", StringRes.getString(R.string.key_bc012t000001));
		map.put("BC012T000002", StringRes.getString(R.string.key_bc012t000002));
		map.put("BC012T000003", StringRes.getString(R.string.key_bc012t000003));
		map.put("BC016T000001", StringRes.getString(R.string.key_bc016t000001));
		map.put("BC010T000001", StringRes.getString(R.string.key_bc010t000001));
		map.put("BC010T000002", StringRes.getString(R.string.key_bc010t000002));
		map.put("BC002T000001", StringRes.getString(R.string.key_bc002t000001));
		map.put("BC000T000001", StringRes.getString(R.string.key_bc000t000001));
		map.put("BC000T000005", StringRes.getString(R.string.key_bc000t000005));
		map.put("BC000T000006", StringRes.getString(R.string.key_bc000t000006));
		map.put("BC000T000007", StringRes.getString(R.string.key_bc000t000007));
		map.put("BC000T000008", StringRes.getString(R.string.key_bc000t000008));
		map.put("BC000T000009", StringRes.getString(R.string.key_bc000t000009));
		map.put("BC000T000010", StringRes.getString(R.string.key_bc000t000010));
		map.put("BC000T000011", StringRes.getString(R.string.key_bc000t000011));
		map.put("BC000T000012", StringRes.getString(R.string.key_bc000t000012));
		map.put("BC000T000013", StringRes.getString(R.string.key_bc000t000013));
		map.put("BC000T000014", StringRes.getString(R.string.key_bc000t000014));
		map.put("BC017T000001", StringRes.getString(R.string.key_bc017t000001));
		map.put("BC017T000002", StringRes.getString(R.string.key_bc017t000002));
		map.put("BC017T000003", StringRes.getString(R.string.key_bc017t000003));
		map.put("BC017T000004", StringRes.getString(R.string.key_bc017t000004));

		map.put("BC000T000002", StringRes.getString(R.string.key_bc000t000002));
		map.put("BC000T000003", StringRes.getString(R.string.key_bc000t000003));
		map.put("BC000T000004", StringRes.getString(R.string.key_bc000t000004));
		map.put("BC000T000015", StringRes.getString(R.string.key_bc000t000015));
		map.put("BC900T000001", StringRes.getString(R.string.key_bc900t000001));
		map.put("BC900T000002", StringRes.getString(R.string.key_bc900t000002));
		map.put("BC900T000003", StringRes.getString(R.string.key_bc900t000003));
		map.put("BC000T000016", StringRes.getString(R.string.key_bc000t000016));
		map.put("BC000T000017", StringRes.getString(R.string.key_bc000t000017));

		map.put("BC012T000006", StringRes.getString(R.string.key_bc012t000006));
		map.put("BC012T000007", StringRes.getString(R.string.key_bc012t000007));
		map.put("BC012T000011", StringRes.getString(R.string.key_bc012t000011));
		map.put("BC012T000012", "");
		map.put("BC011T000001", StringRes.getString(R.string.key_bc011t000001));
		map.put("BC000T000018", StringRes.getString(R.string.key_bc000t000018));
		map.put("BC000T000019", StringRes.getString(R.string.key_bc000t000019));
		map.put("BC000T000020", StringRes.getString(R.string.key_bc000t000020));
		map.put("BC000T000022", StringRes.getString(R.string.key_bc000t000022));
		map.put("BC012T000008", StringRes.getString(R.string.key_bc012t000008));
		map.put("BC017T000007", StringRes.getString(R.string.key_bc017t000007));

		map.put("BC017T000005", StringRes.getString(R.string.key_bc017t000005));
		map.put("BC000T000025", StringRes.getString(R.string.key_bc000t000025));
		map.put("BC000T000024", StringRes.getString(R.string.key_bc000t000024));

		map.put("BC000T000023", StringRes.getString(R.string.key_bc000t000023));

		map.put("BC000T000026", StringRes.getString(R.string.key_bc000t000026));
		map.put("BC000T000027", StringRes.getString(R.string.key_bc000t000027));
		map.put("BC000T000028", StringRes.getString(R.string.key_bc000t000028));
		map.put("BC000T000029", StringRes.getString(R.string.key_bc000t000029));
		map.put("BC000T000030", StringRes.getString(R.string.key_bc000t000030));
		map.put("BC000T000031", StringRes.getString(R.string.key_bc000t000031));
		map.put("BC000T000032", StringRes.getString(R.string.key_bc000t000032));
		map.put("BC011T000002", StringRes.getString(R.string.key_bc011t000002));

		map.put("BC012T000009", StringRes.getString(R.string.key_bc012t000009));
		map.put("BC012T000010", StringRes.getString(R.string.key_bc012t000010));

		// The resource id only decides the default text. Callers look text up by the key string,
		// so resource names need not follow the key_ pattern, as here and for BC012T000017.
		map.put("BC012T000014", StringRes.getString(R.string.tuijianshangpin));
		map.put("BC012T000017",
				StringRes.getString(R.string.credit_yushouxinamount));

		map.put("BC016T000002", StringRes.getString(R.string.key_bc016t000002));
		map.put("BC016T000003", StringRes.getString(R.string.key_bc016t000003));
		map.put("BC900T000004", StringRes.getString(R.string.key_bc900t000004));
		map.put("BC900T000005", StringRes.getString(R.string.key_bc900t000005));
		map.put("BC900T000006", StringRes.getString(R.string.key_bc900t000006));
		map.put("BC900T000007", StringRes.getString(R.string.key_bc900t000007));
		map.put("BC011T000003", StringRes.getString(R.string.key_bc011t000003));
		map.put("BC011T000004", StringRes.getString(R.string.key_bc011t000004));
		map.put("BC011T000005", StringRes.getString(R.string.key_bc011t000005));
		map.put("BC011T000006", StringRes.getString(R.string.key_bc011t000006));
		map.put("BC011T000007", StringRes.getString(R.string.key_bc011t000007));
		map.put("BC000T000033", StringRes.getString(R.string.key_bc000t000033));
		map.put("BC000T000034", StringRes.getString(R.string.key_bc000t000034));
		map.put("BC000T000036", StringRes.getString(R.string.key_bc000t000036));
		map.put("BC000T000037", StringRes.getString(R.string.key_bc000t000037));
		map.put("BC000T000038", StringRes.getString(R.string.key_bc000t000038));
		map.put("BC000T000039", StringRes.getString(R.string.key_bc000t000039));
		map.put("BC000T000035", StringRes.getString(R.string.key_bc000t000035));
		map.put("BC017T000008", StringRes.getString(R.string.key_bc017t000008));
		map.put("BC100T000001", StringRes.getString(R.string.key_bc100T000001));
		map.put("BC100T000002", StringRes.getString(R.string.key_bc100T000002));

		map.put("BC011T000014", StringRes.getString(R.string.key_bc011t000014));

		map.put("BC011T000008", StringRes.getString(R.string.key_bc011t000008));
		map.put("BC011T000009", StringRes.getString(R.string.key_bc011t000009));
		map.put("BC011T000010", StringRes.getString(R.string.key_bc011t000010));
		map.put("BC011T000011", StringRes.getString(R.string.key_bc011t000011));
		map.put("BC011T000012", StringRes.getString(R.string.key_bc011t000012));
		map.put("BC011T000013", StringRes.getString(R.string.key_bc011t000013));

		// This default is a fixed literal, not a string resource, so it does not follow the
		// resource lookup that StringRes performs for the other entries.
		map.put("BC000T000021", "400-0000-000");

		map.put("BC000T000040", StringRes.getString(R.string.key_bc000t000040));
		map.put("BC000T000041", StringRes.getString(R.string.key_bc000t000041));

		map.put("BC000T000047", StringRes.getString(R.string.key_bc000t000047));

		// 信用支付首页未申请分组提示
		map.put("BC012T000015",
				StringRes.getString(R.string.home_credit_group_unapply));

		map.put("BC011T000015", StringRes.getString(R.string.key_bc011t000015));
		map.put("BC011T000016", StringRes.getString(R.string.key_bc011t000016));
		map.put("BC011T000017", StringRes.getString(R.string.key_bc011t000017));
		map.put("BC011T000018", StringRes.getString(R.string.key_bc011t000018));
		map.put("BC011T000019", StringRes.getString(R.string.key_bc011t000019));
		map.put("BC011T000020", StringRes.getString(R.string.key_bc011t000020));
		map.put("BC000T000044", StringRes.getString(R.string.key_bc000t000044));
		map.put("BC000T000045", StringRes.getString(R.string.key_bc000t000045));
		map.put("BC000T000042", StringRes.getString(R.string.key_bc000t000042));

		// 信用支付额度导入文案 BC012T000016
		map.put("BC012T000016",
				StringRes.getString(R.string.credits_import_content));
		map.put("BC012T000018", StringRes.getString(R.string.woyaohuaqian));
		map.put("BC022T000001", StringRes.getString(R.string.key_bc022T000001));
		map.put("BC022T000002", StringRes.getString(R.string.key_bc022T000002));
		map.put("BC012T000019",
				StringRes.getString(R.string.credits_woyaoxianjin));

		map.put("BC012T000022", StringRes.getString(R.string.key_bc012T000022));
		map.put("BC012T000020", StringRes.getString(R.string.key_bc012t000020));
		map.put("BC012T000021", StringRes.getString(R.string.key_bc012t000021));
		map.put("BC012T000023", StringRes.getString(R.string.key_bc012t000023));

		map.put("BC022T000003", StringRes.getString(R.string.key_bc022T000003));

		// Any later put or remove on textMap throws UnsupportedOperationException. Overrides
		// therefore go only through stored OMS documents, never through this map.
		textMap = Collections.unmodifiableMap(map);
	}

	/**
	 * Worked cases: a key that StringUtils.isBlank rejects returns "". For "BC012T000012" with no
	 * stored row the result is the default "". If the stored row holds "X", the result is "X". If
	 * the row holds the deletion marker, the result is "". An unmapped key with no row returns
	 * null rather than "".
	 */
	public static String getText(String key) {
		String result = "";
		// A rejected key returns before the database is touched, so blank input never causes a
		// query.
		if (StringUtils.isBlank(key)) {
			return result;
		}
		// Map.get returns null for an unknown key, and that null is what the method returns when
		// no stored row overrides it.
		result = textMap.get(key);
		// a stored OMS document overrides the bundled default text
		OmsDocument doc = (OmsDocument) new OmsTextCache().load(key);
		// A stored row overrides the default even when its value is empty. A row whose value is
		// null makes the method return null.
		if (null != doc) {
			// The constant sits on the left of equals, so a row with a null value does not throw
			// here.
			if ("OMS_TEXT_DELETED".equals(doc.getValue())) {
				result = "";
			} else {
				result = doc.getValue();
			}
		}
		return result;
	}

	/**
	 * Binds this store to omsDocumentDao from BizDatabaseHelper's session. OmsCommonFileStore uses
	 * DatabaseHelper's session instead, so the two stores read from different session helpers.
	 */
	@Override
	public final AbstractDao getDao() {
		return BizDatabaseHelper.getDaoSession().omsDocumentDao;
	}
}
