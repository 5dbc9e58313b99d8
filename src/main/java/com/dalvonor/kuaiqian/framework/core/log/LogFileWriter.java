/*
 * Collects tagged log lines in a shared in-memory buffer and appends them to a file in the app
 * cache directory. log() formats a message on a background task, and a full buffer triggers
 * flush() followed by trimLogFile() under StatConfig.sessionLock. The file is capped by keeping
 * only its tail, and isFull() flushes and then hands the file to LogUploader. flush() and log() do
 * nothing unless the static enabled flag is true.
 */
package com.dalvonor.kuaiqian.framework.core.log;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.util.IoUtils;
import com.dalvonor.kuaiqian.framework.core.stat3.StatConfig;
import com.dalvonor.kuaiqian.framework.core.stat.util.FileUtils;
import com.dalvonor.kuaiqian.framework.core.stat.util.LogUploader;
import com.dalvonor.kuaiqian.framework.core.stat.util.StatLog;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.task.LoadTask;
import com.dalvonor.kuaiqian.framework.core.task.TaskCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LogFileWriter {
    private static final String TAG = LogFileWriter.class.getSimpleName();
    /**
     * Shared by every log() task and flush(); a StringBuffer is used because the appends run from
     * background tasks.
     */
    private static final StringBuffer buffer = new StringBuffer();
    private static String deviceId = "";
    private static boolean enabled = false;

    /**
     * Synchronized on the class and on StatConfig.sessionLock, so the file write cannot overlap a
     * trim or an upload that takes the same lock.
     */
    public static synchronized void flush() {
        if (!enabled) {
            return;
        }
        synchronized (StatConfig.sessionLock) {
            String content = buffer.toString();
            FileUtils.appendFile(getLogPath(), content);
            // Deletes only the characters that were written, so text appended between toString()
            // and this call stays for the next flush.
            buffer.delete(0, content.length());
        }
    }

    /**
     * Depth-first: children are removed before their directory, because a non-empty directory
     * cannot be deleted. Failures are printed, not thrown.
     */
    private static void deleteRecursively(File file) {
        if (file == null) {
            return;
        }
        try {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File[] children = file.listFiles();
                if (children == null || children.length == 0) {
                    file.delete();
                } else {
                    for (File child : children) {
                        deleteRecursively(child);
                    }
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Once the log file reaches 5242880 bytes, keeps only the lines after the first
    // 2621440 characters by copying them to a temp file that replaces the log.
    private static void trimLogFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        FileInputStream inputStream = null;
        OutputStreamWriter writer = null;
        FileOutputStream tempWriter = null;
        boolean copied = false;
        try {
            // getFileSize() creates a missing file and reports 0, so a new log returns here.
            if (getFileSize(file) < 5242880) {
                return;
            }
            inputStream = new FileInputStream(filePath);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
            File tempFile = new File(getTempLogPath());
            tempWriter = new FileOutputStream(tempFile);
            writer = new OutputStreamWriter(tempWriter, "utf-8");
            int currLens = 0;
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                currLens += line.length();
                if (currLens < 2621440) {
                    continue;
                } else {
                    writer.write(line + '\n');
                }
            }
            writer.flush();
            // Set only after the whole copy succeeds; on any failure the original log is left in
            // place.
            copied = true;
        } catch (Exception e2) {
            e2.printStackTrace();
        } catch (OutOfMemoryError e3) {
            e3.printStackTrace();
        } finally {
            IoUtils.closeQuietly(inputStream, writer, tempWriter);
        }
        if (!copied) {
            return;
        }
        deleteRecursively(file);
        // The old file is removed before the rename, so the temp file takes over the log path.
        new File(getTempLogPath()).renameTo(file);
    }

    public static void log(final String logString, final String tag) {
        if (!enabled) {
            return;
        }
        // Formatting, buffering and any flush run inside the task passed to LoadTask.start.
        LoadTask.start(new TaskCallback() {
            @Override
            public final void execute() {
                try {
                    buffer.append(formatLines(tag, logString));
                    // 51200 characters of buffered text trigger a write to disk and a size check
                    // on the file.
                    if (buffer.length() >= 51200) {
                        flush();
                        synchronized (StatConfig.sessionLock) {
                            String logPath = getLogPath();
                            trimLogFile(logPath);
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
    }

    /**
     * Uses available() on a fresh stream as the byte size. A missing file is created empty and
     * yields 0.
     */
    private static long getFileSize(File file) {
        FileInputStream is = null;
        long size = 0L;
        try {
            if (file.exists()) {
                is = new FileInputStream(file);
                size = is.available();
            } else {
                file.createNewFile();
                StatLog.logMessage( TAG , "文件不存在!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(is);
        }
        return size;
    }

    /**
     * Each line gets its own prefix: marker, device id, millisecond timestamp, pid, tid and tag.
     * "a\nb" gives two prefixed lines; split drops trailing empty pieces, so "a\n" gives one,
     * while "" still gives one empty line.
     */
    static String formatLines(String tag, String message) {
        StringBuilder formatted = new StringBuilder();
        String[] lines = message.split("\n");
        for (String line : lines) {
            String deviceId = getDeviceId();
            Date today = new Date();
            formatted.append("ANDROID_LOG_COLLECTION " + deviceId + " " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS").format(today) + " " + Process.myPid() + " " + Process.myTid() + " " + tag + " ");
            formatted.append(line);
            formatted.append("\n");
        }
        return formatted.toString();
    }

    public static void disable() {
        enabled = false;
    }

    /**
     * Flushes first so the buffer reaches the file, then returns LogUploader's result for the path
     * and the 5242880 limit. The upload holds sessionLock so flush() and trimming cannot change
     * the file meanwhile.
     */
    public static boolean isFull() {
        flush();
        boolean isFull = true;
        synchronized (StatConfig.sessionLock) {
            isFull = LogUploader.uploadLogFile(getLogPath(), 5242880);
        }
        return isFull;
    }

    /**
     * Returns "" when the directory is unavailable or an exception occurs; trimLogFile() stops on
     * that empty path.
     */
    private static String getLogPath() {
        try {
            File logDir = getLogDir();
            if (logDir != null) {
                return logDir.getAbsolutePath() + "/log";
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return "";
    }

    private static File getLogDir() {
        File logDir = new File(BaseApplication.getInstance().getCacheDir().getAbsolutePath() + "/Log");
        // null only when the directory is missing and mkdirs() fails.
        boolean output = !logDir.exists() && !logDir.mkdirs();
        return output ? null : logDir;
    }

    private static String getTempLogPath() {
        try {
            File logDir = getLogDir();
            if (logDir != null) {
                return logDir.getAbsolutePath() + "/logtmp";
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return "";
    }

    private static String getDeviceId() {
        // The preference is read again on each call until it gives a non-empty id, which is then
        // cached in the static field.
        if (TextUtils.isEmpty(deviceId)) {
            try {
                deviceId = BaseApplication.getInstance().getSharedPreferences("bill99_core", Context.MODE_PRIVATE)
                        .getString("core_device_id", "");
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return deviceId;
    }
}
