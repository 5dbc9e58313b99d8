/*
 * Runnable that holds an IOSSignDigitalKeyboard and an int vid, both supplied at construction.
 */
package com.android.jalvirex.framework.keyboard;

import com.edog.ELibrary;

class IOSSignDigitalKeyboard$5 implements Runnable {
	IOSSignDigitalKeyboard$5(IOSSignDigitalKeyboard digitalkeyboard,int vid){
    	  keyboard = digitalkeyboard;
    	  this.vid = vid;
      }
      
      static {
          // Runs once, when this class is first initialized, and passes a fixed string to i1.
          ELibrary.getLibrary().i1("MjY4");
      }

      @Override
      public void run(){
      }
      
      final IOSSignDigitalKeyboard keyboard;
      
      private final int vid;
}
