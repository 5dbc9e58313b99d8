/*
 * Single-method command: credit actions implement execute, which takes no arguments and returns
 * nothing.
 */
package com.dalvonor.kuaiqian.appmodule.credit.task;

public interface CreditTask {
    void execute();
}
