// Stand-in for Kawa's kawa.lib.strings: only what the app's frames call.
package kawa.lib;

import gnu.mapping.Procedure;

public class strings {
    public static final Procedure string$Mnlength = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            // Only a String works here; Kawa's string-length takes any CharSequence.
            return ((String) args[0]).length();
        }
    };

    public static String stringAppend(Object... parts) {
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            text.append(part);
        }
        return text.toString();
    }
}
