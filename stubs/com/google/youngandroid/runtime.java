// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime), written from the app's
// callers: the primitives and helpers its screens and frames call, and no others.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class runtime {
    public static final Procedure yail$Mnnot = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return args[0] == Boolean.FALSE;
        }
    };
    public static final Procedure string$Mnempty$Qu = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return ((String) args[0]).isEmpty();
        }
    };
    public static final Procedure string$Mntrim = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return ((String) args[0]).trim();
        }
    };
    /** segment: the text, a 1-based start, a length. */
    public static final Procedure string$Mnsubstring = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            String text = (String) args[0];
            int start = ((Number) args[1]).intValue();
            int length = ((Number) args[2]).intValue();
            if (start < 1 || length < 0 || start - 1 + length > text.length()) {
                return signalRuntimeError("Segment: start " + start + " and length " + length + " do not fit in \"" + text + "\"", "Segment");
            }
            return text.substring(start - 1, start - 1 + length);
        }
    };
    public static final Procedure yail$Mnequal$Qu = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            // A number and a text are never equal in this stub; App Inventor's = compares text
            // that reads as a number with a number by value.
            if (args[0] instanceof Number && args[1] instanceof Number) {
                return ((Number) args[0]).doubleValue() == ((Number) args[1]).doubleValue();
            }
            return args[0].equals(args[1]);
        }
    };
    public static final Procedure make$Mnyail$Mnlist = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            // Lists are plain ArrayLists in this stub, unlike App Inventor, which builds
            // YailLists.
            return new ArrayList<>(Arrays.asList(args));
        }
    };
    /** add items to list: the list, then the items. */
    @SuppressWarnings("unchecked")
    public static final Procedure yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            ((List<Object>) args[0]).addAll(Arrays.asList(args).subList(1, args.length));
            return null;
        }
    };
    /** select list item: the list, a 1-based index. */
    public static final Procedure yail$Mnlist$Mnget$Mnitem = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            List<?> list = (List<?>) args[0];
            int index = ((Number) args[1]).intValue();
            if (index < 1 || index > list.size()) {
                return signalRuntimeError("Select list item: Attempt to get item number " + index + " of a list of length " + list.size(), "Invalid list operation");
            }
            return list.get(index - 1);
        }
    };
    public static final Procedure yail$Mnlist$Mnlength = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            return ((List<?>) args[0]).size();
        }
    };
    /** The named property of the component that stands under that name on the open screen. */
    public static final Procedure get$Mnproperty = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Form screen = Form.getActiveForm();
            return invoke(screen.getClass().getField((String) args[0]).get(screen), args[1], new Object[0]);
        }
    };

    /** Coerces each argument to its type in types, then applies the primitive to them. */
    public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name) throws Throwable {
        return ((Procedure) primitive).applyN(coerce((LList) args, (LList) types, name));
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        // Throws a plain RuntimeException here; App Inventor throws a YailRuntimeError that
        // carries the message and error type.
        throw new RuntimeException(errorType + ": " + message);
    }

    public static Object getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }

    /** Applies body to each number from start to end, both included, going up or down by step. */
    public static Object yailForRange(Object body, Object start, Object end, Object step) throws Throwable {
        // Bounds and step are cut to whole numbers here; App Inventor's for range counts with
        // fractions as given.
        long last = ((Number) end).longValue();
        long by = ((Number) step).longValue();
        for (long i = ((Number) start).longValue(); by > 0 ? i <= last : i >= last; i += by) {
            ((Procedure) body).apply1(i);
        }
        return null;
    }

    public static Object callComponentTypeMethod(Object component, Object type, Object method, Object args, Object types) throws Throwable {
        checkType(component, type);
        return invoke(component, method, coerce((LList) args, (LList) types, method));
    }

    public static Object getPropertyAndCheck(Object component, Object type, Object property) throws Throwable {
        checkType(component, type);
        return invoke(component, property, new Object[0]);
    }

    private static void checkType(Object component, Object type) {
        if (!component.getClass().getSimpleName().equals(type)) {
            signalRuntimeError("Expected a " + type + " but got " + component, "Wrong component type");
        }
    }

    private static Object invoke(Object component, Object name, Object[] args) throws Throwable {
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    return method.invoke(component, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        return signalRuntimeError(component.getClass().getSimpleName() + " has no " + name + " taking " + args.length + " arguments", "No such member");
    }

    private static Object[] coerce(LList args, LList types, Object name) {
        Object[] values = args.toArray();
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            switch ((String) types.get(i)) {
                case "text":
                    // Only numbers become text in this stub; App Inventor also turns booleans and
                    // lists into text.
                    if (value instanceof Number) {
                        values[i] = value.toString();
                    } else if (!(value instanceof String)) {
                        cannotAccept(name, args);
                    }
                    break;
                case "number":
                    if (value instanceof String) {
                        values[i] = readNumber((String) value, name, args);
                    } else if (!(value instanceof Number)) {
                        cannotAccept(name, args);
                    }
                    break;
                case "boolean":
                    if (!(value instanceof Boolean)) {
                        cannotAccept(name, args);
                    }
                    break;
                case "list":
                    if (!(value instanceof ArrayList)) {
                        cannotAccept(name, args);
                    }
                    break;
                default:
                    break;
            }
        }
        return values;
    }

    private static Number readNumber(String text, Object name, LList args) {
        try {
            return Long.valueOf(text.trim());
        } catch (NumberFormatException notWhole) {
            try {
                return Double.valueOf(text.trim());
            } catch (NumberFormatException notNumber) {
                return (Number) cannotAccept(name, args);
            }
        }
    }

    private static Object cannotAccept(Object name, LList args) {
        return signalRuntimeError("The operation " + name + " cannot accept the arguments: " + args, "Bad arguments to " + name);
    }
}
