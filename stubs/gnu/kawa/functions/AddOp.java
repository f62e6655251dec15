// Stand-in for Kawa's gnu.kawa.functions.AddOp: only what the app's frames call.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

/** + and -: whole numbers stay whole, any Double makes the result a Double. */
public class AddOp {
    public static final Procedure $Pl = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return add((Number) args[0], (Number) args[1], 1);
        }
    };
    public static final Procedure $Mn = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return add((Number) args[0], (Number) args[1], -1);
        }
    };

    static Object add(Number a, Number b, int sign) {
        if (a instanceof Double || b instanceof Double) {
            return a.doubleValue() + sign * b.doubleValue();
        }
        // Long overflow wraps here, unlike Kawa, whose exact integers grow without bound.
        return a.longValue() + sign * b.longValue();
    }
}
