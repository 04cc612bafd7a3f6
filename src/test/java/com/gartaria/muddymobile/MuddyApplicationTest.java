/*
 * Checks that Robolectric starts the app as MuddyApplication, and that its startup saves the
 * current Parse installation on the server, waiting until the record carries an objectId.
 */
package com.gartaria.muddymobile;

import com.parse.ParseInstallation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MuddyApplicationTest {

    @Test
    public void startRegistersTheInstallationOnTheServer() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MuddyApplication);
        ServerInstallations.await(ParseInstallation.getCurrentInstallation().getInstallationId(), "objectId");
    }
}
