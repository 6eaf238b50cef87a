// Stand-in for the maker's tracker service. Its server would deliver a deferred deep link; here
// that link is the system property "mrgs.deeplink", handed to the listener when it is set.
package ru.mail.mrgservice;

public class MRGSMyTracker {
    private static final MRGSMyTracker INSTANCE = new MRGSMyTracker();

    public static MRGSMyTracker getInstance() {
        return INSTANCE;
    }

    public void setAttributionListener(MRGSMyTrackerAttributionListener listener) {
        String deeplink = System.getProperty("mrgs.deeplink");
        if (deeplink != null) {
            listener.onDeepLink(deeplink);
        }
    }

    public interface MRGSMyTrackerAttributionListener {
        void onDeepLink(String deeplink);
    }
}
