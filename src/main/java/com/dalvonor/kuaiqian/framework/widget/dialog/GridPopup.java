/*
 * Shows a full-screen popup holding a grid of ShareItems. The cancel button or a tap on the root
 * view dismisses it. The grid adapter is built over the public items list itself, so items added
 * to that list appear once the adapter is notified.
 */
package com.dalvonor.kuaiqian.framework.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dalvonor.kuaiqian.framework.widget.R;
import com.dalvonor.kuaiqian.framework.widget.view.HideKeyboardButton;
import com.dalvonor.kuaiqian.framework.widget.view.MultiGridView;

import java.util.ArrayList;
import java.util.List;

public class GridPopup extends PopupWindow {
	
	public Context context;
	public List<ShareItem> items = new ArrayList<ShareItem>();
	
	public MultiGridView gridView;
	public GridAdapter adapter;
	private HideKeyboardButton cancelButton;
	
	public GridPopup(Context context) {
		// Both dimensions are MATCH_PARENT, so the root view covers the whole screen behind the
		// grid.
		super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		this.context = context;
		
		View view = LayoutInflater.from(context).inflate(
				R.layout.component_bottom_dialog, null);
		view.setClickable(true);
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		
		gridView = (MultiGridView) view.findViewById(R.id.multiGridView);
		cancelButton = (HideKeyboardButton) view.findViewById(R.id.cancelBtn);
		
		
		view.setClickable(true);
		// Setting a new click listener replaces the one set above, so a tap on the root view
		// dismisses the popup.
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		cancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		
		// The adapter gets this.items itself, so changing that list and calling
		// notifyDataSetChanged updates the grid.
		adapter = new GridAdapter(this.context, this.items);
		gridView.setAdapter(adapter);
		
		this.setContentView(view);
		// Focusable, so the popup takes key events such as back while it shows.
		this.setFocusable(true);
		
	}
}
