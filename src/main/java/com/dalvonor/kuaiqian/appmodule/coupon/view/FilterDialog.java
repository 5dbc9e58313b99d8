/*
 * AlertDialog subclass with a nested builder whose constructors are private, so outside code can
 * only reach the builder through create.
 */
package com.dalvonor.kuaiqian.appmodule.coupon.view;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;

import com.edog.ELibrary;

public final class FilterDialog extends AlertDialog {

	protected FilterDialog() {
		super(null);
	}

	public static final class FilterDialogBuilder extends Builder {

		static {
			ELibrary.getLibrary().i1("OTEw");
		}

		private FilterDialogBuilder(Context context) {
			super(context);
		}

		@TargetApi(11)
		private FilterDialogBuilder(Context context, byte marker) {
			super(context, 3);
		}

		public static FilterDialogBuilder create(Context context) {
			return null;
		}
	}
}
