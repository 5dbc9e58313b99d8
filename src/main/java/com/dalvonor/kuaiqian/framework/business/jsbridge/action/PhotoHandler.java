/*
 * Sets up a PictureSelector from the request, asks it for a base64 result, and answers the page
 * from its single-picture callback with that string under "image".
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import java.util.ArrayList;

import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handler.ActionHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.framework.business.jsbridge.util.PictureSelector;

/**
 * Handler for the "openCamera" js call: a picture from the camera ("type" "0" or absent) or the album ("1"),
 * answered as base64 JPEG under "image".
 */
public class PhotoHandler extends ActionHandler
{
    @Override
    public final void handle(JsonArgs request, final CallbackDispatcher dispatcher)
    {
        PictureSelector selector = new PictureSelector(activity);
        selector.source = PictureSelector.Source.fromValue(request.getString("type"));
        selector.base64Result = true;
        selector.callback = new PictureSelector.PictureCallback()
        {
            @Override
            public void onPicked(String base64, String path)
            {
                // Only the base64 string is sent; the path passed alongside it is not put in the
                // answer.
                JsonResponse response = new JsonResponse();
                response.put("image", base64);
                dispatcher.dispatch(response);
            }

            // A list of paths gets no answer to the page, so the call only completes through
            // onPicked.
            @Override
            public void onPickedList(ArrayList<String> paths)
            {
            }
        };
        // Nothing is dispatched here; the answer comes later from the callback, if at all.
        selector.select();
    }
}
