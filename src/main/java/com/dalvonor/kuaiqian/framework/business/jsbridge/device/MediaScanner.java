/*
 * Static helper that takes a context and a file path to scan; loading the class calls into
 * ELibrary.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.device;

import android.content.Context;

import com.edog.ELibrary;

public final class MediaScanner
{
  static
  {
    ELibrary.getLibrary().i1("MTkxMw==");
  }
  
  public static void scan(Context context, String path) {}
}
