/*
 * Sets up the Clojure namespace org.vi-server.jscfi.gui-log-window when the class is initialized.
 * The static block first fills the static fields with vars, keywords, symbols and metadata maps
 * through __init0, then runs load under pushed thread bindings. load switches into the namespace
 * with in-ns and runs two helper functions. It then gives each of seven vars its metadata and root
 * value: two atoms, a window size map and four function objects. __init0 must finish before load,
 * because load reads those fields, and any Throwable escapes unwrapped through rethrow.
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

/**
 * All fields are public statics, filled once by __init0 and read by load. Fields ending in Line
 * hold the source line number that goes into the matching Meta map.
 */
public class gui_log_window__init {
    public static Var inNsVar;
    public static AFn namespaceSymbol;
    public static AFn clojureCoreSymbol;
    public static Var loggingCallbackVar;
    public static Keyword fileKeyword;
    public static Keyword columnKeyword;
    /**
     * Assigned the int literal 1, so it boxes as an Integer, while the width and height values use
     * long literals and box as Long.
     */
    public static Object defColumn;
    public static Keyword lineKeyword;
    public static Object loggingCallbackLine;
    public static AFn loggingCallbackMeta;
    public static Var atomVar;
    public static Var loggingContentVar;
    public static Object loggingContentLine;
    public static AFn loggingContentMeta;
    public static Var getCurrentLogVar;
    public static Object getCurrentLogLine;
    public static Keyword arglistsKeyword;
    public static Object emptyArglists;
    public static AFn getCurrentLogMeta;
    public static Var logWindowSizeVar;
    public static Object logWindowSizeLine;
    public static AFn logWindowSizeMeta;
    public static Keyword widthKeyword;
    public static Object widthValue;
    public static Keyword heightKeyword;
    public static Object heightValue;
    /**
     * Root value of log-window-size: a map of :width 400 and :height 500.
     */
    public static AFn logWindowSizeValue;
    public static Var createLogWindowVar;
    public static Object createLogWindowLine;
    public static Object createLogWindowArglists;
    public static AFn createLogWindowMeta;
    public static Var appendVar;
    public static Object appendLine;
    public static Object appendArglists;
    public static AFn appendMeta;
    public static Var requiresLayoutVar;
    public static Object requiresLayoutLine;
    public static Object requiresLayoutArglists;
    public static AFn requiresLayoutMeta;

    static{
        try {
            __init0();
            // Pushes thread bindings, among them *ns* and the class loader of this class. in-ns
            // inside load sets *ns*, which only works while *ns* is thread-bound.
            clojure.lang.Compiler.pushNSandLoader((Class.forName("org.alretra.jscfi.gui_log_window__init").getClassLoader()));
            try
              {
                  load();
                } finally
              {
                    // Pops the bindings pushed above even when load throws, so the initializing
                    // thread gets its earlier bindings back.
                    Var.popThreadBindings();
                }
        } catch (Throwable thrown) {
            // rethrow never returns; the leading throw only lets the compiler see the block end
            // here. Because this is a static initializer, the JVM wraps a non-Error throwable in
            // ExceptionInInitializerError and the class cannot be used.
            throw rethrow(thrown);
        }
    }

    public static void load(){
        // The next statement calls in-ns through the var's raw root with namespaceSymbol, making
        // that namespace current (creating it if needed) before the helpers run.
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(namespaceSymbol);
            new gui_log_window$loading__4910__auto__().invoke();
            // Symbol equality compares namespace and name. These two symbols differ, so the
            // function always runs, inside a LockingTransaction that retries it on conflict.
            if(!namespaceSymbol.equals(clojureCoreSymbol)) {
                LockingTransaction.runInTransaction(new gui_log_window$fn__14());
            }
            // setMeta replaces the var's whole metadata with this map of column 1, line 7
            // and the source file. Every var gets its metadata before its root.
            loggingCallbackVar.setMeta((IPersistentMap) loggingCallbackMeta);
            // logging-callback starts as an atom holding a new function object, so callers can
            // swap in another callback without rebinding the var.
            loggingCallbackVar.bindRoot(((IFn)atomVar.getRawRoot()).invoke(new gui_log_window$fn__16()));
            loggingContentVar.setMeta((IPersistentMap) loggingContentMeta);
            // logging-content starts as an atom over the empty list, not nil.
            loggingContentVar.bindRoot(((IFn)atomVar.getRawRoot()).invoke(PersistentList.EMPTY));
            getCurrentLogVar.setMeta((IPersistentMap) getCurrentLogMeta);
            // Each function var gets a fresh instance of its function class as root; the arglists
            // live in the var metadata set just before.
            getCurrentLogVar.bindRoot(new gui_log_window$get_current_log());
            logWindowSizeVar.setMeta((IPersistentMap) logWindowSizeMeta);
            // The map instance built in __init0 becomes the root itself, so every reader of the
            // var shares it.
            logWindowSizeVar.bindRoot(logWindowSizeValue);
            createLogWindowVar.setMeta((IPersistentMap) createLogWindowMeta);
            createLogWindowVar.bindRoot(new gui_log_window$create_log_window());
            appendVar.setMeta((IPersistentMap) appendMeta);
            appendVar.bindRoot(new gui_log_window$_append());
            requiresLayoutVar.setMeta((IPersistentMap) requiresLayoutMeta);
            requiresLayoutVar.bindRoot(new gui_log_window$_requiresLayout());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds every constant load needs; load dereferences these fields, so a field left null here
     * would make load throw. RT.var finds or creates each var in the named namespace, so all vars
     * exist before any root is bound.
     */
    public static void __init0(){
        {
                inNsVar = (Var) RT.var("clojure.core", "in-ns");
                // The namespace symbol carries a :doc metadata map, and in-ns receives the symbol
                // with that metadata attached.
                namespaceSymbol = (AFn) ((IObj) Symbol.intern((String) null, "org.vi-server.jscfi.gui-log-window"))
                    .withMeta((IPersistentMap) RT.map(RT.keyword((String) null, "doc"),
                        "GUI for Jscfi (log window)"));
                clojureCoreSymbol = (AFn) Symbol.intern((String) null, "clojure.core");
                loggingCallbackVar = (Var) RT.var("org.vi-server.jscfi.gui-log-window",
                    "logging-callback");
                fileKeyword = (Keyword) RT.keyword((String) null, "file");
                columnKeyword = (Keyword) RT.keyword((String) null, "column");
                defColumn = 1;
                lineKeyword = (Keyword) RT.keyword((String) null, "line");
                loggingCallbackLine = 7;
                // Each metadata map shares the column value 1 and the same file path; only the
                // line value differs from var to var.
                loggingCallbackMeta = (AFn) RT.map(columnKeyword, defColumn,
                    lineKeyword, loggingCallbackLine, fileKeyword,
                    "org/alretra/jscfi/gui_log_window.clj");
                atomVar = (Var) RT.var("clojure.core", "atom");
                loggingContentVar = (Var) RT.var("org.vi-server.jscfi.gui-log-window",
                    "logging-content");
                loggingContentLine = 8;
                loggingContentMeta = (AFn) RT.map(columnKeyword, defColumn,
                    lineKeyword, loggingContentLine, fileKeyword,
                    "org/alretra/jscfi/gui_log_window.clj");
                getCurrentLogVar = (Var) RT.var("org.vi-server.jscfi.gui-log-window",
                    "get-current-log");
                getCurrentLogLine = 10;
                arglistsKeyword = (Keyword) RT.keyword((String) null, "arglists");
                // A list holding one empty vector: the arglists form for a function taking no
                // arguments, as get-current-log and create-log-window declare.
                emptyArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector() }));
                getCurrentLogMeta = (AFn) RT.map(arglistsKeyword, emptyArglists,
                    columnKeyword, defColumn, lineKeyword, getCurrentLogLine,
                    fileKeyword, "org/alretra/jscfi/gui_log_window.clj");
                logWindowSizeVar = (Var) RT.var("org.vi-server.jscfi.gui-log-window",
                    "log-window-size");
                logWindowSizeLine = 12;
                logWindowSizeMeta = (AFn) RT.map(columnKeyword, defColumn,
                    lineKeyword, logWindowSizeLine, fileKeyword,
                    "org/alretra/jscfi/gui_log_window.clj");
                widthKeyword = (Keyword) RT.keyword((String) null, "width");
                widthValue = 400l;
                heightKeyword = (Keyword) RT.keyword((String) null, "height");
                heightValue = 500l;
                logWindowSizeValue = (AFn) RT.map(widthKeyword, widthValue,
                    heightKeyword, heightValue);
                createLogWindowVar = (Var) RT.var("org.vi-server.jscfi.gui-log-window",
                    "create-log-window");
                createLogWindowLine = 14;
                createLogWindowArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector() }));
                createLogWindowMeta = (AFn) RT.map(arglistsKeyword, createLogWindowArglists,
                    columnKeyword, defColumn, lineKeyword, createLogWindowLine,
                    fileKeyword, "org/alretra/jscfi/gui_log_window.clj");
                appendVar = (Var) RT.var("org.vi-server.jscfi.gui-log-window", "-append");
                appendLine = 38;
                // -append declares one arity with the parameters self and event; -requiresLayout
                // below declares one with self only.
                appendArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(
                    Symbol.intern((String) null, "self"), Symbol.intern((String) null, "event")) }));
                appendMeta = (AFn) RT.map(arglistsKeyword, appendArglists,
                    columnKeyword, defColumn, lineKeyword, appendLine,
                    fileKeyword, "org/alretra/jscfi/gui_log_window.clj");
                requiresLayoutVar = (Var) RT.var("org.vi-server.jscfi.gui-log-window",
                    "-requiresLayout");
                requiresLayoutLine = 44;
                requiresLayoutArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol
                    .intern((String) null, "self")) }));
                requiresLayoutMeta = (AFn) RT.map(arglistsKeyword, requiresLayoutArglists,
                    columnKeyword, defColumn, lineKeyword, requiresLayoutLine,
                    fileKeyword, "org/alretra/jscfi/gui_log_window.clj");
            }
    }

    /**
     * Throws the given Throwable as is. T is erased, so the cast is unchecked and checked
     * exceptions pass without being declared. The RuntimeException return type exists only so
     * callers can write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
