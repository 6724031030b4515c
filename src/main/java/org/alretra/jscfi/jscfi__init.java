/*
 * Sets up the jscfi namespace when this class is initialised. __init0 fills the static vars,
 * symbols and metadata maps, then load switches into the namespace, refers clojure.core, records
 * the namespace in *loaded-libs*, and binds three vars to functions that forward to a
 * JscfiObserver. load reads fields that only __init0 sets, so __init0 must run first.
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
 * Loader for org.vi-server.jscfi.jscfi, the facade's namespace. Its interfaces (Jscfi,
 * JscfiObserver, AuthObserver) are Java classes; this binds the functions that call an observer's
 * method of the same name.
 */
public class jscfi__init {
    public static Var inNsVar;
    /**
     * Carries :doc metadata, but Symbol equality ignores metadata, so the check in load compares
     * names only.
     */
    public static AFn nsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var messageVar;
    public static AFn messageMeta;
    public static Var textInfoVar;
    public static AFn textInfoMeta;
    public static Var compilationFailedVar;
    public static AFn compilationFailedMeta;

    static {
        try {
            __init0();
            // Pushes thread bindings for *ns* and the compiler's loader, so the in-ns inside load
            // changes only this thread's binding; the finally pops that frame even when load
            // throws.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("org.alretra.jscfi.jscfi__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            // sneakyThrow rethrows the throwable unchanged; the JVM then wraps any non-Error in
            // ExceptionInInitializerError, and the class cannot be initialised again.
            throw Util.sneakyThrow(t);
        }
    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(nsSymbol);
            new jscfi$loading__4910__auto__().invoke();
            // Skipped only for clojure.core itself; the names differ here, so the commute always
            // runs, inside the transaction it needs.
            if (!nsSymbol.equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new jscfi$fn__5());
            }
            // Metadata goes on before bindRoot, so the var has its arglists and source position as
            // soon as a function is bound to it.
            messageVar.setMeta((IPersistentMap) messageMeta);
            messageVar.bindRoot(new jscfi$message());
            textInfoVar.setMeta((IPersistentMap) textInfoMeta);
            textInfoVar.bindRoot(new jscfi$text_info());
            compilationFailedVar.setMeta((IPersistentMap) compilationFailedMeta);
            compilationFailedVar.bindRoot(new jscfi$compilation_failed());
        } catch (Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }

    /** {:arglists ([o a b]), :column 1, :line line, :file "org/alretra/jscfi/jscfi.clj"} */
    private static AFn meta(int line, String a, String b) {
        return (AFn) RT.map(RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "o"), Symbol.intern(null, a), Symbol.intern(null, b))})),
            RT.keyword(null, "column"), 1, RT.keyword(null, "line"), line,
            RT.keyword(null, "file"), "org/alretra/jscfi/jscfi.clj");
    }

    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        nsSymbol = (AFn) ((IObj) Symbol.intern(null, "org.vi-server.jscfi.jscfi")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "Jscfi facade: interfaces and observer helpers"));
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        // RT.var interns the var, creating the namespace if needed, so all three vars exist before
        // load binds them.
        messageVar = RT.var("org.vi-server.jscfi.jscfi", "message");
        messageMeta = meta(60, "message", "level");
        textInfoVar = RT.var("org.vi-server.jscfi.jscfi", "text-info");
        textInfoMeta = meta(61, "title", "text");
        compilationFailedVar = RT.var("org.vi-server.jscfi.jscfi", "compilation-failed");
        compilationFailedMeta = meta(62, "task", "errors");
    }
}
