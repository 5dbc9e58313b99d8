/*
 * Shows a popup with two linked wheels: provinces taken from the map's keys, and the cities mapped
 * to the selected province. Changing the province rebuilds the shared `cities` list and resets the
 * city wheel to its first entry. While the province wheel scrolls, the `scrolling` flag defers
 * that rebuild until scrolling finishes and makes OK clicks do nothing. Callers set the public OK
 * and cancel listeners and read the choice with getSelectedAddress.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Description:省市选择组件
 */
public final class ProvinceCityPopup extends PopupWindow {

	private Context context;

	// 省城市
	private Map<String[], List<String[]>> provinceCityMap;
	/**
	 * Map keys in the map's keySet iteration order; province wheel indexes point into this list.
	 */
	private List<String[]> provinces;
	/**
	 * Cities of the selected province, refilled in place so that CityAdapter always reads the
	 * current contents.
	 */
	private List<String[]> cities;

	private AbstractWheel provinceWheel;
	private AbstractWheel cityWheel;

	private Address address;

	/**
	 * True between the province wheel's scroll start and finish callbacks.
	 */
	private boolean scrolling = false;
	/**
	 * Index into provinces used for the last city refresh.
	 */
	private int selectedProvince;

	public OkListener onOkListener;
	public CancelListener onCancelListener;
	private Button okButton;
	public Button cancelButton;
	private View contentView;

	public ProvinceCityPopup(Context context,
			Map<String[], List<String[]>> provinceCityMap) {
		LayoutInflater inflater = LayoutInflater.from(context);
		contentView = inflater.inflate(R.layout.view_province_city_wheel, null);
		setContentView(contentView);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.provinceCityMap = provinceCityMap;
		this.context = context;
		provinceWheel = (AbstractWheel) contentView
				.findViewById(R.id.province);
		cityWheel = (AbstractWheel) contentView.findViewById(R.id.city);
		okButton = (Button) contentView.findViewById(R.id.btn_select_ok);
		cancelButton = (Button) contentView
				.findViewById(R.id.btn_select_cancle);

		if (this.provinces == null) {
			this.provinces = new ArrayList<String[]>();
		}
		this.provinces.clear();
		// The order is whatever the map's keySet yields, so wheel positions depend on the map
		// implementation.
		provinces.addAll(this.provinceCityMap.keySet());
		provinceWheel.setVisibleItems(6);
		provinceWheel.setViewAdapter(new ProvinceAdapter(context));
		cityWheel.setVisibleItems(6);
		// Uses selectedProvince 0, so the map needs at least one entry, or provinces.get(0)
		// throws.
		updateCities();

		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// OK is ignored mid-scroll because the city list may not yet match the province
				// under the wheel.
				if (scrolling) {
					return;
				}
				if (onOkListener != null) {
					onOkListener.onOk();
				}
			}
		});

		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (onCancelListener != null) {
					onCancelListener.onCancel();
				}
			}
		});

		provinceWheel.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(int newValue) {
				// During a scroll, changes are skipped and cities are refreshed once in
				// onScrollingFinished instead.
				if (!scrolling) {
					selectedProvince = newValue;
					updateCities();
				}
			}
		});

		provinceWheel.addScrollingListener(new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted() {
				scrolling = true;
			}

			@Override
			public void onScrollingFinished() {
				scrolling = false;

				selectedProvince = provinceWheel.getCurrentItem();
				updateCities();
			}
		});

		provinceWheel.setCurrentItem(0);
		this.setFocusable(false);
		// 设置外面可点击
		this.setOutsideTouchable(true);
		// 点击窗体外部时关闭弹窗
		this.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean flag = false;
				// A touch outside the popup dismisses it and is consumed; every other event
				// returns false and is handled normally.
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					if (isShowing()) {
						dismiss();
					}
					flag = true;
				}

				return flag;
			}
		});
		setAnimationStyle(R.style.AnimBottom);
	}

	private void updateCities() {
		if (this.cities == null) {
			this.cities = new ArrayList<String[]>();
		}
		this.cities.clear();
		// Arrays do not override equals, so this lookup works only with the exact key instances
		// from keySet; a missing key returns null and addAll then throws.
		this.cities.addAll(this.provinceCityMap
				.get(this.provinces.get(selectedProvince)));
		// A new adapter makes the wheel reread the item count of the refilled list.
		cityWheel.setViewAdapter(new CityAdapter(context));
		cityWheel.setCurrentItem(0);
	}

	/**
	 * @return the address
	 */
	public Address getSelectedAddress() {
		address = new Address();
		// Reads both wheels' current items, so the city is valid only if cities was refreshed for
		// the province currently shown.
		address.setProvince(provinces.get(provinceWheel.getCurrentItem()));
		address.setCity(cities.get(cityWheel.getCurrentItem()));
		return address;
	}

	public void setSelection(int provinceIndex, int cityIndex) {
		// If setting the province fires the changing listener, updateCities resets the city wheel
		// to 0, which is why cityIndex is applied afterwards.
		provinceWheel.setCurrentItem(provinceIndex);
		cityWheel.setCurrentItem(cityIndex);
	}

	private final class ProvinceAdapter extends AbstractWheelTextAdapter {
		protected ProvinceAdapter(Context context) {
			super(context, R.layout.view_wheel_text);
			setItemTextResource(R.id.wheel_text);
		}

		@Override
		public int getItemsCount() {
			return provinces.size();
		}

		@Override
		protected CharSequence getItemText(int index) {
			// Each entry needs at least two elements; element 1 is the displayed label.
			return provinces.get(index)[1];
        }
	}

	private final class CityAdapter extends AbstractWheelTextAdapter {
		protected CityAdapter(Context context) {
			super(context, R.layout.view_wheel_text);
			setItemTextResource(R.id.wheel_text);
		}

		@Override
		public int getItemsCount() {
			return cities.size();
		}

		@Override
		protected CharSequence getItemText(int index) {
			return cities.get(index)[1];
		}
	}

	public interface OkListener {
		void onOk();
	}

	public interface CancelListener {
		void onCancel();
	}
}
