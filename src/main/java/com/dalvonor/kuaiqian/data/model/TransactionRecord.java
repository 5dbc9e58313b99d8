/*
 * Serializable record of one transaction whose fields are all strings, some public and some
 * private, and whose toString prints every one of them for inspection.
 */
package com.dalvonor.kuaiqian.data.model;

public final class TransactionRecord implements java.io.Serializable {

    public String balance;//余额
    public String time;//交易时间
    public String status;//交易状态
    private String type; // 交易类型
    public String tradeId; // 交易id
    private String finishedTime; // 完成日期
    private String acctNum; // 入账账号
    private String depositBank; // 入账银行
    private String acctHeaded;


    @Override
    public String toString() {
        // Every field, including the last, is followed by four spaces, so the output ends in
        // trailing whitespace; null fields print as null.
        StringBuilder sb = new StringBuilder();
        sb.append("time: ").append(time).append("    ");
        sb.append("balance: ").append(balance).append("    ");
        sb.append("status: ").append(status).append("    ");
        sb.append("type: ").append(type).append("    ");
        sb.append("tradeId: ").append(tradeId).append("    ");
        sb.append("finishedTime: ").append(finishedTime).append("    ");
        sb.append("acctNum: ").append(acctNum).append("    ");
        sb.append("depositBank: ").append(depositBank).append("    ");
        sb.append("acctHeaded: ").append(acctHeaded).append("    ");
        return sb.toString();
    }
}
