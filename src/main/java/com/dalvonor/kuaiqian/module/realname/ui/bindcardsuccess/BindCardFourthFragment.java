/*
 * Shows the final success page of the card flow. onCreateView inflates the layout, wires the
 * finish button and creates a BindCardSuccessPresenter, whose start calls back into showResult to
 * set the title and the banner type. The finish button reaches the host only when the fragment was
 * attached to a BindCardActivity; under any other host a click does nothing.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardsuccess;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.oms2.BannerView;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.module.realname.R;
import com.dalvonor.kuaiqian.module.realname.data.source.RealNameService;
import com.dalvonor.kuaiqian.module.realname.ui.BindCardActivity;

public class BindCardFourthFragment extends BaseFragment implements View.OnClickListener, BindCardFourthContract.View2 {
    private View rootView;
    private ImportantButton finishButton;
    private TextView titleView;
    /**
     * Set in onAttach only when the host is a BindCardActivity. It stays null otherwise, which is
     * why onClick checks it.
     */
    private BindCardActivity activity = null;

    private BindCardFourthContract.Presenter presenter;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof BindCardActivity) {
            this.activity = (BindCardActivity) activity;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_finish && activity != null) {
            activity.finishWithBankInfo();
        }
    }

    @Override
    public final String getPageName() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_bind_card_fourth,null);

        finishButton = (ImportantButton) rootView.findViewById(R.id.btn_finish);
        titleView = (TextView) rootView.findViewById(R.id.tv_topView);
        finishButton.setOnClickListener(this);

        // Created after the views are found, because start calls showResult at once, and
        // showResult writes to titleView and looks up the banner in rootView.
        presenter = new BindCardSuccessPresenter(RealNameService.getInstance(), this);
        presenter.start();

        return rootView;
    }

    @Override
    public final void showResult(boolean realNameVerified, String cardType) {
        if(realNameVerified) {
            //实名
            titleView.setText(getString(R.string.real_name_success));
        } else {
            //未实名
            titleView.setText(getString(R.string.successed_bind_bank_card));
        }
        String param;
        // Card type "1" selects banner type 112; any other value, null included, selects 113.
        if("1".equals(cardType)) {
            param = "112";
        } else {
            param = "113";
        }
        //设置Banner栏类型
        BannerView bannerView = (BannerView) rootView.findViewById(R.id.bv_banner);
        bannerView.setBannerType(param);
    }
}
