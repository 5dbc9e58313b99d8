package gateway;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The investment account (快利来, product DPC0000002, holding "kll") of part 001: money transferred in from
 * the balance (or ordered by remittance) and out to the balance or the security card.
 * M291 transfer in, M316 when the shares transferred in are confirmed, M311 transfer out, M283 the
 * agreement state, M237 the banks' limits for the product, M122 its daily incomes (a day's interest, as M225's);
 * M225 also reports the account's detail. M342 applies to transfer a held fixed product to other investors.
 */
public final class FinTransferHandlers {

    static final String PRODUCT = "DPC0000002";
    static final String HOLDING = "kll";
    static final String NAME = "快利来";
    /** The yearly rate the account pays, in percent. */
    static final BigDecimal RATE = new BigDecimal("3.65");
    /** Bank, card type "0002" (debit), single and daily limit in yuan for the product Kqqb_KLL. */
    private static final String[][] LIMITS = {
            {"ICBC", "50000", "50000"}, {"CMB", "50000", "100000"}, {"CCB", "20000", "50000"}, {"ABC", "20000", "20000"},
    };

    private FinTransferHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
        handlers.put("M291", FinTransferHandlers::transferIn);
        handlers.put("M316", FinTransferHandlers::transferInResult);
        handlers.put("M311", FinTransferHandlers::transferOut);
        handlers.put("M283", FinTransferHandlers::agreement);
        handlers.putIfAbsent("M237", FinTransferHandlers::bankLimits);
        handlers.put("M122", FinTransferHandlers::incomes);
        handlers.putIfAbsent("M214", FinTransferHandlers::shareConfig);
        handlers.put("M342", FinTransferHandlers::transferApply);
        GatewayCall.Handler info = handlers.get("M225");
        handlers.put("M225", call -> {
            if (info != null) {
                info.handle(call);
            }
            if ("00".equals(call.code) && call.session != null) {
                accountDetail(call);
            }
        });
    }

    private static GatewayState.Account user(GatewayCall call) {
        return AccountHandlers.user(call);
    }

    /** The amount sent encrypted, in yuan with two decimals; null when it is not a positive amount. */
    private static BigDecimal amount(GatewayCall call) {
        String plain = call.decrypt(call.content.amt);
        try {
            BigDecimal v = new BigDecimal(plain.replace(",", "").trim()).setScale(2, RoundingMode.HALF_UP);
            return v.signum() > 0 ? v : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static boolean payPasswordOk(GatewayCall call, GatewayState.Account a) {
        if (a.payPassword == null) {
            call.fail("H02P56Z", "请先设置支付密码");
            return false;
        }
        if (a.payPasswordErrors >= 5) {
            call.fail("H02P57Z", "支付密码已锁定，请找回支付密码");
            return false;
        }
        if (!a.payPassword.equals(call.decrypt(call.content.payPassword))) {
            a.payPasswordErrors++;
            call.fail("H02P58Z", "支付密码错误，您还可以输入" + (5 - a.payPasswordErrors) + "次");
            return false;
        }
        a.payPasswordErrors = 0;
        return true;
    }

    private static BigDecimal holding(GatewayState.Account a) {
        BigDecimal v = a.holdings.get(HOLDING);
        return v == null ? BigDecimal.ZERO : v;
    }

    private static String day(int daysFromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysFromToday);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
    }

    /** Moves yuan into the investment account (out of it when negative) today: money moved in earns from the next day. */
    public static void move(GatewayState.Account a, BigDecimal yuan) {
        synchronized (a) {
            a.holdings.merge(HOLDING, yuan, BigDecimal::add);
            a.kllMoves.merge(day(0), yuan, BigDecimal::add);
        }
    }

    /**
     * M291: transfer in to the investment account. payType "2" pays from the balance at once (pay password
     * checked); without it the transfer waits for the user's bank remittance. Either accepts the agreement.
     */
    static void transferIn(GatewayCall call) {
        GatewayState.Account a = user(call);
        if (a == null) {
            return;
        }
        if (!GatewayCall.isEmpty(call.content.productCode) && !PRODUCT.equals(call.content.productCode)) {
            call.fail("F01", "产品不存在");
            return;
        }
        if (!a.realNameVerified) {
            call.fail("F02", "请先完成实名认证");
            return;
        }
        BigDecimal yuan = amount(call);
        if (yuan == null) {
            call.fail("F03", "转入金额有误");
            return;
        }
        // the transfer-in screen shows the agreement it is made under
        a.investAgreed = true;
        BillHandlers.Investment record;
        if ("2".equals(call.content.payType)) {
            if (!payPasswordOk(call, a)) {
                return;
            }
            long fen = yuan.movePointRight(2).longValueExact();
            synchronized (a) {
                if (a.balanceFen < fen) {
                    call.fail("H02P60Z", "账户余额不足");
                    return;
                }
                a.balanceFen -= fen;
                move(a, yuan);
                record = new BillHandlers.Investment(HOLDING, NAME, yuan, "SUCCESS");
                a.investments.add(record);
            }
        } else {
            record = new BillHandlers.Investment(HOLDING, NAME, yuan, "WAIT_PAY");
            a.investments.add(record);
        }
        call.reply.tradeId(record.orderId).orderId(record.orderId).amt(yuan.toPlainString()).status(record.status);
    }

    /** M316: the day the shares of the last transfer in are confirmed (the next working day), and its amount. */
    static void transferInResult(GatewayCall call) {
        GatewayState.Account a = user(call);
        if (a == null) {
            return;
        }
        BillHandlers.Investment last = null;
        for (BillHandlers.Investment i : a.investments) {
            if (HOLDING.equals(i.product) && NAME.equals(i.productName)) {
                last = i;
            }
        }
        if (last == null) {
            call.fail("F05", "没有转入记录");
            return;
        }
        Calendar day = Calendar.getInstance();
        do {
            day.add(Calendar.DAY_OF_MONTH, 1);
        } while (day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY);
        call.reply.tradeId(last.orderId).amt(last.amount.toPlainString()).status(last.status)
                .endDate(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime()));
    }

    /**
     * M311: transfer out of the investment account (the app verified the pay password with M071 first):
     * businessType "1" to the balance, otherwise to the security card (cardId), with its branch (bankName, province,
     * city) where its bank needs one; never more than the account holds.
     */
    static void transferOut(GatewayCall call) {
        GatewayState.Account a = user(call);
        if (a == null) {
            return;
        }
        if (a.payPassword == null) {
            call.fail("H02P56Z", "请先设置支付密码");
            return;
        }
        BigDecimal yuan = amount(call);
        if (yuan == null) {
            call.fail("F03", "转出金额有误");
            return;
        }
        GatewayState.Card card = null;
        if (!"1".equals(call.content.businessType)) {
            for (GatewayState.Card c : a.cards) {
                if (c.safeCard && (GatewayCall.isEmpty(call.content.cardId) || c.id.equals(call.content.cardId))) {
                    card = c;
                }
            }
            if (card == null) {
                call.fail("F06", "请先设置安全卡");
                return;
            }
            // a bank that needs the card's branch (OmsHandlers.BRANCH_BANKS) gets it with a transfer that is not quick
            if (!"2".equals(call.content.type) && OmsHandlers.needsBranch(card.bankId)
                    && GatewayCall.isEmpty(call.content.bankName)) {
                call.fail("F08", "请输入开户支行名称");
                return;
            }
        }
        long fen = yuan.movePointRight(2).longValueExact();
        String orderId;
        synchronized (a) {
            if (holding(a).compareTo(yuan) < 0) {
                call.fail("F07", "转出金额不能大于账户总金额");
                return;
            }
            move(a, yuan.negate());
            BillHandlers.Investment record = new BillHandlers.Investment(HOLDING, NAME + "转出", yuan, "SUCCESS");
            a.investments.add(record);
            orderId = record.orderId;
            if (card == null) {
                a.balanceFen += fen;
            } else {
                card.moves.add(new BillHandlers.CardMove("WITHDRAW", NAME + "转出", fen, orderId, null));
                GatewayServer.log("transfer out %s of %s to %s, branch %s (%s %s)", orderId, a.phone, card.shortPan(),
                        call.content.bankName, call.content.province, call.content.city);
            }
        }
        call.reply.orderId(orderId).tradeId(orderId).amt(yuan.toPlainString());
    }

    /** M283: whether the user accepted the investment agreement ("True", else "Flase" as the app reads it). */
    static void agreement(GatewayCall call) {
        GatewayState.Account a = user(call);
        if (a != null) {
            call.reply.flag(a.investAgreed ? "True" : "Flase");
        }
    }

    /** M237: the limits of the product per bank for debit cards, amounts encrypted. */
    static void bankLimits(GatewayCall call) {
        if (!call.requireLogin()) {
            return;
        }
        List<Content.BankLimitAmountDto> list = new ArrayList<>();
        for (String[] l : LIMITS) {
            list.add(new Content.BankLimitAmountDto.Builder().id(l[0]).bankId(l[0]).cardType("0002")
                    .productCode("Kqqb_KLL").singleAmount(call.encrypt(l[1])).dayAmount(call.encrypt(l[2]))
                    .monthAmount(call.encrypt(l[2])).build());
        }
        call.reply.bankLimitAmountDto(list);
    }

    /**
     * M225, for the investment account: what may be transferred out, the rate, yesterday's and the total
     * income (a day's interest on what was held when yesterday began), the shares held and the transfers in awaiting remittance.
     */
    static void accountDetail(GatewayCall call) {
        GatewayState.Account a = call.state.account(call.session.phone);
        if (a == null) {
            return;
        }
        BigDecimal held = holding(a);
        BigDecimal waiting = BigDecimal.ZERO;
        for (BillHandlers.Investment i : a.investments) {
            if (HOLDING.equals(i.product) && NAME.equals(i.productName) && "WAIT_PAY".equals(i.status)) {
                waiting = waiting.add(i.amount);
            }
        }
        BigDecimal daily = dailyIncome(a);
        Content.FinancialInfo base = call.reply.financialInfo;
        Content.FinancialInfo.Builder b = base == null ? new Content.FinancialInfo.Builder() : new Content.FinancialInfo.Builder(base);
        call.reply.financialInfo(b.operableBalance(yuan(call, held)).kqbRealShare(yuan(call, held))
                .rate(RATE.toPlainString() + "%").lastFpdProfit(yuan(call, daily)).cumulativeFpdProfit(yuan(call, daily))
                .toBeConfirmedBalance(yuan(call, waiting)).redeemToBeConfirmedBalance(yuan(call, BigDecimal.ZERO)).build());
    }

    private static String yuan(GatewayCall call, BigDecimal v) {
        return call.encrypt(v.setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    /**
     * Yesterday's income, a day's interest on what the account held when yesterday began (the holding less the
     * money moved in since, plus what left since), and, no other day having passed, all the income.
     */
    private static BigDecimal dailyIncome(GatewayState.Account a) {
        String yesterday = day(-1);
        BigDecimal held = holding(a);
        for (Map.Entry<String, BigDecimal> moved : a.kllMoves.entrySet()) {
            if (moved.getKey().compareTo(yesterday) >= 0) {
                held = held.subtract(moved.getValue());
            }
        }
        return held.multiply(RATE).divide(new BigDecimal(36500), 2, RoundingMode.HALF_UP);
    }

    /**
     * M122: the account's daily incomes between startDate and endDate (yyyy-MM-dd), newest first: the one day
     * the holding has earned, yesterday, with the income that M225 reports.
     */
    static void incomes(GatewayCall call) {
        GatewayState.Account a = user(call);
        if (a == null) {
            return;
        }
        List<Content.TxnInfo> list = new ArrayList<>();
        String yesterday = day(-1);
        BigDecimal income = dailyIncome(a);
        String from = call.content.startDate;
        String to = call.content.endDate;
        if (income.signum() > 0 && (GatewayCall.isEmpty(from) || from.compareTo(yesterday) <= 0)
                && (GatewayCall.isEmpty(to) || to.compareTo(yesterday) >= 0)) {
            list.add(new Content.TxnInfo.Builder().txnTime(yesterday).amt(income.toPlainString()).build());
        }
        call.reply.txnInfo(list);
    }

    /**
     * M342: an application to transfer a held fixed product (productCode) for amt ten-thousandths of a yuan;
     * refused above what the user holds of it. The holding stays until a buyer takes it.
     */
    static void transferApply(GatewayCall call) {
        GatewayState.Account a = user(call);
        if (a == null) {
            return;
        }
        BigDecimal value;
        try {
            value = new BigDecimal(call.content.amt).movePointLeft(4).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            call.fail("F03", "转让金额有误");
            return;
        }
        BigDecimal held = call.content.productCode == null ? null : a.fixedHoldings.get(call.content.productCode);
        if (held == null || value.signum() <= 0 || held.compareTo(value) < 0) {
            call.fail("F08", "转让金额不能大于持有金额");
            return;
        }
        BillHandlers.Investment record = new BillHandlers.Investment(call.content.productCode, "转让申请", value, "TRANSFERRING");
        a.investments.add(record);
        call.reply.orderId(record.orderId).amt(value.toPlainString());
    }

    /** M214: how the investment account's page (productType kq_fina_change) is shared; nothing for other products. */
    static void shareConfig(GatewayCall call) {
        if (!call.requireLogin()) {
            return;
        }
        List<Content.ShareInfo> list = new ArrayList<>();
        if ("kq_fina_change".equals(call.content.productType)) {
            list.add(new Content.ShareInfo.Builder().shareType("kq_fina_change").shareTitle(NAME)
                    .shareDes("随存随取，收益每天看得见").shareLinkUrl("https://www.wallet.example/mobsup/jr/kll/kll-intro.html").build());
        }
        call.reply.shareInfo(list);
    }
}
