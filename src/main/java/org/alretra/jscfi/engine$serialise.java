package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * [object]: the object as readable text (pr-str), as deserialise reads it back.
 */
public final class engine$serialise extends AFunction {
    public static final Var prStrVar = RT.var("clojure.core", "pr-str");

    public Object invoke(Object object) {
        return ((IFn) prStrVar.getRawRoot()).invoke(object);
    }
}
