package com.android.jalvirex.framework.message;

import android.content.Context;

/**
 * Handles one H5 message number (the handler classes are named Message&lt;number&gt;); returns the
 * JSON text sent back to the page.
 */
public interface IMessageHandler {
    String handlerMessage(Context context, AppMessage appMessage);
}
