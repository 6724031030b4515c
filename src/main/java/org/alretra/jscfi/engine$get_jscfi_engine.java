/*
 * Builds an engine on a new agent whose state has an empty task map and an empty observer set;
 * there is no :session until connect runs, so remote operations need connect first.
 */
package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Var;
import org.alretra.jscfi.engine.JscfiEngine;

/**
 * get-jscfi-engine []: a new engine on a fresh agent {:tasks {} :observers #{}}.
 */
public final class engine$get_jscfi_engine extends AFunction {
    public static final Var agentVar = RT.var("clojure.core", "agent");

    public Object invoke() {
        return new JscfiEngine(((IFn) agentVar.getRawRoot()).invoke(RT.map(RT.keyword(null, "tasks"),
            PersistentArrayMap.EMPTY, RT.keyword(null, "observers"), PersistentHashSet.EMPTY)));
    }
}
