/*
 * Keeps a shared in-memory log buffer and a log file in a Log folder under the app cache
 * directory. flush hands the buffer to StatUtils.sendLog with the log file path and then empties
 * it, but only while enabled is set. trimLogFile copies the tail of an oversized log into a temp
 * file, deletes the original and renames the copy into its place. Log lines are prefixed with the
 * cached device id, a millisecond timestamp, process and thread ids and the tag.
 */
package com.dalvonor.kuaiqian.framework.core.stats.logging;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.stats.info.StatLogger;
import com.dalvonor.kuaiqian.framework.core.stats.info.StatSwitch;
import com.dalvonor.kuaiqian.framework.core.stats.info.StatUtils;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.task.ChainTask;
import com.dalvonor.kuaiqian.framework.core.task.TaskStep;
import com.dalvonor.kuaiqian.framework.util.IoUtils;
import com.edog.ELibrary;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogFileManager {
    private static final String TAG = LogFileManager.class.getSimpleName();
    /**
     * StringBuffer methods are synchronized. flush also takes the class lock so that reading and
     * clearing happen as one step.
     */
    private static final StringBuffer logBuffer = new StringBuffer();
    private static String deviceId = "";
    private static boolean enabled = false;

    public static void disable() {
        enabled = false;
    }

    /**
     * The synchronized method and the inner block use the same class monitor, which Java monitors
     * allow because they are reentrant.
     */
    public static synchronized void flush() {
        synchronized (LogFileManager.class) {
            if (enabled) {
                StatUtils.sendLog(getLogFilePath(), logBuffer.toString());
                logBuffer.setLength(0);
            } else {
                return;
            }
        }
    }

    public static void scheduleUpload(String tag, String message) {
        if (enabled) {
            ChainTask.addListener(new TaskStep() {
                static {
                    ELibrary.getLibrary().i1("MjA0MQ==");
                }

                @Override
                public final void onStart() {
                }
            });
        }
    }

    /**
     * Flushes first, then returns whatever StatSwitch.isFlagEnabled reports for the log path with
     * the 5 MB limit.
     */
    public static boolean flushIfFull() {
        flush();
        return StatSwitch.isFlagEnabled(getLogFilePath(), 5242880);
    }

    /**
     * Deletes children depth first because File.delete fails on a non-empty directory. A null
     * listFiles result is treated like an empty directory. Each level catches its own exceptions,
     * so one failing child does not stop its siblings.
     */
    private static void deleteRecursively(File file) {
        if (file != null) {
            try {
                if (file.isFile()) {
                    file.delete();
                } else if (file.isDirectory()) {
                    File[] listFiles = file.listFiles();
                    if (listFiles == null || listFiles.length == 0) {
                        file.delete();
                        return;
                    }
                    for (File child : listFiles) {
                        deleteRecursively(child);
                    }
                    file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Once the log file reaches 5 MB, keeps only the lines after the first 2.5 MB of text
    private static void trimLogFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        FileInputStream inputStream = null;
        OutputStreamWriter writer = null;
        FileOutputStream outputStream = null;
        try {
            // getFileSize creates a missing file and reports 0. This return exits through finally
            // only, so files below the threshold are never deleted or renamed.
            if (getFileSize(file) < 5242880L) {
                return;
            }
            inputStream = new FileInputStream(path);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
            outputStream = new FileOutputStream(new File(getTempLogFilePath()));
            writer = new OutputStreamWriter(outputStream, "utf-8");
            int length = 0;
            String line;
            while ((line = reader.readLine()) != null) {
                length += line.length();
                if (length >= 2621440L) {
                    writer.write(line + "\n");
                }
            }
            writer.flush();
        } catch (Exception | OutOfMemoryError e) {
            e.printStackTrace();
        } finally {
            IoUtils.close(inputStream, writer, outputStream);
        }
        // Removes the original first, then renames the temp file onto the same path.
        deleteRecursively(file);
        new File(getTempLogFilePath()).renameTo(file);
    }

    /**
     * available() on a freshly opened local file stream gives its remaining byte count. A missing
     * file or any exception yields 0.
     */
    private static long getFileSize(File file) {
        long size = 0;
        FileInputStream fileInputStream = null;
        try {
            if (!file.exists()) {
                file.createNewFile();
                StatLogger.logInfo(TAG, "文件不存在!");
            } else {
                fileInputStream = new FileInputStream(file);
                size = fileInputStream.available();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.close(fileInputStream);
        }
        return size;
    }

    /**
     * A new Date is taken per line, so lines from one message can carry different milliseconds. A
     * trailing newline adds no empty line, because split drops trailing empty strings.
     */
    private static String formatLogLines(String tag, String message) {
        String[] lines = message.split("\n");
        StringBuilder builder = new StringBuilder();
        for (String line : lines) {
            String id = loadDeviceId();
            Date date = new Date();
            builder.append("ANDROID_LOG_COLLECTION " + id + " "
                    + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS").format(date) + " " + android.os.Process.myPid()
                    + " " + android.os.Process.myTid() + " " + tag + " ");
            builder.append(line);
            builder.append("\n");
        }
        return builder.toString();
    }

    private static File getLogDir() {
        File file = new File(BaseApplication.getContext().getCacheDir().getAbsolutePath() + "/Log");
        if (file.exists() || file.mkdirs()) {
            return file;
        }
        return null;
    }

    /**
     * An empty result means the Log directory is unavailable. The temp file sits beside the log
     * file, so renameTo stays inside one directory.
     */
    private static String getTempLogFilePath() {
        String path = "";
        try {
            File logDir = getLogDir();
            if (logDir != null) {
                path = logDir.getAbsolutePath() + "/logtmp";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    private static String getLogFilePath() {
        String path = "";
        try {
            File logDir = getLogDir();
            if (logDir != null) {
                path = logDir.getAbsolutePath() + "/log";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * Reads core_device_id from preferences only while the cache is empty. An id that is still
     * unset is therefore looked up again on every call.
     */
    private static String loadDeviceId() {
        try {
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = BaseApplication.getContext().getSharedPreferences("bill99_core", 0).getString("core_device_id", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceId;
    }
}
