/*
 * Holds theme ids, message codes, delays, fixed ARGB key colors and drawable resource names that
 * the keyboards share. A static block copies each getter's result into a protected static field
 * when the class loads. setTheme records the theme and copies the values again, so every subclass
 * instance reads the same shared values. The getters return constants and never read sTheme.
 */
package com.android.jalvirex.framework.keyboard;

public class IOSBaseKeyboard {
    /**
     * Theme ids passed to setTheme; setTheme stores any short without checking it against these.
     */
    public static final short THEME_LIGHT = 0x0001;
    public static final short THEME_NIGHT = 0x0002;
    /**
     * The resource type name passed, together with a resource name, to ResourceUtil.getResourceID,
     * as the alphabet keyboard does for its preview background.
     */
    protected static final String DRAWABLE = "drawable";

    protected static final String RES_NAME_IOS_DELETE = "btn_keyboard_ios_delete";
    protected static final String RES_NAME_IOS_SHIFT_UPPER_CASE = "btn_keyboard_ios_shift_upper_case";
    protected static final String RES_NAME_IOS_SHIFT_LOWER_CASE = "btn_keyboard_ios_shift_lower_case";
    protected static final String RES_NAME_IOS_SHIFT_FUN = "btn_keyboard_ios_shift_fun";
    protected static final String RES_NAME_IOS_SHIFT_FULL_KEYBOARD = "btn_keyboard_ios_shift_full_keyboard";

    /**
     * Message codes and tag values are distinct ints starting at 1001; the alphabet keyboard's
     * handler switches on WHAT_REMOVE_VIEW.
     */
    public static final int WHAT_REMOVE_VIEW = 1001;
    public static final int UPDATE_VID = 1002;
    public static final int KEYBOARD_PREVIEW_TAG = 1003;
    /**
     * Nothing here fixes a unit for these delays; DELETE_DELAY is a long and REMOVE_VIEW_DELAY is
     * an int.
     */
    public static final int REMOVE_VIEW_DELAY = 100;
    public static final long DELETE_DELAY = 80;

    /**
     * A single static theme value that every keyboard instance shares, starting as THEME_LIGHT.
     */
    private static short sTheme = THEME_LIGHT;

    /**
     * 获取默认主题颜色
     *
     * @return 颜色对应Int值
     */
    public static int getIOSColorKeyboardBg() {
        // Colors are ARGB ints, and the leading 0xff alpha makes every color in this class fully
        // opaque.
        return 0xffd2d5dc;
    }

    public static int getIOSColorDefaultFont() {
        return 0xff000000;
    }
    public static int getIOSColorSelectedFont() {
        return 0xff000000;
    }

    public static int getIOSColorCMBFont() {
        return 0xff9b9b9b;
    }

    public static int getIOSColorCMBBg() {
        return 0xffffffff;
    }

    public static int getIOSColorKeyDefaultBg() {
        return 0xffffffff;
    }

    public static int getIOSColorKeySelectedBg() {
        // The same value as getIOSColorKeyboardBg, so a selected key matches the keyboard
        // background.
        return 0xffd2d5dc;
    }

    public static int getIOSColorFuncKeyDefaultBg() {
        return 0xffaab2bb;
    }

    public static int getIOSColorFuncKeySelectedBg() {
        return 0xff979da5;
    }

    public static String getIOSResNameDelete() {
        return RES_NAME_IOS_DELETE;
    }

    public static String getIOSResNameShiftUpperCase() {
        return RES_NAME_IOS_SHIFT_UPPER_CASE;
    }

    public static String getIOSResNameShiftLowerCase() {
        return RES_NAME_IOS_SHIFT_LOWER_CASE;
    }

    public static String getIOSResNameShiftFun() {
        return RES_NAME_IOS_SHIFT_FUN;
    }
    public static String getIOSResNameShiftFullKeyboard() {
        return RES_NAME_IOS_SHIFT_FULL_KEYBOARD;
    }


    public static String getResKeyPreviewBg() {
        return "bg_key_preview_light";
    }

    public static String getResKeyPreviewBgL() {
        return "bg_key_preview_light_l";
    }
    public static String getResKeyPreviewBgR() {
        return "bg_key_preview_light_r";
    }

    /**
     * These fields have no initializers, so their values come only from the static block below and
     * from setTheme.
     */
    protected static int sIOSColorKeyboardBg;
    protected static int sIOSColorDefaultFont;
    protected static int sIOSColorSelectedFont;
    protected static int sIOSColorCMBFont;
    protected static int sIOSColorCMBBg;
    protected static int sIOSColorKeyDefaultBg;
    protected static int sIOSColorKeySelectedBg;
    protected static int sIOSColorFuncKeyDefaultBg;
    protected static int sIOSColorFuncKeySelectedBg;

    protected static String sIOSResNameDelete;
    protected static String sIOSResNameShiftUpperCase;
    protected static String sIOSResNameShiftLowerCase;
    protected static String sIOSResNameShiftFun;
    protected static String sIOSResNameShiftFullKeyboard;

    static {
        // Runs once when the class is initialized, after sTheme is set, so the fields are filled
        // before any subclass constructor runs.
        sIOSColorKeyboardBg = getIOSColorKeyboardBg();
        sIOSColorDefaultFont = getIOSColorDefaultFont();
        sIOSColorSelectedFont = getIOSColorSelectedFont();
        sIOSColorCMBFont = getIOSColorCMBFont();
        sIOSColorCMBBg = getIOSColorCMBBg();
        sIOSColorKeyDefaultBg = getIOSColorKeyDefaultBg();
        sIOSColorKeySelectedBg = getIOSColorKeySelectedBg();
        sIOSColorFuncKeyDefaultBg = getIOSColorFuncKeyDefaultBg();
        sIOSColorFuncKeySelectedBg = getIOSColorFuncKeySelectedBg();

        sIOSResNameDelete = getIOSResNameDelete();
        sIOSResNameShiftUpperCase = getIOSResNameShiftUpperCase();
        sIOSResNameShiftLowerCase = getIOSResNameShiftLowerCase();
        sIOSResNameShiftFun = getIOSResNameShiftFun();
        sIOSResNameShiftFullKeyboard = getIOSResNameShiftFullKeyboard();
    }

    /**
     * Writes statics, so a theme change on one instance affects every keyboard;
     * sIOSResNameShiftFullKeyboard is not re-read here and keeps its class-load value.
     */
    public void setTheme(short theme) {
        sTheme = theme;

        sIOSColorKeyboardBg = getIOSColorKeyboardBg();
        sIOSColorCMBFont = getIOSColorCMBFont();
        sIOSColorCMBBg = getIOSColorCMBBg();
        sIOSColorDefaultFont = getIOSColorDefaultFont();
        sIOSColorSelectedFont = getIOSColorSelectedFont();
        sIOSColorKeyDefaultBg = getIOSColorKeyDefaultBg();
        sIOSColorKeySelectedBg = getIOSColorKeySelectedBg();
        sIOSColorFuncKeyDefaultBg = getIOSColorFuncKeyDefaultBg();
        sIOSColorFuncKeySelectedBg = getIOSColorFuncKeySelectedBg();

        sIOSResNameDelete = getIOSResNameDelete();
        sIOSResNameShiftUpperCase = getIOSResNameShiftUpperCase();
        sIOSResNameShiftLowerCase = getIOSResNameShiftLowerCase();
        sIOSResNameShiftFun = getIOSResNameShiftFun();
    }

}
