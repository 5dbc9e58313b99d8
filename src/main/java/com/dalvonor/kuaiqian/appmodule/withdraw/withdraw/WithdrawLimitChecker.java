/*
 * Wraps a branch repository that the withdraw screen queries by bank code to see whether branch
 * details already exist.
 */
package com.dalvonor.kuaiqian.appmodule.withdraw.withdraw;

import com.dalvonor.kuaiqian.data.address.BranchRepository;
import com.dalvonor.kuaiqian.data.address.BranchRepositoryImpl;

/**
 * 持有支行信息的存储，用于判断银行卡是否已录入支行
 */
public final class WithdrawLimitChecker {

    BranchRepository limitStore;

    public WithdrawLimitChecker() {

        limitStore = new BranchRepositoryImpl();
    }

}
