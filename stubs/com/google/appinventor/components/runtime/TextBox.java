// Stand-in for App Inventor's TextBox: only its Text property, which the app and the example use.
package com.google.appinventor.components.runtime;

public class TextBox {
    private String text = "";

    public TextBox(Form container) {
    }

    public String Text() {
        return text;
    }

    public void Text(String text) {
        this.text = text;
    }
}
