/*
 * Base of comparison nodes: evaluate turns both operand values into a sign, and the subclass's
 * matches decides whether that sign passes; pairs that cannot be ordered go to compareUnsupported.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

public abstract class ComparisonOperator extends BinaryCondition {

    protected ComparisonOperator(Operand left, Operand right, SourceInfo sourceInfo) {
        super(left, right, sourceInfo);
    }

    @Override
    public final Result evaluate(InvocationSession invocationSession, Environment environment) {
        Object left = getLeft().check(invocationSession, environment).getValue();
        Object right = getRight().check(invocationSession, environment).getValue();
        int sign;
        // Mixed numeric types compare by value, e.g. 3 against 2.5 gives sign 1.
        if (left instanceof Number && right instanceof Number) {
            sign = compareNumbers((Number) left, (Number) right);
        } else if (left instanceof Comparable && right != null && left.getClass() == right.getClass()) {
            sign = ((Comparable) left).compareTo(right);
        } else {
            return new Result(compareUnsupported(left, right));
        }
        return new Result(matches(sign));
    }

    private static int compareNumbers(Number left, Number right) {
        // Integral pairs compare as longs, so Long.MAX_VALUE and Long.MAX_VALUE - 1 stay apart
        // where doubles would round them to one value.
        if (isIntegral(left) && isIntegral(right)) {
            return Long.compare(left.longValue(), right.longValue());
        }
        double a = left.doubleValue();
        double b = right.doubleValue();
        // The == test makes -0.0 equal 0, where Double.compare alone would rank it lower.
        return a == b ? 0 : Double.compare(a, b);
    }

    private static boolean isIntegral(Number number) {
        return number instanceof Integer || number instanceof Long || number instanceof Short || number instanceof Byte;
    }

    // Whether the sign of the comparison satisfies this operator.
    abstract boolean matches(int sign);

    abstract boolean compareUnsupported(Object left, Object right);
}
