package com.dalvonor.kuaiqian.model.check;

/**
 * The real-name step under the name the pay tab gives it.
 */
public class RealNameCheck extends CheckItem {

    public RealNameCheck(String source) {
        super(source);
    }

    public RealNameCheck(String source, boolean needAuth) {
        super(source, needAuth);
    }
}
