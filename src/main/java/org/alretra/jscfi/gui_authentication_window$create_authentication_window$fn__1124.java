/*
 * Reads the four login controls at the moment the button fires and passes their current values to
 * the engine's connect, so edits made after the window opened are used.
 */
package org.alretra.jscfi;

import clojure.lang.AFunction;
import org.alretra.jscfi.jscfi.Jscfi;

import javax.swing.AbstractButton;
import javax.swing.JPasswordField;
import javax.swing.text.JTextComponent;

/**
 * The Connect button: connect with the host, user, password and use-account as typed.
 */
public final class gui_authentication_window$create_authentication_window$fn__1124 extends AFunction {
    final Object jscfi;
    final Object host;
    final Object user;
    final Object password;
    final Object useAccount;

    public gui_authentication_window$create_authentication_window$fn__1124(Object jscfi, Object host, Object user,
            Object password, Object useAccount) {
        this.jscfi = jscfi;
        this.host = host;
        this.user = user;
        this.password = password;
        this.useAccount = useAccount;
    }

    public Object invoke(Object self, Object event) {
        // The password is copied out of the field's char array into a String, and the check box
        // state is boxed as a Boolean before the call.
        return ((Jscfi) jscfi).connect(((JTextComponent) host).getText(), ((JTextComponent) user).getText(),
                new String(((JPasswordField) password).getPassword()),
                Boolean.valueOf(((AbstractButton) useAccount).isSelected()));
    }
}
