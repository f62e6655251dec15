/*
 * Serves as the per-position body of a range loop that finds where to split the text held by a
 * Screen2$frame2 frame. At each position seg it may split at a space, appending the text before
 * the space to resultList and keeping the trimmed rest. Once seg equals Lit19, it instead appends
 * all the remaining text and clears it. Either way it exits the loop through breakContinuation.
 * segmentMethod, dispatched by selector 4, is the procedure the loop calls, and staticLink and
 * breakContinuation must be set before that.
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

public class Screen2$frame2$1frame3 extends ModuleBody {
    /**
     * Applied with false to leave the range loop early, skipping the remaining positions.
     */
    Continuation breakContinuation;
    /**
     * Outer frame that owns text and resultList; both are read and replaced through this link.
     */
    Screen2$frame2 staticLink;
    /**
     * Only selector 4 reaches processSegment through apply1.
     */
    final ModuleMethod segmentMethod = new ModuleMethod(this, 4, null, 4097);

    /**
     * Any other position returns Values.empty and lets the loop go on.
     */
    Object processSegment(Object seg) throws Throwable {
        // Tests the piece of length Lit19 at seg against a space. This is checked before the seg =
        // Lit19 case, so a space there still counts as a split.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(this.staticLink.text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit11), " is not bound in the current context"), "Unbound Variable") : this.staticLink.text, seg instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit18), " is not bound in the current context"), "Unbound Variable") : seg, Screen2.Lit19), Screen2.Lit64, "segment"), " "), Screen2.Lit65, "=") != Boolean.FALSE) {
            // Piece from Lit19 with length seg, which is the text ahead of the space.
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(this.staticLink.resultList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit22), " is not bound in the current context"), "Unbound Variable") : this.staticLink.resultList, runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(this.staticLink.text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit11), " is not bound in the current context"), "Unbound Variable") : this.staticLink.text, Screen2.Lit19, seg instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit18), " is not bound in the current context"), "Unbound Variable") : seg), Screen2.Lit66, "segment")), Screen2.Lit67, "add items to list");
            // The new text is what follows, trimmed: start seg + Lit19, length length(text) - seg.
            // With text of 12 characters and seg 5, that is 7 characters from 5 + Lit19.
            this.staticLink.text = runtime.callYailPrimitive(runtime.string$Mntrim, LList.list1(runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(this.staticLink.text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit11), " is not bound in the current context"), "Unbound Variable") : this.staticLink.text, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(seg instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit18), " is not bound in the current context"), "Unbound Variable") : seg, Screen2.Lit19), Screen2.Lit68, "+"), runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(this.staticLink.text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit11), " is not bound in the current context"), "Unbound Variable") : this.staticLink.text), Screen2.Lit69, "length"), seg instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit18), " is not bound in the current context"), "Unbound Variable") : seg), Screen2.Lit70, "-")), Screen2.Lit71, "segment")), Screen2.Lit72, "trim");
            // Leaving here returns control to the code that set up breakContinuation.
            return this.breakContinuation.apply1(Boolean.FALSE);
        }
        // Reaching seg = Lit19 with no space means there is no split point, so the whole text
        // becomes one item.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(seg instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit18), " is not bound in the current context"), "Unbound Variable") : seg, Screen2.Lit19), Screen2.Lit73, "=") != Boolean.FALSE) {
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(this.staticLink.resultList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit22), " is not bound in the current context"), "Unbound Variable") : this.staticLink.resultList, this.staticLink.text instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen2.Lit11), " is not bound in the current context"), "Unbound Variable") : this.staticLink.text), Screen2.Lit74, "add items to list");
            // An empty text leaves nothing more to split.
            this.staticLink.text = "";
            return this.breakContinuation.apply1(Boolean.FALSE);
        }
        return Values.empty;
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
        // Selectors other than 4 are passed to ModuleBody.
        return moduleMethod.selector == 4 ? processSegment(arg1) : super.apply1(moduleMethod, arg1);
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
        if (moduleMethod.selector != 4) {
            return super.match1(moduleMethod, arg1, callContext);
        }
        // Records the argument and method for a one-argument call; returning 0 accepts it.
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
