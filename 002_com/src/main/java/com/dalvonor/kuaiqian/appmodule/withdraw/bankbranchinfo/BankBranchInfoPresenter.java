/*
 * Loads bank branches for a province and city code pair through a branch repository and pushes the
 * outcome to a branch view. The loading indicator is shown before the request. On success the view
 * gets the branch map, then the stored area label and address when present, then the selected
 * province and city indexes. On failure it gets a fixed toast.
 */
package com.dalvonor.kuaiqian.appmodule.withdraw.bankbranchinfo;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.address.BranchRepositoryImpl;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM075;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

import java.util.Map;

public final class BankBranchInfoPresenter {

    BranchRepositoryImpl addressRepository;

    BankBranchInfoContract.BranchView view;

    public BankBranchInfoPresenter(BankBranchInfoContract.BranchView bankBranchListener) {
        this.view = bankBranchListener;
        this.addressRepository = new BranchRepositoryImpl();
    }

    public final void loadBranches(String[] provinceCityCode) {
        view.showLoading();
        // The repository reports back through this callback, and its address and selection indexes
        // are read only after the result arrives.
        addressRepository.loadBranches(provinceCityCode,new BusinessCallback(view, false) {
            @Override
            public void onError(String errorMessage, BaseResponse response) {
                super.onError(errorMessage, response);
                view.showToast(R.string.get_address_failed);
            }

            @Override
            public void onResult(Object jo) {
                ResponseM075 responseM075 = (ResponseM075) jo;
                super.onResult(responseM075);
                // The branch map is decoded from the response's first extension field before any
                // address state is applied to the view.
                Map branchMap = ResponseM075.resolver(responseM075.getextData1());
                view.showBranches(branchMap);

                if (addressRepository.address != null) {
                    String province = null;
                    if (addressRepository.address.province != null
                            && addressRepository.address.province.length > 1) {
                        // Element 1 is read whenever the array holds at least two elements.
                        province = addressRepository.address.province[1];
                    }

                    String city = null;
                    if (addressRepository.address.city != null
                            && addressRepository.address.city.length > 1) {
                        city = addressRepository.address.city[1];
                    }
                    // The area label is set only when both names are non-empty: a province of "X"
                    // and a city of "Y" give "X Y". Otherwise showArea is not called.
                    if (StringUtil.isNotEmpty(province) && StringUtil.isNotEmpty(city)) {
                        view.showArea(province + " " + city);

                    }
                    view.setAddress(addressRepository.address);
                }

                // Runs on every successful load, including when the repository holds no address.
                view.setSelectedIndex(addressRepository.selectedProvinceIndex,addressRepository.selectedCityIndex);
            }
        });


    }

}
