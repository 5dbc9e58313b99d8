/*
 * Touch listener that holds an IOSSignDigitalKeyboard and one of its rounded image-view keys, and
 * reports every touch as not consumed.
 */
package com.android.jalvirex.framework.keyboard;

import android.view.MotionEvent;
import android.view.View;

import com.android.jalvirex.framework.view.IOSRoundedCornerImageView;
import com.edog.ELibrary;

class IOSSignDigitalKeyboard$2 implements View.OnTouchListener{
      IOSSignDigitalKeyboard$2(IOSSignDigitalKeyboard digitalkeyboard,IOSRoundedCornerImageView view){
    	  this.keyboard = digitalkeyboard;
    	  this.view = view;
      }
      
      static {
          // Runs once, when this class is first initialized, and passes a fixed string to i1.
          ELibrary.getLibrary().i1("MjY1");
      }

      @Override
      public boolean onTouch(View view, MotionEvent motionEvent) {
          // Returning false leaves the event unconsumed, so the view's own touch, click and
          // long-click handling still run.
          return false;
      }
      
      final IOSSignDigitalKeyboard keyboard;
      
      private final IOSRoundedCornerImageView view;
}
