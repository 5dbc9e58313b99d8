package com.dalvonor.kuaiqian.data.remote.resource;

import android.net.Uri;

import com.dalvonor.kuaiqian.data.model.response.BankLimitListResponse;
import com.dalvonor.kuaiqian.framework.business.model.response.BankCardListResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.core.task.TaskStep;
import com.edog.ELibrary;

/**
 * Loads bank limits, bank card pairs and URI content through callback tasks. The class initializer
 * runs once, on first use.
 */
public final class ResourceLoader {

    static { ELibrary.getLibrary().i1("MTUyOQ=="); }

    /**
     * Public and mutable, starting as "1"; any holder of the loader can change it between calls.
     */
    public String mode = "1";

    public ResourceLoader() {}

    public static void loadUri(Uri source, AbstractCallbackTask<String> cb) {
    }

    public final void loadBySource(String source, AbstractCallbackTask<BankLimitListResponse> callback) {
    }

    public final void loadPair(final String proxyName, final String path, final AbstractCallbackTask<BankCardListResponse> callback) {
    }

    /**
     * Task step for one key. The key and callback are fixed at construction, but title can change
     * during the step.
     */
    private static final class LoadTask extends TaskStep {

        private final String key;
        private final AbstractCallbackTask<String> callback;
        private String title;

        static { ELibrary.getLibrary().i1("MTUyOA=="); }

        LoadTask(String key, AbstractCallbackTask<String> callback) {
            this.key = key;
            this.callback = callback;
        }

        @Override
        public final void onStart() {
        }

        @Override
        public final void onFinish() {
        }
    }
}
