package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * [session state-agent tasks]: writes the task map to the cluster's jscfi/tasks through the
 * persist-tasks script; returns the script's output.
 */
public final class engine$persist_tasks extends AFunction {
    public static final Var sshExecuteVar = RT.var("org.vi-server.jscfi.engine", "ssh-execute");
    public static final Var readScriptVar = RT.var("org.vi-server.jscfi.engine", "read-script");
    public static final Var serialiseVar = RT.var("org.vi-server.jscfi.engine", "serialise");

    public Object invoke(Object session, Object stateAgent, Object tasks) {
        return ((IFn) sshExecuteVar.getRawRoot()).invoke(session,
                ((IFn) readScriptVar.getRawRoot()).invoke("persist-tasks"),
                ((IFn) serialiseVar.getRawRoot()).invoke(tasks));
    }
}
