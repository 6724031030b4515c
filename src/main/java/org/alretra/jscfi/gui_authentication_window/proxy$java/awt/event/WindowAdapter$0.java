/*
 * Forwards AWT window events to Clojure functions stored in a persistent map under each event
 * method's name, passing this and the WindowEvent. The map is installed with
 * __initClojureFnMappings and may be extended with __updateClojureFnMappings, and each callback
 * looks it up on every call through a volatile field. When no function is mapped, the call goes to
 * WindowAdapter, whose event methods do nothing, so only events that have a function have any
 * effect. toString, equals, hashCode and clone follow the same lookup and otherwise fall back to
 * Object.
 */
package org.alretra.jscfi.gui_authentication_window.proxy$java.awt.event;

import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class WindowAdapter$0 extends WindowAdapter implements IProxy{

    /**
     * Null until __initClojureFnMappings runs; RT.get on a null map yields null, so before then
     * every method takes its fallback path.
     */
    private volatile IPersistentMap __clojureFnMap;

    public void __initClojureFnMappings(IPersistentMap m){
        __clojureFnMap = m;
    }

    public void __updateClojureFnMappings(IPersistentMap m){
        // Merges m's entries into the current map through cons, so a name already present gets the
        // new function; the current map must be set first.
        __clojureFnMap = (IPersistentMap) ((IPersistentCollection) __clojureFnMap).cons(m);
    }

    public IPersistentMap __getClojureFnMappings(){
        return __clojureFnMap;
    }

    public String toString(){
        Object f = RT.get(__clojureFnMap, "toString");
        if(f != null)
            return (String) ((IFn) f).invoke(this);
        return super.toString();
    }

    /**
     * State and focus events reach this object only if it is also registered as a
     * WindowStateListener or WindowFocusListener, because WindowAdapter implements those
     * interfaces separately from WindowListener.
     */
    public void windowStateChanged(WindowEvent arg1){
        Object f = RT.get(__clojureFnMap, "windowStateChanged");
        if(f != null)
            ((IFn) f).invoke(this, arg1);
        else
            super.windowStateChanged(arg1);
    }

    public void windowOpened(WindowEvent arg1){
        Object f = RT.get(__clojureFnMap, "windowOpened");
        if(f != null)
            ((IFn) f).invoke(this, arg1);
        else
            super.windowOpened(arg1);
    }

    public void windowClosed(WindowEvent arg1){
        Object f = RT.get(__clojureFnMap, "windowClosed");
        if(f != null)
            ((IFn) f).invoke(this, arg1);
        else
            super.windowClosed(arg1);
    }

    public boolean equals(Object arg1){
        Object f = RT.get(__clojureFnMap, "equals");
        if(f != null)
            return ((Boolean) ((IFn) f).invoke(this, arg1)).booleanValue();
        return super.equals(arg1);
    }

    public void windowDeactivated(WindowEvent arg1){
        Object f = RT.get(__clojureFnMap, "windowDeactivated");
        if(f != null)
            ((IFn) f).invoke(this, arg1);
        else
            super.windowDeactivated(arg1);
    }

    public void windowDeiconified(WindowEvent arg1){
        Object f = RT.get(__clojureFnMap, "windowDeiconified");
        if(f != null)
            ((IFn) f).invoke(this, arg1);
        else
            super.windowDeiconified(arg1);
    }

    public void windowActivated(WindowEvent arg1){
        Object f = RT.get(__clojureFnMap, "windowActivated");
        if(f != null)
            ((IFn) f).invoke(this, arg1);
        else
            super.windowActivated(arg1);
    }

    public void windowIconified(WindowEvent arg1){
        Object f = RT.get(__clojureFnMap, "windowIconified");
        if(f != null)
            ((IFn) f).invoke(this, arg1);
        else
            super.windowIconified(arg1);
    }

    public void windowLostFocus(WindowEvent arg1){
        Object f = RT.get(__clojureFnMap, "windowLostFocus");
        if(f != null)
            ((IFn) f).invoke(this, arg1);
        else
            super.windowLostFocus(arg1);
    }

    /**
     * A mapped function must return a Number, which intValue narrows, e.g. 4294967298 becomes 2.
     */
    public int hashCode(){
        Object f = RT.get(__clojureFnMap, "hashCode");
        if(f != null)
            return ((Number) ((IFn) f).invoke(this)).intValue();
        return super.hashCode();
    }

    public void windowClosing(WindowEvent arg1){
        Object f = RT.get(__clojureFnMap, "windowClosing");
        if(f != null)
            ((IFn) f).invoke(this, arg1);
        else
            super.windowClosing(arg1);
    }

    /**
     * This class does not implement Cloneable, so the Object.clone fallback throws
     * CloneNotSupportedException; a copy can only come from a mapped function.
     */
    public Object clone() throws CloneNotSupportedException{
        Object f = RT.get(__clojureFnMap, "clone");
        if(f != null)
            return ((IFn) f).invoke(this);
        return super.clone();
    }

    public void windowGainedFocus(WindowEvent arg1){
        Object f = RT.get(__clojureFnMap, "windowGainedFocus");
        if(f != null)
            ((IFn) f).invoke(this, arg1);
        else
            super.windowGainedFocus(arg1);
    }
}
