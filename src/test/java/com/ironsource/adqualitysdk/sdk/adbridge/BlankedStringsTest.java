package com.ironsource.adqualitysdk.sdk.adbridge;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.UnsupportedEncodingException;

@RunWith(RobolectricTestRunner.class)
public class BlankedStringsTest {

    // The first commit leaves the encoded tables and charset names blank: calls that decode fail there.
    @Test
    public void reportFailsAtItsBlankedKey() {
        assertThrows(UnsupportedEncodingException.class,
                () -> JsonReporter.report("{}", (name, json) -> { throw new AssertionError("sent"); }));
    }
}
