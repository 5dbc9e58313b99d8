/*
 * Loads branches with an M340 request, checks branch support against JSON from an OMS switch, and
 * fetches bank area data with an M075 request. When loadBankInfo is given a preselected province
 * and city, the response is parsed into a province-to-city map. initShowAreaData then records the
 * matched positions and an Address in the public fields, which stay on the instance between calls.
 */
package com.dalvonor.kuaiqian.data.address;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.BusinessRequestInit;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.ResponseHandler;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM075;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.framework.util.JsonUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.view.module.Address;
import com.dalvonor.kuaiqian.module.pay.data.model.response.ResponseM340;
import com.dalvonor.kuaiqian.module.pay.utils.PayRequestInit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BranchRepositoryImpl implements BranchRepository {
    public String payType = "1";

    /**
     * Position of the matched province in the list copied from the map's key set; it keeps its
     * previous value when nothing matches.
     */
    public int selectedProvinceIndex;

    public int selectedCityIndex;

    /**
     * Replaced with a new Address whenever both preselected codes are non-empty, even when no
     * province or city then matches.
     */
    public Address address;

    @Override
    public void loadBranches(boolean isUpdate, final BusinessCallback<ResponseM340> callback) {
        SignedRequest signedRequest = PayRequestInit.initM340(isUpdate, "3", null, null, "1");
        ResponseHandler respHandler = new ResponseHandler(signedRequest, new ResponseListener2() {
            @Override
            public void onResponse(BaseResponse response) {

                // Any other response type is dropped, so the callback then gets neither a result
                // nor an error.
                if(response instanceof ResponseM340){
                    callback.onResult((ResponseM340) response);
                }
            }

            @Override
            public void onError(String errorMsg, BaseResponse response) {

                callback.onError(errorMsg, response);
            }
        });

        respHandler.execute();
    }

    @Override
    public boolean hasBranch(String bankId) {
        // Answered locally from the JSON held by this switch, checked for bankId as a key; no
        // request is sent.
        String jsonString = OmsSwitchManager.getSwitchValue("branchInfoJsonForForCommon");
        return JsonUtils.hasJsonKey(jsonString, bankId);
    }

    public void loadBankInfo(final String bankInfo, final String[] selectedArea, final BusinessCallback callback) {
        RequestFactory.send(BusinessRequestInit.initM075(bankInfo), new ResponseListener2() {
            @Override
            public void onResponse(BaseResponse response) {

                if(response instanceof ResponseM075){
                    ResponseM075 result = (ResponseM075)response;

                    //如果已经存在选定的城市
                    if (null != selectedArea) {
                        // Matching runs before onResult, so the callback can already read
                        // selectedProvinceIndex, selectedCityIndex and address.
                        Map<String[], List<String[]>> areaMap = ResponseM075.resolver(result.getextData1());
                        initShowAreaData(areaMap, selectedArea);
                    }
                    callback.onResult(result);
                }
            }

            @Override
            public void onError(String errorMsg, BaseResponse response) {

                callback.onError(errorMsg, response);
            }
        });
    }

    /**
     * 初始化显示地址
     * @param cityMap 省份到城市列表的映射
     * @param selectedArea 0 省 1 市
     */
    private void initShowAreaData(Map<String[], List<String[]>> cityMap, String[] selectedArea) {
        List<String[]> cityList = new ArrayList<String[]>();
        List<String[]> provinceCodeList = new ArrayList<String[]>();
        provinceCodeList.addAll(cityMap.keySet());
        // Both codes must be non-empty, otherwise nothing changes. Example: with keys iterated as
        // [P0,…], [P1,…] and selectedArea {"P1","C2"}, the province loop stops at 1, then P1's
        // cities are searched for one whose first element is "C2".
        if(selectedArea!=null&& StringUtil.isNotEmpty(selectedArea[0])&&StringUtil.isNotEmpty(selectedArea[1])){
            address = new Address();

            provinceCodeList.clear();
            provinceCodeList.addAll(cityMap.keySet());
            for (int i = 0; i < provinceCodeList.size(); i++) {
                String[] strings = provinceCodeList.get(i);
                if(TextUtils.equals(selectedArea[0], strings[0])){// 省份匹配
                    cityList.clear();
                    // The key taken from the key set is used for get, because String[] keys
                    // compare by identity and an equal copy would miss.
                    cityList.addAll(cityMap.get(provinceCodeList.get(i)));
                    selectedProvinceIndex = i;
                    address.setProvince(strings);
                    break;
                }
            }



            // When no province matched, cityList is still empty, so no city is set.
            for (int i = 0; i < cityList.size(); i++) {
                String[] strings = cityList.get(i);
                if(TextUtils.equals(selectedArea[1], strings[0])){
                    selectedCityIndex = i;
                    address.setCity(strings);
                    break;
                }
            }

        }
    }

}
