/*
 * Regex helpers: checking that a string is all ASCII digits, matching text against a pattern, and
 * escaping regex metacharacters so a literal string can be used inside a pattern.
 */
package com.dalvonor.kuaiqian.framework.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class RegexUtil {
    
    public static boolean isDigitsOnly(String str) {
        // Empty input gives false. Otherwise matches() requires the whole string to be 0–9, so
        // "12a" is false.
        return TextUtils.isEmpty(str) ? false : Pattern.compile("[0-9]*").matcher(str).matches();
    }
    
    public static boolean matchesPattern(String pattern, CharSequence target) {
        return null != target && 0 < target.length() && Pattern.matches(pattern, target);
    }
    
    /**
     * 处理正则特殊字符
     * @param regexStr 
     * @return
     */
    public static String escapeRegex(String regexStr){
        String tmpStr = null;
        if(StringUtil.isNotEmpty(regexStr)){
            String[] regexChars = new String[]{"\\","$","(",")","*","+",".","[","]","?","^","{","}","|"};
            tmpStr = regexStr;
            // The backslash comes first in the list, so backslashes added for later characters are
            // not doubled, e.g. "a.b" becomes "a\.b".
            for(int i = 0;i<regexChars.length;i++){
                 String tmpChar = regexChars[i];
                 if(tmpStr.contains(tmpChar)){
                     tmpStr = tmpStr.replace(tmpChar, "\\"+tmpChar);
                 }
            }
        }else{
            tmpStr = regexStr;
        }
        return tmpStr;
    }
    
}
