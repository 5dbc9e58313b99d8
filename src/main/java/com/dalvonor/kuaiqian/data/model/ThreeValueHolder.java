/*
 * Plain holder of three String values, all null until assigned.
 */
package com.dalvonor.kuaiqian.data.model;

/**
 * 三个变量的数据
 *
 */
public final class ThreeValueHolder {
    public String first;
    public String second;
    public String third;
}
