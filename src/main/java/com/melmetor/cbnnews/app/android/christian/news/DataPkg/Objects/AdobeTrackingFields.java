/*
 * Collects the names and values used for analytics reporting. Static constants supply context-data
 * keys that each start with "cbn.", label prefixes and labels, and screen path strings built by
 * joining segments with "/" from the root "news". Instance fields hold one report's values as
 * strings, each behind a plain getter and setter with no validation or formatting. Nothing links a
 * value field to its key constant, so calling code has to pair them itself, for example
 * SCREEN_TITLE with getScreenTitle().
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects;

public class AdobeTrackingFields
{
    /**
     * These keys are plain strings, so the compiler cannot catch a misspelled key; reuse the
     * constants instead of retyping the text.
     */
    public static final String SHARED_CONTENT_PLATFORM = "cbn.sharedContentPlatform";
    public static final String SHARED_CONTENT_URL = "cbn.sharedContentUrl";
    public static final String APP_NAME = "cbn.appName";
    public static final String WEEKEND = "cbn.weekend";
    public static final String YEAR = "cbn.year";

    /**
     * Screens have both a title key and a title-per-visit key; the like-named value fields are
     * screenTitle and screenTitleVisit, kept apart from pageTitle and pageTitleVisit, which have
     * no key constant here.
     */
    public static final String SCREEN_TITLE_VISIT = "cbn.screenTitleVisit";
    public static final String SCREEN_TITLE = "cbn.screenTitle";
    public static final String BUILD_VERSION = "cbn.buildVersion";
    public static final String WEBSITE_KPI = "cbn.websiteKPI";
    public static final String SITE_SECTIONS = "cbn.siteSections";
    public static final String DAY_OF_WEEK = "cbn.dayOfWeek";
    public static final String HOUR_OF_DAY = "cbn.hourOfDay";
    public static final String MINUTE_OF_DAY = "cbn.minuteOfDay";
    public static final String MONTH_OF_YEAR = "cbn.monthOfYear";
    public static final String DAY_OF_YEAR = "cbn.dayOfYear";
    public static final String DAY_OF_MONTH = "cbn.dayOfMonth";
    public static final String LOGGED_IN_STATUS = "cbn.loggedInStatus";
    public static final String VISITOR_TYPE = "cbn.visitorType";
    public static final String VISITOR_CONTACT_ID = "cbn.visitorContactId";
    public static final String SEARCH_TERMS = "cbn.searchTerms";
    public static final String SUBSECTION = "cbn.subsection";
    public static final String SUBSECTION2 = "cbn.subsection2";
    public static final String SUBSECTION3 = "cbn.subsection3";

    public static final String PAGES = "cbn.pages";
    public static final String CBN_DEVICE = "cbn.device";
    public static final String ADOBE_EXPERIENCE_CLOUD_ID = "cbn.experienceCloudID";

    /**
     * The suffix of this key starts with a capital letter, unlike the other keys; Java string
     * comparison is case-sensitive, so "cbn.actionLabel" would be a different value.
     */
    public static final String ACTION_LABEL = "cbn.ActionLabel";



    /**
     * These prefixes end in ": " so a title can be appended directly: ARTICLE_TITLE + "Floods"
     * gives "Article = Title: Floods", and SHOWSFEED + "Morning" gives "Shows Feed - Title:
     * Morning".
     */
    public static final String ARTICLE_TITLE = "Article = Title: ";
    public static final String SHOWSFEED = "Shows Feed - Title: ";

    public static final String VIDEOSFEED = "Videos Feed";
    /**
     * liveChannel is written out as "news/mainscreen/live" instead of being built from mainscreen,
     * so it equals mainscreen + "/live" only while rootpath stays "news".
     */
    public static final String liveChannel = "news/mainscreen/live";

    /**
     * LIVECHANNEL and liveChannel differ only in case but hold different things: a display label
     * versus a path.
     */
    public static final String LIVECHANNEL = "CBN News TV Live Channel";
    /**
     * The subsection values are single segments without slashes, the same as the second segment of
     * mainscreen and of articles.
     */
    public static final String SUBSECTION_MAIN_SCREEN = "mainscreen";
    public static final String SUBSECTION_ARTICLES = "articles";


    public static final String NEWSFEED = "News Feed";


    /**
     * Every path below is a compile-time constant expression, so its value is fixed when the class
     * compiles and is copied into the classes that use it; changing rootpath means recompiling
     * those classes as well.
     */
    public static final String rootpath = "news";
    public static final String mainscreen = rootpath +  "/" + "mainscreen";
    public static final String info = rootpath +  "/" + "info";
    public static final String search = rootpath +  "/" + "search";
    /**
     * Paths nest by concatenation: search is "news/search", searchQuery adds "/query", and
     * searchArticle resolves to "news/search/query/article".
     */
    public static final String searchQuery = search +  "/" + "query";
    public static final String searchArticle = searchQuery + "/" + "article";

    /**
     * Resolves to "news/mainscreen/live/video", one segment below liveChannel.
     */
    public static final String liveChannelVideo = mainscreen +  "/" + "live" + "/" + "video";
    public static final String newsfeed = mainscreen +  "/" + "newsfeed";

    /**
     * The feed paths sit one level below mainscreen; showsfeed, for example, is
     * "news/mainscreen/showsfeed".
     */
    public static final String showsfeed = mainscreen +  "/" + "showsfeed";
    public static final String allShows = mainscreen +  "/" + "allshows";
    public static final String videosfeed = mainscreen +  "/" + "videosfeed";
    /**
     * articles hangs directly off rootpath, giving "news/articles", and is not under mainscreen.
     */
    public static final String articles = rootpath +  "/" + "articles";



    /**
     * Per-report values: every one is null until its setter runs, and the setters store null or
     * empty strings unchanged.
     */
    private String pageTitle;
    private String pageTitleVisit;
    private String websiteKPIs;
    private String siteSections;
    private String subSection;

    /**
     * These accessors sit above the subSection3 declaration; Java lets methods use fields that are
     * declared later in the class, so their position changes nothing.
     */
    public String getSubSection3()
    {
        return subSection3;
    }

    public void setSubSection3(String subSection3)
    {
        this.subSection3 = subSection3;
    }

    private String subSection2;
    private String subSection3;
    private String dayOfWeek;
    private String hourOfDay;
    private String minuteOfDay;
    private String monthOfYear;
    private String dayOfYear;
    private String dayOfMonth;
    private String weekdayVWeekend;
    private String year;
    private String pages;
    private String cbnVisitorContactID;
    /**
     * NewVRepeat starts with a capital letter, so its setter assigns it without "this.": the
     * parameter newVRepeat differs in case and does not shadow it.
     */
    private String NewVRepeat;
    private String internalSearchTerms;
    private String loggedInStatus;
    private String visitorType;
    private String screenTitle;
    private String screenTitleVisit;
    private String buildVersion;
    private String appName;
    private String sharedContentPlatform;
    private String sharedContentURL;
    /**
     * The underscore names carry over to the accessors, such as getAdobe_experience_cloud_id and
     * getDevice_name, so renaming a field means renaming its getter and setter as well.
     */
    private String adobe_experience_cloud_id;
    private String device_name;
    private String actionLabel;



    public String getSubSection()
    {
        return subSection;
    }

    public void setSubSection(String subSection)
    {
        this.subSection = subSection;
    }

    public String getSubSection2()
    {
        return subSection2;
    }

    public void setSubSection2(String subSection2)
    {
        this.subSection2 = subSection2;
    }

    public String getInternalSearchTerms()
    {
        return internalSearchTerms;
    }

    public void setInternalSearchTerms(String internalSearchTerms)
    {
        this.internalSearchTerms = internalSearchTerms;
    }

    public String getMinuteOfDay()
    {
        return minuteOfDay;
    }

    public void setMinuteOfDay(String minuteOfDay)
    {
        this.minuteOfDay = minuteOfDay;
    }

    public String getHourOfDay()
    {
        return hourOfDay;
    }

    public void setHourOfDay(String hourOfDay)
    {
        this.hourOfDay = hourOfDay;
    }

    public String getDayOfWeek()
    {
        return dayOfWeek;
    }

    public void setDayOfWeek(String dayOfWeek)
    {
        this.dayOfWeek = dayOfWeek;
    }

    public String getDayOfYear()
    {
        return dayOfYear;
    }

    public void setDayOfYear(String dayOfYear)
    {
        this.dayOfYear = dayOfYear;
    }

    public String getYear()
    {
        return year;
    }

    public void setYear(String year)
    {
        this.year = year;
    }

    public String getWeekdayVWeekend()
    {
        return weekdayVWeekend;
    }

    public void setWeekdayVWeekend(String weekdayVWeekend)
    {
        this.weekdayVWeekend = weekdayVWeekend;
    }

    public String getPages()
    {
        return pages;
    }

    public void setPages(String pages)
    {
        this.pages = pages;
    }

    public String getSiteSections()
    {
        return siteSections;
    }

    public void setSiteSections(String siteSections)
    {
        this.siteSections = siteSections;
    }

    public String getLoggedInStatus()
    {
        return loggedInStatus;
    }

    public void setLoggedInStatus(String loggedInStatus)
    {
        this.loggedInStatus = loggedInStatus;
    }

    public String getNewVRepeat()
    {
        return NewVRepeat;
    }

    public void setNewVRepeat(String newVRepeat)
    {
        NewVRepeat = newVRepeat;
    }

    public String getWebsiteKPIs()
    {
        return websiteKPIs;
    }

    public void setWebsiteKPIs(String websiteKPIs)
    {
        this.websiteKPIs = websiteKPIs;
    }

    public String getCbnVisitorContactID()
    {
        return cbnVisitorContactID;
    }

    public void setCbnVisitorContactID(String cbnVisitorContactID)
    {
        this.cbnVisitorContactID = cbnVisitorContactID;
    }

    public String getPageTitle()
    {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle)
    {
        this.pageTitle = pageTitle;
    }

    public String getPageTitleVisit()
    {
        return pageTitleVisit;
    }

    public void setPageTitleVisit(String pageTitleVisit)
    {
        this.pageTitleVisit = pageTitleVisit;
    }

    /**
     * This is one of two static getters, together with getNEWSFEED; both return a constant and
     * need no instance.
     */
    public static String getVIDEOSFEED()
    {
        return VIDEOSFEED;
    }

    public String getSharedContentURL()
    {
        return sharedContentURL;
    }

    public void setSharedContentURL(String sharedContentURL)
    {
        this.sharedContentURL = sharedContentURL;
    }

    public String getSharedContentPlatform()
    {
        return sharedContentPlatform;
    }

    public void setSharedContentPlatform(String sharedContentPlatform)
    {
        this.sharedContentPlatform = sharedContentPlatform;
    }

    public String getAppName()
    {
        return appName;
    }

    public void setAppName(String appName)
    {
        this.appName = appName;
    }

    public String getBuildVersion()
    {
        return buildVersion;
    }

    public void setBuildVersion(String buildVersion)
    {
        this.buildVersion = buildVersion;
    }

    public String getScreenTitleVisit()
    {
        return screenTitleVisit;
    }

    public void setScreenTitleVisit(String screenTitleVisit)
    {
        this.screenTitleVisit = screenTitleVisit;
    }

    public String getScreenTitle()
    {
        return screenTitle;
    }

    public void setScreenTitle(String screenTitle)
    {
        this.screenTitle = screenTitle;
    }

    public String getVisitorType()
    {
        return visitorType;
    }

    public void setVisitorType(String visitorType)
    {
        this.visitorType = visitorType;
    }

    public static String getNEWSFEED()
    {
        return NEWSFEED;
    }





    public String getDayOfMonth()
    {
        return dayOfMonth;
    }

    public void setDayOfMonth(String dayOfMonth)
    {
        this.dayOfMonth = dayOfMonth;
    }

    public String getMonthOfYear()
    {
        return monthOfYear;
    }

    public void setMonthOfYear(String monthOfYear)
    {
        this.monthOfYear = monthOfYear;
    }

    public String getAdobe_experience_cloud_id()
    {
        return adobe_experience_cloud_id;
    }

    public void setAdobe_experience_cloud_id(String adobe_experience_cloud_id)
    {
        this.adobe_experience_cloud_id = adobe_experience_cloud_id;
    }

    public String getDevice_name()
    {
        return device_name;
    }

    public void setDevice_name(String device_name)
    {
        this.device_name = device_name;
    }

    public String getActionLabel()
    {
        return actionLabel;
    }

    public void setActionLabel(String actionLabel)
    {
        this.actionLabel = actionLabel;
    }
}
