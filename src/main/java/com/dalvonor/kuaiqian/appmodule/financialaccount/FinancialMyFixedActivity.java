/*
 * Shows fixed-term holdings: a header with held, subscribing, total and profit amounts read from
 * the financialInfo extra, and three tab pages for holdings, subscriptions and transfers. The
 * header collapses and expands through a chain of two animations, an arc toggle and a slide of the
 * amount panel, linked by the onToggled and onArcToggled callbacks. Clicks on the animator area
 * are turned off when a chain starts and back on only at its end. onCreate calls initViews,
 * initData and bindListeners in that order because the later steps use views the first one found.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.financialaccount.adapter.ViewPagerAdapter;
import com.dalvonor.kuaiqian.appmodule.financialaccount.fragment.MyHoldFragment;
import com.dalvonor.kuaiqian.ui.financialaccount.fragment.MySubscribFragment;
import com.dalvonor.kuaiqian.ui.financialaccount.fragment.MyTransferFragment;
import com.dalvonor.kuaiqian.data.model.FinancialSummary;
import com.dalvonor.kuaiqian.framework.a.AmountFormatter;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.widget.anim.SlideAnimation;
import com.dalvonor.kuaiqian.widget.FinancialArcAnimatorView;
import com.nineoldandroids.animation.ObjectAnimator;

import java.math.BigDecimal;

public class FinancialMyFixedActivity extends BaseActivity implements View.OnClickListener, SlideAnimation.SlideListener, FinancialArcAnimatorView.ArcToggleListener {

    private static final String TAG = FinancialMyFixedActivity.class.getSimpleName();
    public ViewPager viewPager;
    public CoordinatorLayout coordinatorLayout;

    private TextView totalProductText;
    private TextView profitText;
    private ImageView drawIcon;
    private RelativeLayout animatorLayout;
    private LinearLayout amountLayout;
    private TextView holdAmountText;
    private TextView subscribeAmountText;
    TextView titleText;
    private FinancialArcAnimatorView arcView;
    private TabLayout tabLayout;
    private ViewPagerAdapter pagerAdapter;
    private Bundle intentExtras;

    @Override
    public final void initViews() {
        // This screen has no right button.
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
        titleText = (TextView) findViewById(R.id.centerTitleId);
        totalProductText = (TextView) findViewById(R.id.tv_totalproduct_value);
        profitText = (TextView) findViewById(R.id.tv_profit_value);
        drawIcon = (ImageView) findViewById(R.id.iv_draw);
        arcView = (FinancialArcAnimatorView) findViewById(R.id.arc_view);
        // Arc toggle events reach this activity through this field, which drives the onArcToggled
        // step of the chain.
        arcView.listener = this;
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // A limit of 5 exceeds the three pages added in initData, so every tab page stays alive
        // when the user switches tabs.
        viewPager.setOffscreenPageLimit(5);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        animatorLayout = (RelativeLayout) findViewById(R.id.rl_animator);
        amountLayout = (LinearLayout) findViewById(R.id.ll_amount);
        holdAmountText = (TextView) findViewById(R.id.tv_holdamt);
        subscribeAmountText = (TextView) findViewById(R.id.tv_subcribamt);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.content);
    }

    /**
     * true ends the chain and restores clicks; false continues it with an arc toggle, whose result
     * arrives in onArcToggled.
     */
    @Override
    public final void onToggled(boolean state) {
        if (state) {
            animatorLayout.setClickable(true);
        } else {
            arcView.toggle();
        }
    }

    /**
     * expand is handed to SlideAnimation with this activity as its listener, so the end of the
     * slide is reported back here.
     */
    private void animateAmount(boolean expand) {
        SlideAnimation animation = new SlideAnimation(amountLayout, this, expand);
        amountLayout.startAnimation(animation);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leftButtonId:
                finish();
                break;
            case R.id.rl_animator:
                // Clicks stay off until onToggled(true) or onArcToggled(false) turns them back
                // on, so animations never overlap.
                animatorLayout.setClickable(false);
                // When expanded, toggle the arc first and let onArcToggled decide on the slide;
                // when collapsed, slide the amount panel right away, passing false.
                if (arcView.expanded) {
                    arcView.toggle();
                } else {
                    animateAmount(arcView.expanded);
                }
                // expanded is read again here, after the branch above, so the icon flip follows
                // whatever state toggle() left.
                if (arcView.expanded) {
                    // The icon turns from 0 to 180 degrees around the X axis over one second; the
                    // other branch turns it back.
                    ObjectAnimator.ofFloat(drawIcon, "rotationX", new float[]{0.0F, 180.0F}).setDuration(1000L).start();
                    break;
                }
                ObjectAnimator.ofFloat(drawIcon, "rotationX", new float[]{180.0F, 0.0F}).setDuration(1000L).start();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                // A successful result for request 101 also closes this
                // screen.
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.financial_hold_detail);
        initViews();
        initData();
        bindListeners();
    }

    @Override
    public final void bindListeners() {
        // Needs animatorLayout from initViews, which is why onCreate runs bindListeners last.
        findViewById(R.id.leftButtonId).setOnClickListener(this);
        animatorLayout.setOnClickListener(this);
    }

    @Override
    public final void onArcToggled(boolean state) {
        // true slides the amount area as its next step. false ends the animation chain.
        if (state) {
            animateAmount(state);
        } else {
            animatorLayout.setClickable(true);
        }
    }

    @Override
    public final void initData() {
        titleText.setText(getString(R.string.fixed_period_product_title));
        this.intentExtras = getIntent().getExtras();
        // summary stays null when there are no extras or no financialInfo entry, and then none of
        // the amount texts is set.
        FinancialSummary summary = null;
        if (this.intentExtras != null) {
            summary = (FinancialSummary) this.intentExtras.get("financialInfo");
        }
        if (summary != null) {
            // Each amount is formatted with the arguments 2 and 100, the same call used for the
            // total below.
            String holdText = AmountFormatter.format(summary.holdAmount, 2, 100);
            String subscribeText = AmountFormatter.format(summary.subscribeAmount, 2, 100);
            String profitValue = AmountFormatter.format(summary.profitAmount, 2, 100);
            String holdAmount = summary.holdAmount;
            String subscribeAmount = summary.subscribeAmount;
            // The total adds the parsed hold and subscribe amounts through BigDecimal and formats
            // the sum as text: parsed 1.5 and 2.25 give 3.75, formatted from the string "3.75".
            // Each parse result must be non-null, or doubleValue() throws.
            String totalText = AmountFormatter.format("" + new BigDecimal(AmountFormatter.parse(holdAmount)
                    .doubleValue()).add(new BigDecimal(AmountFormatter.parse(subscribeAmount).doubleValue()))
                    .doubleValue(), 2, 100);
            this.totalProductText.setText(totalText);
            profitText.setText(profitValue);
            holdAmountText.setText(holdText);
            subscribeAmountText.setText(subscribeText);
        }
        MyHoldFragment holdFragment = new MyHoldFragment();
        MySubscribFragment subscribeFragment = new MySubscribFragment();
        MyTransferFragment transferFragment = new MyTransferFragment();
        this.pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The order of the addFragment calls must match the titles array below: hold, subscribing,
        // transfer.
        this.pagerAdapter.addFragment(holdFragment);
        this.pagerAdapter.addFragment(subscribeFragment);
        this.pagerAdapter.addFragment(transferFragment);
        this.pagerAdapter.titles = new String[]{getResources().getString(R.string.current_hold_projects),
                getResources().getString(R.string.subscribing_title),
                getResources().getString(R.string.transfer_recore)};
        viewPager.setAdapter(this.pagerAdapter);
        // setupWithViewPager runs after setAdapter so the tabs take their labels from the adapter.
        tabLayout.setupWithViewPager(viewPager);
        if (this.intentExtras != null) {
            // current_item picks the starting tab, with 0 (holdings) as the default; ViewPager
            // clamps a value past the last page.
            int currentItem = this.intentExtras.getInt("current_item", 0);
            viewPager.setCurrentItem(currentItem);
        }
    }

}
