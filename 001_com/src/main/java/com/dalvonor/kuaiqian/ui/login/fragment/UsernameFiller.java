/*
 * Runnable that, when run, writes the stored username into the fragment's public username field.
 */
package com.dalvonor.kuaiqian.ui.login.fragment;

public final class UsernameFiller implements Runnable {

    final PasswordLoginFragment fragment;

    final String username;

    public UsernameFiller(PasswordLoginFragment fragment, String username) {
        this.fragment = fragment;
        this.username = username;
    }

    @Override
    public final void run() {
        fragment.usernameEdit.setText(username);
    }
}
