/*
 * Handles the branch query result. It parses the response's extData into a map from city arrays to
 * lists of branch arrays, gives that map to the view, and rebuilds the presenter's cities and
 * branches lists from it. When the saved area has a city code at [1] and a branch code at [2], it
 * finds the matching city and branch by their [0] values, fills branches with that city's list,
 * and shows the combined label and address. It ends by sending the city and branch indexes to the
 * view.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.bankbranchinfo;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.response.MapExtDataResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.widget.view.module.Address;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 查询成功后设置数据
 */
final class BankBranchInfoPresenterImpl$1 extends AbstractCallbackTask {

    BankBranchInfoPresenterImpl$1(final BankBranchInfoPresenterImpl presenter,
                                  final UiCallback uiCallback, final String[] area) {
        super(uiCallback, false);
        this.presenter = presenter;
        this.area = area;
    }

    @Override
    public final void onResult(final Object result) {
        final MapExtDataResponse response = (MapExtDataResponse) result;
        super.onResult(response);
        // The parsed map is used twice: once whole for the view, and once to rebuild the
        // presenter's lists.
        final Map<String[], List<String[]>> dataMap =
                MapExtDataResponse.parseMap(response.extData);
        presenter.view.showBranches(dataMap);
        //加载后通过解析缓存的区域数据，定位默认的选项
        int selectedIndex2 = 0;
        // Both indexes default to 0, so the view selects the first city and first branch when no
        // saved area matches.
        int selectedIndex1 = 0;
        String branchName = null;
        String cityName = null;
        final String[] areaNames = area;
        // Each list is created once on the presenter and reused; clear() drops data left from an
        // earlier query.
        if (presenter.cities == null) {
            presenter.cities = new ArrayList<String[]>();
        }
        // Positions in cities follow the key set's iteration order, and the indexes sent to the
        // view are positions in that order.
        presenter.cities.clear();
        // 地市信息
        presenter.cities.addAll(dataMap.keySet());
        // 支行信息
        if (presenter.branches == null) {
            presenter.branches = new ArrayList<String[]>();
        }
        // branches stays empty unless a saved city matches below.
        presenter.branches.clear();
        // At least three parts are needed and both [1] and [2] must be non-empty. For example, an
        // area of length 2 skips the search and leaves both indexes at 0.
        if (areaNames != null && areaNames.length > 2 && StringUtils.isNotEmpty(areaNames[1])
                && StringUtils.isNotEmpty(areaNames[2])) {
            final Address address = new Address();
            presenter.cities.clear();
            presenter.cities.addAll(dataMap.keySet());

            for (int i = 0; i < presenter.cities.size(); i++) {
                final String[] cityArray = presenter.cities.get(i);
                // TextUtils.equals does not throw on null and treats two nulls as equal.
                if (TextUtils.equals(areaNames[1], cityArray[0])) {
                    cityName = cityArray[1];
                    selectedIndex1 = i;

                    // 填充该地市的支行
                    presenter.branches.clear();
                    // String[] keys use identity equality, so the lookup has to use the key object
                    // taken from cities; a new array with the same contents would find nothing.
                    presenter.branches.addAll(dataMap.get(presenter.cities.get(i)));
                    address.setProvince(cityArray);
                    break;
                }
            }

            //查找支行名称
            if (presenter.branches != null) {
                for (int i = 0; i < presenter.branches.size(); i++) {
                    String[] bankBranchArray = presenter.branches.get(i);
                    // Branches are searched only within the matched city's list; if no city
                    // matched, the list is empty and this loop does nothing.
                    if (TextUtils.equals(areaNames[2], bankBranchArray[0])) {
                        branchName = bankBranchArray[1];
                        selectedIndex2 = i;
                        address.setCity(bankBranchArray);
                        break;
                    }
                }
            }
            // For example, with cities [["100","A"],["310","B"]] and the area {x,"310","b2"},
            // selectedIndex1 becomes 1. If B's branches are [["b1","P"],["b2","Q"]],
            // selectedIndex2 becomes 1 and the label "B Q" is shown. With a city match but no
            // branch match, the label and address are left unchanged.
            if (StringUtils.isNotEmpty(cityName)
                    && StringUtils.isNotEmpty(branchName)) {
                presenter.view.showBranchName(cityName + " " + branchName);
                presenter.view.showAddress(address);
            }
        }
        // This is sent whether or not anything matched, so the view always receives a position
        // after a result.
        presenter.view.setSelectedPosition(selectedIndex1, selectedIndex2);
    }

    @Override
    public final void onError(final String exCode, final RequestWrapper request) {
    }

    @Override
    public final void onError(final String exCode, final Object request) {
        onError(exCode, (RequestWrapper) request);
    }

    final BankBranchInfoPresenterImpl presenter;

    final String[] area;

    static {
        ELibrary.getLibrary().i1("MTAwMQ==");
    }
}
