package org.alretra.jscfi;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Loading this class runs __init0 and then load, with namespace and class-loader thread bindings
 * pushed only for the duration of load.
 */
public class main__init {

    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    //keywords used for metadata
    public static Keyword const__4;
    public static Keyword const__5;
    public static Object const__6;
    public static Keyword const__7;
    public static Object const__8;
    public static Keyword const__9;
    public static Object const__10;
    public static AFn const__11;

    static {
	try {
	    __init0();
	    // The bindings pushed here must be popped by the finally below, even when load throws, or
	    // they stay on this thread.
	    clojure.lang.Compiler.pushNSandLoader(Class.forName("org.alretra.jscfi.main__init").getClassLoader());
	    try {
	        load();
	    } finally {
	        Var.popThreadBindings();
	    }
	}
	catch (Throwable t) {
	    // Any failure is rethrown unwrapped, checked or not, and so surfaces as
	    // ExceptionInInitializerError.
	    throw Util.sneakyThrow(t);
	}
    }
    
    /**
     * Reads the fields set by __init0, so it must run after it.
     */
    public static void load() {
        try {
            ((IFn)(const__0.getRawRoot())).invoke(const__1);
            ((IFn)(new main$loading__4910__auto__())).invoke();
            // The namespace symbol is never clojure.core, so the transaction always runs.
            if (!(const__1.equals(const__2))) {
                LockingTransaction.runInTransaction((Callable)(new main$fn__1358()));
            }
            // const__11 gives -main the argument list [& args] and its source position: line 8,
            // column 1.
            const__3.setMeta((IPersistentMap) const__11);
            const__3.bindRoot(new main$_main());
        } 
        catch (Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }

    public static void __init0() {
         const__0 = (Var) RT.var("clojure.core", "in-ns");
         // The namespace symbol carries :doc metadata.
         const__1 = (AFn) ((IObj) Symbol.intern(null, "org.vi-server.jscfi.main")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "GUI for Jscfi"));
         const__2 = (AFn) Symbol.intern(null, "clojure.core");
         const__3 = (Var) RT.var("org.vi-server.jscfi.main", "-main");
         const__4 = (Keyword) RT.keyword(null, "file");
         const__5 = (Keyword) RT.keyword(null, "column");
         const__6 = 1;
         const__7 = (Keyword) RT.keyword(null, "line");
         const__8 = 8;
         const__9 = (Keyword) RT.keyword(null, "arglists");
         const__10 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "&"), Symbol.intern(null, "args"))}));
	 // metadata of the -main var
	 const__11 = (AFn) RT.map(
	    RT.keyword(null, "arglists"), 
	    PersistentList.create(Arrays.asList(
	    new Object[]{RT.vector(Symbol.intern(null, "&"), Symbol.intern(null, "args"))})), 
	    RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 8, RT.keyword(null, "file"), 
	    "org/alretra/jscfi/main.clj");
    }
}
