package com.altatro.daily;

import java.util.Calendar;

public final class DailyUtil {
    private DailyUtil() {
    }

    /**
     * The month that lies the given number of months from this one, as yyyyMM.
     */
    public static int getNextMonth(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, months);
        return calendar.get(Calendar.YEAR) * 100 + calendar.get(Calendar.MONTH) + 1;
    }
}
