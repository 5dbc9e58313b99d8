/*
 * Finds which device contacts are known to the server by sending their names in batches no larger
 * than addressSearchLimit. queryMembers cuts the first batch and builds the request, and
 * ContactsManager$3 handles the reply. That handler marks and caches the batch in the shared
 * static contactsCache, then calls queryMembers again with the rest of the list. loadContacts and
 * syncContacts each register a step with ChainTask. loadContacts requires the contacts permission,
 * and syncContacts requires a non-empty map.
 */
package com.dalvonor.kuaiqian.data.contacts;

import android.support.v4.util.ArrayMap;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.data.model.response.MemberListResponse;
import com.dalvonor.kuaiqian.framework.a.CollectionUtils;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.dalvonor.kuaiqian.framework.business.foundation.network.ResponseHandlerFactory;
import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ContactsInfo;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.business.task.cipher.CipherManager;
import com.dalvonor.kuaiqian.framework.business.task.cipher.StringCipher;
import com.dalvonor.kuaiqian.framework.core.task.ChainTask;
import com.dalvonor.kuaiqian.framework.core.task.TaskStep;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionHelper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.GeneralPayRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.GeneralPayMessage;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 联系人管理，包括从本地联系人和服务器端获取并同步联系人信息，
 * 同步联系人按快速搜索定义的联系人个数限制分批查询
 *
 */
public final class ContactsManager implements ContactsLoader {

    /** 快速搜索联系人个数限制，后台配置，默认100个 */
    static int addressSearchLimit = 100;

    /**
     * Fixed at 1000 and read only through getMaxBatchSize.
     */
    private static int maxBatchSize = 1000;

    /** 联系人缓存 */
    static Map<String, ContactsInfo> contactsCache;

    public ContactsManager() {
        StringCipher cipher = CipherManager.getInstance();
        try {
            // The limit is static, so each new ContactsManager re-reads it from CipherManager for
            // all later batches. A missing or non-numeric value throws, is logged, and keeps the
            // previous limit, which starts at 100.
            ContactsManager.addressSearchLimit = Integer.parseInt(cipher.decrypt("addressSearchLimit"));
        } catch (Exception e) {
            LogUtil2.logThrowable(e);
        }
    }

    static Map getContactsCache() {
        return contactsCache;
    }

    /**
     * 按快速搜索个数限制取一批联系人向服务器查询，其余联系人在回调中继续查询
     */
    static void queryMembers(ContactsManager manager, List contacts, AbstractCallbackTask callback) {
        // A limit of zero or less stops here, because subList(0, 0) would send empty batches and
        // the remaining list would never shrink.
        if (!CollectionUtils.isEmpty(contacts) && addressSearchLimit > 0) {
            List batch;
            // With 250 contacts and a limit of 100, the batch is indices 0 to 99.
            if (contacts.size() > addressSearchLimit) {
                batch = contacts.subList(0, addressSearchLimit);
            } else {
                batch = contacts;
            }
            GeneralPayMessage.MsgContent.Builder bulidder = new GeneralPayMessage.MsgContent.Builder();
            bulidder.businessType("2");
            List<GeneralPayMessage.Member> cs = new ArrayList<>(batch.size());
            for (ContactsInfo contact : (List<ContactsInfo>) batch) {
                GeneralPayMessage.Member.Builder cbuilder = new GeneralPayMessage.Member.Builder();
                // Only the encrypted name goes into the request. The plain name stays in the
                // ContactsInfo, which the reply is later matched against.
                cbuilder.userName(RsaCrypto.encrypt(contact.name));
                cs.add(cbuilder.build());
            }
            bulidder.memberList(cs);
            // ContactsManager$3 receives both the batch and the full list, so it can mark the
            // batch and pass the remainder back to queryMembers.
            ResponseHandlerFactory.createHandler(
                    GeneralPayRequest.create("M334", 2, MemberListResponse.class, bulidder),
                    new ContactsManager$3(manager, callback, batch, contacts));
        }
    }

    /**
     * 缓存联系人，并标记服务器返回的联系人
     */
    static void cacheContacts(List contacts, List members) {
        // The cache is created lazily, so getContactsCache returns null until the first reply has
        // been cached.
        if (ContactsManager.contactsCache == null) {
            ContactsManager.contactsCache = new ArrayMap<>();
        }
        for (ContactsInfo contact : (List<ContactsInfo>) contacts) {
            // Keyed by name, so a later contact with the same name, even from another batch,
            // replaces the earlier entry.
            ContactsManager.contactsCache.put(contact.name, contact);
        }
        for (MemberListResponse.MemberItem member : (List<MemberListResponse.MemberItem>) members) {
            // Members with no cached contact of that name are skipped. A hit sets selected on the
            // cached object, which is the same instance the batch list holds.
            ContactsInfo info = ContactsManager.contactsCache.get(member.name);
            if (info != null) {
                info.selected = true;
            }
        }
    }

    static int getMaxBatchSize() {
        return maxBatchSize;
    }

    @Override
    public final void loadContacts(final AbstractCallbackTask<List<ContactsInfo>> callback) {
        // Get Contacts permission.
        if (PermissionHelper.hasContactsPermission(IApplication.getContext())) {
            // The step is registered only when PermissionHelper reports contacts permission;
            // otherwise the call does nothing.
            ChainTask.addListener(new TaskStep() {
                private List<ContactsInfo> contacts;

                static {
                    ELibrary.getLibrary().i1("MTQ3Ng==");
                }

                @Override
                public final void onStart() {
                }

                @Override
                public final void onFinish() {
                }
            });
        }
    }

    @Override
    public final void syncContacts(final Map<String, ContactsInfo> contacts, final AbstractCallbackTask<List<ContactsInfo>> callback) {
        // Nothing is registered for an empty map.
        if (!CollectionUtils.isEmpty(contacts)) {
            ChainTask.addListener(new TaskStep() {
                // Inside the anonymous step, this field shadows the contacts parameter, so the
                // name refers to this new empty list.
                private List<ContactsInfo> contacts = new ArrayList<>();

                static {
                    ELibrary.getLibrary().i1("MTQ3Nw==");
                }

                @Override
                public final void onStart() {
                }

                @Override
                public final void onFinish() {
                }
            });
        }
    }
}
