package com.dalvonor.kuaiqian.ui.login;

/**
 * Part 001's login helpers as the transfer pages name them: {@link InputValidator} nested under LoginUtils.
 */
public final class LoginUtils {

    private LoginUtils() {
    }

    /** The amount and text checks of {@link com.dalvonor.kuaiqian.ui.login.InputValidator}. */
    public static final class InputValidator {

        private InputValidator() {
        }

        public static String formatAmount(String amount, int digits) {
            return com.dalvonor.kuaiqian.ui.login.InputValidator.formatAmount(amount, digits);
        }

        public static Float parseAmount(String amount) {
            return com.dalvonor.kuaiqian.ui.login.InputValidator.parseAmount(amount);
        }

        public static boolean allNotEmpty(String[] texts) {
            return com.dalvonor.kuaiqian.ui.login.InputValidator.notEmpty(texts);
        }

        /** A product code that is there (not empty, not the word "null"). */
        public static boolean isValidCode(String code) {
            return com.dalvonor.kuaiqian.ui.login.InputValidator.isValid(code);
        }

        public static String formatNumber(String number, int digits) {
            return com.dalvonor.kuaiqian.ui.login.InputValidator.formatAmount(number, digits);
        }

        public static boolean isEmpty(String text) {
            return com.dalvonor.kuaiqian.ui.login.InputValidator.isEmpty(text);
        }

        public static boolean isBlank(String text) {
            return com.dalvonor.kuaiqian.ui.login.InputValidator.isBlank(text);
        }
    }
}
