/*
 * Runs a chat with a remote question-answer service. A typed question, an initial question or a
 * welcome question fills the shared params map with user id, MD5 auth key, time and the encoded
 * question. QuestionTask joins these into a query string off the UI thread, passes it with askUrl
 * to RequestSigner.sign and uses the returned string as the reply. onPostExecute parses the
 * reply's JSON "info" object, turns [link] tags into HTML anchors and appends the result to
 * ChatAdapter's static message list. A reply whose stateMark is "open" starts MessagePollTask,
 * which keeps querying messageUrl while polling is true and handles each result the same way on
 * the UI thread. A stateMark of "close", the back arrow and onDestroy each send a close request
 * through closeChat.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.AccountInfo3;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.ChatMessage;
import com.dalvonor.kuaiqian.network.chat.ChatReply;
import com.dalvonor.kuaiqian.network.chat.RequestSigner;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.setting.adapter.ChatAdapter;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.DeviceUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.utils.DialogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class IntelligentRobotActivity extends BaseActivity implements
        View.OnClickListener {

    private static final String TAG = IntelligentRobotActivity.class
            .getSimpleName();

    /** 消息更新时间点 */
    private static long lastUpdateTime = 0;
    /**
     * QuestionTask sets this to false when its background work starts and back to true in
     * onPostExecute. postQuestion rejects new questions while it is false.
     */
    private boolean answerReady = true;
    /** 用户id 长度 */
    private static int userIdLength = 8;
    /** 用户id */
    private String userId = "";
    /** md5签名的钥匙 */
    private String lastDate;
    /**
     * msgId of the latest reply. It is sent as "clearMsgId" only while sessionActive is true.
     */
    private String lastMsgId;
    /**
     * buildAuthKey sets this while params are being filled, so "time" and "authKey" always come
     * from the same timestamp.
     */
    private String sessionTime;

    /**
     * The endpoints are static, so setAskUrl and setMessageUrl change them for every instance.
     */
    private static String askUrl = "https://support.company.example/robot-service/AskService?";
    private static String messageUrl = "https://support.company.example/robot-service/AppCSMessage?";

    /**
     * Shared by the UI thread, QuestionTask, closeChat's thread and MessagePollTask. Code that
     * fills or iterates it holds the activity's monitor, and fillParams is itself synchronized on
     * the activity.
     */
    private Map<String, String> params = new HashMap<String, String>();
    /**
     * compactFormat produces the "time" value. dateFormat parses the server's reply date, which
     * has no separator between the date and the time.
     */
    private SimpleDateFormat compactFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
    private RequestSigner httpClient;

    private ListView listView;
    private EditText inputView;
    private ChatAdapter adapter;

    /**
     * Set on every layout change of the input's parent. It is true when top + 100 is less than
     * oldBottom.
     */
    private boolean keyboardVisible;
    private String initialQuestion;
    private MessagePollTask pollTask;
    /**
     * sessionActive decides whether polls send requests and whether QuestionTask replies are
     * shown. polling keeps MessagePollTask's loop alive. onPause clears only sessionActive, so the
     * loop keeps sleeping without sending requests until onResume sets it again.
     */
    private boolean sessionActive = false;
    private boolean polling = false;

    /**
     * Created on first use and reused by md5Hex, which resets it before each digest.
     */
    private MessageDigest md5Digest = null;

    /**
     * Puts the question under "question", the key refreshData reads into initialQuestion.
     */
    public static Bundle buildArguments(final String initQuestion) {
        final Bundle arguments = new Bundle();
        arguments.putString("question", initQuestion);
        return arguments;
    }

    public static String getAskUrl() {
        return askUrl;
    }

    /**
     * Drops null or empty messages. A non-user message (sender other than 2) that contains "src"
     * is marked as an image, and only the text between its first two double quotes is kept.
     * Example: <img src="a.png"/> becomes a.png. With fewer than two quotes the content stays as
     * it is but is still marked as an image.
     */
    private void addMessage(ChatMessage message) {
        if(message == null || TextUtils.isEmpty(message.content)){
            return;
        }
        // With force false this only acts while the list is empty, so just the first message
        // refreshes lastUpdateTime.
        scrollToBottom(false);
        if(message.sender != 2) {
            if(message.content.contains("src")) {
                message.contentType = 2;
                // 注意下标越界问题
                int startIndex = message.content.indexOf("\"");
                int endIndex = message.content.indexOf("\"", startIndex + 1);
                if (endIndex > startIndex)
                    message.content = message.content.substring(startIndex + 1, endIndex);
            }
        }
        // "\r\n" is replaced before "\n" so that a CRLF pair becomes a single <br/>. In the
        // reverse order, "\r\n" would turn into "\r<br/>" and leave a stray "\r" behind.
        replaceLineBreaks(message, "\r\n");
        replaceLineBreaks(message, "\n");
        // The list is static on ChatAdapter, so history outlives this activity until
        // refreshIfExpired clears it.
        ChatAdapter.messages().add(message);
        adapter.notifyDataSetChanged();
        listView.smoothScrollToPosition(listView.getBottom());
    }

    /**
     * Replaces every match of the given pattern with <br/>. User messages and image messages are
     * left unchanged.
     */
    private static void replaceLineBreaks(ChatMessage message, String lineBreakRegex) {
        // 用户发送的消息和图片消息不处理换行符
        if(message.sender == 2 || message.contentType == 2){
            return;
        }
        final Matcher lineBreaksMatcher = Pattern.compile(lineBreakRegex).matcher(message.content);
        if(lineBreaksMatcher.find()) {
            message.content = lineBreaksMatcher.replaceAll("<br/>");
        }
    }



    /**
     * Checks run in this order: empty text, no network (networkType 0), previous answer still
     * pending. Each failure shows a toast and leaves the input as it is. If all checks pass, the
     * input is cleared, the question is optionally shown as a user message (sender 2, contentType
     * 1), params are filled and QuestionTask is started.
     */
    private void postQuestion(boolean reportToList, final String question) {
        if(TextUtils.isEmpty(question)) {
            ToastUtils.show(getString(R.string.robot_quetion_empty));
            return;
        }
        if(DeviceUtils.networkType(this) == 0) {
            ToastUtils.show(getString(R.string.network_not_available));
            return;
        }
        if(!answerReady) {
            ToastUtils.show(getString(R.string.robot_answer_not_got));
            return;
        }
        inputView.setText("");
        if(reportToList) {
            final ChatMessage message = new ChatMessage();
            message.sender = 2;
            message.contentType = 1;
            message.content = question;
            addMessage(message);
        }
        fillParams(question);
        fetchAnswer();
    }

    public static void setAskUrl(String askUrl) {
        IntelligentRobotActivity.askUrl = askUrl;
    }


    /**
     * Refreshes lastUpdateTime and scrolls in two cases: not forced with an empty list, or forced
     * with a non-empty list. The scroll is posted so it runs after layout. Example: refreshData
     * forces it, so stored history updates the timestamp and jumps to the end, while an empty
     * history does nothing.
     */
    private void scrollToBottom(boolean force) {
        if((!force && ChatAdapter.messages().isEmpty()) || (force && !ChatAdapter.messages().isEmpty())){
            lastUpdateTime = System.currentTimeMillis();
            listView.post(new Runnable() {
                @Override
                public void run() {
                    listView.setSelection(listView.getBottom());
                }
            });
        }
    }

    public static void setMessageUrl(String messageUrl) {
        IntelligentRobotActivity.messageUrl = messageUrl;
    }

    /**
     * Fills params and adds "state"="close" while holding the monitor. It then sends them on a new
     * thread so the UI thread does not wait on the network, and any exception is only logged.
     */
    private void closeChat(final String question) {
        synchronized (this) {
            fillParams(question);
            params.put("state", "close");
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    StringBuffer text = new StringBuffer();
                    // 拼接请求参数
                    synchronized (IntelligentRobotActivity.this) {
                    if (params != null && !params.isEmpty()) {
                        Iterator<Map.Entry<String, String>> iterator = params
                                .entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, String> entry = iterator.next();
                            text.append(entry.getKey() + "=").append(
                                    entry.getValue());
                            text.append("&");
                        }
                    }
                    }
                    String parameters = text.toString();
                    // Removes the trailing '&' left after the last pair. Example: "a=1&b=2&"
                    // becomes "a=1&b=2".
                    if (parameters.endsWith("&")) {
                        parameters = parameters.substring(0,
                                parameters.length() - 1);
                    }
                    String responseString = RequestSigner.sign(askUrl,
                            parameters);
                    if (TextUtils.isEmpty(responseString))
                        responseString = null;
                } catch (Exception e) {
                    LogUtils.error(e);

                }
            }
        }).start();
    }

    /**
     * android接口参数
     */
    private synchronized void fillParams(String question) {
        // Rebuilds the whole map on every call. "authKey" must be put before "time" is read,
        // because buildAuthKey is what sets sessionTime. Only the question is URL-encoded, and
        // "clearMsgId" is added only while sessionActive is true.
        if (params == null)
            params = new HashMap<String, String>();
        params.clear();
        params.put("platform", "android");
        params.put("userId", userId);
        params.put("authKey", buildAuthKey());
        params.put("time", sessionTime);
        params.put("version", "2.0");
        if (sessionActive)
            params.put("clearMsgId", lastMsgId);
        // If UTF-8 encoding throws, the question is sent without encoding.
        String interrogatory = question;
        try {
            interrogatory = URLEncoder.encode(interrogatory, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.error(TAG, "question encode error!");
        }

        params.put("question", interrogatory);
    }

    /**
     * Hex-encodes the MD5 of the UTF-8 bytes. Each signed byte is made unsigned and padded to two
     * digits, so the result is always 32 characters. Example: -1 becomes 255 and then "ff", and 10
     * becomes "0a". If MD5 is unavailable the result is an empty string.
     */
    private String md5Hex(String source) {
        StringBuffer digestHex = new StringBuffer("");
        try {
            if(md5Digest == null) {
                md5Digest = MessageDigest.getInstance("MD5");
            }
            md5Digest.reset();
            md5Digest.update(source.getBytes(Charset.forName("UTF-8")));
            byte[] hashBytes = md5Digest.digest();
            for (int i = 0; i < hashBytes.length; i++) {
                int eightBits = hashBytes[i];
                if (eightBits < 0)
                    eightBits += 256;
                if (eightBits < 16)
                    digestHex.append("0");
                digestHex.append(Integer.toHexString(eightBits));
            }
        } catch (NoSuchAlgorithmException e) {
            LogUtils.error(e);
        }
        return digestHex.toString();
    }


    public static String getMessageUrl() {
        return messageUrl;
    }

    private void fetchAnswer() {
        DialogUtils.runTask(new QuestionTask());
    }

    final class QuestionTask extends AsyncTask<Object, Object, String> {

        QuestionTask() {

        }

        @Override
        protected String doInBackground(Object... args) {
            // Marks an answer as pending and copies params into a query string under the monitor.
            // It returns the string from RequestSigner.sign for askUrl, or null if that string is
            // empty or anything throws.
            try {
                String responseString = null;
                answerReady = false;
                StringBuffer text = new StringBuffer();
                // 拼接请求参数
                synchronized (IntelligentRobotActivity.this) {
                if (params != null && !params.isEmpty()) {
                    Iterator<Map.Entry<String, String>> iterator = params
                            .entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, String> entry = iterator.next();
                        text.append(entry.getKey() + "=").append(
                                entry.getValue());
                        text.append("&");
                    }
                }
                }
                String parameters = text.toString();
                if (parameters.endsWith("&")) {
                    parameters = parameters.substring(0,
                            parameters.length() - 1);
                }
                responseString = RequestSigner.sign(askUrl, parameters);
                if (TextUtils.isEmpty(responseString))
                    responseString = null;
                return responseString;
            } catch (Exception e) {
                LogUtils.error(e);
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // answerReady is restored before any early return, so a failed request does not block
            // later questions. While sessionActive is true, replies arriving here are dropped.
            answerReady = true;
            if (sessionActive)
                return;
            if (result == null) {
                ToastUtils.show("网络异常,请稍后再试");
                return;
            }
            // If parsing fails, chatReply is left partly filled. The state handling below still
            // runs, and addMessage skips the message when its content is empty.
            ChatReply chatReply = new ChatReply();


            try {
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject json = new JSONObject(result);
                        JSONObject info = json.getJSONObject("info");
                        chatReply.message.content = info.optString("content",
                                "").trim();
                        String answerStr = chatReply.message.content;
                        // The message is marked actionable when its content contains "submit" or
                        // holds a plain [link]...[/link] tag.
                        Pattern linkPattern = Pattern.compile("(.*?)\\[link](.*?)\\[/link](.*?)");
                        if (answerStr.contains("submit")
                                || linkPattern.matcher(answerStr).matches()) {
                            chatReply.message.actionable = true;
                        }

                        // 处理答案中的标签
                        chatReply.message.content = chatReply.message.content
                                .replaceAll(
                                        "\\[link url=(.*?)](.*?)\\[/link]",
                                        "<a href=$1>$2</a>");
                        // Example: "[link url=x]Go[/link]" and "[link submit=x]Go[/link]" both
                        // become "<a href=x>Go</a>".
                        chatReply.message.content = chatReply.message.content
                                .replaceAll(
                                        "\\[link submit=(.*?)](.*?)\\[/link]",
                                        "<a href=$1>$2</a>");
                        // A plain tag uses its text as both the href and the label. Example: "see
                        // [link]faq[/link]" becomes "see <a href=faq>faq</a>".
                        chatReply.message.content = chatReply.message.content
                                .replaceAll("\\[link](.*?)\\[/link]",
                                        "<a href=$1>$1</a>");

                        // Sender is 1 for one specific csName value and 3 for any other. Sender 2
                        // is used only for the user's own messages.
                        if ("小快".equals(info.optString("csName", ""))) {
                            chatReply.message.sender = 1;
                        } else {
                            chatReply.message.sender = 3;
                        }
                        chatReply.message.date = info.optString("date");
                        chatReply.message.msgId = info.optString("msgId");
                        chatReply.message.stateMark = info.optString(
                                "stateMark", "");

                    } catch (Exception e) {
                        LogUtils.error(e);
                    }
                }
            } catch (Exception e) {
                LogUtils.error(e);
            }

            // buildAuthKey reads lastDate, so the next request's time and auth key come from this
            // reply's date. A missing date makes it fall back to the current time.
            lastDate = chatReply.message.date;
            if (sessionActive && !TextUtils.isEmpty(chatReply.message.msgId))
                lastMsgId = chatReply.message.msgId;
            // "open" stores the msgId and, if polling is not already running, cancels any running
            // poll task, marks the session active and starts a new MessagePollTask.
            if ("open".equalsIgnoreCase(chatReply.message.stateMark)) {
                lastMsgId = chatReply.message.msgId;
                if (!polling) {
                    boolean active = pollTask != null
                            && (pollTask.getStatus() == AsyncTask.Status.RUNNING);
                    if (active)
                        pollTask.cancel(true);
                    sessionActive = true;
                    polling = true;
                    pollTask = new MessagePollTask();
                    pollTask.execute();
                }
            } else if ("close".equalsIgnoreCase(chatReply.message.stateMark)) {
                resetSession();
                generateUserId();
                closeChat("");
            }

            addMessage(chatReply.message);
        }
    }

    /**
     * Loops while polling is true. After each 3-second sleep it skips the request if the session
     * is inactive or there is no network. Under the monitor it saves params, refills them with an
     * empty question, builds the query and restores the saved map, so params filled for a user
     * question are not lost. The result is handled on the UI thread through runOnUiThread.
     */
    final class MessagePollTask extends AsyncTask<String, String, String> {
        String result = null;

        @Override
        protected String doInBackground(String... args) {
            while (polling) {
                try {
                    Thread.sleep(3000L);
                    if (!sessionActive || DeviceUtils.networkType(IntelligentRobotActivity.this)
                            == 0)
                        continue;
                    StringBuffer text = new StringBuffer();
                    synchronized (IntelligentRobotActivity.this) {
                    Map<String, String> saved = new HashMap<String, String>(params);
                    fillParams("");
                    // 拼接请求参数
                    if (params != null && !params.isEmpty()) {
                        Iterator<Map.Entry<String, String>> iterator = params
                                .entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, String> entry = iterator.next();
                            text.append(entry.getKey() + "=").append(
                                    entry.getValue());
                            text.append("&");
                        }
                    }
                    params.clear();
                    params.putAll(saved);
                    }
                    String parameters = text.toString();
                    if (parameters.endsWith("&")) {
                        parameters = parameters.substring(0,
                                parameters.length() - 1);
                    }
                    result = RequestSigner.sign(messageUrl, parameters);
                    if (TextUtils.isEmpty(result))
                        result = null;
                } catch (Exception e) {
                    LogUtils.error(e);
                    result = null;
                }
                runOnUiThread(new Runnable() {
                    public void run() {
                        // An empty or whitespace-only poll result adds nothing and leaves the
                        // session state unchanged.
                        if(TextUtils.isEmpty(result) || TextUtils.isEmpty(result.trim())){
                            return;
                        }
                        ChatReply chatReply = new ChatReply();

                        try {
                            if (result != null && !TextUtils.isEmpty(result)) {
                                try {
                                    JSONObject json = new JSONObject(result);
                                    JSONObject info = json.getJSONObject("info");
                                    chatReply.message.content = info.optString(
                                            "content", "").trim();
                                    String answerStr = chatReply.message.content;
                                    Pattern linkPattern = Pattern.compile("(.*?)\\[link](.*?)\\[/link](.*?)");
                                    if (answerStr.contains("submit")
                                            || linkPattern.matcher(answerStr).matches()) {
                                        chatReply.message.actionable = true;
                                    }
                                    chatReply.message.content = chatReply.message.content
                                            .replaceAll(
                                                    "\\[link url=(.*?)](.*?)\\[/link]",
                                                    "<a href=$1>$2</a>");
                                    chatReply.message.content = chatReply.message.content
                                            .replaceAll(
                                                    "\\[link submit=(.*?)](.*?)\\[/link]",
                                                    "<a href=$1>$2</a>");
                                    chatReply.message.content = chatReply.message.content
                                            .replaceAll(
                                                    "\\[link](.*?)\\[/link]",
                                                    "<a href=$1>$1</a>");

                                    if ("小快".equals(info.optString("csName", ""))) {
                                        chatReply.message.sender = 1;
                                    } else {
                                        chatReply.message.sender = 3;
                                    }
                                    chatReply.message.date = info.optString("date");
                                    chatReply.message.msgId = info.optString("msgId");
                                    chatReply.message.stateMark = info.optString(
                                            "stateMark", "");
                                } catch (Exception e) {
                                    LogUtils.error(e);
                                }
                            }
                        } catch (Exception e) {
                            LogUtils.error(e);
                        }
                        lastDate = chatReply.message.date;
                        if (sessionActive && !TextUtils.isEmpty(chatReply.message.msgId))
                            lastMsgId = chatReply.message.msgId;
                        if ("open".equalsIgnoreCase(chatReply.message.stateMark)) {
                            lastMsgId = chatReply.message.msgId;
                            // In this loop polling is normally already true, so a new poll task
                            // starts only if polling was switched off in the meantime.
                            if (!polling) {
                                boolean active = pollTask != null
                                        && (pollTask.getStatus() == AsyncTask.Status.RUNNING);
                                if (active)
                                    pollTask.cancel(true);
                                sessionActive = true;
                                polling = true;
                                pollTask = new MessagePollTask();
                                pollTask.execute();
                            }
                        } else if ("close".equalsIgnoreCase(chatReply.message.stateMark)) {
                            // Same close handling as in QuestionTask.onPostExecute.
                            resetSession();
                            generateUserId();
                            closeChat("");
                        }

                        addMessage(chatReply.message);
                    }
                });

            }
            return null;
        }
    }

    /**
     * Clearing polling ends MessagePollTask's loop once its current sleep finishes.
     */
    private void resetSession() {
        sessionActive = false;
        polling = false;
    }

    /**
     * Builds userIdLength characters picked from a string resource. The index is drawn from [0,
     * trimmed length − 2), so the last two characters of the trimmed string are never chosen, and
     * the trimmed resource must have at least three characters. It then appends the logged-in
     * account's user id, or a random int when no account is present. Example: 8 random characters
     * followed by the account id.
     */
    private void generateUserId() {
        StringBuffer stringBuffer = new StringBuffer();
        String allSources = getString(R.string.robot_userid_source);
        int allSourcesLength = allSources.trim().length();
        Random random = new Random();
        for (int i = 0; i < userIdLength; i++) {
            int randomIndex = random.nextInt(allSourcesLength - 2);
            String singleSource = allSources.substring(randomIndex,
                    randomIndex + 1);
            stringBuffer.append(singleSource);
        }
        //如果验证过,则使用userId,如果没有验证,则直接使用随机数
        AccountInfo3 accountInfo = UserSession.current();
        if (accountInfo != null) {
            stringBuffer.append(accountInfo.getUserId());
        } else {
            stringBuffer.append(random.nextInt());
        }
        userId = stringBuffer.toString();
    }

    /**
     * Clears the shared history when more than 300000 ms (5 minutes) have passed since
     * lastUpdateTime. That field is static and starts at 0, so the first call in a process always
     * clears.
     */
    private boolean refreshIfExpired() {
        boolean expired = false;
        if (System.currentTimeMillis() - lastUpdateTime > 5 * 60 * 1000) {
            expired = true;
            ChatAdapter.messages().clear();
            if (adapter != null)
                adapter.notifyDataSetChanged();
        }
        return expired;
    }

    /**
     * Parses lastDate with dateFormat and falls back to the current time if it is empty or cannot
     * be parsed. It stores the compact timestamp in sessionTime and returns the MD5 hex of userId,
     * sessionTime and a fixed suffix joined with "+".
     */
    private String buildAuthKey() {
        Date sessionDate = new Date();
        if (!TextUtils.isEmpty(lastDate)) {
            try {
                sessionDate = dateFormat.parse(lastDate);
            } catch (ParseException e) {
                LogUtils.error(e);
                sessionDate = new Date();
            }
        }
        sessionTime = compactFormat.format(sessionDate);
        return md5Hex(userId + "+" + sessionTime + "+company.example");
    }

    /**
     * Stops polling and sends a close request with the question "bye".
     */
    private void endChat(){
        polling = false;
        sessionActive = false;
        closeChat("bye");
    }

    /**
     * Asks the welcome question only when history is empty and no initial question was given, so
     * it never runs in the same pass as askQuestion's initial question. It does not check
     * answerReady.
     */
    private void showWelcome(){
        if (ChatAdapter.messages().isEmpty() && TextUtils.isEmpty(initialQuestion)) {
            if(DeviceUtils.networkType(this) == 0) {
                ToastUtils.show(getString(R.string.network_not_available));
                return;
            }
            fillParams(getString(R.string.robot_welcome_quetion));
            fetchAnswer();
        }
    }



    /**
     * An empty question is ignored without a toast, whereas postQuestion shows one.
     */
    public void askQuestion(final String question, final boolean reportToList) {
        if(!TextUtils.isEmpty(question)) {
            postQuestion(reportToList, question);
        }
    }

    @Override
    public void initViews() {
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
        listView = (ListView) findViewById(R.id.listview);
        adapter = new ChatAdapter(this);
        listView.setAdapter(adapter);
        inputView = (EditText)findViewById(R.id.et_content);
        // The list's tag holds the input view. onPause clears it, and onResume requests a welcome
        // only when the tag is null, which is after a pause rather than on first start.
        listView.setTag(inputView);
    }

    @Override
    public void initListeners(){
        findViewById(R.id.leftButtonId).setOnClickListener(this);
        findViewById(R.id.tv_send).setOnClickListener(this);
        final View parent = (View) inputView.getParent();
        parent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                keyboardVisible = (top + 100) < oldBottom;
            }
        });
        inputView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A tap while keyboardVisible is false scrolls to the end after 500 ms. Returning
                // false lets the EditText still handle the touch.
                if(event.getAction() == MotionEvent.ACTION_UP && !keyboardVisible) {
                    inputView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listView.smoothScrollToPosition(listView.getBottom());
                        }
                    }, 500L);
                }
                return false;
            }
        });
    }

    @Override
    public void refreshData(){
        // Order matters here: history is expired and scrolled first, and a user id is generated
        // before askQuestion or showWelcome, because fillParams puts userId into params.
        Bundle extras = getIntent().getExtras();
        if(extras != null){
            initialQuestion = extras.getString("question");
        }
        ((TextView)findViewById(R.id.centerTitleId)).setText(R.string.robot_main_title);
        refreshIfExpired();
        scrollToBottom(true);
        generateUserId();
        this.httpClient = new RequestSigner();
        askQuestion(initialQuestion, true);
        showWelcome();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.debug(TAG, TAG);
        setContentView(R.layout.setting_intelligent_robot_main);
        initViews();
        refreshData();
        initListeners();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case  R.id.tv_send:
                String inputText = inputView.getText().toString().trim();
                postQuestion(true, inputText);
                break;
            case R.id.leftButtonId:
                endChat();
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // endChat sends a close request even though resetSession has already cleared the flags.
        resetSession();
        endChat();
        scrollToBottom(true);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A null tag tells onResume that the screen was paused. With sessionActive false, poll
        // cycles send no requests and QuestionTask replies are shown.
        listView.setTag(null);
        sessionActive = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.info(TAG, "onResume()");
        //是否作废当前的聊天内容
        boolean refreshed = refreshIfExpired();
        if (refreshed && listView.getTag() == null)
            showWelcome();
        // If polling is still true, the loop survived the pause, so the session becomes active
        // again.
        if (polling)
            sessionActive = true;
    }
}
