package org.alretra.jscfi;

import clojure.lang.AFunction;
import org.alretra.jscfi.jscfi.JscfiObserver;

/**
 * [o title text]: calls the JscfiObserver method text_info on o.
 */
public final class jscfi$text_info extends AFunction {
    public Object invoke(Object o, Object title, Object text) {
        return ((JscfiObserver) o).text_info(title, text);
    }
}
