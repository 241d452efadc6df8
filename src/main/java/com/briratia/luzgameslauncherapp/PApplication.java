/*
 * Application subclass holding process-wide state: a URL list indexed by the URL_ constants, a
 * lazily built Tracker and a connectivity check. onCreate creates the empty list that getDecodeURL
 * reads, and onTerminate drops it.
 */
package com.briratia.luzgameslauncherapp;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.util.Log;

import java.util.ArrayList;

public class PApplication extends Application{
	public static int URL_PORTAL = 0;
	public static int URL_NEW_GAMES_FEED = 1;
	public static int URL_UPDATES_FEED = 2;
	public static int URL_NOTIFICATION_FEED = 3;
	
	private ArrayList<String> URLList;
	private Tracker trackerGA = null;
	
	public PApplication(){super();}	
	
	/**
	 * Returns the URL stored at that index, or an empty string when the list has no entry there,
	 * e.g. URL_NOTIFICATION_FEED (3) when only two URLs are stored.
	 */
	public String getDecodeURL(int URL_id){
		if (URLList.size() > URL_id){
			return URLList.get(URL_id);
		}
		return "";
	}
	
	/**
	 * Builds the Tracker once from this package's name and versionCode; if the lookup fails it
	 * logs the error and returns null, and the next call tries again.
	 */
	public Tracker getTracker(){
		if(trackerGA == null){
			try {
				PackageInfo pInfo = getPackageManager().getPackageInfo(
						getPackageName(), PackageManager.GET_META_DATA);
				int versionCode = pInfo.versionCode;
				String packageName = pInfo.packageName;
				trackerGA = new Tracker(packageName, versionCode);
			} catch (PackageManager.NameNotFoundException e) {
				Log.e(getClass().getSimpleName(),
						"Name(VersionCode) not found", e);
			}
		}
		return trackerGA;
	}
	
	

	@Override
	public void onCreate() {		
		URLList = new ArrayList<String>();
		
		super.onCreate();
	}


	@Override
	public void onTerminate() {
		URLList = null;		
		super.onTerminate();
	}
	
	/**
	 * True only when an active network exists and it is connected or connecting.
	 */
	public boolean isOnline () {
	    ConnectivityManager cm = (ConnectivityManager) getSystemService (Context.CONNECTIVITY_SERVICE);
	    return (cm.getActiveNetworkInfo() != null) && 
	            (cm.getActiveNetworkInfo().isConnectedOrConnecting ());                       
	    }

}
