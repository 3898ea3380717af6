/*
 * Shared constants: a day length in milliseconds, string identifiers for ad placements and
 * analytics, and int codes for ad states.
 */
package com.belnevex.popmessenger2017.utils;

public class Constants {

    /**
     * 1000 × 60 × 60 × 24 = 86,400,000, computed in int arithmetic; it fits well below the int
     * limit and is then widened to long.
     */
    public static final long ONE_DAY = 1000*60*60*24;
    public static final String FACEBOOK_INTESTITIAL_1 = "YOUR_FACEBOOK_PLACEMENT_ID_1";
    public static final String FACEBOOK_INTESTITIAL_2 = "YOUR_FACEBOOK_PLACEMENT_ID_2";
    public static final String FACEBOOK_INTESTITIAL_3 = "YOUR_FACEBOOK_PLACEMENT_ID_3";

    public static final String GOOGLE_BANNER_1 = "YOUR_ADMOB_BANNER_UNIT_ID_1";
    public static final String GOOGLE_INTESTITIAL_1 = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_1";
    public static final String GOOGLE_INTESTITIAL_2 = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_2";
    public static final String GOOGLE_INTESTITIAL_3 = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID_3";

    public static final int AD_LOADING_FAILED = 0;
    public static final int AD_LOADED = 1;
    public static final int AD_DISPLAYED = 3;
    public static final int AD_CLOSED = 4;


    public static final String FLURRY_ID = "YOUR_FLURRY_API_KEY";
    public static final String ONE_AUDIENCE_ID = "YOUR_ONE_AUDIENCE_ID";






}
