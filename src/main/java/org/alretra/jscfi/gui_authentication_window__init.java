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
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Static initialiser that sets up this namespace's constants and Vars when the class is first
 * loaded.
 */
public class gui_authentication_window__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static Keyword const__4;
    public static Keyword const__5;
    public static Object const__6;
    public static Keyword const__7;
    public static Object const__8;
    public static AFn const__9;
    public static Keyword const__10;
    public static Object const__11;
    public static Keyword const__12;
    public static Object const__13;
    public static AFn const__14;
    public static Var const__15;
    public static Object const__16;
    public static Keyword const__17;
    public static Object const__18;
    public static AFn const__19;
    public static Var const__20;
    public static Object const__21;
    public static Object const__22;
    public static AFn const__23;

    static {
        try {
            // Must run before load, which reads the const__ fields.
            __init0();
            // Pushes namespace and loader bindings; the finally below pops them even if load
            // throws.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("org.alretra.jscfi.gui_authentication_window__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates out of class initialisation as the original
            // throwable.
            throw rethrow(thrown);
        }
    }

    public static void load() {
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            ((IFn) new gui_authentication_window$loading__4910__auto__()).invoke();
            // Skipped only when the namespace symbol equals clojure.core.
            if (!((Symbol) const__1).equals(const__2)) {
                LockingTransaction.runInTransaction((Callable) new gui_authentication_window$fn__1116());
            }
            final Var authenticationWindowSizeVar = gui_authentication_window__init.const__3;
            // Metadata is attached before the root is bound, so the Var carries its file and line
            // info once it has a value.
            authenticationWindowSizeVar.setMeta((IPersistentMap) const__9);
            authenticationWindowSizeVar.bindRoot(const__14);
            final Var natTraversalVar = gui_authentication_window__init.const__15;
            natTraversalVar.setMeta((IPersistentMap) const__19);
            natTraversalVar.bindRoot(new gui_authentication_window$nat_traversal());
            final Var createAuthenticationWindowVar = gui_authentication_window__init.const__20;
            createAuthenticationWindowVar.setMeta((IPersistentMap) const__23);
            createAuthenticationWindowVar.bindRoot(new gui_authentication_window$create_authentication_window());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void __init0() {
        const__0 = (Var) RT.var("clojure.core", "in-ns");
        // The namespace symbol carries its doc string as metadata.
        const__1 = (AFn) ((IObj) Symbol.intern(null, "org.vi-server.jscfi.gui-authentication-window")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "GUI for Jscfi (authentication window)"));
        const__2 = (AFn) Symbol.intern(null, "clojure.core");
        const__3 = (Var) RT.var("org.vi-server.jscfi.gui-authentication-window", "authentication-window-size");
        const__4 = (Keyword) RT.keyword(null, "file");
        const__5 = (Keyword) RT.keyword(null, "column");
        const__6 = 1;
        const__7 = (Keyword) RT.keyword(null, "line");
        const__8 = 32;
        const__9 = (AFn) RT.map(RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 32, RT.keyword(null, "file"), "org/alretra/jscfi/gui_authentication_window.clj");
        const__10 = (Keyword) RT.keyword(null, "width");
        const__11 = 430L;
        const__12 = (Keyword) RT.keyword(null, "height");
        const__13 = 300L;
        // Window size map, width 430 and height 300, stored as longs.
        const__14 = (AFn) RT.map(RT.keyword(null, "width"), 430L, RT.keyword(null, "height"), 300L);
        const__15 = (Var) RT.var("org.vi-server.jscfi.gui-authentication-window", "nat-traversal");
        const__16 = 35;
        const__17 = (Keyword) RT.keyword(null, "arglists");
        const__18 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "host1"), Symbol.intern(null, "port1"), Symbol.intern(null, "host2"), Symbol.intern(null, "port2")) }));
        // Metadata records the arglist [host1 port1 host2 port2] along with column 1, line 35 and
        // the source file.
        const__19 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "host1"), Symbol.intern(null, "port1"), Symbol.intern(null, "host2"), Symbol.intern(null, "port2")) })), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 35, RT.keyword(null, "file"), "org/alretra/jscfi/gui_authentication_window.clj");
        const__20 = (Var) RT.var("org.vi-server.jscfi.gui-authentication-window", "create-authentication-window");
        const__21 = 71;
        const__22 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "jscfi")) }));
        const__23 = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "jscfi")) })), RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 71, RT.keyword(null, "file"), "org/alretra/jscfi/gui_authentication_window.clj");
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged and nothing is
        // ever returned.
        throw (T)throwable;
    }
}
