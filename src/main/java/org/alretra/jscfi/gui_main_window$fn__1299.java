/*
 * Registers the TaskEntry type. It imports the class into the current namespace so the short name
 * resolves there. It then attaches arglists and doc metadata to ->TaskEntry and binds the var to a
 * one-argument constructor function. Finally it returns the class.
 */
package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import org.alretra.jscfi.gui_main_window.TaskEntry;

/**
 * (deftype TaskEntry [task-map] TaskListEntry ...): imports the type class into the namespace,
 * defs the positional factory ->TaskEntry and returns the class.
 */
public final class gui_main_window$fn__1299 extends AFunction {
    public static final Var factoryVar = RT.var("org.vi-server.jscfi.gui-main-window", "->TaskEntry");

    public Object invoke() {
        ((Namespace) RT.CURRENT_NS.deref()).importClass(TaskEntry.class);
        factoryVar.setMeta(RT.map(RT.keyword(null, "arglists"),
            PersistentList.create(java.util.Arrays.asList(RT.vector(Symbol.intern(null, "task-map")))),
            RT.keyword(null, "doc"),
            "Positional factory function for class org.alretra.jscfi.gui_main_window.TaskEntry."));
        // The metadata is set before the root is bound, so the var carries its arglists from the
        // first time it has a value.
        factoryVar.bindRoot(new __GT_TaskEntry__1302());
        return TaskEntry.class;
    }

    /** ->TaskEntry [task-map] */
    public static final class __GT_TaskEntry__1302 extends AFunction {
        /**
         * Any value is accepted; nothing checks that task_map is a map.
         */
        public Object invoke(Object task_map) {
            return new TaskEntry(task_map);
        }
    }
}
