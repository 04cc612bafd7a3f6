/*
 * When the application process starts, it initializes Parse first and then fetches the current
 * installation, so that call has Parse set up, and starts a background save of it.
 */
package com.gartaria.muddymobile;

import android.app.Application;

import com.parse.Parse;
import com.parse.ParseInstallation;

public class MuddyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Parse.initialize(this, "YOUR_PARSE_APPLICATION_ID", "YOUR_PARSE_CLIENT_KEY");
        ParseInstallation.getCurrentInstallation().saveInBackground();
    }
}
