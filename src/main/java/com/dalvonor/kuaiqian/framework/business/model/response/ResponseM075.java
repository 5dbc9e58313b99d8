/*
 * Carries the extData1 string from the reply, plus a static resolver that unpacks a delimited
 * string into a map from split keys to lists of split values.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ResponseM075 extends BaseResponse<Content> {

	private String extData1 = "";

	/**
	 * For example, "a_b:c_d,e" yields key ["a","b"] mapped to [["c","d"],["e"]]; a null or empty
	 * input gives an empty map, and each ';' segment needs a ':'. Array keys compare by identity,
	 * so read entries by iterating, which follows input order.
	 */
	public static Map<String[],List<String[]>> resolver(String str){
		Map<String[],List<String[]>> map = new LinkedHashMap<>();
		if(!StringUtil.isEmpty(str)){
			String[] all = str.split(";");
			for(String a : all) {
				String[] s = a.split(":");
				List<String[]> list = new ArrayList<>();
				String[] ss = s[1].split(",");
                for( String s2 : ss){
					String[] s3 = s2.split("_");
					list.add(s3);
				}
				map.put(s[0].split("_"),list);
			}
		}
		return map;
	}

	@Override
	public void fromMessage(Content msg, RequestSpec<Content> content) {
		super.fromMessage(msg, content);
		setextData1(msg.extData1);
	}

	public String getextData1() {
		return extData1;
	}

	public void setextData1(String extData1) {
		this.extData1 = extData1;
	}

}
