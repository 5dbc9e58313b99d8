/*
 * Holds the colors and drawable resource names of the TF-style keyboards in static fields, which
 * applyTheme fills from one of two palettes. The static initializer loads the light palette when
 * the class is first used, and setTheme reloads every field, so a theme set through any instance
 * reaches every keyboard that reads them.
 */
package com.android.jalvirex.framework.keyboard;

/**
 * Shared colors and drawable names of the TF-style keyboards. As in IOSBaseKeyboard, the theme is
 * static: setTheme on any keyboard changes it for all.
 */
public class TFBaseKeyboard {

    public static final short THEME_LIGHT = 0x0001;
    public static final short THEME_NIGHT = 0x0002;

    protected static int sColorKeyboardBg;
    protected static int sColorDefaultFont;
    protected static int sColorKeyDefaultBg;
    protected static int sColorFuncKeyDefaultBg;
    protected static int sColorFuncKeySelectedBg;
    protected static String sResNameDelete;
    protected static String sResNameShiftFullKeyboard;

    static {
        applyTheme(THEME_LIGHT);
    }

    private static void applyTheme(short theme) {
        // Any value other than THEME_NIGHT, unknown codes included, selects the light palette; for
        // example setTheme((short) 5) gives the light colors.
        boolean night = theme == THEME_NIGHT;
        sColorKeyboardBg = night ? 0xff1f2229 : 0xffd2d5dc;
        sColorDefaultFont = night ? 0xffffffff : 0xff000000;
        sColorKeyDefaultBg = night ? 0xff3a3e47 : 0xffffffff;
        sColorFuncKeyDefaultBg = night ? 0xff2b2f37 : 0xffaab2bb;
        sColorFuncKeySelectedBg = night ? 0xff4a4f59 : 0xff979da5;
        sResNameDelete = night ? "btn_keyboard_tf_delete_night" : "btn_keyboard_tf_delete";
        sResNameShiftFullKeyboard = night ? "btn_keyboard_tf_shift_full_keyboard_night"
                : "btn_keyboard_tf_shift_full_keyboard";
    }

    public static String getResKeyPreviewBg() {
        return IOSBaseKeyboard.getResKeyPreviewBg();
    }

    public void setTheme(short theme) {
        applyTheme(theme);
    }
}
