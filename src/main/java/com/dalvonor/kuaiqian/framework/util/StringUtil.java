/*
 * String helpers for null and emptiness tests, content comparison, and masking or grouping card
 * numbers, phone numbers, ID numbers and emails for display. isEmpty also treats the text "null"
 * as empty; it backs isNotEmpty, allNotEmpty and several masking checks. lastFour and
 * maskAllButLast use TextUtils.isEmpty instead, where "null" counts as real text.
 */
package com.dalvonor.kuaiqian.framework.util;

import android.text.TextUtils;

public final class StringUtil {
    
    /**
     * 安全地将对象转成字符串表示
     * 
     * @param obj 待转换对象
     * @return 对象的字符串表示，出现异常一律返回空串
     */
    public static String toStringSafe(Object obj) {
        try {
            // Catching Error as well means even a failing toString override yields "".
            return null == obj ? "" : obj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
        return "";
    }
    
    /**
     * 空字符串（""）、Null对象或"null"字符串返回true
     * 
     * @param charSequence
     * @return
     */
    public static boolean isEmpty(CharSequence charSequence) {
        // The literal "null" in any letter case, e.g. "NULL", counts as empty along with null and
        // "".
        return charSequence == null || charSequence.length() == 0 || "null".equalsIgnoreCase(charSequence.toString());
    }
    
    /**
     * 检测两个CharSequence是否有相同内容
     * 
     * @param a
     * @param b
     * @return
     */
    public static boolean contentEquals(CharSequence a, CharSequence b) {
        // The same reference, including both being null, is equal; one null and one non-null is
        // not.
        if (a == b) {
            return true; //对象相同
        }
        if (a != null && b != null) {
            int length = a.length();
            if (length == b.length()) {
                // Two Strings compare with equals. Other CharSequence types, such as a String
                // against a StringBuilder, are compared char by char.
                if (a instanceof String && b instanceof String) {
                    return a.equals(b);
                } else {
                    for (int i = 0; i < length; i++) {
                        if (a.charAt(i) != b.charAt(i)) {
                            return false;
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * 检测字符串是否为空
     * 
     * @param target
     * @return
     */
    public static boolean isBlank(String target) {
        // trim drops characters up to U+0020, so a string of only spaces or tabs counts as blank.
        return null == target || 0 == target.trim().length();
    }

    public static boolean isNotBlank(String target) {
        return !isBlank(target);
    }
    
    /**
     * 检测字符串长度是否在指定范围
     * 
     * @param target
     * @param start
     * @param end
     * @return
     */
    public static boolean lengthInRange(String target, int start, int end) {
        // Both bounds are inclusive, and target must not be null.
        return target.length() >= start && target.length() <= end;
    }
    
    /**
     * 全部为非空返回true
     * 
     * @param text
     * @return
     */
    public static boolean allNotEmpty(CharSequence... text) {
        boolean result = true;
        // No arguments at all gives true. The loop stops at the first empty entry.
        for (CharSequence c : text) {
            if (isEmpty(c)) {
                result = false;
                break;
            }
        }
        
        return result;
    }
    
    /**
     * 将空对象null转换为空字符串""，其他非空字符串则返回本身
     * 
     * @param target
     * @return
     */
    public static String nullToEmpty(final String target) {
        return target == null ? "" : target;
    }
    
    /**
     * 非空（非null、非""、非"null"）返回true
     * 
     * @param cs
     * @return
     */
    public static boolean isNotEmpty(CharSequence cs) {
        return !isEmpty(cs);
    }
    
    public static String unescapeNewline(String buffer){
        String strTmp = "";
        
        if(StringUtil.isNotEmpty(buffer)){
            // The regex matches a backslash followed by n, and the replacement's escaped newline
            // inserts a real line break. For example, the four characters a, \, n, b become a, a
            // line break, b. Empty or "null" input gives "".
            strTmp = buffer.replaceAll("\\\\n","\\\n");
        }
        
        return strTmp;
    }
    
    /**
     * 截取后四位
     * 
     * @return
     */
    public static String lastFour(String target) {
        String result = "";
        if (!TextUtils.isEmpty(target)) {
            int length = target.length();
            final int start = 4;
            // Inputs shorter than four characters give "".
            if (start <= length) {
                result = target.substring(length - 4, length);
            }
        }
        return result;
    }
    
    /**
     * 隐藏Email地址@之前的内容
     * 
     * @param email
     * @return
     */
    public static String maskEmail(String email) {
        return email.replaceAll("(.{2}).*@(.*)", "$1****@$2");
    }
    
    /**
     * 隐藏手机号码中间4位，保留前3位和后4位<br>
     * maskPhone("13999999999")=139****9999<br>
     * 
     * @param phone
     * @return
     */
    public static String maskPhone(String phone) {
        // Only 11-character values are masked; other lengths and empty values come back as given.
        if (!StringUtil.isEmpty(phone) && phone.length() == 11) {
            phone = phone.replaceAll("(.{3}).*(.{4})", "$1****$2");
        }
        return phone;
    }
    
    /**
     * 隐藏手机号码中间4位，保留前3位和后4位<br>
     * maskPhoneSpaced("13999999999")=139 **** 9999<br>
     * 
     * @param phone
     * @return
     */
    public static String maskPhoneSpaced(String phone) {
        if (!StringUtil.isEmpty(phone) && phone.length() == 11) {
            phone = phone.replaceAll("(.{3}).*(.{4})", "$1 **** $2");
        }
        return phone;
    }
    
    /**
     * A card number in groups of four, e.g. "6200480712345678" gives "6200 4807 1234 5678"; null gives "".
     */
    public static String formatCardNo(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < cardNo.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(cardNo.charAt(i));
        }
        return sb.toString();
    }

    /**
     * 卡号脱敏，保留前6位和后4位
     * @param cardNumber
     * @return
     */
    public static String maskCardNumber(String cardNumber) {
        String maskCardNo = "";
        if (null != cardNumber && cardNumber.length() >= 10) {
            try {
                StringBuffer sb = new StringBuffer();
                // The first six characters are kept as groups of 4 and 2, then a fixed mask, then
                // the last four, e.g. "6200480712345678" gives "6200 48** **** 5678". The mask
                // stays the same whatever the length, and inputs under ten characters give "".
                sb.append(cardNumber.substring(0, 4)).append(" ").append(cardNumber.substring(4, 6)).append("** **** ")
                    .append(cardNumber.substring(cardNumber.length() - 4));
                maskCardNo = sb.toString();
            } catch (StringIndexOutOfBoundsException e) {
                LogUtil.logException(e);
            }
        }
        return maskCardNo;
    }
    
    /**
     * @param cardNumber
     * @return
     */
    public static String maskLast4(String cardNumber) {
        String maskCardNo = "";
        if (null != cardNumber && cardNumber.length() >= 4) {
            try {
                StringBuffer sb = new StringBuffer();
                // E.g. "6200480712345678" gives "**** **** ****5678".
                sb.append("**** **** ****").append(cardNumber.substring(cardNumber.length() - 4));
                maskCardNo = sb.toString();
            } catch (StringIndexOutOfBoundsException e) {
                LogUtil.logException(e);
            }
        }
        return maskCardNo;
    }
    
    /**
     * Every character but the last becomes *, e.g. "abcd" gives "***d"; null or "" is returned as
     * is.
     */
    public static String maskAllButLast(String strIn) {
        String strOut;
        StringBuffer sb;
        int strLen;
        int i;
        strOut = strIn;
        if (!TextUtils.isEmpty(strOut)) {
            strLen = strOut.length();
            sb = new StringBuffer();
            for (i = 0; i < strLen - 1; i++) {
                sb.append("*");
            }
            sb.append(strOut.substring(strLen - 1));
            strOut = sb.toString();
        }
        return strOut;
    }
    
    /**
     * 隐藏身份证号码，只保留首尾各一位<br>
     * maskIdNumber("11234233223311121a")=1****************a<br>
     * maskIdNumber("112342332233111")=1*************1<br>
     * 
     * @param idNumber
     * @return
     */
    public static String maskIdNumber(String idNumber) {
        if (!StringUtil.isEmpty(idNumber)) {
            // The star counts, 13 and 16, are the lengths minus the two kept characters. Other
            // lengths are returned unmasked.
            if (idNumber.length() == 15) {
                idNumber = idNumber.replaceAll("(.{1}).*(.{1})", "$1*************$2");
            } else if (idNumber.length() == 18) {
                idNumber = idNumber.replaceAll("(.{1}).*(.{1})", "$1****************$2");
            }
        }
        return idNumber;
    }
    
    /**
     * 按3、4、4位分组插入空格<br>
     * formatGroupedNumber("111")=空字符串<br>
     * 
     * @param number
     * @return
     */
    public static String formatGroupedNumber(String number) {
        if (number != null && number.length() >= 11) {
            // Groups of 3, 4 and 4 turn "13912345678" into "139 1234 5678". trim removes spaces
            // left at the end by empty groups.
            number = number.replaceAll("(.{3})(.{0,4})(.{0,4})", "$1 $2 $3").trim();
        } else {
            number = "";
        }
        return number;
    }
    
    /**
     * 当参数为null时，返回空字符串。
     * 否则返回参数本身。
     * 
     * @param value
     * @return
     */
    public static String orEmpty(final String value) {
        if (value == null) {
            return "";
        }
        return value;
    }
}
