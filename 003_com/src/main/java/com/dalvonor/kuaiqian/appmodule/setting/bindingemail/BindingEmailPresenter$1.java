/*
 * Runs after a header-only response. It first calls sendVerificationEmail on the presenter with
 * "0". It then builds request M081, whose message carries the RSA-encrypted captured email and
 * whose result is typed as BindEmailResponse, and starts it. The result goes through
 * ProfileUpdater$2 to BindingEmailPresenter$2, which notifies the view.
 */
package com.dalvonor.kuaiqian.appmodule.setting.bindingemail;

import com.dalvonor.kuaiqian.data.model.response.BindEmailResponse;
import com.dalvonor.kuaiqian.data.model.response.HeaderOnlyResponse;
import com.dalvonor.kuaiqian.data.profile.ProfileUpdater;
import com.dalvonor.kuaiqian.data.profile.ProfileUpdater$2;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.update.MbpUpdateHandler;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;

final class BindingEmailPresenter$1 extends AbstractCallbackTask {
    final BindingEmailPresenter presenter;
    final String email;

    BindingEmailPresenter$1(final BindingEmailPresenter presenter, final UiCallback uiCallback, final String email) {
        this.presenter = presenter;
        this.email = email;
        super(uiCallback);
    }

    @Override
    public void onResult(final Object o) {
        super.onResult((Object)(HeaderOnlyResponse)o);
        // The string "0" is passed here; the captured email is used only in the bind request
        // below.
        this.presenter.sendVerificationEmail("0");
        BindingEmailPresenter bindingEmailPresenter = this.presenter;
        String address = this.email;
        ProfileUpdater profileUpdater = bindingEmailPresenter.dataSource;
        BindingEmailPresenter$2 callback = new BindingEmailPresenter$2(bindingEmailPresenter, bindingEmailPresenter.view);
        MbpMessage.MsgContent.Builder builder = new MbpMessage.MsgContent.Builder();
        // RsaCrypto.encrypt is applied to the address before it is set on the message builder.
        builder.email(RsaCrypto.encrypt(address));
        // Operation code M081, the number 2, and BindEmailResponse as the expected response class.
        MbpRequest request = MbpRequest.create("M081", 2, BindEmailResponse.class, builder);
        // ProfileUpdater$2 wraps the updater and the $2 callback and becomes the handler's
        // listener; start() sends the request immediately.
        new MbpUpdateHandler(request, new ProfileUpdater$2(profileUpdater, callback)).start();
    }
}
