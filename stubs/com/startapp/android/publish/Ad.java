// Stand-in for StartApp's Ad, the ad that its listener hears about.
package com.startapp.android.publish;

public class Ad {
}
