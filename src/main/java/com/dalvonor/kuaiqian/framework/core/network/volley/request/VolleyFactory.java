package com.dalvonor.kuaiqian.framework.core.network.volley.request;

import android.content.Context;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.core.network.volley.RequestQueue2;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpStack;
import com.android.volley.toolbox.NoCache;
import com.dalvonor.kuaiqian.framework.util.EmptyUtils;
import com.dalvonor.kuaiqian.framework.util.LogUtil;

import java.io.File;

/**
 * The Volley Factory for create RequestQueue2.
 */
public final class VolleyFactory
{

    /**
     * Creates a RequestQueue2 with a cache folder and the given
     * {@link com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.HttpStack} and starts it.
     *
     * @param context
     *         A {@link android.content.Context} to use for creating the cache dir.
     * @param stack
     *         An {@link HttpStack} to use for the network.
     * @param filecacheName
     *         Specifies a file cache name when creating cache file, by default, the cache filename is "volley".
     * @return A started {@link RequestQueue2} instance.
     */
    public static RequestQueue2 newRequestQueue(final Context context, final HttpStack stack, String filecacheName)
    {
        // With no context there is no cache folder and the queue falls back to NoCache.
        File cacheDir = null;
        if (context != null)
        {
            // An empty or null name falls back to "volley".
            cacheDir = new File(context.getCacheDir(), !TextUtils.isEmpty(filecacheName) ? filecacheName : "volley");
        }

        // Delete cache files of 10 MB or more.
        if (cacheDir != null)
        {
            try
            {
                // Only files directly in the folder are checked; subfolders are skipped.
                final File[] files = cacheDir.listFiles();
                if (EmptyUtils.isNotEmpty(files))
                {
                    for (File file : files)
                    {
                        // 10485760 bytes is 10 * 1024 * 1024, i.e. 10 MB; files at exactly that
                        // size are deleted too.
                        if (file != null && file.isFile() && file.length() >= 10485760L)
                        {
                            LogUtil.info("" + String.format("clear large volley cache file [%s], size is: [%s].", file.getName(), file
                                    .length()));
                            file.delete();
                        }
                    }
                }
            }
            catch (Exception e)
            {
                // A failure while clearing is logged and the queue is still created.
                LogUtil.error(e);
            }
        }

        BasicNetwork network = new BasicNetwork(stack);

        RequestQueue2 queue = new RequestQueue2(cacheDir == null ? new NoCache() : new DiskBasedCache(cacheDir), network);

        // The queue is started before being returned, so callers must not start it again.
        queue.start();

        return queue;

    }

}
