// Stand-in for Kawa's gnu.expr.ModuleMethod: only what the app's frames call.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

/** A method of a ModuleBody, as a procedure: applying it hands the call on to its module. */
public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;

    /**
     * The name and numArgs arguments are ignored here, while Kawa's ModuleMethod keeps them as its
     * name and arity.
     */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        CallContext ctx = CallContext.getInstance();
        if (args.length != 1 || module.match1(this, args[0], ctx) != 0) {
            throw new IllegalArgumentException("wrong arguments for selector " + selector);
        }
        return module.apply1(this, ctx.value1);
    }
}
