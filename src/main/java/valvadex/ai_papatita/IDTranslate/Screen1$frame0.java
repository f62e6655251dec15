/*
 * Splits the text in $Txt into pieces collected in $TList, and draws list items on $Canvas.
 * lambda14cont repeats until the trimmed $Txt is empty. Text longer than Lit21 goes to a new
 * Screen1$frame0$1frame1, which scans indexes with runtime.yailForRange and cuts off at most one
 * piece per pass; shorter text is appended whole. drawItem places item i of $TList on $Canvas,
 * positioned according to $Angle. apply1 and match1 route Kawa calls by selector: 2 goes to
 * lambda14cont and 3 goes to drawItem.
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

public class Screen1$frame0 extends ModuleBody {
    /**
     * Compared with Lit46 in drawItem to choose which pair of position formulas applies, and also
     * passed through as the last argument.
     */
    Object $Angle;
    Object $Canvas;
    /**
     * Receives every cut piece; drawItem reads items back by index.
     */
    Object $TList;
    /**
     * Text still waiting to be split; the inner frame shortens it on each cut, and it is set to ""
     * when the last piece is taken.
     */
    Object $Txt;
    /**
     * Both methods take exactly one argument (packed arity 4097); selector 2 carries the name
     * Lit62, and selector 3 has no name.
     */
    final ModuleMethod cont$Fn13 = new ModuleMethod(this, 2, Screen1.Lit62, 4097);
    final ModuleMethod lambda$Fn15 = new ModuleMethod(this, 3, null, 4097);

    public Object lambda14cont(Object k) throws Throwable {
        Continuation breakCont;
        // Text holding only whitespace trims to empty and ends the loop at once. Each pass relies
        // on the inner frame or the else branch to shorten $Txt.
        while (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(runtime.string$Mnempty$Qu, LList.list1(runtime.callYailPrimitive(runtime.string$Mntrim, LList.list1(this.$Txt instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : this.$Txt), Screen1.Lit17, "trim")), Screen1.Lit18, "is text empty?")), Screen1.Lit19, "not") != Boolean.FALSE) {
            // Only text longer than Lit21 is scanned, and the scan also starts at index Lit21.
            if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(this.$Txt instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : this.$Txt), Screen1.Lit20, "length"), Screen1.Lit21), Screen1.Lit22, ">") != Boolean.FALSE) {
                // A fresh continuation is made on each pass, and it is what segmentStep invokes to
                // stop the range early.
                breakCont = new Continuation(CallContext.getInstance());
                try {
                    // The inner frame shares this frame's fields through outer, so both links must
                    // be set before the range calls segmentMethod.
                    Screen1$frame0$1frame1 segmentFrame = new Screen1$frame0$1frame1();
                    segmentFrame.outer = this;
                    segmentFrame.breakCont = breakCont;
                    // Calls segmentStep for i from Lit21 up to Lit24, stepping by Lit37.
                    runtime.yailForRange(segmentFrame.segmentMethod, Screen1.Lit21, Screen1.Lit24, Screen1.Lit37);
                    // Reached only when the range ends without a break; it marks the continuation
                    // as already used.
                    breakCont.invoked = true;
                } catch (Throwable e) {
                    // handleException absorbs the unwinding started by breakCont.apply1, so
                    // control returns to the while test; other throwables are rethrown.
                    Continuation.handleException(e, breakCont);
                }
            } else {
                // Short text is appended unchanged, with any surrounding spaces kept.
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(this.$TList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit27), " is not bound in the current context"), "Unbound Variable") : this.$TList, this.$Txt instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit16), " is not bound in the current context"), "Unbound Variable") : this.$Txt), Screen1.Lit38, "add items to list");
                this.$Txt = "";
            }
        }
        return null;
    }

    /**
     * Invokes the component method Lit43 of type Lit40 on $Canvas with four arguments: item i of
     * $TList, two computed numbers, and $Angle. When $Angle equals Lit46, the numbers are Lit48
     * and Lit52 + Lit53·i, so i = 3 gives Lit52 + 3·Lit53. Otherwise both numbers are measured
     * back from $Canvas properties: Lit49 minus Lit48, and Lit56 minus Lit53·i minus Lit52. Either
     * way, each step in i shifts the third argument by Lit53, forward in the first case and
     * backward in the second.
     */
    Object drawItem(Object i) throws Throwable {
        // The $Angle test is repeated once per coordinate, so both numbers always come from the
        // same case; Lit60 is the argument type list for the component call.
        return runtime.callComponentTypeMethod(this.$Canvas instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit39), " is not bound in the current context"), "Unbound Variable") : this.$Canvas, Screen1.Lit40, Screen1.Lit43, LList.list4(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$TList instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit27), " is not bound in the current context"), "Unbound Variable") : this.$TList, i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit23), " is not bound in the current context"), "Unbound Variable") : i), Screen1.Lit44, "select list item"), runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.$Angle instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit45), " is not bound in the current context"), "Unbound Variable") : this.$Angle, Screen1.Lit46), Screen1.Lit47, "=") != Boolean.FALSE ? Screen1.Lit48 : runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getPropertyAndCheck(this.$Canvas instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit39), " is not bound in the current context"), "Unbound Variable") : this.$Canvas, Screen1.Lit40, Screen1.Lit49), Screen1.Lit48), Screen1.Lit50, "-"), runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.$Angle instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit45), " is not bound in the current context"), "Unbound Variable") : this.$Angle, Screen1.Lit46), Screen1.Lit51, "=") != Boolean.FALSE ? runtime.callYailPrimitive(AddOp.$Pl, LList.list2(Screen1.Lit52, runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(Screen1.Lit53, i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit23), " is not bound in the current context"), "Unbound Variable") : i), Screen1.Lit54, "*")), Screen1.Lit55, "+") : runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getPropertyAndCheck(this.$Canvas instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit39), " is not bound in the current context"), "Unbound Variable") : this.$Canvas, Screen1.Lit40, Screen1.Lit56), runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(Screen1.Lit53, i instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit23), " is not bound in the current context"), "Unbound Variable") : i), Screen1.Lit57, "*")), Screen1.Lit58, "-"), Screen1.Lit52), Screen1.Lit59, "-"), this.$Angle instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit45), " is not bound in the current context"), "Unbound Variable") : this.$Angle), Screen1.Lit60);
    }

    @Override // gnu.expr.ModuleBody
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        switch (moduleMethod.selector) {
            case 2:
                return lambda14cont(obj);
            case 3:
                return drawItem(obj);
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // Selectors 2 and 3 accept their single argument in the same way; only apply1 tells them
        // apart.
        switch (moduleMethod.selector) {
            case 2:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }
}
