/*
 * Caches the bank name, branch and province a signed-in user entered for a card, in a greenDAO
 * table. Each row is keyed by current user key, masked account number and card name.
 * saveOpeningBank removes every matching row before inserting, which keeps one entry per card.
 * findBankInfo then reads that entry back through queryBankInfo as a three-element array. Guests
 * can neither write nor read through these two methods, but queryBankInfo itself does not check
 * for guests.
 */
package com.dalvonor.kuaiqian.data.db.dao;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.data.db.entity.UserOpeningBankInfo;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.dalvonor.kuaiqian.framework.business.model.dao.BaseDao;
import com.dalvonor.kuaiqian.greendao.UserOpeningBankInfoDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 缓存用户银行卡的开卡支行信息
 */
public final class OpeningBankInfoDao extends BaseDao {

    @Override
    public AbstractDao getDao() {
        return IApplication.getDaoSession().userOpeningBankInfoDao;
    }

    /**
     * Synchronized so that two saves on this DAO cannot interleave their delete loop and insert.
     * Returns false for guests, and also when insert reports no row.
     */
    public synchronized boolean saveOpeningBank(BankCard bankCard, String bankNameText, String branchName, String province) {
        boolean isSuccess = false;
        if(!UserSession.isGuest()) {
            UserOpeningBankInfo userOpeningBankInfo = new UserOpeningBankInfo();
            userOpeningBankInfo.userId = currentUserKey();
            userOpeningBankInfo.bankCode = bankCard.cardName;
            userOpeningBankInfo.accountNo = bankCard.getMaskedNumber();
            userOpeningBankInfo.bankNameText = bankNameText;
            userOpeningBankInfo.branchName = branchName;
            userOpeningBankInfo.province = province;
            UserOpeningBankInfo existing;
            // Repeats the lookup until nothing matches, because queryBankInfo returns only the
            // first match. Duplicates left by earlier writes are therefore all deleted, not just
            // one.
            while((existing = queryBankInfo(bankCard)) != null) {
                getDao().delete(existing);
            }
            isSuccess = insert(userOpeningBankInfo) > 0;
        }
        return isSuccess;
    }

    /**
     * 获取缓存的开户信息，游客或无缓存记录时返回空数组
     * @param bankCard 银行卡信息对象
     * @return 一个数组，其中依次为bankNameText、branchName、province
     */
    public String[] findBankInfo(BankCard bankCard) {
        String[] info;
        if(UserSession.isGuest()) {
            info = new String[]{};
        } else {
            UserOpeningBankInfo openingBankInfo = queryBankInfo(bankCard);
            if(openingBankInfo != null) {
                info = new String[]{openingBankInfo.bankNameText, openingBankInfo.branchName, openingBankInfo.province};
            } else {
                info = new String[]{};
            }
        }
        return info;
    }

    /**
     * All three conditions must match: the current user key, the card's masked number and its
     * cardName. A card saved under another user is never returned. Callers treat null as no cached
     * entry.
     */
    public UserOpeningBankInfo queryBankInfo(BankCard bankCard) {
        QueryBuilder builder = create();
        builder.where(
                UserOpeningBankInfoDao.Properties.UserId.eq(currentUserKey()),
                UserOpeningBankInfoDao.Properties.AccountNo.eq(bankCard.getMaskedNumber()),
                UserOpeningBankInfoDao.Properties.BankCode.eq(bankCard.cardName));
        return (UserOpeningBankInfo) first(builder.build());
    }

}
