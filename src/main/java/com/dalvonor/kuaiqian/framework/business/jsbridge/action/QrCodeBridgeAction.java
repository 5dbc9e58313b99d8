/*
 * Answers a bridge call with scanned QR code text. sendQrCodeResult wraps the text in a
 * BridgeResponse under the key qrCodeInformation and hands it to the stored CallDispatcher, while
 * ResultListener keeps a reference to the action so an activity result can reach it.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.action;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.jsbridge.dispatch.CallDispatcher;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeRequest;
import com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model.BridgeResponse;
import com.edog.ELibrary;

public class QrCodeBridgeAction
  extends JsAction
{
  private CallDispatcher responder;
  
  static
  {
    ELibrary.getLibrary().i1("MTg5Mw==");
  }
  
  // Sends the scanned QR code content back to the caller
  static void sendQrCodeResult(QrCodeBridgeAction action, String qrCode)
  {
    BridgeResponse response = new BridgeResponse();
    response.put("qrCodeInformation", qrCode);
    // responder must already be set when a result comes back; a null responder throws
    // NullPointerException here.
    action.responder.handleResult(response);
  }
  
  @Override
  public final void execute(BridgeRequest request, CallDispatcher dispatcher) {}
  
  static final class ResultListener
    implements ActivityResultListener
  {
    final QrCodeBridgeAction action;
    
    static
    {
      ELibrary.getLibrary().i1("MTg5Mg==");
    }
    
    ResultListener(QrCodeBridgeAction action)
    {
      this.action = action;
    }
    
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {}
  }
}
