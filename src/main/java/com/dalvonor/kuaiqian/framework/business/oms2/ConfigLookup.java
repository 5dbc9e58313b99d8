/*
 * Resolves OMS text codes to display strings. A row in the greenDAO document table, stored by
 * indexDocuments, takes precedence over a default read from Android string resources when the
 * class loads. getText is the one lookup path: the other static getters forward to it, and it
 * reaches the table through the lazily created singleton. A stored value equal to the deletion
 * marker resolves to an empty string, so a pushed document can blank out a bundled default. clear
 * empties the table, after which every lookup falls back to the defaults again.
 */
package com.dalvonor.kuaiqian.framework.business.oms2;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.BizDatabaseHelper;
import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;
import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsDocument;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;

import org.greenrobot.greendao.AbstractDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * OMS texts by code (e.g. "BC000T000012"): a document pushed in resource 301 wins over the bundled
 * default below.
 */
public final class ConfigLookup extends BaseDao {

    /**
     * Marker value a stored document can carry to suppress a text: getText turns it into ""
     * instead of returning the marker or falling back to the bundled default.
     */
    private static final String DELETED = "OMS_TEXT_DELETED";
    /**
     * Bundled texts keyed by code, filled once by the static block below when the class is first
     * initialized; a code absent here resolves to null unless a document for it is stored.
     */
    private static final Map<String, String> DEFAULTS = new HashMap<>();
    /**
     * Single instance created on first use by getInstance; getText goes through it for every
     * lookup, so nothing touches the database at class load.
     */
    private static ConfigLookup instance;

    static {
        // An empty default, as for BC012T000012 further down, makes getText return "" rather than
        // null for that key when no document has been stored.
        DEFAULTS.put("key_mbp_version", "");
        // Every string-resource lookup here runs during class initialization, so an exception
        // thrown by StringRes would surface as an ExceptionInInitializerError on the first use of
        // ConfigLookup, and no method of the class would then work.
        DEFAULTS.put("BC012T000001", StringRes.getString(R.string.key_bc012t000001));
        DEFAULTS.put("BC012T000002", StringRes.getString(R.string.key_bc012t000002));
        DEFAULTS.put("BC012T000003", StringRes.getString(R.string.key_bc012t000003));
        DEFAULTS.put("BC016T000001", StringRes.getString(R.string.key_bc016t000001));
        DEFAULTS.put("BC010T000001", StringRes.getString(R.string.key_bc010t000001));
        DEFAULTS.put("BC010T000002", StringRes.getString(R.string.key_bc010t000002));
        DEFAULTS.put("BC002T000001", StringRes.getString(R.string.key_bc002t000001));
        DEFAULTS.put("BC000T000001", StringRes.getString(R.string.key_bc000t000001));
        DEFAULTS.put("BC000T000005", StringRes.getString(R.string.key_bc000t000005));
        DEFAULTS.put("BC000T000006", StringRes.getString(R.string.key_bc000t000006));
        DEFAULTS.put("BC000T000007", StringRes.getString(R.string.key_bc000t000007));
        DEFAULTS.put("BC000T000008", StringRes.getString(R.string.key_bc000t000008));
        DEFAULTS.put("BC000T000009", StringRes.getString(R.string.key_bc000t000009));
        DEFAULTS.put("BC000T000010", StringRes.getString(R.string.key_bc000t000010));
        DEFAULTS.put("BC000T000011", StringRes.getString(R.string.key_bc000t000011));
        DEFAULTS.put("BC000T000012", StringRes.getString(R.string.key_bc000t000012));
        DEFAULTS.put("BC000T000013", StringRes.getString(R.string.key_bc000t000013));
        DEFAULTS.put("BC000T000014", StringRes.getString(R.string.key_bc000t000014));
        DEFAULTS.put("BC017T000001", StringRes.getString(R.string.key_bc017t000001));
        DEFAULTS.put("BC017T000002", StringRes.getString(R.string.key_bc017t000002));
        DEFAULTS.put("BC017T000003", StringRes.getString(R.string.key_bc017t000003));
        DEFAULTS.put("BC017T000004", StringRes.getString(R.string.key_bc017t000004));
        DEFAULTS.put("BC000T000002", StringRes.getString(R.string.key_bc000t000002));
        DEFAULTS.put("BC000T000003", StringRes.getString(R.string.key_bc000t000003));
        DEFAULTS.put("BC000T000004", StringRes.getString(R.string.key_bc000t000004));
        DEFAULTS.put("BC000T000015", StringRes.getString(R.string.key_bc000t000015));
        DEFAULTS.put("BC900T000001", StringRes.getString(R.string.key_bc900t000001));
        DEFAULTS.put("BC900T000002", StringRes.getString(R.string.key_bc900t000002));
        DEFAULTS.put("BC900T000003", StringRes.getString(R.string.key_bc900t000003));
        DEFAULTS.put("BC000T000016", StringRes.getString(R.string.key_bc000t000016));
        DEFAULTS.put("BC000T000017", StringRes.getString(R.string.key_bc000t000017));
        DEFAULTS.put("BC012T000006", StringRes.getString(R.string.key_bc012t000006));
        DEFAULTS.put("BC012T000007", StringRes.getString(R.string.key_bc012t000007));
        DEFAULTS.put("BC012T000011", StringRes.getString(R.string.key_bc012t000011));
        DEFAULTS.put("BC012T000012", "");
        DEFAULTS.put("BC011T000001", StringRes.getString(R.string.key_bc011t000001));
        DEFAULTS.put("BC000T000018", StringRes.getString(R.string.key_bc000t000018));
        DEFAULTS.put("BC000T000019", StringRes.getString(R.string.key_bc000t000019));
        DEFAULTS.put("BC000T000020", StringRes.getString(R.string.key_bc000t000020));
        DEFAULTS.put("BC000T000022", StringRes.getString(R.string.key_bc000t000022));
        DEFAULTS.put("BC012T000008", StringRes.getString(R.string.key_bc012t000008));
        DEFAULTS.put("BC017T000007", StringRes.getString(R.string.key_bc017t000007));
        DEFAULTS.put("BC017T000005", StringRes.getString(R.string.key_bc017t000005));
        DEFAULTS.put("BC000T000025", StringRes.getString(R.string.key_bc000t000025));
        DEFAULTS.put("BC000T000024", StringRes.getString(R.string.key_bc000t000024));
        DEFAULTS.put("BC000T000023", StringRes.getString(R.string.key_bc000t000023));
        DEFAULTS.put("BC000T000026", StringRes.getString(R.string.key_bc000t000026));
        DEFAULTS.put("BC000T000027", StringRes.getString(R.string.key_bc000t000027));
        DEFAULTS.put("BC000T000028", StringRes.getString(R.string.key_bc000t000028));
        DEFAULTS.put("BC000T000029", StringRes.getString(R.string.key_bc000t000029));
        DEFAULTS.put("BC000T000030", StringRes.getString(R.string.key_bc000t000030));
        DEFAULTS.put("BC000T000031", StringRes.getString(R.string.key_bc000t000031));
        DEFAULTS.put("BC000T000032", StringRes.getString(R.string.key_bc000t000032));
        DEFAULTS.put("BC011T000002", StringRes.getString(R.string.key_bc011t000002));
        DEFAULTS.put("BC012T000009", StringRes.getString(R.string.key_bc012t000009));
        DEFAULTS.put("BC012T000010", StringRes.getString(R.string.key_bc012t000010));
        // Some codes, here and in several BC012T entries below, map to resources not named after
        // the code, so finding a code's default means reading this table rather than guessing from
        // the resource name.
        DEFAULTS.put("BC012T000014", StringRes.getString(R.string.tuijianshangpin));
        DEFAULTS.put("BC012T000017", StringRes.getString(R.string.credit_yushouxinamount));
        DEFAULTS.put("BC016T000002", StringRes.getString(R.string.key_bc016t000002));
        DEFAULTS.put("BC016T000003", StringRes.getString(R.string.key_bc016t000003));
        DEFAULTS.put("BC900T000004", StringRes.getString(R.string.key_bc900t000004));
        DEFAULTS.put("BC900T000005", StringRes.getString(R.string.key_bc900t000005));
        DEFAULTS.put("BC900T000006", StringRes.getString(R.string.key_bc900t000006));
        DEFAULTS.put("BC900T000007", StringRes.getString(R.string.key_bc900t000007));
        DEFAULTS.put("BC011T000003", StringRes.getString(R.string.key_bc011t000003));
        DEFAULTS.put("BC011T000004", StringRes.getString(R.string.key_bc011t000004));
        DEFAULTS.put("BC011T000005", StringRes.getString(R.string.key_bc011t000005));
        DEFAULTS.put("BC011T000006", StringRes.getString(R.string.key_bc011t000006));
        DEFAULTS.put("BC011T000007", StringRes.getString(R.string.key_bc011t000007));
        DEFAULTS.put("BC000T000033", StringRes.getString(R.string.key_bc000t000033));
        DEFAULTS.put("BC000T000034", StringRes.getString(R.string.key_bc000t000034));
        DEFAULTS.put("BC000T000036", StringRes.getString(R.string.key_bc000t000036));
        DEFAULTS.put("BC000T000037", StringRes.getString(R.string.key_bc000t000037));
        DEFAULTS.put("BC000T000038", StringRes.getString(R.string.key_bc000t000038));
        DEFAULTS.put("BC000T000039", StringRes.getString(R.string.key_bc000t000039));
        DEFAULTS.put("BC000T000035", StringRes.getString(R.string.key_bc000t000035));
        DEFAULTS.put("BC017T000008", StringRes.getString(R.string.key_bc017t000008));
        // Resource identifiers need not match the key's case (key_bc100T000001 here); the map key
        // itself must be the exact code getText is called with, since HashMap lookups are
        // case-sensitive.
        DEFAULTS.put("BC100T000001", StringRes.getString(R.string.key_bc100T000001));
        DEFAULTS.put("BC100T000002", StringRes.getString(R.string.key_bc100T000002));
        DEFAULTS.put("BC011T000014", StringRes.getString(R.string.key_bc011t000014));
        DEFAULTS.put("BC011T000008", StringRes.getString(R.string.key_bc011t000008));
        DEFAULTS.put("BC011T000009", StringRes.getString(R.string.key_bc011t000009));
        DEFAULTS.put("BC011T000010", StringRes.getString(R.string.key_bc011t000010));
        DEFAULTS.put("BC011T000011", StringRes.getString(R.string.key_bc011t000011));
        DEFAULTS.put("BC011T000012", StringRes.getString(R.string.key_bc011t000012));
        DEFAULTS.put("BC011T000013", StringRes.getString(R.string.key_bc011t000013));
        // This default is a literal rather than a string resource, so changing it means editing
        // this line.
        DEFAULTS.put("BC000T000021", "400-0000-000");
        DEFAULTS.put("BC000T000040", StringRes.getString(R.string.key_bc000t000040));
        DEFAULTS.put("BC000T000041", StringRes.getString(R.string.key_bc000t000041));
        DEFAULTS.put("BC000T000047", StringRes.getString(R.string.key_bc000t000047));
        DEFAULTS.put("BC012T000015", StringRes.getString(R.string.home_credit_group_unapply));
        DEFAULTS.put("BC011T000015", StringRes.getString(R.string.key_bc011t000015));
        DEFAULTS.put("BC011T000016", StringRes.getString(R.string.key_bc011t000016));
        DEFAULTS.put("BC011T000017", StringRes.getString(R.string.key_bc011t000017));
        DEFAULTS.put("BC011T000018", StringRes.getString(R.string.key_bc011t000018));
        DEFAULTS.put("BC011T000019", StringRes.getString(R.string.key_bc011t000019));
        DEFAULTS.put("BC011T000020", StringRes.getString(R.string.key_bc011t000020));
        DEFAULTS.put("BC000T000044", StringRes.getString(R.string.key_bc000t000044));
        DEFAULTS.put("BC000T000045", StringRes.getString(R.string.key_bc000t000045));
        DEFAULTS.put("BC000T000042", StringRes.getString(R.string.key_bc000t000042));
        DEFAULTS.put("BC012T000016", StringRes.getString(R.string.credits_import_content));
        DEFAULTS.put("BC012T000018", StringRes.getString(R.string.woyaohuaqian));
        DEFAULTS.put("BC022T000001", StringRes.getString(R.string.key_bc022T000001));
        DEFAULTS.put("BC022T000002", StringRes.getString(R.string.key_bc022T000002));
        DEFAULTS.put("BC012T000019", StringRes.getString(R.string.credits_woyaoxianjin));
        DEFAULTS.put("BC012T000022", StringRes.getString(R.string.key_bc012T000022));
        DEFAULTS.put("BC012T000020", StringRes.getString(R.string.key_bc012t000020));
        DEFAULTS.put("BC012T000021", StringRes.getString(R.string.key_bc012t000021));
        DEFAULTS.put("BC012T000023", StringRes.getString(R.string.key_bc012t000023));
        DEFAULTS.put("BC022T000003", StringRes.getString(R.string.key_bc022T000003));
        
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances; after that it
     * returns the same object each time.
     */
    public static synchronized ConfigLookup getInstance() {
        if (instance == null) {
            instance = new ConfigLookup();
        }
        return instance;
    }

    /**
     * Stored text for the key, else the bundled default; "" for a blank key, null when neither
     * exists.
     */
    public static String getText(String key) {
        // A null or empty key returns "" at once, without touching DEFAULTS or the database.
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        // Start from the bundled default, which is null for an unknown code; it survives only when
        // no document row exists for the key.
        String result = DEFAULTS.get(key);
        // Loads the stored document whose key is the text code itself; a null result means nothing
        // was stored for this code.
        OmsDocument doc = (OmsDocument) getInstance().load(key);
        if (doc != null) {
            // A stored row always wins, even over a non-empty default. For BC000T000012, a row
            // holding the deletion marker yields "", and a row holding some text yields that text.
            // Only with no row does the resource default come back. A row whose value is null
            // yields null.
            result = DELETED.equals(doc.getValue()) ? "" : doc.getValue();
        }
        return result;
    }

    /**
     * Each of the seven static getters from here through getMessage returns getText(key)
     * unchanged, so all share its blank-key, deletion-marker and default rules.
     */
    public static String lookup(String key) {
        return getText(key);
    }

    public static String get(String key) {
        return getText(key);
    }

    public static String getValue(String key) {
        return getText(key);
    }

    public static String getConfig(String key) {
        return getText(key);
    }

    public static String getConfigText(String key) {
        return getText(key);
    }

    public static String getConfigValue(String key) {
        return getText(key);
    }

    public static String getMessage(String key) {
        return getText(key);
    }

    /**
     * Stores the documents of resource 301, replacing rows with the same key.
     */
    public boolean indexDocuments(List<OmsDocument> docs) {
        // A null or empty list reports false without calling insertAll.
        if (docs == null || docs.isEmpty()) {
            return false;
        }
        // The return value is whatever the inherited insertAll reports; stored rows then take
        // precedence over DEFAULTS in getText for their keys.
        return insertAll(docs);
    }

    /**
     * Deleting every stored document makes each later getText fall back to DEFAULTS, including
     * codes that had been blanked with the deletion marker.
     */
    public boolean clear() {
        return deleteAll();
    }

    /**
     * Supplies the document table's DAO, taken from the shared session in BizDatabaseHelper,
     * through the getDao hook that BaseDao declares.
     */
    @Override
    public AbstractDao getDao() {
        return BizDatabaseHelper.getDaoSession().omsDocumentDao;
    }
}
