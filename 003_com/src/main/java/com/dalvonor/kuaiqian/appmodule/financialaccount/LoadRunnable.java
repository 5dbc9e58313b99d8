/*
 * Runnable that wraps one LoadCallback, stored at construction, so the callback can be passed to
 * any API that accepts a Runnable.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import com.edog.ELibrary;

final class LoadRunnable implements Runnable {

  final LoadCallback callback;

  static {
    ELibrary.getLibrary().i1("Njc4");
  }

  LoadRunnable(LoadCallback callback) {
    
    this.callback = callback;
  }
  
  @Override
  public final void run() {


  }
}
