/*
 * Takes a cert id, an admin password and a PIN from a server reply. The two secret values pass
 * through RsaCipher.decryptWithAesKey before they are stored, so the getters return the decrypted
 * form. certId is copied without conversion.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;

public class ResponseM307 extends BaseResponse<Content> {

    private String certId;
    private String adminPassword;
    private String pin;

    @Override
    public void fromMessage(Content msg, RequestSpec<Content> requestSpec) {
        super.fromMessage(msg, requestSpec);
        setCertId(msg.certId);
        // Both secret fields use the same decryption helper, applied after the base class has read
        // the shared fields. Callers should not decrypt the getter results a second time.
        setAdminPassword(RsaCipher.decryptWithAesKey(msg.password));
        setPin(RsaCipher.decryptWithAesKey(msg.pin));
    }

    public String getAdminPassword() {
        return adminPassword;
    }

    public String getCertId() {
        return certId;
    }

    public String getPin() {
        return pin;
    }

    public void setAdminPassword(String adminPassword) {
        this.adminPassword = adminPassword;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
