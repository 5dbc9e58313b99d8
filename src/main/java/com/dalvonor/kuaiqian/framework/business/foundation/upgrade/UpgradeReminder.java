/*
 * Decides whether to show an upgrade reminder from a remaining count and last-shown time kept in
 * BillCache, plus a count and an interval read from OmsSwitchManager. A new package md5 or a
 * changed configured count resets the remaining count. A reminder is shown only when reminders
 * remain and the interval has passed since the last one, and each reminder shown uses one up.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.upgrade;

import com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.util.ConvertUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

public final class UpgradeReminder {

    public static boolean shouldRemind(String newMd5) {
        Logger2.info("new md5:" + newMd5);
        BillCache cache = BillCache.getInstance();
        int leftTimes = cache.getInt("upgrade_leftl_times", 1);
        Logger2.info("leftTimes:" + leftTimes);
        String oldmd5 = cache.getString("upgrade_\uff4dd5", "");
        Logger2.info("oldMd5:" + oldmd5);
        int totalOldTimes = cache.getInt("upgrade_total_times", 1);
        Logger2.info("remind totalOldTimes:" + totalOldTimes);
        int totalNewTimes = 0;
        // A missing or non-numeric count becomes 0, which after the reset below turns reminders
        // off.
        try {
            totalNewTimes = Integer.parseInt(OmsSwitchManager
                    .getSwitchValue("upgradeRemindTimes"));
        } catch (NumberFormatException e) {
            Logger2.error(e.toString());
            totalNewTimes = 0;
        }
        // A new package or a changed remind count resets the remaining reminders.
        if (!StringUtil.isEmpty(newMd5) && !oldmd5.equals(newMd5)
                || totalOldTimes != totalNewTimes) {
            Logger2.info(" update remind totalTimes:" + totalNewTimes);
            cache.putInt2("upgrade_total_times", totalNewTimes);
            cache.putInt2("upgrade_leftl_times", totalNewTimes);
            leftTimes = totalNewTimes;
            Logger2.info("update leftTimes:" + leftTimes);
            cache.putString2("upgrade_\uff4dd5", newMd5);
        }
        boolean showUpgrade = false;
        if (leftTimes > 0) {
            String newremindInterval = OmsSwitchManager
                    .getSwitchValue("upgradeRemindInterval");
            double remindInterval = 0;
            if (!StringUtil.isEmpty(newremindInterval)) {
                remindInterval = ConvertUtils.stringToDouble(newremindInterval);
                Logger2.info("remindInterval:" + remindInterval);
            }
            // The interval is configured in hours.
            long intervalMillionSecond = (long) (remindInterval * 60 * 60 * 1000);
            Logger2.info("intervalMillionSecond:" + intervalMillionSecond);
            long thisTime = System.currentTimeMillis();
            if (thisTime - cache.getLong("upgrade_remind_time", 0L)
                    > intervalMillionSecond) {
                showUpgrade = true;
                leftTimes = leftTimes - 1;
                cache.putInt2("upgrade_leftl_times", leftTimes);
                Logger2.info("show app upgrade, leftTimes:" + leftTimes);
                cache.putLong2("upgrade_remind_time", thisTime);
            } else {
                showUpgrade = false;
            }
        }
        return showUpgrade;
    }

}
