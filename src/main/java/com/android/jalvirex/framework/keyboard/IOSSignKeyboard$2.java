/*
 * Touch listener that holds an IOSSignKeyboard and one of its rounded image-view keys, and reports
 * every touch as not consumed, so the view's usual handling proceeds.
 */
package com.android.jalvirex.framework.keyboard;

import android.view.MotionEvent;
import android.view.View;

import com.android.jalvirex.framework.view.IOSRoundedCornerImageView;
import com.edog.ELibrary;

class IOSSignKeyboard$2 implements View.OnTouchListener {
             IOSSignKeyboard$2(IOSSignKeyboard digitalkeyboard,IOSRoundedCornerImageView view){
            	 this.keyboard = digitalkeyboard;
            	 this.view = view;
             }
             
             static {
                 // Runs once, when this class is first initialized, and passes a fixed string to
                 // i1.
                 ELibrary.getLibrary().i1("Mjcx");
             }
    
             @Override
             public boolean onTouch(View view, MotionEvent motionEvent) {
                 // Returning false leaves the event unconsumed, so the view's own touch, click and
                 // long-click handling still run.
                 return false;
             }
             
             final IOSSignKeyboard keyboard;
             
             private final IOSRoundedCornerImageView view;
       }
