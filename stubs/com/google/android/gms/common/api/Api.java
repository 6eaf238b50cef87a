// Stand-in for a Play services API that a GoogleApiClient is built for.
package com.google.android.gms.common.api;

public class Api {
}
