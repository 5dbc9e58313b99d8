/*
 * Pairs a NetworkServiceImpl with an AbstractCallbackTask so it can be handed to a request as its
 * ProtoRequest.ResponseCallback. Neither callback method forwards the RequestWrapper or the error
 * message to the stored task. A caller waiting on that task therefore gets no result from either
 * outcome.
 */
package com.dalvonor.kuaiqian.data.order.callback;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class NetworkServiceImpl$2
   	implements ProtoRequest.ResponseCallback {
   	
       final NetworkServiceImpl service;
   
       final AbstractCallbackTask callback;
   
       static {
           // Executed a single time when the class initializes, before any instance is built. It
           // hands a fixed string to the library's i1 call.
           ELibrary.getLibrary().i1("MTQ2OQ==");
       }
   
       NetworkServiceImpl$2(final NetworkServiceImpl service, final AbstractCallbackTask callback) {
           
           this.service = service;
           this.callback = callback;
       }
   
       @Override
       public final void onSuccess(final RequestWrapper request) {
       }
   
       @Override
       public final void onFailure(final String errorMessage, final RequestWrapper request) {
       }
   }
