/*
 * Carries the three values of an activity result, the returned intent, the request code and the
 * result code, as one event object.
 */
package com.dalvonor.kuaiqian.framework.business.model.event;

import android.content.Intent;

public final class ActivityResultEvent
{
  public Intent data;
  public int requestCode;
  public int resultCode;
  
  public ActivityResultEvent(Intent paramIntent, int paramInt1, int paramInt2)
  {
    this.data = paramIntent;
    this.requestCode = paramInt1;
    this.resultCode = paramInt2;
  }
}
