package com.android.jalvirex.framework.util;

import com.edog.ELibrary;

import java.io.File;

/**
 * 加密工具类
 * 
 */
public class EncryptUtil {

    static {
        // Runs once, when the class is first initialized, so this call always comes before any
        // static method here executes. If it throws, the class fails to initialize and every later
        // use of EncryptUtil fails too.
        ELibrary.getLibrary().i1("NDgx");
    }

    /**
     * 转换密码
     * @param psw
     * @param pwdKey
     * @param transMap
     * @return 转换后的密码
     */
    public static String encryptPwd(String psw, String pwdKey, String transMap){
    	return null;
    }
    
    public static String exchangeString(String input){
    	return null;
    }
    
    /**
     * 获取sha1编码
     * 
     * @param source
     * @return sha1编码
     */
    public static String encryptToSHA(String source){
    	return null;
    }
    
    /**
     * 获取MD5编码
     * 
     * @param sourceData
     * @return MD5编码
     */
    public static String encryptToMD5(byte[] sourceData){
    	return null;
    }
    
    /**
     * 获取MD5编码
     * 
     * @param source
     * @return MD5编码
     */
    public static String encryptToMD5(String source){
    	return null;
    }
    
    /**
     * 获取MD5编码
     * 
     * @param source
     * @return MD5编码
     */
    public static String encryptToMD5(File source){
    	return null;
    }

    /**
     * 将字节数组转换为16进制字符串
     * 
     * @param b字节数组
     * @return 16进制字符串
     */
    public static String bytesToHex(byte[] b){
    	return null;
    }
}
