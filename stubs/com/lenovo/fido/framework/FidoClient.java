/*
 * Stand-in for the Lenovo FIDO framework's FidoClient (com.lenovo.fido.framework), which can't be
 * had. The client hands UAF requests to the device's FIDO authenticator service; with no such
 * service every request answers NOT_INSTALLED, so the app treats fingerprint login as absent.
 */
package com.lenovo.fido.framework;

import android.content.Context;
import android.content.Intent;

import com.lenovo.appsdk.FidoOutput;
import com.lenovo.fido.framework.core.FrameworkStatus;

public class FidoClient {

    public FidoOutput process(Context context, Intent intent) {
        FidoOutput output = new FidoOutput();
        output.resultCode = FrameworkStatus.ResultCode.NOT_INSTALLED;
        output.resultDetail = null;
        return output;
    }
}
