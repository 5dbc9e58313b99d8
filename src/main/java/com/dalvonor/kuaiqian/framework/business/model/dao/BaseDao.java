/*
 * Wraps a greenDAO AbstractDao, which each subclass supplies through getDao(), in final methods
 * that mostly catch exceptions, log them through Logger2 and return a plain value instead: 0 from
 * the id-returning inserts, false from the boolean writes, null from load and an empty list from
 * loadAll. Static helpers run ready-made Query and DeleteQuery objects in the same way.
 * loadAndConsume chains load, a caller callback and insertOrReplace for a read-modify-write of one
 * row, and currentUserKey gives a key string that depends on UserSession.
 */
package com.dalvonor.kuaiqian.framework.business.model.dao;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.DeleteQuery;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO基类
 */
public abstract class BaseDao<D extends AbstractDao<T, K>,T,K> {

    /**
     * loadAndConsume calls it and then writes the same object back, so changes made in place are
     * what get stored.
     */
    public interface LoadCallback<T> {

        /**
         * 提供直接处理读取出来的数据的接口
         *
         * @param item
         */
        void onLoaded(T item);
    }

    //region 基础接口

    public abstract D getDao();

    /**
     * 插入
     *
     * @param item
     * @return
     */
    public final long insert(T item) {
        // A successful insert returns greenDAO's row id; 0 comes back only when the insert threw.
        long result = 0;
        try {
            result = getDao().insert(item);
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return result;
    }

    /**
     * 插入列表
     *
     * @param entities
     * @return
     */
    public final boolean insertAll(Iterable<T> entities) {
        boolean result = true;
        try {
            // insertOrReplaceInTx runs the whole batch in one transaction and replaces rows whose
            // keys already exist instead of failing on them.
            getDao().insertOrReplaceInTx(entities);
        } catch (Exception e) {
            Logger2.logException(e);
            result = false;
        }
        return result;
    }

    /**
     * 插入/替换，相当于update
     *
     * @param item
     */
    public final long insertOrReplace(T item) {
        long result = 0;
        try {
            result = getDao().insertOrReplace(item);
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return result;
    }

    /**
     * 删除
     *
     * @param temps
     * @return
     */
    public final boolean deleteList(Iterable<T> temps) {
        boolean result = true;
        try {
            // The whole batch is deleted in one transaction; false means it threw.
            getDao().deleteInTx(temps);
        } catch (Exception e) {
            Logger2.logException(e);
            result = false;
        }
        return result;
    }

    /**
     * 更新
     *
     * @param entity
     */
    public final boolean update(T entity) {
        boolean result = true;
        try {
            getDao().update(entity);
        } catch (Exception e) {
            Logger2.logException(e);
            result = false;
        }
        return result;
    }

    /**
     * 删除
     *
     * @param key
     */
    public final boolean deleteByKey(K key) {
        boolean result = true;
        try {
            getDao().deleteByKey(key);
        } catch (Exception e) {
            Logger2.logException(e);
            result = false;
        }
        return result;
    }

    /**
     * 删除所有
     *
     */
    public final boolean deleteAll() {
        boolean result = true;
        try {
            getDao().deleteAll();
        } catch (Exception e) {
            Logger2.logException(e);
            result = false;
        }
        return result;
    }

    /**
     * 加载
     *
     * @param key
     * @return
     */
    public final T load(K key) {
        T result = null;
        try {
            // null can mean no row for the key or a logged exception, and callers get no way to
            // tell the two apart.
            result = getDao().load(key);
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return result;
    }

    /**
     * 加载数据，通过回调处理后再插入/替换回去
     *
     * @param key
     * @param cb
     * @return
     */
    public final boolean loadAndConsume(K key, LoadCallback<T> cb) {
        // load catches its own exceptions, so false here comes from the callback throwing or being
        // null, or from the write-back failing. A key with no row returns true without calling cb.
        boolean result = true;
        try {
            T data = load(key);
            if (data != null) {
                cb.onLoaded(data);
                // Writes back with insertOrReplace rather than update, so the row is stored
                // whether or not it still exists.
                getDao().insertOrReplace(data);
            }
        } catch (Exception e) {
            Logger2.logException(e);
            result = false;
        }
        return result;
    }

    /**
     * LoadAll
     *
     * @return
     */
    public final List<T> loadAll() {
        List<T> result;
        try {
            result = getDao().loadAll();
        } catch (Exception e) {
            Logger2.logException(e);
            // On failure the caller gets a new empty list rather than null.
            result = new ArrayList<>();
        }
        return result;
    }

    /**
     * 查询
     *
     * @return
     */
    public final QueryBuilder create() {
        // Unlike the other instance methods this catches nothing; it returns null only when
        // getDao() returns null, and it calls getDao() twice.
        QueryBuilder result = null;
        if (getDao() != null) {
            result = getDao().queryBuilder();
        }
        return result;
    }

    //endregion

    //region brief

    /**
     * 返回列表的第一项
     *
     * @param query
     * @return
     */
    public static Object first(Query query) {
        Object result = null;
        try {
            List listTemp = queryList(query);
            // Empty is decided by EmptyUtils.isEmpty2; any exception also leaves null as the
            // result.
            if (!EmptyUtils.isEmpty2(listTemp)) {
                result = listTemp.get(0);
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 执行删除
     *
     * @param deleteQuery
     * @return
     */
    public static boolean executeDelete(DeleteQuery deleteQuery) {
        boolean result = true;
        try {
            // Deletes rows in the database without removing matching entities from greenDAO's
            // identity scope, so objects already cached there can still come back from later
            // loads.
            deleteQuery.executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            Logger2.logException(e);
            result = false;
        }
        return result;
    }

    /**
     * QueryList方法
     *
     * @param query
     * @return
     */
    public static List queryList(Query query) {
        List result;
        try {
            result = query.list();
        } catch (Exception e) {
            // The exception is not logged here, and the empty list makes first() return null as if
            // nothing matched.
            result = new ArrayList();
        }
        return result;
    }

    /**
     * 获取当前用户标示
     *
     * @return
     */
    public static String currentUserKey() {
        // Guests all share the fixed key "token_guest"; a signed-in user gets the session
        // signature, so data keyed by this value is split between the guest and each signature.
        if (UserSession.isGuest()) {
            return "token_guest";
        } else {
            return UserSession.getInstance().getSignature();
        }
    }

    //endregion
}
