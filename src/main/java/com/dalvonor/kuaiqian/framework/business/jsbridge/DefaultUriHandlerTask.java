/*
 * A Runnable that pairs a DefaultUriHandler with ShareOptions, so work for that handler can be
 * posted and run later. Loading the class triggers an ELibrary call.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge;

import com.dalvonor.kuaiqian.framework.business.foundation.sharing.ShareOptions;
import com.edog.ELibrary;

final class DefaultUriHandlerTask implements Runnable{
    final DefaultUriHandler handler;
    final ShareOptions options;

    static {
        ELibrary.getLibrary().i1("MTgzNw==");
    }

    DefaultUriHandlerTask(final DefaultUriHandler handler, final ShareOptions options){
        this.handler = handler;
        this.options = options;
    }

    @Override
    public final void run() {

    }
}
