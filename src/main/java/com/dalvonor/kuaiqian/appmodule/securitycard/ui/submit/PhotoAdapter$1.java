/*
 * Click handler bound to one grid cell's file and position when that cell's view is built, so a
 * tap knows which photo it belongs to.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.submit;

import android.view.View;

import com.edog.ELibrary;

import java.io.File;

final class PhotoAdapter$1
  implements View.OnClickListener
{
  final PhotoAdapter adapter;
  final File file;
  final int position;

  static {
    ELibrary.getLibrary().i1("MTAyMw==");
  }

  PhotoAdapter$1(PhotoAdapter adapter, File file, int position) {
    this.adapter = adapter;
    this.file = file;
    this.position = position;
  }
  
  @Override
  public final void onClick(View view) {}
}
