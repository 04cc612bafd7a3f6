package com.gartaria.cordova;

import com.gartaria.muddymobile.ServerInstallations;
import com.parse.ParseInstallation;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginManager;
import org.apache.cordova.PluginResult;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

@RunWith(RobolectricTestRunner.class)
public class MMParseTest {

    private final CordovaWebView webView = mock(CordovaWebView.class);
    private PluginManager pluginManager;

    @Before
    public void buildPluginManagerFromConfig() {
        ConfigXmlParser parser = new ConfigXmlParser();
        parser.parse(RuntimeEnvironment.getApplication());
        pluginManager = new PluginManager(webView, mock(CordovaInterface.class), parser.getPluginEntries());
    }

    private PluginResult exec(String action, String callbackId, String rawArgs) {
        pluginManager.exec("MMParse", action, callbackId, rawArgs);
        ArgumentCaptor<PluginResult> result = ArgumentCaptor.forClass(PluginResult.class);
        verify(webView).sendPluginResult(result.capture(), eq(callbackId));
        return result.getValue();
    }

    @Test
    public void associateProfileIdStoresItOnTheServerInstallation() throws Exception {
        PluginResult result = exec("associateProfileId", "cb1", "[\"42\"]");
        assertEquals(PluginResult.Status.OK.ordinal(), result.getStatus());
        assertEquals("42", result.getMessage());
        String installationId = ParseInstallation.getCurrentInstallation().getInstallationId();
        assertEquals(42, ServerInstallations.await(installationId, "profile_id").getInt("profile_id"));
    }

    @Test
    public void failuresReachTheWebViewAsErrorResults() {
        assertEquals(PluginResult.Status.INVALID_ACTION.ordinal(), exec("unknown", "cb2", "[\"42\"]").getStatus());
        PluginResult notANumber = exec("associateProfileId", "cb3", "[\"abc\"]");
        assertEquals(PluginResult.Status.ERROR.ordinal(), notANumber.getStatus());
        assertEquals("For input string: \"abc\"", notANumber.getStrMessage());
        assertEquals(PluginResult.Status.JSON_EXCEPTION.ordinal(), exec("associateProfileId", "cb4", "[]").getStatus());
    }
}
