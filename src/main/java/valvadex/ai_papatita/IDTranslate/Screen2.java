/*
 * Does what the first screen does, with readable names: a press of Button1 cuts TextBox1's text
 * into lines and draws them upside down on Canvas1, then upright on Canvas2. WriteText and
 * WriteText2 each fill a new frame with the text, canvas, angle and an empty resultList.
 * writeLines then runs the frame's continueLoop once to fill that list, clears the canvas, and
 * calls drawMethod for each index. Screen2$frame2 holds the upright case.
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
 * The second screen, laid out as the first: Canvas1 at the top for the person across the table,
 * Canvas2 at the bottom for the user, TextBox1 and Button1. Type lists name the types that
 * callYailPrimitive and callComponentTypeMethod coerce each argument to.
 */
public class Screen2 extends Form {
    /**
     * Lit0 and Lit1 name the component and property read on each press; Lit2 is the angle for
     * Canvas1.
     */
    static final Object Lit0 = "TextBox1", Lit1 = "Text", Lit2 = 180, Lit3 = LList.list1("list");
    // Variable names for the "Unbound Variable" message.
    static final Object Lit11 = "text", Lit18 = "seg", Lit22 = "resultList", Lit34 = "canvas", Lit40 = "angle";
    // Longest line, the range's end and step, the upright angle, the margin and line height.
    static final Object Lit16 = 20, Lit19 = 1, Lit32 = -1, Lit41 = 0, Lit43 = 10, Lit48 = 25;
    /**
     * Lit35 is the type a canvas is checked against, Lit36 and Lit38 are the methods called on it,
     * and Lit45 and Lit51 are the properties drawItem reads when the angle is not upright.
     */
    static final Object Lit35 = "Canvas", Lit36 = "Clear", Lit38 = "DrawTextAtAngle", Lit45 = "Width", Lit51 = "Height";
    // The components whose size the mirrored positions are measured from.
    static final Object Lit44 = "Canvas1", Lit75 = "Canvas2";
    /**
     * The name frame2 gives its continueLoop method.
     */
    static final Object Lit57 = "cont";
    static final Object Lit12 = LList.list1("text"), Lit13 = LList.list1("text"), Lit15 = LList.list1("text"),
            Lit26 = LList.list1("text"), Lit29 = LList.list1("text"), Lit58 = LList.list1("text"),
            Lit59 = LList.list1("text"), Lit61 = LList.list1("text"), Lit69 = LList.list1("text"),
            Lit72 = LList.list1("text");
    static final Object Lit14 = LList.list1("boolean"), Lit60 = LList.list1("boolean");
    /**
     * Coercion takes the type for each argument by position, so each list must be as long as the
     * argument list of the call that uses it.
     */
    static final Object Lit17 = LList.list2("number", "number"), Lit25 = LList.list2("number", "number"),
            Lit27 = LList.list2("number", "number"), Lit46 = LList.list2("number", "number"),
            Lit49 = LList.list2("number", "number"), Lit50 = LList.list2("number", "number"),
            Lit52 = LList.list2("number", "number"), Lit53 = LList.list2("number", "number"),
            Lit54 = LList.list2("number", "number"), Lit62 = LList.list2("number", "number"),
            Lit68 = LList.list2("number", "number"), Lit70 = LList.list2("number", "number"),
            Lit78 = LList.list2("number", "number"), Lit80 = LList.list2("number", "number"),
            Lit81 = LList.list2("number", "number"), Lit82 = LList.list2("number", "number"),
            Lit83 = LList.list2("number", "number"), Lit84 = LList.list2("number", "number");
    static final Object Lit20 = LList.list3("text", "number", "number"), Lit23 = LList.list3("text", "number", "number"),
            Lit28 = LList.list3("text", "number", "number"), Lit64 = LList.list3("text", "number", "number"),
            Lit66 = LList.list3("text", "number", "number"), Lit71 = LList.list3("text", "number", "number");
    static final Object Lit21 = LList.list2("any", "any"), Lit30 = LList.list2("any", "any"),
            Lit42 = LList.list2("any", "any"), Lit47 = LList.list2("any", "any"), Lit65 = LList.list2("any", "any"),
            Lit73 = LList.list2("any", "any"), Lit77 = LList.list2("any", "any"), Lit79 = LList.list2("any", "any");
    static final Object Lit24 = LList.list2("list", "any"), Lit31 = LList.list2("list", "any"),
            Lit33 = LList.list2("list", "any"), Lit63 = LList.list2("list", "any"), Lit67 = LList.list2("list", "any"),
            Lit74 = LList.list2("list", "any");
    static final Object Lit39 = LList.list2("list", "number"), Lit76 = LList.list2("list", "number");
    /**
     * Clear is called with no arguments and this empty type list.
     */
    static final Object Lit37 = LList.Empty;
    static final Object Lit55 = LList.list4("text", "number", "number", "number"),
            Lit85 = LList.list4("text", "number", "number", "number");

    /**
     * Public so that getField, which sees public fields only, can find them; they stay null until
     * onCreate runs $define.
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
        // Button1 keeps this screen so its Click reaches dispatchEvent.
        this.Button1 = new Button(this);
    }

    @Override
    public void dispatchEvent(Object component, String eventName) throws Throwable {
        if (component == this.Button1 && eventName.equals("Click")) {
            Button1$Click();
        }
    }

    /** Draws TextBox1's text upside down on Canvas1 and upright on Canvas2. */
    public Object Button1$Click() throws Throwable {
        // Canvas1 is done first, at angle Lit2 (180); an error there stops the press before
        // Canvas2 is touched.
        WriteText(runtime.get$Mnproperty.apply2(Lit0, Lit1), this.Canvas1, Lit2);
        // Angle Lit41 (0) sends frame2's drawItem down its upright branch.
        return WriteText2(runtime.get$Mnproperty.apply2(Lit0, Lit1), this.Canvas2, Lit41);
    }

    /** Cuts text into lines on a Screen2$frame0 and writes them on canvas at angle. */
    public static Object WriteText(Object text, Object canvas, Object angle) throws Throwable {
        Screen2$frame0 frame = new Screen2$frame0();
        frame.text = text;
        frame.canvas = canvas;
        frame.angle = angle;
        frame.resultList = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
        return writeLines(frame.continueLoop, frame.drawMethod, frame.canvas, frame.resultList);
    }

    /** The same as WriteText, on a Screen2$frame2. */
    public static Object WriteText2(Object text, Object canvas, Object angle) throws Throwable {
        Screen2$frame2 frame = new Screen2$frame2();
        frame.text = text;
        frame.canvas = canvas;
        frame.angle = angle;
        // Handed to writeLines before the loop runs, so writeLines draws from this very list; a
        // piece counts only if it is added to it in place.
        frame.resultList = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
        return writeLines(frame.continueLoop, frame.drawMethod, frame.canvas, frame.resultList);
    }

    /**
     * Runs a frame's while loop under a fresh continuation to cut the lines, clears the canvas
     * once, then draws each line from the first to the last.
     */
    static Object writeLines(ModuleMethod loop, ModuleMethod draw, Object canvas, Object lines) throws Throwable {
        // Handed to continueLoop as its yailBreak argument, so the loop can end early by jumping
        // through it.
        Continuation cont = new Continuation(CallContext.getInstance());
        try {
            loop.apply1(cont);
            cont.invoked = true;
        } catch (Throwable e) {
            // Only a jump through this cont is absorbed; any other error leaves before Clear, so
            // the canvas keeps its old lines.
            Continuation.handleException(e, cont);
        }
        // One Clear per canvas, after cutting and before drawing, so each press replaces the lines
        // instead of adding to them.
        runtime.callComponentTypeMethod(canvas, Lit35, Lit36, LList.Empty, Lit37);
        // Indexes run from 1 to the list's size, which is read after the loop: three pieces give
        // drawMethod 1, 2 and 3, and an empty list ends the range at once.
        return runtime.yailForRange(draw, Lit19, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(lines), Lit3, "length of list"), Lit19);
    }
}
