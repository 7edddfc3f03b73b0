package com.qualavo.health.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * The time a device reports as "yyyyMMddHHmmss" (the form the app writes to it) in epoch
     * milliseconds; 0 when the text is missing or not in that form.
     */
    public static long strTolong(String time) {
        if (time == null) {
            return 0;
        }
        try {
            Date date = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).parse(time.trim());
            return date == null ? 0 : date.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
