package gateway;

import java.math.BigDecimal;
import java.util.Map;

/**
 * The investment account (FinTransferHandlers' 快利来) of part 001, transfer in paid from the security card:
 * M123 orders it (pay password checked) and sends an SMS code to the card's phone; M124 confirms it with
 * that code, takes the amount from the card and adds it to the account's holding.
 */
public final class TransferInCardHandlers {

    private static final String PURPOSE = "transferIn:";

    private TransferInCardHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
        handlers.put("M123", TransferInCardHandlers::transferInSms);
        handlers.put("M124", TransferInCardHandlers::transferInConfirm);
    }

    /** The amount sent encrypted, in fen; -1 when it is not a positive whole number. */
    private static long fen(GatewayCall call) {
        try {
            long v = Long.parseLong(call.decrypt(call.content.amt).trim());
            return v > 0 ? v : -1;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** The order of an M123 token: the investment order id the client hands back with the code. */
    private static String orderOf(String token) {
        return "KLL" + token;
    }

    /** M123: a transfer in of amt fen from the user's security card; answers the SMS code's token and the order. */
    static void transferInSms(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        if (!GatewayCall.isEmpty(call.content.productCode) && !FinTransferHandlers.PRODUCT.equals(call.content.productCode)) {
            call.fail("F01", "产品不存在");
            return;
        }
        if (!a.realNameVerified) {
            call.fail("F02", "请先完成实名认证");
            return;
        }
        long fen = fen(call);
        if (fen < 0) {
            call.fail("F03", "转入金额有误");
            return;
        }
        if (!FinTransferHandlers.payPasswordOk(call, a)) {
            return;
        }
        GatewayState.Card card = null;
        for (GatewayState.Card c : a.cards) {
            if (c.safeCard && (c.shortPan().equals(call.content.shortPan) || c.pan.equals(call.decrypt(call.content.pan)))) {
                card = c;
            }
        }
        if (card == null) {
            call.fail("F06", "请先设置安全卡");
            return;
        }
        GatewayState.SmsChallenge ch = new GatewayState.SmsChallenge(GatewayCrypto.randomHex(12), card.phone,
                PURPOSE + card.id + ":" + fen);
        ch.code = GatewayCrypto.randomDigits(6);
        ch.sentAt = System.currentTimeMillis();
        call.state.challenges.put(ch.token, ch);
        call.state.lastSmsCode.put(card.phone, ch.code);
        GatewayServer.log("SMS to %s: verification code %s (transfer in %d fen from %s)", card.phone, ch.code, fen,
                card.shortPan());
        call.reply.token(ch.token).orderId(orderOf(ch.token));
    }

    /** M124: the SMS code of an M123 token; the amount moves from the card into the investment account. */
    static void transferInConfirm(GatewayCall call) {
        GatewayState.Account a = AccountHandlers.user(call);
        if (a == null) {
            return;
        }
        String token = call.content.token;
        GatewayState.SmsChallenge ch = GatewayCall.isEmpty(token) ? null : call.state.challenges.get(token);
        GatewayState.Card card = null;
        if (ch != null && ch.purpose.startsWith(PURPOSE)) {
            String cardId = ch.purpose.substring(PURPOSE.length(), ch.purpose.lastIndexOf(':'));
            for (GatewayState.Card c : a.cards) {
                if (c.id.equals(cardId)) {
                    card = c;
                }
            }
        }
        if (card == null || ch.verified || !orderOf(token).equals(call.content.orderId)) {
            call.fail("01", "请先获取验证码");
            return;
        }
        if (System.currentTimeMillis() - ch.sentAt > LoginHandlers.CODE_VALID_MS) {
            call.state.challenges.remove(token);
            call.fail("01", "验证码已失效，请重新获取");
            return;
        }
        if (!ch.code.equals(call.content.validateCode)) {
            if (++ch.attempts >= LoginHandlers.MAX_CODE_ATTEMPTS) {
                call.state.challenges.remove(token);
            }
            call.fail("0605", "短信验证码错误");
            return;
        }
        ch.verified = true;
        call.state.challenges.remove(token);
        long fen = Long.parseLong(ch.purpose.substring(ch.purpose.lastIndexOf(':') + 1));
        BigDecimal yuan = BigDecimal.valueOf(fen, 2);
        BillHandlers.Investment record = new BillHandlers.Investment(FinTransferHandlers.HOLDING, FinTransferHandlers.NAME,
                yuan, "SUCCESS");
        synchronized (a) {
            a.investAgreed = true;
            FinTransferHandlers.move(a, yuan);
            a.investments.add(record);
        }
        card.moves.add(new BillHandlers.CardMove("DEPOSIT", FinTransferHandlers.NAME + "转入", fen, record.orderId, null));
        GatewayServer.log("transfer in of %s: %d fen from %s", a.phone, fen, card.shortPan());
        call.reply.tradeId(record.orderId).orderId(record.orderId).amt(yuan.toPlainString());
    }
}
