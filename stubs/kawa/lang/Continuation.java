// Stand-in for Kawa's kawa.lang.Continuation: only what the app's frames call.
package kawa.lang;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

/** An escape: applying it throws back to the catch that holds it, which hands it to handleException. */
public class Continuation extends Procedure {
    public boolean invoked;

    public Continuation(CallContext ctx) {
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        // The arguments are dropped here, whereas Kawa returns them from the escaped call/cc.
        throw new Escape(this);
    }

    /** Absorbs an escape to cont; rethrows anything else. */
    public static void handleException(Throwable thrown, Continuation cont) throws Throwable {
        if (!(thrown instanceof Escape) || ((Escape) thrown).target != cont) {
            throw thrown;
        }
        cont.invoked = true;
    }

    private static class Escape extends Error {
        final Continuation target;

        Escape(Continuation target) {
            super(null, null, false, false);
            this.target = target;
        }
    }
}
