/*
 * Runs the namespace's ns form with Compiler.LOADER bound to this class's loader, so the required
 * libraries and the jscfi file loaded by path resolve through that loader; the binding lasts only
 * for this call.
 */
package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form of org.vi-server.jscfi.engine: refers clojure.core, requires tools.logging, set,
 * string and java.io, then loads the jscfi namespace by path.
 */
public final class engine$loading__4910__auto__ extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final Var requireVar = RT.var("clojure.core", "require");
    public static final Var loadVar = RT.var("clojure.core", "load");
    public static final Symbol clojureCoreSymbol = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(clojureCoreSymbol);
            ((IFn) requireVar.getRawRoot()).invoke(Symbol.intern(null, "clojure.tools.logging"),
                    Symbol.intern(null, "clojure.set"), Symbol.intern(null, "clojure.string"),
                    Symbol.intern(null, "clojure.java.io"));
            // A leading slash makes load read the path from the class-path root instead of
            // relative to the current namespace.
            return ((IFn) loadVar.getRawRoot()).invoke("/org/alretra/jscfi/jscfi");
        } finally {
            // Popping in finally keeps the thread's bindings balanced even when require or load
            // throws.
            Var.popThreadBindings();
        }
    }
}
