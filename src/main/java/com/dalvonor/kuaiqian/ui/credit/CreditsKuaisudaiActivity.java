/*
 * Shows the intro page for one of several credit products, chosen by the integer "FlagRequestCode"
 * in the launching intent. requestFlag decides the title, banner, feature grid, protocol tip and
 * what the apply button does. refreshData fills two parallel lists, feature icons and feature
 * texts, four entries each, and hands them to the grid adapter. Tapping apply sends an apply
 * request and opens the product's web page. A successful apply response marks some products as
 * authorized through static fields on the credits fragment. The activity finishes itself whenever
 * it stops, so it never stays in the back stack behind the pages it opens.
 */
package com.dalvonor.kuaiqian.ui.credit;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.TaskRequest;
import com.dalvonor.kuaiqian.model.response.ApplyResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.appmodule.credit.CreditsKuailijieFragment;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewPageActivity;
import com.dalvonor.kuaiqian.ui.credit.adapter.BenefitAdapter;
import com.dalvonor.kuaiqian.utils.ActivityAreaRenderer;
import com.dalvonor.kuaiqian.utils.ImageLoader;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.MultiGridView;
import lib.analytics.EventTracker;

import java.util.ArrayList;

public class CreditsKuaisudaiActivity extends BaseActivity implements
        View.OnClickListener {

    private TextView titleText, protocolText, productText, applyTipText;
    private MultiGridView productGrid;
    private ImportantButton btnApply;
    private ImageView ivKljAdvert;
    private RelativeLayout rlApplyTip;
    private ArrayList<String> featureTexts = new ArrayList<String>();
    private ArrayList<Integer> featureIcons = new ArrayList<Integer>();
    private TaskRequest requestApply;
    private Bundle bundle;
    /**
     * Product selector: 2, 3 and 5 are web-backed products with a protocol link, and 4 only closes
     * the page on apply. Any other value leaves the page mostly blank and the button inert.
     */
    int requestFlag = 1;
    /**
     * Read from the "kuailijie_url" extra only for flags 2, 3 and 5. For flag 4 it stays null,
     * which is fine because that branch never opens a page.
     */
    private String kuailijieUrl;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leftButtonId:
                finish();
                break;
            case R.id.btn_ksd_apply:
                switch (requestFlag) {
                    case 2: // 快易贷
                        EventTracker.trackEvent(this, "Kuailijie_kuaiyidai_lijishenqing");
                        // The apply request is sent before navigation, and its response is handled
                        // in onTaskSuccess. openH5Page finishes this activity right after starting
                        // the next one.
                        requestProtocol("KYD", "2", "");
                        openH5Page(kuailijieUrl);
                        break;
                    case 5: // kuaiyizhai
                        EventTracker.trackEvent(this, "Kuailijie_kuaiyizhai_lijishenqing");
                        requestProtocol("KYZ", "2", "");
                        // Unlike flags 2 and 3, this opens a plain web view and does not call
                        // finish here. onStop closes the activity once the web view covers it.
                        WebViewActivity.start(CreditsKuaisudaiActivity.this, kuailijieUrl);
                        break;
                    case 3: // kuaiyihuan
                        EventTracker.trackEvent(this, "Kuailijie_kuaiyihuan_lijishenqing");
                        requestProtocol("KYH", "2", "");
                        openH5Page(kuailijieUrl);
                        break;
                    case 4: // 员工贷
                        // The employee product has no web flow; the apply button simply closes the
                        // page.
                        finish();
                        break;
                    default:
                        break;
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credits_kuaisudai);
        bundle = getIntent().getExtras();
        // Expects the launching intent to carry extras with "FlagRequestCode". getInt returns 0
        // when the key is absent, and 0 matches no product branch.
        requestFlag = bundle.getInt("FlagRequestCode");
        initViews();
        refreshData();
        initListeners();
    }

	@Override
	public final void initViews() {

		findViewById(R.id.rightButtonId).setVisibility(View.GONE);
		protocolText = (TextView) findViewById(R.id.tv_ksd_protocol);
		btnApply = (ImportantButton) findViewById(R.id.btn_ksd_apply);
		productGrid = (MultiGridView) findViewById(R.id.gv_production);
		productText = (TextView) findViewById(R.id.tv_klj_production);
		ivKljAdvert = (ImageView) findViewById(R.id.iv_klj_advert);
		titleText = (TextView) findViewById(R.id.centerTitleId);
		applyTipText = (TextView) findViewById(R.id.tv_klj_apply_tip);
		rlApplyTip = (RelativeLayout) findViewById(R.id.rl_klj_apply_tip);
		int widthPixels = getWindowManager().getDefaultDisplay().getWidth();
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(getResources(), R.drawable.kuaisudaibanner, options);
		// Keeps the banner's aspect ratio at full screen width. inJustDecodeBounds reads only the
		// image size, not the pixels. Example: width 1080 with a 750x300 image gives 1080*300/750
		// = 432. The multiplication comes before the division so integer division does not
		// truncate the ratio to 0.
		int heightPixels = widthPixels * options.outHeight / options.outWidth;

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(widthPixels, heightPixels);
        ivKljAdvert.setLayoutParams(lp);
        // This height is computed from this default banner only. refreshData later swaps in
        // product banners that keep the same view size.
        ivKljAdvert.setImageResource(R.drawable.kuaisudaibanner);
    }

    @Override
    public final void initListeners() {
        findViewById(R.id.leftButtonId).setOnClickListener(this);
        btnApply.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        // Each product case adds exactly four icons and four texts at indices 0 to 3, keeping the
        // two lists in step for the adapter. Because add is used rather than set, calling this
        // method again would grow the lists.
        switch (requestFlag) {
            case 5: // kuaiyizhai
                titleText.setText(getResources().getString(R.string.credit_klj_kuaiyizhai));
                btnApply.setText(getResources().getString(R.string.credit_klj_btn_apply));
                productText.setText(getResources().getString(R.string.credit_klj_kuaiyizhai_production));
                rlApplyTip.setVisibility(View.VISIBLE);
                applyTipText.setText(getResources().getString(R.string.credit_klj_kuaiyizhai_applay_bottom_tip));
                kuailijieUrl = bundle.getString("kuailijie_url");
                ivKljAdvert.setImageDrawable(getResources().getDrawable(R.drawable.banner_kuaiyizhai));
                showProtocol(getResources().getString(R.string.credit_klj_kuaiyizhai_protocol_tip), getResources().getString(R.string.credit_klj_kuaiyizhai_protocol));
                // This product shows icons with empty captions; the empty strings are needed so
                // the text list stays the same length as the icon list.
                featureTexts.add(0, "");
                featureTexts.add(1, "");
                featureTexts.add(2, "");
                featureTexts.add(3, "");
                featureIcons.add(0, R.drawable.shenqing);
                featureIcons.add(1, R.drawable.ziliaoshenpi);
                featureIcons.add(2, R.drawable.miantanqianyue);
                featureIcons.add(3, R.drawable.chenggongfangkuan);
                // Each product passes its own area code to ActivityAreaRenderer together with the
                // banner view, after the local banner drawable has been set.
                ActivityAreaRenderer.render(this, "BC017P000002", ivKljAdvert);
                break;
            case 2: // 快易贷
                titleText.setText(getResources().getString(R.string.credit_klj_kuaiyidai));
                btnApply.setText(getResources().getString(R.string.credit_klj_btn_apply));
                rlApplyTip.setVisibility(View.VISIBLE);
                applyTipText.setText(getResources().getString(R.string.credit_klj_kuaiyidai_applay_bottom_tip));
                kuailijieUrl = bundle.getString("kuailijie_url");
                productText.setText(getResources().getString(R.string.credit_klj_kuaiyidai_production));
                ivKljAdvert.setImageDrawable(getResources().getDrawable(R.drawable.kuaiyidaibanner));
                showProtocol(getResources().getString(R.string.credit_klj_kuaiyidai_protocol_tip), getResources().getString(R.string.credit_klj_kuaiyidai_protocol));
                featureTexts.add(0, "极速到账");
                featureTexts.add(1, "利率低");
                featureTexts.add(2, "7天免息");
                featureTexts.add(3, "最高2万");
                featureIcons.add(0, R.drawable.jisudaozhang);
                featureIcons.add(1, R.drawable.lilvdi);
                featureIcons.add(2, R.drawable.mianxiqi);
                featureIcons.add(3, R.drawable.zuigaodaikuan);
                ActivityAreaRenderer.render(this, "BC017P000003", ivKljAdvert);
                break;
            case 3: // kuaiyihuan
                titleText.setText(getResources().getString(R.string.credit_klj_kuaiyihuan));
                btnApply.setText(getResources().getString(R.string.credit_klj_btn_apply));
                rlApplyTip.setVisibility(View.VISIBLE);
                applyTipText.setText(getResources().getString(R.string.credit_klj_kuaiyihuan_applay_bottom_tip));
                kuailijieUrl = bundle.getString("kuailijie_url");
                productText.setText(getResources().getString(R.string.credit_klj_kuaiyihuan_production));
                ivKljAdvert.setImageDrawable(getResources().getDrawable(R.drawable.kuaiyihuanbanner));
                showProtocol(getResources().getString(R.string.credit_klj_kuaiyihuan_protocol_tip), getResources().getString(R.string.credit_klj_kuaiyihuan_protocol));
                featureTexts.add(0, "差异化定价");
                featureTexts.add(1, "最高五万");
                featureTexts.add(2, "可分期");
                featureTexts.add(3, "智能审核");
                featureIcons.add(0, R.drawable.chayihuadingjia);
                featureIcons.add(1, R.drawable.zuigaodaikuan);
                featureIcons.add(2, R.drawable.kefenqi);
                featureIcons.add(3, R.drawable.zhihuishenhe);
                ActivityAreaRenderer.render(this, "BC017P000004", ivKljAdvert);
                break;
            case 4: // 员工贷
                titleText.setText(getResources().getString(R.string.credit_klj_yuangongdai));
                btnApply.setText(getResources().getString(R.string.credit_klj_btn_apply2));
                // No protocol link for this product: the protocol text is hidden and the tip row
                // is INVISIBLE, so it still takes space in the layout. That is also why onResume
                // and the span click handler have no case 4.
                protocolText.setVisibility(View.GONE);
                rlApplyTip.setVisibility(View.INVISIBLE);
                productText.setText(getResources().getString(R.string.credit_klj_yuangongdai_production));
                ivKljAdvert.setImageDrawable(getResources().getDrawable(R.drawable.yuangongdaibanner));
                featureTexts.add(0, "利率低");
                featureTexts.add(1, "额度高");
                featureTexts.add(2, "材料简易");
                featureTexts.add(3, "随借随还");
                featureIcons.add(0, R.drawable.lilvdi);
                featureIcons.add(1, R.drawable.zuigaodaikuan);
                featureIcons.add(2, R.drawable.cailiaojianyi);
                featureIcons.add(3, R.drawable.suijiesuihuan);
                ActivityAreaRenderer.render(this, "BC017P000005", ivKljAdvert);
                break;
            default:
                break;
        }
        // These steps run for every flag, including unknown ones. There the grid gets empty lists,
        // so it shows no cells.
        styleButton(btnApply, true);
        BenefitAdapter benefitAdapter = new BenefitAdapter(this, featureIcons, featureTexts);
        productGrid.setAdapter(benefitAdapter);
    }

    /**
     * 跳转到H5页面并关闭当前页面
     */
    private void openH5Page(String url) {
        // The URL travels under the same "kuailijie_url" key this activity reads, so the target
        // page can read it the same way.
        Intent i = new Intent(this, CreditKljH5Activity.class);
        //将url值放入intent中
        i.putExtra("kuailijie_url", url);
        startActivity(i);
        finish();
    }

    /**
     * 显示协议提示，其中的协议名称可点击打开协议页面
     */
    private void showProtocol(String excerpt, final String protocol) {
        protocolText.setVisibility(View.VISIBLE);
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString sp = new SpannableString(excerpt);
        final int protocolTextColor = getResources().getColor(R.color.withdraw_finish_text_color);
        // The protocol name must appear inside the tip text; otherwise indexOf returns -1 and
        // setSpan throws. Example: a 20-character tip with a 6-character name at index 10 gives a
        // clickable range of 10 to 16.
        int start = excerpt.indexOf(protocol);
        int end = start + protocol.length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public final void onClick(View widget) {
                // Which agreement page opens is chosen at click time from requestFlag, not from
                // the protocol string passed in.
                switch (requestFlag) {
                    case 2:
                        startActivity(WebViewPageActivity.newIntent(getApplicationContext(), getString(R.string.credit_klj_kuaiyidai_protocol_title), "https://www.payments.example/mobsup/jr/agreement-app/kuaiyidai.html", false));
                        break;
                    case 3:
                        startActivity(WebViewPageActivity.newIntent(getApplicationContext(), getString(R.string.credit_klj_kuaiyihuan_protocol_title), "https://www.payments.example/mobsup/jr/agreement-app/kuaiyihuan.html", false));
                        break;
                    case 5:
                        startActivity(WebViewPageActivity.newIntent(getApplicationContext(), getString(R.string.credit_klj_kuaiyizhai_protocol_title), "https://www.payments.example/mobsup/xy/agreement/kyz.html", false));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public final void updateDrawState(TextPaint textPaint) {
                // Only the color is set, so the link keeps the paint's default style otherwise;
                // ClickableSpan's own underline default is not applied.
                textPaint.setColor(protocolTextColor);
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link range.
        sp.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolText.setText(sp);
    }


    @Override
    public void onTaskSuccess(BaseResponse result) {
        super.onTaskSuccess(result);
        if (matchesRequest(requestApply, result)) {
            if (result instanceof ApplyResponse) {
                // The authorized flags are static fields on the fragment, so they stay set after
                // this activity is gone and are read from there. Flag 5 sends an apply request
                // too, but no flag is recorded for it.
                switch (requestFlag) {
                    case 2: // 快易贷
                        CreditsKuailijieFragment.kuaiyidaiAuthorized = true;
                        break;
                    case 3: // kuaiyihuan
                        CreditsKuailijieFragment.kuaiyihuanAuthorized = true;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 重新设置协议提示
        switch (requestFlag) {
            case 2: // 快易贷
                showProtocol(getResources().getString(R.string.credit_klj_kuaiyidai_protocol_tip), getResources().getString(R.string.credit_klj_kuaiyidai_protocol));
                break;
            case 3: // kuaiyihuan
                showProtocol(getResources().getString(R.string.credit_klj_kuaiyihuan_protocol_tip), getResources().getString(R.string.credit_klj_kuaiyihuan_protocol));
                break;
            case 5: // kuaiyizhai
                showProtocol(getResources().getString(R.string.credit_klj_kuaiyizhai_protocol_tip), getResources().getString(R.string.credit_klj_kuaiyizhai_protocol));
                break;
            default:
                break;
        }
    }

    /**
     * 发送产品申请请求
     */
    private void requestProtocol(String term, String operation, String extra) {
        // The factory takes operation first and term second, the opposite of this method's
        // parameter order. Callers pass product codes such as "KYD" as term and "2" as operation.
        requestApply = RequestFactory.buildApplyRequest(operation, term, extra);
        sendRequest(requestApply, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImageLoader.release(ivKljAdvert);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving for any other screen finishes this activity, unless it is already finishing.
        // Pressing back from a page it opened therefore skips past this screen.
        if (!isFinishing()) {
            finish();
        }
    }

}
