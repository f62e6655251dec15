// Stand-in for Kawa's kawa.standard.Scheme: only what the app's frames call.
package kawa.standard;

import gnu.mapping.Procedure;

public class Scheme {
    public static final Procedure numGrt = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            // Compares as doubles, whereas Kawa compares exact integers exactly.
            return ((Number) args[0]).doubleValue() > ((Number) args[1]).doubleValue();
        }
    };
}
