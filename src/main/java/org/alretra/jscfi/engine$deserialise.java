package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.EdnReader;
import clojure.lang.PersistentHashMap;

/**
 * [string]: the object serialise wrote, read back as data; nothing in it is evaluated.
 */
public final class engine$deserialise extends AFunction {
    public Object invoke(Object string) {
        return EdnReader.readString((String) string, PersistentHashMap.EMPTY);
    }
}
