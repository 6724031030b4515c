package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;

/**
 * Macro (newtasks tt), inside an agent action with state and state-agent at hand: persists the
 * task map tt, gives state with :tasks tt, and once the agent holds it (a send from an action waits
 * for that) tells the JscfiObservers something_changed.
 */
public final class engine$newtasks extends AFunction {
    public static final Symbol tSymbol = Symbol.intern(null, "t__774__auto__");
    public static final Symbol oSymbol = Symbol.intern(null, "o__775__auto__");
    public static final Symbol sSymbol = Symbol.intern(null, "s__776__auto__");
    public static final Symbol stateSymbol = Symbol.intern(null, "state");
    public static final Symbol stateAgentSymbol = Symbol.intern(null, "state-agent");
    public static final Keyword sessionKey = RT.keyword(null, "session");
    public static final Keyword tasksKey = RT.keyword(null, "tasks");

    public Object invoke(Object form, Object env, Object tt) {
        return RT.list(Symbol.intern("clojure.core", "let"), RT.vector(tSymbol, tt),
                RT.list(Symbol.intern("org.vi-server.jscfi.engine", "persist-tasks"), RT.list(sessionKey, stateSymbol),
                        stateAgentSymbol, tSymbol),
                RT.list(Symbol.intern("clojure.core", "send"), stateAgentSymbol,
                        RT.list(Symbol.intern("clojure.core", "fn"), RT.vector(sSymbol),
                                RT.list(Symbol.intern("org.vi-server.jscfi.engine", "emit-impl"), stateAgentSymbol,
                                        RT.list(Symbol.intern("clojure.core", "fn"), RT.vector(oSymbol),
                                                RT.list(Symbol.intern(null, ".something_changed"), oSymbol))),
                                sSymbol)),
                RT.list(Symbol.intern("clojure.core", "assoc"), stateSymbol, tasksKey, tSymbol));
    }
}
