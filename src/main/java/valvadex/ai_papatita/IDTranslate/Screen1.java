/*
 * Turns the text in TextBox1 into short lines and draws them twice on each press of Button1:
 * upside down on Canvas1, then upright on Canvas2. dispatchEvent routes the Click to
 * Button1$Click, which calls WriteText and WriteText2. Each of these fills a new frame with the
 * text, canvas, angle and an empty list. writeLines then runs that frame's loop to fill the list,
 * clears the canvas and draws the list's items in order. The list is the only state the loop and
 * the drawing share.
 */
package valvadex.ai_papatita.IDTranslate;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.TextBox;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lang.Continuation;

/**
 * The first screen: Canvas1 at the top for the person across the table, Canvas2 at the bottom for
 * the user, TextBox1 and Button1. Type lists name the types that callYailPrimitive and
 * callComponentTypeMethod coerce each argument to.
 */
public class Screen1 extends Form {
    /**
     * Lit2 is Canvas1's upside-down angle; Lit3 types the one list that length of list receives in
     * writeLines.
     */
    static final Object Lit0 = "TextBox1", Lit1 = "Text", Lit2 = 180, Lit3 = LList.list1("list");
    // Variable names for the "Unbound Variable" message.
    static final Object Lit16 = "$Txt", Lit23 = "$i", Lit27 = "$TList", Lit39 = "$Canvas", Lit45 = "$Angle";
    // Longest line, the range's end and step, the upright angle, margins and line height.
    static final Object Lit21 = 20, Lit24 = 1, Lit37 = -1, Lit46 = 0, Lit48 = 10, Lit52 = 10, Lit53 = 25;
    /**
     * Lit40 and Lit41 are the type checked and the method called when writeLines clears a canvas.
     */
    static final Object Lit40 = "Canvas", Lit41 = "Clear", Lit43 = "DrawTextAtAngle", Lit49 = "Width", Lit56 = "Height";
    static final Object Lit62 = "cont";
    /**
     * Each type list needs one entry per argument of its call, since coercion reads the type at
     * the same position as the argument.
     */
    static final Object Lit17 = LList.list1("text"), Lit18 = LList.list1("text"), Lit20 = LList.list1("text"),
            Lit31 = LList.list1("text"), Lit34 = LList.list1("text"), Lit64 = LList.list1("text"),
            Lit65 = LList.list1("text"), Lit67 = LList.list1("text"), Lit74 = LList.list1("text"),
            Lit77 = LList.list1("text");
    static final Object Lit19 = LList.list1("boolean"), Lit66 = LList.list1("boolean");
    static final Object Lit22 = LList.list2("number", "number"), Lit30 = LList.list2("number", "number"),
            Lit32 = LList.list2("number", "number"), Lit50 = LList.list2("number", "number"),
            Lit54 = LList.list2("number", "number"), Lit55 = LList.list2("number", "number"),
            Lit57 = LList.list2("number", "number"), Lit58 = LList.list2("number", "number"),
            Lit59 = LList.list2("number", "number"), Lit68 = LList.list2("number", "number"),
            Lit73 = LList.list2("number", "number"), Lit75 = LList.list2("number", "number"),
            Lit84 = LList.list2("number", "number"), Lit86 = LList.list2("number", "number"),
            Lit87 = LList.list2("number", "number"), Lit88 = LList.list2("number", "number"),
            Lit89 = LList.list2("number", "number"), Lit90 = LList.list2("number", "number");
    static final Object Lit25 = LList.list3("text", "number", "number"), Lit28 = LList.list3("text", "number", "number"),
            Lit33 = LList.list3("text", "number", "number"), Lit69 = LList.list3("text", "number", "number"),
            Lit71 = LList.list3("text", "number", "number"), Lit76 = LList.list3("text", "number", "number");
    static final Object Lit26 = LList.list2("any", "any"), Lit35 = LList.list2("any", "any"),
            Lit47 = LList.list2("any", "any"), Lit51 = LList.list2("any", "any"), Lit70 = LList.list2("any", "any"),
            Lit78 = LList.list2("any", "any"), Lit83 = LList.list2("any", "any"), Lit85 = LList.list2("any", "any");
    static final Object Lit29 = LList.list2("list", "any"), Lit36 = LList.list2("list", "any"),
            Lit38 = LList.list2("list", "any"), Lit72 = LList.list2("list", "any"), Lit79 = LList.list2("list", "any"),
            Lit80 = LList.list2("list", "any");
    static final Object Lit44 = LList.list2("list", "number"), Lit82 = LList.list2("list", "number");
    /**
     * Clear takes no arguments, so its type list is empty.
     */
    static final Object Lit42 = LList.Empty;
    static final Object Lit60 = LList.list4("text", "number", "number", "number"),
            Lit91 = LList.list4("text", "number", "number", "number");

    /**
     * Public because components are found with getField, which sees public fields only; all four
     * stay null until $define runs.
     */
    public Canvas Canvas1;
    public Canvas Canvas2;
    public TextBox TextBox1;
    public Button Button1;

    @Override
    public void $define() {
        this.Canvas1 = new Canvas(this);
        this.Canvas2 = new Canvas(this);
        this.TextBox1 = new TextBox(this);
        // Button1 keeps this screen so its Click comes back to dispatchEvent.
        this.Button1 = new Button(this);
    }

    @Override
    public void dispatchEvent(Object component, String eventName) throws Throwable {
        // Components are matched by identity; any other component or event does nothing.
        if (component == this.Button1 && eventName.equals("Click")) {
            Button1$Click();
        }
    }

    /** Draws TextBox1's text upside down on Canvas1 and upright on Canvas2. */
    public Object Button1$Click() throws Throwable {
        // TextBox1 is looked up by name and its Text is read once per canvas; an error while doing
        // Canvas1 stops the press before Canvas2 is touched.
        WriteText(runtime.get$Mnproperty.apply2(Lit0, Lit1), this.Canvas1, Lit2);
        return WriteText2(runtime.get$Mnproperty.apply2(Lit0, Lit1), this.Canvas2, Lit46);
    }

    /** Cuts $Txt into lines on a Screen1$frame0 and writes them on $Canvas at $Angle. */
    public static Object WriteText(Object $Txt, Object $Canvas, Object $Angle) throws Throwable {
        Screen1$frame0 frame = new Screen1$frame0();
        frame.$Txt = $Txt;
        frame.$Canvas = $Canvas;
        frame.$Angle = $Angle;
        // Starts empty and goes to writeLines by reference before the loop runs, so the loop must
        // add to this same list; writeLines never rereads $TList.
        frame.$TList = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
        return writeLines(frame.cont$Fn13, frame.lambda$Fn15, frame.$Canvas, frame.$TList);
    }

    /** The same as WriteText, on a Screen1$frame2. */
    public static Object WriteText2(Object $Txt, Object $Canvas, Object $Angle) throws Throwable {
        Screen1$frame2 frame = new Screen1$frame2();
        frame.$Txt = $Txt;
        frame.$Canvas = $Canvas;
        frame.$Angle = $Angle;
        frame.$TList = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
        return writeLines(frame.cont$Fn18, frame.lambda$Fn20, frame.$Canvas, frame.$TList);
    }

    /**
     * Runs a frame's while loop under a fresh continuation to cut the lines, clears the canvas
     * once, then draws each line from the first to the last.
     */
    static Object writeLines(ModuleMethod loop, ModuleMethod draw, Object canvas, Object lines) throws Throwable {
        Continuation cont = new Continuation(CallContext.getInstance());
        try {
            loop.apply1(cont);
            cont.invoked = true;
        } catch (Throwable e) {
            // A jump through cont lands here and drawing goes on; any other error leaves through
            // handleException before Clear, so the old drawing stays.
            Continuation.handleException(e, cont);
        }
        // Clear runs even when nothing was cut, so blank text leaves the canvas empty.
        runtime.callComponentTypeMethod(canvas, Lit40, Lit41, LList.Empty, Lit42);
        // The range is 1 to the list's length, step 1, and the length is read only now that the
        // loop is done: three lines give draw 1, 2 and 3, while an empty list, whose end of 0 is
        // already past the start of 1, gives none.
        return runtime.yailForRange(draw, Lit24, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(lines), Lit3, "length of list"), Lit24);
    }
}
