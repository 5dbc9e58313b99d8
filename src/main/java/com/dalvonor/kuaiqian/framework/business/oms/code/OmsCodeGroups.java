/*
 * Groups OMS resource package codes, held as strings, into fixed lists and provides the predicates
 * that OmsConfigLoader uses to choose a storage directory and an asset fallback. The lists are
 * wrapped unmodifiable, so add or remove calls on them throw UnsupportedOperationException.
 */
package com.dalvonor.kuaiqian.framework.business.oms.code;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * oms的code集合
 */
public final class OmsCodeGroups {

    /**
     * Double-brace initialisation fills each list inside an anonymous ArrayList subclass before it
     * is wrapped.
     */
    public static final List<String> PAY_CODES = Collections.unmodifiableList(new ArrayList<String>() {{
        add("101");
        add("102");
        add("103");
        add("114");
        add("123");
    }});

    public static final List<String> BANK_CODES = Collections.unmodifiableList(new ArrayList<String>() {{
        add("105");
        add("106");
        add("107");
        add("108");
        add("115");
        add("111");
        add("112");
        add("113");
        add("116");
        add("117");
        add("118");
        add("119");
        add("120");
    }});

    // 所有APP已知的资源包code
    public static final List<String> ALL_CODES = Collections.unmodifiableList(new ArrayList<String>() {{
        // ALL_CODES copies BANK_CODES and PAY_CODES, which are declared above it. Static fields
        // initialise in textual order, so moving this declaration above them would make addAll
        // fail on a null list.
        add("109");
        add("999");
        addAll(BANK_CODES);
        addAll(PAY_CODES);
    }});

    // 特殊资源代码
    public static final List<String> SPECIAL_CODES = Collections.unmodifiableList(new ArrayList<String>() {{
        add("301");
        add("302");
        add("303");
    }});

    public static boolean isKnownCode(String code) {
        // Codes 200, 201 and 301–303 are not in ALL_CODES, so this is false for them; null also
        // gives false.
        return ALL_CODES.contains(code);
    }

    /**
     * 判断是否是动态布局的code
     *
     * @param code OMS资源包code
     * @return boolean
     */
    public static boolean isDynamicLayoutCode(String code) {
        return "200".equals(code) || "201".equals(code);
    }

    /**
     * 判断是否是特殊的code
     *
     * @param code OMS资源包code
     * @return boolean
     */
    public static boolean isSpecialCode(String code) {
        return SPECIAL_CODES.contains(code);
    }

    /**
     * 判断是否是布局配置的code
     *
     * @param code OMS资源包code
     * @return boolean
     */
    public static boolean isLayoutCode(String code) {
        // 105 is the only layout code that is also a known code, which is why the loader's banner
        // fallback applies only to it.
        return "105".equals(code) || isDynamicLayoutCode(code);
    }

    /**
     * 判断是否是109资源包，其资源存放在系统oms目录
     *
     * @param code OMS资源包code
     * @return boolean
     */
    public static boolean isCode109(String code) {
        return "109".equals(code);
    }
}
