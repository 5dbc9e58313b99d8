/*
 * Shows one agreement on a screen whose title and body depend on the treaty type string stored in
 * AppConfig. onCreate sets the layout, then calls initViews, initListeners and refreshData in that
 * order, since each step needs the views the one before it looked up. refreshData maps the type to
 * a title, shown in both the top bar and the page header, and to a body text. The only interaction
 * is the back button, which closes the screen.
 */
package com.dalvonor.kuaiqian.ui.register;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;

/**
 * Shows the agreement text selected by the configured treaty type.
 */
public class RegisterBillTreatyActivity extends BaseActivity implements View.OnClickListener {

    private TextView centerTitleView;

    private TextView titleView;

    private TextView contentView;

    private Button actionButton;

    private ImageView backButton;

    /**
     * Looks up views from the layout set in onCreate, so it must run after setContentView or every
     * lookup comes back null and the later calls throw.
     */
    @Override
    public final void initViews() {
        backButton = (ImageView)findViewById(R.id.leftButtonId);
        actionButton = (Button)findViewById(R.id.rightButtonId);
        centerTitleView = (TextView)findViewById(R.id.centerTitleId);
        titleView = (TextView)findViewById(R.id.titleId);
        contentView = (TextView)findViewById(R.id.contentId);
    }

    /**
     * Only the back button gets a listener, because the right-hand action button is hidden in
     * refreshData.
     */
    @Override
    public final void initListeners() {
        backButton.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        // The action button is hidden for every treaty type, including types that match no branch
        // below.
        actionButton.setVisibility(View.GONE);

        // The type is compared as a string with the literal first, so a null type matches no
        // branch. Any value other than "1" to "7" leaves the title and body views as the layout
        // defines them.
        if("1".equals(AppConfig.getTreatyType())) {
        	titleView.setText("云付公司用户服务协议");
            centerTitleView.setText("云付公司用户服务协议");
            contentView.setText(getText(R.string.user_agreement));
        } else if ("2".equals(AppConfig.getTreatyType())) {
        	titleView.setText("云付公司隐私协议");
            centerTitleView.setText("云付公司隐私协议");
            contentView.setText(getText(R.string.privacy_agreement));
        } else if ("3".equals(AppConfig.getTreatyType())) {
        	titleView.setText("快捷支付服务协议");
        	centerTitleView.setText("快捷支付服务协议");
            // Type "3" uses inline text instead of a string resource. Each "\t" indents a
            // paragraph and each "\n" starts a new one.
            contentView.setText("\t快捷支付服务协议（以下简称“本协议”）是云付科技有限公司（以下简称“云付”）与希望通过云付提供的快捷支付服务（以下简称“本服务”）为所购买的商品支付款项的用户( 以下简称“用户”或“您” )就快捷支付服务的使用等相关事宜所订立的有效协议。您通过网络页面或手机客户端界面点击或以其他方式同意/确认本协议，即表示您与云付已达成协议并同意接受本协议的全部内容。 \n\t您的点击同意/确认行为即表示您授权委托云付代您与您所持银行卡发卡行签署代扣协议，同时授权银行卡发卡行有权按照云付的扣划指令从您的相应银行卡账户中扣划相应款项。 \n\t云付根据您所购买商品的商家提供的您在商家注册拥有的唯一客户ID标识或云付账户或移动终端标识（以下统一简称“标识”），将以上标识与您银行卡信息及手机信息建立对应关联关系，您须妥善保管您的以上标识、密码等账户安全信息及银行卡号、有效期、CVV2/CVC2、证件号码、手机动态密码等敏感信息，不得将敏感信息向他人透露，因您对标识、银行卡信息、手机等保管不善产生的风险及损失由您本人承担。您授权云付有权留存您填写的相关信息，以便云付为您提供更加综合化或专业化的服务。\n\t云付及您所持银行卡发卡行仅提供您与商家在购买交易过程中的相关款项的支付结算服务，因商家的商品所产生的有关商品本身的产品质量、服务质量、费用金额等争议均由您与提供商品的商家自行协商解决，概与云付及发卡行无关。\n\t您应保证您在使用本服务时是合法、有效的，且您应保证将本服务用于合法或本协议约定的目的。您保证对您使用本服务所发出的指令的真实性和有效性负责。若您违反前述保证从而给云付、发卡行或持卡人造成损失的，您应负责赔偿并承担全部法律责任。\n\t您存在下列情形之一的，云付有权立即终止您使用相关服务而无需承担任何责任： \n\t（1）您违反法律法规政策等规定的； \n\t（2）您违反本协议约定的； \n\t（3）您违反云付发布的使用本服务所必须遵守的协议、规则等相关规定的； \n\t（4）云付认为向您提供本服务存在风险的。\n\t所有使用本服务而必须遵守的协议、附件和规则等均构成本协议不可分割的组成部分，与本协议具有同等法律效力。就本协议所引起的任何争议和纠纷，均应由双方友好协商解决；如协商不成的，您和云付均有权向云付所在地人民法院提起诉讼。\n\t您同意，云付有权对本协议内容进行相应修改或变更，并通过在云付网站公布的形式进行通知，修改或变更后的协议内容在云付网站公布即有效代替原来的协议，您须定期关注、注意云付网站并定期审阅本协议及其变更内容。若您不同意云付对本协议所作的任何修改或变更，您应立即停止使用本服务。若您在本协议内容公布变更后仍继续使用本服务，则表示您已充分阅读、理解、同意并接受修改或变更后的协议内容，也将遵循修改或变更后的协议内容使用本服务。\n");
        }else if ("4".equals(AppConfig.getTreatyType())){
        	titleView.setText("投资协议");
        	centerTitleView.setText("投资协议");
            contentView.setText(getText(R.string.privacy_financial));
            
            // Only type "4" fills this second content view, and it is looked up here rather than
            // in initViews. Other types leave it as the layout defines it.
            TextView content2 = (TextView)findViewById(R.id.contentId2);
            content2.setText(getText(R.string.privacy_financial2));
        } else if ("5".equals(AppConfig.getTreatyType())){
        	titleView.setText("云付钱包服务协议");
        	centerTitleView.setText("云付钱包服务协议");
        	// The setText(int) overload loads the resource itself, so the result matches the
        	// getText calls in the other branches.
        	contentView.setText(R.string.kuaiqian_service);
        } else if ("6".equals(AppConfig.getTreatyType())){
        	titleView.setText("云付投资平台服务协议");
        	centerTitleView.setText("云付投资平台服务协议");
        	contentView.setText(getText(R.string.financial_in_protocal1));
        }else if ("7".equals(AppConfig.getTreatyType())){
        	titleView.setText("快利来投资合同");
        	centerTitleView.setText("快利来投资合同");
        	contentView.setText(getText(R.string.financial_in_protocal2));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_treaty);
        initViews();
        initListeners();
        refreshData();
    }

    @Override
    public void onClick(View v) {

        // Compares by object identity against the stored back button, so clicks from any other
        // view are ignored.
        if(v == backButton) {

            finish();

        }

    }
}
