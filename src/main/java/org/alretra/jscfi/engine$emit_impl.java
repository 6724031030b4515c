/*
 * Runs a closure once for each JscfiObserver in the agent's current :observers. The state is read
 * by deref at call time, so observers added or removed by still-pending actions are not yet seen.
 */
package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;

import org.alretra.jscfi.jscfi.JscfiObserver;

/**
 * [state-agent closure]: calls closure on every JscfiObserver among the state's :observers.
 */
public final class engine$emit_impl extends AFunction {
    /**
     * Key of the observer collection in the agent state; entries that are not JscfiObserver are
     * skipped.
     */
    public static final Keyword observersKey = RT.keyword(null, "observers");

    public Object invoke(Object stateAgent, Object closure) {
        for (ISeq s = RT.seq(RT.get(((IDeref) stateAgent).deref(), observersKey)); s != null; s = s.next())
            if (s.first() instanceof JscfiObserver) ((IFn) closure).invoke(s.first());
        return null;
    }
}
