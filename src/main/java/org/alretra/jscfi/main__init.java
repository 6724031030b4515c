/*
 * Sets up a Clojure namespace and its -main entry point when the class is first loaded. The static
 * block first builds the vars, symbols, keywords and metadata in __init0. It then runs load with
 * the current namespace and class loader pushed as thread bindings, and pops them afterwards even
 * if load fails. load switches into the namespace, runs its setup steps and binds -main's root to
 * a new main$_main.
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
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class main__init {

    public static Var inNsVar;
    public static AFn namespaceSymbol;
    public static AFn clojureCoreSymbol;
    public static Var mainVar;
    //keywords used for metadata
    public static Keyword fileKeyword;
    public static Keyword columnKeyword;
    public static Object columnValue;
    public static Keyword lineKeyword;
    public static Object mainLine;
    public static Keyword arglistsKeyword;
    public static Object mainArglists;
    public static AFn mainMeta;

    static {
	try {
	    __init0();
	    clojure.lang.Compiler.pushNSandLoader(Class.forName("org.alretra.jscfi.main__init").getClassLoader());
	    try {
	        load();
	    } finally {
	        Var.popThreadBindings();
	    }
	}
	catch (Throwable t) {
	    // sneakyThrow rethrows the Throwable unchanged despite its checked type, so any failure
	    // escapes class initialization.
	    throw Util.sneakyThrow(t);
	}
    }
    
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(namespaceSymbol);
            new main$loading__4910__auto__().invoke();
            // The transaction step is skipped only when the namespace being loaded is clojure.core
            // itself.
            if (!namespaceSymbol.equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new main$fn__1358());
            }
            // mainMeta gives -main the argument list [& args] and its source position: line 8,
            // column 1.
            mainVar.setMeta((IPersistentMap) mainMeta);
            // The metadata is set before the root is bound, so -main carries its argument list
            // from the moment it has a value.
            mainVar.bindRoot(new main$_main());
        } 
        catch (Throwable t) {
            throw Util.sneakyThrow(t);
        }
    }

    public static void __init0() {
         // Must run before load, which dereferences every field assigned here; the static block
         // keeps that order.
         inNsVar = RT.var("clojure.core", "in-ns");
         namespaceSymbol = (AFn) ((IObj) Symbol.intern(null, "org.vi-server.jscfi.main")).withMeta((IPersistentMap) RT.map(RT.keyword(null, "doc"), "GUI for Jscfi"));
         clojureCoreSymbol = Symbol.intern(null, "clojure.core");
         mainVar = RT.var("org.vi-server.jscfi.main", "-main");
         fileKeyword = RT.keyword(null, "file");
         columnKeyword = RT.keyword(null, "column");
         columnValue = 1;
         lineKeyword = RT.keyword(null, "line");
         mainLine = 8;
         arglistsKeyword = RT.keyword(null, "arglists");
         // The argument list is a list holding one vector of the symbols & and args, the shape
         // Clojure uses for :arglists.
         mainArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "&"), Symbol.intern(null, "args"))}));
	 // metadata of the -main var
	 mainMeta = (AFn) RT.map(
	    arglistsKeyword, mainArglists,
	    columnKeyword, columnValue, lineKeyword, mainLine, fileKeyword,
	    "org/alretra/jscfi/main.clj");
    }
}
