/*
 * Sets up the Clojure namespace org.vi-server.jscfi.gui-main-window at class initialization, in
 * two phases. __init0 builds vars, keywords, symbols, metadata maps and the TaskListEntry
 * interface class into static fields. load, run under pushed thread bindings, then uses them. It
 * binds two window size maps and registers a protocol TaskListEntry whose single method task takes
 * [this]: it clears the var's doc, checks the signatures, merges a map describing the interface,
 * signatures and method builder into the var's root, and resets its methods. Last it binds three
 * function vars; loading fails if the interface class cannot be loaded.
 */
package org.alretra.jscfi;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Fields are filled by __init0 and read by load. Several hold core functions (assoc, merge,
 * intern, with-meta, alter-var-root) that load calls through their raw roots.
 */
public class gui_main_window__init {
    public static Var inNsVar;
    public static AFn namespaceSymbol;
    public static AFn clojureCoreSymbol;
    public static Var mainWindowSizeVar;
    public static Keyword fileKeyword;
    public static Keyword columnKeyword;
    public static Object defColumn;
    public static Keyword lineKeyword;
    public static Object mainWindowSizeLine;
    public static AFn mainWindowSizeMeta;
    public static Keyword widthKeyword;
    public static Object mainWidth;
    public static Keyword heightKeyword;
    public static Object mainHeight;
    public static AFn mainWindowSizeValue;
    public static Var textinfoWindowSizeVar;
    public static Object textinfoWindowSizeLine;
    public static AFn textinfoWindowSizeMeta;
    public static Object textinfoWidth;
    public static Object textinfoHeight;
    public static AFn textinfoWindowSizeValue;
    public static Var alterMetaVar;
    public static Var taskListEntryVar;
    public static Var assocVar;
    public static Keyword docKeyword;
    public static Var assertSameProtocolVar;
    public static ISeq taskSigsSeq;
    public static Var alterVarRootVar;
    public static Var mergeVar;
    public static Keyword onKeyword;
    public static AFn taskListEntrySymbol;
    public static Keyword onInterfaceKeyword;
    public static Object taskListEntryInterface;
    public static AFn taskListEntryInterfaceMap;
    public static Keyword sigsKeyword;
    public static AFn taskSigsMap;
    public static Keyword varKeyword;
    public static Keyword methodMapKeyword;
    public static Keyword taskKeyword;
    public static AFn taskMethodMap;
    public static Keyword methodBuildersKeyword;
    public static Var internVar;
    public static Var nsVar;
    public static Var withMetaVar;
    public static AFn taskSymbolWithMeta;
    public static AFn taskMethodDef;
    public static Keyword protocolKeyword;
    public static Var resetMethodsVar;
    public static AFn taskListEntrySimpleSymbol;
    public static Var createTextinfoWindowVar;
    public static Object createTextinfoWindowLine;
    public static Keyword arglistsKeyword;
    public static Object textArglists;
    public static AFn createTextinfoWindowMeta;
    public static Var createMainWindowVar;
    public static Object createMainWindowLine;
    public static Object jscfiArglists;
    public static AFn createMainWindowMeta;
    public static Var guiMainVar;
    public static Object guiMainLine;
    public static Object jscfiEngineArglists;
    public static AFn guiMainMeta;

    static{
        try {
            __init0();
            // Pushes thread bindings for *ns* and this class's loader. load needs them both for
            // in-ns and for reading *ns* when it interns the task var.
            clojure.lang.Compiler.pushNSandLoader((Class.forName("org.alretra.jscfi.gui_main_window__init").getClassLoader()));
            try
              {
                  load();
                } finally
              {
                    // Pops the pushed bindings whether or not load succeeded.
                    Var.popThreadBindings();
                }
        } catch (Throwable thrown) {
            // Passes the Throwable on unwrapped; from a static initializer the JVM wraps a
            // non-Error in ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    public static void load(){
        try {
            ((IFn)inNsVar.getRawRoot()).invoke(namespaceSymbol);
            new gui_main_window$loading__4910__auto__().invoke();
            if(!namespaceSymbol.equals(clojureCoreSymbol)) {
                // The two symbols differ by name, so this function always runs, inside a
                // LockingTransaction that retries it on conflict.
                LockingTransaction.runInTransaction(new gui_main_window$fn__1281());
            }
            mainWindowSizeVar.setMeta((IPersistentMap) mainWindowSizeMeta);
            // main-window-size root: the map :width 600, :height 400.
            mainWindowSizeVar.bindRoot(mainWindowSizeValue);
            textinfoWindowSizeVar.setMeta((IPersistentMap) textinfoWindowSizeMeta);
            // textinfo-window-size holds the same 600 by 400 size in a separate map instance.
            textinfoWindowSizeVar.bindRoot(textinfoWindowSizeValue);
            // Runs between the size vars and the protocol setup. The next statement applies assoc
            // through alter-meta! so the TaskListEntry var's :doc metadata becomes nil.
            new gui_main_window$fn__1285().invoke();
            ((IFn)alterMetaVar.getRawRoot()).invoke(taskListEntryVar, assocVar.getRawRoot(),
                docKeyword, null);
            // Invokes the Var itself, which calls its root, with the TaskListEntry var and the
            // one-element signature seq. This check runs before anything is merged into the var's
            // root.
            assertSameProtocolVar.invoke(taskListEntryVar, taskSigsSeq);
            ((IFn)alterVarRootVar.getRawRoot()).invoke(taskListEntryVar, mergeVar.getRawRoot(),
                ((IFn)assocVar.getRawRoot()).invoke(taskListEntryInterfaceMap, sigsKeyword,
                    taskSigsMap, varKeyword, taskListEntryVar, methodMapKeyword,
                    taskMethodMap, methodBuildersKeyword, RT.mapUniqueKeys(((IFn)internVar.getRawRoot())
                        .invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(taskSymbolWithMeta,
                            ((IFn)mergeVar.getRawRoot()).invoke(taskMethodDef, RT.mapUniqueKeys(
                                protocolKeyword, taskListEntryVar)))), new gui_main_window$fn__1288())));
            ((IFn)resetMethodsVar.getRawRoot()).invoke(taskListEntryVar.getRawRoot());
            // Runs once TaskListEntry's root holds the merged map of :on, :on-interface, :sigs,
            // :var, :method-map and :method-builders. The builders map is keyed by the task var
            // interned in *ns*, and -reset-methods has used it to rebind each method var.
            new gui_main_window$fn__1299().invoke();
            createTextinfoWindowVar.setMeta((IPersistentMap) createTextinfoWindowMeta);
            // The three function vars are bound last, after the protocol setup has finished.
            createTextinfoWindowVar.bindRoot(new gui_main_window$create_textinfo_window());
            createMainWindowVar.setMeta((IPersistentMap) createMainWindowMeta);
            createMainWindowVar.bindRoot(new gui_main_window$create_main_window());
            guiMainVar.setMeta((IPersistentMap) guiMainMeta);
            // gui-main declares one arity taking jscfi-engine.
            guiMainVar.bindRoot(new gui_main_window$gui_main());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The first half only builds values that cannot throw checked exceptions; the try below covers
     * Class.forName, which can throw ClassNotFoundException.
     */
    public static void __init0(){

            inNsVar = (Var)RT.var( "clojure.core", "in-ns");
            // The namespace symbol carries :doc metadata, which in-ns receives along with the
            // symbol.
            namespaceSymbol = (AFn)
            ((IObj)Symbol.intern((String)( null ),
            "org.vi-server.jscfi.gui-main-window")).
            withMeta((IPersistentMap)(RT.map(RT.keyword((String)( null ), "doc"),
            "GUI for Jscfi (main window)")));
            clojureCoreSymbol = (AFn)Symbol.intern((String)( null ),
            "clojure.core");
            mainWindowSizeVar = (Var)RT.var(
            "org.vi-server.jscfi.gui-main-window", "main-window-size");
            fileKeyword = (Keyword)RT.keyword((String)( null ), "file");
            columnKeyword = (Keyword)RT.keyword((String)( null ),
            "column");
            // The int literal boxes as Integer, while the widths and heights below use long
            // literals and box as Long.
            defColumn = 1;
            lineKeyword = (Keyword)RT.keyword((String)( null ), "line");
            mainWindowSizeLine = 52;
            // Every metadata map in this namespace shares column 1 and the file path; only the
            // line differs.
            mainWindowSizeMeta = (AFn)RT.map(
            columnKeyword, defColumn, lineKeyword, mainWindowSizeLine, fileKeyword,
            "org/alretra/jscfi/gui_main_window.clj");
            widthKeyword = (Keyword)RT.keyword((String)( null ),
            "width");
            mainWidth = 600l;
            heightKeyword = (Keyword)RT.keyword((String)( null ),
            "height");
            mainHeight = 400l;
            mainWindowSizeValue = (AFn)RT.map(widthKeyword, mainWidth, heightKeyword, mainHeight);
            textinfoWindowSizeVar = (Var)RT.var(
            "org.vi-server.jscfi.gui-main-window", "textinfo-window-size");
            textinfoWindowSizeLine = 53;
            textinfoWindowSizeMeta = (AFn)RT.map(
            columnKeyword, defColumn, lineKeyword, textinfoWindowSizeLine, fileKeyword,
            "org/alretra/jscfi/gui_main_window.clj");
            textinfoWidth = 600l;
            textinfoHeight = 400l;
            textinfoWindowSizeValue = (AFn)RT.map(widthKeyword, textinfoWidth, heightKeyword, textinfoHeight);
        // From here on any Throwable, including a failed class lookup, leaves __init0 through
        // rethrow, and load never runs.
        try {
            alterMetaVar = (Var)RT.var( "clojure.core", "alter-meta!");
            taskListEntryVar = (Var)RT.var(
            "org.vi-server.jscfi.gui-main-window", "TaskListEntry");
            assocVar = (Var)RT.var( "clojure.core", "assoc");
            docKeyword = (Keyword)RT.keyword((String)( null ), "doc");
            assertSameProtocolVar = (Var)RT.var(
            "clojure.core", "assert-same-protocol");
            // A one-element seq: the symbol task with metadata of arglists ([this]) and :doc nil.
            // load passes it to assert-same-protocol.
            taskSigsSeq = (ISeq)
            PersistentList.create(Arrays.asList(new Object[]{
            ((IObj)Symbol.intern((String)( null ), "task")).
            withMeta((IPersistentMap)(RT.map(
            RT.keyword((String)( null ), "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{
            RT.vector(Symbol.intern((String)( null ), "this"))})),
            RT.keyword((String)( null ), "doc"), null)))}));
            alterVarRootVar = (Var)RT.var(
            "clojure.core", "alter-var-root");
            mergeVar = (Var)RT.var( "clojure.core", "merge");
            onKeyword = (Keyword)RT.keyword((String)( null ), "on");
            // Fully qualified interface name as a symbol, stored under :on; the Class loaded below
            // from the same name goes under :on-interface.
            taskListEntrySymbol = (AFn)Symbol.intern((String)( null ),
            "org.alretra.jscfi.gui_main_window.TaskListEntry");
            onInterfaceKeyword = (Keyword)RT.keyword((String)( null ),
            "on-interface");
            // Loads and initializes the interface through the caller's class loader; if the class
            // cannot be found, initialization of this class fails.
            taskListEntryInterface = Class.forName(
            "org.alretra.jscfi.gui_main_window.TaskListEntry");
            taskListEntryInterfaceMap = (AFn)RT.map(onKeyword, taskListEntrySymbol,
            onInterfaceKeyword, taskListEntryInterface);
            sigsKeyword = (Keyword)RT.keyword((String)( null ), "sigs");
            // :sigs maps the keyword :task to its signature: nil doc, arglists ([this]) and the
            // name symbol task carrying that same metadata.
            taskSigsMap = (AFn)RT.map(
            RT.keyword((String)( null ), "task"), RT.map(
            RT.keyword((String)( null ), "doc"), null,
            RT.keyword((String)( null ), "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{
            RT.vector(Symbol.intern((String)( null ), "this"))})),
            RT.keyword((String)( null ), "name"),
            ((IObj)Symbol.intern((String)( null ), "task")).
            withMeta((IPersistentMap)(RT.map(
            RT.keyword((String)( null ), "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{
            RT.vector(Symbol.intern((String)( null ), "this"))})),
            RT.keyword((String)( null ), "doc"), null)))));
            varKeyword = (Keyword)RT.keyword((String)( null ), "var");
            methodMapKeyword = (Keyword)RT.keyword((String)( null ),
            "method-map");
            taskKeyword = (Keyword)RT.keyword((String)( null ), "task");
            // Maps each method keyword to itself; with the single method this is {:task :task}.
            taskMethodMap = (AFn)RT.map(
            RT.keyword((String)( null ), "task"),
            RT.keyword((String)( null ), "task"));
            methodBuildersKeyword = (Keyword)RT.keyword(
            (String)( null ), "method-builders");
            internVar = (Var)RT.var( "clojure.core", "intern");
            // load reads *ns* with get(), the thread-bound namespace that in-ns has just made this
            // one, so intern places the task var here.
            nsVar = (Var)RT.var( "clojure.core", "*ns*");
            withMetaVar = (Var)RT.var( "clojure.core", "with-meta");
            // load merges {:protocol TaskListEntry-var} into taskMethodDef and attaches the result
            // to this symbol before interning. The task var thereby carries its doc, arglists,
            // name and protocol as metadata.
            taskSymbolWithMeta = (AFn)
            ((IObj)Symbol.intern((String)( null ),
            "task")).
            withMeta((IPersistentMap)(RT.map(
            RT.keyword((String)( null ), "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{
            RT.vector(Symbol.intern((String)( null ), "this"))})),
            RT.keyword((String)( null ), "doc"), null)));
            taskMethodDef = (AFn)RT.map(
            RT.keyword((String)( null ), "doc"), null,
            RT.keyword((String)( null ), "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{
            RT.vector(Symbol.intern((String)( null ), "this"))})),
            RT.keyword((String)( null ), "name"),
            ((IObj)Symbol.intern((String)( null ),
            "task")).
            withMeta((IPersistentMap)(RT.map(
            RT.keyword((String)( null ), "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{
            RT.vector(Symbol.intern((String)( null ), "this"))})),
            RT.keyword((String)( null ), "doc"), null))));
            protocolKeyword = (Keyword)RT.keyword((String)( null ),
            "protocol");
            resetMethodsVar = (Var)RT.var(
            "clojure.core", "-reset-methods");
            taskListEntrySimpleSymbol = (AFn)Symbol.intern(
            (String)( null ), "TaskListEntry");
            createTextinfoWindowVar = (Var)RT.var(
            "org.vi-server.jscfi.gui-main-window", "create-textinfo-window");
            createTextinfoWindowLine = 61;
            arglistsKeyword = (Keyword)RT.keyword((String)( null ),
            "arglists");
            // create-textinfo-window declares one arity taking text.
            textArglists = PersistentList.create(Arrays.asList(new Object[]{
            RT.vector(Symbol.intern((String)( null ), "text"))}));
            createTextinfoWindowMeta = (AFn)RT.map(
            arglistsKeyword, textArglists, columnKeyword, defColumn, lineKeyword, createTextinfoWindowLine, fileKeyword,
            "org/alretra/jscfi/gui_main_window.clj");
            createMainWindowVar = (Var)RT.var(
            "org.vi-server.jscfi.gui-main-window", "create-main-window");
            createMainWindowLine = 78;
            // create-main-window declares one arity taking jscfi.
            jscfiArglists = PersistentList.create(Arrays.asList(new Object[]{
            RT.vector(Symbol.intern((String)( null ), "jscfi"))}));
            createMainWindowMeta = (AFn)RT.map(
            arglistsKeyword, jscfiArglists, columnKeyword, defColumn, lineKeyword, createMainWindowLine, fileKeyword,
            "org/alretra/jscfi/gui_main_window.clj");
            guiMainVar = (Var)RT.var(
            "org.vi-server.jscfi.gui-main-window", "gui-main");
            guiMainLine = 204;
            jscfiEngineArglists = PersistentList.create(Arrays.asList(new Object[]{
            RT.vector(Symbol.intern((String)( null ), "jscfi-engine"))}));
            guiMainMeta = (AFn)RT.map(
            arglistsKeyword, jscfiEngineArglists, columnKeyword, defColumn, lineKeyword, guiMainLine, fileKeyword,
            "org/alretra/jscfi/gui_main_window.clj");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows unchanged; T is erased, so checked exceptions need no declaration, and the return
     * type only allows throw rethrow(x) at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
