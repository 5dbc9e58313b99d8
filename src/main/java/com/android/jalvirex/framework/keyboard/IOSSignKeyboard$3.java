/*
 * Touch listener that holds an IOSSignKeyboard and one of its rounded image-view keys, and reports
 * every touch as not consumed.
 */
package com.android.jalvirex.framework.keyboard;

import android.view.MotionEvent;
import android.view.View;

import com.android.jalvirex.framework.view.IOSRoundedCornerImageView;
import com.edog.ELibrary;

 class IOSSignKeyboard$3 implements View.OnTouchListener {
           IOSSignKeyboard$3(IOSSignKeyboard digitalkeyboard,IOSRoundedCornerImageView view){
        	   this.keyboard = digitalkeyboard;
        	   this.view = view;
           }
           
           static {
               // Runs once, when this class is first initialized, and passes a fixed string to i1.
               ELibrary.getLibrary().i1("Mjcy");
           }

           @Override
           public boolean onTouch(View view, MotionEvent motionEvent) {
               // Returning false lets the view go on to its own touch, click and long-click
               // handling afterwards.
               return false;
           }
           
           final IOSSignKeyboard keyboard;
           
           private final IOSRoundedCornerImageView view;
     }
