/*
 * Maps a login name, either a phone number or an email address, to a user key in userMappingDao.
 * saveContact records the mapping, and findUsername reads it back by matching either column.
 * LoginSync uses that key to find the cached member snapshot.
 */
package com.dalvonor.kuaiqian.framework.business.account;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.BizDatabaseHelper;
import com.dalvonor.kuaiqian.framework.business.user.model.dao.UserMapping;
import com.dalvonor.kuaiqian.framework.business.greendao.UserMappingDao;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;
import com.dalvonor.kuaiqian.framework.util.RegexUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public final class UsernameMapper extends BaseDao {

    /**
     * Empty input returns "" without a query. Otherwise the first row whose phoneNo or email
     * equals the account supplies its userKey, and "" is returned when none matches.
     */
    public final String findUsername(String account) {
        if (StringUtil.isEmpty(account)) {
            return "";
        }

        QueryBuilder qb = create();
        qb.whereOr(UserMappingDao.Properties.phoneNo.eq(account), UserMappingDao.Properties.email.eq(account));
        UserMapping entity = (UserMapping) first(qb.build());

        return entity != null ? entity.userKey : "";
    }

    @Override
    public final AbstractDao getDao() {
        return BizDatabaseHelper.getDaoSession().userMappingDao;
    }

    /**
     * 保存用户名（手机号或邮箱）和uid的映射，
     * 为了缓存账户信息
     */
    public final boolean saveContact(String userName, String uid) {
        boolean success = false;

        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(uid)) {
            return false;
        }

        // An existing row for the uid is reused, so saving a phone number and later an email for
        // the same uid fills both columns of one entity.
        UserMapping entity = (UserMapping) load(uid);
        if (entity == null) {
            entity = new UserMapping();
            entity.userKey = uid;
        }
        // The phone pattern requires exactly 11 digits: a leading 1, a second digit from 3 to 9,
        // then eight more digits. Anything else goes to the email test.
        if (RegexUtil.matchesPattern("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(18[0-9])|(17[0-9])|(19[0-9]))\\d{8}$", userName)) {
            entity.phoneNo = userName;
        } else if (RegexUtil.matchesPattern("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$", userName)) {
            entity.email = userName;
        } else {
            // A name that matches neither pattern stores nothing and returns false.
            return success;
        }

        success = insert(entity) > 0;
        return success;
    }

}
