/*
 * Handles clicks on a banner image. The constructor stores the banner's title, resource name,
 * context, login and real-name flags, and jump model and target in final fields, and fixes type at
 * 0; onClick receives the tapped view. bindBannerClick in OmsHomeUiHelper creates one for each
 * qualifying banner and passes an empty title.
 */
package com.dalvonor.kuaiqian.framework.business.oms;

import android.content.Context;
import android.view.View;

import com.edog.ELibrary;

final class BannerClickListener implements View.OnClickListener {
    final String title;  // 标题
    final int type;       // 类型

    final String resName;
    final Context context;
    final String needLogin;
    final String resNeedRealName;
    final String jumpModel;
    final String jumpTarget;

    static {
        ELibrary.getLibrary().i1("MTk3NQ==");
    }

    BannerClickListener(String title, String resName, Context context, String needLogin, String resNeedRealName, String jumpModel, String jumpTarget) {
        this.title = title;
        this.type = 0;
        this.resName = resName;
        this.context = context;
        this.needLogin = needLogin;
        this.resNeedRealName = resNeedRealName;
        this.jumpModel = jumpModel;
        this.jumpTarget = jumpTarget;
    }

    @Override
    public void onClick(View v) {
        
    }
}
