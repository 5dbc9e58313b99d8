/*
 * Holds three H5 page links from a reply, copied as plain strings with no decryption; buildMock
 * fills all three with the same placeholder address.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

/**
 * M254	获取H5链接
 */
public class ResponseM254 extends BaseResponse<Content> {
	/**
	 * All three fields are null until buildMock or fromMessage assigns them.
	 */
	private String doudouUrl;
	private String kakaUrl;
	private String url;

    @Override
    public void buildMock(RequestSpec<Content> request) {
        super.buildMock(request);

        setResponseCode("00");
        setResponseMsg("成功");
        setRequestId(getRequestId());

		setDoudouUrl("www.baidu.com");
		setKakaUrl("www.baidu.com");
		setUrl("www.baidu.com");
    }

	@Override
	public void fromMessage(Content response, RequestSpec<Content> request) {
		super.fromMessage(response, request);

		// Each link is copied as received, so a null field in the reply gives null from its
		// getter.
		setDoudouUrl(response.doudouUrl);
		setKakaUrl(response.kakaUrl);
		setUrl(response.url);
	}

	public String getDoudouUrl() {
		return doudouUrl;
	}

	public String getKakaUrl() {
		return kakaUrl;
	}

	public String getUrl() {
		return url;
	}

	public void setDoudouUrl(String doudouUrl) {
		this.doudouUrl = doudouUrl;
	}

	public void setKakaUrl(String kakaUrl) {
		this.kakaUrl = kakaUrl;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
