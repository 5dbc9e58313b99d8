/*
 * A WebView DownloadListener that runs downloads for one Activity. A download is stored as
 * pendingDownload. startDownload later hands its URL and file name to BaseDownloader, with a
 * DownloadTaskListener reporting back here. The loading helpers and the permission request act
 * through BaseActivity methods.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.task;

import android.app.Activity;
import android.webkit.DownloadListener;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.listener.BaseDownloader;
import com.dalvonor.kuaiqian.framework.business.foundation.permission.PermissionHelper;
import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.edog.ELibrary;

/**
 * 处理下载监听对象
 *
 */
public final class FileDownloadListener implements DownloadListener {

    /**
     * Activity对象。
     */
    private Activity activity;

    /**
     * 对话框
     */
    private CustomDialog progressDialog;

    /**
     * 下载任务。
     */
    private BaseDownloader.DownloadInfo pendingDownload;

    public boolean downloadStarted;

    static {
        ELibrary.getLibrary().i1("MTgyMQ==");
    }

    /**
     * 构造函数
     *
     * @param activity Activity对象。
     */
    public FileDownloadListener(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(final String url, final String userAgent, final String contentDisposition,
                                      final String mimetype, final long contentLength) {

    }

    private static String emptyFileName() {
        return null;
    }

    /**
     * Precondition: activity must be a BaseActivity. Unlike the loading helpers, this method has
     * no instanceof check, so any other Activity fails the cast.
     */
    private void requestDownloadPermission(final BaseDownloader.DownloadInfo info) {
        PermissionHelper.request((BaseActivity) activity, new DownloadPermissionRequester(this, info));
    }

    private void hideLoading() {
        // A null activity, or one that is not a BaseActivity, is skipped silently.
        if (activity != null && activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissLoading();
        }
    }

    private void showLoading() {
        if (activity != null && activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoading(R.string.fund_pdf_downloadind, true);
        }
    }

    /**
     * Precondition: pendingDownload must already be set; a null value throws before BaseDownloader
     * is built.
     */
    private void startDownload() {
        new BaseDownloader(activity, pendingDownload.url, pendingDownload.fileName, new DownloadTaskListener(this)).start();
    }

}
