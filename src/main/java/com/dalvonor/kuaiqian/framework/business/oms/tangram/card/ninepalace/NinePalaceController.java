/*
 * Drives a grid of configured entry tiles: it loads an entry configuration for bizType, either
 * from OmsConfigLoader or from a matching OmsConfigChangedEvent, and drops entries named in a
 * small built-in list unless the user passes the login, switch and whitelist checks. It then tells
 * the view how many columns to use and which of the scroll-grid, first-grid or pager layouts to
 * show. The view later asks for per-page entries, for the placeholder keys in entry message texts
 * and for those texts to be filled. On a tap it asks for an entry's login and real-name tasks,
 * which also records its jump target; registerEvent and onDestroy bracket the event subscription.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card.ninepalace;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.callback.CallbackBase;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.UserCache;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.Task;
import com.dalvonor.kuaiqian.framework.business.login.LoginOrRealNameAction;
import com.dalvonor.kuaiqian.framework.business.login.LoginRequiredAction;
import com.dalvonor.kuaiqian.framework.business.messagecenter.MessageCenterManager;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.model.dao.MessageTypeInfo;
import com.dalvonor.kuaiqian.framework.business.model.event.OmsConfigChangedEvent;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.business.oms.config.OmsConfigLoader;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;
import com.dalvonor.kuaiqian.framework.business.whitelist.WhitelistChecker;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class NinePalaceController {
    /**
     * Config key this controller serves: loadConfig loads by it, the event subscriber only reacts
     * to events whose key equals it, and buildAccessChecks switches on it for statistics.
     */
    String bizType;
    /**
     * Layout choice read by applyConfig: "1", "2" or "4", and "3" pick the layouts, and any other
     * value only sets the wrapper and column count.
     */
    final String styleType;
    NinePalaceContract.NinePalaceView view;
    /**
     * Entries per row, and per page in creatGrid; it stays 0 until applyConfig runs.
     */
    int columnsPerRow;
    /**
     * Jump fields of the last entry passed to buildAccessChecks, set even when that entry's access
     * is refused; jumpToTarget reads jumpTarget.
     */
    String jumpModel;
    String jumpTarget;
    /**
     * Replaced only when loadConfig is called with null, so an event-driven reload hands the view
     * the previously loaded wrapper.
     */
    private OmsConfigWrapper<OmsCommonConfig> configWrapper;
    /**
     * Entries of the applied config; messageFiles holds those same entry objects that carry
     * placeholders, rebuilt by getMessageTextKeyList and rewritten in place by
     * fillMessageTemplates.
     */
    List<OmsCommonConfig.ContentFile> contentFiles;
    List<OmsCommonConfig.ContentFile> messageFiles;
    private Pattern templatePattern = null;
    /**
     * Abbreviated names of entries that need the whitelist check; filled in the constructor.
     */
    private List<String> whiteList = new ArrayList();
    /**
     * Config currently shown; filterConfig keeps this object and overwrites its fields instead of
     * adopting the incoming one.
     */
    private OmsCommonConfig config;
    private WhitelistChecker dataStore;

    /**
     * Separate subscriber object registered by registerEvent; EventBus delivers on the main
     * thread, so the reload and the view calls run there.
     */
    Object eventSubscriber = new Object() {
        @Subscribe(threadMode = ThreadMode.MAIN)
        public final void onEvent(final OmsConfigChangedEvent omsConfigChangedEvent) {
            // Ignores events without content and events for other keys.
            if (omsConfigChangedEvent != null && omsConfigChangedEvent.config != null && omsConfigChangedEvent.config.getContent() != null && NinePalaceController.this.bizType.equals(omsConfigChangedEvent.key)) {
                NinePalaceController.this.loadConfig((OmsCommonConfig)omsConfigChangedEvent.config.getContent());
            }
        }
    };

    public NinePalaceController(NinePalaceContract.NinePalaceView view, String bizType, String styleType) {
        this.view = view;
        this.bizType = bizType;
        this.styleType = styleType;
        dataStore = new WhitelistChecker();
        messageStore = new MessageCenterManager();
        whiteList.add("zhuanzhang");
        whiteList.add("SHKM");
    }

    /**
     * Copies the entry list out of config and pushes the wrapper, column count and layout to the
     * view; it does nothing while config or its entry list is null.
     */
    private void applyConfig() {
        if (config != null) {
            try {
                contentFiles = config.getContentFileList();
                if (contentFiles != null) {
                    columnsPerRow = 3;// 预先设定
                    if (StringUtil.isNotEmpty(config.getColumnsPerRow())) {
                        // A non-numeric column count throws here, before any view call, so the
                        // view keeps its old state while contentFiles already holds the new list;
                        // the exception is only logged.
                        columnsPerRow = Integer.parseInt(config.getColumnsPerRow());
                    }
                    view.setConfigWrapper(configWrapper);
                    view.setColumnsPerRow(columnsPerRow);

                    if (StringUtil.contentEquals("1", styleType)) {
                        view.showScrollGrid();
                    } else if (StringUtil.contentEquals("2", styleType)) {
                        view.showFirstGrid();
                    } else if (StringUtil.contentEquals("4", styleType) ) {
                        view.showFirstGrid();
                    } else if (StringUtil.contentEquals("3", styleType) ) {
                        // Double division makes a last partial page count: 7 entries at 3 per page
                        // give ceil(2.33) = 3 pages.
                        int totalPages = (int) Math.ceil(contentFiles.size() * 1.0 / columnsPerRow);
                        view.showPager(totalPages);
                        view.setupPager(totalPages);
                    }
                }
            } catch (NumberFormatException e) {
                Logger2.logException(e);
            }
        }
    }

    /**
     * Collects distinct placeholder keys. Each non-greedy match of "{$...}" is one placeholder, so
     * "{$a}{$b}" yields a and b rather than one match, and "Pay {$x} of {$x}" gives just [x]. The
     * HashSet leaves the order undefined.
     */
    static ArrayList<String> extractTemplateKeys(String message) {
        ArrayList<String> tempKeys = new ArrayList<String>();
        Set<String> keySet = new HashSet<String>();
        Pattern p = Pattern.compile("\\{\\$.+?\\}");
        Matcher m = p.matcher(message);
        while (m.find()) {
            String key = m.group(0);
            key = stripTemplateMarkers(key);
            keySet.add(key);
        }
        tempKeys.addAll(keySet);
        return tempKeys;
    }
    /**
     * Removes every brace and dollar sign in the match, not only the outer ones.
     */
    private static String stripTemplateMarkers(String key) {
        return key.replaceAll("\\{", "").replaceAll("\\}", "").replaceAll("\\$", "");
    }
    /**
     * Returns null when position is out of range, when the entry's operation status is "0" or "3",
     * or when reading the entry throws (for example on a null ext). Otherwise it returns a list,
     * possibly empty, of the tasks the tap needs. Along the way it records the jump fields, sends
     * a tap statistic for two bizType values and clears the unread count of one entry kind.
     */
    public final List<Task> buildAccessChecks(List<OmsCommonConfig.ContentFile> list, int position) {
        List<Task> accessChecks = null;
        if (list != null && list.size() > position) {
            OmsCommonConfig.ContentFile contentFile = list.get(position);
            try {
                // Stored before the status check, so a refused entry still becomes the target of
                // jumpToTarget.
                this.jumpModel = contentFile.getExt().getJumpModel();
                this.jumpTarget = contentFile.getExt().getJumpTarget();
                String exceptType = contentFile.getExt().getOperationStatus();
                String needRealName = contentFile.getExt().getResNeedRealName();
                if ("0".equals(exceptType) || "3".equals(exceptType)) {
                    return accessChecks;
                }

                String statEventId = "";
                // Only these two biz types report the tap; for others statEventId stays empty and
                // nothing is sent.
                switch (bizType) {
                    case "101":
                        statEventId = "kuaixiang_kuaijierukou_1";
                        break;
                    case "114":
                        statEventId = "zhifu_kuaijierukou_1";
                        break;
                    default:
                        break;
                }
                if (!TextUtils.isEmpty(statEventId)) {
                    HashMap<String, String> params = new HashMap();
                    params.put("position", String.valueOf(position));
                    params.put("businessName", contentFile.getExt().getResName()); // 业务名称
                    StatAgent.onEventParams(statEventId, params);
                }
                if (StringUtil.contentEquals(contentFile.getExt().getLifeAppAbbrName(),
                        "KQB")) {
                    // 清除该入口的未读消息计数
                    final MessageTypeInfo msgInfo = messageStore.msgInfo
                            .findTypeByCode("999");
                    // The entry's own unread count is taken out of the stored total, and the
                    // result is floored at 0: total 10 and count 4 store 6, total 3 and count 4
                    // store 0.
                    long kqbHintCount = messageStore
                            .getMessageStatus("999");
                    // 获取总的消息数
                    UserCache prefs = messageStore.getPrefs();
                    long totalMessageCount = prefs.getLong("msgCenterHintStatus", 0L);
                    // 更新总消息数
                    totalMessageCount -= kqbHintCount;
                    if (totalMessageCount > 0) {
                        prefs.putLong("msgCenterHintStatus",
                                totalMessageCount);
                    } else {
                        prefs.putLong("msgCenterHintStatus", 0L);
                    }
                    // 更新小红点
                    if (kqbHintCount > 0) {
                        // The type's own count is reset only when it had unread messages; the
                        // badge is hidden either way.
                        messageStore.updateMessage(
                                msgInfo,
                                0L);
                    }
                    view.hideKqbBadge();
                }
                accessChecks = new ArrayList<>();
                // Tasks are added in order, login before real name. Each applies only when the
                // entry's flag is "1", and the real-name task is skipped for users already
                // verified.
                if ("1".equals(contentFile.getExt().getIsNeedLogin())) {
                    accessChecks.add(new LoginRequiredAction((byte) 0));
                }

                if ("1".equals(needRealName) && !UserSession.getInstance().isRealNameVerified()) {
                    accessChecks.add(new LoginOrRealNameAction(
                            "shimingrukou_lifehome"));
                }
            } catch (Exception exception) {
                // Any failure while reading the entry, including the message-count work above,
                // discards partly built tasks and yields null.
                exception.printStackTrace();
                accessChecks = null;
            }
        }
        return accessChecks;
    }
    /**
     * Message center used by buildAccessChecks to read and reset unread counts; created in the
     * constructor.
     */
    private MessageCenterManager messageStore;
    /**
     * Uses commonConfig when given. With null it loads the config for bizType, falling back to an
     * empty OmsCommonConfig if the loader gives no wrapper. If no entry is on whiteList, the
     * config is applied at once. Otherwise filtering runs synchronously for guests or when the
     * switch is "0", and after the asynchronous whitelist query in the other cases, so the view
     * may update only after this method returns.
     */
    public final void loadConfig(final OmsCommonConfig commonConfig) {
        OmsCommonConfig config = commonConfig;
        if (config == null) {
            config = new OmsCommonConfig();
            final OmsConfigLoader<OmsCommonConfig> loader = new OmsConfigLoader<OmsCommonConfig>();
            configWrapper = loader.loadConfig(this.bizType, OmsCommonConfig.class);
            if (configWrapper != null) {
                config = configWrapper.getContent();
            }
        }
        boolean isNeedCheck = false;
        if (config != null && config.getContentFileList() != null && whiteList != null && !whiteList.isEmpty()) {
            for (int i = 0, n = config.getContentFileList().size(); i < n; ++i) {
                OmsCommonConfig.ContentFile contentFile = config.getContentFileList().get(i);
                if (contentFile != null && contentFile.getExt() != null && whiteList.contains(contentFile.getExt().getLifeAppAbbrName())) {
                    isNeedCheck = true;
                    break;
                }
            }
        }

        if (isNeedCheck) {
            // The query runs only for a logged-in user whose switch value is anything but "0",
            // including a missing value.
            boolean switchOn = !UserSession.isGuest() && !"0".equals(OmsSwitchManager.getSwitchValue("transferNeedWhiteList"));
            if (!switchOn) {// 用户未登录或开关为0时不查询白名单
                filterConfig(config, false);
            } else {// 查询登录用户是否为白名单用户
                final OmsCommonConfig finalConfig = config;
                // Both callbacks end in filterConfig; a failed query filters as a non-whitelisted
                // user.
                dataStore.checkWhiteList(new CallbackBase(null) {
                    @Override
                    public final void onResult(Object result) {
                        super.onResult(result);
                        boolean isWhite = ((Boolean) result).booleanValue();
                        filterConfig(finalConfig, isWhite);
                    }

                    @Override
                    public final void onError(String errorCode, Object result) {
                        super.onError(errorCode, (Boolean) result);
                        filterConfig(finalConfig, false);
                    }
                });
            }
        } else {
            // No entry needs filtering, so the incoming object becomes config itself.
            this.config = config;
            applyConfig();
        }
    }

    /**
     * Keeps an entry when its name is not on whiteList, or when the user is logged in and either
     * isWhite is true or the switch value is not "1". For example, a logged-in user with the
     * switch at "1" and isWhite false loses the listed entries, and a guest always loses them.
     * Entries that are null or lack ext are dropped, and nothing happens if newConfig or its list
     * is null.
     */
    final void filterConfig(OmsCommonConfig newConfig, boolean isWhite) {
        if (newConfig != null && newConfig.getContentFileList() != null) {
            List<OmsCommonConfig.ContentFile> newContentFileList = new ArrayList<OmsCommonConfig.ContentFile>();
            for (int i = 0, n = newConfig.getContentFileList().size(); i < n; ++i) {
                OmsCommonConfig.ContentFile contentFile = newConfig.getContentFileList().get(i);
                if (contentFile != null && contentFile.getExt() != null) {
                    String resCode = contentFile.getExt().getLifeAppAbbrName();
                    if (!whiteList.contains(resCode) || (!(UserSession.isGuest()) && (isWhite || !"1".equals(OmsSwitchManager.getSwitchValue("transferNeedWhiteList"))))) {
                        newContentFileList.add(contentFile);
                    }
                }
            }
            // Fields of newConfig are copied into the current config object rather than replacing
            // it.
            if (this.config == null) {
                this.config = new OmsCommonConfig();
            }
            this.config.setContentFileList(newContentFileList);
            this.config.setColumnsPerRow(newConfig.getColumnsPerRow());
            this.config.setResType(newConfig.getResType());
            this.config.setTimeInterval(newConfig.getTimeInterval());
            this.config.setVersion(newConfig.getVersion());

            applyConfig();
        }
    }

    public final void registerEvent() {
        // The guard stops a second call from registering again, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(eventSubscriber)) {
            EventBus.getDefault().register(eventSubscriber);
        }
    }

    public final void onDestroy() {
        // The guard lets onDestroy run even when registerEvent was never called.
        if (EventBus.getDefault().isRegistered(eventSubscriber)) {
            EventBus.getDefault().unregister(eventSubscriber);
        }
    }

    /**
     * Entries of the given page (columnsPerRow per page) for the pager style; -1 gives every entry.
     */
    public final List<OmsCommonConfig.ContentFile> creatGrid(int page) {
        // A negative page, or a column count not yet set, returns the live contentFiles list
        // itself rather than a copy.
        List<OmsCommonConfig.ContentFile> all = contentFiles == null ? new ArrayList<OmsCommonConfig.ContentFile>() : contentFiles;
        if (page < 0 || columnsPerRow <= 0) {
            return all;
        }
        // Both bounds are clamped to the size: with 7 entries and 3 per page, page 2 gives
        // subList(6, 7), one entry, and page 5 gives subList(7, 7), an empty list.
        int from = Math.min(page * columnsPerRow, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + columnsPerRow, all.size())));
    }

    /**
     * Opens the target stored by buildAccessChecks: a web address as a page, anything else as a
     * page code.
     */
    public final void jumpToTarget() {
        if (!TextUtils.isEmpty(jumpTarget)) {
            // Passes the target to view.showMessage; jumpTarget is null until buildAccessChecks
            // has run, so nothing happens before the first tap.
            view.showMessage(jumpTarget);
        }
    }

    /**
     * Keys of the "{$key}" placeholders in the entries' message texts; those entries become
     * messageFiles for fillMessageTemplates.
     */
    public final ArrayList<String> getMessageTextKeyList() {
        // Rebuilt on every call, so fillMessageTemplates works on the entries found by the latest
        // call.
        messageFiles = new ArrayList<>();
        // A set, so a key used by several entries is returned once.
        Set<String> keys = new HashSet<>();
        if (contentFiles != null) {
            for (OmsCommonConfig.ContentFile file : contentFiles) {
                if (file != null && file.getExt() != null && hasTemplateMarker(file.getExt().getMessageText())) {
                    messageFiles.add(file);
                    keys.addAll(extractTemplateKeys(file.getExt().getMessageText()));
                }
            }
        }
        return new ArrayList<>(keys);
    }

    /**
     * Replaces each "{$key}" in the message texts of messageFiles literally with messages.get(key),
     * or with empty text when the key has no value; messageFiles must be set.
     */
    public final void fillMessageTemplates(Map<String, String> messages) {
       for (OmsCommonConfig.ContentFile file : messageFiles) {
          String txt = file.getExt().getMessageText();
            // Texts left without markers are skipped, so a second call changes only texts that
            // still hold placeholders.
            if(hasTemplateMarker(txt)) {
                String key = "";
                ArrayList<String> keys = extractTemplateKeys(txt);
                String value;
                for (String k : keys) {
                    key = k;
                    value = messages.get(key);
                    if (value == null) {
                        value = "";
                    }
                    // String.replace is literal and covers every occurrence: "{$n} of {$n}" with n
                    // = "5" becomes "5 of 5".
                    txt = txt.replace("{$" + key + "}", value);
                }
                file.getExt().setMessageText(txt);
            }
        }
    }

    public final boolean hasTemplateMarker(String txt) {
        // The pattern is compiled on first use and cached per instance; find() accepts a
        // placeholder anywhere in the text.
        return !TextUtils.isEmpty(txt) && (templatePattern == null ? (templatePattern = Pattern.compile("\\{\\$.+?\\}")).matcher(txt) :
                templatePattern.matcher(txt)).find();
    }
}
