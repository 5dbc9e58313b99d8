package gateway;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The pay screen of part 001's financial purchase (GeneralMposPayMainActivity): the pay tools of a
 * product (M030), the user's coupons (M262), the clearing type (M259), payment from the fund
 * balance (M263) or a bound card (M033), and the card-reader payment: its order with the terminal
 * (M032), the swiped card's check (M031), the payment with PIN and e-signature (M261) and the
 * receipt upload (M266). A paid purchase raises the fixed holdings (assets page M225, holdings
 * M172) and adds an investment bill, as the wealth purchase does.
 */
public final class MposHandlers {

    /** What an investment voucher serves (PayHandlers.Voucher.method): buying a product that takes vouchers. */
    static final String INVEST_METHOD = "INVEST";
    /** The product code of a financial purchase (pay product "理财-购买"). */
    static final String FINANCE_BUY = "150001";
    /** The card readers' key, as the reader stand-in holds it (ui.generalpay.mpos.BluetoothManager). */
    static final String READER_KEY = "mpos-reader-base-key";

    /** A card-reader order waiting for its payment. */
    static final class ReaderOrder {
        final String outTradeNo;
        final String billOrderNo;
        final String phone;
        final String productCode;
        final String termId;
        final BigDecimal yuan;
        volatile boolean paid;
        volatile String pan;
        volatile boolean receiptUploaded;

        ReaderOrder(String outTradeNo, String billOrderNo, String phone, String productCode, String termId, BigDecimal yuan) {
            this.outTradeNo = outTradeNo;
            this.billOrderNo = billOrderNo;
            this.phone = phone;
            this.productCode = productCode;
            this.termId = termId;
            this.yuan = yuan;
        }
    }

    private static final Map<String, ReaderOrder> ORDERS = new ConcurrentHashMap<>();
    private static final AtomicLong SEQ = new AtomicLong(7000);

    private MposHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
        handlers.put("M030", MposHandlers::payTools);
        handlers.put("M262", MposHandlers::coupons);
        handlers.put("M259", MposHandlers::clearing);
        handlers.put("M263", MposHandlers::fundPay);
        handlers.put("M033", MposHandlers::cardPay);
        handlers.put("M032", MposHandlers::readerOrder);
        handlers.put("M031", MposHandlers::cardCheck);
        handlers.put("M261", MposHandlers::readerPay);
        handlers.put("M266", MposHandlers::receipt);
    }

    private static GatewayState.Account account(GatewayCall call) {
        return call.requireLogin() ? call.state.account(call.session.phone) : null;
    }

    /**
     * M030: the pay tools of productCode, as Banks (payType: 1 bank card, 2 account balance, 3 fund
     * balance, 6 card reader; cardType of a card: 1 credit, 2 debit). A financial purchase is paid
     * with the card reader, the fund balance (when there is one) or a bound card; anything else with
     * the account balance or a bound card. The balance of the 2/3 tool is memAcctcodeBalance (yuan).
     */
    static void payTools(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        List<Content.Bank> tools = new ArrayList<>();
        if (FINANCE_BUY.equals(call.content.productCode)) {
            tools.add(new Content.Bank.Builder().payType("6").bankId("MPOS").bankName("刷卡器").build());
            BigDecimal fund = a.holdings.get("kll");
            if (fund != null && fund.signum() > 0) {
                tools.add(new Content.Bank.Builder().payType("3").bankId("KLL").bankName("快利来").build());
                call.reply.memAcctcodeBalance(yuan(fund));
            }
        } else {
            tools.add(new Content.Bank.Builder().payType("2").bankId("BAL").bankName("账户余额").build());
            call.reply.memAcctcodeBalance(yuan(BigDecimal.valueOf(a.balanceFen, 2)));
        }
        for (GatewayState.Card c : a.cards) {
            tools.add(new Content.Bank.Builder().payType("1").bankId(c.bankId).bankNameID(c.bankId).bankName(c.bankName)
                    .cardType(c.cardType).pan(call.encrypt(c.pan)).shortPan(c.shortPan()).memberBankAcctId(c.id).build());
        }
        call.reply.bank(tools);
    }

    /**
     * M262: the user's investment vouchers for buying productCode (a product that takes them, M139) for amt
     * (cents): each that the amount reaches, its value (voucherAmount) and what is left to pay (payAmount), in
     * yuan; before an amount is typed (none or 0), each of the product's; with no product (as the pay screen asks), none.
     */
    static void coupons(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        long fen;
        try {
            fen = Long.parseLong(call.content.amt);
        } catch (RuntimeException e) {
            fen = 0;
        }
        String product = call.content.productCode;
        List<Content.Voucher> list = new ArrayList<>();
        for (PayHandlers.Voucher v : a.vouchers) {
            if (INVEST_METHOD.equals(v.method) && WealthHandlers.takesVouchers(product)
                    && (fen <= 0 || fits(v, fen))) {
                Content.Voucher.Builder b = new Content.Voucher.Builder().voucherNo(v.voucherNo).name(v.name)
                        .voucherInfo(v.terms).expDate(v.expDate).status("1").voucherAmount(yuan(BigDecimal.valueOf(v.valueFen, 2)));
                if (fen > 0) {
                    b.payAmount(yuan(BigDecimal.valueOf(fen - v.valueFen, 2)));
                }
                list.add(b.build());
            }
        }
        call.reply.voucher = list;
    }

    /** Whether an investment voucher takes part of a purchase of fen: at least its least order, more than its value. */
    private static boolean fits(PayHandlers.Voucher v, long fen) {
        return fen >= v.minOrderFen && fen > v.valueFen;
    }

    /**
     * The user's voucher voucherNo for buying productCode for yuan, or null when none is named; one named that the
     * user doesn't hold or that doesn't fit fails the call (and is null too).
     */
    private static PayHandlers.Voucher voucher(GatewayCall call, GatewayState.Account a, String productCode, BigDecimal yuan) {
        String no = call.content.voucherNo;
        if (GatewayCall.isEmpty(no)) {
            return null;
        }
        for (PayHandlers.Voucher v : a.vouchers) {
            if (v.voucherNo.equals(no) && INVEST_METHOD.equals(v.method) && WealthHandlers.takesVouchers(productCode)
                    && fits(v, yuan.movePointRight(2).longValue())) {
                return v;
            }
        }
        call.fail("01", "代金券不可用");
        return null;
    }

    /** What a voucher takes off (yuan; 0 without one). */
    private static BigDecimal value(PayHandlers.Voucher v) {
        return v == null ? BigDecimal.ZERO.setScale(2) : BigDecimal.valueOf(v.valueFen, 2);
    }

    /** M259: how the product's returns are cleared: businessType "1" to the account, "2" reinvested. */
    static void clearing(GatewayCall call) {
        if (account(call) == null) {
            return;
        }
        if (GatewayCall.isEmpty(call.content.productCode)) {
            call.fail("01", "产品不存在");
        } else if (!"1".equals(call.content.businessType) && !"2".equals(call.content.businessType)) {
            call.fail("01", "收益方式有误");
        }
    }

    /** M263: pays the purchase (amt, yuan) from the fund (kll) balance, less the voucher chosen (voucherNo). */
    static void fundPay(GatewayCall call) {
        GatewayState.Account a = account(call);
        BigDecimal amount = a == null ? null : amount(call, call.content.amt);
        if (amount == null) {
            return;
        }
        PayHandlers.Voucher voucher = voucher(call, a, call.content.productCode, amount);
        if (voucher == null && !GatewayCall.isEmpty(call.content.voucherNo)) {
            return;
        }
        BigDecimal charge = amount.subtract(value(voucher));
        synchronized (a) {
            BigDecimal fund = a.holdings.getOrDefault("kll", BigDecimal.ZERO);
            if (fund.compareTo(charge) < 0) {
                call.fail("01", "快利来余额不足");
                return;
            }
            FinTransferHandlers.move(a, charge.negate());
            a.vouchers.remove(voucher);
            invest(a, call.content.productCode, amount);
        }
        call.reply.amt(yuan(charge)).status("1");
    }

    /** M033: pays the purchase (amt, yuan) with a bound card (pan encrypted), less the voucher chosen (voucherNo). */
    static void cardPay(GatewayCall call) {
        GatewayState.Account a = account(call);
        BigDecimal amount = a == null ? null : amount(call, call.content.amt);
        if (amount == null) {
            return;
        }
        String pan = call.decrypt(call.content.pan);
        GatewayState.Card card = null;
        for (GatewayState.Card c : a.cards) {
            if (c.pan.equals(pan)) {
                card = c;
            }
        }
        if (card == null) {
            call.fail("01", "该银行卡未绑定");
            return;
        }
        PayHandlers.Voucher voucher = voucher(call, a, call.content.productCode, amount);
        if (voucher == null && !GatewayCall.isEmpty(call.content.voucherNo)) {
            return;
        }
        synchronized (a) {
            a.vouchers.remove(voucher);
            invest(a, call.content.productCode, amount);
        }
        call.reply.amt(yuan(amount.subtract(value(voucher)))).status("1");
    }

    /**
     * M032: the card-reader order of a purchase (amt yuan, productCode) on the account's terminal.
     */
    static void readerOrder(GatewayCall call) {
        GatewayState.Account a = account(call);
        BigDecimal amount = a == null ? null : amount(call, call.content.amt);
        if (amount == null) {
            return;
        }
        if (GatewayCall.isEmpty(call.content.productCode)) {
            call.fail("01", "产品不存在");
            return;
        }
        long seq = SEQ.incrementAndGet();
        String termId = "T" + a.memberCode.substring(Math.max(0, a.memberCode.length() - 7));
        ReaderOrder o = new ReaderOrder("MP" + seq, "B" + seq, a.phone, call.content.productCode, termId, amount);
        ORDERS.put(o.outTradeNo, o);
        call.reply.billOrderNo(o.billOrderNo).outTradeNo(o.outTradeNo).merchantId("M" + FINANCE_BUY)
                .merchantName(productName(o.productCode));
        call.reply.termId = termId;
    }

    /** M031: checks the swiped card (pan encrypted) for the terminal; answers the card number. */
    static void cardCheck(GatewayCall call) {
        if (account(call) == null) {
            return;
        }
        String pan = call.decrypt(call.content.pan);
        if (!validPan(pan)) {
            call.fail("01", "卡号无效，请重新刷卡");
            return;
        }
        if (GatewayCall.isEmpty(call.content.termId)) {
            call.fail("01", "终端号有误");
            return;
        }
        call.reply.pan(pan);
    }

    /**
     * M261: pays a card-reader order (outTradeNo) with the swiped card (pan), its PIN block (pin, the
     * reader's ISO 9564 format 0 block under the readers' key; empty = signature only) and the
     * amount (amt, yuan), on the order's terminal; the voucher chosen (voucherNo) comes off what the
     * card pays (ripAmount) and is gone. Answers the receipt.
     */
    static void readerPay(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        ReaderOrder o = ORDERS.get(String.valueOf(call.decrypt(call.content.outTradeNo)));
        if (o == null || !o.phone.equals(a.phone)) {
            call.fail("01", "订单不存在");
            return;
        }
        if (o.paid) {
            call.fail("01", "订单已支付");
            return;
        }
        if (!o.termId.equals(call.content.termId)) {
            call.fail("01", "终端号有误");
            return;
        }
        String pan = call.decrypt(call.content.pan);
        if (!validPan(pan)) {
            call.fail("01", "卡号无效，请重新刷卡");
            return;
        }
        BigDecimal amount = amount(call, call.content.amt);
        if (amount == null) {
            return;
        }
        if (amount.compareTo(o.yuan) != 0) {
            call.fail("01", "金额与订单不符");
            return;
        }
        String pinBlock = call.decrypt(call.content.pin);
        if (!GatewayCall.isEmpty(pinBlock) && pinOf(pinBlock, pan) == null) {
            call.fail("55", "密码错误");
            return;
        }
        PayHandlers.Voucher voucher = voucher(call, a, o.productCode, o.yuan);
        if (voucher == null && !GatewayCall.isEmpty(call.content.voucherNo)) {
            return;
        }
        BigDecimal rip = value(voucher);
        BigDecimal paid = o.yuan.subtract(rip);
        synchronized (a) {
            o.paid = true;
            o.pan = pan;
            a.vouchers.remove(voucher);
            invest(a, o.productCode, o.yuan);
        }
        GatewayServer.log("reader order %s of %s: %s yuan charged to the card%s", o.outTradeNo, a.phone, yuan(paid),
                voucher == null ? "" : ", voucher " + voucher.voucherNo + " used");
        call.reply.amt(yuan(paid)).totalAmt(yuan(o.yuan)).authCode(String.format("%06d", o.billOrderNo.hashCode() & 0xfffff))
                .tradeType("消费").txnTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()))
                .remark(productName(o.productCode) + " " + o.outTradeNo);
        call.reply.ripAmount = yuan(rip);
    }

    /** M266: the signed receipt of a paid reader order (orderId encrypted) was uploaded. */
    static void receipt(GatewayCall call) {
        if (account(call) == null) {
            return;
        }
        ReaderOrder o = ORDERS.get(String.valueOf(call.decrypt(call.content.orderId)));
        if (o == null || !o.paid) {
            call.fail("01", "订单不存在");
            return;
        }
        o.receiptUploaded = true;
    }

    private static void invest(GatewayState.Account a, String productCode, BigDecimal amount) {
        WealthHandlers.bought(a, GatewayCall.isEmpty(productCode) ? FINANCE_BUY : productCode, amount);
    }

    private static String productName(String code) {
        WealthHandlers.Product p = code == null ? null : WealthHandlers.PRODUCTS.get(code);
        return p == null ? "理财产品" : p.name;
    }

    /** The encrypted amount in yuan (greater than 0), or null after failing the call. */
    private static BigDecimal amount(GatewayCall call, String encrypted) {
        String text = call.decrypt(encrypted);
        try {
            BigDecimal v = new BigDecimal(text.replace(",", "").trim());
            if (v.signum() > 0) {
                return v.setScale(2, RoundingMode.HALF_UP);
            }
        } catch (RuntimeException e) {
            // not a number
        }
        call.fail("01", "金额有误");
        return null;
    }

    private static String yuan(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** A card number: 12 to 19 digits passing the Luhn check. */
    static boolean validPan(String pan) {
        if (pan == null || !pan.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < pan.length(); i++) {
            int d = pan.charAt(pan.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** The PIN in an encrypted ISO 9564 format 0 block for this card, or null when it isn't one. */
    static String pinOf(String encryptedBlock, String pan) {
        String block;
        try {
            byte[] key = MessageDigest.getInstance("SHA-256").digest(READER_KEY.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, 0, 16, "AES"));
            byte[] raw = new byte[encryptedBlock.length() / 2];
            for (int i = 0; i < raw.length; i++) {
                raw[i] = (byte) Integer.parseInt(encryptedBlock.substring(2 * i, 2 * i + 2), 16);
            }
            block = new String(cipher.doFinal(raw), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
        if (block.length() != 16 || pan.length() < 13) {
            return null;
        }
        String panField = "0000" + pan.substring(pan.length() - 13, pan.length() - 1);
        StringBuilder clear = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            int b = Character.digit(block.charAt(i), 16);
            if (b < 0) {
                return null;
            }
            clear.append(Integer.toHexString(b ^ Character.digit(panField.charAt(i), 16)).toUpperCase());
        }
        int len = Character.digit(clear.charAt(1), 16);
        if (clear.charAt(0) != '0' || len < 4 || len > 12) {
            return null;
        }
        String pin = clear.substring(2, 2 + len);
        String pad = clear.substring(2 + len);
        return pin.matches("\\d+") && pad.matches("F*") ? pin : null;
    }
}
