/*
 * Test helper that calls the local Parse server's REST API directly, sending the master key so
 * that class-level permissions do not block its own reads and writes. await polls an installations
 * query, and replacePermissions reads and then writes the _Installation schema. Both go through
 * request, which blocks until the call ends; an error status makes getInputStream throw, failing
 * the caller.
 */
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
        // The query is a JSON where clause, for example {"installationId":"abc"}, URL-encoded into
        // the query string.
        String where = URLEncoder.encode(new JSONObject().put("installationId", installationId).toString(), "UTF-8");
        // Polls 100 times with 200 ms between tries, so it gives up after about 20 s plus request
        // time.
        for (int tries = 0; tries < 100; tries++) {
            JSONArray results = request("GET", "installations?where=" + where, null).getJSONArray("results");
            // The record must be a single match. No match, meaning not saved yet, or duplicate
            // matches keep the loop waiting.
            if (results.length() == 1 && results.getJSONObject(0).has(key)) {
                return results.getJSONObject(0);
            }
            Thread.sleep(200);
        }
        // fail throws an AssertionError, so the return below never runs; the compiler still
        // requires it.
        fail("the server holds no installation " + installationId + " with " + key);
        return null;
    }

    /** Gives installations these class-level permissions on the server and returns the ones they had. */
    public static JSONObject replacePermissions(JSONObject permissions) throws Exception {
        // The current permissions are read before the write so that the caller can put them back.
        JSONObject held = request("GET", "schemas/_Installation", null).getJSONObject("classLevelPermissions");
        request("PUT", "schemas/_Installation", new JSONObject().put("classLevelPermissions", permissions));
        return held;
    }

    private static JSONObject request(String method, String path, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:1337/parse/" + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("X-Parse-Application-Id", "YOUR_PARSE_APPLICATION_ID");
        connection.setRequestProperty("X-Parse-Master-Key", "muddy-master-key");
        if (body != null) {
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            // The body must be written before getInputStream, which sends the request and reads
            // the reply.
            connection.getOutputStream().write(body.toString().getBytes("UTF-8"));
        }
        try (Scanner response = new Scanner(connection.getInputStream(), "UTF-8")) {
            // The \A delimiter makes next() return the whole response as one token, which is
            // parsed as a JSON object. An empty body would throw instead.
            return new JSONObject(response.useDelimiter("\\A").next());
        }
    }
}
