package com.dalvonor.kuaiqian.data.contacts;

import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ContactsInfo;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

import java.util.List;
import java.util.Map;

/**
 * 联系人管理，包括加载本地联系人和与服务器端同步联系人信息
 *
 */
public interface ContactsLoader {

    /**
     * 加载手机联系人
     *
     * @param callback 加载的联系人列表数据
     */
    void loadContacts(AbstractCallbackTask<List<ContactsInfo>> callback);

    /**
     * 与服务器端同步联系人
     *
     * @param contacts 基准联系人列表
     * @param callback 同步后的联系人列表数据
     */
    void syncContacts(Map<String, ContactsInfo> contacts, AbstractCallbackTask<List<ContactsInfo>> callback);

}
