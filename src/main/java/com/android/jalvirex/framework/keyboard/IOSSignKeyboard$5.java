/*
 * Runnable that holds an IOSSignKeyboard and an int vid, both supplied at construction.
 */
package com.android.jalvirex.framework.keyboard;

import com.edog.ELibrary;

class IOSSignKeyboard$5 implements Runnable {
	      IOSSignKeyboard$5(IOSSignKeyboard digitalkeyboard,int vid){
	    	  this.keyboard = digitalkeyboard;
	    	  this.vid = vid;
	      }
	      
	      static {
	          // Runs once, when this class is first initialized, and passes a fixed string to i1.
	          ELibrary.getLibrary().i1("Mjc0");
	      }

	      @Override
	      public void run(){
	      }	      
	      
	      final IOSSignKeyboard keyboard;
	      
	      private final int vid;
}
