/*
 * Static helpers that turn times, dates and raw bytes into strings or numbers and back. Many date
 * methods cut fields at fixed offsets of a "yyyy-MM-dd HH:mm:ss" string and feed them to
 * GetSecondTime, which counts seconds to a Beijing-time moment. The comparison helpers build on
 * that count. The byte helpers render hex, decode text by an encoding code, and pack or unpack BCD
 * and 16-bit values.
 */
package com.syverix.audio.util;

import android.icu.text.DateFormat;
import android.icu.util.TimeZone;

import java.io.UnsupportedEncodingException;
import java.sql.Date;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;

public class Conversion {
    public static final int OFFSET_SECOND = 946684800;  //2000年1月1日 0:0:0 到  1970年1月1日 0:0的秒数差距
    public static final int SECOND_OF_DAY = 86400;      //一天的秒数

    /**
     * 根据时间生成文件名
     */
    public static String getFileName() {
        // Uses java.text in the device's default time zone, unlike getStrTime, which pins
        // Asia/Shanghai.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        return dateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 英文日期
     */
    public static String getDateEN() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(new Date(System.currentTimeMillis()));
    }

    public static String timesToMMSS(int timeMS) {
        // Hours are dropped: 3,725,000 ms gives 3725 s, minute 125/60 = 2 and second 5, so
        // "02:05".
        int second = timeMS / 1000;             //时间转化单位为秒
        int minute = second % 3600 / 60;        //分转换
        second = second % 60;                   //秒转换
        minute = minute % 60;

        return String.format("%02d:%02d", minute, second);
    }

    public static int timesToMin(String time) {
        // Only exact "HH:MM" length passes; the separator is not checked, and non-digits throw
        // NumberFormatException. "09:05" gives 545.
        if (time.length() != 5) {
            return 0;
        }
        int hoursSub = Integer.parseInt(time.substring(0, 2));
        int minuteSub = Integer.parseInt(time.substring(3, 5));
        return hoursSub * 60 + minuteSub;
    }

    public static String getPreTime(String startTime, String mss) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String mydate1;
        mydate1 = "";
        try {
            // Adds mss minutes in seconds, then back to ms: a time part of 10:50:00 with "15"
            // becomes 11:05:00. Any parse failure leaves the empty string.
            java.util.Date date1 = sdf.parse(startTime);
            long Time = (date1.getTime() / 1000) + Integer.parseInt(mss) * 60;
            date1.setTime(Time * 1000);
            mydate1 = sdf.format(date1);
        } catch (Exception ignored) {
        }
        return mydate1;
    }

    /**
     * 将yyyyMMddHHmmss 字符串转成 日期型
     */
    public static Date strToDateLong(String strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        // The ParsePosition overload returns null on bad input instead of throwing, so a null
        // result is passed on.
        java.util.Date parsed = formatter.parse(strDate, new ParsePosition(0));
        return parsed == null ? null : new Date(parsed.getTime());
    }

    public static boolean isDateNO(String Date) {
        // Reads fixed offsets of a "yyyy-MM-dd HH:mm:ss" string; a shorter string throws
        // StringIndexOutOfBoundsException and non-digits throw NumberFormatException.
        String sYear = Date.substring(0, 4);
        String sMonth = Date.substring(5, 7);
        String sDays = Date.substring(8, 10);
        String sHours = Date.substring(11, 13);
        String sMin = Date.substring(14, 16);
        String ssec = Date.substring(17, 19);

        int year = Integer.parseInt(sYear);
        // Ranges accepted are as the checks read: year above 2000, month 0 to 12, day 0 to 31,
        // hour 0 to 24, minute and second 0 to 59.
        if (year <= 2000) return false;

        int mon = Integer.parseInt(sMonth);
        if (mon < 0 || mon > 12) return false;

        int days = Integer.parseInt(sDays);
        if (days < 0 || days > 31) return false;

        int hours = Integer.parseInt(sHours);
        if (hours < 0 || hours > 24) return false;

        int min = Integer.parseInt(sMin);
        if (min < 0 || min > 59) return false;

        int sec = Integer.parseInt(ssec);
        if (sec < 0 || sec > 59) return false;

        return true;
    }

    /**
     * Zero-padded, as timesToMin reads it: (9, ":", 5) gives "09:05".
     */
    public static String getHourMin(int hour, String space, int min) {
        String time = String.format("%02d", hour);
        time += space;
        time += String.format("%02d", min);
        return time;
    }

    public static boolean isDateBigger2(String StartDateTime, String EndTime) {
        // Compares only to the hour: minute and second are forced to zero, so "… 10:59" against "…
        // 10:00" is equal and returns true.
        String sYear = StartDateTime.substring(0, 4);
        String sMonth = StartDateTime.substring(5, 7);
        String sDays = StartDateTime.substring(8, 10);
        String sHours = StartDateTime.substring(11, 13);

        int Year = Integer.parseInt(sYear);
        int Mon = Integer.parseInt(sMonth);
        int Days = Integer.parseInt(sDays);
        int Hours = Integer.parseInt(sHours);
        int Min = Integer.parseInt("0");
        int sec = Integer.parseInt("0");

        long second1 = GetSecondTime(Year, Mon, Days, Hours, Min, sec);

        sYear = EndTime.substring(0, 4);
        sMonth = EndTime.substring(5, 7);
        sDays = EndTime.substring(8, 10);
        sHours = EndTime.substring(11, 13);
        Year = Integer.parseInt(sYear);
        Mon = Integer.parseInt(sMonth);
        Days = Integer.parseInt(sDays);
        Hours = Integer.parseInt(sHours);
        Min = Integer.parseInt("0");
        sec = Integer.parseInt("0");

        long second2 = GetSecondTime(Year, Mon, Days, Hours, Min, sec);
        return second1 >= second2;
    }

    /**
     * 比较日期大小： 比较2个日期字符串大小
     *
     * @return true:第一个大于或等于第二个。  false:第一个小于第二个
     */
    public static boolean isDateBigger3(String StartDateTime, String EndTime) {
        // Same as isDateBigger2 but to minute precision; seconds are still ignored, and equal
        // minutes return true.
        String sYear = StartDateTime.substring(0, 4);
        String sMonth = StartDateTime.substring(5, 7);
        String sDays = StartDateTime.substring(8, 10);
        String sHours = StartDateTime.substring(11, 13);
        String sMin = StartDateTime.substring(14, 16);

        int Year = Integer.parseInt(sYear);
        int Mon = Integer.parseInt(sMonth);
        int Days = Integer.parseInt(sDays);
        int Hours = Integer.parseInt(sHours);
        int Min = Integer.parseInt(sMin);
        int sec = Integer.parseInt("0");
        long second1 = GetSecondTime(Year, Mon, Days, Hours, Min, sec);

        sYear = EndTime.substring(0, 4);
        sMonth = EndTime.substring(5, 7);
        sDays = EndTime.substring(8, 10);
        sHours = EndTime.substring(11, 13);
        sMin = EndTime.substring(14, 16);

        Year = Integer.parseInt(sYear);
        Mon = Integer.parseInt(sMonth);
        Days = Integer.parseInt(sDays);
        Hours = Integer.parseInt(sHours);
        Min = Integer.parseInt(sMin);
        sec = Integer.parseInt("0");

        long second2 = GetSecondTime(Year, Mon, Days, Hours, Min, sec);
        return second1 >= second2;
    }

    /**
     * 将日期字符串格式化为 yyyy-MM-dd HH:mm:ss
     */
    public static String DateFormat(String Date) {
        // Rebuilds the string from fixed offsets, so any separator characters in the input are
        // replaced by "-", " " and ":".
        String sYear = Date.substring(0, 4);
        String sMonth = Date.substring(5, 7);
        String sDays = Date.substring(8, 10);
        String sHours = Date.substring(11, 13);
        String sMin = Date.substring(14, 16);
        String ssec = Date.substring(17, 19);
        String sTime;

        if (sMonth.length() == 1) sMonth = "0" + sMonth;
        if (sDays.length() == 1) sDays = "0" + sDays;

        if (sHours.length() == 1) sHours = "0" + sHours;
        if (sMin.length() == 1) sMin = "0" + sMin;
        if (ssec.length() == 1) ssec = "0" + ssec;
        sTime = sYear + "-" + sMonth + "-" + sDays + " " + sHours + ":" + sMin + ":" + ssec;
        return sTime;
    }

    /**
     * 取得从1970年1月1日0时(UTC)到指定北京时间的秒数
     */
    public static long GetSecondTime(int year, int mon, int day, int hour, int min, int sec) {
        // 每个月的天数
        final int[] days_month = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        // For year 1972, month 3, day 1, time 00:00:00, the year loop finds no leap year among
        // 1970 and 1971, so 730 days, plus 31+29 for January and February, gives 790 days. That is
        // 68,256,000 s minus 28,800, or 68,227,200.
        int days_year; // 累计天数
        int leav_year = 0; // 闰年的数目
        long second1; // 秒数
        int year_t = 1970;

        // The do-while runs at least once, so it counts leap years from 1970 up to year-1 (year
        // 1970 itself is tested once and is not leap).
        do {
            if ((year_t % 4 == 0 && year_t % 100 != 0) || year_t % 400 == 0) //求闰年
                leav_year = leav_year + 1;
            year_t = year_t + 1;
        } while (year_t < year);

        days_year = (year - 1970 - leav_year) * 365 + leav_year * 366;

        // A month above 12 logs and returns 0; month 0 or below adds no month days.
        if (mon > 12) {
            L.i("=====> GetSecondTime()函数 传入参数 mon,非法 ");
            return 0;
        }
        for (int i = 1; i < mon; i += 1) {
            // days_month is a new array on each call, so setting February to 29 does not carry
            // over to later calls.
            if (i == 2 && ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0))
                days_month[i - 1] = 29;
            days_year = days_year + days_month[i - 1];
        }
        days_year = days_year + day - 1;

        // The long literals keep the day product from overflowing int; subtracting 8 hours turns
        // the Beijing wall time into UTC, so 1970-01-01 08:00:00 maps to 0.
        second1 = ((24L * 3600L) * days_year + hour * 3600L - (8 * 3600L)) + (min * 60L) + sec;

        return second1;
    }

    /**
     * 将日期字符串转化为秒
     */
    public static long DateFormat2(String Date) {
        // Same fixed offsets as isDateNO, so the input must be at least 19 characters in
        // "yyyy-MM-dd HH:mm:ss" layout.
        String sYear = Date.substring(0, 4);
        String sMonth = Date.substring(5, 7);
        String sDays = Date.substring(8, 10);
        String sHours = Date.substring(11, 13);
        String sMin = Date.substring(14, 16);
        String ssec = Date.substring(17, 19);

        if (sMonth.length() == 1) sMonth = "0" + sMonth;
        if (sDays.length() == 1) sDays = "0" + sDays;

        if (sHours.length() == 1) sHours = "0" + sHours;
        if (sMin.length() == 1) sMin = "0" + sMin;
        if (ssec.length() == 1) ssec = "0" + ssec;

        long result;

        int sy = Integer.parseInt(sYear);
        int sm = Integer.parseInt(sMonth);
        int sd = Integer.parseInt(sDays);
        int sh = Integer.parseInt(sHours);
        int sMi = Integer.parseInt(sMin);
        int ss = Integer.parseInt(ssec);

        result = GetSecondTime(sy, sm, sd, sh, sMi, ss);

        return result;
    }

    /**
     * 将数组转换成16进制的字符串
     */
    public static String BytesArrayToString(byte[] b) {
        StringBuilder buffer = new StringBuilder();
        // Adding 256 maps negative bytes to 0..255: {0x0A, -1} gives "0AFF". An empty array gives
        // "", and null throws on b.length.
        for (int i = 0; i < b.length; i += 1) {
            int n = b[i];
            if (n < 0)
                n = 256 + n;
            String stmp = String.format("%02X", n);
            buffer.append(stmp);
        }
        return buffer.toString();
    }

    /**
     * 将数组转换成带空格的16进制字符串
     */
    public static String BytesArrayToStringSpace(byte[] b) {
        if (b == null) {
            return "";
        }
        if (b.length == 0) {
            return "";
        }
        StringBuilder buffer = new StringBuilder();
        for (byte value : b) {
            int n = value;
            if (n < 0)
                n = 256 + n;
            // Every byte, including the last, is followed by a space: {0x0A, -1} gives "0A FF ".
            String stmp = String.format("%02X ", n);
            buffer.append(stmp);
        }
        return buffer.toString();
    }

    /**
     * 功能：获取当前时间 返回例如 2000-01-01 08:01:00
     */
    public static String getStrTime() {
        String ts;
        java.util.Date now = new java.util.Date();

        DateFormat d = ApiCompat.createSimpleDateFormat("yyyyMMddHHmmss");    //格式化日期

        // 设置 SimpleDateFormat里面的时间区域
        d.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));

        ts = d.format(now);

        // The 14-digit output is re-cut into "yyyy-MM-dd HH:mm:ss", 19 characters.
        ts = ts.substring(0, 4) + "-" + ts.substring(4, 6) + "-" + ts.substring(6, 8) + " " + ts.substring(8, 10) + ":" + ts.substring(10, 12) + ":" + ts.substring(12, 14);
        return ts; // 返回时间字符串
    }

    /**
     * 获取日志的时间 精确到 毫秒
     */
    public static String getStrTimeMs() {
        String ts;
        java.util.Date now = new java.util.Date();

        DateFormat d = ApiCompat.createSimpleDateFormat("yyyyMMddHHmmssSSS");    //格式化日期

        // 设置 SimpleDateFormat里面的时间区域
        d.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));

        ts = d.format(now);

        // 返回时间字符串
        return ts.substring(0, 4) + "-" + ts.substring(4, 6) + "-" + ts.substring(6, 8) + " " + ts.substring(8, 10) + ":" + ts.substring(10, 12) + ":" + ts.substring(12, 14) + ":" + ts.substring(14, 17);
    }

    /***
     * 数组转换成字符串
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hexArray = "0123456789ABCDEF".toCharArray();
        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++) {
            // Masking with 0xFF avoids sign extension; the high nibble picks the first char and
            // the low nibble the second, the same output as BytesArrayToString without padding
            // logic.
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /***
     * 按类型将字节数组转换成字符串
     * 1:iso-8859-1
     * 2:utf-16(先交换每对字节)
     * 3:utf-8
     * 4,5:gbk
     */
    public static String BytesToUtf(byte[] bytes, int type) {
        // An unknown type, or a failed encoding lookup, falls through to return null.
        switch (type) {
            case 1:
                try {
                    return new String(bytes, "ISO-8859-1");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            case 2: {
                //交换
                byte temp;
                // Swaps each pair in the caller's array in place; an odd trailing byte is left
                // alone. {0x41, 0x00} becomes {0x00, 0x41}, which decodes as "A".
                for (int i = 0; i < bytes.length; i = i + 2) {
                    if ((i + 1) < bytes.length) {
                        temp = bytes[i];
                        bytes[i] = bytes[i + 1];
                        bytes[i + 1] = temp;
                    }
                }

                try {
                    return new String(bytes, "utf-16");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            break;
            case 3: {
                try {
                    return new String(bytes, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            break;
            case 4:
            case 5:
                try {
                    return new String(bytes, "GBK");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
        }
        return null;
    }

    public static int BcdToHex(int bcdU, int bcdH, int bcdL) {
        // Each argument holds two BCD digits, with bcdU the most significant: 0x12, 0x34 and 0x56
        // give 56 + 3400 + 120000 = 123456.
        return bcdL / 16 * 10 + bcdL % 16 +
                (bcdH / 16 * 1000 + bcdH % 16 * 100) +
                (bcdU / 16 * 100000 + bcdU % 16 * 10000);
    }

    /**
     * 将高字节和低字节合并成整数
     */
    public static int BytesCombine(int high, int low) {
        // Lifts sign-extended bytes back to 0..255 before packing: (0x12, -1) gives 0x12FF, 4863.
        if (high < 0) high += 256;
        if (low < 0) low += 256;
        return (high << 8) | low;
    }

    /**
     * 在最大最小值之间 加减(加或者减)
     */
    public static int MaxMinChangeProtect(int Value, int AddSub, int Max, int Min, boolean isAdd) {
        int Real_Value;
        // AddSub carries the sign; isAdd only picks which bound applies when the sum leaves [Min,
        // Max].
        int temp = Value + AddSub;

        if (temp < Min || temp > Max) {
            // Below Min, a decrease clamps to Min and an increase goes to Max. Above Max, an
            // increase goes to Min and a decrease clamps to Max. With Max 10, Min 0 and isAdd
            // true, Value 9 plus 3 gives 12, so 0.
            if (temp < Min ? !isAdd : isAdd) Real_Value = Min;
            else Real_Value = Max;
        } else {
            Real_Value = temp;
        }
        return Real_Value;
    }

    public static boolean byteToBoolean(int key, int mask) {
        // True only if every bit of mask is set in key; a mask of 0 always gives true.
        return (key & mask) == mask;
    }

    /**
     * 将整数转换成BCD码
     */
    public static int hextobcd(int sHex) {
        int sBcd = 0;

        // Peels off decimal digits by repeated subtraction and places each in its own nibble: 1234
        // becomes 0x1234, or 4660, for input 0 to 9999.
        while (sHex > 999) {
            sHex = sHex - 1000;
            sBcd = sBcd + 4096;
        }
        while (sHex > 99) {
            sHex = sHex - 100;
            sBcd = sBcd + 256;
        }
        while (sHex > 9) {
            sHex = sHex - 10;
            sBcd = sBcd + 16;
        }
        sBcd = sBcd + sHex;
        return sBcd;
    }
}
