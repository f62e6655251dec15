// Stand-in for App Inventor's Canvas: only what the app's screens and frames call. It draws nothing
// and keeps, in order, a line for each text drawn, for whoever looks at it.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public class Canvas {
    public final List<String> drawn = new ArrayList<>();

    public Canvas(Form container) {
    }

    /**
     * Fixed here; App Inventor reports the canvas's laid-out size.
     */
    public int Width() {
        return 320;
    }

    public int Height() {
        return 240;
    }

    public void Clear() {
        drawn.clear();
    }

    public void DrawTextAtAngle(String text, Number x, Number y, Number angle) {
        drawn.add("\"" + text + "\" at (" + x + "," + y + "), angle " + angle);
    }
}
