package org.alretra.jscfi.gui_main_window;

import clojure.lang.IPersistentVector;
import clojure.lang.IType;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;

/**
 * deftype TaskEntry [task-map]: a task in the main window's list, shown as its name and status.
 */
public final class TaskEntry implements TaskListEntry, IType {
    public static final Keyword nameKeyword = RT.keyword(null, "name");
    public static final Keyword statusKeyword = RT.keyword(null, "status");
    public final Object task_map;

    public TaskEntry(Object task_map) {
        this.task_map = task_map;
    }

    public static IPersistentVector getBasis() {
        return RT.vector(Symbol.intern(null, "task-map"));
    }

    public Object task() {
        return task_map;
    }

    /** e.g. "mytask  compiled" */
    public String toString() {
        return RT.get(task_map, nameKeyword) + "  " + ((Keyword) RT.get(task_map, statusKeyword)).getName();
    }
}
