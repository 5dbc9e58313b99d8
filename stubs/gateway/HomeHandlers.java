package gateway;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The home page's requests: the novice toggle (M327), the wealth-product status (M305), the message
 * centre summary with the top notice (M235), the member-auth flags (M267) and the balance summary
 * (M330). Content fields as the app's ResponseM* classes read them.
 */
final class HomeHandlers {

    private HomeHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
        handlers.putIfAbsent("M327", HomeHandlers::noviceToggle);
        handlers.putIfAbsent("M305", HomeHandlers::wealthStatus);
        handlers.putIfAbsent("M235", HomeHandlers::messageCentre);
        handlers.putIfAbsent("M267", HomeHandlers::memberAuth);
        handlers.putIfAbsent("M330", HomeHandlers::summary);
    }

    private static GatewayState.Account account(GatewayCall call) {
        return call.requireLogin() ? call.state.account(call.session.phone) : null;
    }

    /** M327: isDisplay "0" shows the novice gift entry, offered until the account is verified. */
    static void noviceToggle(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a != null) {
            call.reply.isDisplay(a.realNameVerified ? "1" : "0");
        }
    }

    /** M305: 0 not opened, 1 opened; wealth products need a verified account level II or above. */
    static void wealthStatus(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a != null) {
            call.reply.status(a.realNameVerified && a.acctLevel >= 2 ? "1" : "0");
        }
    }

    /** M235: the notices as PC000 messages (the latest is the home page's top message) and their count. */
    static void messageCentre(GatewayCall call) {
        List<Content.MsgInfo> infos = new ArrayList<>();
        List<String> notices = call.state.notices;
        for (int i = 0; i < notices.size(); i++) {
            infos.add(new Content.MsgInfo.Builder().id(String.valueOf(i + 1)).typeId("PC000").title(notices.get(i))
                    .outline(notices.get(i)).jumpMode("0").jumpPath("").build());
        }
        List<Content.MsgTypeInfo> types = new ArrayList<>();
        if (!notices.isEmpty()) {
            types.add(new Content.MsgTypeInfo.Builder().typeId("PC000").typeName("系统公告")
                    .unreadCount(String.valueOf(notices.size())).lastRecordTitle(notices.get(notices.size() - 1))
                    .build());
        }
        call.reply.pageNo("1").msgInfo(infos).msgTypeInfo(types);
    }

    /** M267: the member's authentication flags; an unverified member may upgrade. */
    static void memberAuth(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a != null) {
            String v = a.realNameVerified ? "1" : "0";
            call.reply.memberAuthDto(new Content.MemberAuthDto.Builder().curAcctType(String.valueOf(a.acctLevel))
                    .isVeriMobile("1").isCsi(v).isDL(v).isVfi(v).upgrade(a.acctLevel < 3 ? "1" : "0").build());
        }
    }

    /** M330: the balance summary, amounts in fen (SummarizeInfo scales by 100), encrypted with the device's AES key. */
    static void summary(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a != null) {
            String balance = String.valueOf(a.balanceFen);
            call.reply.summarizeInfo(new Content.SummarizeInfo.Builder().accStatus("0")
                    .memAcctcodeBalance(call.encrypt(balance)).totalAssets(call.encrypt(balance)).build());
        }
    }
}
