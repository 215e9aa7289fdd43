/*
 * Static helpers that read the clock and format, parse or round times for display, queries and
 * scheduling. Methods that don't use America/New_York or a zone passed in work in the device's
 * default zone. Rounding to a quarter or half hour goes through calcLastQuartileTime and
 * calcLastHalfHour, which change and return the Calendar passed in. Two small preference files
 * each keep a last quartile time sent as a string; the set methods write it and the get methods
 * read it back, returning an empty string before the first write. Live_Event helpers treat the
 * event's start time as epoch seconds.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.TextView;

import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Live_Event;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {

    /**
     * The device's default zone, taken from a fresh Calendar.
     */
    public static TimeZone getTimeZone() {
        final Calendar cal = Calendar.getInstance();
        TimeZone tz = cal.getTimeZone();

        return tz;
    }
    /**
     * startTime is in epoch seconds, hence the multiplication by 1000. label receives the local
     * time as "h:mm a". date receives a leading space, then showTitle, then " - ", then
     * "MM/dd/yy". A null startTime fails while unboxing inside the try, so both views are set to
     * empty strings instead of the call throwing.
     */
    public static void getLocalTimeWithShowTitle(String showTitle, Long startTime, TextView label, TextView date) {
             String strTime = "";
              String strDate = "";
              try {

                  TimeZone timeZone = getTimeZone();

                  SimpleDateFormat localTimeFormatter = new SimpleDateFormat("h:mm a");
                  Date convert_date = new Date(startTime * 1000L);
                  localTimeFormatter.setTimeZone(timeZone);
                  strTime = localTimeFormatter.format(convert_date);

                  SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yy");
                  Date convert_dateTitle = new Date(startTime * 1000L);
                  dateFormatter.setTimeZone(timeZone);
                  strDate = " " + showTitle + " - " + dateFormatter.format(convert_dateTitle);
              } catch (Exception e) {
                  Log.e("Time Conversion Error", e.toString());
              }
              label.setText(strTime);
              date.setText(strDate);
          }
          /**
           * Formats the calendar's instant as "yyyy-MM-dd" with Locale.US digits, in the default
           * zone.
           */
          public  static String getDateFormatted(Calendar cal)
          {
                Long timeStamp =  cal.getTimeInMillis();
                String yearMonthPattern = "yyyy-MM-dd";
                SimpleDateFormat yearMonthSDF = new SimpleDateFormat(yearMonthPattern, Locale.US);
                String yearMonth = yearMonthSDF.format(cal.getTime());
                return  yearMonth;
          }

          /**
           * Produces "start..end" in the shape "yyyy-MM-dd..yyyy-MM-dd", running from the same day
           * twelve months back up to today.
           */
          public static String getDateRangeForSearch()
          {
              Calendar cal = Calendar.getInstance();
              cal.add(Calendar.MONTH, -12);
              String startStr = getDateFormatted(cal);
              Calendar nCal = Calendar.getInstance();
              String endStr = getDateFormatted(nCal);
              String rangeStr =  startStr + ".." + endStr;
              return rangeStr;
          }

    /**
     * Integer division drops the remainder: 1999 ms gives 1, and negative durations round toward
     * zero.
     */
    public static long convertDurationToSeconds(long duration) {
        long timeInSeconds = (duration / 1000);
        return timeInSeconds;
    }

    /**
     * Gives the default zone's offset at this moment, including daylight saving, as "+hh:mm" or
     * "-hh:mm". For UTC-3:30, -12,600,000 ms gives hours -3 and minutes -210 % 60 = -30. Their
     * absolute values make "03:30", and the sign then gives "-03:30".
     */
    public static String getTimeZoneOffSet(){

        final Calendar cal = Calendar.getInstance();
        TimeZone tz = cal.getTimeZone();

        long offsetInMillis = tz.getOffset(cal.getTimeInMillis());

        // Both parts take Math.abs because Java division and remainder keep the sign of a negative
        // offset. The sign is added once, on the next line.
        String offset = String.format("%02d:%02d", Math.abs(offsetInMillis / 3600000), Math.abs((offsetInMillis / 60000) % 60));
        offset = (offsetInMillis >= 0 ? "+" : "-") + offset;

       return offset;
    }

    /**
     * Minutes since local midnight as a string: at 14:05 this is 60 * 14 + 5 = 845.
     */
    public static String getMinuteOfDay() {
        String strMinOfDay;
        final Calendar cal = Calendar.getInstance();
        int i = cal.get(Calendar.HOUR_OF_DAY);
        int a = cal.get(Calendar.MINUTE);
        int minuteOfDay = (60 * i) + a;
        strMinOfDay = Integer.toString(minuteOfDay);

        return strMinOfDay;
    }
    /**
     * Rounds the local calendar's minutes down to the half hour, then formats the instant in
     * America/New_York as "h:mmaa". Seconds are not reset, but the pattern doesn't show them. With
     * a whole-hour gap between the zones, minute 47 shows as ":30".
     */
    public static String getHourEST() {
        SimpleDateFormat formatter = null;
        String strDate = "";
        TimeZone timeZone = TimeZone.getTimeZone("America/New_York");

        final Calendar cal = Calendar.getInstance();
        formatter = new SimpleDateFormat("h:mmaa", Locale.US);
        if (timeZone != null)
            formatter.setTimeZone(timeZone);

        Calendar retCal = calcLastHalfHour(cal);
        strDate = formatter.format(retCal.getTime());
        return strDate;
    }

    /**
     * English day name (Locale.US) for the current moment in America/New_York. Near midnight this
     * can differ from the local day.
     */
    public static String getDayOfWeekEastern() {
        TimeZone timeZone = TimeZone.getTimeZone("America/New_York");
        Calendar cal =   new GregorianCalendar(timeZone);

        String day = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US);
        return day;
    }

    /**
     * Day of year, starting at 1, in America/New_York.
     */
    public static String getDayOfYearEastern(){
        TimeZone timeZone = TimeZone.getTimeZone("America/New_York");
        Calendar cal =   new GregorianCalendar(timeZone);
        int i = cal.get(Calendar.DAY_OF_YEAR);
        String IntToString = Integer.toString(i);
        return IntToString;

    }
    /**
     * Day of year, starting at 1, in the default zone.
     */
    public static String getDayOfYear(){
        int i;
        final Calendar cal = Calendar.getInstance();
         i = cal.get(Calendar.DAY_OF_YEAR);
        String IntToString = Integer.toString(i);
        return IntToString;

    }

    /**
     * English day name in the default zone, so the text does not depend on the device language.
     */
    public static String getDayOfWeek() {
        final Calendar cal = Calendar.getInstance();
        String day = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US);
        return day;
    }

    /**
     * Hour of day 0-23 without zero padding, then ":00" or ":30". For example, 9:41 gives "9:30"
     * and 14:05 gives "14:00".
     */
    public static String getHourOfDay() {
        String hour;
        String minString;
        final Calendar cal = Calendar.getInstance();
        int i = cal.get(Calendar.HOUR_OF_DAY);
        minString = getHalfHourIncrement();
        hour = Integer.toString(i) + ":" + minString;
        return hour;
    }

    /**
     * Minute 29 or below gives "00", and 30 or above gives "30", read from the default-zone clock.
     */
    private static String getHalfHourIncrement(){
        String strMinOfDay = "00";
        final Calendar cal = Calendar.getInstance();
        String date_format = "";
        Date currentDate = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("mm");
        date_format = formatter.format(currentDate);

        int a = cal.get(Calendar.MINUTE);

        if(a > 29){
            strMinOfDay = "30";
        }else{
            strMinOfDay = "00";
        }
        return strMinOfDay;
    }

    /**
     * Calendar.MONTH is 0-based, so January gives "0" and December gives "11".
     */
    public static String getMonthOfYear(){
        int i;
        final Calendar cal = Calendar.getInstance();
        i = cal.get(Calendar.MONTH);
        String IntToString = Integer.toString(i);
        return IntToString;

    }
    /**
     * Day of month, 1 to 31, without zero padding.
     */
    public static String getDayOfMonth() {
        int i;
        final Calendar cal = Calendar.getInstance();
        i = cal.get(Calendar.DAY_OF_MONTH);
        String IntToString = Integer.toString(i);
        return IntToString;
    }

    /**
     * Four-digit year in the default zone and locale.
     */
    public static String getYear() {
        String currentYear;
        final Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        currentYear = sdf.format(cal.getTime());
        return currentYear;
    }
    /**
     * Minutes since midnight in America/New_York: 7:15 PM there gives 60 * 19 + 15 = 1155.
     */
    public static String getMinutesEastern() {
        String strMinOfDay;
        TimeZone timeZone = TimeZone.getTimeZone("America/New_York");
        GregorianCalendar calendar = new GregorianCalendar(timeZone);
        int i = calendar.get(Calendar.HOUR_OF_DAY);
        int j = calendar.get(Calendar.HOUR);
        int a = calendar.get(Calendar.MINUTE);
        long minuteOfDay = (60 * i) + a;
        strMinOfDay = Integer.toString((int)minuteOfDay);

        return strMinOfDay;
    }

    /**
     * Current time as "HH:mm:ss z", a 24-hour clock followed by the default zone's short name.
     */
    public static String geCurrentTime() {
        String string ="";
        SimpleDateFormat sdf   = new SimpleDateFormat("HH:mm:ss z");
        string = sdf.format(new Date(System.currentTimeMillis()));

        return string;
    }


    /**
     * The formatter is also set to America/New_York. Without that it would format in the default
     * zone and could report the local year around New Year instead of the Eastern one.
     */
    public static String getYearEastern() {
        String currentYear;
        TimeZone timeZone = TimeZone.getTimeZone("America/New_York");
        GregorianCalendar cal = new GregorianCalendar(timeZone);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        sdf.setTimeZone(timeZone);
        currentYear = sdf.format(cal.getTime());
        return currentYear;
    }

    /**
     * Returns "1" on Saturday or Sunday in America/New_York, otherwise "0". The Locale.US names
     * keep the equals checks valid whatever the device language.
     */
    public static String weekdayOrWeekendNum() {
        String weekendStatus ;
        TimeZone timeZone = TimeZone.getTimeZone("America/New_York");
        Calendar cal =   new GregorianCalendar(timeZone);

        String day = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US);
        if(day != null && (day.equals("Saturday") || day.equals("Sunday")))
        {
            weekendStatus = "1";
        }else
        {
            weekendStatus = "0";
        }
        return weekendStatus;
    }
    /**
     * Same test as weekdayOrWeekendNum, returning "Weekend" or "Weekday".
     */
    public static String weekdayOrWeekend() {
        String weekendStatus ;
        TimeZone timeZone = TimeZone.getTimeZone("America/New_York");
        Calendar cal =   new GregorianCalendar(timeZone);

        String day = cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US);
        if(day != null && (day.equals("Saturday") || day.equals("Sunday")))
        {
            weekendStatus = "Weekend";
        }else
        {
            weekendStatus = "Weekday";
        }
        return weekendStatus;
    }


    /**
     * Rounds the current local time down to the quarter hour with seconds zeroed, then formats it
     * "HH:mm:ss" in the given zone. A null zone leaves the formatter on the default zone. With
     * both zones the same, 10:37:52 gives "10:30:00".
     */
    public static String getESTQuartile( TimeZone timeZone )
    {
        SimpleDateFormat formatter = null;
        Calendar myCalendar = Calendar.getInstance();
        String strDate = "";
        formatter = new SimpleDateFormat("HH:mm:ss", Locale.US);
        if( timeZone != null )
            formatter.setTimeZone(timeZone);

        Calendar retCal = calcLastQuartileTime(myCalendar);
        strDate = formatter.format(retCal.getTime());
        return strDate;
    }

    /**
     * Current local time rounded down to the quarter hour with seconds zeroed. Milliseconds are
     * kept.
     */
    public static Calendar getQuartile( ) {
        final Calendar cal = Calendar.getInstance();
        Calendar retCal = calcLastQuartileTime( cal );
        return  retCal;
    }

    /**
     * Formats as "HH:mm:ss" in the default zone, regardless of the Calendar's own zone.
     */
    public static String getQuartileTime( Calendar quartile_calendar ) {
        SimpleDateFormat formatter = null;
        String strDate = "";
        formatter = new SimpleDateFormat("HH:mm:ss", Locale.US);
            strDate = formatter.format(quartile_calendar.getTime());
        return strDate;
    }

    /**
     * Formats as "yyyy-MM-dd HH:mm:ss" in the default zone, regardless of the Calendar's own zone.
     */
    public static String getQuartileDate( Calendar quartile_calendar ) {
        SimpleDateFormat formatter = null;
        String strDate = "";
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        strDate = formatter.format(quartile_calendar.getTime());
        return strDate;
    }

      // rounds the calendar down to the last quarter hour
      private static Calendar calcLastQuartileTime(final Calendar cal)
        {
            String date_format = "";
            Date currentDate = cal.getTime();

            // The minute is read through a default-zone formatter, which matches the
            // Calendar.getInstance values the callers pass in.
            SimpleDateFormat formatter = new SimpleDateFormat("mm");
            date_format = formatter.format(currentDate);
            if ( date_format != null && !date_format.isEmpty() )
            {
                int nMin = Integer.parseInt(date_format);
                if (nMin < 15)
                {
                    nMin = 0;
                }
                else if (nMin > 14 && nMin < 30)
                {
                    nMin = 15;
                }
                else if (nMin > 29 && nMin < 45)
                {
                    nMin = 30;
                }
                else if (nMin > 44)
                {
                    nMin = 45;
                }
                // Changes the caller's Calendar in place. Minute 37 falls in 30..44 and becomes
                // 30, so 10:37:52 turns into 10:30:00. Milliseconds are left as they were.
                cal.set(Calendar.MINUTE, nMin);
                cal.set(Calendar.SECOND, 0);
            }

            return cal;
        }

    // rounds the calendar's minutes down to the last half hour
    private static Calendar calcLastHalfHour(final Calendar cal){
        String date_format = "";
        Date currentDate = cal.getTime();

        SimpleDateFormat formatter = new SimpleDateFormat("mm");
        date_format = formatter.format(currentDate);
        if ( date_format != null && !date_format.isEmpty() )
        {
            int nMin = Integer.parseInt(date_format);
            if (nMin < 30)
            {
                nMin = 0;
            }
            else if (nMin > 29)
            {
                nMin = 30;
            }

            // Changes only the minute of the caller's Calendar: 0..29 becomes 0 and 30..59 becomes
            // 30, while seconds and milliseconds stay.
            cal.set(Calendar.MINUTE, nMin);
        }

        return cal;
    }
    /**
     * Minutes from now until the next quarter hour, using the local minute. Minute 37 gives 45 -
     * 37 = 8, and minute 52 gives 60 - 52 = 8.
     */
    public  static int getMinTillNextQuartile()
    {
        int nDiff = 0;
        final Calendar cal = Calendar.getInstance();
        String date_format = "";
        Date currentDate = cal.getTime();

        SimpleDateFormat formatter = new SimpleDateFormat("mm");
        date_format = formatter.format(currentDate);
        if ( date_format == null || date_format.isEmpty() )
            return nDiff;

        int nMin = Integer.parseInt(date_format);
        // Exact quarters are checked first so they return a full 15. Without this check, minute 0
        // would fall into the first branch and give 15 as well, but 15, 30 and 45 would give 15
        // only by the same arithmetic, so this check keeps all four cases explicit.
        if (nMin == 15 || nMin == 30 || nMin == 45 || nMin == 0) {
            nDiff = 15;
            return nDiff;
        }
        if (nMin < 15)
        {
            nDiff = 15 - nMin;
        }
        else if (nMin  > 14 && nMin < 30)
        {
            nDiff = 30 - nMin;
        }
        else if (nMin > 29 && nMin < 45)
        {
            nDiff = 45 - nMin;
        }
        else if (nMin > 44)
        {
            nDiff = 60 - nMin;
        }

        return nDiff;
    }

    /**
     * Stores the string with commit, which writes synchronously. getLastQuartileTimePref reads it
     * back.
     */
    public static void setLastQuartileTimePref(Context context, String lastTimeSent ) {
        SharedPreferences.Editor edit =
                context.getSharedPreferences(QUARTILE_PREFS, Context.MODE_PRIVATE).edit();


        edit.putString(QUARTILE_LAST_TIME, lastTimeSent );
        edit.commit();
    }

    /**
     * Same as setLastQuartileTimePref, but in the separate FB_QUARTILE_PREFS file, so the two
     * last-sent times never overwrite each other.
     */
    public static void setFB_LastQuartileTimePref(Context context, String lastTimeSent ) {
        SharedPreferences.Editor edit =
                context.getSharedPreferences(FB_QUARTILE_PREFS, Context.MODE_PRIVATE).edit();


        edit.putString(FB_QUARTILE_LAST_TIME, lastTimeSent );
        edit.commit();
    }

    /**
     * Returns "" when setFB_LastQuartileTimePref has never run.
     */
    public static String getLastFB_QuartileTimePref(Context context){
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(FB_QUARTILE_PREFS, Context.MODE_PRIVATE);
        return sharedPreferences.getString(FB_QUARTILE_LAST_TIME,"");
    }

    /**
     * Returns "" when setLastQuartileTimePref has never run.
     */
    public static String getLastQuartileTimePref(Context context){
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(QUARTILE_PREFS, Context.MODE_PRIVATE);
        return sharedPreferences.getString(QUARTILE_LAST_TIME,"");
    }

    /**
     * Seconds from lastTime to now, truncated toward zero; negative when lastTime is later than
     * now. The int cast wraps once the gap passes Integer.MAX_VALUE seconds.
     */
    public static int getTimeDifference(Date lastTime, Context context){

        Date currentDate =  Calendar.getInstance().getTime();

        long diff = currentDate.getTime() - lastTime.getTime();

        int seconds = (int) (diff / (1000));

        return seconds;
    }

    /**
     * Builds "day/month/year" and parses it with "dd/MM/yyyy", which gives local midnight. The
     * month is 1-based here (3 means March), unlike Calendar.MONTH. The default lenient parsing
     * rolls out-of-range values over, so day 32 moves into the next month. A failed parse returns
     * null.
     */
    public static Date getDateFromYearMonthDay(int year, int month, int day){
        Date dateLimit = null;
         String myDate = "";
        myDate = myDate + day + "/";
        myDate = myDate + month + "/";
        myDate = myDate + year;
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        try {
            dateLimit = sdf.parse(myDate);
        } catch ( ParseException parse_excep) {
            Log.e("Date Parse Exception", parse_excep.toString());
          }
        return dateLimit;
    }

    /**
     * Formats as "yyyy-MM" in the default zone with Locale.US digits.
     */
    public static String getYearMonth(Calendar cal)
    {
        Long timeStamp =  cal.getTimeInMillis();
        String yearMonthPattern = "yyyy-MM";
        SimpleDateFormat yearMonthSDF = new SimpleDateFormat(yearMonthPattern, Locale.US);
        String yearMonth = yearMonthSDF.format(cal.getTime());
        return  yearMonth;
    }

    /**
     * Today at local midnight: formatting to "dd/MM/yyyy" drops the time of day, and parsing that
     * text back yields 00:00.
     */
    public static Date getYearMonthDay()
    {
        Date currentDate =  Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String myDate = sdf.format(currentDate);
        Date dateLimit = null;
        try {
            dateLimit = sdf.parse(myDate);
        } catch (ParseException parse_excep) {
            Log.e("Date Parse Exception", parse_excep.toString());
        }
        return dateLimit;
    }

    /**
     * Parses the start of the text as "yyyy-MM" to the first day of that month at local midnight.
     * parse(String) ignores trailing text, so a "yyyy-MM-dd" string also parses, to the first of
     * its month. Unparseable input prints the stack trace and returns null.
     */
    public static Date getMonthDateFromString( String strDate )
    {
        String inputPattern = "yyyy-MM";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        try {

            Date date = inputFormat.parse(strDate);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Parses "yyyy-MM-dd" to local midnight of that day. It returns null when the text cannot be
     * parsed.
     */
    public static Date getDateFromString( String strDate )
    {
        String inputPattern = "yyyy-MM-dd";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);

        try {
            Date date = inputFormat.parse(strDate);
            return date;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Truncates the calendar's instant to the first day of its month at local midnight, by
     * formatting to "yyyy-MM" and parsing that text back.
     */
    public static Date getMonthDateFromCalendar( Calendar inp_cal )
    {

        Date currentDate =  inp_cal.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        String myDate = sdf.format(currentDate);
        Date dateLimit = null;
        try {
            dateLimit = sdf.parse(myDate);
        } catch (ParseException parse_excep) {
            Log.e("Date Parse Exception", parse_excep.toString());
        }
        return dateLimit;

    }

    /**
     * A new Calendar in the default zone set to the given instant.
     */
    public  static Calendar getCalendarFromDate(Date date_picker)
    {
        Calendar calendar = Calendar.getInstance( Calendar.getInstance().getTimeZone());

        calendar.setTime(date_picker);
        return calendar;
    }
    /**
     * Parses "H:mm" and reformats it with "K:mm", whose hour runs 0-11 and has no AM/PM marker. So
     * "13:05" gives "1:05" and "12:30" gives "0:30". Text that doesn't parse gives "".
     */
    static public String convert24HourTo12(String timeIN)
    {
        DateFormat sdf = new SimpleDateFormat("H:mm");
        Date dt = null;

        try {
            dt = sdf.parse(timeIN);

            String output = new SimpleDateFormat("K:mm").format(dt);

            return  output;


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Preference file names and keys shared by the quartile set and get methods above.
     */
    private static final String QUARTILE_PREFS = "QUARTILE_PREFS";
    private static final String QUARTILE_LAST_TIME = "QUARTILE_LAST_TIME";
    private static final String FB_QUARTILE_PREFS = "FB_QUARTILE_PREFS";
    private static final String FB_QUARTILE_LAST_TIME = "FB_QUARTILE_LAST_TIME";


    /**
     * Whole days since first install, as a string. Returns null if the package lookup throws
     * NameNotFoundException.
     */
    public  static String getDaysSinceInstall(Context context){
        String installDays = null;

        try {
            final PackageManager packageManager = context.getPackageManager();
            long endTime = System.currentTimeMillis();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            long startTime = packageInfo.firstInstallTime;
            long diffTimeInMillis = endTime - startTime;
            // Integer division floors the result: 36 hours gives 1. The divisor 86,400,000 fits in
            // int.
            long diffInDays = diffTimeInMillis / (1000 * 60 * 60 * 24);

            installDays = Long.toString(diffInDays);


        } catch (PackageManager.NameNotFoundException excep) {

            Log.e("Install Days Exception", excep.toString());

        }
        return  installDays;
    }

    /**
     * The day a week ago as "yyyy-MM-dd": stories published after it count as recent. Stored
     * publication dates begin with the same year-first shape, so they compare as text.
     */
    public static String getDBRecentStoriesDate() {
        Calendar weekAgo = Calendar.getInstance();
        weekAgo.add(Calendar.DAY_OF_MONTH, -7);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(weekAgo.getTime());
    }

    /**
     * Returns the default zone's current offset as "+hh:mm" or "-hh:mm", or null if anything
     * throws.
     */
    public static String getTimeZoneUTC(){

        String tz = null;

        try {

            Calendar cal = GregorianCalendar.getInstance(TimeZone.getDefault());

            SimpleDateFormat sdf = new SimpleDateFormat("Z");

            String out = sdf.format((cal.getTime()));
            // Pattern "Z" gives a form such as "-0500", and the substrings insert a colon to make
            // "-05:00".
            tz = out.substring(0,3)+":"+out.substring(3,5);

        } catch (Exception excep) {
            Log.e("TimeZone Error", excep.toString());
        }
        return  tz;
    }

/**
 *@apiNote  returns the current time in epoch seconds.
*/
    public static long getEpoch() {
        long epoch = System.currentTimeMillis() / 1000L;
        return epoch;
    }

    /**
     * The start-time string must be numeric epoch seconds; parseLong throws NumberFormatException
     * otherwise, and nothing here catches it. The output uses the default zone and locale: the day
     * name, " AT ", then "h:mm aa", such as "Friday AT 7:00 PM".
     */
    public static String getDayTime(Live_Event le){
        long boom = Long.parseLong(le.getStartTime()) * 1000L;
        Date date = new Date();
        date.setTime(boom);

        String date_format = new SimpleDateFormat("EEEE").format(date) + " AT " + new SimpleDateFormat("h:mm aa").format(date).toString();
        return date_format;
    }

    /**
     * Returns only the "h:mm aa" part of the event start, such as "7:00 PM", in the default zone
     * and locale.
     */
    public static String getTimeAM_PM(Live_Event le){

        long boom = Long.parseLong(le.getStartTime()) * 1000L;
        Date date = new Date();
        date.setTime(boom);
        String day = new SimpleDateFormat("EEEE").format(date);
        String time = new SimpleDateFormat("h:mm aa").format(date).toString();
        return time;
    }

    /**
     * Full day name of the event start in the default locale and zone.
     */
    public static String getDayName(Live_Event le) {

        String reformattedStr;
        long boom = Long.parseLong(le.getStartTime()) * 1000L;
        Date date = new Date();
        date.setTime(boom);
        // format of the date
        SimpleDateFormat jdf = new SimpleDateFormat("EEEE", Locale.getDefault());
         reformattedStr = jdf.format(date);

        return reformattedStr;
    }

    /**
     * Month name plus two-digit day of the event start ("MMMM dd"), so day 9 shows as "09".
     */
    public static String getMonthDay(Live_Event le) {

        String reformattedStr;
        long boom = Long.parseLong(le.getStartTime()) * 1000L;
        Date date = new Date();
        date.setTime(boom);
        // format of the date
        SimpleDateFormat jdf = new SimpleDateFormat("MMMM dd", Locale.getDefault());
        reformattedStr = jdf.format(date);
        return reformattedStr;
    }


    /**
     * Formats as "LLLL dd": the stand-alone month name plus the two-digit day of the calendar, in
     * the default locale and zone.
     */
    public static String getPreLiveTimeHour(Calendar cal)
    {
        String date_format = new SimpleDateFormat("LLLL dd", Locale.getDefault()).format(cal.getTime());
        return date_format;
    }


    /**
     * @return the milliseconds left until the start of tomorrow.
     */
    public static long secondsTillTomorrow(){
        // Adding a day before zeroing the time fields lands on the next local midnight. At 22:00
        // the result is 7,200,000.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 00);
        tomorrow.set(Calendar.MINUTE, 00);
        tomorrow.set(Calendar.SECOND, 0);
        tomorrow.set(Calendar.MILLISECOND, 0);
        long millisToMidnight = tomorrow.getTimeInMillis()-System.currentTimeMillis();
        return millisToMidnight;
    }

    /**
     * Adds one week, moves to Sunday within that week and zeroes the time, then returns
     * milliseconds from now. Which Sunday set(DAY_OF_WEEK) picks depends on the default locale's
     * first day of the week. With weeks starting on Sunday, a Wednesday lands on the coming
     * Sunday's midnight, and a Sunday lands on the next Sunday, seven days ahead.
     */
    public static long secondsTillEndOfWeek(){
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.WEEK_OF_MONTH, 1);
        tomorrow.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

        tomorrow.set(Calendar.HOUR_OF_DAY, 00);
        tomorrow.set(Calendar.MINUTE, 00);
        tomorrow.set(Calendar.SECOND, 0);
        tomorrow.set(Calendar.MILLISECOND, 0);
        long millisToNextSunday = tomorrow.getTimeInMillis()-System.currentTimeMillis();
        return millisToNextSunday;
    }

    /**
     * @return the milliseconds left until the start of the day after tomorrow.
     */
    public static long secondsTillDayAfterTomorrow(){
        // Like secondsTillTomorrow but two days ahead: at 22:00 the result is 26 hours, 93,600,000
        // ms.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 2);
        tomorrow.set(Calendar.HOUR_OF_DAY, 00);
        tomorrow.set(Calendar.MINUTE, 00);
        tomorrow.set(Calendar.SECOND, 0);
        tomorrow.set(Calendar.MILLISECOND, 0);
        long millisToMidnight = tomorrow.getTimeInMillis()-System.currentTimeMillis();
        return millisToMidnight;
    }
}
