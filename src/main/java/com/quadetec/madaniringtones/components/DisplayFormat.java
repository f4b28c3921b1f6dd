/*
 * Turns raw numbers into short display strings: sizes in KB, MB or GB, counts with K, M or G
 * suffixes, and seconds as mm:ss or hh:mm:ss. Sizes and counts choose their unit from the number
 * of digits in the whole part, then round to two decimals. formatDecimal pads a single fractional
 * digit to two.
 */
package com.quadetec.madaniringtones.components;

import java.util.StringTokenizer;

public class DisplayFormat {

    public static String formatSize(float size) {
        String numberString = "" + (long) size;
        // Counts the digits of the truncated value. For example, 2048.7 becomes "2048", which has
        // 4 digits, so it takes the MB branch.
        int numDigits = new StringTokenizer(numberString, ".").nextToken().length();
        String sizeString = "";
        if (numDigits <= 0) {
            // do nothing
        } else if (numDigits <= 3) {
            // The input is taken as kilobytes. For example, 12.5 stays 12.5 and formats as "12.50
            // KB".
            size = Math.round(size * 100.0F) / 100.0F;
            sizeString = formatDecimal(size) + " KB";
        } else if (numDigits <= 6) {
            // For example, 2048 / 1024 = 2.0, which gives "2.00 MB".
            size = Math.round((size / 1024.0F) * 100.0F) / 100.0F;
            sizeString = formatDecimal(size) + " MB";
        } else if (numDigits <= 9) {
            size = Math.round((size / (1024 * 1024)) * 100.0F) / 100.0F;
            // A value with ten or more digits matches no branch and returns the empty string.
            sizeString = formatDecimal(size) + " GB";
        }
        return sizeString;
    }

    /**
     * Adds a leading zero below two digits: 7 becomes "07", while 42 is unchanged.
     */
    private static String padTwoDigits(int number) {
        String digits = number + "";
        if (digits.length() < 2) {
            digits = "0" + digits;
        }
        return digits;
    }

    public static String formatCount(long count) {
        String f = count + "";

        String result = f;
        float num;

        if (f.length() <= 3) {
            result = "" + count;
        } else if (f.length() <= 6) {
            // For example, 1500 becomes 1.5 and formats as "1.50 K".
            num = Math.round((count / 1000.0f) * 100.0F) / 100.0F;
            result = formatDecimal(num) + " K";
        } else if (f.length() <= 9) {
            num = Math.round((count / 1000000.0f) * 100.0F) / 100.0F;
            result = formatDecimal(num) + " M";
        } else {
            num = Math.round((count / 1000000000.0f) * 100.0F) / 100.0F;
            result = formatDecimal(num) + " G";
        }
        return result;
    }

    public static String formatDuration(long duration, boolean isHours) {
        // For example, 3725 s gives totalMinutes 62, sec 5, hour 1 and min 2. That formats as
        // "01:02:05" with hours, or "62:05" without.
        int totalMinutes = (int) (duration / 60);
        int sec = (int) (duration - (totalMinutes * 60));
        int hour = (totalMinutes / 60);
        int min = totalMinutes - (hour * 60);
        if (isHours) {
            return padTwoDigits(hour) + ":" +
                    padTwoDigits(min) + ":" +
                    padTwoDigits(sec);
        } else {
            return padTwoDigits(totalMinutes) + ":" +
                    padTwoDigits(sec);
        }
    }

    private static String formatDecimal(float f) {
        String result = f + "";

        // The float's string, such as "2.0", splits at the dot. A one-digit fraction gets a
        // trailing zero, giving "2.00".
        StringTokenizer st = new StringTokenizer(result, ".");
        String mant = st.nextToken();

        String fr = st.nextToken();

        if (fr.length() < 2) result = result + "0";

        return result;
    }
}
