package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form of org.vi-server.jscfi.main: refers clojure.core, then loads the engine and the main
 * window namespaces by path, with this class's loader bound as the compiler's loader.
 */
public final class main$loading__4910__auto__ extends AFunction {
    public static final Var referVar = RT.var("clojure.core", "refer");
    public static final Var loadVar = RT.var("clojure.core", "load");
    public static final Symbol clojureCoreSymbol = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(clojureCoreSymbol);
            ((IFn) loadVar.getRawRoot()).invoke("/org/alretra/jscfi/engine");
            return ((IFn) loadVar.getRawRoot()).invoke("/org/alretra/jscfi/gui_main_window");
        } finally {
            Var.popThreadBindings();
        }
    }
}
