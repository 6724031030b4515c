package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * [^String source]: the task map (name to task) of the persisted task list; {} when there is none.
 */
public final class engine$interpret_tasks extends AFunction {
    public static final Var deserialiseVar = RT.var("org.vi-server.jscfi.engine", "deserialise");

    public Object invoke(Object source) {
        if (source == null || ((String) source).trim().isEmpty()) return PersistentHashMap.EMPTY;
        return ((IFn) deserialiseVar.getRawRoot()).invoke(source);
    }
}
