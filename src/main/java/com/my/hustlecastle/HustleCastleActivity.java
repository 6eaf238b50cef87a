package com.my.hustlecastle;

import android.os.Bundle;

/**
 * The game's launcher activity.
 */
public class HustleCastleActivity extends AndroidCoreActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // AndroidCoreActivity.onCreate and setFlagsToHideNavigationBar read the static instance,
        // so it is set before they run.
        instance = this;
        super.onCreate(savedInstanceState);
    }
}
