package com.dalvonor.kuaiqian.framework.widget.view.module;

import java.io.Serializable;

/**
 * A province and city picked in the region picker; each is given as {code, name}.
 */
public class Address implements Serializable {
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;

    public void setProvince(String[] codeAndName) {
        provinceCode = element(codeAndName, 0);
        provinceName = element(codeAndName, 1);
    }

    public void setCity(String[] codeAndName) {
        cityCode = element(codeAndName, 0);
        cityName = element(codeAndName, 1);
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    private static String element(String[] values, int index) {
        return values != null && values.length > index ? values[index] : null;
    }
}
