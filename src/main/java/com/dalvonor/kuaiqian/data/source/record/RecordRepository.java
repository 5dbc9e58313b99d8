/*
 * Wraps two local stores: MessageTypeStore for per-type records and their unread counts, and
 * MessageStore for individual messages. Most methods forward directly to one store, so the
 * constructor must create both before any call. isReady answers false, getPreferences returns
 * null, and queryRecords and removeRecord take no action.
 */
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
  
    /**
     * Never assigned in this class, so it stays null.
     */
    private NamedCache preferences;
    /**
     * Public, so other code can reach the store directly, bypassing these methods.
     */
    public MessageTypeStore dao;
    public MessageStore sqlDatabase;
    
    static
    {
        ELibrary.getLibrary().i1("MTUxMg==");
    }
    
    public RecordRepository()
    {
        dao = new MessageTypeStore();
        sqlDatabase = new MessageStore();
    }

    public final MessageRecord findRecord(String msgTypeId)
    {
        return dao.findByMsgType(msgTypeId);
    }
    
    public final void updateRecordName(long id, String readFlag)
    {
        sqlDatabase.updateMessage(id, readFlag);
    }
    
    public final void bindRecord(MessageRecord record, long unreadCount)
    {
        dao.updateUnreadCount(record, unreadCount);
    }
    
    public final void queryRecords(String uniq, String code, AbstractCallbackTask callback)
    {
          
    }
    
    /**
     * Hands the whole list to the store in a single saveAll call.
     */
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
    
    public final void clearRecords(String userKey)
    {
        sqlDatabase.deleteMessage(userKey);
    }
    
    public final void removeRecord(String s)
    {
    }
    
    public final long getRecordId(String msgTypeId)
    {
    	MessageRecord record = this.dao.findByMsgType(msgTypeId);
    	// Maps a missing record to 0L instead of dereferencing null; for example, an unknown
    	// msgTypeId yields 0, so callers must treat 0 as absent.
    	return record != null ? record.id : 0L;
    }
}
