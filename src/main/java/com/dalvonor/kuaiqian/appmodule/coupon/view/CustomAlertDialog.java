/*
 * AlertDialog subclass whose nested builder can only be obtained through its static create method,
 * because both builder constructors are private.
 */
package com.dalvonor.kuaiqian.appmodule.coupon.view;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;

import com.edog.ELibrary;

public final class CustomAlertDialog extends AlertDialog {

	protected CustomAlertDialog() {
		super(null);
	}

	public final static class CustomAlertDialogBuilder extends Builder {

		static {
			ELibrary.getLibrary().i1("NTIw");
		}

		private CustomAlertDialogBuilder(Context context) {
			super(context);
		}

		/**
		 * The byte parameter only tells this constructor apart from the one-argument one; its
		 * value is never read, and the fixed theme value 3 is passed to the Builder constructor
		 * that exists from API 11.
		 */
		@TargetApi(11)
		private CustomAlertDialogBuilder(Context context, byte marker) {
			super(context, 3);
		}

		public static CustomAlertDialogBuilder create(Context context) {
			
			return null;
		}
	}
}
