/*
 * Pairs the welcome view with a new DataServiceImpl; WelcomeActivity reads both package-private
 * fields directly.
 */
package com.dalvonor.kuaiqian.appmodule.welcome;

import com.dalvonor.kuaiqian.data.a.service.DataService;
import com.dalvonor.kuaiqian.data.a.service.DataServiceImpl;

//欢迎页 持有页面和数据源
public final class WelcomePresenter {

	DataService dataSource;

	WelcomeContract.WelcomeView view;

	public WelcomePresenter(WelcomeContract.WelcomeView view) {
		this.view = view;
		dataSource = new DataServiceImpl();
	}

}
