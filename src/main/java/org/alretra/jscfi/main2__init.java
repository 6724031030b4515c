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
import java.util.concurrent.Callable;

/**
 * Loader for org.vi-server.jscfi.main2, the second start of the program. Loading this class runs
 * __init0 and then load, with the namespace and class-loader bindings pushed only around load.
 */
public class main2__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__4;

    static {
        try {
            __init0();
            clojure.lang.Compiler.pushNSandLoader(Class.forName("org.alretra.jscfi.main2__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new main2$loading__4910__auto__()).invoke();
            if (!const__1.equals(const__2)) {
                LockingTransaction.runInTransaction((Callable) new main2$fn__1364());
            }
            const__3.setMeta((IPersistentMap) const__4);
            const__3.bindRoot(new main2$_main());
        } catch (Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        const__1 = (AFn) ((IObj) Symbol.intern(null, "org.vi-server.jscfi.main2")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "GUI for Jscfi, second entry point"));
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("org.vi-server.jscfi.main2", "-main");
        // metadata of the -main var
        const__4 = (AFn) RT.map(
            RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "&"), Symbol.intern(null, "args"))})),
            RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 6, RT.keyword(null, "file"),
            "org/alretra/jscfi/main2.clj");
    }
}
