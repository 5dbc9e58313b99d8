/*
 * Turns the memberList of a GeneralPayMessage reply into simple MemberItem records holding name,
 * phone number and decrypted user name. deliverResponse lets the parent class handle the message
 * first, then builds a new list with one item per entry.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.GeneralPayMessage;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

public class MemberListResponse extends RequestWrapper {
  public List<MemberItem> members;

  public static final class MemberItem {
    public String name;
    public String phoneNo;
    public String userName;
  }

  @Override public final void deliverResponse(Message _msg, BaseRequest _request) {
    GeneralPayMessage message = (GeneralPayMessage) _msg;
    super.deliverResponse(message, _request);
    // If the message, its content or the list is null, members is left as it was, which is null if
    // it was never set.
    if (message != null && message.msgContent != null && message.msgContent.memberList != null) {
      members = new ArrayList<>(message.msgContent.memberList.size());
      for (GeneralPayMessage.Member mem : message.msgContent.memberList) {
        MemberItem item = new MemberItem();
        item.name = mem.name;
        item.phoneNo = mem.phoneNo;
        // Only userName is decrypted; name and phoneNo are stored as received.
        item.userName = RsaCrypto.decrypt(mem.userName);
        members.add(item);
      }
    }
  }

}
