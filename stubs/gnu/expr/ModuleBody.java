// Stand-in for Kawa's gnu.expr.ModuleBody: only what the app's frames call.
package gnu.expr;

import gnu.mapping.CallContext;

/** A frame whose methods are reached through ModuleMethods, told apart by their selector. */
public class ModuleBody {
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        throw new IllegalArgumentException("no one-argument method with selector " + method.selector);
    }

    /** Returns 0 when the method takes arg1, having stored it in ctx; anything else is no match. */
    public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
        return -1;
    }
}
