// Stand-in for Kawa's gnu.mapping.Procedure: only what the app's frames and the other stand-ins call.
package gnu.mapping;

/** Something that can be applied to arguments. */
public abstract class Procedure {
    public abstract Object applyN(Object[] args) throws Throwable;

    public Object apply1(Object arg1) throws Throwable {
        return applyN(new Object[] {arg1});
    }

    public Object apply2(Object arg1, Object arg2) throws Throwable {
        return applyN(new Object[] {arg1, arg2});
    }
}
