/*
 * Full-screen popup that shows a grid of menu items and a cancel button, built from the
 * component_bottom_dialog layout. The constructor inflates the layout, finds the MultiGridView and
 * the HideKeyboardButton, and sets click listeners on the root view and the cancel button. It then
 * wraps items with ShareItem.viewOf into a GridAdapter for the grid, and only after that sets the
 * content view and makes the popup focusable.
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
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public class GridPopupWindow extends PopupWindow {
    public Context context;
    public MultiGridView gridView;
    public List<MenuItem2> items = new ArrayList<MenuItem2>();
    public GridAdapter adapter;

    private HideKeyboardButton cancelButton;

    public GridPopupWindow(Context context) {
        // MATCH_PARENT for both width and height makes the popup cover the whole window it is
        // shown over.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.component_bottom_dialog, null);

        // Making the root clickable lets it take taps that land outside the grid and the button.
        view.setClickable(true);
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });

        this.gridView = (MultiGridView) view.findViewById(R.id.multiGridView);
        this.cancelButton = (HideKeyboardButton) view.findViewById(R.id.cancelBtn);
        view.setClickable(true);
        // A View keeps only one click listener, so this call replaces the listener set above.
        view.setOnClickListener(new View.OnClickListener() {
            static {
                ELibrary.getLibrary().i1("MjQ0NQ==");
            }

            @Override
            public void onClick(View v) {
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            static {
                ELibrary.getLibrary().i1("MjQ0Ng==");
            }

            @Override
            public void onClick(View v) {
            }
        });
        // items is still empty when it is wrapped here.
        this.adapter = new GridAdapter(context, ShareItem.viewOf(items));
        gridView.setAdapter(adapter);
        setContentView(view);
        // A focusable popup takes focus, so key events go to it and not to the window underneath.
        setFocusable(true);
    }
}
