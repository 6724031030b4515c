package org.alretra.jscfi;

import clojure.lang.AFunction;
import org.alretra.jscfi.jscfi.JscfiObserver;

/**
 * [o task errors]: calls the JscfiObserver method compilation_failed on o.
 */
public final class jscfi$compilation_failed extends AFunction {
    public Object invoke(Object o, Object task, Object errors) {
        return ((JscfiObserver) o).compilation_failed(task, errors);
    }
}
