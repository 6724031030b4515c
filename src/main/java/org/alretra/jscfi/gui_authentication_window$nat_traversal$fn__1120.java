package org.alretra.jscfi;

import clojure.lang.AFunction;

import java.io.IOException;
import java.net.Socket;

/**
 * One direction of the relay: copies from one socket to the other until end of stream (or the
 * other direction closed them), then closes both sockets.
 */
public final class gui_authentication_window$nat_traversal$fn__1120 extends AFunction {
    final Object from;
    final Object to;
    final Object s1;
    final Object s2;

    public gui_authentication_window$nat_traversal$fn__1120(Object from, Object to, Object s1, Object s2) {
        this.from = from;
        this.to = to;
        this.s1 = s1;
        this.s2 = s2;
    }

    public Object invoke() {
        try {
            ((Socket) from).getInputStream().transferTo(((Socket) to).getOutputStream());
        } catch (IOException closed) {
        }
        try {
            ((Socket) s1).close();
            ((Socket) s2).close();
        } catch (IOException e) {
        }
        return null;
    }
}
