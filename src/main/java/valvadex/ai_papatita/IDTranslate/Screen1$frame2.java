/*
 * Holds the shared variables $TList, $Txt, $Canvas and $Angle for a YAIL runtime screen, and
 * exposes two one-argument procedures through ModuleMethod selectors. lambda19cont consumes $Txt,
 * sending long text through a range loop that runs in a nested frame3 linked back to this frame,
 * and appends any remaining text to $TList before clearing $Txt. drawItem reads one entry of
 * $TList by its 1-based index and draws it on $Canvas at a position chosen by $Angle. Calls come
 * in through match1 and then apply1, which dispatch on the selectors fixed in the constructor.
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

public class Screen1$frame2 extends ModuleBody {
	// Keeps working on $Txt until it is blank; text longer than Lit21 goes through the range loop first.
	public Object lambda19cont(final Object k) throws Throwable {
		// Any read of a variable holding a Package raises an "Unbound Variable" runtime error. The
		// text is trimmed before the emptiness test, so whitespace-only text such as "  " ends the
		// loop and is never added to $TList.
		while (runtime.callYailPrimitive(
				runtime.yail$Mnnot,
				LList.list1(runtime.callYailPrimitive(
						runtime.string$Mnempty$Qu,
						LList.list1(runtime.callYailPrimitive(
								runtime.string$Mntrim,
								LList.list1(($Txt instanceof Package) ? runtime.signalRuntimeError(
										(strings.stringAppend("The variable ",
												runtime.getDisplayRepresentation(Screen1.Lit16),
												" is not bound in the current context")),
										"Unbound Variable") : $Txt), Screen1.Lit64,
								"trim")), Screen1.Lit65, "is text empty?")), Screen1.Lit66, "not")
				!= Boolean.FALSE) {
			// The untrimmed length is compared with a strict ">", so text exactly Lit21 characters
			// long skips the range loop and is added whole.
			if (runtime.callYailPrimitive(
					Scheme.numGrt,
					LList.list2(runtime.callYailPrimitive(strings.string$Mnlength, LList
							.list1(($Txt instanceof Package) ? runtime.signalRuntimeError((strings
									.stringAppend(
											"The variable ",
											runtime.getDisplayRepresentation(Screen1.Lit16),
											" is not bound in the current context")),
									"Unbound Variable") : $Txt), Screen1.Lit67, "length"), Screen1.Lit21),
					Screen1.Lit68, ">") != Boolean.FALSE) {
				// Each pass gets a new continuation, which the nested frame uses as the exit
				// target for a break taken inside the range body.
				final Continuation yailBreak = new Continuation(CallContext.getInstance());
				try {
					// staticLink points the nested frame back at this one so its body can refer to
					// this frame's variables, and the break continuation is handed over with it.
					final Screen1$frame2$1frame3 chainEnv = new Screen1$frame2$1frame3();
					chainEnv.staticLink = this;
					chainEnv.$Styail$Mnbreak$St = yailBreak;
					// The arguments are the body procedure, then start Lit21, end Lit24 and step
					// Lit37, in that order.
					runtime.yailForRange(chainEnv.lambda$Fn19, Screen1.Lit21, Screen1.Lit24, Screen1.Lit37);
					// Once the range finishes normally, the continuation is marked as used, so it
					// can no longer serve as an exit.
					yailBreak.invoked = true;
					// Control goes back to the while test, so the loop keeps running until $Txt
					// trims to empty.
					continue;
				} catch (Throwable thrown) {
					// A break raised inside the range body arrives here as a throwable and is
					// resolved against yailBreak; afterwards the loop test runs again.
					Continuation.handleException(thrown, yailBreak);
					continue;
				}
			}
			// This branch runs only when $Txt is no longer than Lit21, and it adds the whole
			// untrimmed text to $TList as a single item.
			runtime.callYailPrimitive(
					runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex,
					LList.list2(($TList instanceof Package) ? runtime.signalRuntimeError((strings
							.stringAppend(
									"The variable ",
									runtime.getDisplayRepresentation(Screen1.Lit27),
									" is not bound in the current context")),
							"Unbound Variable") : $TList, ($Txt instanceof Package) ? runtime.signalRuntimeError(
							(strings.stringAppend("The variable ",
									runtime.getDisplayRepresentation(Screen1.Lit16),
									" is not bound in the current context")),
							"Unbound Variable") : $Txt), Screen1.Lit80, "add items to list");
			// An empty string trims to empty, so the next while test exits the loop.
			$Txt = "";
		}
		// The result is always null; the work is done through changes to $TList and $Txt.
		return null;
	}

	/**
	 * These wrappers let the two procedures be passed around as values. Selector 5 belongs to
	 * cont$Fn18 and selector 6 to lambda$Fn20.
	 */
	final ModuleMethod cont$Fn18;
	final ModuleMethod lambda$Fn20;
	/**
	 * lambda19cont appends to this list, and drawItem reads from it by index.
	 */
	Object $TList;
	Object $Txt;
	/**
	 * The component's Lit43 method is called, and its Lit49 and Lit56 properties are read, under
	 * component type Lit40.
	 */
	Object $Canvas;
	/**
	 * It is compared with Lit46 to choose which edge positions are measured from.
	 */
	Object $Angle;

	/**
	 * item is a 1-based index into $TList. The canvas gets the Lit43 call with four arguments: the
	 * text at that index, x, y and $Angle.
	 */
	Object drawItem(final Object item) throws Throwable {
		// When $Angle equals Lit46, x is Lit48 and y is Lit52 + Lit53*item. Otherwise, x is
		// property Lit49 minus Lit48 and y is property Lit56 minus Lit53*item minus Lit52. For
		// example, item 3 sits at Lit52 + 3*Lit53 in the first case and at the same distance back
		// from Lit56 in the second.
		return runtime.callComponentTypeMethod(($Canvas instanceof Package) ? runtime.signalRuntimeError((strings.stringAppend(
				"The variable ",
				runtime.getDisplayRepresentation(Screen1.Lit39),
				" is not bound in the current context")),
				"Unbound Variable") : $Canvas, Screen1.Lit40, Screen1.Lit43, LList.list4(
				runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
						LList.list2(($TList instanceof Package) ? runtime.signalRuntimeError((strings.stringAppend(
								"The variable ",
								runtime.getDisplayRepresentation(Screen1.Lit27),
								" is not bound in the current context")),
								"Unbound Variable") : $TList,
								(item instanceof Package) ? runtime.signalRuntimeError((strings.stringAppend(
										"The variable ",
										runtime.getDisplayRepresentation(Screen1.Lit23),
										" is not bound in the current context")),
										"Unbound Variable") : item), Screen1.Lit82, "select list item"),
				(runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
						LList.list2(($Angle instanceof Package) ? runtime.signalRuntimeError((strings.stringAppend(
								"The variable ",
								runtime.getDisplayRepresentation(Screen1.Lit45),
								" is not bound in the current context")),
								"Unbound Variable") : $Angle, Screen1.Lit46), Screen1.Lit83, "=") != Boolean.FALSE)
						? Screen1.Lit48
						: runtime.callYailPrimitive(
								AddOp.$Mn,
								LList.list2(runtime.getPropertyAndCheck(
										($Canvas instanceof Package) ? runtime.signalRuntimeError((strings
												.stringAppend(
														"The variable ",
														runtime.getDisplayRepresentation(Screen1.Lit39),
														" is not bound in the current context")),
												"Unbound Variable") : $Canvas, Screen1.Lit40, Screen1.Lit49),
										Screen1.Lit48), Screen1.Lit84, "-"),
				(runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
						LList.list2(($Angle instanceof Package) ? runtime.signalRuntimeError((strings.stringAppend(
								"The variable ",
								runtime.getDisplayRepresentation(Screen1.Lit45),
								" is not bound in the current context")),
								"Unbound Variable") : $Angle, Screen1.Lit46), Screen1.Lit85, "=") != Boolean.FALSE)
						? runtime.callYailPrimitive(
								AddOp.$Pl,
								LList.list2(Screen1.Lit52, runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(
										Screen1.Lit53, (item instanceof Package) ? runtime.signalRuntimeError((strings
												.stringAppend(
														"The variable ",
														runtime.getDisplayRepresentation(Screen1.Lit23),
														" is not bound in the current context")),
												"Unbound Variable") : item), Screen1.Lit86, "*")), Screen1.Lit87,
								"+")
						: runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(AddOp.$Mn,
								LList.list2(runtime.getPropertyAndCheck(($Canvas instanceof Package) ? runtime.signalRuntimeError(
										(strings.stringAppend("The variable ",
												runtime.getDisplayRepresentation(Screen1.Lit39),
												" is not bound in the current context")),
										"Unbound Variable") : $Canvas, Screen1.Lit40, Screen1.Lit56),
										runtime.callYailPrimitive(
												MultiplyOp.$St,
												LList.list2(Screen1.Lit53, (item instanceof Package) ? runtime
														.signalRuntimeError(
																(strings.stringAppend("The variable ",
																		runtime.getDisplayRepresentation(Screen1.Lit23),
																		" is not bound in the current context")),
																"Unbound Variable") : item), Screen1.Lit88,
												"*")), Screen1.Lit89, "-"), Screen1.Lit52), Screen1.Lit90, "-"),
				($Angle instanceof Package) ? runtime.signalRuntimeError(
						(strings.stringAppend(
								"The variable ",
								runtime.getDisplayRepresentation(Screen1.Lit45),
								" is not bound in the current context")),
						"Unbound Variable") : $Angle), Screen1.Lit91);
	}

	/**
	 * Selector 5 runs lambda19cont and selector 6 runs drawItem. Any other selector goes to
	 * ModuleBody.
	 */
	@Override
	public Object apply1(final ModuleMethod moduleMethod, final Object arg1) throws Throwable {
		switch (moduleMethod.selector) {
		case 5:
			return this.lambda19cont(arg1);
		case 6:
			return this.drawItem(arg1);

		default:
			return super.apply1(moduleMethod, arg1);
		}
	}

	/**
	 * For both selectors, the single argument is stored and proc is set. pc 1 records one
	 * argument, and returning 0 accepts the call so apply1 can run it.
	 */
	@Override
	public int match1(final ModuleMethod moduleMethod, final Object arg1, final CallContext callContext) {
		switch (moduleMethod.selector) {
		case 5:
			callContext.value1 = arg1;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			return 0;
		case 6:
			callContext.value1 = arg1;
			callContext.proc = moduleMethod;
			callContext.pc = 1;
			return 0;

		default:
			return super.match1(moduleMethod, arg1, callContext);
		}
	}

	/**
	 * The selectors passed here must match the cases in apply1 and match1. 4097 packs a minimum
	 * and a maximum of one argument each (1 plus 1 shifted left by 12).
	 */
	public Screen1$frame2() {
		this.cont$Fn18 = new ModuleMethod(this, 5, Screen1.Lit62, 4097);
		this.lambda$Fn20 = new ModuleMethod(this, 6, null, 4097);
	}
}
