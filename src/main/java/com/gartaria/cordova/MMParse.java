/*
 * Cordova plugin that handles one JavaScript action, which links a numeric profile id to this
 * device's Parse installation record. execute matches the action name, reads the first argument as
 * a string and passes it with the callback context to associateProfileId. That method stores the
 * number under "profile_id" and saves in the background. The save callback then answers JavaScript
 * with the integer or with the error message. Any other action name makes execute return false.
 */
package com.gartaria.cordova;

import com.parse.ParseException;
import com.parse.ParseInstallation;
import com.parse.SaveCallback;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class MMParse extends CordovaPlugin {

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {

        boolean methodExists = false;

        if (action.equals("associateProfileId")) {
            String profileId = args.getString(0);
            associateProfileId(profileId, callbackContext);
            methodExists = true;
        }

        // False tells Cordova that the action is not handled by this plugin.
        return methodExists;
    }

    private void associateProfileId(String profileId, final CallbackContext callbackContext) {
        // A null id saves nothing and leaves the callback context unanswered.
        if (profileId != null) {
            // Input that is not an integer, such as "12a", throws NumberFormatException here.
            final int profileIdAsInt = Integer.parseInt(profileId);
            ParseInstallation installation = ParseInstallation.getCurrentInstallation();
            installation.put("profile_id", profileIdAsInt);
            // Reports the result once the background save has finished.
            installation.saveInBackground(new SaveCallback() {
                @Override
                public void done(ParseException e) {
                    if (e == null) {
                        callbackContext.success(profileIdAsInt);
                    } else {
                        callbackContext.error(e.getMessage());
                    }
                }
            });
        }
    }
}
