/*
 * Wraps a greenDAO AbstractDao that each subclass supplies through getDao, so callers store
 * entities without touching the database API directly. The two insert methods forward to that DAO,
 * log any exception through LogUtil2, and return 0 instead of letting the exception reach the
 * caller.
 */
package com.dalvonor.kuaiqian.framework.business.model.dao;

import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.edog.ELibrary;

import java.util.List;

import org.greenrobot.a.e.d;
import org.greenrobot.a.e.f;
import org.greenrobot.a.e.g;
import org.greenrobot.greendao.AbstractDao;

/**
 * DAO操作基础类，所有人都应该继承他，而不用直接调用DB访问
 *
 * @param <D> greenDao中间生成的实际DAO数据库对象
 * @param <T> greenDao生成的实际数据库实体
 * @param <K> greenDao实体主键类型
 */
public abstract class BaseDao<D extends AbstractDao<T, K>, T, K> {

    static {
        ELibrary.getLibrary().i1("MTUzNg==");
    }

    public static boolean hasProperty(d property) {
        return false;
    }

    public static String getTableName() {
        return null;
    }

    /**
     * Returns the row id that greenDAO's insert reports for the new entity. If the call throws,
     * the exception is logged and 0 is returned, so 0 here means the insert threw.
     */
    public final long insert2(T entity) {
        long insert;
        try {
            insert = getDao().insert(entity);
        } catch (Exception e) {
            LogUtil2.logException(e);
            insert = 0L;
        }
        return insert;
    }

    /**
     * Uses the same pattern as insert2, but greenDAO replaces an existing row with the same key
     * instead of failing. A result of 0 again marks a caught exception.
     */
    public final long insertOrReplace2(T entity) {
        long insertOrReplace;
        try {
            insertOrReplace = getDao().insertOrReplace(entity);
        } catch (Exception e) {
            LogUtil2.logException(e);
            insertOrReplace = 0L;
        }
        return insertOrReplace;
    }

    public final boolean insertAll(Iterable<T> t) {
        return false;
    }

    public final boolean insertOrReplaceAll(Iterable<T> t) {
        return false;
    }

    /**
     * insert2 and insertOrReplace2 call this on every invocation. If it returns null, the call
     * surfaces as a logged NullPointerException and a 0 result.
     */
    public abstract D getDao();//NOSONAR

    public final boolean delete(T t) {
        return false;
    }

    public final boolean deleteAll() {
        return false;
    }

    public final T load(K key) {
        return null;
    }

    public final boolean loadWithCallback(K key, ResultCallback<T> callback) {
        return false;
    }

    public final List<T> loadAll() {
        return null;
    }

    public final g getQueryBuilder() {
        return null;
    }

    public static List queryList(f query) {
        return null;
    }

    public static Object queryUnique(f query) {
        return null;
    }

    public final boolean deleteByKey(K key) {
        return false;
    }

    public interface ResultCallback<T> {
        void onResult(T result);
    }
}
