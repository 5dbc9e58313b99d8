/*
 * Backs face login with cached values: a face id in the latest user's UserCache, and an encrypted
 * latest username in BillCache that is decrypted with CoreHolder.getConfigString(). loadFacePhoto
 * sends the cached face id in an M344 request. When a photo comes back, it writes that photo over
 * the cached face id, so getFaceId and the next request see the new value.
 */
package com.dalvonor.kuaiqian.data.face;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM344;
import com.dalvonor.kuaiqian.framework.business.account.MemberCache;
import com.dalvonor.kuaiqian.framework.business.account.UsernameMapper;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.UserCache;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.core.CoreHolder;
import com.dalvonor.kuaiqian.framework.crypto.AesCrypto;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

public final class LoginStoreImpl implements LoginStore {
    @Override
    public void loadFacePhoto(final BusinessCallback<String> callback) {
        final String faceId = UserCache.forLatestUser().getString("key_face_id", "");
        RequestFactory.send(AppRequestInit.initM344(faceId, "1"), new ResponseListener2() {
            @Override
            public void onResponse(BaseResponse response) {

                ResponseM344 photoResponse = (ResponseM344) response;
                // With an empty photo, the cached face id is returned as the result; if that is
                // empty too, the callback gets neither a result nor an error.
                if (StringUtil.isEmpty(photoResponse.getPhoto())) {
                    if (StringUtil.isNotEmpty(faceId) && callback != null) {
                        callback.onResult(faceId);
                    }
                } else {
                    // The callback is optional in both branches; the cache update below still runs
                    // without one.
                    if (callback != null) {
                        callback.onResult(photoResponse.getPhoto());
                    }
                    UserCache.forLatestUser().putString2("key_face_id", photoResponse.getPhoto());
                }
            }

            @Override
            public void onError(String errorMsg, BaseResponse response) {

                if (callback != null) {
                    callback.onError(errorMsg, response);
                }
            }
        });
    }

    @Override
    public void saveUsername(String username) {
        MemberCache memberCache = new MemberCache();
        // A null or empty username is ignored, and nothing is deleted.
        if (!TextUtils.isEmpty(username)) {
            // Entries under this username are removed from the member cache's session first and
            // then from the cache itself.
            memberCache.getSession().deleteByKey(username);
            memberCache.deleteByKey(username);
        }
    }

    @Override
    public String getDecryptedUsername() {
        String latest_username = BillCache.getInstance().getString("latest_username", "");
        // Decrypted the same way as in getLatestUsername; the plain name is then looked up through
        // UsernameMapper rather than returned as is.
        latest_username = AesCrypto.decrypt(CoreHolder.getConfigString(), latest_username);

        return new UsernameMapper().findUsername(latest_username);
    }

    @Override
    public String getFaceId() {
        return UserCache.forLatestUser().getString("key_face_id", "");
    }

    @Override
    public String getLatestUsername() {
        String username = BillCache.getInstance().getString("latest_username", "");
        username = AesCrypto.decrypt(CoreHolder.getConfigString(), username);
        return username;
    }
}
