/*
 * Adds the main2 namespace symbol to the *loaded-libs* set through commute and conj, so require
 * sees main2 as loaded. A repeat call adds nothing.
 */
package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Records org.vi-server.jscfi.main2 in *loaded-libs*; run inside the loader's transaction.
 */
public final class main2$fn__1364 extends AFunction {
    public static final Var commuteVar = RT.var("clojure.core", "commute");
    public static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    public static final Var conjVar = RT.var("clojure.core", "conj");
    public static final Symbol nsSymbol = Symbol.intern(null, "org.vi-server.jscfi.main2");

    public Object invoke() {
        // Outside a running transaction commute throws, so this must be run through
        // LockingTransaction.
        return ((IFn) commuteVar.getRawRoot()).invoke(loadedLibsVar.get(), conjVar.getRawRoot(), nsSymbol);
    }
}
