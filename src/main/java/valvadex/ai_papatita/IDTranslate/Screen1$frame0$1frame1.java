/*
 * Performs one step of an index scan that splits the outer frame's $Txt at a space. segmentStep
 * runs once per index i through segmentMethod, called by runtime.yailForRange, and reads and
 * rewrites $Txt and $TList on outer, the Screen1$frame0 that built this object. When it cuts off a
 * piece, or reaches index Lit24, it invokes breakCont to leave the range early. outer and
 * breakCont must both be assigned before the range starts.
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

public class Screen1$frame0$1frame1 extends ModuleBody {
    Continuation breakCont;
    Screen1$frame0 outer;
    /**
     * Selector 1 ties this method to segmentStep in apply1 and match1; 4097 is Kawa's packed arity
     * for exactly one argument.
     */
    final ModuleMethod segmentMethod = new ModuleMethod(this, 1, null, 4097);

    /**
     * Each callYailPrimitive call passes the procedure, its argument list, a type list (the LitN
     * value) and a name used in error reports. Any variable read that finds a Package instance
     * raises an Unbound Variable runtime error instead of using the value.
     */
    Object segmentStep(Object i) throws Throwable {
        // Takes the segment of $Txt that starts at index i and is Lit24 characters long, and tests
        // whether it equals a single space.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(this.outer.$Txt instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : this.outer.$Txt, i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit23), " is not bound in the current context"), "Unbound Variable") : i, Screen1.Lit24), Screen1.Lit25, "segment"), " "), Screen1.Lit26, "=") != Boolean.FALSE) {
            // On a space, appends to $TList the segment of $Txt that starts at Lit24 and is i
            // characters long.
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(this.outer.$TList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit27), " is not bound in the current context"), "Unbound Variable") : this.outer.$TList, runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(this.outer.$Txt instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : this.outer.$Txt, Screen1.Lit24, i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit23), " is not bound in the current context"), "Unbound Variable") : i), Screen1.Lit28, "segment")), Screen1.Lit29, "add items to list");
            this.outer.$Txt = runtime.callYailPrimitive(runtime.string$Mntrim, LList.list1(runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(this.outer.$Txt instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : this.outer.$Txt, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit23), " is not bound in the current context"), "Unbound Variable") : i, Screen1.Lit24), Screen1.Lit30, "+"), runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(this.outer.$Txt instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : this.outer.$Txt), Screen1.Lit31, "length"), i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit23), " is not bound in the current context"), "Unbound Variable") : i), Screen1.Lit32, "-")), Screen1.Lit33, "segment")), Screen1.Lit34, "trim");
            // Invoking the continuation unwinds out of yailForRange into outer's handler, so no
            // later index is visited after a cut.
            return this.breakCont.apply1(Boolean.FALSE);
        }
        // Reaching the index equal to Lit24 without finding a space makes the whole remaining text
        // a single entry.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit23), " is not bound in the current context"), "Unbound Variable") : i, Screen1.Lit24), Screen1.Lit35, "=") != Boolean.FALSE) {
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(this.outer.$TList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit27), " is not bound in the current context"), "Unbound Variable") : this.outer.$TList, this.outer.$Txt instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : this.outer.$Txt), Screen1.Lit36, "add items to list");
            // Emptying $Txt makes outer's while test fail on its next check.
            this.outer.$Txt = "";
            return this.breakCont.apply1(Boolean.FALSE);
        }
        // No cut happened at this index, so returning lets yailForRange go on to the next i.
        return Values.empty;
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        if (moduleMethod.selector == 1) {
            return segmentStep(obj);
        }
        return super.apply1(moduleMethod, obj);
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector == 1) {
            // Stores the single argument and the procedure in the call context and returns 0 to
            // accept the call; unknown selectors fall back to ModuleBody.
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        }
        return super.match1(moduleMethod, obj, callContext);
    }
}
