// Stand-in for the maker's service SDK. The engine starts the service at launch, before any of the
// game's Java code runs, so it counts as running.
package ru.mail.mrgservice;

public class MRGService {
    public static boolean getIsRunService() {
        return true;
    }
}
