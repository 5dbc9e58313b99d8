/*
 * Watches the account input on the first retrieve step, keeping the cursor in place when
 * formatting is on and toggling the clear icon and the next button. The text and the cursor
 * position from the previous change are kept between calls, so each change is compared with the
 * last one.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.retrieve;

import android.text.Editable;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;

final class PhoneInputWatcher extends SimpleTextWatcher {

    /**
     * Selection start recorded at the end of the previous afterTextChanged call.
     */
    int cursorPosition;
    boolean formatEnabled = false;
    private String previousText = "";
    final RetrievePasswordFirstFragment fragment;

    PhoneInputWatcher(RetrievePasswordFirstFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String afterText = editable.toString();
        // Moves the cursor relative to the previous position. With the cursor at 5, shorter text
        // puts it at 4, longer text at 6, and equal length keeps it at 5.
        if (formatEnabled) {
            boolean deleting = afterText.length() < previousText.length();
            if (deleting) {
                fragment.phoneInput.setSelection(cursorPosition - 1);
            } else {
                boolean inserting = afterText.length() > previousText.length();
                if (inserting) {
                    fragment.phoneInput.setSelection(cursorPosition + 1);
                } else {
                    fragment.phoneInput.setSelection(cursorPosition);
                }
            }
        }
        previousText = afterText;
        cursorPosition = fragment.phoneInput.getSelectionStart();
        String textWithoutSpaceSpane = editable.toString().replaceAll(" ", "");
        // Spaces are not counted, so "1 " counts as one character and keeps the button disabled.
        // Two or more characters show the clear icon and enable the button.
        if (TextUtils.isEmpty(textWithoutSpaceSpane) || textWithoutSpaceSpane.length() < 2) {
            fragment.phoneInput.setCompoundDrawables(null, null, null, null);
            fragment.nextButton.setEnabled(false);
        } else {
            // Loaded once and cached on the fragment. Its bounds are set because
            // setCompoundDrawables draws a drawable only within its bounds; the fragment's touch
            // listener then finds it as the right-hand drawable.
            if (fragment.clearIcon == null) {
                fragment.clearIcon = fragment.getResources().getDrawable(R.drawable.del_btn);
                assert fragment.clearIcon != null;
                fragment.clearIcon.setBounds(0, 0, fragment.clearIcon.getMinimumWidth(),
                        fragment.clearIcon.getMinimumHeight());
            }
            fragment.phoneInput.setCompoundDrawables(null, null, fragment.clearIcon, null);
            fragment.nextButton.setEnabled(true);
        }
    }

}
