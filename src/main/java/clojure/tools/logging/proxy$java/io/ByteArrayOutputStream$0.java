/*
 * Makes a ByteArrayOutputStream whose overridable methods can be swapped at run time for Clojure
 * functions held in a map keyed by method name. Each override looks up its method name in the map.
 * If a function is found, it is invoked with this followed by the Java arguments. Otherwise the
 * call falls back to the superclass. The three IProxy methods install, extend and read that map,
 * and install must come before extend. The map is the only state, and every override reads it
 * afresh on each call.
 */
package clojure.tools.logging.proxy$java.io;

import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public class ByteArrayOutputStream$0
    extends ByteArrayOutputStream
    implements IProxy
{

    /**
     * Null until __initClojureFnMappings runs; RT.get on a null map yields null, so until then
     * every override keeps the superclass behaviour. Volatile so a map installed on one thread is
     * seen by calls made on another.
     */
    private volatile IPersistentMap clojureFnMap;

    public ByteArrayOutputStream$0() {
        super();
    }

    /**
     * size is the initial buffer capacity; the superclass rejects a negative value with
     * IllegalArgumentException.
     */
    public ByteArrayOutputStream$0(int size) {
        super(size);
    }

    /**
     * Sets this proxy's function mappings to 'fnMap'.
     *
     * @param fnMap new function mappings
     */
    @Override
    public void __initClojureFnMappings(IPersistentMap fnMap) {
        clojureFnMap = fnMap;
    }

    /**
     * Adds the given function mappings to this proxy's existing mappings.
     *
     * @param fnMap function mappings to add
     */
    @Override
    public void __updateClojureFnMappings(IPersistentMap fnMap) {
        // Precondition: the map must already be installed, since calling cons on a null field
        // throws NullPointerException. Consing one map onto another adds each of its entries, with
        // keys from fnMap replacing existing ones, e.g. {"write" f} onto {"write" g, "size" h}
        // leaves f for write and h for size.
        clojureFnMap = (IPersistentMap) ((IPersistentCollection) clojureFnMap).cons(fnMap);
    }

    /**
     * Gets this proxy's current function mappings.
     *
     * @return this proxy's function mappings
     */
    @Override
    public IPersistentMap __getClojureFnMappings() {
        return clojureFnMap;
    }

    @Override
    public void flush() throws IOException {
        // Lookup is by the method name as a string; the function's return value is discarded for
        // void methods like this one.
        Object fn = RT.get(clojureFnMap, "flush");
        if (fn != null) {
            ((IFn) fn).invoke(this);
        } else {
            super.flush();
        }
    }

    @Override
    public String toString() {
        Object fn = RT.get(clojureFnMap, "toString");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this);
        } else {
            return super.toString();
        }
    }

    @Override
    public String toString(int arg0) {
        // All three toString overloads share the "toString" key, so one function must accept one
        // argument (this) and two arguments, where the second is either an int or a charset-name
        // String.
        Object fn = RT.get(clojureFnMap, "toString");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this, arg0);
        } else {
            return super.toString(arg0);
        }
    }

    @Override
    public void reset() {
        Object fn = RT.get(clojureFnMap, "reset");
        if (fn != null) {
            ((IFn) fn).invoke(this);
        } else {
            super.reset();
        }
    }

    @Override
    public String toString(String arg0)
        throws UnsupportedEncodingException
    {
        Object fn = RT.get(clojureFnMap, "toString");
        if (fn != null) {
            return (String) ((IFn) fn).invoke(this, arg0);
        } else {
            return super.toString(arg0);
        }
    }

    @Override
    public boolean equals(Object arg0) {
        Object fn = RT.get(clojureFnMap, "equals");
        if (fn != null) {
            // The result is cast to Boolean, so a function returning nil throws
            // NullPointerException instead of yielding false.
            return ((Boolean) ((IFn) fn).invoke(this, arg0)).booleanValue();
        } else {
            return super.equals(arg0);
        }
    }

    @Override
    public void writeTo(OutputStream arg0)
        throws IOException
    {
        Object fn = RT.get(clojureFnMap, "writeTo");
        if (fn != null) {
            ((IFn) fn).invoke(this, arg0);
        } else {
            super.writeTo(arg0);
        }
    }

    @Override
    public byte[] toByteArray() {
        Object fn = RT.get(clojureFnMap, "toByteArray");
        if (fn != null) {
            return (byte[]) ((IFn) fn).invoke(this);
        } else {
            return super.toByteArray();
        }
    }

    @Override
    public void close()
        throws IOException
    {
        Object fn = RT.get(clojureFnMap, "close");
        if (fn != null) {
            ((IFn) fn).invoke(this);
        } else {
            super.close();
        }
    }

    @Override
    public int hashCode() {
        Object fn = RT.get(clojureFnMap, "hashCode");
        if (fn != null) {
            // Any Number is accepted, e.g. a Clojure Long 42 becomes int 42; intValue keeps only
            // the low 32 bits of larger values.
            return ((Number) ((IFn) fn).invoke(this)).intValue();
        } else {
            return super.hashCode();
        }
    }

    @Override
    public Object clone()
        throws CloneNotSupportedException
    {
        Object fn = RT.get(clojureFnMap, "clone");
        if (fn != null) {
            return ((IFn) fn).invoke(this);
        } else {
            return super.clone();
        }
    }

    @Override
    public void write(byte[] arg0, int arg1, int arg2) {
        // The three write overloads share the "write" key: this one passes four arguments, while
        // write(byte[]) and write(int) both pass two, so the function has to tell a byte array
        // from an int by its type.
        Object fn = RT.get(clojureFnMap, "write");
        if (fn != null) {
            ((IFn) fn).invoke(this, arg0, arg1, arg2);
        } else {
            super.write(arg0, arg1, arg2);
        }
    }

    @Override
    public void write(byte[] arg0)
        throws IOException
    {
        Object fn = RT.get(clojureFnMap, "write");
        if (fn != null) {
            ((IFn) fn).invoke(this, arg0);
        } else {
            super.write(arg0);
        }
    }

    @Override
    public void write(int arg0) {
        Object fn = RT.get(clojureFnMap, "write");
        if (fn != null) {
            ((IFn) fn).invoke(this, arg0);
        } else {
            super.write(arg0);
        }
    }

    @Override
    public int size() {
        Object fn = RT.get(clojureFnMap, "size");
        if (fn != null) {
            return ((Number) ((IFn) fn).invoke(this)).intValue();
        } else {
            return super.size();
        }
    }

}
