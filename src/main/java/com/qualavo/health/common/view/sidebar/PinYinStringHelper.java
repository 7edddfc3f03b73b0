package com.qualavo.health.common.view.sidebar;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * Letters for the alphabetical index: the pinyin initials of Chinese characters (through
 * pinyin4j), other letters as they are, and "#" for anything that is not a letter.
 */
public final class PinYinStringHelper {

    private PinYinStringHelper() {
    }

    /**
     * The index letter of a name: "A".."Z" from its first character (for a Chinese character the
     * initial of its pinyin), or "#".
     */
    public static String getAlpha(String str) {
        if (str == null || str.trim().isEmpty()) {
            return "#";
        }
        char first = str.trim().charAt(0);
        char initial = initialOf(first);
        return toIndexLetter(initial);
    }

    /**
     * The index letter of a name written in Latin letters: its first character in upper case, or
     * "#" when that is not a letter A-Z.
     */
    public static String getHeadChar(String str) {
        if (str == null || str.trim().isEmpty()) {
            return "#";
        }
        return toIndexLetter(str.trim().charAt(0));
    }

    /**
     * The initials of a text in lower case: each Chinese character gives the first letter of its
     * pinyin, everything else is kept as it is ("中国abc" gives "zgabc").
     */
    public static String getPinYinHeadChar(String str) {
        if (str == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(str.length());
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
            if (pinyin != null && pinyin.length > 0 && !pinyin[0].isEmpty()) {
                builder.append(Character.toLowerCase(pinyin[0].charAt(0)));
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /** First letter of the character's pinyin, or the character itself. */
    private static char initialOf(char c) {
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
        if (pinyin != null && pinyin.length > 0 && !pinyin[0].isEmpty()) {
            return pinyin[0].charAt(0);
        }
        return c;
    }

    private static String toIndexLetter(char c) {
        char upper = Character.toUpperCase(c);
        if (upper >= 'A' && upper <= 'Z') {
            return String.valueOf(upper);
        }
        return "#";
    }
}
