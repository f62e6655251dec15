/*
 * Performs one index step of a text-splitting scan for Screen1$frame2, reading and rewriting that
 * frame's $Txt and $TList through staticLink. A space at index i cuts off the text before it;
 * reaching index Lit24 takes the remaining text whole. Both outcomes invoke $Styail$Mnbreak$St,
 * unwinding to wherever that continuation was captured. staticLink and the continuation must be
 * assigned before lambda$Fn19 (selector 4, one argument) is called.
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

public class Screen1$frame2$1frame3 extends ModuleBody {
    Continuation $Styail$Mnbreak$St;
    Screen1$frame2 staticLink;
    final ModuleMethod lambda$Fn19 = new ModuleMethod(this, 4, null, 4097);

    /**
     * Uses the same steps and segment arguments as the outer-frame variant; only the links and the
     * type-list literals (Lit69 to Lit79) differ.
     */
    Object segmentStep(Object i) throws Throwable {
        // Takes the segment of $Txt that starts at i and is Lit24 characters long, and compares it
        // with a single space.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(this.staticLink.$Txt instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$Txt, i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit23), " is not bound in the current context"), "Unbound Variable") : i, Screen1.Lit24), Screen1.Lit69, "segment"), " "), Screen1.Lit70, "=") != Boolean.FALSE) {
            // Appends the text before the space, which is the segment that starts at Lit24 and is
            // i characters long.
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(this.staticLink.$TList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit27), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$TList, runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(this.staticLink.$Txt instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$Txt, Screen1.Lit24, i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit23), " is not bound in the current context"), "Unbound Variable") : i), Screen1.Lit71, "segment")), Screen1.Lit72, "add items to list");
            this.staticLink.$Txt = runtime.callYailPrimitive(runtime.string$Mntrim, LList.list1(runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(this.staticLink.$Txt instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$Txt, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit23), " is not bound in the current context"), "Unbound Variable") : i, Screen1.Lit24), Screen1.Lit73, "+"), runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(this.staticLink.$Txt instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$Txt), Screen1.Lit74, "length"), i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit23), " is not bound in the current context"), "Unbound Variable") : i), Screen1.Lit75, "-")), Screen1.Lit76, "segment")), Screen1.Lit77, "trim");
            // Unwinds out of the iteration so that no later index sees the shortened text.
            return this.$Styail$Mnbreak$St.apply1(Boolean.FALSE);
        }
        // At index Lit24 with no space found, the whole of $Txt becomes one entry.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit23), " is not bound in the current context"), "Unbound Variable") : i, Screen1.Lit24), Screen1.Lit78, "=") != Boolean.FALSE) {
            runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(this.staticLink.$TList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit27), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$TList, this.staticLink.$Txt instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : this.staticLink.$Txt), Screen1.Lit79, "add items to list");
            // An empty $Txt tells the caller that nothing is left to split.
            this.staticLink.$Txt = "";
            return this.$Styail$Mnbreak$St.apply1(Boolean.FALSE);
        }
        // No cut at this index; returning lets the iteration continue.
        return Values.empty;
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        if (moduleMethod.selector == 4) {
            return segmentStep(obj);
        }
        return super.apply1(moduleMethod, obj);
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // Stores the argument and procedure in the call context and returns 0 to accept; other
        // selectors go to ModuleBody.
        if (moduleMethod.selector == 4) {
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            callContext.pc = 1;
            return 0;
        }
        return super.match1(moduleMethod, obj, callContext);
    }
}
