// Stand-in for Kawa's gnu.mapping.CallContext: only what the app's frames and the other stand-ins call.
package gnu.mapping;

/** Per-thread record of the call being made: match1 stores the argument here for apply1. */
public class CallContext {
    private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);
    public Object value1;
    public Procedure proc;
    public int pc;

    public static CallContext getInstance() {
        return current.get();
    }
}
