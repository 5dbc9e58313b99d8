package com.dalvonor.kuaiqian.data.source.record;

import com.dalvonor.kuaiqian.data.db.dao.MessageRecord;
import com.dalvonor.kuaiqian.data.db.store.MessageStore;
import com.dalvonor.kuaiqian.data.db.store.MessageTypeStore;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.NamedCache;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.edog.ELibrary;

import java.util.ArrayList;

public final class RecordRepository
{
  
    private NamedCache preferences;
    public MessageTypeStore dao;
    public MessageStore sqlDatabase;
    
    static
    {
        // Runs once on first class load, before the constructor builds the stores.
        ELibrary.getLibrary().i1("MTUxMg==");
    }
    
    /**
     * Each repository creates its own store objects, so two repositories never share a store
     * instance.
     */
    public RecordRepository()
    {
        dao = new MessageTypeStore();
        sqlDatabase = new MessageStore();
    }

    public final MessageRecord findRecord(String key)
    {
        return dao.findByMsgType(key);
    }
    
    public final void updateRecordName(long id, String uniq)
    {
        sqlDatabase.updateMessage(id, uniq);
    }
    
    public final void bindRecord(MessageRecord messageitem, long dataId)
    {
        dao.updateUnreadCount(messageitem, dataId);
    }
    
    public final void queryRecords(String uniq, String code, AbstractCallbackTask callback)
    {
          
    }
    
    public final void insertRecords(ArrayList<MessageRecord> list) { dao.saveAll(list); }

    public final boolean isReady()
    {
        return false;
    }
    
    public final NamedCache getPreferences()
    {
        return null;
    }
    
    public final void deleteRecord(String msgType)
    {
        sqlDatabase.clearMessages(msgType);
    }
    
    public final void clearRecords(String uniq)
    {
        sqlDatabase.deleteMessage(uniq);
    }
    
    public final void removeRecord(String s)
    {
    }
    
    /**
     * Looks up by message type through dao.
     */
    public final long getRecordId(String msgTypeId)
    {
    	MessageRecord record = this.dao.findByMsgType(msgTypeId);
    	// 0 doubles as the not-found value, so a stored record with id 0 cannot be told apart from
    	// a miss.
    	return record != null ? record.id : 0L;
    }
}
