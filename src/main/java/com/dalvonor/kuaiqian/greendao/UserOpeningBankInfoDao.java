/*
 * Stores UserOpeningBankInfo objects in a seven-column SQLite table through greenDAO. A single
 * column layout runs through the class: Property ordinal n is the n-th column of createTable,
 * parameter n+1 in bindValues and cursor column offset+n when reading, so a new field must be
 * added at the same place in each. New objects go in with a null key and receive SQLite's row id
 * in updateKeyAfterInsert, after which getKey and hasKey treat them as stored.
 */
package com.dalvonor.kuaiqian.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalvonor.kuaiqian.data.db.entity.UserOpeningBankInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_OPENING_BANK_INFO".
 */
public class UserOpeningBankInfoDao extends AbstractDao<UserOpeningBankInfo, Long> {

    public static final String TABLENAME = "USER_OPENING_BANK_INFO";

    /**
     * Properties of entity UserOpeningBankInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only numeric column: ordinal 0, the primary key, named "_id"; userId through
         * province follow as ordinals 1 to 6, all nullable text.
         */
        public final static Property Key = new Property(0, Long.class, "key", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property AccountNo = new Property(2, String.class, "accountNo", false, "ACCOUNT_NO");
        public final static Property BankCode = new Property(3, String.class, "bankCode", false, "BANK_CODE");
        public final static Property BankNameText = new Property(4, String.class, "bankNameText", false, "BANK_NAME_TEXT");
        public final static Property BranchName = new Property(5, String.class, "branchName", false, "BRANCH_NAME");
        public final static Property Province = new Property(6, String.class, "province", false, "PROVINCE");
    }

    public UserOpeningBankInfoDao(DaoConfig config) {
        super(config);
    }

    public UserOpeningBankInfoDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes a repeat call harmless; without it SQLite rejects creating a table
        // that already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because _id is INTEGER PRIMARY KEY it is the rowid itself, so the id SQLite returns on
        // insert is the key stored back on the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_OPENING_BANK_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: key
                "\"USER_ID\" TEXT," + // 1: userId
                "\"ACCOUNT_NO\" TEXT," + // 2: accountNo
                "\"BANK_CODE\" TEXT," + // 3: bankCode
                "\"BANK_NAME_TEXT\" TEXT," + // 4: bankNameText
                "\"BRANCH_NAME\" TEXT," + // 5: branchName
                "\"PROVINCE\" TEXT);"); // 6: province
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS a missing table makes the statement fail; when it succeeds, all saved
        // bank rows are gone.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_OPENING_BANK_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserOpeningBankInfo entity) {
        // Any parameter not bound below stays NULL, so clearing first stops a field that is null
        // now from keeping the previous entity's value.
        stmt.clearBindings();

        Long key = entity.key;
        // Leaving _id unbound when the key is null lets SQLite assign a fresh id on insert.
        if (key != null) {
            stmt.bindLong(1, key);
        }

        String userId = entity.userId;
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String accountNo = entity.accountNo;
        if (accountNo != null) {
            stmt.bindString(3, accountNo);
        }

        String bankCode = entity.bankCode;
        if (bankCode != null) {
            stmt.bindString(4, bankCode);
        }

        String bankNameText = entity.bankNameText;
        if (bankNameText != null) {
            stmt.bindString(5, bankNameText);
        }

        String branchName = entity.branchName;
        if (branchName != null) {
            stmt.bindString(6, branchName);
        }

        String province = entity.province;
        if (province != null) {
            stmt.bindString(7, province);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserOpeningBankInfo entity) {
        // Mirrors the DatabaseStatement overload for a raw SQLiteStatement; both must bind the
        // same fields to the same indices.
        stmt.clearBindings();

        Long key = entity.key;
        if (key != null) {
            stmt.bindLong(1, key);
        }

        String userId = entity.userId;
        if (userId != null) {
            stmt.bindString(2, userId);
        }

        String accountNo = entity.accountNo;
        if (accountNo != null) {
            stmt.bindString(3, accountNo);
        }

        String bankCode = entity.bankCode;
        if (bankCode != null) {
            stmt.bindString(4, bankCode);
        }

        String bankNameText = entity.bankNameText;
        if (bankNameText != null) {
            stmt.bindString(5, bankNameText);
        }

        String branchName = entity.branchName;
        if (branchName != null) {
            stmt.bindString(6, branchName);
        }

        String province = entity.province;
        if (province != null) {
            stmt.bindString(7, province);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, the first of this entity's columns starting at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserOpeningBankInfo readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order; with offset 0, column 2 supplies
        // accountNo and column 6 province, and SQL NULL becomes a null field.
        UserOpeningBankInfo entity = new UserOpeningBankInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // key
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // accountNo
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bankCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bankNameText
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // branchName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // province
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserOpeningBankInfo entity, int offset) {
        // Overwrites every field of the given object from the row, so values not in the row do not
        // survive; a NULL column clears the field.
        entity.key = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.userId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.accountNo = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.bankCode = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.bankNameText = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.branchName = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.province = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
    }

    @Override
    protected final Long updateKeyAfterInsert(UserOpeningBankInfo entity, long rowId) {
        // Records the assigned id on the object the caller inserted, so a later update or delete
        // can find its row.
        entity.key = rowId;
        return rowId;
    }

    @Override
    public Long getKey(UserOpeningBankInfo entity) {
        // Tolerates a null entity by returning a null key.
        if (entity != null) {
            return entity.key;
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserOpeningBankInfo entity) {
        // Dereferences the entity, so it must not be null; a null key means the object has never
        // been given a row.
        return entity.key != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True: the fields are public and non-final, letting this DAO fill an existing object and
        // set its key after insert.
        return true;
    }

}
