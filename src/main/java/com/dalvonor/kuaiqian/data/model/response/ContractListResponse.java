/*
 * Collects the name and url of each contract in a CcpMessage reply into AddressInfo objects.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.AddressInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CcpMessage;

import java.util.ArrayList;

public class ContractListResponse extends RequestWrapper<CcpMessage> {
    /**
     * Stays null until a response is delivered, then is replaced by a fresh list each time.
     */
    public ArrayList<AddressInfo> contracts;

    @Override
    public final void deliverResponse(CcpMessage message, BaseRequest<CcpMessage> request) {
        super.deliverResponse(message, request);
        CcpMessage.MsgContent msgContent = message.msgContent;
        // Filled locally and assigned after the loop, so the field moves from the old list
        // straight to the complete new one.
        ArrayList<AddressInfo> contracts = new ArrayList<AddressInfo>();
        for (CcpMessage.Contract item : msgContent.contract) {
            AddressInfo contract = new AddressInfo();
            contract.name = item.name;
            contract.url = item.url;
            contracts.add(contract);
        }
        this.contracts = contracts;
    }

}
