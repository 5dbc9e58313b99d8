package com.dalvonor.kuaiqian.model.check;

/**
 * The login step under the name the pay tab gives it.
 */
public class LoginCheck extends GateOption {
}
