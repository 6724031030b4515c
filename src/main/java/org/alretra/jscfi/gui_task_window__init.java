/*
 * Defines three Vars in the Clojure namespace org.vi-server.jscfi.gui-task-window when the class
 * initializes: a window size, a table of allowed actions per task status, and a function taking
 * task and jscfi. __init0 builds every keyword, set and map into static fields. The static block
 * then runs load between a push and a pop of thread bindings. load enters the namespace, runs the
 * two helper functions, and attaches metadata to each Var before binding its root. The fields are
 * written once by __init0 and only read afterwards by load.
 */
package org.alretra.jscfi;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentHashSet;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class gui_task_window__init {
public static Var inNsVar;
public static AFn namespaceSymbol;
public static AFn clojureCoreSymbol;
public static Var taskWindowSizeVar;
public static Keyword fileKeyword;
public static Keyword columnKeyword;
public static Object columnValue;
public static Keyword lineKeyword;
public static Object lineValue;
public static AFn taskWindowSizeMeta;
public static Keyword widthKeyword;
public static Object widthValue;
public static Keyword heightKeyword;
public static Object heightValue;
public static AFn taskWindowSizeValue;
public static Var buttonEnablednessPerStatusVar;
public static Object buttonEnablednessLineValue;
public static AFn buttonEnablednessPerStatusMeta;
public static Keyword createdKeyword;
public static Keyword compileKeyword;
public static Keyword removeKeyword;
public static AFn createdSet;
public static Keyword compilationFailedKeyword;
public static Keyword purgeKeyword;
public static AFn compilationFailedSet;
public static Keyword purgedKeyword;
public static AFn purgedSet;
public static Keyword compiledKeyword;
public static Keyword scheduleKeyword;
public static Keyword uploadKeyword;
public static AFn compiledSet;
public static Keyword abortedKeyword;
public static Keyword downloadKeyword;
public static AFn abortedSet;
public static Keyword scheduledKeyword;
public static Keyword cancelKeyword;
public static AFn scheduledSet;
public static Keyword runningKeyword;
public static Keyword terminateKeyword;
public static Keyword nodesStatsKeyword;
public static AFn runningSet;
public static Keyword completedKeyword;
public static AFn completedSet;
public static AFn buttonEnablednessPerStatusValue;
public static Var createTaskWindowVar;
public static Object createTaskWindowLineValue;
public static Keyword arglistsKeyword;
public static Object createTaskWindowArglists;
public static AFn createTaskWindowMeta;

/**
 * Lets a checked Throwable leave load or the static block as it is, since the cast to T is
 * unchecked. Returning RuntimeException lets the call sit after throw.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    throw (T)throwable;
}

public static void load() {
  try {
((IFn)inNsVar.getRawRoot()).invoke(namespaceSymbol);
new gui_task_window$loading__4910__auto__().invoke();
// Runs the helper inside an STM transaction unless the namespace is clojure.core. The names differ
// here, so it runs on every load.
if (!namespaceSymbol.equals(clojureCoreSymbol))
  LockingTransaction.runInTransaction(new gui_task_window$fn__1167());

taskWindowSizeVar.setMeta((IPersistentMap)taskWindowSizeMeta);
taskWindowSizeVar.bindRoot(taskWindowSizeValue);
buttonEnablednessPerStatusVar.setMeta((IPersistentMap)buttonEnablednessPerStatusMeta);
// The status table is bound as a plain value, not a function, so its metadata carries no
// :arglists.
buttonEnablednessPerStatusVar.bindRoot(buttonEnablednessPerStatusValue);
createTaskWindowVar.setMeta((IPersistentMap)createTaskWindowMeta);
createTaskWindowVar.bindRoot(new gui_task_window$create_task_window());
} catch (Throwable throwable) {
throw rethrow(throwable);
}
}
static {
try {

__init0();
// Binds thread state tied to this class's loader during load. The finally block pops it on success
// or failure, so pushes and pops stay paired.
clojure.lang.Compiler.pushNSandLoader(Class.forName("org.alretra.jscfi.gui_task_window__init").getClassLoader());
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
namespaceSymbol = (AFn)((IObj)Symbol.intern(null, "org.vi-server.jscfi.gui-task-window")).withMeta((IPersistentMap)RT.map(RT.keyword(null,"doc"),"GUI for Jscfi's task window"));
clojureCoreSymbol = (AFn)Symbol.intern(null, "clojure.core");
taskWindowSizeVar = (Var)RT.var("org.vi-server.jscfi.gui-task-window","task-window-size");
fileKeyword = (Keyword)RT.keyword(null,"file");
columnKeyword = (Keyword)RT.keyword(null,"column");
columnValue = Integer.valueOf(1);
lineKeyword = (Keyword)RT.keyword(null,"line");
lineValue = Integer.valueOf(49);
taskWindowSizeMeta = (AFn)RT.map(columnKeyword, columnValue, lineKeyword, lineValue, fileKeyword, "org/alretra/jscfi/gui_task_window.clj");
widthKeyword = (Keyword)RT.keyword(null,"width");
// Gives task-window-size the map {:width 600, :height 500}, with both values as Long.
widthValue = Long.valueOf(600L);
heightKeyword = (Keyword)RT.keyword(null,"height");
heightValue = Long.valueOf(500L);
taskWindowSizeValue = (AFn)RT.map(widthKeyword, widthValue, heightKeyword, heightValue);
buttonEnablednessPerStatusVar = (Var)RT.var("org.vi-server.jscfi.gui-task-window","button-enabledness-per-status");
buttonEnablednessLineValue = Integer.valueOf(51);
buttonEnablednessPerStatusMeta = (AFn)RT.map(columnKeyword, columnValue, lineKeyword, buttonEnablednessLineValue, fileKeyword, "org/alretra/jscfi/gui_task_window.clj");
createdKeyword = (Keyword)RT.keyword(null,"created");
compileKeyword = (Keyword)RT.keyword(null,"compile");
removeKeyword = (Keyword)RT.keyword(null,"remove");
// Each status keyword maps to the set of action keywords allowed in it. For example, :created
// allows #{:compile :remove}, so :schedule is absent there.
createdSet = (AFn)PersistentHashSet.create(compileKeyword, removeKeyword);
compilationFailedKeyword = (Keyword)RT.keyword(null,"compilation-failed");
purgeKeyword = (Keyword)RT.keyword(null,"purge");
compilationFailedSet = (AFn)PersistentHashSet.create(purgeKeyword, compileKeyword);
purgedKeyword = (Keyword)RT.keyword(null,"purged");
// A separate set with the same members as createdSet, so both :purged and :created offer :compile
// and :remove.
purgedSet = (AFn)PersistentHashSet.create(compileKeyword, removeKeyword);
compiledKeyword = (Keyword)RT.keyword(null,"compiled");
scheduleKeyword = (Keyword)RT.keyword(null,"schedule");
uploadKeyword = (Keyword)RT.keyword(null,"upload");
compiledSet = (AFn)PersistentHashSet.create(purgeKeyword, scheduleKeyword, compileKeyword, uploadKeyword);
abortedKeyword = (Keyword)RT.keyword(null,"aborted");
downloadKeyword = (Keyword)RT.keyword(null,"download");
// Aborted and completed share five actions, adding :download to the four of compiled. Looking up
// :compiled therefore yields #{:purge :schedule :compile :upload} without :download.
abortedSet = (AFn)PersistentHashSet.create(purgeKeyword, scheduleKeyword, downloadKeyword, compileKeyword, uploadKeyword);
scheduledKeyword = (Keyword)RT.keyword(null,"scheduled");
cancelKeyword = (Keyword)RT.keyword(null,"cancel");
// Scheduled and running are the only statuses whose sets lack :compile. Scheduled offers just
// :cancel, and running offers :terminate and :nodes-stats.
scheduledSet = (AFn)PersistentHashSet.create(cancelKeyword);
runningKeyword = (Keyword)RT.keyword(null,"running");
terminateKeyword = (Keyword)RT.keyword(null,"terminate");
nodesStatsKeyword = (Keyword)RT.keyword(null,"nodes-stats");
runningSet = (AFn)PersistentHashSet.create(terminateKeyword, nodesStatsKeyword);
completedKeyword = (Keyword)RT.keyword(null,"completed");
completedSet = (AFn)PersistentHashSet.create(purgeKeyword, scheduleKeyword, downloadKeyword, compileKeyword, uploadKeyword);
// Eight statuses in all. A status outside these keys has no entry, so looking it up in this map
// returns nil rather than an empty set.
buttonEnablednessPerStatusValue = (AFn)RT.map(scheduledKeyword, scheduledSet, compiledKeyword, compiledSet, runningKeyword, runningSet, createdKeyword, createdSet, compilationFailedKeyword, compilationFailedSet, completedKeyword, completedSet, abortedKeyword, abortedSet, purgedKeyword, purgedSet);
createTaskWindowVar = (Var)RT.var("org.vi-server.jscfi.gui-task-window","create-task-window");
createTaskWindowLineValue = Integer.valueOf(62);
arglistsKeyword = (Keyword)RT.keyword(null,"arglists");
// create-task-window takes two arguments, task then jscfi, recorded in :arglists as one vector
// inside a list.
createTaskWindowArglists = PersistentList.create(Arrays.asList(new Object[]{RT.vector(Symbol.intern(null, "task"), Symbol.intern(null, "jscfi"))}));
createTaskWindowMeta = (AFn)RT.map(arglistsKeyword, createTaskWindowArglists, columnKeyword, columnValue, lineKeyword, createTaskWindowLineValue, fileKeyword, "org/alretra/jscfi/gui_task_window.clj");
}
}
