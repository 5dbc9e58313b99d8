package gateway;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The requests of prepaid card, HCE, face verification, contacts and web pages: which phone-book
 * numbers are members (M334); the prepaid card: areas (M075), apply (M276), activate (M277), the cards (M176),
 * tap-to-pay opened or revoked (M347), a tap's result (M349), its password changed or reset (M290), a recharge
 * order for the cashier (M278), a virtual card with its transaction password (M289); face verification: the name against the ID number
 * (M208), whether the face was verified (M210); the web pages the app opens (GET /h5/NAME.html), which call the app's JS bridge.
 */
public final class ServiceHandlers {

    private ServiceHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
        handlers.putIfAbsent("M334", ServiceHandlers::members);
        handlers.putIfAbsent("M075", ServiceHandlers::areas);
        handlers.putIfAbsent("M276", ServiceHandlers::applyCard);
        handlers.putIfAbsent("M277", ServiceHandlers::activateCard);
        handlers.putIfAbsent("M176", ServiceHandlers::prepaidCards);
        handlers.putIfAbsent("M347", ServiceHandlers::quickPass);
        handlers.putIfAbsent("M349", ServiceHandlers::tapResult);
        handlers.putIfAbsent("M208", ServiceHandlers::nameMatchesId);
        handlers.putIfAbsent("M290", ServiceHandlers::cardPassword);
        handlers.putIfAbsent("M278", ServiceHandlers::recharge);
        handlers.putIfAbsent("M289", ServiceHandlers::virtualCard);
        handlers.putIfAbsent("M210", ServiceHandlers::faceStatus);
        handlers.putIfAbsent("M279", ServiceHandlers::faceSubmit);
    }

    /** A prepaid card sent to an applicant: "1" applied (sent with its initial PIN), "0" activated. */
    public static final class PrepaidCard {
        public final String pan;
        public final String owner;
        public final String holder;
        public final String address;
        public final String pin;
        public final String created;
        public volatile String status = "1";
        public volatile String password;
        public volatile String updated;
        /** A virtual card (M289) rather than one sent by post. */
        public volatile boolean virtual;
        /** The tap-to-pay (HCE) card opened on this card (M347), or null. */
        public volatile String hceCardId;
        /** The balance in fen; taps are paid from it (M349). */
        public volatile long balanceFen;
        /** Recharge orders opened for the cashier (M278); each paid one is added to the balance once. */
        final List<PayHandlers.PayOrder> recharges = new java.util.concurrent.CopyOnWriteArrayList<>();

        /** The balance in fen, with the recharges the cashier has paid since. */
        public synchronized long balance() {
            for (PayHandlers.PayOrder o : recharges) {
                if (o.isPaid()) {
                    recharges.remove(o);
                    balanceFen += o.amountFen;
                    GatewayServer.log("prepaid card %s recharged %d fen", pan, o.amountFen);
                }
            }
            return balanceFen;
        }

        /** Taps already settled, by cloud card and time: {status, amount in fen}. */
        final Map<String, String[]> taps = new java.util.concurrent.ConcurrentHashMap<>();

        PrepaidCard(String pan, String owner, String holder, String address, String pin) {
            this.pan = pan;
            this.owner = owner;
            this.holder = holder;
            this.address = address;
            this.pin = pin;
            this.created = now();
            this.updated = created;
        }
    }

    /** The provinces and their cities offered for the card's mailing address (M075, zone type 1). */
    static final String AREAS = "110000_北京市:110100_北京市;310000_上海市:310100_上海市;"
            + "440000_广东省:440100_广州市,440300_深圳市;320000_江苏省:320100_南京市,320500_苏州市";

    private static String now() {
        return new java.text.SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.US).format(new java.util.Date());
    }

    private static GatewayState.Account account(GatewayCall call) {
        return call.requireLogin() ? call.state.account(call.session.phone) : null;
    }

    /** M334: of the numbers sent (userName, encrypted), those that are accounts here (name: the login, in clear). */
    static void members(GatewayCall call) {
        if (account(call) == null) {
            return;
        }
        List<Content.MemberTwo> found = new ArrayList<>();
        if (call.content.memberList != null) {
            for (Content.MemberTwo m : call.content.memberList) {
                GatewayState.Account member = call.state.account(call.decrypt(m.userName));
                if (member != null) {
                    found.add(new Content.MemberTwo.Builder().userName(call.encrypt(member.phone))
                            .phoneNo(call.encrypt(member.phone)).name(member.phone).build());
                }
            }
        }
        call.reply.memberList(found);
    }

    /** M075: the areas, "id_name:id_name,id_name;..." in extData1. */
    static void areas(GatewayCall call) {
        call.reply.extData1(AREAS);
    }

    /**
     * M276: an application with the holder's name, a mobile number and the mailing address; the card goes out with
     * an initial PIN, 1 and the number's last five digits (logged, as the letter with the card).
     */
    static void applyCard(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        String phone = call.decrypt(call.content.phoneNo);
        if (GatewayCall.isEmpty(call.content.name) || GatewayCall.isEmpty(call.content.address)) {
            call.fail("Z01", "请填写收件人和地址");
            return;
        }
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
            call.fail("Z02", "手机号格式错误");
            return;
        }
        String pan = nextPan(call.state, "62004807");
        String pin = "1" + pan.substring(pan.length() - 5);
        call.state.prepaidCards.put(pan, new PrepaidCard(pan, a.phone, call.content.name, call.content.address, pin));
        GatewayServer.log("prepaid card for %s: %s, PIN %s, to %s", a.phone, pan, pin, call.content.address);
    }

    /** The issuer's merchant account that recharge orders are paid to. */
    static final String RECHARGE_MERCHANT = "M900276";

    /**
     * M278: a recharge of the card (pan, in clear) by totalAmt fen (encrypted): an order the cashier pays; the card's
     * balance grows once it is paid.
     */
    static void recharge(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        PrepaidCard card = cardOf(call, a, call.content.pan);
        String amount = call.decrypt(call.content.totalAmt);
        if (card == null || !"0".equals(card.status)) {
            call.fail("Z07", "未查询到已激活的实体卡");
        } else if (amount == null || !amount.matches("\\d{1,10}") || Long.parseLong(amount) <= 0) {
            call.fail("Z13", "请输入正确的充值金额");
        } else {
            String outTradeNo = "ZYT" + now() + card.recharges.size();
            PayHandlers.PayOrder o = PayHandlers.openOrder(call.state, RECHARGE_MERCHANT, "实体卡充值", outTradeNo,
                    Long.parseLong(amount), "实体卡充值", false);
            card.recharges.add(o);
            call.reply.orderId(o.outTradeNo).origOrderId(o.billOrderNo).merchantId(o.merchantCode)
                    .productName(o.subject).productCode("ZYT");
        }
    }

    /**
     * M289: a virtual prepaid card for the account, usable at once, with the transaction password it sets (password)
     * after the pay password (payPassword, checked); one virtual card an account.
     */
    static void virtualCard(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        String password = call.decrypt(call.content.password);
        if (a.payPassword == null || !a.payPassword.equals(call.decrypt(call.content.payPassword))) {
            call.fail("Z03", "支付密码错误");
            return;
        }
        if (password == null || !password.matches("\\d{6}")) {
            call.fail("Z06", "请设置6位数字密码");
            return;
        }
        for (PrepaidCard c : call.state.prepaidCards.values()) {
            if (c.owner.equals(a.phone) && c.virtual) {
                call.fail("Z14", "您已开通虚拟卡");
                return;
            }
        }
        String pan = nextPan(call.state, "62004808");
        PrepaidCard c = new PrepaidCard(pan, a.phone, a.name, "", "");
        c.virtual = true;
        c.status = "0";
        c.password = password;
        call.state.prepaidCards.put(pan, c);
        GatewayServer.log("virtual card for %s: %s", a.phone, pan);
    }

    /**
     * The next card number of a kind (62004807 sent by post, 62004808 virtual), numbered in order in each run as the
     * shop's orders are: the first that no card has (6200480700000001, then ...0002).
     */
    private static String nextPan(GatewayState state, String prefix) {
        String pan;
        int n = 0;
        do {
            pan = String.format(java.util.Locale.US, "%s%08d", prefix, ++n);
        } while (state.prepaidCards.containsKey(pan));
        return pan;
    }

    /** The card of this account with that number, or null. */
    static PrepaidCard cardOf(GatewayCall call, GatewayState.Account a, String pan) {
        PrepaidCard c = pan == null ? null : call.state.prepaidCards.get(pan.replace(" ", ""));
        return c != null && c.owner.equals(a.phone) ? c : null;
    }

    /** M277: the card number with its initial PIN, a new six-digit card password, and the pay password. */
    static void activateCard(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        String payPassword = call.decrypt(call.content.payPassword);
        if (a.payPassword == null || !a.payPassword.equals(payPassword)) {
            call.fail("Z03", "支付密码错误");
            return;
        }
        PrepaidCard c = cardOf(call, a, call.decrypt(call.content.pan));
        String password = call.decrypt(call.content.password);
        if (c == null || !c.pin.equals(call.decrypt(call.content.pin))) {
            call.fail("Z04", "卡号或初始密码错误");
        } else if ("0".equals(c.status)) {
            call.fail("Z05", "该卡已激活");
        } else if (password == null || !password.matches("\\d{6}")) {
            call.fail("Z06", "请设置6位数字密码");
        } else {
            c.password = password;
            c.status = "0";
            c.updated = now();
            GatewayServer.log("prepaid card %s activated", c.pan);
        }
    }

    /** M176: the account's prepaid cards with the status asked for (all when none). */
    static void prepaidCards(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        List<Content.SolidCard> cards = new ArrayList<>();
        for (PrepaidCard c : call.state.prepaidCards.values()) {
            if (c.owner.equals(a.phone) && (GatewayCall.isEmpty(call.content.status) || c.status.equals(call.content.status))) {
                cards.add(new Content.SolidCard.Builder().cardId(c.pan.substring(8)).pan(call.encrypt(c.pan))
                        .userMebCode(call.encrypt(a.memberCode)).status(c.status).crtTime(c.created).updTime(c.updated)
                        .build());
            }
        }
        call.reply.solidCard(cards);
    }

    /**
     * M347: businessType "0" records the tap-to-pay card (cloud card id in cardInfoObject.pan) opened on the prepaid
     * card (content.pan), "1" revokes it.
     */
    static void quickPass(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        String cloudId = call.content.cardInfoObject == null ? null : call.decrypt(call.content.cardInfoObject.pan);
        PrepaidCard c = cardOf(call, a, call.decrypt(call.content.pan));
        if (c == null || !"0".equals(c.status) || cloudId == null) {
            call.fail("Z07", "未查询到已激活的实体卡");
        } else if ("1".equals(call.content.businessType)) {
            c.hceCardId = null;
            call.message = "云闪付已注销";
        } else {
            c.hceCardId = cloudId;
            call.message = "云闪付已开通";
        }
    }

    /**
     * M349: the result of a tap with the cloud card (cardInfoObject.pan) for orderAmount fen at orderTime: paid from
     * the prepaid card's balance ("1"), or refused when the balance is short ("2"). A tap is settled once.
     */
    static void tapResult(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        String cloudId = call.content.cardInfoObject == null ? null : call.content.cardInfoObject.pan;
        PrepaidCard card = null;
        for (PrepaidCard c : call.state.prepaidCards.values()) {
            if (c.owner.equals(a.phone) && cloudId != null && cloudId.equals(c.hceCardId)) {
                card = c;
            }
        }
        Content.OrderInfo order = call.content.orderInfo;
        if (card == null || order == null || order.orderAmount == null || !order.orderAmount.matches("\\d+")) {
            call.fail("Z08", "未查询到该笔交易");
            return;
        }
        long fen = Long.parseLong(order.orderAmount);
        String[] tap;
        card.balance();
        synchronized (card) {
            tap = card.taps.get(cloudId + "|" + order.orderTime);
            if (tap == null) {
                boolean paid = fen > 0 && card.balanceFen >= fen;
                if (paid) {
                    card.balanceFen -= fen;
                }
                tap = new String[] {paid ? "1" : "2", String.valueOf(fen)};
                card.taps.put(cloudId + "|" + order.orderTime, tap);
                GatewayServer.log("tap %s %s fen with %s: %s", order.orderTime, fen, card.pan, paid ? "paid" : "balance short");
            }
        }
        call.reply.orderInfo(new Content.OrderInfo.Builder().orderStatus(tap[0]).orderAmount(tap[1]).payAmount(tap[1])
                .payMode("4").payDisplay("实体卡(" + card.pan.substring(card.pan.length() - 4) + ")")
                .merchantName("闪付受理商户").build());
    }

    /**
     * M290: the prepaid card's password (the card in pan, else the account's activated one of cardType). businessType
     * "2" changes it (the old one in pin), "3" resets it with the holder's ID number and an SMS code (token,
     * validateCode); both need the pay password and a new six digits.
     */
    static void cardPassword(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        Content c = call.content;
        String pan = call.decrypt(c.pan);
        PrepaidCard card = cardOf(call, a, pan);
        // no card named (the change page sends none): the account's activated card, the virtual one for cardType 11
        for (PrepaidCard own : call.state.prepaidCards.values()) {
            if (GatewayCall.isEmpty(pan) && own.owner.equals(a.phone) && "0".equals(own.status)
                    && own.virtual == "11".equals(c.cardType)) {
                card = own;
            }
        }
        String password = call.decrypt(c.password);
        String payPassword = call.decrypt(c.payPassword);
        if (card == null || !"0".equals(card.status)) {
            call.fail("Z07", "未查询到已激活的实体卡");
        } else if (a.payPassword == null || !a.payPassword.equals(payPassword)) {
            call.fail("Z03", "支付密码错误");
        } else if (password == null || !password.matches("\\d{6}")) {
            call.fail("Z06", "请设置6位数字密码");
        } else if ("2".equals(c.businessType)) {
            boolean oldRight = card.password != null && card.password.equals(call.decrypt(c.pin));
            if (!oldRight) {
                call.fail("Z09", "原密码错误");
            } else if (password.equals(card.password)) {
                call.fail("Z09", "新密码不能与原密码相同");
            } else {
                card.password = password;
            }
        } else if ("3".equals(c.businessType)) {
            GatewayState.SmsChallenge sms = GatewayCall.isEmpty(c.token) ? null : call.state.challenges.get(c.token);
            if (!a.realNameVerified || !a.idCardNo.equalsIgnoreCase(String.valueOf(call.decrypt(c.idCardNo)))) {
                call.fail("Z10", "身份证号与实名信息不一致");
            } else if (sms == null || sms.code == null || !sms.phone.equals(a.phone) || !sms.code.equals(c.validateCode)) {
                if (sms != null) {
                    sms.attempts++;
                }
                call.fail("Z11", "短信验证码错误");
            } else {
                call.state.challenges.remove(c.token);
                card.password = password;
            }
        } else {
            call.fail("Z12", "不支持的操作");
        }
        if ("00".equals(call.code)) {
            card.updated = now();
            call.message = "密码已重置";
            GatewayServer.log("prepaid card %s: password %s", card.pan, "2".equals(c.businessType) ? "changed" : "reset");
        }
    }

    /** A resident ID number as written: 18 characters (17 digits and a digit or X) or the old 15 digits. */
    static boolean validIdNumber(String id) {
        return id != null && (id.matches("\\d{17}[\\dXx]") || id.matches("\\d{15}"));
    }

    /**
     * M208: the name and ID number (encrypted) checked against the account's real name; status "true" when they are
     * the ones on record, else "false" with the reason.
     */
    static void nameMatchesId(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        String id = call.decrypt(call.content.idCardNo);
        if (!validIdNumber(id)) {
            call.reply.status("false");
            call.message = "身份证号码有误，请重新输入";
        } else if (!a.realNameVerified || !id.equalsIgnoreCase(a.idCardNo) || !a.name.equals(call.content.name)) {
            call.reply.status("false");
            call.message = "姓名与身份证号不一致";
        } else {
            call.reply.status("true");
        }
    }

    /** M210: "true" when the account's face was verified. */
    static void faceStatus(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a != null) {
            call.reply.status(a.faceVerified ? "true" : "false");
        }
    }

    /**
     * M279: the name and ID number (encrypted) with the uploaded liveness photo's id; when they are the ones on record
     * and the photo was uploaded, the account's face counts as verified.
     */
    static void faceSubmit(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        String id = call.decrypt(call.content.idCardNo);
        String photo = call.content.photo;
        if (!a.realNameVerified || id == null || !id.equalsIgnoreCase(a.idCardNo) || !a.name.equals(call.decrypt(call.content.name))) {
            call.fail("F01", "姓名与身份证号不一致");
        } else if (photo == null || !GatewayServer.state().images.containsKey(photo)) {
            call.fail("F02", "未收到人脸照片");
        } else {
            a.faceVerified = true;
            GatewayServer.log("face verified for %s with photo %s", a.phone, photo);
        }
    }

    /** The script every page carries: the app answers a call through _kuaiqian._callback(json). */
    private static final String BRIDGE = "<script>\n"
            + "window._kuaiqian = {_callback: function (json) {\n"
            + "  var r = JSON.parse(json);\n"
            + "  var el = document.getElementById(r.callbackId);\n"
            + "  if (el) { el.textContent = JSON.stringify(r.result); }\n"
            + "}};\n"
            + "function bridge(message) { window._jsBridge.sendMessage(message); }\n"
            + "</script>\n";

    /** A page by name, or null: its title, body and the bridge calls it makes on load, in order. */
    static String pageText(String name) {
        return pageText(name, null);
    }

    /** A page by name for the card number given in its address (?pan=), or null. */
    static String pageText(String name, String pan) {
        String[] calls;
        String title;
        if ("event.html".equals(name)) {
            title = "新人活动";
            calls = new String[] {
                    "{\"functionName\":\"setPageTitle\",\"params\":{\"title\":\"新人专享\","
                            + "\"successCallbackId\":\"title_ok\",\"errorCallbackId\":\"title_err\"}}",
                    "{\"functionName\":\"showToast\",\"params\":{\"message\":\"红包领取成功\","
                            + "\"successCallbackId\":\"toast_ok\",\"errorCallbackId\":\"toast_err\"}}",
                    "{\"functionName\":\"openLuckyDraw\",\"params\":{"
                            + "\"successCallbackId\":\"draw_ok\",\"errorCallbackId\":\"draw_err\"}}"};
        } else if ("zhongyintong.html".equals(name)) {
            title = "实体卡";
            calls = new String[] {
                    "{\"functionName\":\"zhongYinTongApply\",\"params\":{"
                            + "\"successCallbackId\":\"apply_ok\",\"errorCallbackId\":\"apply_err\"}}",
                    "{\"functionName\":\"zhongYinTongActive\",\"params\":{"
                            + "\"successCallbackId\":\"active_ok\",\"errorCallbackId\":\"active_err\"}}",
                    "{\"functionName\":\"zhongYinTongQueryQuickPassStatus\",\"params\":{"
                            + "\"successCallbackId\":\"status_ok\",\"errorCallbackId\":\"status_err\"}}",
                    "{\"functionName\":\"zhongYinTongApplyQuickPass\",\"params\":{"
                            + "\"successCallbackId\":\"quickpass_ok\",\"errorCallbackId\":\"quickpass_err\"}}",
                    "{\"functionName\":\"openBusinessHome\",\"params\":{\"businessCode\":\"BC031\","
                            + "\"successCallbackId\":\"settings_ok\",\"errorCallbackId\":\"settings_err\"}}",
                    "{\"functionName\":\"zhongYinTongVcardApply\",\"params\":{"
                            + "\"successCallbackId\":\"vcard_ok\",\"errorCallbackId\":\"vcard_err\"}}",
                    "{\"functionName\":\"zhongYinTongRecharge\",\"params\":{\"pan\":\""
                            + (pan == null || !pan.matches("\\d{16,19}") ? "" : pan) + "\",\"businessType\":\"1\","
                            + "\"successCallbackId\":\"recharge_ok\",\"errorCallbackId\":\"recharge_err\"}}"};
        } else {
            return null;
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>")
                .append(title).append("</title>\n").append(BRIDGE).append("<script>\nfunction start() {\n");
        StringBuilder body = new StringBuilder();
        for (String call : calls) {
            html.append("  bridge('").append(call).append("');\n");
            body.append("<p id=\"").append(call.replaceAll(".*\"successCallbackId\":\"([^\"]*)\".*", "$1"))
                    .append("\"></p><p id=\"").append(call.replaceAll(".*\"errorCallbackId\":\"([^\"]*)\".*", "$1"))
                    .append("\"></p>\n");
        }
        return html.append("}\n</script></head>\n<body onload=\"start()\">\n<h1>").append(title).append("</h1>\n")
                .append(body).append("</body></html>\n").toString();
    }

    /** GET /h5/NAME: the page as HTML, or 404. */
    static void page(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String query = ex.getRequestURI().getQuery();
        String pan = query != null && query.startsWith("pan=") ? query.substring(4) : null;
        String text = pageText(path.substring(path.lastIndexOf('/') + 1), pan);
        byte[] body = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
        GatewayServer.log("page %s: %s", path, text == null ? "not found" : "served");
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(text == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }
}
