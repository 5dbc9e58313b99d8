/*
 * Maps OmsZipRes objects to the OMS_ZIP_RES table, which has a non-null text KEY primary key and
 * seven nullable text columns. greenDAO calls bindValues to fill insert and update statements and
 * readKey and readEntity to turn cursor rows back into objects. It uses the key methods to track
 * identity. All of them share one column order, 0 to 7, which createTable and Properties also
 * follow, so adding or moving a column means changing every one of them together.
 */
package com.dalvonor.kuaiqian.framework.business.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalvonor.kuaiqian.framework.business.oms.model.dao.OmsZipRes;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class OmsZipResDao extends AbstractDao<OmsZipRes, String> {

    public static final String TABLENAME = "OMS_ZIP_RES";

    public OmsZipResDao(DaoConfig config) {
        super(config);
    }

    /**
     * Session constructor used by AppDaoSession; the config passed in carries that session's
     * identity scope.
     */
    public OmsZipResDao(DaoConfig config, AppDaoSession appDaoSession) {
        super(config, appDaoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Example: ifNotExists true yields CREATE TABLE IF NOT EXISTS "OMS_ZIP_RES" (...), which
        // does nothing when the table exists; with false, a second call fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"OMS_ZIP_RES\" (" +
                "\"KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: key
                "\"RESOURCE_ID\" TEXT," + // 1: resourceId
                "\"USER_KEY\" TEXT," + // 2: userKey
                "\"RESOURCE_URL\" TEXT," + // 3: resourceUrl
                "\"IS_CASE_USER\" TEXT," + // 4: isCaseUser
                "\"RESOURCE_VERSION\" TEXT," + // 5: resourceVersion
                "\"MD5\" TEXT," + // 6: md5
                "\"UN_ZIP_FILE_MD5\" TEXT);"); // 7: unZipFileMd5
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OMS_ZIP_RES\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OmsZipRes entity) {
        // Statements are reused across entities, so clearing first stops a skipped null field from
        // keeping the previous entity's value; a parameter left unbound is stored as NULL.
        stmt.clearBindings();

        // Bind indexes start at 1, so column ordinal n binds at n + 1: key at 1 through
        // unZipFileMd5 at 8. A null key leaves the primary key unbound, and the NOT NULL
        // constraint rejects that row.
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }

        String resourceId = entity.getResourceId();
        if (resourceId != null) {
            stmt.bindString(2, resourceId);
        }

        String userKey = entity.getUserKey();
        if (userKey != null) {
            stmt.bindString(3, userKey);
        }

        String resourceUrl = entity.getResourceUrl();
        if (resourceUrl != null) {
            stmt.bindString(4, resourceUrl);
        }

        String isCaseUser = entity.getIsCaseUser();
        if (isCaseUser != null) {
            stmt.bindString(5, isCaseUser);
        }

        String resourceVersion = entity.getResourceVersion();
        if (resourceVersion != null) {
            stmt.bindString(6, resourceVersion);
        }

        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(7, md5);
        }

        String unZipFileMd5 = entity.getUnZipFileMd5();
        if (unZipFileMd5 != null) {
            stmt.bindString(8, unZipFileMd5);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OmsZipRes entity) {
        stmt.clearBindings();

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }

        String resourceId = entity.getResourceId();
        if (resourceId != null) {
            stmt.bindString(2, resourceId);
        }

        String userKey = entity.getUserKey();
        if (userKey != null) {
            stmt.bindString(3, userKey);
        }

        String resourceUrl = entity.getResourceUrl();
        if (resourceUrl != null) {
            stmt.bindString(4, resourceUrl);
        }

        String isCaseUser = entity.getIsCaseUser();
        if (isCaseUser != null) {
            stmt.bindString(5, isCaseUser);
        }

        String resourceVersion = entity.getResourceVersion();
        if (resourceVersion != null) {
            stmt.bindString(6, resourceVersion);
        }

        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(7, md5);
        }

        String unZipFileMd5 = entity.getUnZipFileMd5();
        if (unZipFileMd5 != null) {
            stmt.bindString(8, unZipFileMd5);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so key sits at offset + 0.
        // isNull is checked first so a NULL column comes back as a Java null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public OmsZipRes readEntity(Cursor cursor, int offset) {
        // Example: if three other columns come first in the row (offset 3), key is read from
        // column 3 and unZipFileMd5 from column 10. The argument order must match the OmsZipRes
        // constructor's parameters.
        OmsZipRes entity = new OmsZipRes(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // key
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // resourceId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userKey
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // resourceUrl
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // isCaseUser
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // resourceVersion
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // md5
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // unZipFileMd5
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, OmsZipRes entity, int offset) {
        // Overwrites every field of an existing object, key included, with the row's values; NULL
        // columns set the field to null.
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setResourceId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserKey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setResourceUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsCaseUser(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setResourceVersion(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMd5(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUnZipFileMd5(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final String updateKeyAfterInsert(OmsZipRes entity, long rowId) {
        // The key is the text KEY column, not SQLite's rowid, so the entity's own key is returned
        // and rowId is ignored.
        return entity.getKey();
    }

    @Override
    public String getKey(OmsZipRes entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OmsZipRes entity) {
        // True only when key is set; an entity with a null key has no identity yet.
        return entity.getKey() != null;
    }

    /**
     * Properties of entity OmsZipRes.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals match the column positions in createTable and readEntity and are one less than
         * the bind indexes; only key has the primary-key flag set to true.
         */
        public final static Property key = new Property(0, String.class, "key", true, "KEY");
        public final static Property resourceId = new Property(1, String.class, "resourceId", false, "RESOURCE_ID");
        public final static Property userKey = new Property(2, String.class, "userKey", false, "USER_KEY");
        public final static Property resourceUrl = new Property(3, String.class, "resourceUrl", false, "RESOURCE_URL");
        public final static Property isCaseUser = new Property(4, String.class, "isCaseUser", false, "IS_CASE_USER");
        public final static Property resourceVersion = new Property(5, String.class, "resourceVersion", false, "RESOURCE_VERSION");
        public final static Property md5 = new Property(6, String.class, "md5", false, "MD5");
        public final static Property unZipFileMd5 = new Property(7, String.class, "unZipFileMd5", false, "UN_ZIP_FILE_MD5");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that OmsZipRes objects can have their fields set after construction, as
        // readEntity(cursor, entity, offset) does.
        return true;
    }

}
