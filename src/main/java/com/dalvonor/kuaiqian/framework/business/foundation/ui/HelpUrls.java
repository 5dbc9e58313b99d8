/*
 * Builds the help-center address, adding a groupId query only for a non-null group with a
 * non-empty id; null and HOME_PAGE give the bare base, while FINANCE_PAGE adds ?groupId=001.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.ui;

import android.text.TextUtils;

public final class HelpUrls {
   public static String buildHelpUrl(HelpUrls.HelpGroup group) {
      StringBuilder builder = new StringBuilder("https://kefu.helpdesk.example/kbase-mobile/");
      if(group != null && !TextUtils.isEmpty(group.groupId)) {
         builder.append("?groupId=").append(group.groupId);
      }

      return builder.toString();
   }

   public static enum HelpGroup {
      HOME_PAGE(""),
      FINANCE_PAGE("001"),
      CREDIT_PAGE("002");

      private String groupId;

      private HelpGroup(String groupId) {
         this.groupId = groupId;
      }
   }
}
