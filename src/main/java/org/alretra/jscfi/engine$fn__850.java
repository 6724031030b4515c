/*
 * Installs the engine type in the current namespace. It imports the class so its short name
 * resolves, gives the ->JscfiEngine var arglists and doc metadata, and binds the var's root to a
 * one-argument factory before returning the class.
 */
package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;
import org.alretra.jscfi.engine.JscfiEngine;

/**
 * (deftype JscfiEngine [state-agent] Jscfi ...): imports the type class into the namespace, defs
 * the positional factory ->JscfiEngine and returns the class.
 */
public final class engine$fn__850 extends AFunction {
    public static final Var factoryVar = RT.var("org.vi-server.jscfi.engine", "->JscfiEngine");

    public Object invoke() {
        ((Namespace) RT.CURRENT_NS.deref()).importClass(JscfiEngine.class);
        factoryVar.setMeta(RT.map(RT.keyword(null, "arglists"),
            PersistentList.create(java.util.Arrays.asList(RT.vector(Symbol.intern(null, "state-agent")))),
            RT.keyword(null, "doc"),
            "Positional factory function for class org.alretra.jscfi.engine.JscfiEngine."));
        factoryVar.bindRoot(new __GT_JscfiEngine__853());
        return JscfiEngine.class;
    }

    /** ->JscfiEngine [state-agent] */
    public static final class __GT_JscfiEngine__853 extends AFunction {
        /**
         * The argument becomes the engine's only field; nothing checks that it is an agent.
         */
        public Object invoke(Object state_agent) {
            return new JscfiEngine(state_agent);
        }
    }
}
