package com.dalvonor.kuaiqian.ui.login;

/**
 * Part 001's input checks.
 */
public final class InputValidator {

    private InputValidator() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /** True when every text is non-empty. */
    public static boolean notEmpty(String[] texts) {
        for (String text : texts) {
            if (isEmpty(text)) {
                return false;
            }
        }
        return true;
    }

    public static boolean validate(String[] texts) {
        return notEmpty(texts);
    }
    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }

    /** The amount without thousands separators or a trailing point; "0" when empty. */
    public static String normalizeAmount(String amount) {
        if (isBlank(amount)) {
            return "0";
        }
        String plain = amount.trim().replace(",", "");
        if (plain.endsWith(".")) {
            plain = plain.substring(0, plain.length() - 1);
        }
        return plain.isEmpty() ? "0" : plain;
    }

    /** The amount in yuan as a number; 0 when it is not one. */
    public static Float parseAmount(String amount) {
        try {
            return Float.parseFloat(normalizeAmount(amount));
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /** A number greater than zero. */
    public static boolean isValidAmount(String amount) {
        if (isBlank(amount)) {
            return false;
        }
        try {
            return new java.math.BigDecimal(normalizeAmount(amount)).signum() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The amount with two decimals, e.g. "12.5" gives "12.50". */
    public static String formatAmount(String amount) {
        return formatAmount(amount, 2);
    }

    /** The amount with the given decimals (rounded half up); "0.00.." when it is not a number. */
    public static String formatAmount(String amount, int digits) {
        java.math.BigDecimal value;
        try {
            value = new java.math.BigDecimal(normalizeAmount(amount));
        } catch (NumberFormatException e) {
            value = java.math.BigDecimal.ZERO;
        }
        return value.setScale(digits, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatDecimal(String amount, int digits) {
        return formatAmount(amount, digits);
    }

    /** A non-empty text that is not the word "null". */
    public static boolean isValid(String text) {
        return isNotEmpty(text) && !"null".equals(text);
    }

    /** An amount of money shown with two decimals and thousands separators, e.g. "1,234.50". */
    public static String formatMoney(String amount) {
        return formatBalance(amount);
    }

    public static String formatMoney(String amount, int digits) {
        return formatAmount(amount, digits);
    }

    public static String roundAmount(String amount, int digits) {
        return formatAmount(amount, digits);
    }

    /** An amount shown as a balance, two decimals with thousands separators. */
    public static String formatBalance(String amount) {
        return new java.text.DecimalFormat("#,##0.00").format(new java.math.BigDecimal(formatAmount(amount, 2)));
    }

    /** a divided by b, two decimals (rounded half up). */
    public static String divide(String a, String b) {
        return new java.math.BigDecimal(normalizeAmount(a)).divide(new java.math.BigDecimal(normalizeAmount(b)), 2,
                java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** a times b, with the given decimals (rounded half up). */
    public static String multiply(String a, String b, int scale) {
        return new java.math.BigDecimal(normalizeAmount(a)).multiply(new java.math.BigDecimal(normalizeAmount(b)))
                .setScale(scale, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** The single limit of a bank's product as shown under the card, e.g. "单笔限额50,000.00元". */
    public static String formatLimit(com.dalvonor.kuaiqian.model.AccountInfo account) {
        if (account == null || isBlank(account.limit)) {
            return "";
        }
        return "单笔限额" + formatBalance(account.limit) + "元";
    }


    /** Every text non-empty. */
    public static boolean isAllNotEmpty(String[] texts) {
        return notEmpty(texts);
    }

    /** Every text non-empty. */
    public static boolean allNotEmpty(String[] texts) {
        return notEmpty(texts);
    }

    /** Every text non-blank. */
    public static boolean allNotBlank(String[] texts) {
        for (String text : texts) {
            if (isBlank(text)) {
                return false;
            }
        }
        return true;
    }

    /** A rate kept scaled (e.g. 10000 times) as the number shown: rate / scale. */
    public static String calculateRate(String rate, String scale) {
        return divide(rate, scale);
    }

    /** An amount with the given decimals. */
    public static String scale(String amount, int digits) {
        return formatDecimal(amount, digits);
    }

    /** A shown amount as a plain number in yuan (separators taken out), e.g. "1,000.50" gives "1000.50". */
    public static String toAmount(String amount) {
        return normalizeAmount(amount);
    }

    public static float toFloat(String amount) {
        return (float) toDouble(amount);
    }

    /** The demand balance as the pay method shows it, e.g. "快利来余额(12.50元)". */
    public static String buildBalanceText(android.content.Context context, String balance) {
        return "快利来余额(" + formatDecimal(normalizeAmount(balance), 2) + "元)";
    }

    /** The single limit of a bank for a pay route. */
    public static String buildLimitText(com.dalvonor.kuaiqian.model.AccountInfo4 account) {
        return getLimitText(account);
    }

    /** The amount part of a pay method's text, in red. */
    public static class AmountSpan extends android.text.style.ForegroundColorSpan {
        public AmountSpan(android.content.Context context) {
            super(android.graphics.Color.RED);
        }
    }

    /** The amount in yuan as a double; 0 when it is not a number. */
    public static double toDouble(String amount) {
        try {
            return Double.parseDouble(normalizeAmount(amount));
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /** Yuan text to whole cents, e.g. "1000.5" to "100050". */
    public static String toCents(String amount) {
        return com.dalvonor.kuaiqian.framework.a.AmountFormatter.toCents(amount);
    }

    /** The whole shares an amount (yuan) buys at a share's price (yuan). */
    public static long toLongAmount(String amount, String sharePrice) {
        double price = toDouble(sharePrice);
        return price > 0 ? (long) Math.floor(toDouble(amount) / price + 1e-9) : (long) toDouble(amount);
    }

    /** The amount as a double, as the pay password dialog compares it with the balance; 0 when it is not a number. */
    public static double parseDouble(String amount) {
        return toDouble(amount);
    }

    public static boolean isPositiveAmount(String amount) {
        return isValidAmount(amount);
    }

    public static boolean isAmountValid(String amount) {
        return isValidAmount(amount);
    }

    /** A card number with all but the first six and last four digits hidden. */
    public static String maskPan(String pan) {
        if (isBlank(pan) || pan.length() <= 10) {
            return pan;
        }
        StringBuilder masked = new StringBuilder(pan.substring(0, 6));
        for (int i = 10; i < pan.length(); i++) {
            masked.append('*');
        }
        return masked.append(pan.substring(pan.length() - 4)).toString();
    }

    public static String maskCardNumber(String pan) {
        return maskPan(pan);
    }

    /** The single limit of a bank for a pay type, e.g. "单笔限额5,000.00元". */
    public static String getLimitText(com.dalvonor.kuaiqian.model.AccountInfo4 account) {
        if (account == null || isBlank(account.singleLimit)) {
            return "";
        }
        return "单笔限额" + formatBalance(account.singleLimit) + "元";
    }

    // the payee and pay method as the quick payment screens show them

    /** A name with its first character hidden, e.g. "张三" gives "*三". */
    public static String maskName(String name) {
        if (name == null || name.length() < 2) {
            return name == null ? "" : name;
        }
        return "*" + name.substring(1);
    }

    /** The wallet balance as a pay method, e.g. "账户余额(12,880.50元)". */
    public static String formatAccount(android.content.Context context, String balance) {
        return context.getString(com.dalvonor.kuaiqian.R.string.pay_mode_balance, balance);
    }

    public static String formatBalanceText(android.content.Context context, String balance) {
        return formatAccount(context, balance);
    }

    /** The amount rounded half up to the given decimals, e.g. ("12.345", 2) gives "12.35". */
    public static String roundToDecimals(String amount, int digits) {
        return formatAmount(amount, digits);
    }

    /** True when the whole text matches the regular expression. */
    public static boolean matchesPattern(String regex, String text) {
        return text != null && java.util.regex.Pattern.matches(regex, text);
    }

    /** An expected income with the given decimals (rounded half up). */
    public static String formatIncome(String income, int digits) {
        return formatAmount(income, digits);
    }

    /** A card number as the card screens mask it, e.g. "6222021234567890123" gives "6222 02** **** 0123". */
    public static String maskCardNo(String cardNo) {
        return com.dalvonor.kuaiqian.framework.util.StringUtil.maskCardNumber(cardNo);
    }
}
