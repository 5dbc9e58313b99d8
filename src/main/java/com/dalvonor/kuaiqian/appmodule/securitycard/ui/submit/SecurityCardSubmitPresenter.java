/*
 * Connects the submit screen to its data: it keeps the view it reports to and a resource loader,
 * and holds upload results in uploadedPaths keyed by slot type. Its callback tasks update these
 * fields and call the view when a photo upload, photo preparation or submit finishes. The activity
 * creates it in initData with itself as the view.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.submit;

import android.net.Uri;
import android.util.SparseArray;

import com.dalvonor.kuaiqian.data.remote.resource.ResourceLoader;
import com.edog.ELibrary;

import java.util.HashMap;

public final class SecurityCardSubmitPresenter {
    private ResourceLoader repository;
    SubmitContract.View2 view;
    /**
     * Starts with capacity 3, one for each ID slot; callback $1 puts each uploaded photo's URL
     * here under its slot type, so a repeat upload for the same type replaces the earlier URL.
     */
    SparseArray<String> uploadedPaths = new SparseArray<String>(3);
    private HashMap<String, String> urlMap = new HashMap<String, String>();
    private StringBuilder builder = new StringBuilder();

    static {
        ELibrary.getLibrary().i1("MTAyNQ==");
    }
    
    /**
     * The view is stored before anything else, because the activity calls methods on
     * presenter.view right after this constructor returns.
     */
    public SecurityCardSubmitPresenter(SubmitContract.View2 view) {
        this.view = view;
        repository = new ResourceLoader();
    }
    
    /**
     * Static, so the activity reads it while setting up the grid adapter without going through an
     * instance.
     */
    public static int getMaxPhotos() {
        return 0;
    }
    
    public final void uploadPhoto(Uri uri, final int type) {}
    
    public final void submit(String newCardShortPan, String securityCardId, HashMap<String, String> photoPaths) {}
}
