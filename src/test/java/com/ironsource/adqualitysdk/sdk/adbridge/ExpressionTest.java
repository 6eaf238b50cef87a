/*
 * Robolectric tests of expression evaluation over a session backed by a map: the literal helper
 * stores a value under a name and returns a LiteralOperand of that name's base64 text. They cover
 * the result types of division, numeric comparison across types, same-class Comparable comparison,
 * pairs that cannot be compared, and the short-circuit of AndCondition.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ExpressionTest {
    private final Map<String, Object> values = new HashMap<>();
    private final InvocationSession session = values::get;
    private final Environment environment = RuntimeEnvironment::getApplication;

    // A literal as a caller writes it: base64 text of a name that the session resolves.
    private Operand literal(String name, Object value) {
        // Reusing a name overwrites its value; JUnit builds a new instance for each test, so the
        // map starts empty in each one.
        values.put(name, value);
        return new LiteralOperand(Base64.encodeToString(name.getBytes(), Base64.NO_WRAP), null);
    }

    private Object eval(Operand operand) {
        return operand.evaluate(session, environment).getValue();
    }

    private Object divide(Object left, Object right) {
        return eval(new DivideOperator(literal("a", left), literal("b", right), null));
    }

    private boolean positive(Object left, Object right) {
        return (Boolean) eval(new PositiveComparison(literal("l", left), literal("r", right), null));
    }

    @Test
    public void quotientComparedWithZeroAndedWithAComparison() {
        Operand zero = literal("zero", 0);
        // 10 and 4 are Integers, so the quotient is expected to be Integer 2, and 2 > 0 holds.
        Operand quotient = new DivideOperator(literal("total", 10), literal("count", 4), null);
        Operand condition = new AndCondition(
                new PositiveComparison(quotient, zero, null),
                new NegativeComparison(literal("debt", -3L), zero, null), null);
        assertEquals("total", new LiteralOperand("dG90YWw=", null).getValue());
        assertEquals(2, eval(quotient));
        assertTrue(condition.evaluate(session, environment).getBoolean());
        // Literals resolve again on every evaluation, so changing the map changes the result: debt
        // 3 is not negative, and the whole condition becomes false.
        values.put("debt", 3L);
        assertFalse(condition.evaluate(session, environment).getBoolean());
        assertTrue((Boolean) eval(new NonNegativeComparison(zero, literal("same", 0), null)));
    }

    @Test
    public void divisionKeepsTheWidestType() {
        // Integer divided by Integer stays Integer and truncates: 7 / 2 gives 3, not 3.5.
        assertEquals(3, divide(7, 2));
        // One Long operand makes the result a Long; one floating operand makes it a Double.
        assertEquals(3L, divide(7L, 2));
        assertEquals(3L, divide(7, 2L));
        assertEquals(3.5, divide(7, 2.0));
        assertEquals(3.5, divide(7.0, 2));
        // Integral division by zero throws ArithmeticException, while a Double dividend gives
        // positive infinity.
        assertThrows(ArithmeticException.class, () -> divide(7, 0));
        assertEquals(Double.POSITIVE_INFINITY, divide(7.0, 0));
    }

    @Test
    public void numbersCompareByValueAcrossTypes() {
        assertTrue(positive(3, 2.5));
        assertFalse(positive(2.5, 3L));
        // This holds only because integral pairs are compared as longs.
        assertTrue(positive(Long.MAX_VALUE, Long.MAX_VALUE - 1));
        // -0.0 counts as equal to 0, so it is non-negative and not negative.
        assertTrue((Boolean) eval(new NonNegativeComparison(literal("m", -0.0), literal("z", 0), null)));
        assertFalse((Boolean) eval(new NegativeComparison(literal("m", -0.0), literal("z", 0), null)));
    }

    @Test
    public void comparablesOfOneClassUseCompareToAndOtherPairsAreRefused() {
        // Strings compare lexicographically through compareTo, and Boolean.TRUE ranks above
        // Boolean.FALSE.
        assertTrue(positive("b", "a"));
        assertFalse(positive("a", "b"));
        assertTrue(positive(Boolean.TRUE, Boolean.FALSE));
        // Other pairs reach compareUnsupported, which throws at its blanked message string.
        assertThrows(UnsupportedEncodingException.class, () -> positive("1", 1));
        assertThrows(UnsupportedEncodingException.class, () -> positive(new Object(), new Object()));
        // A null left value fails both instanceof tests.
        assertThrows(UnsupportedEncodingException.class, () -> positive(null, null));
    }

    @Test
    public void andStopsAtAFalseLeftSide() {
        // A one-slot array lets the anonymous Operand count its evaluations, because inner classes
        // can only capture effectively final locals.
        int[] calls = new int[1];
        Operand counted = new Operand(null) {
            @Override
            public Result evaluate(InvocationSession invocationSession, Environment environment) {
                calls[0]++;
                return new Result(true);
            }
        };
        // With a false left side, the counted right operand must not run, so the count stays 0.
        assertFalse(new AndCondition(literal("no", false), counted, null).evaluate(session, environment).getBoolean());
        assertEquals(0, calls[0]);
        assertTrue(new AndCondition(literal("yes", true), counted, null).evaluate(session, environment).getBoolean());
        assertEquals(1, calls[0]);
        // Only Boolean.TRUE counts as true.
        assertFalse(new AndCondition(literal("s", "true"), counted, null).evaluate(session, environment).getBoolean());
    }
}
