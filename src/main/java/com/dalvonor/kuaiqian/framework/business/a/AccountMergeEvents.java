/*
 * Holds the enum naming the two stages of an account merge.
 */
package com.dalvonor.kuaiqian.framework.business.a;

public final class AccountMergeEvents {

	// 账户合并的状态
	public static enum AccountMergeState {
		ACCOUNT_MERGE_BEGIN, // 正在合并中
		ACCOUNT_MERGE_SUCCESS, // 合并完成
	};
}
