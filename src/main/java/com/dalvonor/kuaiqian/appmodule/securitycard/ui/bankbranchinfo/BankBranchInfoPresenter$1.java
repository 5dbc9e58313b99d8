/*
 * Turns a ResponseM075 reply into region data for the presenter's view. The callback decodes
 * extData1 into a map from {code, name} keys to lists of {code, name} entries. It gives the map to
 * the view and copies the keys into presenter.cities. If stored codes are present, it finds the
 * matching key and entry so it can restore the address text and the selection indexes.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.bankbranchinfo;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM075;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.view.module.Address;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class BankBranchInfoPresenter$1 extends BusinessCallback {
    final BankBranchInfoPresenter presenter;
    /**
     * The codes of an earlier choice: index 1 is matched against key codes and index 2 against
     * entry codes, while index 0 is not read.
     */
    final String[] selected;

    static {
        ELibrary.getLibrary().i1("MTIyNA==");
    }

    BankBranchInfoPresenter$1(BankBranchInfoPresenter bankBranchInfoPresenter, PageView pageView, String[] selectedArea) {
        super(pageView, false);
        this.presenter = bankBranchInfoPresenter;
        this.selected = selectedArea;
    }

    @Override
    public final void onError(String rsp_desc, BaseResponse response) {
    }

    @Override
    public final void onResult(Object result) {
        String provinceName = null;
        int provinceIndex = 0;
        ResponseM075 responseM075 = (ResponseM075) result;
        super.onResult(responseM075);
        Map<String[], List<String[]>> map = ResponseM075.resolver(responseM075.getextData1());
        this.presenter.view.setRegions(map);
        String[] codes = this.selected;
        // The lists are created on first use and cleared before refilling, so repeated replies do
        // not pile up entries.
        if (this.presenter.cities == null) {
            this.presenter.cities = new ArrayList();
        }
        this.presenter.cities.clear();
        this.presenter.cities.addAll(map.keySet());
        if (this.presenter.provinces == null) {
            this.presenter.provinces = new ArrayList();
        }
        this.presenter.provinces.clear();
        int cityIndex;
        // Restoring needs at least three codes, with index 1 and index 2 both non-empty; otherwise
        // the selection falls to (0, 0).
        if (codes != null && codes.length > 2 && StringUtil.isNotEmpty(codes[1]) && StringUtil.isNotEmpty(codes[2])) {
            // Restore the previously selected entries by their codes
            Address address = new Address();
            String cityName = null;
            this.presenter.cities.clear();
            this.presenter.cities.addAll(map.keySet());
            cityIndex = 0;
            while (true) {
                // If the loop ends without a match, cityIndex is reset to 0, so an unknown code
                // selects the first key and leaves provinces empty.
                if (cityIndex >= this.presenter.cities.size()) {
                    cityIndex = 0;
                    break;
                }
                String[] city = this.presenter.cities.get(cityIndex);
                if (TextUtils.equals(codes[1], city[0])) {
                    cityName = city[1];
                    this.presenter.provinces.clear();
                    // The lookup uses the very array taken from keySet; String[] keys compare by
                    // identity, so an equal but separate array would not find the entry.
                    this.presenter.provinces.addAll(map.get(this.presenter.cities.get(cityIndex)));
                    address.setCity(city);
                    break;
                }
                cityIndex++;
            }
            if (this.presenter.provinces != null) {
                for (int index = 0; index < this.presenter.provinces.size(); index++) {
                    String[] province = this.presenter.provinces.get(index);
                    if (TextUtils.equals(codes[2], province[0])) {
                        provinceName = province[1];
                        address.setProvince(province);
                        provinceIndex = index;
                        break;
                    }
                }
            }
            // Text and address are set only when both names are found, e.g. "A" and "B" give "A
            // B"; a key match alone still moves the selection.
            if (StringUtil.isNotEmpty(cityName) && StringUtil.isNotEmpty(provinceName)) {
                String addressText = cityName + " " + provinceName;
                this.presenter.view.setAddressText(addressText);
                this.presenter.view.setAddress(address);
            }
        } else {
            cityIndex = 0;
        }
        // A key found at position 2 with its entry at 4 gives setSelection(2, 4).
        this.presenter.view.setSelection(cityIndex, provinceIndex);
    }
}
