package com.dalvonor.kuaiqian.data.face;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;

/**
 * Cached data for face login: the saved username, the face photo id and the latest username.
 */
public interface LoginStore {
    /**
     * 加载用户的人脸照片
     */
    void loadFacePhoto(BusinessCallback<String> callback);

    /**
     * 保存准备人脸登录的用户名。
     */
    void saveUsername(String username);

    /**
     * 获取保存到Cache的用户名（用于自动填充）
     * @return 解密后的用户名
     */
    String getDecryptedUsername();

    /**
     * from UserCache get face photo
     */
    String getFaceId();

    /**
     * @return 解密后的最近登录用户名
     */
    String getLatestUsername();

}
