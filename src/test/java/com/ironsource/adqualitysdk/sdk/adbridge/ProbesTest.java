/*
 * Checks that each probe reports the SDK entry class it watches, and that FairBidProbe and
 * InneractiveProbe each build their own handler type from a listener.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.flurry.android.FlurryAgent;
import com.fyber.FairBid;
import com.fyber.Fyber;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProbesTest {

    @Test
    public void probesNameTheirSdkClassesAndBuildTheirHandlers() {
        // getProbeClass returns the SDK class object itself, so assertEquals compares class
        // identity, not names.
        assertEquals(FairBid.class, new FairBidProbe().getProbeClass());
        assertEquals(FlurryAgent.class, new FlurryProbe().getProbeClass());
        assertEquals(Fyber.class, new FyberProbe().getProbeClass());
        Probe inneractive = new InneractiveProbes.InneractiveProbe();
        assertEquals(InneractiveAdManager.class, inneractive.getProbeClass());

        // An anonymous listener with no overrides is enough, since only the type of the created
        // handler is checked.
        ProbeListener listener = new ProbeListener() { };
        Probe fairBid = new FairBidProbe();
        assertEquals("", fairBid.getClassName());
        assertEquals("", fairBid.getTag());
        assertNotNull(fairBid.getLabels());
        assertTrue(fairBid.createHandler(listener) instanceof FairBidHandler);
        assertEquals("", inneractive.getClassName());
        assertEquals("", inneractive.getTag());
        assertNotNull(inneractive.getLabels());
        // The video handler: the switch is on and the SDK's video listener class loads.
        assertTrue(inneractive.createHandler(listener) instanceof InneractiveHandlers.VideoHandler);
    }
}
