package com.ironsource.adqualitysdk.sdk.adbridge;

// A node of an expression tree.
public abstract class Operand {
    private final Context2 context2;

    protected Operand(Context2 context2) {
        this.context2 = context2;
    }

    public abstract Result evaluate(InvocationSession invocationSession, Environment environment);

    public final Result check(InvocationSession invocationSession, Environment environment) {
        return evaluate(invocationSession, environment);
    }

    final String getSourceInfo() {
        return context2 != null ? " " + context2 : "";
    }
}
