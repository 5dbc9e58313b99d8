/*
 * Reads the device contacts on a LoadTask and asks the server, in batches of searchLimit, which
 * contacts are members, marking matches with selected set to true. A static cache keyed by name is
 * shared by all instances. checkContactMembers copies selected from cached entries and sends only
 * the contacts it does not find there. requestMembers sends one batch, waits for its response,
 * caches that batch, then recurses on the rest. It calls back once for each batch whose member
 * list is non-empty. searchLimit is static, but each new instance reloads it from OmsGateway.
 */
package com.dalvonor.kuaiqian.data.contacts;

import android.support.v4.util.ArrayMap;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM334;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.oms.OmsGateway;
import com.dalvonor.kuaiqian.framework.business.oms.OmsGatewayImpl;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ContactsInfo;
import com.dalvonor.kuaiqian.framework.business.jsbridge.util.ContactsReader;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionUtils;
import com.dalvonor.kuaiqian.framework.core.task.LoadTask;
import com.dalvonor.kuaiqian.framework.core.task.TaskCallback;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ContactsRepositoryImpl implements ContactsRepository {

    /**
     * Static, so it outlives instances, and null until the first batch is cached. Keys are contact
     * names, so two contacts with the same name share one entry and the later one wins.
     */
    static Map<String, ContactsInfo> contactCache;

    /**
     * Batch size for requestMembers. It is 100 until an instance initializer overwrites it; zero
     * or less makes requestMembers send nothing.
     */
    static int searchLimit = 100;

    {
        // This initializer runs on every construction and writes the static field, so creating any
        // instance changes the limit for all. A value that fails Integer.parseInt, null included,
        // throws inside the try and leaves the previous limit in place.
        OmsGateway omsGateway = OmsGatewayImpl.getInstance();
        try {
            String value = omsGateway.convertSecond("addressSearchLimit");
            searchLimit = Integer.parseInt(value);
        } catch (Exception e) {
            Logger2.logException(e);
        }

    }

    public static int getSearchLimit() {
        return searchLimit;
    }

    public ContactsRepositoryImpl() {
    }

    @Override
    public final void loadContacts(final BusinessCallback<List<ContactsInfo>> callback) {
        // Without contacts permission the method returns and the callback is never called.
        if (PermissionUtils.hasContactsPermission(IApplication.getContext())) {
            LoadTask.start(new TaskCallback() {
                private List<ContactsInfo> contacts;

                @Override
                public void execute() {
                    super.execute();
                    contacts = new ContactsReader(IApplication.getContext()).readContacts();
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    callback.onResult(contacts);
                }
            });
        }
    }


    @Override
    public final void checkContactMembers(final List<ContactsInfo> contacts,
                                       final BusinessCallback<List<ContactsInfo>> callback) {
        // A list that isEmpty2 treats as empty starts no task and never calls back.
        if (!EmptyUtils.isEmpty2(contacts)) {
            LoadTask.start(new TaskCallback() {
                private List<ContactsInfo> pending = new ArrayList<>();

                @Override
                public void execute() {
                    super.execute();
                    // With no cache yet, the whole input list is sent unchanged, without the 1000
                    // cap below.
                    if (EmptyUtils.isEmpty2(getContactCache())) {
                        pending = contacts;
                    } else {
                        for (ContactsInfo contactsInfo : contacts) {
                            // A cache hit copies selected onto the caller's object and is not sent
                            // again, so it appears in no later callback result.
                            ContactsInfo cached = getContactCache().get(contactsInfo.getName());
                            if (cached != null) {
                                contactsInfo.selected = cached.selected;
                            } else {
                                // Uncached contacts past the first 1000 are skipped for this call.
                                // For example, 2500 uncached contacts send 1000, which
                                // requestMembers splits into ten batches of 100 at the default
                                // limit.
                                if (pending.size() < 1000) {
                                    pending.add(contactsInfo);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    requestMembers(pending, callback);
                }
            });
        }
    }

    private void requestMembers(final List<ContactsInfo> contacts,
                                final BusinessCallback<List<ContactsInfo>> callback) {
        if (!EmptyUtils.isEmpty2(contacts) && searchLimit > 0) {
            // subList is a view of contacts, so selected flags set on sent show on the caller's
            // objects too.
            final List<ContactsInfo> sent = contacts.size() > searchLimit ? contacts
                    .subList(0, searchLimit) : contacts;

            RequestFactory.send(AppRequestInit.initM334(sent),
                    new ResponseListener2() {
                        @Override
                        public void onResponse(BaseResponse response) {
                            ResponseM334 responseM334 = (ResponseM334) response;
                            List<ResponseM334.MemberInfo> resultList = responseM334
                                    .getMemberList();
                            List<ContactsInfo> updated = new ArrayList<>();
                            if (!EmptyUtils.isEmpty2(resultList)) {
                                for (ContactsInfo contactsInfo : sent) {
                                    for (ResponseM334.MemberInfo memberInfo : resultList) {
                                        // Matches by exact equality with userName; the break adds
                                        // each contact to updated at most once.
                                        if (contactsInfo.getName().equals(
                                                memberInfo.userName)) {
                                            contactsInfo.selected = true;
                                            updated.add(contactsInfo);
                                            break;
                                        }
                                    }
                                }
                                // Runs only when the server returned members. For a batch with no
                                // members the callback is skipped, but caching and paging still
                                // happen.
                                callback.onResult(updated);
                            }
                            //把这次搜索结果缓存起来
                            cacheMembers(sent, resultList != null ? resultList
                                    : new ArrayList<ResponseM334.MemberInfo>());
                            //超过上限之后分页请求
                            if (contacts.size() > ContactsRepositoryImpl.getSearchLimit()) {
                                // The remainder after the first searchLimit entries. With 250
                                // contacts at limit 100, this call sends 0 to 99, then recurses on
                                // 100 to 249, which sends 100 to 199 and then 200 to 249.
                                List<ContactsInfo> left = contacts.subList(
                                        ContactsRepositoryImpl.getSearchLimit(), contacts.size());
                                requestMembers(left, callback);
                            }
                        }

                        @Override
                        public void onError(String errorCode,
                                BaseResponse response) {
                            // An error ends the recursion, so later batches are never requested.
                            callback.onError(errorCode, response);
                        }
                    });
        }
    }

    /**
     * Every sent contact is cached whether it matched or not, so checkContactMembers will not send
     * it again. Entries named in resultList are then flagged selected.
     */
    private static void cacheMembers(List<ContactsInfo> sent,
                                     List<ResponseM334.MemberInfo> resultList) {
        if (contactCache == null) {
            contactCache = new ArrayMap<String, ContactsInfo>();
        }
        for (ContactsInfo contactsInfo : sent) {
            contactCache.put(contactsInfo.getName(), contactsInfo);
        }
        for (ResponseM334.MemberInfo memberInfo : resultList) {
            ContactsInfo contactsInfo = contactCache.get(memberInfo.name);
            if (contactsInfo != null) {
                contactsInfo.selected = true;
            }
        }
    }

    /**
     * Returns the live shared map, or null before any batch has been cached.
     */
    public static Map<String, ContactsInfo> getContactCache() {
        return contactCache;
    }
}
