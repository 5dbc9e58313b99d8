/*
 * Runnable that holds its GifImageView$1 outer instance and an int position; loading the class
 * first passes a fixed string to ELibrary.
 */
package com.cytalin.face.livenessdetectionviewsdk.uicomponents;

import com.edog.ELibrary;

class GifImageView$1$1 implements Runnable {
/* synthetic */ final int val$position;
/* synthetic */ final GifImageView$1 this$1;

static {
ELibrary.getLibrary().i1("MzI2Mw==");
}

GifImageView$1$1(GifImageView$1 this$1, int i) {
this.this$1 = this$1;
this.val$position = i;
}

@Override
public void run() {
}
}
