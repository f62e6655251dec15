// Stand-in for App Inventor's Button: a press hands its Click event to its screen.
package com.google.appinventor.components.runtime;

public class Button {
    private final Form container;

    public Button(Form container) {
        this.container = container;
    }

    public void Click() throws Throwable {
        container.dispatchEvent(this, "Click");
    }
}
