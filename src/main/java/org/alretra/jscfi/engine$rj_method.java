/*
 * Expands into a deftype method body that first handles a failed agent. If agent-error returns an
 * exception, the body logs its stack trace, emits a message with :error to the observers and
 * restarts the agent on its current value. It then sends a function of state built from the
 * remaining forms and returns nil, so callers never wait for the work.
 */
package org.alretra.jscfi;

import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

/**
 * Private macro (rj-method name add-args & new-state): a Jscfi method of the engine type that
 * first reports and clears a failed action of state-agent (log, observers' message, restart),
 * then sends (fn [state] new-state...) to it and returns nil.
 */
public final class engine$rj_method extends RestFn {
    static Symbol core(String name) {
        return Symbol.intern("clojure.core", name);
    }

    public static final Symbol thisSymbol = Symbol.intern(null, "this");
    public static final Symbol stateSymbol = Symbol.intern(null, "state");
    public static final Symbol stateAgentSymbol = Symbol.intern(null, "state-agent");
    public static final Symbol eSymbol = Symbol.intern(null, "e__773__auto__");
    public static final Symbol errorSymbol = Symbol.intern("clojure.tools.logging", "error");
    public static final Symbol stackTraceSymbol = Symbol.intern("org.vi-server.jscfi.engine", "get-string-stack-trace");
    public static final Symbol emitSymbol = Symbol.intern("org.vi-server.jscfi.engine", "emit");
    public static final Symbol messageSymbol = Symbol.intern("org.vi-server.jscfi.jscfi", "message");
    public static final Keyword errorKey = RT.keyword(null, "error");

    public int getRequiredArity() {
        return 4;
    }

    /**
     * The expansion has the form (name [this add-args...] report send nil); the new-state forms
     * become the body of (fn [state] ...), so they can use both state and state-agent.
     */
    public Object doInvoke(Object form, Object env, Object name, Object addArgs, Object newState) {
        Object report = RT.list(core("when-let"), RT.vector(eSymbol, RT.list(core("agent-error"), stateAgentSymbol)),
                RT.list(errorSymbol, RT.list(stackTraceSymbol, eSymbol)),
                RT.list(emitSymbol, messageSymbol, RT.list(core("str"), eSymbol), errorKey),
                RT.list(core("restart-agent"), stateAgentSymbol, RT.list(core("deref"), stateAgentSymbol)));
        Object send = RT.list(core("send"), stateAgentSymbol,
                RT.listStar(core("fn"), RT.vector(stateSymbol), RT.seq(newState)));
        // The trailing nil makes every such method return nil, whatever send returned.
        return RT.list(name, PersistentVector.create(RT.cons(thisSymbol, RT.seq(addArgs))), report, send, null);
    }
}
