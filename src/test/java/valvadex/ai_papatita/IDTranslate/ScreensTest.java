/*
 * Checks both screens the way the example drives them, with a fresh screen for each test and the
 * canvases' recorded lines compared as strings. Expected positions follow from Canvas's Width 320
 * and Height 240, the 10 margin and the 25 line height.
 */
package valvadex.ai_papatita.IDTranslate;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.TextBox;
import java.util.List;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Drives each screen as the phone does: open it, type into TextBox1, press Button1. */
class ScreensTest {
    private Form screen;

    /**
     * Click runs Button1$Click at once, so both canvases are redrawn by the time press returns.
     */
    private void press(String text) throws Throwable {
        ((TextBox) screen.getClass().getField("TextBox1").get(screen)).Text(text);
        ((Button) screen.getClass().getField("Button1").get(screen)).Click();
    }

    private List<String> drawn(String canvas) throws Exception {
        return ((Canvas) screen.getClass().getField(canvas).get(screen)).drawn;
    }

    private void open(String name) throws Exception {
        // A new instance each time, so no lines carry over between tests.
        screen = (Form) Class.forName("valvadex.ai_papatita.IDTranslate." + name).getConstructor().newInstance();
        screen.onCreate();
    }

    @ParameterizedTest
    @ValueSource(strings = {"Screen1", "Screen2"})
    void drawsTheLinesUprightForTheUserAndUpsideDownAcross(String name) throws Throwable {
        open(name);
        press("the quick brown fox jumps over the lazy dog");
        // Upright rows step down by 25 from y = 10 + 25 × 1 = 35; cut pieces keep their trailing
        // space.
        assertEquals(List.of("\"the quick brown fox \" at (10,35), angle 0", "\"jumps over the lazy \" at (10,60), angle 0",
                "\"dog\" at (10,85), angle 0"), drawn("Canvas2"));
        // Mirrored: x = 320 - 10 = 310 and y = 240 - 25 × 1 - 10 = 205, then 180 and 155.
        assertEquals(List.of("\"the quick brown fox \" at (310,205), angle 180",
                "\"jumps over the lazy \" at (310,180), angle 180", "\"dog\" at (310,155), angle 180"), drawn("Canvas1"));
    }

    @ParameterizedTest
    @ValueSource(strings = {"Screen1", "Screen2"})
    void cuttingRules(String name) throws Throwable {
        open(name);
        // No space in the first 20 characters: the whole rest goes on one line, untrimmed.
        press("abcdefghijklmnopqrstuvwxyz ok ");
        assertEquals(List.of("\"abcdefghijklmnopqrstuvwxyz ok \" at (10,35), angle 0"), drawn("Canvas2"));
        assertEquals(List.of("\"abcdefghijklmnopqrstuvwxyz ok \" at (310,205), angle 180"), drawn("Canvas1"));

        // Blank text cuts no lines, yet Clear still runs, so the earlier line leaves both
        // canvases.
        press("   ");
        assertEquals(List.of(), drawn("Canvas1"));
        assertEquals(List.of(), drawn("Canvas2"));
    }

    @ParameterizedTest
    @ValueSource(strings = {"Screen1", "Screen2"})
    void pressingAgainLeavesOnlyTheNewLines(String name) throws Throwable {
        open(name);
        press("the quick brown fox jumps over the lazy dog");
        // Each press clears before drawing, so the new line takes the first row.
        press("dog");
        assertEquals(List.of("\"dog\" at (10,35), angle 0"), drawn("Canvas2"));
        assertEquals(List.of("\"dog\" at (310,205), angle 180"), drawn("Canvas1"));
    }
}
