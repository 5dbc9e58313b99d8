package com.android.thinkive.framework.config;

import java.util.ArrayList;

/**
 * One configured server address: its name, the kind of socket it serves, the candidate addresses
 * and the one picked to use first.
 */
public class AddressConfigBean {

    private String name;
    private String socketType;
    private ArrayList<String> value = new ArrayList<String>();
    private String priorityValue;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSocketType() {
        return socketType;
    }

    public void setSocketType(String socketType) {
        this.socketType = socketType;
    }

    public ArrayList<String> getValue() {
        return value;
    }

    public void setValue(ArrayList<String> value) {
        this.value = value;
    }

    public String getPriorityValue() {
        return priorityValue;
    }

    public void setPriorityValue(String priorityValue) {
        this.priorityValue = priorityValue;
    }
}
