/*
 * Receives the date picker's result and writes it into the activity's first-issue date field as a
 * year-month-day string. Cancelling only closes the popup and leaves the field unchanged.
 */
package com.dalvonor.kuaiqian.ui.setting;

import com.dalvonor.kuaiqian.widget.DatePickerPopup;

final class DriveLinceCertificatActivity$4 implements DatePickerPopup.DateSelectListener {
    final DriveLinceCertificatActivity activity;

    DriveLinceCertificatActivity$4(DriveLinceCertificatActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onDateCancel() {
        activity.datePicker.dismiss();
    }

    @Override
    public final void onDateSelected(DatePickerPopup.DateSelection dateSelection) {
        // The popup is closed before formatting, so it is gone whichever branch runs below.
        activity.datePicker.dismiss();
        String month;
        String day;
        // Month and day are zero-padded to two digits while year is appended as is. For example,
        // year 2015, month 3, day 7 becomes "2015-03-07", and month 11, day 12 stays "11" and
        // "12".
        if(dateSelection.month < 10) {
            month = (new StringBuilder()).append("0").append(Integer.toString(dateSelection.month)).toString();
        } else {
            month = Integer.toString(dateSelection.month);
        }
        if(dateSelection.day < 10) {
            day = (new StringBuilder()).append("0").append(Integer.toString(dateSelection.day)).toString();
        } else {
            day = Integer.toString(dateSelection.day);
        }
        activity.firstDateInput.setValue((new StringBuilder()).append(dateSelection.year).append("-").append(month).append("-").append(day).toString());
    }
}
