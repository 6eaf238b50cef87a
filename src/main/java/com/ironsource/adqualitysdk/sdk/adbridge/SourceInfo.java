package com.ironsource.adqualitysdk.sdk.adbridge;

// Where a node of an expression stands in its source; handed in by the code that builds the tree.
public interface SourceInfo {
}
