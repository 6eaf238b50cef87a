/*
 * Exercises the reflection helpers that reach objects held in private fields. FieldUtils lists a
 * class's fields, optionally up through its superclasses; the creator from WrapperFactory picks
 * one field that a WrapperMatcher accepts; and ReflectedField reads that field's value. The
 * three-level Base, Holder and Leaf hierarchy gives known field orders to check against. It also
 * checks that WebViewClientProxy returns the clients a WebView was given.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReflectionTest {

    static class Base {
        private WebViewClient baseClient = new WebViewClient();
    }

    static class Holder extends Base {
        private WebViewClient first = new WebViewClient();
        private String label = "x";
        private WebViewClient second = new WebViewClient();
    }

    static class Leaf extends Holder {
        private int count = 1;
    }

    /**
     * Accepts a field only when its declared type is exactly WebViewClient, because equals does
     * not match subclasses.
     */
    private static final WrapperMatcher CLIENTS = result -> WebViewClient.class.equals(result.getField().getType());

    /**
     * Gives the creator every field of the holder's class and all its superclasses (-1 levels),
     * narrowed to the given names, and asks for the index-th field the matcher accepts.
     */
    private static ReflectedField<WebViewClient> find(Object holder, WrapperMatcher matcher, List<String> names, int index) {
        return new WrapperFactory().getCreator().create(holder, matcher,
                h -> FieldUtils.getFields(h.getClass(), true, -1, names), names, index);
    }

    /**
     * Returns field names in the order FieldUtils yields them, and fails if any returned field was
     * not made accessible.
     */
    private static List<String> names(Class<?> type, boolean withSuperclasses, int levels, String... only) {
        Field[] fields = FieldUtils.getFields(type, withSuperclasses, levels, Arrays.asList(only));
        String[] result = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            assertTrue(fields[i].isAccessible());
            result[i] = fields[i].getName();
        }
        return Arrays.asList(result);
    }

    @Test
    public void safeClientsAreTheOnesTheWebViewHolds() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        WebViewClient client = new WebViewClient();
        WebChromeClient chromeClient = new WebChromeClient();
        webView.setWebViewClient(client);
        webView.setWebChromeClient(chromeClient);
        assertSame(client, WebViewClientProxy.getSafeWebViewClient(webView));
        assertSame(chromeClient, WebViewClientProxy.getSafeWebChromeClient(webView));
    }

    @Test
    public void reflectedFieldReadsAFieldACollectionOrAMap() throws Exception {
        Holder holder = new Holder();
        Field field = Holder.class.getDeclaredField("label");
        field.setAccessible(true);
        ReflectedField<String> onField = new ReflectedField<>(field, holder, null);
        assertEquals("x", onField.getValue());
        assertSame(field, onField.getField());

        List<String> list = Collections.singletonList("a");
        // With a collection or map, getValue returns the target object passed in and no Field is
        // kept; a null map gives a null value instead.
        ReflectedField<Object> onCollection = new ReflectedField<>(list, "target", null);
        assertEquals("target", onCollection.getValue());
        assertNull(onCollection.getField());

        Map<String, String> map = Collections.singletonMap("k", "v");
        assertEquals("target", new ReflectedField<>(map, "target", null).getValue());
        assertNull(new ReflectedField<>((Map) null, "target", null).getValue());
    }

    @Test
    public void creatorTakesTheIndexthAcceptedField() {
        Holder holder = new Holder();
        List<String> all = Collections.emptyList();
        // Holder's first and second come before Base's baseClient, so indexes 0, 1 and 2 walk
        // subclass fields first, and label is skipped by the matcher; index 3 is past the three
        // matches and gives null.
        assertSame(holder.first, find(holder, CLIENTS, all, 0).getValue());
        assertSame(holder.second, find(holder, CLIENTS, all, 1).getValue());
        assertSame(((Base) holder).baseClient, find(holder, CLIENTS, all, 2).getValue());
        assertNull(find(holder, CLIENTS, all, 3));
        assertNull(find(holder, result -> false, all, 0));
        // The name filter leaves only second, so it becomes index 0.
        assertSame(holder.second, find(holder, CLIENTS, Collections.singletonList("second"), 0).getValue());
    }

    @Test
    public void fieldUtilsWalksUpByLevelsAndFiltersByName() {
        assertEquals(Arrays.asList("count"), names(Leaf.class, false, -1));
        // Levels counts superclass steps: 0 keeps only Leaf even with superclasses on, 1 adds
        // Holder, and -1 walks all the way up, adding Base.
        assertEquals(Arrays.asList("count"), names(Leaf.class, true, 0));
        assertEquals(Arrays.asList("count", "first", "label", "second"), names(Leaf.class, true, 1));
        assertEquals(Arrays.asList("count", "first", "label", "second", "baseClient"), names(Leaf.class, true, -1));
        // The names filter does not reorder results, so label from Holder still precedes
        // baseClient from Base; a name matching nothing gives an empty array, not null.
        assertEquals(Arrays.asList("label", "baseClient"), names(Leaf.class, true, -1, "label", "baseClient"));
        assertArrayEquals(new Field[0], FieldUtils.getFields(Leaf.class, true, -1, Collections.singletonList("none")));
    }
}
