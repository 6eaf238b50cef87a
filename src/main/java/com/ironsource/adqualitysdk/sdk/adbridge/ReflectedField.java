/*
 * Wraps one of a reflected Field, a Collection or a Map, together with a target object and an
 * inner ValueHolder, and exposes read, write and inspection operations both directly and through
 * invoke, which maps a command name to one of nine operations. getValue reads the field from the
 * target when a field is held, returns the target itself when a collection or map is held, and
 * returns null otherwise. setValue writes only when a field is held. Most methods also advance the
 * static counters nextIndex and lastIndex modulo 128, and their parity picks between branches, so
 * that state is shared across all instances and threads.
 */
package com.ironsource.adqualitysdk.sdk.adbridge;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ReflectedField<T> extends CommandBase implements CommandInterface, ValueHolder<T> {
    /**
     * Each constructor sets exactly one of field, collection and map and leaves the other two
     * null; hasField, hasCollection and hasMap test which one is present.
     */
    private Field field;
    private Object target;
    private ValueHolder inner;
    private Collection collection;
    private Map map;
    /**
     * Each step adds a constant to one counter and stores the result modulo 128 in the other; for
     * example, getValue with nextIndex 1 computes 82 and stores 82 in lastIndex.
     */
    private static int nextIndex = 1;
    private static int lastIndex = 0;
    /**
     * The table that decode slices with the offset and length it is given.
     */
    private static char[] encodedChars = {};

    /**
     * Field-backed holder: target is the instance passed to Field.get and Field.set; for a static
     * field the target is ignored by reflection.
     */
    ReflectedField(Field field, Object target, ValueHolder inner) {
        this.field = field;
        this.target = target;
        this.inner = inner;
    }

    /**
     * Collection-backed holder: getValue returns target, not the collection, which only
     * getCollection exposes.
     */
    ReflectedField(Collection collection, Object target, ValueHolder inner) {
        this.collection = collection;
        this.target = target;
        this.inner = inner;
    }

    /**
     * Map-backed holder: as with collections, getValue yields target and getMap yields the map.
     */
    ReflectedField(Map map, Object target, ValueHolder inner) {
        this.map = map;
        this.target = target;
        this.inner = inner;
    }

    @Override
    public final T getValue() {
        int i = nextIndex + 81;
        lastIndex = i % 128;
        int i2 = i % 2;
        // With no field present, the result is target when a collection or map is held and null
        // when none of the three is.
        if (!hasField()) {
            if (!hasCollection()) {
                int i3 = nextIndex + 75;
                lastIndex = i3 % 128;
                if ((i3 % 2 != 0 ? '?' : 'J') != 'J') {
                    boolean hasMap = hasMap();
                    try {
                        ((ReflectedField) null).hashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (!hasMap) {
                        return null;
                    }
                } else if ((hasMap() ? 'L' : '.') == '.') {
                    return null;
                }
            }
            return (T) this.target;
        }
        int i4 = lastIndex + 107;
        nextIndex = i4 % 128;
        Object value;
        // Field.get can throw, for instance IllegalAccessException for an inaccessible field or
        // IllegalArgumentException for a wrong target type; any Exception here makes the result
        // null rather than propagating.
        try {
            if (i4 % 2 != 0) {
                return (T) field.get(this.target);
            }
            value = field.get(this.target);
        } catch (Exception unused) {
            return null;
        }
        try {
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
            return (T) value;
        } catch (Exception unused2) {
            return null;
        }
    }

    /**
     * Writes value into the field on target only when a field is held; collection and map holders
     * ignore the call. An exception from Field.set is caught and the method returns normally, so
     * callers get no signal that the write failed.
     */
    private void setValue(T value) {
        if (hasField()) {
            int i = lastIndex + 81;
            nextIndex = i % 128;
            boolean oddStep = i % 2 != 0;
            setField:
            {
                try {
                    field.set(this.target, value);
                    if (oddStep) {
                        return;
                    }
                } catch (Exception unused) {
                    break setField;
                }
                try {
                    Object[] objArr = (Object[]) null;
                    int length = objArr.length;
                    return;
                } catch (Exception unused2) {
                    // continues with the trailing step below
                }
            }
        }
        int i2 = nextIndex + 53;
        lastIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        Object[] objArr = (Object[]) null;
        int length = objArr.length;
    }

    /**
     * Returns the wrapped Field, or null for collection- and map-backed holders.
     */
    @Override
    public final Field getField() {
        int i = lastIndex + 35;
        nextIndex = i % 128;
        Field field2 = null;
        if (!(i % 2 == 0)) {
            field2 = this.field;
        } else {
            try {
                Field field3 = this.field;
                Object[] objArr = (Object[]) null;
                int length = objArr.length;
                field2 = field3;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = nextIndex + 103;
        lastIndex = i2 % 128;
        int i3 = i2 % 2;
        return field2;
    }

    /**
     * Only a non-null field returns true; both parity branches return false otherwise, but the
     * counter still advances.
     */
    private boolean hasField() {
        if ((this.field != null ? 11 : ' ') != ' ') {
            int i = nextIndex + 69;
            lastIndex = i % 128;
            return true;
        }
        int i2 = nextIndex + 91;
        lastIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return false;
        }
        return false;
    }

    /**
     * True only when this holder was built with a non-null Collection.
     */
    private boolean hasCollection() {
        int z;
        int i = lastIndex + 121;
        nextIndex = i % 128;
        if (i % 2 == 0) {
            try {
                int i2 = 86 / 0;
                z = this.collection != null ? 'U' : 6;
            } catch (Throwable th) {
                throw th;
            }
            if (z == 6) {
                return false;
            }
        } else if ((this.collection != null ? 'U' : ')') != 'U') {
            return false;
        }
        int i3 = nextIndex + 125;
        lastIndex = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    /**
     * True only when this holder was built with a non-null Map; the second counter update runs
     * only on the true path.
     */
    private boolean hasMap() {
        int i = nextIndex + 85;
        lastIndex = i % 128;
        int i1 = i % 2;
        if (!(this.map != null)) {
            return false;
        }
        int i2 = lastIndex + 69;
        nextIndex = i2 % 128;
        char c = i2 % 2 == 0 ? 'Z' : 0;
        return true;
    }

    /**
     * Returns the wrapped collection, or null unless the collection constructor was used.
     */
    private Collection getCollection() {
        boolean z;
        int i = nextIndex + 55;
        lastIndex = i % 128;
        Collection collection2 = null;
        if (i % 2 != 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            try {
                collection2 = this.collection;
                int i2 = 98 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            collection2 = this.collection;
        }
        int i3 = nextIndex + 115;
        lastIndex = i3 % 128;
        if (i3 % 2 != 0) {
            try {
                Object[] objArr = (Object[]) null;
                int length = objArr.length;
                return collection2;
            } catch (Throwable th2) {
                throw th2;
            }
        } else {
            return collection2;
        }
    }

    private Map getMap() {
        int i = nextIndex + 17;
        lastIndex = i % 128;
        Map map2 = null;
        if (!(i % 2 == 0)) {
            map2 = this.map;
        } else {
            map2 = this.map;
        }
        int i2 = lastIndex + 29;
        nextIndex = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return map2;
        }
        try {
            Object[] objArr = (Object[]) null;
            int length = objArr.length;
            return map2;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the inner ValueHolder exactly as passed to the constructor; no other method here
     * reads it.
     */
    private ValueHolder getInner() {
        int i = lastIndex + 115;
        nextIndex = i % 128;
        int i1 = i % 2;
        ValueHolder valueHolder = this.inner;
        int i2 = nextIndex + 43;
        lastIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 'X' : 'K') != 'K') {
            try {
                Object[] objArr = (Object[]) null;
                int length = objArr.length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return valueHolder;
    }

    /**
     * Dispatch runs in two stages: the hashCode switch narrows the name to at most one candidate,
     * and an equals check against the decoded name confirms it before setting c, which guards
     * against hash collisions. The second switch then runs the chosen operation. A name with no
     * matching hash, or a matching hash but a different string, leaves c at -1 and returns null.
     * For example, a name that hashes to 700591008 and equals its decoded string sets c to 8 and
     * returns getInner().
     */
    @Override
    public final Object invoke(String name, List<Object> args, InvocationArgs invocationArgs, InvocationSession invocationSession) {
        int c = -1;
        switch (name.hashCode()) {
            case -2039060844:
                if (name.equals(decode("", true, new int[]{}).intern())) {
                    int i2 = nextIndex + 83;
                    lastIndex = i2 % 128;
                    if (i2 % 2 != 0) {
                        c = 5;
                        break;
                    }
                    c = 5;
                }
                break;
            case -1249356250:
                if (name.equals(decode("", true, new int[]{}).intern())) {
                    int i3 = lastIndex + 117;
                    nextIndex = i3 % 128;
                    c = 7;
                }
                break;
            case 100472786:
                if (name.equals(decode("", true, new int[]{}).intern())) {
                    int i4 = nextIndex + 107;
                    lastIndex = i4 % 128;
                    int i5 = i4 % 2;
                    c = 6;
                }
                break;
            case 429960040:
                if (name.equals(decode("", true, new int[]{}).intern())) {
                    int i6 = nextIndex + 23;
                    lastIndex = i6 % 128;
                    int i7 = i6 % 2;
                    c = 4;
                }
                break;
            case 700591008:
                if (name.equals(decode("", false, new int[]{}).intern())) {
                    c = 8;
                }
                break;
            case 1406685743:
                if (name.equals(decode("", false, new int[]{}).intern())) {
                    int i8 = nextIndex + 81;
                    lastIndex = i8 % 128;
                    int i9 = i8 % 2;
                    c = 1;
                }
                break;
            case 1953253188:
                if (name.equals(decode("", true, new int[]{}).intern())) {
                    int i10 = nextIndex + 77;
                    lastIndex = i10 % 128;
                    int i11 = i10 % 2;
                    c = 3;
                }
                break;
            case 1967798203:
                if (name.equals(decode("", false, new int[]{}).intern())) {
                    int i12 = nextIndex + 101;
                    lastIndex = i12 % 128;
                    int i13 = i12 % 2;
                    c = 0;
                }
                break;
            case 2058833392:
                if (name.equals(decode("", false, new int[]{}).intern())) {
                    c = 2;
                }
                break;
            default:
                break;
        }
        switch (c) {
            case 0:
                return getValue();
            case 1:
                // The first argument is taken through CommandBase.argument as a plain Object and
                // cast to T without a check; the command always answers null, whether or not the
                // write happened.
                setValue((T) CommandBase.argument(args, 0, Object.class));
                return null;
            case 2:
                // Booleans are autoboxed, so callers of invoke receive a Boolean.
                return hasField();
            case 3:
                return getField();
            case 4:
                return hasCollection();
            case 5:
                return getCollection();
            case 6:
                return hasMap();
            case 7: {
                Map map2 = getMap();
                int i14 = lastIndex + 115;
                nextIndex = i14 % 128;
                int i15 = i14 % 2;
                return map2;
            }
            case 8:
                return getInner();
            default:
                return null;
        }
    }

    // Decodes a string from the character table: unmasks, rotates, optionally reverses and shifts it.
    private static String decode(String mask, boolean reverse, int[] params) {
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            // The lock serializes use of the static FieldDecodeState.index, which every loop below
            // uses as its counter.
            synchronized (FieldDecodeState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(encodedChars, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] unmasked = new char[length];
                    FieldDecodeState.index = 0;
                    char previous = '\0';
                    while (FieldDecodeState.index < length) {
                        if (maskBytes[FieldDecodeState.index] == 1) {
                            unmasked[FieldDecodeState.index] = (char) ((chars[FieldDecodeState.index] << 1) + 1 - previous);
                        } else {
                            unmasked[FieldDecodeState.index] = (char) ((chars[FieldDecodeState.index] << 1) - previous);
                        }
                        previous = unmasked[FieldDecodeState.index];
                        FieldDecodeState.index++;
                    }
                    chars = unmasked;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // rest is the length of the tail moved to the front; rotation must be no
                    // greater than length, or the arraycopy bounds fail.
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    FieldDecodeState.index = 0;
                    while (FieldDecodeState.index < length) {
                        reversed[FieldDecodeState.index] = chars[length - FieldDecodeState.index - 1];
                        FieldDecodeState.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    FieldDecodeState.index = 0;
                    while (FieldDecodeState.index < length) {
                        chars[FieldDecodeState.index] = (char) (chars[FieldDecodeState.index] - shift);
                        FieldDecodeState.index++;
                    }
                }
                return new String(chars);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // As in the other rethrow, the erased cast lets a checked throwable pass out of decode
        // without a throws clause.
        throw (E) thrown;
    }
}
