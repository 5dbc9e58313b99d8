/*
 * Fills the router's map from route codes to targets. A target is an activity class name,
 * HomeGroupActivity with a mode and a fragment in a query string, a web page address or the home
 * help address. Targets written as string literals are not checked by the compiler, so renaming
 * one of those classes needs the string changed by hand. Codes with a "|1" suffix map to order
 * detail pages beside their base code. Map.put keeps only the last value for a key, so reusing a
 * code replaces the earlier target.
 */
package com.dalvonor.kuaiqian.utils;

import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.ui.bill.BillPageActivity;
import com.dalvonor.kuaiqian.appmodule.binding.BindingBankCardListActivity;
import com.dalvonor.kuaiqian.appmodule.credit.CreditRepaymentActivity;
import com.dalvonor.kuaiqian.appmodule.credit.CreditsHomeFragment;
import com.dalvonor.kuaiqian.appmodule.credit.CreditsKuaiLieJieActivity;
import com.dalvonor.kuaiqian.appmodule.deposit.DepositActivity;
import com.dalvonor.kuaiqian.appmodule.financialaccount.FinancialAssetsActivity;
import com.dalvonor.kuaiqian.appmodule.financialaccount.FinancialMainFragment;
import com.dalvonor.kuaiqian.appmodule.life.LifeHomeFragment;
import com.dalvonor.kuaiqian.appmodule.securitycard.ui.setting.SecurityCardActivity;
import com.dalvonor.kuaiqian.appmodule.setting.personalcenter.PersonalCenterFragment;
import com.dalvonor.kuaiqian.appmodule.withdraw.WithdrawActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.HelpUrls;
import com.dalvonor.kuaiqian.framework.core.router.Router;

import java.util.Map;

public final class RouteRulesCreater implements Router.RulesMapCreater {
	@Override
	public void init(Map<String, String> map) {
		//充值
		map.put("BC001", DepositActivity.class.getName());
		//提现
		map.put("BC002", WithdrawActivity.class.getName());
		//账单
		map.put("BC003", BillPageActivity.class.getName());
		//值类商品订单详情
		map.put("BC003|1", "com.dalvonor.kuaiqian.appmodule.bill.generalorder.detail.GeneralOrderDetailActivity");
		//银行卡绑定
		map.put("BC004", BindingBankCardListActivity.class.getName());
		//二维码支付
		map.put("BC006", "com.dalvonor.kuaiqian.appmodule.pay.qrcodePay.QRCodePayMainActivity");
		// Maps to a web page address, not an activity.
		map.put("BC010", "https://www.payment.example/webapp/card/index.html");
		//财富
		map.put("BC011", HomeGroupActivity.class.getName() + "?mode=0&fragment=" + FinancialMainFragment.class.getSimpleName());
		//信用卡
		map.put("BC012", HomeGroupActivity.class.getName() + "?mode=0&fragment=" + CreditsHomeFragment.class.getSimpleName());
		//信用卡的值类订单详情
		map.put("BC012|1", "com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail.CreditOrderDetailActivity");
		//快裂捷
		map.put("BC017", CreditsKuaiLieJieActivity.class.getName());
		//二维码扫描
		map.put("BC018", "com.dalvonor.kuaiqian.appmodule.pay.qrcodePay.ScanActivity");
		//生活
		map.put("BC022", HomeGroupActivity.class.getName() + "?mode=0&fragment=" + LifeHomeFragment.class.getSimpleName());
		//帮助
		map.put("BC029", HelpUrls.buildHelpUrl(HelpUrls.HelpGroup.HOME_PAGE));
		//身份认证
		map.put("BC030", "com.dalvonor.kuaiqian.module.idcard.auth.IdentityCardAuthActivity");
		//中银通虚拟卡设置
		map.put("BC031", "com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.settings.ZhongYinTongVcardSettingsActivity");
		//默认支付方式
		map.put("BC032", "com.dalvonor.kuaiqian.appmodule.pay.defaultpayment.DefaultPaymentActivity");
		//安全卡
		map.put("BC033", SecurityCardActivity.class.getName());
		//转账
		map.put("BC034", "com.dalvonor.kuaiqian.appmodule.transfer.C2CTransferActivity");
		//保险
		map.put("BC028", "https://www.payment.example/webapp/insurance/index.html");
		//基金
		map.put("BC035", "https://www.payment.example/webapp/fund/index.html");
		//资产页面
		map.put("BC037", FinancialAssetsActivity.class.getName());
		//我的
		map.put("BC038", HomeGroupActivity.class.getName() + "?mode=0&fragment=" + PersonalCenterFragment.class.getSimpleName());
		//转账码收款
		map.put("BC039", "com.dalvonor.kuaiqian.appmodule.pay.transferaccount.TransAccountQRActivity");
		//信用卡还款
		map.put("BC040", CreditRepaymentActivity.class.getName());
		//信用卡订单列表
		map.put("BC041","com.dalvonor.kuaiqian.appmodule.credit.MainCreditOrderListV2Activity");
		//信用卡未还款
		map.put("BC042", "com.dalvonor.kuaiqian.appmodule.credit.unpay.CreditsUnpayActivity");
		//快捷支付
		map.put("BC043", "com.dalvonor.kuaiqian.ui.life.QuickPayActivity");
		//理财活动
		map.put("BC044", "com.dalvonor.kuaiqian.ui.financialaccount.FinancialActivityActivity");
		//转让专区
		map.put("BC045", "com.dalvonor.kuaiqian.ui.financialaccount.FinancialTransferListActivity");


	}
}
