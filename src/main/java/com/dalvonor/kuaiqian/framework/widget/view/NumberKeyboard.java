/*
 * Shows a bottom popup keypad with ten digit buttons plus refresh and delete icons, tied to six
 * TextViews and six ImageViews given by the caller. The constructor inflates keyboard_two, copies
 * both lists, keeps the first six items of each in named fields, labels the buttons 1 to 9 and
 * then 0, and routes every control's clicks to this object's onClick. inputBuffer and pendingClear
 * are per-instance state that start empty and false.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.widget.R;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class NumberKeyboard extends PopupWindow implements View.OnClickListener {
	static {
		ELibrary.getLibrary().i1("MjUwMQ==");
	}

	/**
	 * A new, empty buffer for each keyboard instance.
	 */
	StringBuilder inputBuffer = new StringBuilder();
	List<TextView> numberViews = new ArrayList<TextView>();
	List<ImageView> imageViews = new ArrayList<ImageView>();
	LayoutInflater inflater;
	TextView labelOne,labelTwo,labelThree,labelFour,labelFive,labelSix;
	ImageView iconOne,iconTwo,iconThree,iconFour,iconFive,iconSix;
	private View rootView;
	/**
	 * Starts false and is set false again in the constructor.
	 */
	boolean pendingClear = false;
	String title = "";

	public NumberKeyboard(Context context, List<TextView> inputs, List<ImageView> imageIcons, String titleStr) {
		super(context);
		// The inflater comes from the context given to the constructor.
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = inflater.inflate(R.layout.keyboard_two, null);
		setContentView(rootView);
		// Spans the full width; the height follows the keypad layout.
		setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		pendingClear = false;
		setTouchable(true);
		setAnimationStyle(R.style.AnimBottom);
		// All alpha and color bits are zero, so the popup background is fully transparent.
		setBackgroundDrawable(new ColorDrawable(0x0000000000));
		// Touches outside the popup are not delivered to it.
		setOutsideTouchable(false);
		
		// addAll copies the references into this object's own lists, so later changes to the
		// caller's lists do not change these.
		numberViews.addAll(inputs);
		imageViews.addAll(imageIcons);
		// Each list needs at least six items, or get throws IndexOutOfBoundsException.
		labelOne = inputs.get(0);
		labelTwo = inputs.get(1);
		labelThree = inputs.get(2);
		labelFour = inputs.get(3);
		labelFive = inputs.get(4);
		labelSix = inputs.get(5);
		iconOne = imageIcons.get(0);
		iconTwo = imageIcons.get(1);
		iconThree = imageIcons.get(2);
		iconFour = imageIcons.get(3);
		iconFive = imageIcons.get(4);
		iconSix = imageIcons.get(5);
		this.title = titleStr;

		// 得到默认按钮
		digitButton1 = (Button) rootView.findViewById(R.id.button01Id);
		// Each ID must exist in keyboard_two, or the cast result is null and the setText calls
		// below throw.
		digitButton2 = (Button) rootView.findViewById(R.id.button02Id);
		digitButton3 = (Button) rootView.findViewById(R.id.button03Id);
		digitButton4 = (Button) rootView.findViewById(R.id.button04Id);
		digitButton5 = (Button) rootView.findViewById(R.id.button05Id);
		digitButton6 = (Button) rootView.findViewById(R.id.button06Id);
		digitButton7 = (Button) rootView.findViewById(R.id.button07Id);
		digitButton8 = (Button) rootView.findViewById(R.id.button08Id);
		digitButton9 = (Button) rootView.findViewById(R.id.button09Id);
		digitButton10 = (Button) rootView.findViewById(R.id.button10Id);
		refreshButton = (ImageView) rootView.findViewById(R.id.refreshId);
		deleteButton = (ImageView) rootView.findViewById(R.id.deleteId);

		// Button n shows item n - 1, so digitButton10 reads 0.
		List<String> array = new ArrayList<String>();
		array.add("1");
		array.add("2");
		array.add("3");
		array.add("4");
		array.add("5");
		array.add("6");
		array.add("7");
		array.add("8");
		array.add("9");
		array.add("0");

		digitButton1.setText(array.get(0) +"");
		digitButton2.setText(array.get(1) +"");
		digitButton3.setText(array.get(2) +"");
		digitButton4.setText(array.get(3) +"");
		digitButton5.setText(array.get(4) +"");
		digitButton6.setText(array.get(5) +"");
		digitButton7.setText(array.get(6) +"");
		digitButton8.setText(array.get(7) +"");
		digitButton9.setText(array.get(8) +"");
		digitButton10.setText(array.get(9) +"");

		// All twelve controls share this object as their listener, so one onClick receives every
		// press and must tell them apart by the view passed in.
		refreshButton.setOnClickListener(this);
		deleteButton.setOnClickListener(this);
		digitButton1.setOnClickListener(this);
		digitButton2.setOnClickListener(this);
		digitButton3.setOnClickListener(this);
		digitButton4.setOnClickListener(this);
		digitButton5.setOnClickListener(this);
		digitButton6.setOnClickListener(this);
		digitButton7.setOnClickListener(this);
		digitButton8.setOnClickListener(this);
		digitButton9.setOnClickListener(this);
		digitButton10.setOnClickListener(this);

	}

	@Override
	public void onClick(View view) {

	}

	private void appendDigit(String digit) {
	}
	/**
	 * Declared after the constructor; with no initializers, their place in the class makes no
	 * difference to when they can be used.
	 */
	private Button digitButton1, digitButton2, digitButton3, digitButton4,
			digitButton5, digitButton6, digitButton7, digitButton8,
			digitButton9, digitButton10;
	private ImageView refreshButton, deleteButton;
}
