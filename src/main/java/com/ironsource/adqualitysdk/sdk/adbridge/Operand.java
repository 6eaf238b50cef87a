/*
 * Base of expression nodes; operands evaluate one another through check, which delegates to
 * evaluate.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

// A node of an expression tree.
public abstract class Operand {
    private final SourceInfo sourceInfo;

    protected Operand(SourceInfo sourceInfo) {
        this.sourceInfo = sourceInfo;
    }

    public abstract Result evaluate(InvocationSession invocationSession, Environment environment);

    public final Result check(InvocationSession invocationSession, Environment environment) {
        return evaluate(invocationSession, environment);
    }

    final String getSourceInfo() {
        // Starts with a space so it can be appended to a message; it is empty when no SourceInfo
        // was given.
        return sourceInfo != null ? " " + sourceInfo : "";
    }
}
