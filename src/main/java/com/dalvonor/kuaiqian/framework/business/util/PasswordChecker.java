/*
 * Checks a candidate password against a fixed series of rules and stops at the first failure,
 * showing a toast for every failure except an empty password. The rules, in order, are: not empty,
 * length 8 to 16, at least two of the kinds digit, ASCII letter and listed punctuation, not too
 * similar to the user name, and no run of six identical, ascending or descending digits.
 * isNotSequential is a separate six-character test built on digitStep; validatePassword does not
 * call either of them.
 */
package com.dalvonor.kuaiqian.framework.business.util;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.util.ToastUtils;
import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.oms2.ConfigLookup;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * a) 简单密码：6 个重复或者逻辑连续数字 (总数字数量不限)，例如： 666666,888888，123456, 666666xxxx，xxxx888888xxx ... b)
 * 非 8~16 位密码
 */
public final class PasswordChecker {

    /**
     * 两个字符的步长，'0' 与 '9' 之间视为相邻
     */
    private static int digitStep(final char c1, final char c2) {
        // The raw difference is c2 - c1, except that a difference of 9 starting from '0' or '9' is
        // treated as wrapping: '9' then '0' gives +1, and '0' then '9' gives -1.
        int step = c2 - c1;

        int absStep = Math.abs(step);
        if (absStep == 9) {
            if ((int) '0' == c1) {
                step = -1;
            } else if ((int) '9' == c1) {
                step = 1;
            }
        }

        return step;
    }


    /**
     * 六位字符串不是重复或步长为 1 的连续字符时返回 true；为空或长度不为 6 时返回 false
     *
     * @param pwd
     * @return
     */
    public static boolean isNotSequential(final String pwd) {

        final int size = 6;
        if (TextUtils.isEmpty(pwd) || pwd.length() != size) {
            return false;
        }

        // The first pair fixes the expected step. A step outside -1..1 means the string cannot be
        // a repeat or a run, so the method returns true at once.
        char c1 = pwd.charAt(0);
        char c2 = pwd.charAt(1);
        int step = digitStep(c1, c2);

        int absStep = Math.abs(step);

        if (absStep > 1) {
            return true;
        }

        // Every later pair must repeat the same step. "666666" (step 0), "123456" and "890123"
        // (the wrap counts as +1) return false, while "123457" breaks at the last pair and returns
        // true.
        for (int i = 2; i < size; i++) {
            c1 = c2;
            c2 = pwd.charAt(i);
            int realStep = digitStep(c1, c2);
            if (realStep != step) {
                return true;
            }
        }

        return false;
    }

    /**
     * 校验密码
     *
     * @param userName 用户登录名
     * @param password 校验密码
     * @return 密码是否合格
     */
    public static boolean validatePassword(final String userName,
                                           final String password) {
        // 1. 密码不能为空
        if (TextUtils.isEmpty(password)) {
            // An empty password is rejected without a toast, unlike every later rule.
            return false;
        }

        // 2. 长度 8-16
        if (!StringUtil.lengthInRange(password, 8, 16)) {
            ToastUtils.showToast(BaseApplication.getContext(),
                    ConfigLookup.getMessage("BC000T000022"));
            return false;
        }

        // 3. 数字、字母、特殊字符至少包含两种
        boolean combination = false;

        if (!TextUtils.isEmpty(password)) {

            // find() succeeds as soon as one character of the bracketed class occurs anywhere,
            // because the surrounding \S* can match nothing. Each matcher therefore only answers
            // "does this kind appear at all".
            Matcher number = Pattern.compile("\\S*[0-9]+\\S*",
                    Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(
                    password);

            Matcher letter = Pattern.compile("\\S*[a-zA-Z]+\\S*",
                    Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(
                    password);

            // The backslashes escape ']', '[', '-' and '\' so that they stay literal inside the
            // character class built below.
            String temp = "\\]\\[\\-&+*/',.:;|\"`~@%$#_<>{}=?!^()\\\\";
            Matcher spChar = Pattern.compile("\\S*[" + temp + "]+\\S*",
                    Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(
                    password);

            boolean hasDigit = number.find();
            boolean hasLetter = letter.find();
            boolean hasSpecial = spChar.find();

            // Any two of the three kinds are enough. For example, "abcdefgh" fails because it has
            // letters only, while "abcd1234" and "1234!@#$" pass.
            if ((hasDigit && hasLetter) || (hasDigit && hasSpecial) || (hasLetter && hasSpecial)) {
                combination = true;
            }
        }

        if (!combination) {
            ToastUtils.showToast(BaseApplication.getContext(),
                    ConfigLookup.getMessage("BC000T000022"));
            return false;
        }

        // 4. 不能包含用户账号
        // 4.1 Levenshtein distance (编辑距离算法) 计算相似度
        if (StringUtil.isNotEmpty(userName)
                && !userName.contains("@")) {

            // The similarity and shared-substring checks run only when the user name is non-empty
            // and contains no '@'.
            int oldLen = userName.length();
            int newLen = password.length();

            // dp[i][j] is the edit distance between the first i characters of userName and the
            // first j characters of password. Row 0 and column 0 start at j and i, the cost of
            // inserting or deleting everything.
            int[][] dp = new int[oldLen + 1][newLen + 1];

            for (int i = 0; i <= oldLen; i++) {
                dp[i][0] = i;
            }

            for (int j = 0; j <= newLen; j++) {
                dp[0][j] = j;
            }

            for (int i = 1; i <= oldLen; i++) {
                for (int j = 1; j <= newLen; j++) {
                    // A cell takes the cheapest of a deletion, an insertion, or a substitution
                    // that costs nothing when the two characters match.
                    int option = userName.charAt(i - 1) == password.charAt(j - 1) ? 0
                            : 1;
                    int option1 = dp[i - 1][j] + 1;
                    int option2 = dp[i][j - 1] + 1;
                    int option3 = dp[i - 1][j - 1] + option;

                    int min1 = option1 < option2 ? option1 : option2;
                    int min2 = option3 < min1 ? option3 : min1;
                    dp[i][j] = min2;
                }
            }

            double distance = dp[oldLen][newLen];
            int maxLen = Math.max(userName.length(), password.length());

            // similarity = 1 - edit distance / max length

            double similarity = 1 - distance / maxLen;
            final double THRESHOLD = 0.7;
            if (similarity > THRESHOLD) {
                ToastUtils.showToast(BaseApplication.getContext(),
                        ConfigLookup.getMessage("BC000T000020"));
                return false;
            }

            // 4.2 检查最长连续匹配
            char[] oldChars = userName.toCharArray();
            char[] newChars = password.toCharArray();

            oldLen = oldChars.length;
            newLen = newChars.length;
            // This pass finds the longest common substring. len[j] is the length of the matching
            // run that ends at password[i] and userName[j]. Walking j downward means len[j - 1]
            // still holds the previous row's value when it is read.
            int max = 0;

            int size = oldLen > newLen ? oldLen : newLen;
            int[] len = new int[size];
            for (int i = 0; i < newLen; i++) {
                for (int j = oldLen - 1; j >= 0; j--) {
                    if (newChars[i] == oldChars[j]) {
                        if (i == 0 || j == 0) {
                            len[j] = 1;
                        } else {
                            len[j] = len[j - 1] + 1;
                        }
                    } else {
                        len[j] = 0;
                    }

                    if (len[j] > max) {
                        max = len[j];
                    }
                }
            }

            // A shared run of five or more characters is rejected, for example "abcde" inside both
            // "abcdefxyz" and "Qabcde12!".
            if (max > 4) {
                ToastUtils.showToast(BaseApplication.getContext(),
                        ConfigLookup.getMessage("BC000T000020"));
                return false;
            }
        }

        // 5. 不能为6个以上相邻重复或者连续数字
        char[] passwordChars = password.toCharArray();
        boolean simple = false;
        int maxLength = 6;

        // currentLength counts equal adjacent digits and reaches 6 after five equal pairs, as in
        // "ab666666". Any non-digit or any change of digit resets it to 1.
        int currentLength = 1;

        for (int i = 0; i < passwordChars.length - 1; i++) {
            if (Character.isDigit(passwordChars[i])) {

                if (passwordChars[i] == passwordChars[i + 1]) {
                    currentLength++;
                } else {
                    currentLength = 1;
                }

                if (currentLength >= maxLength) {
                    simple = true;
                    break;
                }
            } else {
                currentLength = 1;
            }
        }

        if (simple) {
            ToastUtils
                    .showToast(
                            BaseApplication.getContext(),
                            StringRes
                                    .getString(R.string.password_can_not_be_six_consecutive_or_the_same_number));
            return false;
        }

        // 1234567 连续递增顺序特殊处理
        int ascLen = 1;
        // 7654321 连续递减顺序特殊处理
        int descLen = 1;
        simple = false;

        // ascLen and descLen count digits that go up or down by exactly one. Unlike digitStep
        // there is no wrap, so "789012" is not caught. "x1234567" reaches 6 at '6', and "987654ab"
        // reaches 6 at '4'.
        for (int i = 1; i < passwordChars.length; i++) {
            char curChar = passwordChars[i];
            char pre = passwordChars[i - 1];
            if (Character.isDigit(curChar) && Character.isDigit(pre)) {

                if (pre + 1 == curChar) {
                    ascLen++;
                } else {
                    ascLen = 1;
                }

                // pre is a local copy, so lowering it only shifts the comparison for the
                // descending count.
                pre = (char) (pre - 1);

                if (pre == curChar) {
                    descLen++;
                } else {
                    descLen = 1;
                }
            } else {
                descLen = 1;
                ascLen = 1;
            }

            if (ascLen >= maxLength || descLen >= maxLength) {
                simple = true;
                break;
            }
        }

        if (simple) {
            ToastUtils
                    .showToast(
                            BaseApplication.getContext(),
                            StringRes
                                    .getString(R.string.password_can_not_be_six_consecutive_or_the_same_number));
            return false;
        }

        // Reached only when every rule above has passed.
        return true;
    }
}
