/*
 * Defines a Clojure namespace and three of its vars when the class is initialized. __init0 first
 * fills the static fields with the in-ns var, the namespace and core symbols, the target vars,
 * keywords and metadata maps, and load then reads them. The static block brackets load with pushed
 * and popped thread bindings. load switches into the namespace, invokes a loading function object
 * and runs another function in a transaction. It then gives each var its metadata and a root
 * value: a window size map and two function objects.
 */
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

public class gui_authentication_window__init {
    public static Var inNsVar;
    public static AFn namespaceSymbol;
    public static AFn clojureCoreSymbol;
    public static Var authenticationWindowSizeVar;
    public static Keyword fileKeyword;
    public static Keyword columnKeyword;
    public static Object columnValue;
    public static Keyword lineKeyword;
    public static Object authenticationWindowSizeLine;
    public static AFn authenticationWindowSizeMeta;
    public static Keyword widthKeyword;
    public static Object widthValue;
    public static Keyword heightKeyword;
    public static Object heightValue;
    public static AFn authenticationWindowSizeValue;
    public static Var natTraversalVar;
    public static Object natTraversalLine;
    public static Keyword arglistsKeyword;
    public static Object natTraversalArglists;
    public static AFn natTraversalMeta;
    public static Var createAuthenticationWindowVar;
    public static Object createAuthenticationWindowLine;
    public static Object createAuthenticationWindowArglists;
    public static AFn createAuthenticationWindowMeta;

    static {
        try {
            // Must run before load, which reads the fields it fills.
            __init0();
            // Pushes thread bindings for the current namespace and for this class's loader; the
            // finally below pops them, so the binding stack stays balanced even when load throws.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("org.alretra.jscfi.gui_authentication_window__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable thrown) {
            // Any failure in setup or loading propagates unchanged, so class initialization fails.
            throw rethrow(thrown);
        }
    }

    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(namespaceSymbol);
            new gui_authentication_window$loading__4910__auto__().invoke();
            // Symbol equality compares namespace and name, not the doc metadata; the two names
            // differ here, so the transaction runs on every load.
            if (!namespaceSymbol.equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new gui_authentication_window$fn__1116());
            }
            // Each var receives its metadata before its root value; authentication-window-size
            // becomes the map {:width 430, :height 300}.
            authenticationWindowSizeVar.setMeta((IPersistentMap) authenticationWindowSizeMeta);
            authenticationWindowSizeVar.bindRoot(authenticationWindowSizeValue);
            natTraversalVar.setMeta((IPersistentMap) natTraversalMeta);
            natTraversalVar.bindRoot(new gui_authentication_window$nat_traversal());
            createAuthenticationWindowVar.setMeta((IPersistentMap) createAuthenticationWindowMeta);
            createAuthenticationWindowVar.bindRoot(new gui_authentication_window$create_authentication_window());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        // withMeta returns a new symbol carrying the :doc map; the cast to AFn works because
        // Symbol extends AFn.
        namespaceSymbol = (AFn) ((IObj) Symbol.intern(null, "org.vi-server.jscfi.gui-authentication-window")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "GUI for Jscfi (authentication window)"));
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        authenticationWindowSizeVar = RT.var("org.vi-server.jscfi.gui-authentication-window", "authentication-window-size");
        fileKeyword = RT.keyword(null, "file");
        columnKeyword = RT.keyword(null, "column");
        // Boxed as Integer and shared by all three metadata maps, as is the :file string.
        columnValue = 1;
        lineKeyword = RT.keyword(null, "line");
        authenticationWindowSizeLine = 32;
        authenticationWindowSizeMeta = (AFn) RT.map(columnKeyword, columnValue, lineKeyword, authenticationWindowSizeLine, fileKeyword, "org/alretra/jscfi/gui_authentication_window.clj");
        widthKeyword = RT.keyword(null, "width");
        // Long literals, the type Clojure reads integer literals as.
        widthValue = 430L;
        heightKeyword = RT.keyword(null, "height");
        heightValue = 300L;
        authenticationWindowSizeValue = (AFn) RT.map(widthKeyword, widthValue, heightKeyword, heightValue);
        natTraversalVar = RT.var("org.vi-server.jscfi.gui-authentication-window", "nat-traversal");
        natTraversalLine = 35;
        arglistsKeyword = RT.keyword(null, "arglists");
        // Arglists are a list holding one vector per arity: here a single four-parameter arity,
        // and below a single one-parameter arity taking jscfi.
        natTraversalArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "host1"), Symbol.intern(null, "port1"), Symbol.intern(null, "host2"), Symbol.intern(null, "port2")) }));
        natTraversalMeta = (AFn) RT.map(arglistsKeyword, natTraversalArglists, columnKeyword, columnValue, lineKeyword, natTraversalLine, fileKeyword, "org/alretra/jscfi/gui_authentication_window.clj");
        createAuthenticationWindowVar = RT.var("org.vi-server.jscfi.gui-authentication-window", "create-authentication-window");
        createAuthenticationWindowLine = 71;
        createAuthenticationWindowArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "jscfi")) }));
        createAuthenticationWindowMeta = (AFn) RT.map(arglistsKeyword, createAuthenticationWindowArglists, columnKeyword, columnValue, lineKeyword, createAuthenticationWindowLine, fileKeyword, "org/alretra/jscfi/gui_authentication_window.clj");
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates. The RuntimeException return type lets callers write throw
        // rethrow(x), although the method never returns.
        throw (T)throwable;
    }
}
