/*
 * Static regex checks for user input: numbers, free text, names, decimals with a digit limit,
 * email, 11-digit mobile numbers, digit strings and passwords. Each call compiles its pattern
 * again and tests the whole string with matches(), so a null argument throws.
 */
package com.qualavo.health.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MatchUtil {

    /**
     * Accepts an optional minus, a leading digit, an optional dot and trailing digits: "12", "-5."
     * and "0.25" pass, while ".5" and "" fail.
     */
    public static Boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("((-[0-9]\\d*\\.?\\d*)|[0-9]\\d*\\.?\\d*)|(0\\.\\d*[0-9])|(-0\\.\\d*[0-9])");
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * An empty string passes because of {0,100}; the lookaheads reject a leading or trailing
     * underscore, so "_a" and "a_" fail while "a_b" passes.
     */
    public static boolean getMatch(String string) {
        String regex = "^(?!_)(?!.*?_$)[@,.://;'!，。、？：“”！\\\"（）(){}【】\\[\\]a-zA-Z0-9_\\u4e00-\\u9fa5]{0,100}$";  //过滤 特殊字符
        Pattern p = Pattern.compile(regex);
        Matcher matcher = p.matcher(string);
        return matcher.matches();
    }

    public static boolean getIssueNameMatch(String string) {
        // Unlike getMatch, underscores may start or end the text, and hyphens and full-width
        // braces are allowed, but commas, dots and colons are not.
        String regex = "^[-_\\\"{}｛｝（）()【】\\[\\]a-zA-Z0-9_\\u4e00-\\u9fa5]{0,100}$";  //过滤 特殊字符
        Pattern p = Pattern.compile(regex);
        Matcher matcher = p.matcher(string);
        return matcher.matches();
    }

    public static boolean getIssueDecimalMatch(String string, Integer decimal) {
        // With decimal 2, "12.34", "12." and "-0" pass and "12.345" fails; "007" fails while
        // "007.5" passes, because only the fractional branch allows leading zeros.
        String regex = "^-?(0|[1-9]\\d*|[0-9]\\d*\\.\\d{0," + decimal + "})$";  //过滤 特殊字符
        Pattern p = Pattern.compile(regex);
        Matcher matcher = p.matcher(string);
        return matcher.matches();
    }

    public static boolean getMatch(String string, int length) {
        // Same character rules as getMatch(String), with the upper bound taken from length; a
        // negative length makes the pattern invalid, so compile throws.
        String regex = "^(?!_)(?!.*?_$)[@,.://;'!，。、？：“”！\\\"（）(){}【】\\[\\]a-zA-Z0-9_\\u4e00-\\u9fa5]{" + 0 + "," + length + "}$";  //过滤 特殊字符
        Pattern p = Pattern.compile(regex);
        Matcher matcher = p.matcher(string);
        return matcher.matches();
    }

    public static boolean getEmailMatch(String string) {
        String pattern = "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$";
        Pattern p = Pattern.compile(pattern);
        Matcher matcher = p.matcher(string);
        return matcher.matches();
    }

    public static boolean getPhoneMatch(String string) {
        String pattern = "^1[3456789]\\d{9}$";
        Pattern p = Pattern.compile(pattern);
        Matcher matcher = p.matcher(string);
        return matcher.matches();
    }

    public static boolean getNumberMatch(String string) {
        // An optional leading plus and then any number of digits, so "" and "+" both pass.
        String pattern = "^\\+?[0-9]{0,}$";
        Pattern p = Pattern.compile(pattern);
        Matcher matcher = p.matcher(string);
        return matcher.matches();
    }

    public static boolean getPasswordMatch(String string) {
        // "Abc123" passes; "abc123" fails because it has no uppercase letter, and symbols never
        // pass.
        String pattern = "^(?=.*\\d)(?=.*[a-z])(?=.*[A-Z])[0-9a-zA-Z]{6,20}$";  //6-20位,包含数字，小写字母和大写字母
        Pattern p = Pattern.compile(pattern);
        Matcher matcher = p.matcher(string);
        return matcher.matches();
    }
}
