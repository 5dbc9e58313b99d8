/*
 * A ProtoRequest.ResponseCallback that carries a BankCardInfo, the owning NetworkServiceImpl and a
 * result task, all fixed at construction. The response and failure methods neither inspect the
 * card nor forward anything to the task. No result travels back to the caller through this object.
 */
package com.dalvonor.kuaiqian.data.order.callback;

import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class NetworkServiceImpl$5
    implements ProtoRequest.ResponseCallback {
    
        final NetworkServiceImpl service;

        /**
         * Final card reference set once by the constructor. Each instance serves a single card for
         * its whole lifetime.
         */
        final BankCardInfo card;

        final AbstractCallbackTask callback;

        static
        {
            // Executed once at class initialization, before any instance is built, and passes a
            // fixed string to the library's i1 call.
            ELibrary.getLibrary().i1("MTQ3Mg==");
        }

        NetworkServiceImpl$5(final NetworkServiceImpl service, final BankCardInfo card, final AbstractCallbackTask callback)
        {

            this.service = service;
            this.card = card;
            this.callback = callback;

        }

        @Override
        public final void onSuccess(final RequestWrapper response)
        {

        }

        @Override
        public final void onFailure(final String errorMessage, final RequestWrapper request)
        {

        }
    }
