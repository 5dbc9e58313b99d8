/*
 * Touch listener for a text key that holds the IOSSignKeyboard, the key's int tag and its rounded
 * text view, and reports every touch as not consumed.
 */
package com.android.jalvirex.framework.keyboard;

import android.view.MotionEvent;
import android.view.View;

import com.android.jalvirex.framework.view.IOSRoundedCornerTextView;
import com.edog.ELibrary;

class IOSSignKeyboard$4 implements View.OnTouchListener {
         IOSSignKeyboard$4(IOSSignKeyboard digitalkeyboard,int tag, IOSRoundedCornerTextView textview){
        	 keyboard = digitalkeyboard;
        	this.tag = tag;
        	this.text = textview;
         }

         static {
             // Runs once, when this class is first initialized, and passes a fixed string to i1.
             ELibrary.getLibrary().i1("Mjcz");
         }

         @Override
         public boolean onTouch(View view, MotionEvent motionEvent) {
             // Returning false leaves the event unconsumed, so the key's click and long-click
             // listeners still fire.
             return false;
         }
         
         final IOSSignKeyboard keyboard;
         
         private final int tag;

         private final IOSRoundedCornerTextView text;
   }
