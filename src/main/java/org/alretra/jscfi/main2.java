/*
 * Java entry point that hands main, clone, hashCode, toString and equals to private Vars in the
 * Clojure namespace org.vi-server.jscfi.main2. When a Var is not bound, it falls back to Object's
 * behaviour or, for main, throws an UnsupportedOperationException. The static block interns the
 * Vars before loading /org/alretra/jscfi/main2, which happens when the class is first initialized.
 */
package org.alretra.jscfi;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class main2 {
    private static final Var mainVar;
    private static final Var equalsVar;
    private static final Var toStringVar;
    private static final Var hashCodeVar;
    private static final Var cloneVar;

    @Override
    public Object clone() throws CloneNotSupportedException {
        final Var fnVar = cloneVar;
        final Object f = fnVar.isBound() ? fnVar.get() : null;
        return (f != null) ? ((IFn)f).invoke(this) : super.clone();
    }

    @Override
    public int hashCode() {
        final Var fnVar = hashCodeVar;
        final Object f = fnVar.isBound() ? fnVar.get() : null;
        return (f != null) ? ((Number)((IFn)f).invoke(this)).intValue() : super.hashCode();
    }

    @Override
    public String toString() {
        final Var fnVar = toStringVar;
        final Object f = fnVar.isBound() ? fnVar.get() : null;
        // A -toString result is cast to String, so the function has to return one.
        return (f != null) ? (String)((IFn)f).invoke(this) : super.toString();
    }

    @Override
    public boolean equals(Object obj) {
        final Var fnVar = equalsVar;
        final Object f = fnVar.isBound() ? fnVar.get() : null;
        // The function must return a Boolean, and its value decides equality only when -equals is
        // bound.
        return (f != null) ? ((Boolean)((IFn)f).invoke(this, obj)).booleanValue() : super.equals(obj);
    }

    public static void main(String[] args) {
        final Var fnVar = mainVar;
        final Object f = fnVar.isBound() ? fnVar.get() : null;
        if (f != null)
            ((IFn)f).applyTo(RT.seq(args));
        else
            throw new UnsupportedOperationException("org.vi-server.jscfi.main2/-main not defined");
    }
    static {
        // Interning creates the Vars unbound if they are absent, so these fields are set even when
        // the loaded code defines none of them.
        mainVar = Var.internPrivate("org.vi-server.jscfi.main2", "-main");
        equalsVar = Var.internPrivate("org.vi-server.jscfi.main2", "-equals");
        toStringVar = Var.internPrivate("org.vi-server.jscfi.main2", "-toString");
        hashCodeVar = Var.internPrivate("org.vi-server.jscfi.main2", "-hashCode");
        cloneVar = Var.internPrivate("org.vi-server.jscfi.main2", "-clone");
        RT.var("clojure.core","load").invoke("/org/alretra/jscfi/main2");
    }
}
