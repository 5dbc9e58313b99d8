/*
 * Holds one CardBuilderHub in a public field, so the hub can be passed around and set later.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.builder;

/**
 * Builder管理类
 */
public final class BuilderHolder {
    public CardBuilderHub builder;
}
