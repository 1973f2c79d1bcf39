/*
 * Formats timestamps for display. One method renders epoch milliseconds as day, short month and
 * year. The other turns a past Date into a localized "N unit" phrase plus a suffix string. The
 * relative path measures whole minutes from now, picks a unit band in getConvertedTime and rounds
 * with float division. A month counts as 43200 minutes (30 days) and a year as 525600 minutes (365
 * days).
 */
package com.selsavex.android.utils;

import android.content.Context;

import com.selsavex.android.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {


    public static String getRequestDetailBelowAdapterDateFormat(long requestDate) {
        /*create a Date object from Timestamp*/
        Date date = new Date(requestDate);

        // Locale.ENGLISH fixes the month abbreviation; the device's default time zone decides the
        // day shown.
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        return formatter.format(date);
    }

    private static int getTimeDistanceInMinutes(long time) {
        long timeDistance = currentDate().getTime() - time;
        // Takes the absolute millisecond gap, drops leftover milliseconds by integer division to
        // seconds, then rounds the minutes, e.g. 150000 ms → 150 s → 2.5 → 3.
        return Math.round((Math.abs(timeDistance) / 1000) / 60.0F);
    }

    private static Date currentDate() {
        Calendar calendar = Calendar.getInstance();

        return calendar.getTime();
    }

    private static int computeFloatDivision(int dim, int dividerNumber) {
        float result = (float) (dim) / (dividerNumber);
        // Math.round on a float rounds halves up, e.g. 150 / 60 = 2.5 → 3.
        return (int) (Math.round(result));
    }

    public static String getTimeDateAgo(Date date, Context context) {
        String result = null;

        if (date != null) {
            long time = date.getTime();
            Date curDate = currentDate();
            long now = curDate.getTime();
            // Future times, zero or negative timestamps and a null date all return null; a time
            // equal to now yields 0 minutes.
            if (time <= now && time > 0) {
                int dim = getTimeDistanceInMinutes(time);

                String timeAgo = getConvertedTime(dim, context);

                result = timeAgo + " " + context.getResources().getString(R.string.date_util_suffix);
            }
        }

        return result;
    }


    /**
     * Function to calculate the minute, hours, days,month or year based on the equations
     * @param dim time distance in minutes to be converted, context for loading the unit strings
     */

    private static String getConvertedTime(int dim, Context context) {
        // Each band starts where the previous one ends, so every non-negative minute count maps to
        // exactly one unit.
        if (dim == 0) {
            return (dim) + " " + context.getResources().getString(R.string.date_util_unit_minute);
        } else if (dim == 1) {
            return "1 " + context.getResources().getString(R.string.date_util_unit_minute);
        } else if (dim >= 2 && dim <= 60) {
            return dim + " " + context.getResources().getString(R.string.date_util_unit_minutes);
        } else if (dim >= 61 && dim <= 119) {
            return "1 " + context.getResources().getString(R.string.date_util_unit_hour);
        } else if (dim >= 120 && dim <= 1439) {
            // E.g. 150 minutes → 2.5 → 3 hours; 1439 → 23.98 → 24 hours.
            return computeFloatDivision(dim, 60) + " " + context.getResources().getString(R.string.date_util_unit_hours);
        } else if (dim >= 1440 && dim <= 2519) {
            return "1 " + context.getResources().getString(R.string.date_util_unit_day);
        } else if (dim >= 2520 && dim <= 43199) {
            // Starts at 2520 minutes (1.75 days), so 2520 → 2 days; 43199 → 30 days.
            return computeFloatDivision(dim, 1440) + " " + context.getResources().getString(R.string.date_util_unit_days);
        } else if (dim >= 43200 && dim <= 86399) {
            return "1 " + context.getResources().getString(R.string.date_util_unit_month);
        } else if (dim >= 86400 && dim <= 525599) {
            // 86400 → 2 months; 525599 → 12.17 → 12 months.
            return computeFloatDivision(dim, 43200) + " " + context.getResources().getString(R.string.date_util_unit_months);
        } else if (dim >= 525600 && dim <= 655199) {
            // This band and the next both report one year, so 525600 to 914399 minutes all read "1
            // year".
            return "1 " + context.getResources().getString(R.string.date_util_unit_year);
        } else if (dim >= 655200 && dim <= 914399) {
            return "1 " + context.getResources().getString(R.string.date_util_unit_year);
        } else if (dim >= 914400 && dim <= 1051199) {
            return " 2 " + context.getResources().getString(R.string.date_util_unit_years);
        } else {
            // Starts at 1051200 minutes, e.g. 1300000 / 525600 = 2.47 → 2 years.
            return computeFloatDivision(dim, 525600) + " " + context.getResources().getString(R.string.date_util_unit_years);
        }
    }
}
