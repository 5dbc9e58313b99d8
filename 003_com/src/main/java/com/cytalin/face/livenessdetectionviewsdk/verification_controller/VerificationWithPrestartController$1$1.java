/*
 * Runnable that holds its VerificationWithPrestartController$1 outer instance and the Exception
 * given to its constructor. Loading the class first passes a fixed string to ELibrary's i1 call.
 */
package com.cytalin.face.livenessdetectionviewsdk.verification_controller;

import com.edog.ELibrary;

class VerificationWithPrestartController$1$1 implements Runnable {
/* synthetic */ final Exception val$e;
/* synthetic */ final VerificationWithPrestartController$1 this$1;

static {
ELibrary.getLibrary().i1("MzI3Mw==");
}

VerificationWithPrestartController$1$1(VerificationWithPrestartController$1 this$1, Exception exception) {
this.this$1 = this$1;
this.val$e = exception;
}

@Override
public void run() {
}
}
