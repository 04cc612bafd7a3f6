/*
 * Drives the MMParse Cordova plugin through a real PluginManager built from the app's config.xml
 * plugin entries, with a mocked web view that records every result the plugin sends back. Each
 * test goes through exec, which dispatches an action, pumps the Robolectric main looper until a
 * result for that callback id appears, and then captures that result. Successful calls are checked
 * against the installation record on the server through ServerInstallations. Failing calls cover
 * an unknown action, an unparsable argument, a missing argument and a server that refuses the
 * write.
 */
package com.gartaria.cordova;

import android.os.Looper;

import com.gartaria.muddymobile.ServerInstallations;
import com.parse.ParseInstallation;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginManager;
import org.apache.cordova.PluginResult;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockingDetails;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MMParseTest {

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh mock. Within one test
     * it keeps every call, which is why each exec in a test uses its own callback id.
     */
    private final CordovaWebView webView = mock(CordovaWebView.class);
    private PluginManager pluginManager;

    @Before
    public void buildPluginManagerFromConfig() {
        ConfigXmlParser parser = new ConfigXmlParser();
        parser.parse(RuntimeEnvironment.getApplication());
        pluginManager = new PluginManager(webView, mock(CordovaInterface.class), parser.getPluginEntries());
    }

    private PluginResult exec(String action, String callbackId, String rawArgs) throws InterruptedException {
        pluginManager.exec("MMParse", action, callbackId, rawArgs);
        // Parse calls back on the main looper once the background save has ended.
        for (int tries = 0; tries < 100 && !answered(callbackId); tries++) {
            Thread.sleep(100);
            // Idling runs the callbacks posted to the main looper, which Robolectric does not run
            // on its own.
            shadowOf(Looper.getMainLooper()).idle();
        }
        ArgumentCaptor<PluginResult> result = ArgumentCaptor.forClass(PluginResult.class);
        // A plain verify expects exactly one call with this callback id, so a second result sent
        // for the same id also fails the test.
        verify(webView).sendPluginResult(result.capture(), eq(callbackId));
        return result.getValue();
    }

    private boolean answered(String callbackId) {
        // Every recorded call on the mock counts here, not only sendPluginResult, if any of its
        // arguments equals the callback id.
        return mockingDetails(webView).getInvocations().stream().anyMatch(call -> Arrays.asList(call.getArguments()).contains(callbackId));
    }

    @Test
    public void associateProfileIdStoresItOnTheServerInstallation() throws Exception {
        PluginResult result = exec("associateProfileId", "cb1", "[\"42\"]");
        // getStatus returns an int, so the expected enum is compared by its ordinal.
        assertEquals(PluginResult.Status.OK.ordinal(), result.getStatus());
        assertEquals("42", result.getMessage());
        String installationId = ParseInstallation.getCurrentInstallation().getInstallationId();
        // The argument was the string "42", but the server record must hold the number 42.
        assertEquals(42, ServerInstallations.await(installationId, "profile_id").getInt("profile_id"));
    }

    @Test
    public void failuresReachTheWebViewAsErrorResults() throws Exception {
        assertEquals(PluginResult.Status.INVALID_ACTION.ordinal(), exec("unknown", "cb2", "[\"42\"]").getStatus());
        PluginResult notANumber = exec("associateProfileId", "cb3", "[\"abc\"]");
        assertEquals(PluginResult.Status.ERROR.ordinal(), notANumber.getStatus());
        // This is the message of the NumberFormatException raised when "abc" is parsed as a
        // number.
        assertEquals("For input string: \"abc\"", notANumber.getStrMessage());
        // An empty argument array has no index 0, so reading it throws a JSONException, which
        // comes back as JSON_EXCEPTION.
        assertEquals(PluginResult.Status.JSON_EXCEPTION.ordinal(), exec("associateProfileId", "cb4", "[]").getStatus());
        // An empty permission object makes the server refuse installation writes. The old
        // permissions are kept so the finally block can restore them, because later tests share
        // this server.
        JSONObject permissions = ServerInstallations.replacePermissions(new JSONObject());
        try {
            PluginResult refused = exec("associateProfileId", "cb5", "[\"7\"]");
            assertEquals(PluginResult.Status.ERROR.ordinal(), refused.getStatus());
            assertEquals("Permission denied", refused.getStrMessage());
        } finally {
            ServerInstallations.replacePermissions(permissions);
        }
    }
}
