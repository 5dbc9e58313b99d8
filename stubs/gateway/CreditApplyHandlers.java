package gateway;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The requests of the credit application: the state of an account's application
 * (M184: none, applying, failed, approved and waiting for its amount to be claimed, active), the
 * claim of an approved amount with the instalment count chosen (M197), the card credit is repaid
 * from by itself (M187; M186 in CreditHandlers reads it) and the default instalment count (M190).
 */
public final class CreditApplyHandlers {

    /** Application states as M184 answers them. */
    public static final String NONE = "0";
    public static final String APPLYING = "1";
    public static final String ACTIVE = "2";
    public static final String FAILED = "3";
    public static final String APPROVED = "4";
    public static final String CLOSED = "5";

    /** One account's credit application. Amount in fen. */
    public static final class Application {
        public volatile String status;
        public final String applyTime;
        public final long amountFen;
        /** The instalment counts the approved amount may be claimed with. */
        public final List<String> stages;
        /** Why it was refused ("" unless failed). */
        public volatile String reason = "";
        /** The default instalment count ("" none) and whether it applies by itself to each purchase. */
        public volatile String defaultStage = "";
        public volatile boolean defaultMode;

        public Application(String status, String applyTime, long amountFen, String... stages) {
            this.status = status;
            this.applyTime = applyTime;
            this.amountFen = amountFen;
            this.stages = new ArrayList<>(Arrays.asList(stages));
        }
    }

    private CreditApplyHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
        handlers.put("M184", CreditApplyHandlers::state);
        handlers.put("M197", CreditApplyHandlers::claim);
        handlers.put("M187", CreditApplyHandlers::setAutoRepay);
        handlers.put("M190", CreditApplyHandlers::defaultStage);
    }

    /**
     * The back office's decision on the account's application (the setting credit.application):
     * "applying" (under review), "failed" (refused), "approved" or "approved:YUAN" (an amount to claim,
     * 5000 yuan unless given, in 3, 6 or 12 instalments); anything else leaves it without one.
     */
    static void decide(GatewayState.Account a, String decision) {
        String[] d = decision.split(":", 2);
        String filed = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date());
        if ("applying".equals(d[0])) {
            a.creditApplication = new Application(APPLYING, filed, 0);
        } else if ("failed".equals(d[0])) {
            a.creditApplication = new Application(FAILED, filed, 0);
            a.creditApplication.reason = "综合评分不足";
        } else if ("approved".equals(d[0])) {
            long fen = d.length > 1 ? MoneyHandlers.fen(d[1]) : 500000;
            a.creditApplication = new Application(APPROVED, filed, fen > 0 ? fen : 500000, "3", "6", "12");
        }
    }

    private static GatewayState.Account account(GatewayCall call) {
        return call.requireLogin() ? call.state.account(call.session.phone) : null;
    }

    private static String yuan(long fen) {
        return java.math.BigDecimal.valueOf(fen, 2).toPlainString();
    }

    /**
     * M184: the state of the application with what each state shows: when it was filed, a message
     * and its detail; approved: the amount (fen, encrypted), the instalment counts offered
     * (comma-separated) and the agreements to accept; active: the amount left and the default count.
     */
    static void state(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        Application app = a.creditApplication;
        if (app == null) {
            call.reply.status(NONE);
            return;
        }
        call.reply.status(app.status).applyTime(app.applyTime);
        switch (app.status) {
            case APPLYING:
                call.reply.msg("额度申请审核中").info("我们将在1-3个工作日内完成审核，请耐心等待")
                        .tipInfo("审核结果将以短信通知您");
                break;
            case FAILED:
            case CLOSED:
                call.reply.msg("很遗憾，您的额度申请未通过").info(app.reason);
                break;
            case APPROVED:
                StringBuilder offered = new StringBuilder();
                for (String s : app.stages) {
                    offered.append(offered.length() == 0 ? "" : ",").append(s);
                }
                List<Content.Contract> agreements = new ArrayList<>();
                String base = "https://127.0.0.1:" + GatewayServer.port() + "/h5/credit/";
                agreements.add(new Content.Contract.Builder().name("《快易花服务协议》").url(base + "service.html").build());
                agreements.add(new Content.Contract.Builder().name("《个人征信授权书》").url(base + "credit.html").build());
                call.reply.msg("恭喜，您的额度申请已通过").info("请选择分期方式和还款银行卡后领取额度")
                        .tipInfo("您获得的信用额度为").supplementInfo("领取后即可在合作商户分期消费")
                        .fcsCreditAmt(call.encrypt(String.valueOf(app.amountFen)))
                        .extInfo("可用额度" + yuan(app.amountFen) + "元").stages(offered.toString())
                        .contract(agreements).userGrade("B");
                break;
            case ACTIVE:
                long used = 0;
                for (CreditHandlers.CreditOrder o : a.creditOrders) {
                    if (!CreditHandlers.PAID.equals(o.status)) {
                        used += o.amountFen;
                    }
                }
                call.reply.fcsCreditAmt(call.encrypt(String.valueOf(app.amountFen)))
                        .leftFcsCreditAmt(call.encrypt(String.valueOf(Math.max(0, app.amountFen - used))))
                        .stages(app.defaultStage);
                break;
            default:
                break;
        }
    }

    /**
     * M197: claims the approved amount with the instalment count chosen (stages, one of those offered)
     * and whether it becomes the default (status "true"); the card it is repaid from must be set
     * first (M187). The application becomes active.
     */
    static void claim(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        Application app = a.creditApplication;
        if (app == null || !APPROVED.equals(app.status)) {
            call.fail("C0197", ACTIVE.equals(app == null ? null : app.status) ? "额度已领取" : "暂无可领取的额度");
            return;
        }
        if (GatewayCall.isEmpty(call.content.stages) || !app.stages.contains(call.content.stages)) {
            call.fail("C0197", "请选择分期方式");
            return;
        }
        if (a.autoRepayCardId == null) {
            call.fail("C0197", "请先设置还款银行卡");
            return;
        }
        app.defaultMode = "true".equals(call.content.status);
        app.defaultStage = call.content.stages;
        app.status = ACTIVE;
        GatewayServer.log("credit of %s claimed: %d fen, %s instalments", a.phone, app.amountFen, app.defaultStage);
        call.reply.status(ACTIVE).msg("额度领取成功");
    }

    /** M187: "Y" repays by itself from the bound debit card cardId (encrypted); "N" stops it. */
    static void setAutoRepay(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        if ("N".equals(call.content.status)) {
            a.autoRepayCardId = null;
            call.reply.status("N").msg("自动还款已关闭");
            return;
        }
        String cardId = call.decrypt(call.content.cardId);
        for (GatewayState.Card c : a.cards) {
            if (c.id.equals(cardId) && "2".equals(c.cardType)) {
                a.autoRepayCardId = c.id;
                call.reply.status("Y").msg("自动还款已开通");
                return;
            }
        }
        call.fail("C0187", "请选择本人名下的借记卡");
    }

    /**
     * M190: businessType "0" answers the instalment counts offered (comma-separated) and the
     * default (status, "" none); "1" makes stages the default, which must be one offered.
     */
    static void defaultStage(GatewayCall call) {
        GatewayState.Account a = account(call);
        if (a == null) {
            return;
        }
        Application app = a.creditApplication;
        if (app == null || !ACTIVE.equals(app.status)) {
            call.fail("C0190", "请先开通快易花");
            return;
        }
        if ("1".equals(call.content.businessType)) {
            if (!app.stages.contains(call.content.stages)) {
                call.fail("C0190", "分期方式不存在");
                return;
            }
            app.defaultStage = call.content.stages;
        }
        StringBuilder offered = new StringBuilder();
        for (String s : app.stages) {
            offered.append(offered.length() == 0 ? "" : ",").append(s);
        }
        call.reply.stages(offered.toString()).status(app.defaultStage);
    }
}
