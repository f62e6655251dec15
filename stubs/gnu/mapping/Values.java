// Stand-in for Kawa's gnu.mapping.Values: only what the app's frames call.
package gnu.mapping;

/** No value at all: what a range-loop body returns to go on. */
public class Values {
    public static final Values empty = new Values();
}
