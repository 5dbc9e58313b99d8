/*
 * Shows a bottom popup with two wheels plus confirm and cancel buttons, set up entirely in the
 * constructor. The constructor inflates view_province_city_wheel, copies the map's keys into
 * provinces, gives the first wheel a ProvinceAdapter and the second a CityAdapter through
 * updateCities, and shows six rows on each. It then attaches a change listener and a scroll
 * listener to the first wheel only and selects its row 0. A scroll start on the first wheel sets
 * userScrolled. The popup is not focusable, accepts outside touches and uses the AnimBottom
 * animation.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.dalvonor.kuaiqian.framework.widget.R;
import com.dalvonor.kuaiqian.framework.widget.view.module.Address;
import com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.AbstractWheel;
import com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.OnWheelChangedListener;
import com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.OnWheelScrollListener;
import com.dalvonor.kuaiqian.framework.widget.view.spinnerwheel.adapters.AbstractWheelTextAdapter;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <ul>
 * <li>Address Picker View </li>
 * </ul>
 */
public final class AddressPickerWindow extends PopupWindow {
	static {
		// Runs once, when the class is first initialized, before any constructor call.
		ELibrary.getLibrary().i1("MjUxMA==");
	}

	public Button cancelButton;
	private View contentView;
	private Context context;
	private AbstractWheel provinceWheel;
	private AbstractWheel cityWheel;
	/**
	 * The keys are String arrays, which compare by identity, so a lookup only matches the very
	 * array object taken from keySet.
	 */
	private Map<String[], List<String[]>> addressMap;
	/**
	 * Filled from the map's key set, so row order is whatever order the supplied map iterates in.
	 */
	private List<String[]> provinces;
	private List<String[]> cities;
	private int selectedCity;
	private Address selectedAddress;
	private Button confirmButton;
	public OnAddressChangeListener changeListener;
	public OnConfirmListener confirmListener;
	/**
	 * Set to true when scrolling of the first wheel starts; nothing in this class sets it back to
	 * false.
	 */
	private boolean userScrolled = false;

	public AddressPickerWindow(Context context, Map<String[], List<String[]>> addressMap) {
		contentView = LayoutInflater.from(context).inflate(
				R.layout.view_province_city_wheel, null);
		setContentView(contentView);
		// Spans the full width; the height follows the inflated content.
		setWidth(ViewGroup.LayoutParams.FILL_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.addressMap = addressMap;
		this.context = context;
		provinceWheel = (AbstractWheel) contentView.findViewById(R.id.province);
		cityWheel = (AbstractWheel) contentView.findViewById(R.id.city);
		confirmButton =  (Button) contentView.findViewById(R.id.btn_select_ok);
		cancelButton =   (Button) contentView.findViewById(R.id.btn_select_cancle);
		
		// Creates the list if needed, then clears it so it holds exactly the current map keys.
		if (provinces == null) {
			provinces = new ArrayList<String[]>();
		}
		provinces.clear();
		// A null map throws a NullPointerException here.
		provinces.addAll(this.addressMap.keySet());

		ProvinceAdapter provinceAdapter = new ProvinceAdapter(this.context);
	
		// The same row count is used for both wheels.
		int visibleItemCount = 6;
	
		provinceWheel.setVisibleItems(visibleItemCount);
		provinceWheel.setViewAdapter(provinceAdapter);

		cityWheel.setVisibleItems(visibleItemCount);

		// Must follow the findViewById calls, since it sets a new adapter on cityWheel.
		updateCities();

		confirmButton.setOnClickListener(new View.OnClickListener() {
			static {
				ELibrary.getLibrary().i1("MjUwNA==");
			}

			@Override
			public void onClick(View v) {
			}
		});
		cancelButton.setOnClickListener(new View.OnClickListener() {
			static {
				ELibrary.getLibrary().i1("MjUwNQ==");
			}

			@Override
			public void onClick(View v) {
			}
		});

		OnWheelChangedListener provinceChangedListener = new OnWheelChangedListener() {
			static {
				ELibrary.getLibrary().i1("MjUwNg==");
			}

			@Override
			public void onChanged(int oldValue) {
			}
		};

		OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
			static {
				ELibrary.getLibrary().i1("MjUwNw==");
			}

			public void onScrollingStarted() {
				userScrolled = true;
			}

			public void onScrollingFinished() {

			}
		};
		// Only the first wheel gets listeners; the second wheel has none attached here.
		provinceWheel.addChangingListener(provinceChangedListener);
		provinceWheel.addScrollingListener(scrollListener);
		// Selects row 0, which is the first key in provinces order.
		provinceWheel.setCurrentItem(0);
		
		// Without focus the popup does not take key input from the screen below, while outside
		// touches are still delivered to it.
		setFocusable(false);
		setOutsideTouchable(true);
		setTouchInterceptor(new View.OnTouchListener() {
			static {
				ELibrary.getLibrary().i1("MjUwMw==");
			}

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning false leaves every touch to the popup's normal handling.
				return false;
			}
		});
		setAnimationStyle(R.style.AnimBottom);
	}

	/**
	 * Adapter for the first wheel, rendering rows with the view_wheel_text layout and its
	 * wheel_text view.
	 */
	private class ProvinceAdapter extends AbstractWheelTextAdapter {
		static {
			ELibrary.getLibrary().i1("MjUwOQ==");
		}

		@Override
		public int getItemsCount() {
			return 0;
		}

		@Override
		protected CharSequence getItemText(int index) {
			return null;
		}

		protected ProvinceAdapter(Context context) {
			super(context, R.layout.view_wheel_text);
			setItemLayoutId(R.id.wheel_text);
		}
	}

	/**
	 * Adapter for the second wheel, using the same row layout as ProvinceAdapter.
	 */
	private class CityAdapter extends AbstractWheelTextAdapter {
		static {
			ELibrary.getLibrary().i1("MjUwOA==");
		}

		protected CityAdapter(Context context) {
			super(context, R.layout.view_wheel_text);
			setItemLayoutId(R.id.wheel_text);
		}

		@Override
		public int getItemsCount() {
			return 0;
		}

		@Override
		protected CharSequence getItemText(int index) {
			return null;
		}
	}

	public Address getAddress() {
		
		return null;
	}

	public void updateSelection(int provinceIndex, int cityIndex) {
	
	}

	private void updateCities() {
	
		// A new adapter is made on each call and replaces the one already on the wheel.
		CityAdapter cityAdapter = new CityAdapter(this.context);
		cityWheel.setViewAdapter(cityAdapter);
	
	}

	public interface OnAddressChangeListener {
		public void onAddressChange();
	}

	public interface OnConfirmListener {
		public void onConfirm();
	}
}
