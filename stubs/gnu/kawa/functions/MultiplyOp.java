// Stand-in for Kawa's gnu.kawa.functions.MultiplyOp: only what the app's frames call.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

/** *: whole numbers stay whole, any Double makes the result a Double. */
public class MultiplyOp {
    public static final Procedure $St = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Number a = (Number) args[0];
            Number b = (Number) args[1];
            if (a instanceof Double || b instanceof Double) {
                return a.doubleValue() * b.doubleValue();
            }
            // Overflow wraps here, unlike Kawa's exact integer product.
            return a.longValue() * b.longValue();
        }
    };
}
