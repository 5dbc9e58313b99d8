package com.dalvonor.kuaiqian.framework.business.jsbridge.action;


import com.dalvonor.kuaiqian.framework.business.jsbridge.core.CallbackDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.handler.ActionHandler;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonArgs;
import com.dalvonor.kuaiqian.framework.business.jsbridge.payload.JsonResponse;
import com.dalvonor.kuaiqian.framework.core.location.LocationHelper;
import com.dalvonor.kuaiqian.framework.core.location.LocationInfo;

/**
 * Handler for the "getGeoPosition" js call: the app locates anew and answers the phone's latest position, or an
 * error while it has none.
 */
public class GetGeoPositionAction extends ActionHandler
{
    @Override
    public final void handle(JsonArgs request, CallbackDispatcher dispatcher)
    {
        LocationHelper.refreshLocation();
        LocationInfo info = LocationHelper.getLocation();
        String latitude = info.getLatitude();
        String longitude = info.getLongitude();
        if (Double.parseDouble(latitude) == 0 && Double.parseDouble(longitude) == 0)
        {
            dispatcher.error(JsonResponse.create("1002", "定位失败"));
            return;
        }
        JsonResponse response = new JsonResponse();
        response.put("latitude", latitude);
        response.put("longitude", longitude);
        dispatcher.dispatch(response);
    }
}
