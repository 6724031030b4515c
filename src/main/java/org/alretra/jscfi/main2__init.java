/*
 * Initialises the main2 namespace when this class is initialised. __init0 fills the static fields,
 * then load switches into the namespace, refers clojure.core, loads the main namespace by path and
 * records main2 in *loaded-libs*. Last, it binds -main to a function that applies main's -main to
 * its arguments.
 */
package org.alretra.jscfi;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loader for org.vi-server.jscfi.main2, the second start of the program. Loading this class runs
 * __init0 and then load, with the namespace and class-loader bindings pushed only around load.
 */
public class main2__init {
    public static Var inNsVar;
    public static AFn namespaceSymbol;
    public static AFn clojureCoreSymbol;
    public static Var mainVar;
    public static AFn mainMeta;

    static {
        try {
            __init0();
            // The single frame pushed here is popped once in the finally below, even if load
            // throws.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("org.alretra.jscfi.main2__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            // From a static initialiser, a rethrown non-Error reaches callers wrapped in
            // ExceptionInInitializerError.
            throw Util.sneakyThrow(t);
        }
    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(namespaceSymbol);
            // Runs before -main is bound, so the main namespace and its -main are loaded before
            // main2's -main can forward to it.
            new main2$loading__4910__auto__().invoke();
            if (!namespaceSymbol.equals(clojureCoreSymbol)) {
                // The namespace name differs from clojure.core, so this always runs; commute
                // inside it needs the transaction.
                LockingTransaction.runInTransaction(new main2$fn__1364());
            }
            // Metadata is set before the root is bound, so the var's arglists are in place once it
            // is callable.
            mainVar.setMeta((IPersistentMap) mainMeta);
            mainVar.bindRoot(new main2$_main());
        } catch (Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }

    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        namespaceSymbol = (AFn) ((IObj) Symbol.intern(null, "org.vi-server.jscfi.main2")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "GUI for Jscfi, second entry point"));
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        mainVar = RT.var("org.vi-server.jscfi.main2", "-main");
        // metadata of the -main var
        mainMeta = (AFn) RT.map(
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "&"), Symbol.intern(null, "args"))})),
            RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 6, RT.keyword(null, "file"),
            "org/alretra/jscfi/main2.clj");
    }
}
