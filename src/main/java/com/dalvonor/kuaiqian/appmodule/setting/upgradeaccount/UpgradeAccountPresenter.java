/*
 * Turns the AccountFlags in memberAuth and the viewed level into what the upgrade page draws: the
 * current level text, the three icons with their alignment, the hint text, and whether the
 * authentication fragment shows. The activity sets memberAuth and level and then calls
 * refreshAccountLevel and refreshLevelView, selectLevel redraws after an icon tap, and
 * UpgradeAccountPresenter$1 replaces memberAuth after a fresh query. The fields are
 * package-visible and written directly by those callers, so memberAuth must be set before any
 * refresh runs, since every refresh reads textOne.
 */
package com.dalvonor.kuaiqian.appmodule.setting.upgradeaccount;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.RelativeLayout;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.AccountFlags;
import com.dalvonor.kuaiqian.data.account2.AccountRepository;
import com.dalvonor.kuaiqian.data.account2.AccountRepositoryImpl;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;

/**
 * level is the level being viewed. memberAuth.textOne holds the account's current level, and
 * textTwo is compared against "0" and "1".
 */
public final class UpgradeAccountPresenter {

    /**
     * Receives every draw call. The activity passes itself here.
     */
    UpgradeAccountContract.UpgradeView view;

    /**
     * Can differ from the current level in memberAuth after an icon tap, e.g. current 1 while
     * viewing 3.
     */
    int level;
    AccountFlags memberAuth;

    /**
     * Fetched once at construction. The activity's onActivityResult uses it to query member auth
     * again.
     */
    AccountRepository accountLevelService;

    public UpgradeAccountPresenter(UpgradeAccountContract.UpgradeView view) {
        this.view = view;
        accountLevelService = AccountRepositoryImpl.getInstance();
    }

    /**
     * Empty, null or non-numeric input yields 0, which isValidLevel rejects. For example "2" gives
     * 2 and "x" gives 0.
     */
    public static int parseLevel(String levelStr) {
        int parsed = 0;
        if (!TextUtils.isEmpty(levelStr)) {
            try {
                // Signed input parses too, e.g. "-1" gives -1, which isValidLevel also rejects. A
                // NumberFormatException is logged and the result stays 0.
                parsed = Integer.parseInt(levelStr);
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }
        return parsed;
    }

    private static boolean isValidLevel(int value) {
        // Only 1, 2 and 3 count as levels.
        return value > 0 && value <= 3;
    }

    /** 由 getAmount() 换算出提示文案中的数值 */
    private int getCurrentLevelCode() {
        // Read on every call, so after memberAuth is replaced the next hint uses the new amount. A
        // null amount makes parseInt throw, which is caught and keeps 2.
        String levelStr = memberAuth.getAmount();
        // Worked mapping: "0", "1" and "3" give 2; "2" and "4" give 1; any other number gives 0;
        // non-numeric input keeps 2.
        int levelCode = 2;
        try {
            switch (Integer.parseInt(levelStr)) {
                case 0:
                    break;
                case 1:
                    break;
                case 2:
                    levelCode = 1;
                    break;
                case 3:
                    break;
                case 4:
                    levelCode = 1;
                    break;
                default:
                    levelCode = 0;
                    break;
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
        return levelCode;
    }

    /** 刷新当前等级 */
    final void refreshAccountLevel() {
        int gravity;
        String levelText = "";

        // An unparsable textOne gives 0, which hides the level text.
        int currentLevel = parseLevel(memberAuth.textOne);
        if (memberAuth == null || !isValidLevel(currentLevel)) {
            view.showLevelInfo(false, 0, "");
        } else {
            // Each level pairs a gravity with a numeral formatted into the same string, e.g. level
            // 2 gives CENTER and "II".
            if (currentLevel == 1) {
                // Gravity LEFT, CENTER and RIGHT match the icon slots.
                gravity = Gravity.LEFT;
                levelText = StringRes.getFormattedString(R.string.current_account_level_1, "I");
            } else if (currentLevel == 2) {
                gravity = Gravity.CENTER;
                levelText = StringRes.getFormattedString(R.string.current_account_level_1, "II");
            } else if (currentLevel == 3) {
                gravity = Gravity.RIGHT;
                levelText = StringRes.getFormattedString(R.string.current_account_level_1, "III");
            } else {
                gravity = 0;
            }
            view.showLevelInfo(true, gravity, levelText);
        }
    }

    /**
     * Changes only the viewed level. memberAuth is untouched.
     */
    public final void selectLevel(int newLevel) {
        // Not range-checked here. A value outside 1 to 3 would hide the icons through
        // isValidLevel, but onClick only passes 1, 2 or 3.
        level = newLevel;
        refreshLevelView();
    }

    /** 刷新等级图标 */
    final void refreshLevelView() {
        int accountLevelLeftArrowOrientation;
        int accountLevelDrawableOneResId;
        int accountLevelDrawableTwoResId;
        int accountLevelDrawableThreeResId;
        if (!isValidLevel(level)) {
            // The icons are hidden and all shown
            // unselected.
            view.showLevels(false, RelativeLayout.ALIGN_PARENT_LEFT, R.drawable.pic_1leizhanghuh, R.drawable.pic_2leizhanghuh, R.drawable.pic_3leizhanghuh);
        } else {
            // Each icon gets its selected drawable only when it is the viewed level, e.g. level 2
            // highlights only the second icon.
            accountLevelDrawableOneResId = level == 1 ? R.drawable.pic_1leizhanghu : R.drawable.pic_1leizhanghuh;
            accountLevelDrawableTwoResId = level == 2 ? R.drawable.pic_2leizhanghu_copy : R.drawable.pic_2leizhanghuh;
            accountLevelDrawableThreeResId = level == 3 ? R.drawable.pic_3leizhanghu_copy_2 : R.drawable.pic_3leizhanghuh;
            // Maps 1, 2 and 3 to left, center and right alignment, so the icon layout lines up
            // under the selected icon.
            accountLevelLeftArrowOrientation = level == 1 ?
                    RelativeLayout.ALIGN_PARENT_LEFT :
                    level == 2 ?
                            RelativeLayout.CENTER_HORIZONTAL :
                            level == 3 ?
                                    RelativeLayout.ALIGN_PARENT_RIGHT :
                                    RelativeLayout.ALIGN_PARENT_LEFT;

            view.showLevels(true, accountLevelLeftArrowOrientation, accountLevelDrawableOneResId, accountLevelDrawableTwoResId, accountLevelDrawableThreeResId);
        }

        // The hint depends on both the viewed and the current level. Combinations not listed leave
        // the hint empty.
        int currentLevel = parseLevel(memberAuth.textOne);
        String content = "";
        // Only "0" and "1" match below. A null or other textTwo matches neither, e.g. viewing 2 at
        // current 2 with a null textTwo leaves the hint empty.
        String memberRealName = memberAuth.textTwo;
        if (level == 1) {
            if (currentLevel != 1) {
                content = StringRes.getString(R.string.account_level_hint_2);
            } else {
                // The value from getCurrentLevelCode fills the placeholder, e.g. amount "2"
                // formats "1".
                content = StringRes.getFormattedString(R.string.account_level_hint_1, String.valueOf(getCurrentLevelCode()));
            }
        } else if (level == 2) {
            if (currentLevel == 1 || currentLevel == 3) {
                content = StringRes.getString(R.string.account_level_hint_3);
            } else if (currentLevel == 2 && "0".equals(memberRealName)) {
                content = StringRes.getFormattedString(R.string.account_level_hint_4, String.valueOf(getCurrentLevelCode()));
            } else if (currentLevel == 2 && "1".equals(memberRealName)) {
                content = StringRes.getString(R.string.account_level_hint_5);
            }
        } else if (level == 3) {
            // Viewing 3 at current 3 gives hint_8 for any textTwo, because the two "0" branches
            // before it need current 1 or 2.
            if ("0".equals(memberRealName) && currentLevel == 1) {
                content = StringRes.getString(R.string.account_level_hint_6);
            } else if ("0".equals(memberRealName) && currentLevel == 2) {
                content = StringRes.getString(R.string.account_level_hint_7);
            } else if (currentLevel == 3) {
                content = StringRes.getString(R.string.account_level_hint_8);
            } else if ("1".equals(memberRealName) && (currentLevel == 1 || currentLevel == 2)) {
                content = StringRes.getString(R.string.account_level_hint_9);
            }
        }
        // The hint is reset on every refresh, including after selectLevel, so a stale hint never
        // remains.
        view.setLevelDesc(content);
        // Authentication shows only while viewing the current level, except at level 2 with
        // textTwo "1".
        if (!(2 == parseLevel(memberAuth.textOne)
                && "1".equals(memberAuth.textTwo))
                && level == parseLevel(memberAuth.textOne)) {
            // For example, current 2 with textTwo "0" while viewing 2 shows the fragment. With
            // textTwo "1", or while viewing 1, the fragment is removed.
            view.setLoading(true);
        } else {
            view.setLoading(false);
        }
    }

}
