package com.gartaria.muddymobile;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import static org.junit.Assert.fail;

/** Reads installations back over REST from the Parse server that start-server.sh runs, with its master key. */
public final class ServerInstallations {

    /** Waits, within a bound, for the server's installation with this id to hold the given key. */
    public static JSONObject await(String installationId, String key) throws Exception {
        String where = URLEncoder.encode(new JSONObject().put("installationId", installationId).toString(), "UTF-8");
        URL url = new URL("http://127.0.0.1:1337/parse/installations?where=" + where);
        for (int tries = 0; tries < 100; tries++) {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty("X-Parse-Application-Id", "YOUR_PARSE_APPLICATION_ID");
            connection.setRequestProperty("X-Parse-Master-Key", "muddy-master-key");
            try (Scanner body = new Scanner(connection.getInputStream(), "UTF-8")) {
                JSONArray results = new JSONObject(body.useDelimiter("\\A").next()).getJSONArray("results");
                if (results.length() == 1 && results.getJSONObject(0).has(key)) {
                    return results.getJSONObject(0);
                }
            }
            Thread.sleep(200);
        }
        fail("the server holds no installation " + installationId + " with " + key);
        return null;
    }
}
