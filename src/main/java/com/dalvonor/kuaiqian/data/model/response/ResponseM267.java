/*
 * Converts the account-verification section of a reply into an AccountFlags object. Textual
 * booleans become flags, the comma-separated bank names are split and de-duplicated, and the
 * channel counts, account type and upgrade value are copied. buildMock instead stores a fixed type
 * and upgrade value.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.AccountFlags;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.util.HashSet;

/**
 * 查询
 */
public class ResponseM267 extends BaseResponse<Content> {
    public static final String KEY_CAN_UPGRADE="0";
    public static final String KEY_CANNOT_UPGRADE="1";
    
    public static final int KEY_FIRST_LEVEL = 1;
    public static final int KEY_SECOND_LEVEL = 2;
    public static final int KEY_THIRD_LEVEL = 3;
	
	/**
	 * Case-insensitive match on "true": "TRUE" gives true, while null, "1" or "yes" give false.
	 */
	private boolean parseBooleanValue(String value) {
		return "true".equalsIgnoreCase(value);
	}

    @Override
    public void buildMock(RequestSpec<Content> request) {
        super.buildMock(request);
        
        setResponseCode(AppSettings.getDefaultCode());
        setResponseMsg("状态查询成功");
        setRequestId(getRequestId());
        
        // The mock type "3" and upgrade "0" match the text of KEY_THIRD_LEVEL and KEY_CAN_UPGRADE.
        AccountFlags memberAuthDto = new AccountFlags();
        memberAuthDto.textOne = "3";
        memberAuthDto.textTwo = "0";
        setMemberAuthDto(memberAuthDto);

    }

	@Override
	public void fromMessage(Content response, RequestSpec<Content> request) {
		super.fromMessage(response, request);
		// response.memberAuthDto must not be null, because its fields are read directly.
		Content.MemberAuthDto temp = response.memberAuthDto;
		AccountFlags memberAuthDto = new AccountFlags();
		memberAuthDto.flagTwo = parseBooleanValue(temp.isVfi);
		memberAuthDto.flagThree = parseBooleanValue(temp.isCsi);
		memberAuthDto.label = temp.bankNames;
		// items is assigned only for a non-empty label; otherwise it keeps whatever AccountFlags
		// gives it.
		if (!StringUtil.isEmpty(memberAuthDto.label)) {
			// drop duplicate bank names
			memberAuthDto.items = memberAuthDto.label.split(",");
			HashSet<String> tmp = new HashSet<>();
			for (String bank : memberAuthDto.items) {
				tmp.add(bank);
			}
			// The HashSet drops repeats but keeps neither order nor trimming: "A,B,A" becomes two
			// entries in unspecified order, while "A, A" stays two because split does not trim.
			memberAuthDto.items = tmp.toArray(new String[tmp.size()]);
		}
		memberAuthDto.amount = temp.channelNum;
		memberAuthDto.count = temp.needAuthChannelNum;
		memberAuthDto.flagFour = parseBooleanValue(temp.isVeriMobile);
        memberAuthDto.flagOne = parseBooleanValue(temp.isDL);
		memberAuthDto.textOne = temp.curAcctType;
		memberAuthDto.textTwo = temp.upgrade;
		setMemberAuthDto(memberAuthDto);

	}

	/**
	 * Starts as a new AccountFlags, so getMemberAuthDto is non-null before any parse.
	 */
	private AccountFlags memberAuthDto = new AccountFlags();

    public AccountFlags getMemberAuthDto() {
		return memberAuthDto;
	}

	public void setMemberAuthDto(AccountFlags memberAuthDto) {
        this.memberAuthDto = memberAuthDto;
    }
}
