/*
 * Wraps the Google Analytics tracker for one app build, labelling the session with the product
 * name and version code. onCreate must run with a Context before generateGATrack or any event
 * method, because those use the context and tracker it sets. generateGATrack builds a campaign
 * query string. The first time it is called without a start date, it stamps today's date, reports
 * a BrandNew event and reuses that date for the rest of this object's life.
 */
package com.briratia.luzgameslauncherapp;

import android.content.Context;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

import java.util.Calendar;

public class Tracker {
	
	private static Tracker instance;  
	private Context context = null;
	private GoogleAnalyticsTracker tracker = null;
	private boolean bCreated = false;
	private String saved_user_date_time = null;
	
	private String productName = "Debug";
	private int appVersion = 0;
	
	public Tracker(String product_Name, int app_Version){
		this.productName= product_Name;
		this.appVersion= app_Version;
	}
	
	/**
	 * Only the first call takes effect; later calls keep the first context and session.
	 */
	public void onCreate(Context activityContext){
		if(bCreated==false && tracker == null){
			context = activityContext;
			tracker = GoogleAnalyticsTracker.getInstance();
			tracker.setProductVersion(productName, ""+appVersion);
			// Start the tracker in manual dispatch mode...
			tracker.startNewSession(analyticsId, context);
			bCreated = true;
		}
	}
	
	public void setAnonymizeIp(boolean value) {
		if(tracker != null)
			tracker.setAnonymizeIp(value);
	}
	
	/**
	 * Returns false until onCreate has run, and otherwise returns whatever the analytics tracker
	 * reports.
	 */
	public boolean setReferrer(String referer){
		if (bCreated && tracker != null)
			return tracker.setReferrer(referer);
		else return false;
	}
	
	
	private static final String analyticsId = "UA";
	private static final String analyticsSite = "http://www.launcher-portal.example";
	private static final String analytics_campaign = "launcher_app_sample";
	
	
	/**
	 * Null arguments fall back to defaults. The generated start date is day-month-year without
	 * zero padding, and one is added to the month because Calendar counts months from zero.
	 */
	public String generateGATrack(String utm_Source, String utm_Medium,
			String utm_campaign, String utm_User_start_date) {
		if (utm_campaign == null)
			utm_campaign = analytics_campaign;
		if (utm_Source == null)
			utm_Source = "googleplay";
		if (utm_Medium == null)
			utm_Medium = "application";
		if (utm_User_start_date == null) {
			if (saved_user_date_time == null) {
				String dummyUserDate = null;

				if (dummyUserDate == null) {
					Calendar now = Calendar.getInstance();
					utm_User_start_date = "" + now.get(Calendar.DAY_OF_MONTH)
							+ "-" + (now.get(Calendar.MONTH) + 1) + "-"
							+ now.get(Calendar.YEAR);

					eventBrandNew("");

				} else
					utm_User_start_date = dummyUserDate;// paso a usar la misma
														// que se cargo en memoria

				saved_user_date_time = utm_User_start_date;// voy a usar esta
															// misma en todo el
															// resto de la sesion
			} else
				utm_User_start_date = saved_user_date_time;
		}

		// Parameter names come from string resources, so this needs the context set by onCreate;
		// the version code fills the content parameter.
		return ("?"
				+ context.getResources().getString(R.string.utm_campaign)
				+ "=" + utm_campaign
				+ "&"
				+ context.getResources().getString(R.string.utm_source)
				+ "=" + utm_Source
				+ "&"
				+ context.getResources().getString(R.string.utm_medium)
				+ "=" + utm_Medium
				+ "&"
				+ context.getResources().getString(R.string.utm_term)
				+ "=" + utm_User_start_date
				+ "&"
				+ context.getResources().getString(R.string.utm_content)
				+ "=" + appVersion);
	}
	
	// LUGAR DONDE IRÁN TODOS LOS EVENTOS VERSIONADOS =================================================================
	//================================================================================================================
	
	public void eventBrandNew(String label) {
		// Every event uses the category Version_<appVersion> and value 0, and is dispatched at
		// once because the session was started in manual dispatch mode.
		tracker.trackEvent("Version_" + appVersion, // Category
				"BrandNew", // Action
				"" + label, // Label
				0); // Value
		tracker.dispatch();
	}
	public void eventFirstTimeEveryVersion(String label) {
		tracker.trackEvent("Version_" + appVersion, // Category
				"FirstTime", // Action
				"" + label, // Label
				0); // Value
		tracker.dispatch();
	}
	
	public void eventBeforeLoad(String label) {
		tracker.trackEvent("Version_" + appVersion, // Category
				"BeforeLoad", // Action
				"" + label, // Label
				0); // Value
		tracker.dispatch();
	}
	
	public void eventAfterLoad(String label) {
		tracker.trackEvent("Version_" + appVersion, // Category
				"AfterLoad", // Action
				"" + label, // Label
				0); // Value
		tracker.dispatch();
	}
}
