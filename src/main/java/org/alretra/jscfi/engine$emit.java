package org.alretra.jscfi;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

/**
 * Macro (emit mname & whatever): tells every JscfiObserver of the anaphoric state-agent, as
 * (emit-impl state-agent (fn [o] (mname o whatever...))).
 */
public final class engine$emit extends RestFn {
    public static final Symbol emitImplSymbol = Symbol.intern("org.vi-server.jscfi.engine", "emit-impl");
    public static final Symbol stateAgentSymbol = Symbol.intern(null, "state-agent");
    public static final Symbol fnSymbol = Symbol.intern("clojure.core", "fn");
    public static final Symbol oSymbol = Symbol.intern(null, "o__771__auto__");

    public int getRequiredArity() {
        return 3;
    }

    public Object doInvoke(Object form, Object env, Object mname, Object whatever) {
        return RT.list(emitImplSymbol, stateAgentSymbol,
                RT.list(fnSymbol, RT.vector(oSymbol), RT.listStar(mname, oSymbol, RT.seq(whatever))));
    }
}
