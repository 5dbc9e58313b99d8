/*
 * Implements PatternSettingPresenter by holding a view reference, three flags, and DataService and
 * FaceDataSource instances created in the constructor. Every interface method has an empty body,
 * and getPassword returns null. When the class is first loaded, its static block passes a fixed
 * string to ELibrary.getLibrary().i1.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern;

import com.dalvonor.kuaiqian.data.a.service.DataService;
import com.dalvonor.kuaiqian.data.a.service.DataServiceImpl;
import com.dalvonor.kuaiqian.data.face.FaceDataSource;
import com.dalvonor.kuaiqian.data.face.FaceDataSourceImpl;
import com.edog.ELibrary;

/**
 * <b>图形锁设置Imp</b>
 */
public final class PatternSettingPresenterImpl
        implements PatternSettingContract.PatternSettingPresenter {
    private PatternSettingContract.PatternSettingView view;
    private int attemptCount;
    private DataService dataService;
    private FaceDataSource faceDataSource;
    private boolean enabled = false;
    private boolean fromSettingAction = false;
    private boolean awaitingReset = false;

    static {
        ELibrary.getLibrary().i1("MTEyNA==");
    }

    /**
     * Stores the view and the three flags exactly as passed, and creates a new DataServiceImpl and
     * FaceDataSourceImpl for each presenter instance.
     */
    public PatternSettingPresenterImpl(PatternSettingContract.PatternSettingView context,
            boolean enabled, boolean fromSettingAction, boolean awaitingReset) {
        this.view = context;
        this.enabled = enabled;
        this.fromSettingAction = fromSettingAction;
        this.awaitingReset = awaitingReset;
        dataService = new DataServiceImpl();
        faceDataSource = new FaceDataSourceImpl();
    }

    @Override
    public void verifyPassword(String message) {
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void setPassword(String password) {

    }

    @Override
    public String getPassword() {
        return null;
    }

    @Override
    public void clearPassword() {

    }

}
