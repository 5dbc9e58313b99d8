/*
 * Static file helpers. getVersion always returns 0, and init, release, deleteFile and clearCache
 * have empty bodies, so no file is touched. Loading the class makes one i1 call.
 */
package com.dalvonor.kuaiqian.utils;

import com.edog.ELibrary;

import java.io.File;

public final class FileUtils
{

    public static int getVersion()
    {
        return 0;
    }

    public static void init()
    {
    }

    public static void release()
    {
    }

    public static void deleteFile(File file)
    {
    }

    public static void clearCache()
    {
    }

    public FileUtils()
    {
    }

    static 
    {
        ELibrary.getLibrary().i1("MjcwMQ==");
    }
}
