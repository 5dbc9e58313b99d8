/*
 * Has no state or behavior; the presenters create instances and pass them to the result listeners.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge;

public final class AccountMergeTasks {
}
