/*
 * Stand-in for Google Analytics' old Android tracker, which no registry serves and whose server
 * can't be reached here. It keeps what it is told, and dispatch writes each queued hit to the log
 * instead of sending it.
 */
package com.google.android.apps.analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

public class GoogleAnalyticsTracker {
	private static final String TAG = "GoogleAnalyticsTracker";
	private static GoogleAnalyticsTracker instance;
	private final ArrayList<String> hits = new ArrayList<String>();
	private String accountId = null;
	private String referrer = null;
	private boolean anonymizeIp = false;

	public static synchronized GoogleAnalyticsTracker getInstance(){
		if(instance == null)
			instance = new GoogleAnalyticsTracker();
		return instance;
	}

	public void setProductVersion(String productName, String productVersion){
		Log.i(TAG, "product " + productName + " " + productVersion);
	}

	public void startNewSession(String accountId, Context context){
		this.accountId = accountId;
		referrer = null;
	}

	public void setAnonymizeIp(boolean value){
		anonymizeIp = value;
	}

	public boolean setReferrer(String referrer){
		if(accountId == null || referrer == null || referrer.length() == 0)
			return false;
		this.referrer = referrer;
		return true;
	}

	public void trackEvent(String category, String action, String label, int value){
		hits.add(category + " " + action + " " + label + " " + value);
	}

	public void dispatch(){
		for(String hit : hits)
			Log.i(TAG, accountId + " " + hit + (referrer == null ? "" : " " + referrer) + (anonymizeIp ? " anonymized" : ""));
		hits.clear();
	}
}
