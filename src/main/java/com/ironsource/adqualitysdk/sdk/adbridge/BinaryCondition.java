/*
 * Holds the two operands that arithmetic and comparison nodes read through getLeft and getRight;
 * the final getters let subclasses read operands but not replace them.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

// A node with two operands.
public abstract class BinaryCondition extends Operand {
    private final Operand left;
    private final Operand right;

    protected BinaryCondition(Operand left, Operand right, SourceInfo sourceInfo) {
        super(sourceInfo);
        this.left = left;
        this.right = right;
    }

    protected final Operand getLeft() {
        return left;
    }

    protected final Operand getRight() {
        return right;
    }

    public abstract String describe();
}
