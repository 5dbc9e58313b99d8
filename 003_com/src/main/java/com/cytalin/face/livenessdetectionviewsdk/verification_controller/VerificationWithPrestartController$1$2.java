/*
 * Runnable that keeps only a reference to its VerificationWithPrestartController$1 outer instance.
 * Loading the class first passes a fixed string to ELibrary's i1 call.
 */
package com.cytalin.face.livenessdetectionviewsdk.verification_controller;

import com.edog.ELibrary;

class VerificationWithPrestartController$1$2 implements Runnable {
/* synthetic */ final VerificationWithPrestartController$1 this$1;

static {
ELibrary.getLibrary().i1("MzI3NA==");
}

VerificationWithPrestartController$1$2(VerificationWithPrestartController$1 this$1) {
this.this$1 = this$1;
}

@Override
public void run() {
}
}
