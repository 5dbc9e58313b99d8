/*
 * Holds the state of one identity card capture: front and back bitmaps, captured flags that start
 * false, name, address and number strings that start null, validity flags that start true, and a
 * new IdentityCardInfo. A Handler created in the constructor takes Messages on the thread whose
 * Looper was current at construction. The view is stored last, for the presenter to report
 * through.
 */
package com.dalvonor.kuaiqian.appmodule.setting.identitycardauth;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.dalvonor.kuaiqian.module.idcard.data.model.IdentityCardInfo;
import com.edog.ELibrary;

public final class IdentityCardAuthPresenter {

    Bitmap frontBitmap;
    Bitmap backBitmap;
    boolean frontCaptured;
    boolean backCaptured;
    String cardName;
    String cardAddress;
    String cardNumber;
    boolean frontValid;
    boolean backValid;
    final IdentityCardInfo cardInfo;
    Handler handler;
    IdentityCardAuthContract.IdentityCardAuthView view;

    static {
        ELibrary.getLibrary().i1("MTI4Nw==");
    }

    public IdentityCardAuthPresenter(IdentityCardAuthContract.IdentityCardAuthView view) {
        this.frontCaptured = false;
        this.backCaptured = false;
        this.cardName = null;
        this.cardAddress = null;
        this.cardNumber = null;
        this.frontValid = true;
        this.backValid = true;
        this.cardInfo = new IdentityCardInfo();
        // The no-argument Handler constructor binds to the calling thread's Looper. The presenter
        // must therefore be built on a thread that has one, such as the main thread, or
        // construction throws.
        this.handler = new Handler() {
            static {
                ELibrary.getLibrary().i1("MTI4Ng==");
            }

            @Override
            public final void handleMessage(Message msg) {
            }
        };
        this.view = view;
    }

    public final void process() {

    }
}
