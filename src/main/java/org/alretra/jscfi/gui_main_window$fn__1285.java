package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defonce TaskListEntry {}): the protocol var gets the empty map only when it has no root yet, so
 * a reload keeps the protocol and its extensions.
 */
public final class gui_main_window$fn__1285 extends AFunction {
    public static final Var taskListEntryVar = RT.var("org.vi-server.jscfi.gui-main-window", "TaskListEntry");

    public Object invoke() {
        Var v = taskListEntryVar;
        if (!v.hasRoot()) {
            v.bindRoot(PersistentArrayMap.EMPTY);
            return v;
        }
        return null;
    }
}
