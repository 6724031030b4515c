package org.alretra.jscfi;

import clojure.lang.AFunction;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * [e]: the throwable's stack trace as printed, as a String.
 */
public final class engine$get_string_stack_trace extends AFunction {
    public Object invoke(Object e) {
        StringWriter text = new StringWriter();
        ((Throwable) e).printStackTrace(new PrintWriter(text));
        return text.toString();
    }
}
