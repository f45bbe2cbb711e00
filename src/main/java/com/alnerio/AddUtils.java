/*
 * Constants shared by the ad manager: SDK identifiers, plus the priority strings and network names
 * that setLocalPriority pairs and the priority search compares. Interface fields are implicitly
 * public static final.
 */
package com.alnerio;

public interface AddUtils {
	public static String ADCOLONY_APP_ID = "YOUR_ADCOLONY_APP_ID";
	public static String ZONE_ID = "YOUR_ADCOLONY_ZONE_ID";
	public static String START_DEV_ID = "YOUR_STARTAPP_DEV_ID";
	public static String START_APP_ID = "YOUR_STARTAPP_APP_ID";
	public static String JsonUrl = "http://cdn.example/ads_priority.php";
	public boolean _FREE = true;

	public static String ONE_PRIORITY = "1";
	public static String TWO_PRIORITY = "2";
	public static String THREE_PRIORITY = "3";

	public static String ADCOLONY_PRIORITY = "AdColony";
	public static String APPLOVIN_PRIORITY = "AppLovin";
	public static String STARTAPP_PRIORITY = "StartApp";
}
