/*
 * Sugar ORM record for ad settings, with each setting held as a String; RecAdapter loads all rows,
 * reads only the first and enables its menu interstitial only when mAdmobMenu is exactly "true".
 */
package com.belnevex.popmessenger2017.database_tables;

import com.orm.SugarRecord;

public class FirebaseAdsSettings extends SugarRecord {
    public String mGoogleInter_1;
    public String mGoogleInter_2;
    public String mFaceInter_1;
    public String mFaceInter_2;
    public String facer;
    public String mAdmobMenu;
    public String mBanner;
    public String mNative;

    /**
     * The ORM needs this no-argument constructor to create instances when loading rows.
     */
    public FirebaseAdsSettings() {

    }

    /**
     * Arguments follow the field order.
     */
    public FirebaseAdsSettings(String mGoogleInter_1, String mGoogleInter_2, String mFaceInter_1, String mFaceInter_2, String facer, String mAdmobMenu, String mBanner, String mNative) {
        this.mGoogleInter_1 = mGoogleInter_1;
        this.mGoogleInter_2 = mGoogleInter_2;
        this.mFaceInter_1 = mFaceInter_1;
        this.mFaceInter_2 = mFaceInter_2;
        this.facer = facer;
        this.mAdmobMenu = mAdmobMenu;
        this.mBanner = mBanner;
        this.mNative = mNative;
    }
}
