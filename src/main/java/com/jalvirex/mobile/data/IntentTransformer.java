/*
 * Serializable holder for session values passed between Android components: server url,
 * organisation and user identity, token, device, seat and room numbers, exposed through plain
 * getters and setters with no checks.
 */
package com.jalvirex.mobile.data;

import java.io.Serializable;

/**
 * 定义 Android组件间传递的数据类
 */
public class IntentTransformer implements Serializable
{
	/**
	 * A fixed serialVersionUID keeps this class's serialized form readable across builds while the
	 * fields stay compatible; changing it makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -2194691698337827632L;
	private String url;// 网络地址
	/**
	 * QueuePresenter fills orgId from the login parameter areacode and url from url; userName and
	 * userId come from the login reply, and every later queue request reads all four back.
	 */
	private String orgId;
	private String userId;
	private String userName;
	private String appid;
	private String token;
	private String op_source;
	private String userType;
	private String deviceId;
	private String areacode;
	private String video_state;
	private int seatId;
	private String customId;
	/**
	 * Starts at -1 until setmRoomId is called, while seatId starts at 0 and every String field at
	 * null.
	 */
	private int mRoomId = -1;

	public String getAppid()
	{
		return appid;
	}

	public String getAreacode()
	{
		return areacode;
	}

	public String getCustomId()
	{
		return customId;
	}

	public String getDeviceId()
	{
		return deviceId;
	}

	public String getOp_source()
	{
		return op_source;
	}

	public String getOrgId()
	{
		return orgId;
	}

	public int getSeatId()
	{
		return seatId;
	}

	public String getToken()
	{
		return token;
	}

	public String getUrl()
	{
		return url;
	}

	public String getUserId()
	{
		return userId;
	}

	public String getUserName()
	{
		return userName;
	}

	public String getUserType()
	{
		return userType;
	}

	public String getVideo_state()
	{
		return video_state;
	}

	public int getmRoomId()
	{
		return mRoomId;
	}

	public void setAppid(String appid)
	{
		this.appid = appid;
	}

	public void setAreacode(String areacode)
	{
		this.areacode = areacode;
	}

	public void setCustomId(String customId)
	{
		this.customId = customId;
	}

	public void setDeviceId(String deviceId)
	{
		this.deviceId = deviceId;
	}

	public void setOp_source(String op_source)
	{
		this.op_source = op_source;
	}

	public void setOrgId(String orgId)
	{
		this.orgId = orgId;
	}

	public void setSeatId(int seatId)
	{
		this.seatId = seatId;
	}

	public void setToken(String token)
	{
		this.token = token;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	public void setUserType(String userType)
	{
		this.userType = userType;
	}

	public void setVideo_state(String video_state)
	{
		this.video_state = video_state;
	}

	public void setmRoomId(int mRoomId)
	{
		this.mRoomId = mRoomId;
	}

}
