/*
 * Shows a popup digit keypad that fills six caller-supplied display slots in order and keeps the
 * typed digits in inputBuffer. Each key press goes through onClick to appendDigit, which writes
 * into the first empty TextView slot and appends to the buffer. Delete removes the buffer's last
 * character and clears the last filled slot, so slots and buffer stay in step. Each slot pairs a
 * TextView with an ImageView, and the visible flag decides which one shows the entry. The refresh
 * key only dismisses the popup.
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

import com.dalvonor.kuaiqian.framework.util.LogUtil;
import com.dalvonor.kuaiqian.framework.widget.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易密码的键盘控件页面
 * 
 */
public final class NumericKeyboardPopup extends PopupWindow implements View.OnClickListener {
	private Button key1;

	private Button key2;

	private Button key3;

	private Button key4;

	private Button key5;

	private Button key6;

	private Button key7;

	private Button key8;

	private Button key9;

	private Button key10;

	TextView display1;

	TextView display2;

	TextView display3;

	TextView display4;

	TextView display5;

	TextView display6;


	ImageView icon1;
	ImageView icon2;
	ImageView icon3;
	ImageView icon4;
	ImageView icon5;
	ImageView icon6;

	/**
	 * The refreshId key dismisses the popup; the deleteId key removes one digit.
	 */
	private ImageView refreshButton, deleteButton;

	/**
	 * Holds at most six digits, one per filled slot, because appendDigit returns without appending
	 * once all six slots hold text.
	 */
	StringBuilder inputBuffer = new StringBuilder();

	List<TextView> textViews = new ArrayList<TextView>();

	List<ImageView> imageViews = new ArrayList<ImageView>();

	LayoutInflater inflater;

	private View keyboardView;

	/**
	 * When false, each new digit is written to its TextView but that view is made INVISIBLE and
	 * its icon is shown, masking the entry. When true, the digit shows and the icon is hidden.
	 */
	boolean visible = false;

	String hint = "";

	/**
	 * t and i must each hold at least six views; entries 0 to 5 become the slots in order, and a
	 * shorter list makes get throw IndexOutOfBoundsException.
	 */
	public NumericKeyboardPopup(final Context context, List<TextView> t, List<ImageView> i, String hint) {
		super(context);
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		keyboardView = inflater.inflate(R.layout.keyboard_two, null);

		setContentView(keyboardView);

		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		visible = false;

		setTouchable(true);
		setAnimationStyle(R.style.AnimBottom);
		// Gives the popup a fully transparent background; with outside touch off, touches outside
		// its window are not reported to the popup.
		setBackgroundDrawable(new ColorDrawable(0x00000000));
		setOutsideTouchable(false);
		textViews.addAll(t);
		imageViews.addAll(i);
		display1 = t.get(0);
		display2 = t.get(1);
		display3 = t.get(2);
		display4 = t.get(3);
		display5 = t.get(4);
		display6 = t.get(5);

		icon1 = i.get(0);
		icon2 = i.get(1);
		icon3 = i.get(2);
		icon4 = i.get(3);
		icon5 = i.get(4);
		icon6 = i.get(5);

		this.hint = hint;

		key1 = (Button) keyboardView.findViewById(R.id.button01Id);
		key2 = (Button) keyboardView.findViewById(R.id.button02Id);
		key3 = (Button) keyboardView.findViewById(R.id.button03Id);
		key4 = (Button) keyboardView.findViewById(R.id.button04Id);
		key5 = (Button) keyboardView.findViewById(R.id.button05Id);
		key6 = (Button) keyboardView.findViewById(R.id.button06Id);
		key7 = (Button) keyboardView.findViewById(R.id.button07Id);
		key8 = (Button) keyboardView.findViewById(R.id.button08Id);
		key9 = (Button) keyboardView.findViewById(R.id.button09Id);
		key10 = (Button) keyboardView.findViewById(R.id.button10Id);

		refreshButton = (ImageView) keyboardView.findViewById(R.id.refreshId);
		deleteButton = (ImageView) keyboardView.findViewById(R.id.deleteId);

		List<String> digitList = new ArrayList<String>();
		digitList.add("1");
		digitList.add("2");
		digitList.add("3");
		digitList.add("4");
		digitList.add("5");
		digitList.add("6");
		digitList.add("7");
		digitList.add("8");
		digitList.add("9");
		digitList.add("0");

			// Keys are labelled 1 to 9 then 0. onClick appends the pressed key's label, so
			// relabelling a key changes the digit it enters.
			key1.setText(digitList.get(0) + "");
			key2.setText(digitList.get(1) + "");
			key3.setText(digitList.get(2) + "");
			key4.setText(digitList.get(3) + "");
			key5.setText(digitList.get(4) + "");
			key6.setText(digitList.get(5) + "");
			key7.setText(digitList.get(6) + "");
			key8.setText(digitList.get(7) + "");
			key9.setText(digitList.get(8) + "");
			key10.setText(digitList.get(9) + "");

		refreshButton.setOnClickListener(this);
		deleteButton.setOnClickListener(this);
		key1.setOnClickListener(this);
		key2.setOnClickListener(this);
		key3.setOnClickListener(this);
		key4.setOnClickListener(this);
		key5.setOnClickListener(this);
		key6.setOnClickListener(this);
		key7.setOnClickListener(this);
		key8.setOnClickListener(this);
		key9.setOnClickListener(this);
		key10.setOnClickListener(this);
	}

	private void appendDigit(String digit) {
		// Walks slots 1 to 6 for the first one whose text is empty. Example: with slots 1 and 2
		// holding text and slot 3 empty, the digit goes into slot 3 and the buffer grows from two
		// to three characters.
		if (!"".equals(display1.getText().toString()) && display1.getText().toString() != null) {
			if (!"".equals(display2.getText().toString()) && display2.getText().toString() != null) {
				if (!"".equals(display3.getText().toString()) && display3.getText().toString() != null) {
					if (!"".equals(display4.getText().toString()) && display4.getText().toString() != null) {
						if (!"".equals(display5.getText().toString()) && display5.getText().toString() != null) {
							if (!"".equals(display6.getText().toString()) && display6.getText().toString() != null) {
								// All six slots hold text, so the digit is dropped and the buffer
								// is left unchanged.
								return;
							} else {
								if (visible) {
									display6.setVisibility(View.VISIBLE);
									icon6.setVisibility(View.GONE);
								}else{
									display6.setVisibility(View.INVISIBLE);
									icon6.setVisibility(View.VISIBLE);
								}

								inputBuffer.append(digit);
								display6.setText(digit);
							}
						} else {
							if (visible) {
								display5.setVisibility(View.VISIBLE);
								icon5.setVisibility(View.GONE);
							}else{
								display5.setVisibility(View.INVISIBLE);
								icon5.setVisibility(View.VISIBLE);
							}

							inputBuffer.append(digit);
							display5.setText(digit);
						}
					} else {
						if (visible) {
							display4.setVisibility(View.VISIBLE);
							icon4.setVisibility(View.GONE);
						}else{
							display4.setVisibility(View.INVISIBLE);
							icon4.setVisibility(View.VISIBLE);
						}

						inputBuffer.append(digit);
						display4.setText(digit);
					}
				} else {
					if (visible) {
						display3.setVisibility(View.VISIBLE);
						icon3.setVisibility(View.GONE);
					}else {
						display3.setVisibility(View.INVISIBLE);
						icon3.setVisibility(View.VISIBLE);
					}

					inputBuffer.append(digit);
					display3.setText(digit);
				}
			} else {
				if (visible) {
					display2.setVisibility(View.VISIBLE);
					icon2.setVisibility(View.GONE);
				}else {
					display2.setVisibility(View.INVISIBLE);
					icon2.setVisibility(View.VISIBLE);
				}

				inputBuffer.append(digit);
				display2.setText(digit);
			}
		} else {
			if (visible) {
				display1.setVisibility(View.VISIBLE);
				icon1.setVisibility(View.GONE);
			}else {
				display1.setVisibility(View.INVISIBLE);
				icon1.setVisibility(View.VISIBLE);
			}

			inputBuffer.append(digit);
			display1.setText(digit);
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.button01Id) {
			appendDigit(key1.getText().toString());
		} else if (view.getId() == R.id.button02Id) {
			appendDigit(key2.getText().toString());
		} else if (view.getId() == R.id.button03Id) {
			appendDigit(key3.getText().toString());
		} else if (view.getId() == R.id.button04Id) {
			appendDigit(key4.getText().toString());
		} else if (view.getId() == R.id.button05Id) {
			appendDigit(key5.getText().toString());
		} else if (view.getId() == R.id.button06Id) {
			appendDigit(key6.getText().toString());
		} else if (view.getId() == R.id.button07Id) {
			appendDigit(key7.getText().toString());
		} else if (view.getId() == R.id.button08Id) {
			appendDigit(key8.getText().toString());
		} else if (view.getId() == R.id.button09Id) {
			appendDigit(key9.getText().toString());
		} else if (view.getId() == R.id.button10Id) {
			appendDigit(key10.getText().toString());
		} else if (view.getId() == R.id.refreshId) {
			dismiss();
		} else if (view.getId() == R.id.deleteId) {
			try {
				// On an empty buffer deleteCharAt throws StringIndexOutOfBoundsException, which is
				// only logged, so delete with nothing typed leaves the buffer as is.
				inputBuffer.deleteCharAt(inputBuffer.length() - 1);
			} catch (StringIndexOutOfBoundsException e) {
				LogUtil.logException(e);
			}
			// Clears the highest filled slot, checking from slot 6 down, and hides its icon; the
			// TextView keeps whatever visibility appendDigit gave it.
			if (!"".equals(display6.getText().toString())) {

				display6.setText("");
				icon6.setVisibility(View.GONE);
			} else if (!"".equals(display5.getText().toString())) {
				display5.setText("");
				icon5.setVisibility(View.GONE);
			} else if (!"".equals(display4.getText().toString())) {
				display4.setText("");
				icon4.setVisibility(View.GONE);
			} else if (!"".equals(display3.getText().toString())) {
				display3.setText("");
				icon3.setVisibility(View.GONE);
			} else if (!"".equals(display2.getText().toString())) {
				display2.setText("");
				icon2.setVisibility(View.GONE);
			} else if (!"".equals(display1.getText().toString())) {
				display1.setText("");
				icon1.setVisibility(View.GONE);
			}
		}
	}
}
