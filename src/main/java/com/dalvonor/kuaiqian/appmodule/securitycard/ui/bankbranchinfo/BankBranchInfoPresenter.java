/*
 * Presenter behind a PatternView: it holds the view, creates its own UploadHelper, and keeps the
 * cities and provinces lists that BankBranchInfoPresenter$1 fills from a ResponseM075 region map
 * to choose the selection it sends back to the view.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.bankbranchinfo;

import com.dalvonor.kuaiqian.data.b.upload.UploadHelper;
import com.dalvonor.kuaiqian.framework.business.model.BankCard;
import com.edog.ELibrary;

import java.util.List;

public final class BankBranchInfoPresenter implements PatternPresenter.PatternPresenterImpl {
    private UploadHelper dataStore;
    List<String[]> cities;
    List<String[]> provinces;
    PatternPresenter.PatternView view;

    static {
        ELibrary.getLibrary().i1("MTIyNQ==");
    }

    public BankBranchInfoPresenter(PatternPresenter.PatternView patternView) {
        this.view = patternView;
        this.dataStore = new UploadHelper();
    }

    @Override
    public final String findName(String bankName) {
        return null;
    }

    @Override
    public final void loadRegions(String[] area) {
    }

    @Override
    public final String[] getRegionCodes(BankCard bankCard) {
        return null;
    }
}
