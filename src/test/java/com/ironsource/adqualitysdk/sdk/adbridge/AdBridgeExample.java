/*
 * Robolectric run that drives the expression nodes, the probes, WrapperFactory's field search and
 * WebViewClientProxy, and prints each result instead of asserting it. The expression part builds
 * (total / count > 0) and (debt < 0) over a session backed by a map, and the field part looks for
 * the WebViewClient field of a small Screen object.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import android.util.Base64;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// Uses the library as its callers do and prints what it gives. Run: mvn -q test -Dtest=AdBridgeExample
@RunWith(RobolectricTestRunner.class)
public class AdBridgeExample {

    static class Screen {
        private final String title = "home";
        private final WebViewClient client = new WebViewClient();
    }

    private static Operand literal(String name) {
        // The literal text is the base64 of the name, and the session resolves that name to its
        // value.
        return new LiteralOperand(Base64.encodeToString(name.getBytes(), Base64.NO_WRAP), null);
    }

    @Test
    public void run() {
        // (total / count > 0) and (debt < 0), against a small session
        Map<String, Object> values = new HashMap<>();
        values.put("total", 10);
        values.put("count", 4);
        values.put("zero", 0);
        values.put("debt", -3L);
        // A Map lookup serves as the session, so an unknown name resolves to null.
        InvocationSession session = values::get;
        Environment environment = RuntimeEnvironment::getApplication;
        // ExpressionTest expects 10 / 4 with Integer operands to give Integer 2.
        Operand quotient = new DivideOperator(literal("total"), literal("count"), null);
        Operand expression = new AndCondition(
                new PositiveComparison(quotient, literal("zero"), null),
                new NegativeComparison(literal("debt"), literal("zero"), null), null);
        System.out.println("total / count = " + quotient.evaluate(session, environment).getValue());
        System.out.println("total / count > 0 and debt < 0: " + expression.evaluate(session, environment).getBoolean());

        Probe[] probes = {new FairBidProbe(), new FlurryProbe(), new FyberProbe(), new InneractiveProbes.InneractiveProbe()};
        for (Probe probe : probes) {
            System.out.println(probe.getClass().getSimpleName() + " probes " + probe.getProbeClass().getName());
        }
        ProbeListener listener = new ProbeListener() { };
        System.out.println("FairBid handler: " + probes[0].createHandler(listener).getClass().getSimpleName());
        // getName is used here rather than getSimpleName, so a nested class prints together with
        // its enclosing class.
        System.out.println("Inneractive handler: " + probes[3].createHandler(listener).getClass().getName());

        Screen screen = new Screen();
        // Searches every declared field of Screen and of its superclasses (-1 means no level
        // limit), with no name filter, and takes the first field whose declared type is exactly
        // WebViewClient; title is skipped.
        ReflectedField<WebViewClient> found = new WrapperFactory().getCreator().create(screen,
                result -> WebViewClient.class.equals(result.getField().getType()),
                holder -> FieldUtils.getFields(holder.getClass(), true, -1, Collections.emptyList()),
                Collections.emptyList(), 0);
        // The == test checks that the returned value is the very client object held by screen.
        System.out.println("WrapperFactory found field '" + found.getField().getName()
                + "', same client: " + (found.getValue() == screen.client));

        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        WebViewClient client = new WebViewClient();
        webView.setWebViewClient(client);
        System.out.println("getSafeWebViewClient returns the client set: "
                + (WebViewClientProxy.getSafeWebViewClient(webView) == client));
    }
}
