package com.dalvonor.kuaiqian.data.model;

/**
 * 验证接口
 *
 */
public interface Validatable {

    /**
     * 验证方法
     *
     * @return 是否验证有效
     */
    boolean isValid();
}
