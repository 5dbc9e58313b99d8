/*
 * Holds a picked province and city, each as an array with the code at index 0 and the name at
 * index 1. The four getters read those slots through one shared helper.
 */
package com.dalvonor.kuaiqian.framework.widget.view.module;

import java.io.Serializable;

/**
 * A province and city picked in the region picker; each is kept as {code, name}.
 */
public class Address implements Serializable {
    public String[] province;
    public String[] city;

    public void setProvince(String[] codeAndName) {
        this.province = codeAndName;
    }

    public void setCity(String[] codeAndName) {
        this.city = codeAndName;
    }

    public String getProvinceCode() {
        return element(province, 0);
    }

    public String getProvinceName() {
        return element(province, 1);
    }

    public String getCityCode() {
        return element(city, 0);
    }

    public String getCityName() {
        return element(city, 1);
    }

    /**
     * Returns null when the array is null or too short, so a one-element {code} array gives a code
     * but a null name.
     */
    private static String element(String[] values, int index) {
        return values != null && values.length > index ? values[index] : null;
    }
}
