/*
 * Declares an empty final class in the login model package, with no fields or methods.
 */
package com.dalvonor.kuaiqian.framework.business.login.model;

public final class LoginConstants {}
