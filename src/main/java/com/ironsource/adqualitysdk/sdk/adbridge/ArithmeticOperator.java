/*
 * Base of two-operand arithmetic nodes: evaluate reads both operand values as Numbers and wraps
 * whatever the subclass's divide returns in a Result.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

public abstract class ArithmeticOperator extends BinaryCondition {

    protected ArithmeticOperator(Operand left, Operand right, SourceInfo sourceInfo) {
        super(left, right, sourceInfo);
    }

    @Override
    public final Result evaluate(InvocationSession invocationSession, Environment environment) {
        // A value that is not a Number throws ClassCastException at this cast.
        Number left = (Number) getLeft().check(invocationSession, environment).getValue();
        Number right = (Number) getRight().check(invocationSession, environment).getValue();
        return new Result(divide(left, right));
    }

    // The operation of the subclass (its name is the one DivideOperator overrides).
    public abstract Number divide(Number left, Number right);
}
