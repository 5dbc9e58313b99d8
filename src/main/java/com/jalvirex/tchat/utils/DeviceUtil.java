/*
 * Storage helpers. Two methods check the primary external storage and report its total and free
 * bytes through StatFs, returning -1 when it is not mounted. getSDCardInfo calls the
 * StorageManager methods getVolumePaths and getVolumeState through reflection. It labels the first
 * two volume paths "internal" and "external", each with its mount state.
 */
package com.jalvirex.tchat.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import com.android.jalvirex.framework.util.SDCardInfo;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;

public class DeviceUtil {

    /**
     * Keys of the map that getSDCardInfo returns. Because the fields are private, callers have to
     * look entries up by these literal values.
     */
    private static String SDCARD_INTERNAL = "internal";
    private static String SDCARD_EXTERNAL = "external";

    /**
     * Public, mutable and empty by default; no method in this class reads or writes it.
     */
    public static String NETWORK_IP = "";

    /**
     * 判断SD卡是否已挂载
     */
    public static boolean isExternalStorageAvailable() {
        String state = Environment.getExternalStorageState();
        // Only the exact mounted state counts; read-only media returns false.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 取得SD卡总大小，SD卡不可用时返回-1
     */
    public static long getTotalExternalStorageSize() {
        if (isExternalStorageAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            // Both StatFs getters return int, but they are stored in long variables first, so the
            // product is computed in long. For example, 4096 × 3,000,000 = 12,288,000,000, which
            // would overflow int.
            long blockSize = stat.getBlockSize();// 获取SDCard上每个block的SIZE
            long totalBlocks = stat.getBlockCount();// 获取SDCard上一共的Block的数量
            return totalBlocks * blockSize;
        } else {
            return -1;
        }
    }


    /**
     * 取得SD卡可用大小，SD卡不可用时返回-1
     */
    public static long getAvailableExternalStorageSize() {
        if (isExternalStorageAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();// 获取SDCard上每个block的SIZE
            // Available blocks are the ones an app may use, which can be fewer than the free
            // blocks on the volume.
            long availableBlocks = stat.getAvailableBlocks();// 获取可供程序使用的Block的数量
            return availableBlocks * blockSize;
        } else {
            return -1;
        }
    }

    /**
     * 通过反射获取内置和外置SD卡的挂载点及挂载状态
     */
    public static HashMap<String, SDCardInfo> getSDCardInfo(Context context) {
        HashMap<String, SDCardInfo> sdCardInfoMap = new HashMap<String, SDCardInfo>();
        // 得到路径
        String[] path = null;
        try {
            StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            // getVolumePaths is called by name through reflection. Any exception is caught, path
            // stays null, and the method returns an empty map.
            Method getVolumePaths = storageManager.getClass().getMethod("getVolumePaths");
            path = (String[]) getVolumePaths.invoke(storageManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (path != null && path.length > 0) {
            // The first path is assumed to be internal and the second external; any further
            // volumes are ignored.
            SDCardInfo internalSDCard = new SDCardInfo();
            internalSDCard.setMountPoint(path[0]);
            internalSDCard.setMounted(checkSDCardMount14(context, path[0]));
            sdCardInfoMap.put(SDCARD_INTERNAL, internalSDCard);

            if (path.length >= 2) {
                SDCardInfo externalSDCard = new SDCardInfo();
                externalSDCard.setMountPoint(path[1]);
                externalSDCard.setMounted(checkSDCardMount14(context, path[1]));
                sdCardInfoMap.put(SDCARD_EXTERNAL, externalSDCard);
            }

        }

        return sdCardInfoMap;
    }


    /**
     * 根据提供的路径，检查SD卡是否mount
     */
    public static boolean checkSDCardMount14(Context context, String mountPoint) {

        // A null path is treated as not mounted, without calling StorageManager.
        if (mountPoint == null) {
            return false;
        }
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        String sdCardStats = null;
        try {
            Method getVolumeState = storageManager.getClass().getMethod("getVolumeState", String.class);
            // If the reflective call fails, sdCardStats stays null, and the equals test below
            // returns false, so the card counts as not mounted.
            sdCardStats = (String) getVolumeState.invoke(storageManager, mountPoint);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Environment.MEDIA_MOUNTED.equals(sdCardStats)) {
            return true;
        } else {
            return false;
        }
    }

}
