/*
 * Turns each contract entry of a reply into a TextPair of its name and url, keeping the reply's
 * order, and stores the new list.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.TextPair;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * M275. 服务协议查询。<br />
 *
 */
public class ResponseM275 extends BaseResponse<Content>{

	@Override
	public void fromMessage(Content response, RequestSpec<Content> request) {
		super.fromMessage(response, request);

		// contract must not be null, because the for-each has no guard.
		List<Content.Contract> contract = response.contract;
		ArrayList<TextPair> list = new ArrayList<>();
		TextPair pair;
		for(Content.Contract item :contract){
			pair = new TextPair();
			pair.first = item.name;
			pair.second = item.url;
			list.add(pair);
		}
		setList(list);
	}

	/**
	 * Null until fromMessage runs, since there is no mock override.
	 */
	private ArrayList<TextPair> list;

	public ArrayList<TextPair> getList() {
		return list;
	}

	public void setList(ArrayList<TextPair> list) {
		this.list = list;
	}
}
