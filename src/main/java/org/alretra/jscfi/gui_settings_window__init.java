/*
 * Registers three definitions in the Clojure namespace org.vi-server.jscfi.gui-settings-window
 * when the class is first initialized. The static block fills every field through __init0, then
 * pushes thread bindings, runs load, and pops them again. load switches into the namespace and
 * runs two helper functions. It then gives each Var its metadata map before binding its root: one
 * size map and two function objects. The fields are shared state written once by __init0 and read
 * by load, so __init0 must run first.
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

public class gui_settings_window__init {
public static Var inNsVar;
public static AFn namespaceSymbol;
public static AFn clojureCoreSymbol;
public static Var settingsWindowSizeVar;
public static Keyword fileKeyword;
public static Keyword columnKeyword;
public static Object columnValue;
public static Keyword lineKeyword;
public static Object lineValue;
public static AFn settingsWindowSizeMeta;
public static Keyword widthKeyword;
public static Object widthValue;
public static Keyword heightKeyword;
public static Object heightValue;
public static AFn settingsWindowSizeValue;
public static Var extractSourceCodeVar;
public static Object extractSourceCodeLineValue;
public static Keyword arglistsKeyword;
public static Object extractSourceCodeArglists;
public static AFn extractSourceCodeMeta;
public static Var createSettingsWindowVar;
public static Object createSettingsWindowLineValue;
public static Object createSettingsWindowArglists;
public static AFn createSettingsWindowMeta;

/**
 * Throws any Throwable, checked or not, unchanged and without wrapping, because the cast to T is
 * unchecked and erased. The RuntimeException return type lets callers write throw rethrow(t), so
 * the statement ends the block.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T)throwable;
}

public static void load() {
  try {
((IFn)inNsVar.getRawRoot()).invoke(namespaceSymbol);
new gui_settings_window$loading__4910__auto__().invoke();
// The transaction helper is skipped only when this namespace is clojure.core itself. The two
// symbol names differ here, so it always runs.
if (!namespaceSymbol.equals(clojureCoreSymbol))
  LockingTransaction.runInTransaction(new gui_settings_window$fn__1087());

// Each Var gets its metadata before its root is bound, so its source position, and :arglists for
// the two functions, are in place once the value is.
settingsWindowSizeVar.setMeta((IPersistentMap)settingsWindowSizeMeta);
settingsWindowSizeVar.bindRoot(settingsWindowSizeValue);
extractSourceCodeVar.setMeta((IPersistentMap)extractSourceCodeMeta);
extractSourceCodeVar.bindRoot(new gui_settings_window$extract_source_code());
createSettingsWindowVar.setMeta((IPersistentMap)createSettingsWindowMeta);
createSettingsWindowVar.bindRoot(new gui_settings_window$create_settings_window());
} catch (Throwable throwable) {
throw rethrow(throwable);
}
}
static {
try {

__init0();
// Pushes thread bindings tied to this class's loader for the length of load. The finally block
// pops them even if load throws, which keeps the thread's binding stack balanced.
clojure.lang.Compiler.pushNSandLoader(Class.forName("org.alretra.jscfi.gui_settings_window__init").getClassLoader());
try {
load();
} finally {
Var.popThreadBindings();
}
} catch (Throwable throwable) {
throw rethrow(throwable);
}
}
public static void __init0() {

inNsVar = (Var)RT.var("clojure.core","in-ns");
namespaceSymbol = (AFn)((IObj)Symbol.intern(null, "org.vi-server.jscfi.gui-settings-window")).withMeta((IPersistentMap)RT.map(RT.keyword(null,"doc"),"GUI for Jscfi (settings window)"));
clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
settingsWindowSizeVar = (Var)RT.var("org.vi-server.jscfi.gui-settings-window","settings-window-size");
fileKeyword = (Keyword)RT.keyword(null,"file");
columnKeyword = (Keyword)RT.keyword(null,"column");
// One column value, 1, is shared by all three metadata maps; only the line differs, with 13, 15
// and 39.
columnValue = Integer.valueOf(1);
lineKeyword = (Keyword)RT.keyword(null,"line");
lineValue = Integer.valueOf(13);
settingsWindowSizeMeta = (AFn)RT.map(columnKeyword, columnValue, lineKeyword, lineValue, fileKeyword, "org/alretra/jscfi/gui_settings_window.clj");
widthKeyword = (Keyword)RT.keyword(null,"width");
// Width and height are Long, the type Clojure uses for integer literals, giving the Var the map
// {:width 430, :height 200}.
widthValue = Long.valueOf(430L);
heightKeyword = (Keyword)RT.keyword(null,"height");
heightValue = Long.valueOf(200L);
settingsWindowSizeValue = (AFn)RT.map(widthKeyword, widthValue, heightKeyword, heightValue);
extractSourceCodeVar = (Var)RT.var("org.vi-server.jscfi.gui-settings-window","extract-source-code");
extractSourceCodeLineValue = Integer.valueOf(15);
arglistsKeyword = (Keyword)RT.keyword(null,"arglists");
// A list holding one vector, so extract-source-code takes a single argument, target-directory.
// create-settings-window below gets an empty vector, meaning no arguments.
extractSourceCodeArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "target-directory"))}));
extractSourceCodeMeta = (AFn)RT.map(arglistsKeyword, extractSourceCodeArglists, columnKeyword, columnValue, lineKeyword, extractSourceCodeLineValue, fileKeyword, "org/alretra/jscfi/gui_settings_window.clj");
createSettingsWindowVar = (Var)RT.var("org.vi-server.jscfi.gui-settings-window","create-settings-window");
createSettingsWindowLineValue = Integer.valueOf(39);
createSettingsWindowArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector()}));
createSettingsWindowMeta = (AFn)RT.map(arglistsKeyword, createSettingsWindowArglists, columnKeyword, columnValue, lineKeyword, createSettingsWindowLineValue, fileKeyword, "org/alretra/jscfi/gui_settings_window.clj");
}
}
