/*
 * Loads a script from the class path under scripts/ through Clojure's base loader. A missing
 * resource becomes FileNotFoundException, rethrown unchecked like read failures, and the stream is
 * closed by try-with-resources.
 */
package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Util;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * [script-name]: the text (UTF-8) of the class-path resource scripts/script-name.
 */
public final class engine$read_script_from_jar extends AFunction {
    public Object invoke(Object scriptName) {
        try (InputStream in = RT.baseLoader().getResourceAsStream("scripts/" + scriptName)) {
            if (in == null) throw new FileNotFoundException("scripts/" + scriptName);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
