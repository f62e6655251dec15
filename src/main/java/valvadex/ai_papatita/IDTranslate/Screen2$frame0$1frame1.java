/*
 * Runs as the body of a counted range loop that looks for a split point in the outer frame's text.
 * For each position seg it tests the piece of length Lit19 starting at seg. On a space, or when
 * seg reaches Lit19, it appends a piece to the outer resultList, rewrites the outer text and
 * leaves the loop through breakContinuation. The outer frame must set staticLink and
 * breakContinuation before the loop calls rangeMethod, which apply1 and match1 route to
 * processSegment.
 */
package valvadex.ai_papatita.IDTranslate;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lang.Continuation;
import kawa.lib.strings;

public class Screen2$frame0$1frame1 extends ModuleBody {
    /**
     * Continuation captured by the outer loop; applying it unwinds out of runtime.yailForRange, so
     * the remaining positions are skipped.
     */
    Continuation breakContinuation;
    /**
     * Outer frame whose text and resultList this class reads and overwrites; it must be set before
     * rangeMethod runs.
     */
    Screen2$frame0 staticLink;
    /**
     * Procedure handed to the range loop; selector 1 is what apply1 and match1 test to route a
     * one-argument call to processSegment.
     */
    final ModuleMethod rangeMethod = new ModuleMethod(this, 1, null, 4097);

    /**
     * Called once per loop position seg. Returns Values.empty when neither test matches, so the
     * range loop moves on to its next position. Both matching paths leave the loop through
     * breakContinuation instead of returning normally.
     */
    Object processSegment(Object seg) throws Throwable {
        // Split at a space: the piece of length Lit19 starting at seg is compared with a single
        // space. This test comes first, so at seg equal to Lit19 a space still takes this path.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(this.staticLink.text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit11), " is not bound in the current context"), "Unbound Variable") : this.staticLink.text, seg instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit18), " is not bound in the current context"), "Unbound Variable") : seg, Screen2.Lit19), Screen2.Lit20, "segment"), " "), Screen2.Lit21, "=") != Boolean.FALSE) {
            // Appends the text before the space, which is the piece starting at Lit19 with length
            // seg.
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(this.staticLink.resultList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit22), " is not bound in the current context"), "Unbound Variable") : this.staticLink.resultList, runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(this.staticLink.text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit11), " is not bound in the current context"), "Unbound Variable") : this.staticLink.text, Screen2.Lit19, seg instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit18), " is not bound in the current context"), "Unbound Variable") : seg), Screen2.Lit23, "segment")), Screen2.Lit24, "add items to list");
            // The rest after the space becomes the new text, trimmed. For text of length 10 and
            // seg 4, it starts at 4 + Lit19 and runs 10 - 4 = 6 characters.
            this.staticLink.text = runtime.callYailPrimitive(runtime.string$Mntrim, LList.list1(runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(this.staticLink.text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit11), " is not bound in the current context"), "Unbound Variable") : this.staticLink.text, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(seg instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit18), " is not bound in the current context"), "Unbound Variable") : seg, Screen2.Lit19), Screen2.Lit25, "+"), runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(this.staticLink.text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit11), " is not bound in the current context"), "Unbound Variable") : this.staticLink.text), Screen2.Lit26, "length"), seg instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit18), " is not bound in the current context"), "Unbound Variable") : seg), Screen2.Lit27, "-")), Screen2.Lit28, "segment")), Screen2.Lit29, "trim");
            // Breaks out of the range loop so the enclosing while loop re-tests the shortened
            // text.
            return this.breakContinuation.apply1(Boolean.FALSE);
        }
        // No space was found by the time seg equals Lit19, so the whole remaining text becomes one
        // item.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(seg instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit18), " is not bound in the current context"), "Unbound Variable") : seg, Screen2.Lit19), Screen2.Lit30, "=") != Boolean.FALSE) {
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(this.staticLink.resultList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit22), " is not bound in the current context"), "Unbound Variable") : this.staticLink.resultList, this.staticLink.text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit11), " is not bound in the current context"), "Unbound Variable") : this.staticLink.text), Screen2.Lit31, "add items to list");
            // Emptying text ends the enclosing loop, whose test is whether the trimmed text is
            // empty.
            this.staticLink.text = "";
            return this.breakContinuation.apply1(Boolean.FALSE);
        }
        return Values.empty;
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        // Only selector 1 is handled here; any other method goes to ModuleBody.
        return moduleMethod.selector == 1 ? processSegment(arg1) : super.apply1(moduleMethod, arg1);
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        if (moduleMethod.selector != 1) {
            return super.match1(moduleMethod, arg1, callContext);
        }
        // Stores the single argument and the method in the call context; returning 0 accepts the
        // argument.
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
