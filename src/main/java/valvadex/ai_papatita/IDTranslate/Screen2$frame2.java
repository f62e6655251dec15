/*
 * Cuts one text into pieces and draws them, holding the state behind Screen2's WriteText2.
 * WriteText2 sets text, canvas, angle and an empty resultList. writeLines then calls continueLoop
 * once, which moves text into resultList piece by piece, and calls drawMethod once per index.
 * apply1 sends both ModuleMethods to their bodies by selector, after match1 has accepted their one
 * argument. Text longer than Lit16 is cut by a new Screen2$frame2$1frame3 on each pass, which
 * works on this frame's fields.
 */
package valvadex.ai_papatita.IDTranslate;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.MultiplyOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lang.Continuation;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * State of Screen2's second procedure, shared by its splitting loop and its drawing step. The
 * inner range frames read and write text and resultList through staticLink.
 */
public class Screen2$frame2 extends ModuleBody {
    /**
     * Set by WriteText2. Screen2 passes Lit41 (0) here, so drawItem takes its upright branch:
     * index 1 draws at x 10, y 10 + 25 × 1 = 35, and index 3 at y 85.
     */
    Object angle;
    /**
     * Must be a Canvas, since callComponentTypeMethod checks it against Lit35 before every draw.
     */
    Object canvas;
    /**
     * Bound to this frame with selector 5; writeLines calls it once, passing its continuation.
     */
    final ModuleMethod continueLoop = new ModuleMethod(this, 5, Screen2.Lit57, 4097);
    /**
     * Selector 6, with no name. writeLines' range calls it with each index from 1 to the length of
     * resultList, so every index drawItem gets is in range.
     */
    final ModuleMethod drawMethod = new ModuleMethod(this, 6, null, 4097);
    /**
     * Holds the pieces in the order they were cut, so drawItem's index 1 is the first piece.
     */
    Object resultList;
    /**
     * Only the loop and frame3, through staticLink, change it; the loop ends once it trims to
     * empty.
     */
    Object text;

    /**
     * Draws item number index of resultList on canvas. index must be a valid position in
     * resultList, or the list lookup raises a runtime error.
     */
    Object drawItem(Object index) throws Throwable {
        // A Package in any of these fields means the variable is unbound. Reading it raises an
        // "Unbound Variable" runtime error instead of yielding a value.
        // If angle equals Lit41, x is Lit43 and y is Lit43 + Lit48 * index. Otherwise both are
        // measured back from the Lit45 and Lit51 properties of Lit75. For example, index 2 gives y
        // = Lit51 - 2 * Lit48 - Lit43.
        return runtime.callComponentTypeMethod(this.canvas instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit34), " is not bound in the current context"), "Unbound Variable") : this.canvas, Screen2.Lit35, Screen2.Lit38, LList.list4(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.resultList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit22), " is not bound in the current context"), "Unbound Variable") : this.resultList, index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit18), " is not bound in the current context"), "Unbound Variable") : index), Screen2.Lit76, "select list item"), runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.angle instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit40), " is not bound in the current context"), "Unbound Variable") : this.angle, Screen2.Lit41), Screen2.Lit77, "=") != Boolean.FALSE ? Screen2.Lit43 : runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.get$Mnproperty.apply2(Screen2.Lit75, Screen2.Lit45), Screen2.Lit43), Screen2.Lit78, "-"), runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.angle instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit40), " is not bound in the current context"), "Unbound Variable") : this.angle, Screen2.Lit41), Screen2.Lit79, "=") != Boolean.FALSE ? runtime.callYailPrimitive(AddOp.$Pl, LList.list2(Screen2.Lit43, runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(Screen2.Lit48, index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit18), " is not bound in the current context"), "Unbound Variable") : index), Screen2.Lit80, "*")), Screen2.Lit81, "+") : runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.get$Mnproperty.apply2(Screen2.Lit75, Screen2.Lit51), runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(Screen2.Lit48, index instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit18), " is not bound in the current context"), "Unbound Variable") : index), Screen2.Lit82, "*")), Screen2.Lit83, "-"), Screen2.Lit43), Screen2.Lit84, "-"), this.angle instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit40), " is not bound in the current context"), "Unbound Variable") : this.angle), Screen2.Lit85);
    }

    /**
     * Splits text into pieces and appends them to resultList until only blanks are left. text is
     * consumed as it goes.
     */
    public Object lambda14cont(Object yailBreak) throws Throwable {
        // The trim is used only for this test. The loop keeps working on the untrimmed text.
        while (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.string$Mnempty$Qu, LList.list1(runtime.callYailPrimitive(runtime.string$Mntrim, LList.list1(this.text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit11), " is not bound in the current context"), "Unbound Variable") : this.text), Screen2.Lit58, "trim")), Screen2.Lit59, "is text empty?")), Screen2.Lit60, "not") != Boolean.FALSE) {
            // Text no longer than Lit16 is added whole below. Only longer text goes through the
            // range split.
            if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(this.text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit11), " is not bound in the current context"), "Unbound Variable") : this.text), Screen2.Lit61, "length"), Screen2.Lit16), Screen2.Lit62, ">") != Boolean.FALSE) {
                // The range loop splits off one piece of the text and leaves through this continuation
                Continuation breakContinuation = new Continuation(CallContext.getInstance());
                // A fresh continuation and frame are built on every pass, because a continuation
                // is marked invoked once it has been used.
                try {
                    Screen2$frame2$1frame3 frame = new Screen2$frame2$1frame3();
                    // staticLink lets frame3 read and shorten text. If a pass left text unchanged,
                    // the while loop would test the same long text forever.
                    frame.staticLink = this;
                    frame.breakContinuation = breakContinuation;
                    // The range runs from Lit16 to Lit19 in steps of Lit32. The first seg that
                    // finds a space, or reaches Lit19, decides the cut.
                    runtime.yailForRange(frame.segmentMethod, Screen2.Lit16, Screen2.Lit19, Screen2.Lit32);
                    // Reached only when the range ends without a jump. Marking the continuation
                    // stops any later use of it.
                    breakContinuation.invoked = true;
                    // Skips the add below; without it, text that was already split would also be
                    // added whole.
                    continue;
                } catch (Throwable e) {
                    // A jump through breakContinuation lands here and the while loop goes on. Any
                    // other Throwable is rethrown by handleException.
                    Continuation.handleException(e, breakContinuation);
                    // Does the same skip after an early exit, so the next while test sees the
                    // shortened text.
                    continue;
                }
            }
            // Reached when text has at most Lit16 (20) characters, counting spaces. "dog" is added
            // as it is, and a text of exactly 20 characters is not split, because the test is
            // strictly greater. Text that trims to empty, such as three spaces, never gets here,
            // which leaves resultList empty.
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(this.resultList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit22), " is not bound in the current context"), "Unbound Variable") : this.resultList, this.text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit11), " is not bound in the current context"), "Unbound Variable") : this.text), Screen2.Lit63, "add items to list");
            // Clearing text makes the next emptiness test fail and ends the loop.
            this.text = "";
        }
        // The yailBreak argument is never used here; writeLines sees a normal return and marks it
        // invoked.
        return null;
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        // Selectors 5 and 6 must match those given to continueLoop and drawMethod, and the ones
        // match1 accepts.
        return moduleMethod.selector == 5 ? lambda14cont(arg1) : moduleMethod.selector == 6 ? drawItem(arg1) : super.apply1(moduleMethod, arg1);
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        if (moduleMethod.selector != 5 && moduleMethod.selector != 6) {
            return super.match1(moduleMethod, arg1, callContext);
        }
        // For selectors 5 and 6, any single argument is accepted without a check: it is stored in
        // the call context together with the method and pc 1, and the return of 0 reports a match.
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
