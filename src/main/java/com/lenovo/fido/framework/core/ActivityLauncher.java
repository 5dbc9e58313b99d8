/*
 * Contract that turns a Context and an Intent into a FidoOutput, with a nested unchecked exception
 * type.
 */
package com.lenovo.fido.framework.core;

import android.content.Context;
import android.content.Intent;
import com.lenovo.appsdk.FidoOutput;

public interface ActivityLauncher {
    final class LauncherException extends RuntimeException {
    }

    public abstract FidoOutput launch(Context context, Intent data);
}
