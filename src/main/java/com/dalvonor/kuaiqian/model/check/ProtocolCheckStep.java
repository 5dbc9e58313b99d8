package com.dalvonor.kuaiqian.model.check;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.Html;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.ProtocolStatusResponse;
import com.dalvonor.kuaiqian.network.callback.NetworkCallbacks;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;

/**
 * The investment agreement step: asks whether the user accepted it (M283). Accepted: passed at once;
 * not yet ("Flase" as the server spells it): the agreement is shown and the flow goes on once the user
 * agrees. A failed query stops the flow with the server's message.
 */
public class ProtocolCheckStep extends Check {

    @Override
    public void execute(final BaseActivity activity, final CheckRunner runner) {
        activity.sendRequestWithLoadingId(RequestFactory.queryProtocolStatus(), new NetworkCallbacks.TaskCallback() {
            @Override
            public void onTaskSuccess(BaseResponse response) {
                activity.dismissLoading();
                if (!(response instanceof ProtocolStatusResponse)
                        || !"Flase".equals(((ProtocolStatusResponse) response).getStatus())) {
                    runner.next();
                    return;
                }
                if (activity.isFinishing()) {
                    return;
                }
                new AlertDialog.Builder(activity)
                        .setMessage(Html.fromHtml("我已阅读并同意<font color='#51cad8'>《服务协议》</font>，愿意接受该协议的约束"))
                        .setPositiveButton(R.string.dlg_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                runner.next();
                            }
                        })
                        .setNegativeButton(R.string.dlg_cancel, null)
                        .show();
            }

            @Override
            public void onTaskError(String requestId, BaseResponse response) {
                activity.dismissLoading();
                activity.onTaskError(requestId, response);
            }
        }, R.string.request_data);
    }
}
