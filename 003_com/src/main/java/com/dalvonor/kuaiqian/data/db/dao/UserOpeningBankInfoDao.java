/*
 * Maps UserOpeningBankInfo objects to rows of USER_OPENING_BANK_INFO for greenDAO, using seven
 * columns: a Long key in column 0 followed by six strings. bindValues copies an entity's fields
 * into statement parameters 1 to 7. readEntity reads them back from a cursor starting at a given
 * offset, and getKey, hasKey and updateKeyAfterInsert read, test and set bankInfoId. Properties,
 * both bindValues methods and both readEntity methods use fixed positions, so the column order
 * must stay the same in all of them.
 */
package com.dalvonor.kuaiqian.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.edog.ELibrary;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserOpeningBankInfoDao extends AbstractDao<UserOpeningBankInfo, Long>
{
    public static final String TABLENAME = "USER_OPENING_BANK_INFO";
    
    static {
        ELibrary.getLibrary().i1("MTU0NA==");
    }
    
    public UserOpeningBankInfoDao(final DaoConfig config, final DaoSession2 daoSession) {
        super(config, daoSession);
    }
    
    public static void createTable(final Database db) {
    }
    
    @Override
    protected void bindValues(final SQLiteStatement sqLiteStatement, final UserOpeningBankInfo userOpeningBankInfo) {
        // Null fields are skipped below rather than bound, so clearing first is required: without
        // it, a reused statement would keep the previous entity's value in that slot. Cleared
        // parameters are bound as SQL NULL.
        sqLiteStatement.clearBindings();
        final Long bankInfoId = userOpeningBankInfo.bankInfoId;
        if (bankInfoId != null) {
            // Parameters are 1-based while Property ordinals are 0-based, so the field with
            // ordinal n binds at n+1; for example, shortPan (ordinal 2) binds at parameter 3.
            sqLiteStatement.bindLong(1, bankInfoId);
        }
        final String userKey = userOpeningBankInfo.userKey;
        if (userKey != null) {
            sqLiteStatement.bindString(2, userKey);
        }
        final String shortPan = userOpeningBankInfo.shortPan;
        if (shortPan != null) {
            sqLiteStatement.bindString(3, shortPan);
        }
        final String bankId = userOpeningBankInfo.bankId;
        if (bankId != null) {
            sqLiteStatement.bindString(4, bankId);
        }
        final String bankBranchName = userOpeningBankInfo.bankBranchName;
        if (bankBranchName != null) {
            sqLiteStatement.bindString(5, bankBranchName);
        }
        final String provinceCode = userOpeningBankInfo.provinceCode;
        if (provinceCode != null) {
            sqLiteStatement.bindString(6, provinceCode);
        }
        final String cityCode = userOpeningBankInfo.cityCode;
        if (cityCode != null) {
            sqLiteStatement.bindString(7, cityCode);
        }
    }
    
    @Override
    protected void bindValues(final DatabaseStatement stmt, final UserOpeningBankInfo userOpeningBankInfo) {
        stmt.clearBindings();
        final Long bankInfoId = userOpeningBankInfo.bankInfoId;
        if (bankInfoId != null) {
            stmt.bindLong(1, bankInfoId);
        }
        final String userKey = userOpeningBankInfo.userKey;
        if (userKey != null) {
            stmt.bindString(2, userKey);
        }
        final String shortPan = userOpeningBankInfo.shortPan;
        if (shortPan != null) {
            stmt.bindString(3, shortPan);
        }
        final String bankId = userOpeningBankInfo.bankId;
        if (bankId != null) {
            stmt.bindString(4, bankId);
        }
        final String bankBranchName = userOpeningBankInfo.bankBranchName;
        if (bankBranchName != null) {
            stmt.bindString(5, bankBranchName);
        }
        final String provinceCode = userOpeningBankInfo.provinceCode;
        if (provinceCode != null) {
            stmt.bindString(6, provinceCode);
        }
        final String cityCode = userOpeningBankInfo.cityCode;
        if (cityCode != null) {
            stmt.bindString(7, cityCode);
        }
    }
    
    @Override
    public Long getKey(final UserOpeningBankInfo userOpeningBankInfo) {
        Long bankInfoId;
        if (userOpeningBankInfo != null) {
            bankInfoId = userOpeningBankInfo.bankInfoId;
        }
        else {
            bankInfoId = null;
        }
        return bankInfoId;
    }
    
    @Override
    public boolean hasKey(final UserOpeningBankInfo userOpeningBankInfo) {
        // Unlike getKey, this method dereferences the entity, so passing null throws
        // NullPointerException.
        return userOpeningBankInfo.bankInfoId != null;
    }
    
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that entities of this type may be changed by update
        // statements.
        return true;
    }
    
    @Override
    public UserOpeningBankInfo readEntity(final Cursor cursor, final int offset) {
        // offset is the cursor index of this entity's first column; with offset 3, for example,
        // the key comes from column 3 and cityCode from column 9. The isNull check on the key
        // keeps a SQL NULL as a Java null, since getLong would otherwise return 0.
        return new UserOpeningBankInfo(cursor.isNull(offset) ? null : cursor.getLong(offset), cursor.isNull(1 + offset) ? null : cursor.getString(offset + 1), cursor.isNull(2 + offset) ? null : cursor.getString(offset + 2), cursor.isNull(3 + offset) ? null : cursor.getString(offset + 3), cursor.isNull(4 + offset) ? null : cursor.getString(offset + 4), cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), cursor.isNull(6 + offset) ? null : cursor.getString(offset + 6));
    }
    
    @Override
    public void readEntity(final Cursor cursor, final UserOpeningBankInfo userOpeningBankInfo, final int offset) {
        // Fills an existing object in place using the same column layout, overwriting every field,
        // the key included.
        userOpeningBankInfo.bankInfoId = (cursor.isNull(offset) ? null : Long.valueOf(cursor.getLong(offset)));
        userOpeningBankInfo.userKey = (cursor.isNull(1 + offset) ? null : cursor.getString(offset + 1));
        userOpeningBankInfo.shortPan = (cursor.isNull(2 + offset) ? null : cursor.getString(offset + 2));
        userOpeningBankInfo.bankId = (cursor.isNull(3 + offset) ? null : cursor.getString(offset + 3));
        userOpeningBankInfo.bankBranchName = (cursor.isNull(4 + offset) ? null : cursor.getString(offset + 4));
        userOpeningBankInfo.provinceCode = (cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        userOpeningBankInfo.cityCode = (cursor.isNull(6 + offset) ? null : cursor.getString(offset + 6));
    }
    
    @Override
    public Long readKey(final Cursor cursor, final int offset) {
        Long key;
        // Reads only the key column at offset; a NULL key gives null instead of the 0 that getLong
        // would return.
        if (cursor.isNull(0 + offset)) {
            key = null;
        }
        else {
            key = cursor.getLong(0 + offset);
        }
        return key;
    }
    
    @Override
    protected Long updateKeyAfterInsert(final UserOpeningBankInfo userOpeningBankInfo, final long rowId) {
        // Stores the row id returned by the insert in bankInfoId and returns it boxed; for
        // example, rowId 42 sets bankInfoId to 42L.
        return userOpeningBankInfo.bankInfoId = rowId;
    }
    
    /**
     * Column metadata in table order: each Property's ordinal equals its cursor offset in
     * readEntity and is one less than its bind index. Id is the primary key and is stored in the
     * column _id.
     */
    public static class Properties
    {
        public static final Property BankBranchName;
        public static final Property BankId;
        public static final Property CityCode;
        public static final Property Id;
        public static final Property ProvinceCode;
        public static final Property ShortPan;
        public static final Property UserKey;
        
        static {
            Id = new Property(0, Long.class, "id", true, "_id");
            UserKey = new Property(1, String.class, "userKey", false, "USER_KEY");
            ShortPan = new Property(2, String.class, "shortPan", false, "SHORT_PAN");
            BankId = new Property(3, String.class, "bankId", false, "BANK_ID");
            BankBranchName = new Property(4, String.class, "bankBranchName", false, "BANK_BRANCH_NAME");
            ProvinceCode = new Property(5, String.class, "provinceCode", false, "PROVINCE_CODE");
            CityCode = new Property(6, String.class, "cityCode", false, "CITY_CODE");
        }
    }
}
