package gateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The support service: feedback (M102) over the MBP gateway, and the support robot's chat service
 * (robot-service/AskService and the agent messages robot-service/AppCSMessage, plain HTTPS GETs
 * signed with authKey = md5(userId + "+" + time + "+company.example")). The robot answers from its
 * question table; "人工" hands the chat to an agent, whose messages the app polls for.
 */
public final class SupportHandlers {

    /** The robot's name as the app shows it (its lines are drawn as the robot's). */
    static final String ROBOT = "小快";
    static final String AGENT = "客服小美";
    static final int MAX_FEEDBACK = 500;

    /** One feedback received: who sent it (phone, "" when not logged in) and the text. */
    public static final class Feedback {
        public final String phone;
        public final String content;
        public final String time;

        Feedback(String phone, String content) {
            this.phone = phone;
            this.content = content;
            this.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        }
    }

    /** An open chat with an agent: the messages waiting for the app's next poll. */
    static final class Chat {
        final Queue<String[]> outbox = new ArrayDeque<String[]>();
    }

    /** The support service's state. */
    public static final class Support {
        /** The robot's knowledge: question -> answer. */
        public final Map<String, String> answers = new LinkedHashMap<String, String>();
        public final List<Feedback> feedback = new CopyOnWriteArrayList<Feedback>();
        final Map<String, Chat> chats = new ConcurrentHashMap<String, Chat>();
        int nextMsgId = 1;

        Support() {
            answers.put("你好", "您好，我是智能客服小快，请问有什么可以帮您？");
            answers.put("如何重置支付密码", "请进入 设置 > 账户安全 > 支付密码，选择“忘记支付密码”，验证身份后即可重置。");
            answers.put("忘记安全问题答案怎么办？", "安全问题答案无法找回，您可以通过短信验证和身份验证后重新设置安全问题。");
            answers.put("实名认证", "实名认证需要绑定一张本人银行卡并填写身份证信息，审核通过后即完成认证。");
            answers.put("提现", "提现申请提交后预计1-2个工作日到账，到账时间以银行为准。");
        }

        synchronized String newMsgId() {
            return "MSG" + (nextMsgId++);
        }
    }

    private SupportHandlers() {
    }

    static void register(Map<String, GatewayCall.Handler> handlers) {
        handlers.put("M102", SupportHandlers::feedback);
    }

    static void contexts(HttpsServer s) {
        s.createContext("/robot-service/AskService", SupportHandlers::ask);
        s.createContext("/robot-service/AppCSMessage", SupportHandlers::poll);
    }

    /** M102: suggestContent -> stored with the member who sent it; empty or over 500 characters is refused (R55). */
    static void feedback(GatewayCall call) {
        String text = call.content.suggestContent == null ? "" : call.content.suggestContent.trim();
        if (text.isEmpty()) {
            call.fail("R55", "反馈内容不能为空");
            return;
        }
        if (text.length() > MAX_FEEDBACK) {
            call.fail("R55", "反馈内容不能超过" + MAX_FEEDBACK + "字");
            return;
        }
        String phone = "";
        GatewayState.Session s = GatewayCall.isEmpty(call.header.loginToken) ? null
                : call.state.sessions.get(call.header.loginToken);
        if (s != null && s.expiresAt >= System.currentTimeMillis()) {
            phone = s.phone;
        }
        call.state.support.feedback.add(new Feedback(phone, text));
        GatewayServer.log("feedback from %s: %s", phone.isEmpty() ? "a guest" : phone, text);
    }

    /** AskService: a question to the robot (or, in an agent chat, to the agent); state=close ends the chat. */
    static void ask(HttpExchange ex) throws IOException {
        Map<String, String> p = query(ex);
        if (!signed(p)) {
            reply(ex, 403, "");
            return;
        }
        Support support = GatewayServer.state().support;
        String user = p.get("userId");
        String question = p.containsKey("question") ? p.get("question").trim() : "";
        if ("close".equals(p.get("state"))) {
            support.chats.remove(user);
            reply(ex, 200, json(message("", ROBOT, "", "close")));
            return;
        }
        Chat chat = support.chats.get(user);
        if (chat != null) {
            // the agent answers over the poll; the direct reply only acknowledges
            synchronized (chat) {
                if (question.equals("bye") || question.equals("再见")) {
                    chat.outbox.add(message("感谢您的咨询，再见！", AGENT, support.newMsgId(), "close"));
                } else if (!question.isEmpty()) {
                    String answer = support.answers.get(question);
                    chat.outbox.add(message(answer != null ? answer : "好的，您的问题“" + question + "”已记录，我们会尽快处理。",
                            AGENT, support.newMsgId(), ""));
                }
            }
            reply(ex, 200, json(message("", AGENT, "", "")));
            return;
        }
        if (question.contains("人工")) {
            Chat opened = new Chat();
            opened.outbox.add(message("您好，我是" + AGENT + "，请问有什么可以帮您？", AGENT, support.newMsgId(), ""));
            support.chats.put(user, opened);
            GatewayServer.log("robot: %s handed to an agent", user);
            reply(ex, 200, json(message("正在为您转接人工客服，请稍候", ROBOT, support.newMsgId(), "open")));
            return;
        }
        String answer = support.answers.get(question);
        if (answer == null) {
            for (Map.Entry<String, String> e : support.answers.entrySet()) {
                if (!question.isEmpty() && (question.contains(e.getKey()) || e.getKey().contains(question))) {
                    answer = e.getValue();
                    break;
                }
            }
        }
        if (answer == null) {
            answer = "抱歉，小快暂时无法回答这个问题，输入“人工”可转人工客服。";
        }
        reply(ex, 200, json(message(answer, ROBOT, support.newMsgId(), "")));
    }

    /** AppCSMessage: the next agent message of the user's chat, or an empty body when there is none. */
    static void poll(HttpExchange ex) throws IOException {
        Map<String, String> p = query(ex);
        if (!signed(p)) {
            reply(ex, 403, "");
            return;
        }
        Support support = GatewayServer.state().support;
        Chat chat = support.chats.get(p.get("userId"));
        String[] next = null;
        if (chat != null) {
            synchronized (chat) {
                next = chat.outbox.poll();
            }
            if (next != null && "close".equals(next[4])) {
                support.chats.remove(p.get("userId"));
            }
        }
        if (next != null) {
            GatewayServer.log("robot: agent message %s to %s", next[3], p.get("userId"));
        }
        reply(ex, 200, next == null ? "" : json(next));
    }

    /** A chat message: content, sender name, date (yyyy-MM-ddHH:mm:ss), message id, state mark. */
    static String[] message(String content, String from, String msgId, String stateMark) {
        return new String[]{content, from, new SimpleDateFormat("yyyy-MM-ddHH:mm:ss", Locale.US).format(new Date()),
                msgId, stateMark};
    }

    /** The reply the app reads: {"info":{"content","csName","date","msgId","stateMark"}}. */
    static String json(String[] m) {
        String[] names = {"content", "csName", "date", "msgId", "stateMark"};
        StringBuilder sb = new StringBuilder("{\"info\":{");
        for (int i = 0; i < names.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append('"').append(names[i]).append("\":\"");
            for (char c : m[i].toCharArray()) {
                if (c == '"' || c == '\\') {
                    sb.append('\\').append(c);
                } else if (c == '\n') {
                    sb.append("\\n");
                } else {
                    sb.append(c);
                }
            }
            sb.append('"');
        }
        return sb.append("}}").toString();
    }

    /** The request's authKey is md5(userId + "+" + time + "+company.example"). */
    static boolean signed(Map<String, String> p) {
        String user = p.get("userId");
        String time = p.get("time");
        String key = p.get("authKey");
        if (GatewayCall.isEmpty(user) || GatewayCall.isEmpty(time) || GatewayCall.isEmpty(key)) {
            return false;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((user + "+" + time + "+company.example").getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return hex.toString().equals(key);
        } catch (Exception e) {
            return false;
        }
    }

    static Map<String, String> query(HttpExchange ex) throws UnsupportedEncodingException {
        Map<String, String> map = new HashMap<String, String>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    static void reply(HttpExchange ex, int status, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }
}
