/*
 * Contract between the driving licence screen and its presenter. The view shows tips, shows an
 * error dialog and opens the success screen. The presenter resets the form and submits the vehicle
 * class together with the first-issue date.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.drivelicense;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public interface DriveLicenseContract {

    interface DriveLicenseView extends PageView {
        void showTips(String tips);
        void showError(String error);
        void navigateToSuccess();
    }

    interface DriveLicensePresenter {
        void resetForm();
        void submitDriveLicense(String carId, String firstGrantedDate);
    }
}
