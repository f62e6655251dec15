// Stand-in for App Inventor's Form, the base of a screen: only what the app's screens and the
// example call. It stands in for the phone's screen and shows nothing.
package com.google.appinventor.components.runtime;

public abstract class Form {
    private static Form activeForm;

    public static Form getActiveForm() {
        return activeForm;
    }

    /** Opens the screen, as the phone does: it becomes the screen that is open, then builds its components. */
    public void onCreate() {
        // App Inventor's Form is an Android Activity whose onCreate takes a Bundle.
        activeForm = this;
        $define();
    }

    public abstract void $define();

    /** Where the screen's components send their events. */
    public abstract void dispatchEvent(Object component, String eventName) throws Throwable;
}
