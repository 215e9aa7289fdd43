/*
 * Static helpers for the prayer feature, in four groups: loading prayer records from a bundled
 * JSON asset, Android alarm scheduling for a daily reminder, preference storage, and database
 * queries through PrayerDB and PrayerDAO. Asset entries are decoded with Gson, given a video URL,
 * and then either grouped by day in a map or inserted as Prayer rows. The calendar screen data is
 * built in stages: getPrayerMonthsFromDB expands stored months into whole years,
 * db_getCalendarMonths describes each month, getPrayerDaysForMonth attaches that month's prayers
 * per day, and getPrayerDayList flattens the result. All preference methods share one private
 * SharedPreferences file. getNextNewsItem and updateNewsItemIsPrayedFor work on the in-memory feed
 * held by NewsApplication.
 */
package com.melmetor.cbnnews.app.android.christian.news.Util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.Log;

import com.melmetor.cbnnews.app.android.christian.news.BroadCastReceivers.PrayerAlarmNotificationReceiver;
import com.melmetor.cbnnews.app.android.christian.news.DAO.PrayerDAO;
import com.melmetor.cbnnews.app.android.christian.news.DAO.PrayerDB;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.CompletedPrayerArticle;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.EntireFeed;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.Prayer;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.PrayerDay;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.PrayerMonth;
import com.melmetor.cbnnews.app.android.christian.news.NewsApplication;
import com.melmetor.cbnnews.app.android.christian.news.StoryActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PrayerUtil {

    /**
     * Prefix joined directly to a story's video id to form its playlist URL in getPrayerJSON and
     * insertPrayerJSON; the field is public and non-final, so any caller can change the prefix
     * used by later loads.
     */
    public static String BASE_HLS_URL = "https://video.example/Feeds/Video/BC/M3U8.aspx?id=";

    private final static String PREF_CODE_PRAYER_ON = "PREF_CODE_PRAYER_ON";
    /**
     * Name of the single SharedPreferences file that every save and get method below opens, so all
     * the keys that follow live side by side in it.
     */
    private final static String USER_PREFERENCES = "1122334";
    private final static String PREF_CODE_PRAYER_REMINDER_ON = "PREF_CODE_PRAYER_REMINDER_ON";

    private final static String PRAYER_REMINDER_HOUR_PREF = "PRAYER_REMINDER_HOUR_PREF";
    private final static String PRAYER_REMINDER_MINUTE_PREF = "PRAYER_REMINDER_MINUTE_PREF";

    private final static String PREF_DAILY_PRAYER_GOAL_NUM = "PREF_DAILY_PRAYER_GOAL_NUM";
    private final static String PREF_CODE_PRAYER_GOAL_ON_OFF = "PREF_CODE_PRAYER_GOAL_ON_OFF";

    private final static String PREF_DAILY_PRAYERS_COMPLETED = "PREF_DAILY_PRAYERS_COMPLETED";

    /**
     * Seeds the database from the asset only while fewer than 100 prayer rows exist; each call
     * made below that count inserts every asset entry again.
     */
    public static void insertTestData(Context context){

        List<Prayer> allPrayers = getAllStoriesPrayedFor(context, GeneralUtil.getUserID(context));
        if (allPrayers.size() < 100){
            insertPrayerJSON(context);
        }
    }

    /**
     * Describes the month that contains the given date, with the month stored zero-based as
     * Calendar reports it. monthStartDay is the weekday of the date passed in (1 = Sunday through
     * 7 = Saturday), so it is the weekday the month begins on only when the date is the first of
     * the month, as the dates from getMonthsForEachYear are.
     */
    public static PrayerMonth db_getCalendarMonths(Date prayedForDate){
        PrayerMonth prayerMonth;

        Calendar calendar = TimeUtil.getCalendarFromDate(prayedForDate);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);//Note: zero based!
        // getActualMaximum accounts for month length and leap years: 29 for February in a leap
        // year, 28 otherwise.
        int numbersOfDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        prayerMonth = new PrayerMonth();
        prayerMonth.setYear(year);
        prayerMonth.setMonth(month);
        prayerMonth.setNumDaysInMonth(numbersOfDays);
        prayerMonth.setMonthStartDay(dayOfWeek);
        prayerMonth.setMonthName(getMonthName(month));

        return prayerMonth;
    }

    /**
     * Scans keys in the yyyy-MM-dd form and keeps the earliest year and month, comparing year
     * first and month only on a tie. For example, year 2020 month 11 beats year 2021 month 3. The
     * month is taken from the string, so it is 1-based, unlike the zero-based month from
     * db_getCalendarMonths. An empty map returns a PrayerMonth with no year or month set.
     */
    private static PrayerMonth getFirstPrayerDate(HashMap prayerHashMap){

        PrayerMonth prayerMonth = new PrayerMonth();
        // 10000 is a sentinel larger than any four-digit year or month, so the first parsed key
        // always replaces it.
        int firstPrayerDateYear = 10000;
        int firstPrayerDateMonth = 10000;

        Iterator it = prayerHashMap.entrySet().iterator();
        while (it.hasNext()){
            HashMap.Entry pair = (HashMap.Entry)it.next();
            String dateKey = pair.getKey().toString();
            try{
                int year = Integer.valueOf(dateKey.substring(0, 4));
                int month = Integer.valueOf(dateKey.substring(5, 7));
                int day = Integer.valueOf(dateKey.substring(8, 10));

                if (year < firstPrayerDateYear || (year == firstPrayerDateYear && month < firstPrayerDateMonth)){
                    firstPrayerDateYear = year;
                    firstPrayerDateMonth = month;
                    prayerMonth.setYear(year);
                    prayerMonth.setMonth(month);
                }
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
        }

        return prayerMonth;
    }

    /**
     * Takes a zero-based month (0 = January) and returns its full name in the default locale.
     */
    public static String getMonthName(int month){

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, month);
        // Both fields are set before getTime recomputes the date. Forcing day 1 stops an overflow:
        // on the 31st, asking for month 1 (February) while keeping day 31 would roll the result
        // into March.
        calendar.set(Calendar.DATE, 1);

        String monthShort = new SimpleDateFormat("MMMM").format(calendar.getTime());

        return monthShort;

    }

    public static String getMonthNameByCalendar(Calendar calendar){

        String monthShort = new SimpleDateFormat("MMMM").format(calendar.getTime());

        return monthShort;

    }

    /**
     * Returns a map from a day string (the first ten characters of each article's date,
     * yyyy-MM-dd) to an ArrayList of the CompletedPrayerArticle entries on that day. Only
     * top-level values that are JSON objects are read. An entry that fails to decode is printed
     * and skipped. If the asset cannot be read or parsed as a whole, the map comes back empty.
     */
    public static HashMap getPrayerJSON(Context context){

        HashMap feedPrayers = new HashMap();

        try {
            Gson gson = new GsonBuilder().create();
            JSONObject obj = new JSONObject(readJSONFromAsset(context));
            Iterator<String> iter = obj.keys();
            while (iter.hasNext()){
                String key = iter.next();
                if (obj.get(key) instanceof JSONObject){
                    try {

                        JSONObject jsonData = (JSONObject)obj.get(key);
                        CompletedPrayerArticle completedPrayerArticle = gson.fromJson(jsonData.toString(), CompletedPrayerArticle.class);

                        // The video URL is set only when the item exists and has a non-empty video
                        // id; other items keep whatever URL Gson decoded.
                        if (completedPrayerArticle.getNewsItem() != null){
                            if (completedPrayerArticle.getNewsItem().getBrightcoveVideoId() != null && !completedPrayerArticle.getNewsItem().getBrightcoveVideoId().isEmpty()){

                                //Set HLS video link
                                String videoAWSURL = PrayerUtil.BASE_HLS_URL + completedPrayerArticle.getNewsItem().getBrightcoveVideoId();
                                completedPrayerArticle.getNewsItem().setVideoURL(videoAWSURL);
                            }
                        }

                        //Put into hashmap
                        String dateFormat = completedPrayerArticle.getDate().substring(0, 10);
                        // Entries that share a day are appended to that day's existing list, so a
                        // day can hold several articles in asset order.
                        if (feedPrayers.containsKey(dateFormat)){
                            ArrayList<CompletedPrayerArticle> prayerList = (ArrayList<CompletedPrayerArticle>) feedPrayers.get(dateFormat);
                            prayerList.add(completedPrayerArticle);
                            feedPrayers.put(dateFormat, prayerList);
                        }else{
                            ArrayList<CompletedPrayerArticle> prayerList = new ArrayList<CompletedPrayerArticle>();
                            prayerList.add(completedPrayerArticle);
                            feedPrayers.put(dateFormat, prayerList);
                        }

                    }catch(JsonSyntaxException jse){
                        jse.printStackTrace();
                    }catch(JSONException jsoe){
                        jsoe.printStackTrace();
                    }catch(NumberFormatException nfe){
                        nfe.printStackTrace();
                    }catch(Exception e){
                        e.printStackTrace();
                    }
                }
            }
        }catch (JSONException je){
            je.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }

        return feedPrayers;
    }


    /**
     * Parses the asset the same way as getPrayerJSON, but stores each entry as a Prayer row
     * through insertPrayerToDB instead of returning a map. The day Date and the month Date are
     * both derived from the article's date string. The user id is read once and reused for every
     * row. A failing entry is logged and skipped, so earlier rows stay inserted.
     */
    public static void insertPrayerJSON(Context context){

        try {
            Gson gson = new GsonBuilder().create();
            JSONObject obj = new JSONObject(readJSONFromAsset(context));
            Iterator<String> iter = obj.keys();
            String userID = GeneralUtil.getUserID(context);

            while (iter.hasNext()){
                String key = iter.next();

                if (obj.get(key) instanceof JSONObject){
                    try {

                        JSONObject jsonData = (JSONObject)obj.get(key);
                        CompletedPrayerArticle completedPrayerArticle = gson.fromJson(jsonData.toString(), CompletedPrayerArticle.class);

                        if (completedPrayerArticle.getNewsItem() != null){
                            if (completedPrayerArticle.getNewsItem().getBrightcoveVideoId() != null && !completedPrayerArticle.getNewsItem().getBrightcoveVideoId().isEmpty()){

                                //Set HLS video link
                                String videoAWSURL = PrayerUtil.BASE_HLS_URL + completedPrayerArticle.getNewsItem().getBrightcoveVideoId();
                                completedPrayerArticle.getNewsItem().setVideoURL(videoAWSURL);
                            }
                        }

                        String dateFormat = completedPrayerArticle.getDate().substring(0, 10); //get just the date format -- yyyy-mm-dd

                        Date inputDate = TimeUtil.getDateFromString(dateFormat);  //get Date object with yyyy-mm-dd format
                        // The first seven characters (yyyy-MM) give the month-level Date stored
                        // alongside the day; the month queries in PrayerDAO group on this value.
                        Date inputDateMonth = TimeUtil.getMonthDateFromString(completedPrayerArticle.getDate().substring(0, 7));  //get Date object with yyyy-mm format

                        insertPrayerToDB(context, completedPrayerArticle.getNewsItem(), inputDate, inputDateMonth, userID);

                    }catch(JsonSyntaxException jse){
                        Log.e("DB init Exception", jse.toString());
                    }catch(JSONException jsoe){
                        Log.e("DB init Exception", jsoe.toString());
                    }catch(NumberFormatException nfe){
                        Log.e("DB init Exception", nfe.toString());
                    }catch(Exception e){
                        Log.e("DB init Exception", e.toString());
                    }
                }
            }
        }catch(JSONException e){
            Log.e("DB init Exception", e.toString());
        }catch(Exception e){
            Log.e("DB init Exception", e.toString());
        }

    }

    /**
     * Returns the whole prayerdata.json asset decoded as UTF-8, or null when opening or reading it
     * throws an IOException. The buffer size comes from available() and the file is taken in a
     * single read call.
     */
    public static String readJSONFromAsset(Context context) {
        String json = null;
        try {
            InputStream is = context.getAssets().open("prayerdata.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }



    /**
     * Parses the first ten characters of a date string as yyyy-MM-dd and returns a Calendar at
     * local midnight of that day. A longer timestamp such as yyyy-MM-ddTHH:mm:ss is cut to its
     * date part first. The method returns null when parsing fails.
     */
    public static Calendar convertStringDateToCalendar(String dateString){

        Date finalDate = null;
        Calendar calendar = null;

        try{

            if (dateString != null){
                if (dateString.length() > 9){
                    dateString = dateString.substring(0, 10);
                }
            }

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            finalDate = format.parse(dateString);

            calendar = Calendar.getInstance();
            calendar.setTime(finalDate);

        }catch(ParseException e){
            Log.e("String To Date Error", e.toString());
        }

        return calendar;
    }




    /**
     * Schedules a daily repeating broadcast to the given receiver class at hour:min, replacing any
     * earlier one, and stores the chosen time in preferences. For example, at 18:30 a request for
     * 9:00 finds today's 9:00 already past and starts tomorrow at 9:00. The alarm is inexact, so
     * the system may shift its delivery.
     */
    public static void setPrayerAlarm(Context context, Class<?> cls, int hour, int min) {
        Calendar todayCalendar = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, min);
        calendar.set(Calendar.SECOND, 0);

        // The cancel must run before the enable below, because cancelReminder disables the same
        // receiver component; reversed, the new alarm would fire into a disabled receiver.
        cancelReminder(context, cls); //stop any previous alarms

        //If the scheduled time has already passed, make it tomorrow
        if (calendar.before(todayCalendar)){
            calendar.add(Calendar.DATE, 1);
        }

        // Enable the receiver component
        ComponentName receiver = new ComponentName(context, cls);
        PackageManager pm = context.getPackageManager();
        // Enabling the component at runtime allows the receiver class to be switched on and off
        // together with the reminder; DONT_KILL_APP keeps the running process alive through the
        // change.
        pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);

        Intent intent = new Intent(context, cls);
        // The fixed request code and the same explicit intent make this PendingIntent match the
        // one built in cancelReminder, which is what lets that method find and cancel it.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context, PrayerAlarmNotificationReceiver.DAILY_REMINDER_REQUEST_CODE, intent, PendingIntent.FLAG_MUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Repeat once a day
        alarmManager.setInexactRepeating(alarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmIntent);

        savePrayerReminderHourPref(context, hour);
        savePrayerReminderMinutePref(context, min);
    }

    /**
     * Stops the daily reminder: it disables the receiver component, cancels the alarm holding a
     * matching PendingIntent, and then cancels the PendingIntent itself.
     */
    public static void cancelReminder(Context context, Class<?> cls) {
        // Disable the receiver component
        ComponentName receiver = new ComponentName(context, cls);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

        Intent intent = new Intent(context, cls);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, PrayerAlarmNotificationReceiver.DAILY_REMINDER_REQUEST_CODE, intent, PendingIntent.FLAG_MUTABLE);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);

        pendingIntent.cancel();
    }








    /**
     * Stores the prayer on/off flag with a synchronous commit and returns the value given,
     * whatever the commit result.
     */
    public static boolean savePrayerOnOfPreference(Context context, Boolean isPrayerOn, Boolean wasPrayerIsOn, String prefOrigin){
        SharedPreferences sharedPref = context.getSharedPreferences(USER_PREFERENCES, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(PREF_CODE_PRAYER_ON, isPrayerOn);
        editor.commit();

        return isPrayerOn;
    }

    public static boolean getPrayerOnOfPreference(Context context){

        SharedPreferences sharedPref = context.getSharedPreferences(USER_PREFERENCES, context.MODE_PRIVATE);
        // The flag reads as true until it has been saved, so the prayer feature starts switched
        // on.
        boolean isPrayerOnPref = sharedPref.getBoolean(PREF_CODE_PRAYER_ON, true);

        return isPrayerOnPref;
    }

    public static void savePrayerReminderOnOfPreference(Context context, Boolean isPrayerReminderON){
        SharedPreferences sharedPref = context.getSharedPreferences(USER_PREFERENCES, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putBoolean(PREF_CODE_PRAYER_REMINDER_ON, isPrayerReminderON);
        editor.commit();
    }

    public static boolean getPrayerReminderOnOfPreference(Context context){
        SharedPreferences sharedPref = context.getSharedPreferences(USER_PREFERENCES, context.MODE_PRIVATE);
        // Defaults to true, so a reminder counts as on until the user turns it off.
        boolean isPrayerReminderONPref = sharedPref.getBoolean(PREF_CODE_PRAYER_REMINDER_ON, true);

        return isPrayerReminderONPref;
    }

    public static void savePrayerReminderMinutePref(Context context, int minutePref){
        SharedPreferences sharedPref = context.getSharedPreferences(USER_PREFERENCES, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putInt(PRAYER_REMINDER_MINUTE_PREF, minutePref);
        editor.commit();
    }

    public static void savePrayerReminderHourPref(Context context, int hourPref){
        SharedPreferences sharedPref = context.getSharedPreferences(USER_PREFERENCES, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putInt(PRAYER_REMINDER_HOUR_PREF, hourPref);
        editor.commit();
    }

    public static int getPrayerReminderHour(Context context){
        SharedPreferences sharedPref = context.getSharedPreferences(USER_PREFERENCES, context.MODE_PRIVATE);
        // Defaults to hour 12 until setPrayerAlarm stores a chosen time.
        int hourPref = sharedPref.getInt(PRAYER_REMINDER_HOUR_PREF, 12);
        return hourPref;
    }

    public static int getPrayerReminderMinute(Context context){
        SharedPreferences sharedPref = context.getSharedPreferences(USER_PREFERENCES, context.MODE_PRIVATE);
        // Defaults to minute 12 until setPrayerAlarm stores a chosen time.
        int minutePref = sharedPref.getInt(PRAYER_REMINDER_MINUTE_PREF, 12);
        return minutePref;
    }


    public static void saveDailyPrayerGoal(Context context, int dailyPrayerGoal){
        SharedPreferences sharedPref = context.getSharedPreferences(USER_PREFERENCES, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putInt(PREF_DAILY_PRAYER_GOAL_NUM, dailyPrayerGoal);
        editor.commit();
    }

    public static int getDailyPrayerGoal(Context context){
        SharedPreferences sharedPref = context.getSharedPreferences(USER_PREFERENCES, context.MODE_PRIVATE);
        // The daily goal defaults to 3 prayers.
        int dailyPrayerGoal = sharedPref.getInt(PREF_DAILY_PRAYER_GOAL_NUM, 3);
        return dailyPrayerGoal;
    }

    public static void saveDailyGoalsOnOfPreference(Context context, Boolean isPrayerGoalsOn){
        SharedPreferences sharedPref = context.getSharedPreferences(USER_PREFERENCES, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putBoolean(PREF_CODE_PRAYER_GOAL_ON_OFF, isPrayerGoalsOn);
        editor.commit();
    }

    public static boolean getDailyGoalsOnOfPreference(Context context){
        SharedPreferences sharedPref = context.getSharedPreferences(USER_PREFERENCES, context.MODE_PRIVATE);
        // Goals count as on by default.
        boolean isPrayerGoalsONPref = sharedPref.getBoolean(PREF_CODE_PRAYER_GOAL_ON_OFF, true);

        return isPrayerGoalsONPref;
    }

    public static void saveDailyPrayersCompleted(Context context, int dailyPrayersCompleted){
        SharedPreferences sharedPref = context.getSharedPreferences(USER_PREFERENCES, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putInt(PREF_DAILY_PRAYERS_COMPLETED, dailyPrayersCompleted);
        editor.commit();
    }

    public static int getDailyPrayersCompleted(Context context){
        SharedPreferences sharedPref = context.getSharedPreferences(USER_PREFERENCES, context.MODE_PRIVATE);
        // Starts at 0 until a count is saved.
        int dailyPrayersCompleted = sharedPref.getInt(PREF_DAILY_PRAYERS_COMPLETED, 0);
        return dailyPrayersCompleted;
    }




    /**
     * Marks every item in the in-memory feed whose node id equals nodeID as prayed for. The change
     * is made on the shared NewsItem objects, so it shows at once wherever the feed is displayed.
     * A null nodeID matches nothing. Sections with no news list are skipped, and any exception is
     * logged.
     */
    public static void updateNewsItemIsPrayedFor(String nodeID){
        EntireFeed entireFeed = NewsApplication.getEntireFeed();
        try {
            if (entireFeed != null) {
                if (entireFeed.feeddata != null && entireFeed.feeddata.size() > -1) {
                    for (int x = 0; x < entireFeed.feeddata.size(); x++) {
                        if (entireFeed.feeddata.get(x).newsFeed == null) {
                            continue;
                        }
                        for (NewsItem newsItem : entireFeed.feeddata.get(x).newsFeed) {
                            if (newsItem != null){
                                if (newsItem.getNodeId() != null){
                                    if (newsItem.getNodeId().equals(nodeID)) {
                                        newsItem.setStoryPrayedFor(true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            Log.e("Prayed For Update Error", e.toString());
        }
    }

    /**
     * Only obtains the database instance from PrayerDB.getDatabase; anything done when it opens
     * happens inside that call.
     */
    public static void createPrayerDB(Context context){
        //connect to local DB and create tables if needed

        PrayerDB db = PrayerDB.getDatabase(context);
    }

    public static void clearPrayerDB(Context context){

        PrayerDB db = PrayerDB.getDatabase(context);
        db.clearAllTables();

    }

    /**
     * Reads the row PrayerDAO reports as last and passes it straight to delete.
     */
    public static void deleteLastRecord(Context context){

        PrayerDB db = PrayerDB.getDatabase(context);

        PrayerDAO prayerDAO = db.getPrayerDAO();
        Prayer prayer = prayerDAO.getLastPrayer();
        prayerDAO.delete(prayer);

    }

    /**
     * Inserts one Prayer row for a story. It carries both a day Date and a month Date so that day
     * and month queries can each match on their own column.
     */
    public static void insertPrayerToDB(Context context, NewsItem newsItem, Date inputDate, Date inputDateMonth, String userID){

        PrayerDB db = PrayerDB.getDatabase(context);

        // A missing user id is stored as an empty string.
        if (userID == null){
            userID = "";
        }

        PrayerDAO prayerDAO = db.getPrayerDAO();
        Prayer prayer = new Prayer();
        prayer.setPrayerDate(inputDate);
        prayer.setPrayerDateMonth(inputDateMonth);
        prayer.setUserID(userID);
        prayer.setNewsItem(newsItem);
        prayerDAO.insertAll(prayer);

    }


    /**
     * Returns true when the database holds any prayer row for the item's node id, whatever its
     * date, so praying for a story once marks it for good.
     */
    public static boolean checkIfAlreadyPrayedFor(Context context, NewsItem newsItem){

        boolean prayedAlrFor = true;

        PrayerDB db = PrayerDB.getDatabase(context);
        PrayerDAO prayerDAO = db.getPrayerDAO();
        Prayer prayer = prayerDAO.getPrayerByNodeID(newsItem.getNodeId());

        if (prayer != null){
            prayedAlrFor = true;
        }else{
            prayedAlrFor = false;
        }

        return prayedAlrFor;
    }


    /**
     * Counts today's prayers, where today is the date from TimeUtil.getYearMonthDay. The DAO query
     * is chosen by whether a user id is present, and the count returned by the DAO is cast to int.
     */
    public static int getNumberOfPrayersToday(Context context){

        int numberOfTodaysPrayers = 0;
        Date todayDate = TimeUtil.getYearMonthDay();
        String userID = GeneralUtil.getUserID(context);

        PrayerDB db = PrayerDB.getDatabase(context);
        PrayerDAO prayerDAO = db.getPrayerDAO();

        if (userID == null){
            numberOfTodaysPrayers = (int)prayerDAO.getPrayersTodayWithNullUser(todayDate);
        }else{
            numberOfTodaysPrayers = (int)prayerDAO.getPrayersTodayByUser(todayDate);
        }

        return numberOfTodaysPrayers;
    }

    /**
     * Counts all stored prayers, choosing the DAO query by whether a user id is present; the count
     * returned by the DAO is cast to int.
     */
    public static int getTotalNumberOfPrayers(Context context){

        int totalNumberOfPrayers = 0;
        String userID = GeneralUtil.getUserID(context);

        PrayerDB db = PrayerDB.getDatabase(context);
        PrayerDAO prayerDAO = db.getPrayerDAO();

        if (userID == null){
            totalNumberOfPrayers = (int)prayerDAO.getTotalPrayersWithNullUser();
        }else{
            totalNumberOfPrayers = (int)prayerDAO.getTotalPrayersByUser();
        }

        return totalNumberOfPrayers;
    }


    public static List<Prayer> getAllStoriesPrayedFor(Context context, String userID){

        PrayerDB db = PrayerDB.getDatabase(context);
        PrayerDAO prayerDAO = db.getPrayerDAO();
        List<Prayer> prayerList = prayerDAO.getAll();

        return prayerList;
    }

    public static List<Prayer> geStoriesPrayedForByMonth(Context context){

        PrayerDB db = PrayerDB.getDatabase(context);
        PrayerDAO prayerDAO = db.getPrayerDAO();
        List<Prayer> prayerList = prayerDAO.getPrayerByPrayerMonth();

        return prayerList;
    }


    public static List<Prayer> geStoriesPrayedForByDay(Context context, Date dayDate){

        PrayerDB db = PrayerDB.getDatabase(context);
        PrayerDAO prayerDAO = db.getPrayerDAO();
        List<Prayer> prayerList = prayerDAO.getPrayerByDate(dayDate);

        return prayerList;
    }


    /**
     * Finds the next story not yet prayed for, starting from the current section in
     * NewsApplication and moving into later sections only when a section has none left. It returns
     * null when none is found or when an exception stops the search.
     */
    public static NewsItem getNextNewsItem(NewsItem newsItem, Context context){

        NewsItem nextNewsItem = null;

        try{
            int x = 0;

            EntireFeed entireFeed = NewsApplication.getEntireFeed();
            int currentNewsSection = NewsApplication.getCurrentNewsSectionNum();

            for (x = currentNewsSection; x < entireFeed.feeddata.size(); x++){
                if (nextNewsItem != null){
                    break;
                }
                if (entireFeed != null && entireFeed.feeddata.get(x).newsFeed != null){

                    List<NewsItem> newsList = entireFeed.feeddata.get(x).newsFeed;

                    int y = 0;
                    // The loop does not stop at a match, so the last item with the same node id
                    // sets the start. When there is no match, y stays 0 and the section is scanned
                    // from its first item.
                    for (int z = 0; z < newsList.size(); z++){
                        NewsItem newsItemTemp = newsList.get(z);
                        if (newsItemTemp.getNodeId() != null && newsItemTemp.getNodeId().equals(newsItem.getNodeId())){
                            y = z; //start searching at the current item
                        }
                    }

                    // The scan starts at y itself and wraps to index 0 after the last element. It
                    // stops once checkedCount reaches the list size, so up to size + 1 checks are
                    // made. For example, with size 3 and y = 1 the order is 1, 2, 0, 1.
                    int checkedCount = 0;
                    boolean wrapAround = false;
                    while (y < newsList.size()){
                        if (newsList.size() > y){
                            boolean alreadyPrayedFor = false;
                            try{
                                if (PrayerUtil.checkIfAlreadyPrayedFor(context, newsList.get(y))){
                                    alreadyPrayedFor = true; //already prayed for -- go to next
                                }
                            }catch(Exception e){
                                Log.e("Prayer Check Excep", e.toString());
                            }
                            if (!alreadyPrayedFor){
                                nextNewsItem = newsList.get(y);
                                break;
                            }
                        }
                        if (y == newsList.size() - 1){ //if last of list, continue from the start
                            wrapAround = true;
                        }
                        if (checkedCount >= newsList.size()){ //iterate only once thru list
                            break;
                        }
                        y++;
                        checkedCount++;
                        if (wrapAround){
                            y = 0;
                            wrapAround = false;
                        }
                    }
                }


            }

        }catch (Exception e){
            Log.e("Next Item Error", e.toString());
        }

        return nextNewsItem;

    }



    /**
     * Opens StoryActivity for the item, which is passed as an extra. setFlags overwrites every
     * flag added before it, so the intent carries only NEW_TASK and CLEAR_TOP. NEW_TASK is what
     * lets a Context that is not an Activity start it.
     */
    public static void showStory(NewsItem newsItem, Context context){

        Intent myIntent = new Intent(context, StoryActivity.class);
        myIntent.putExtra(StoryActivity.PASSED_STORY_KEY, newsItem);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(myIntent);
    }






    //methods for prayer calendar



    //get list of months that will be used to across all days (displayed down all rows)
    public static ArrayList<PrayerMonth> getPrayerMonthsFromDB(Context context, String userID){
        // Builds one PrayerMonth, days included, for every month of every year that has prayers,
        // plus the current year. Years appear in the order their first month comes back from the
        // DAO, with the current year added last when no prayer falls in it. Each month reloads all
        // prayers inside getPrayerDaysForMonth, so the work grows with months times rows.
        ArrayList<PrayerMonth> prayerMonthArrayList = new ArrayList<>();

        PrayerDB db = PrayerDB.getDatabase(context);
        PrayerDAO prayerDAO = db.getPrayerDAO();

        List<Date> monthOfPrayerDates = null;

        if (userID != null){
            monthOfPrayerDates = prayerDAO.getMonthsOfPrayer();
        }else{
            monthOfPrayerDates = prayerDAO.getMonthsOfPrayerWhereUserNull();
        }

        ArrayList<Date> addMonthList = addMonths(monthOfPrayerDates);

        if (addMonthList != null){
            for (Date prayerDate : addMonthList){
                PrayerMonth prayerMonth = PrayerUtil.db_getCalendarMonths(prayerDate);
                getPrayerDaysForMonth(context, prayerMonth, userID); //get the days from db and populate prayerMonth with info
                prayerMonthArrayList.add(prayerMonth);
            }
        }

        return prayerMonthArrayList;
    }

    /**
     * Turns the prayer months into a full run of twelve months for each distinct year. For
     * example, prayers in two months of one past year give that year plus the current year, 24
     * dates in all. A null or empty list gives only the current year's twelve months.
     */
    private static ArrayList<Date> addMonths(List<Date> monthsOfPrayerDates){
        ArrayList<Date> completeMonthsOfPrayerDates = new ArrayList<>();

        ArrayList<Integer> yearsOfPrayers = new ArrayList<>();

        if (monthsOfPrayerDates != null && monthsOfPrayerDates.size() > 0){
            for (Date date : monthsOfPrayerDates){

                GregorianCalendar now = new GregorianCalendar();
                now.setTime(date);
                int yearTemp = now.get(Calendar.YEAR);

                if (!yearsOfPrayers.contains(yearTemp)){
                    yearsOfPrayers.add(yearTemp);
                }
            }
        }

        //make sure the current year is included
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        if (!yearsOfPrayers.contains(currentYear)){
            yearsOfPrayers.add(currentYear);
        }

        //add 12 months even if no prayers there - corresponding to each year
        ArrayList<Date> completedMonthList = getMonthsForEachYear(yearsOfPrayers);

        return completedMonthList;
    }

    /**
     * Each date is the first of its month, in the listed year, at the current time of day. MONTH,
     * YEAR and DAY_OF_MONTH are all set before getTime recomputes the date, so no overflow from
     * today's day number can shift the month.
     */
    private static ArrayList<Date> getMonthsForEachYear(ArrayList<Integer> yearsOfPrayers){
        ArrayList<Date> monthsOfPrayerDates = new ArrayList<>();

        int month = 0;

        for (int year : yearsOfPrayers){
            for(month = 0; month < 12; month++){
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.MONTH, month);
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.DAY_OF_MONTH, 1);
                Date date = cal.getTime();
                monthsOfPrayerDates.add(date);
            }

        }

        return monthsOfPrayerDates;
    }


    private static Calendar getFirstDayOfYearCalendarYear(Date date){
        Calendar firstCal = Calendar.getInstance();
        firstCal.setTime(date);
        firstCal.set(Calendar.MONTH, 0);
        firstCal.set(Calendar.DAY_OF_MONTH, 0);

        return firstCal;
    }


    //get days of the month for prayer screen
    public static void getPrayerDaysForMonth(Context context, PrayerMonth prayerMonth, String userID){

        ArrayList<PrayerDay> prayerDays = new ArrayList<>();

        List<Prayer> prayerList = getAllStoriesPrayedFor(context, userID);

        HashMap prayerHashMap = new HashMap();
        for (Prayer prayer  : prayerList){

            if (prayer.getPrayerDate() != null){

                if (prayerHashMap.containsKey(prayer.getPrayerDate())){

                    ((List<Prayer>)prayerHashMap.get(prayer.getPrayerDate())).add(prayer);

                }else{

                    List<Prayer> prayersOnDate = new ArrayList<>();
                    prayersOnDate.add(prayer);
                    prayerHashMap.put(prayer.getPrayerDate(), prayersOnDate);

                }
            }
        }


        for (int x = 1; x < (prayerMonth.getNumDaysInMonth() + 1); x++){

            PrayerDay prayerDay = new PrayerDay();
            prayerDay.setDayOfMonth(x);

            //From month date to current, actual date
            Date calendarDate = TimeUtil.getDateFromYearMonthDay(prayerMonth.getYear(), prayerMonth.getMonth() + 1, x); //months offset by 1
            Calendar calendarDate2 = Calendar.getInstance();
            calendarDate2.setTime(calendarDate);
            SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
            prayerDay.setWeekdayName(sdf.format(calendarDate2.getTime()));

            prayerDay.setCalendar(calendarDate2);

            List<Prayer> prayerList2 = (List<Prayer>)prayerHashMap.get(calendarDate);

            // Days with no prayers keep PrayerDay's own default list, since nothing is set.
            if (prayerList2 != null){
                prayerDay.setPrayerList(prayerList2);
            }

            prayerDays.add(prayerDay);
        }

        prayerMonth.setPrayerDays(prayerDays);


    }



    //get days of the month for prayer screen
    public static void getPrayerDaysForMonthOLD(Context context, PrayerMonth month){

        ArrayList<PrayerDay> prayerDays = new ArrayList<>();

        for (int x = 1; x < (month.getNumDaysInMonth() + 1); x++){
            List<Prayer> prayersByDay = null;

            PrayerDay prayerDay = new PrayerDay();
            prayerDay.setDayOfMonth(x);

            //From month date to current, actual date
            Date calendarDate = TimeUtil.getDateFromYearMonthDay(month.getYear(), month.getMonth() + 1, x); //months offset by 1
            Calendar calendarDate2 = Calendar.getInstance();
            calendarDate2.setTime(calendarDate);
            SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
            prayerDay.setWeekdayName(sdf.format(calendarDate2.getTime()));

            prayerDay.setCalendar(calendarDate2);

            prayersByDay = geStoriesPrayedForByDay(context, calendarDate);

            prayerDay.setPrayerList(prayersByDay);

            prayerDays.add(prayerDay);

        }

        month.setPrayerDays(prayerDays);

    }




    /**
     * Flattens the months into one list of only those days that have at least one prayer, in month
     * order. The first kept day of each run of a month gets the month name as a header. For
     * example, with two kept days in one month and one in the next, the first and third days are
     * labelled and the second is not.
     */
    public static ArrayList<PrayerDay> getPrayerDayList(ArrayList<PrayerMonth> prayerMonthArrayList){

        ArrayList<PrayerDay> allPrayerDays = new ArrayList<>();

        String previousMonth = null;

        for (PrayerMonth prayerMonth : prayerMonthArrayList){

            if (prayerMonth.getPrayerDays() != null && prayerMonth.getPrayerDays().size() > 0){
                for (PrayerDay prayerDay : prayerMonth.getPrayerDays()){

                    if (prayerDay.getPrayerList() != null && prayerDay.getPrayerList().size() > 0){

                        // The comparison is on names only: a kept day whose month name equals the
                        // previous kept day's gets no header.
                        if (prayerMonth.getMonthName() != null && !prayerMonth.getMonthName().equals(previousMonth)){
                            prayerDay.setCurrentPrayerMonth(prayerMonth.getMonthName());
                        }

                        previousMonth = prayerMonth.getMonthName();

                        allPrayerDays.add(prayerDay);
                    }

                }
            }
        }

        return allPrayerDays;
    }

    private static void sortJsonByDate(){}

}
