package org.alretra.jscfi;

import clojure.lang.AFunction;
import org.alretra.jscfi.jscfi.JscfiObserver;

/**
 * [o message level]: calls the JscfiObserver method message on o.
 */
public final class jscfi$message extends AFunction {
    public Object invoke(Object o, Object message, Object level) {
        return ((JscfiObserver) o).message(message, level);
    }
}
