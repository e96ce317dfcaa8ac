/*
 * Splits a millisecond duration into day, hour, minute and second strings spread out for per-digit
 * display, and hands them to a DayBack callback.
 */
package com.lannevan.zhichengyhd.utils;

/**
 * 倒计时等时间换算。
 */
public class TimeUtils {

    public interface DayBack {
        void getSelectDay(String day, String hour, String minute, String second);
    }

    /**
     * 把毫秒数拆成天、时、分、秒交给 dayBack。每个值至少两位，位与位之间隔两个空格
     * （界面把每一位放在一个格子里），例如 1 天 2 小时 30 分 5 秒得 "0  1"、"0  2"、"3  0"、"0  5"。
     */
    public static void getDayByLong(long millis, DayBack dayBack) {
        long seconds = millis / 1000;
        // For 95,405,000 ms: seconds 95405, day 95405 / 86400 = 1, hour 95405 / 3600 = 26 then %
        // 24 = 2, minute 1590 % 60 = 30, second 5. Day is not capped, so 123 days spreads to "1  2
        // 3".
        long day = seconds / (24 * 60 * 60);
        long hour = seconds / (60 * 60) % 24;
        long minute = seconds / 60 % 60;
        long second = seconds % 60;
        dayBack.getSelectDay(spread(day), spread(hour), spread(minute), spread(second));
    }

    private static String spread(long value) {
        String digits = value < 10 ? "0" + value : String.valueOf(value);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0) {
                sb.append("  ");
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }
}
