package com.dalvonor.kuaiqian.config;

import com.dalvonor.kuaiqian.config.entity.BankCardQueryResponse;
import com.dalvonor.kuaiqian.model.BankInfo;
import com.dalvonor.kuaiqian.model.UserSession;

import java.util.List;

/**
 * Part 001's stores of what the user entered, kept on the phone.
 */
public final class SharedConfig {

    private SharedConfig() {
    }

    /** The branch (name, province and city codes) given for each card of each user (ClientInfo). */
    public static final class BankCardStore {

        private BankCardStore() {
        }

        /** The logged-in member's code. */
        public static String getUserKey() {
            return UserSession.getInstance().settings.memberCode;
        }

        public static void saveBankBranch(BankInfo card, String branchName, String provinceCode, String cityCode) {
            updateBankBranch(card, branchName, provinceCode, cityCode);
        }

        /** Keeps the card's branch in place of the one it had. */
        public static void updateBankBranch(BankInfo card, String branchName, String provinceCode, String cityCode) {
            ClientInfo store = ClientInfo.getInstance();
            ClientInfo.Query<BankCardQueryResponse> same = store.query(BankCardQueryResponse.class)
                    .where("userKey", getUserKey()).where("shortPan", card.getShortPan()).where("bankId", card.bankId);
            List<BankCardQueryResponse> records = store.all(BankCardQueryResponse.class);
            records.removeIf(same::matches);
            records.add(new BankCardQueryResponse(getUserKey(), card.getShortPan(), card.bankId, branchName,
                    provinceCode, cityCode));
            store.saveAll(BankCardQueryResponse.class, records);
        }
    }
}
