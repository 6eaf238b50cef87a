/*
 * Declares what each ad SDK probe supplies: handler, class, names, labels and tag.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

public interface Probe {
    ProbeHandler createHandler(ProbeListener listener);

    String getClassName();

    Class getProbeClass();

    Metadata.Labels getLabels();

    String getTag();
}
