/*
 * Implements a Swing action whose behaviour comes from Clojure functions held in a persistent map
 * keyed by method name. Each overridden method looks up its name; if a function is there, it is
 * invoked with this and the arguments, and otherwise AbstractAction's own behaviour runs.
 * actionPerformed is the exception, throwing UnsupportedOperationException when unmapped, so a
 * function must be installed before the action is triggered. The map is set by
 * __initClojureFnMappings, extended by __updateClojureFnMappings and read afresh on every call
 * through a volatile field.
 */
package org.alretra.jscfi.gui_common.proxy$javax.swing;

import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.Icon;

public class AbstractAction$0 extends AbstractAction implements IProxy{

    private volatile IPersistentMap __clojureFnMap;

    public AbstractAction$0(){
        super();
    }

    /**
     * The name and icon go to AbstractAction, which stores them under its NAME and SMALL_ICON
     * keys.
     */
    public AbstractAction$0(String arg1, Icon arg2){
        super(arg1, arg2);
    }
    public AbstractAction$0(String arg1){
        super(arg1);
    }

    public void __initClojureFnMappings(IPersistentMap m){
        __clojureFnMap = m;
    }

    public void __updateClojureFnMappings(IPersistentMap m){
        // Combines m into the current map through cons, so its entries replace same-named ones;
        // __initClojureFnMappings must run first, because the current map is still null until
        // then.
        __clojureFnMap = (IPersistentMap) ((IPersistentCollection) __clojureFnMap).cons(m);
    }

    public IPersistentMap __getClojureFnMappings(){
        return __clojureFnMap;
    }

    /**
     * AbstractAction's putValue and setEnabled report changes by calling firePropertyChange, so a
     * function mapped here also intercepts the notifications sent by those fallbacks.
     */
    public void firePropertyChange(String arg1, Object arg2, Object arg3){
        Object f = RT.get(__clojureFnMap, "firePropertyChange");
        if(f != null)
            ((IFn) f).invoke(this, arg1, arg2, arg3);
        else
            super.firePropertyChange(arg1, arg2, arg3);
    }

    public void addPropertyChangeListener(PropertyChangeListener arg1){
        Object f = RT.get(__clojureFnMap, "addPropertyChangeListener");
        if(f != null)
            ((IFn) f).invoke(this, arg1);
        else
            super.addPropertyChangeListener(arg1);
    }

    public String toString(){
        Object f = RT.get(__clojureFnMap, "toString");
        if(f != null)
            return (String) ((IFn) f).invoke(this);
        return super.toString();
    }

    /**
     * The mapped function's result is returned as is, without a cast, so any value type passes
     * through.
     */
    public Object getValue(String arg1){
        Object f = RT.get(__clojureFnMap, "getValue");
        if(f != null)
            return ((IFn) f).invoke(this, arg1);
        return super.getValue(arg1);
    }

    public void removePropertyChangeListener(PropertyChangeListener arg1){
        Object f = RT.get(__clojureFnMap, "removePropertyChangeListener");
        if(f != null)
            ((IFn) f).invoke(this, arg1);
        else
            super.removePropertyChangeListener(arg1);
    }

    public PropertyChangeListener[] getPropertyChangeListeners(){
        Object f = RT.get(__clojureFnMap, "getPropertyChangeListeners");
        if(f != null)
            return ((PropertyChangeListener[]) ((IFn) f).invoke(this));
        return super.getPropertyChangeListeners();
    }

    public void actionPerformed(ActionEvent arg1){
        Object f = RT.get(__clojureFnMap, "actionPerformed");
        if(f != null)
            ((IFn) f).invoke(this, arg1);
        else
            // AbstractAction has no implementation of actionPerformed
            throw new UnsupportedOperationException("actionPerformed");
    }

    /**
     * A mapped function must return a Boolean, which is unboxed; with none, the flag kept by
     * AbstractAction is read.
     */
    public boolean isEnabled(){
        Object f = RT.get(__clojureFnMap, "isEnabled");
        if(f != null)
            return ((Boolean) ((IFn) f).invoke(this)).booleanValue();
        return super.isEnabled();
    }

    /**
     * The primitive is boxed to the shared Boolean constants because IFn.invoke takes only
     * Objects.
     */
    public void setEnabled(boolean arg1){
        Object f = RT.get(__clojureFnMap, "setEnabled");
        if(f != null)
            ((IFn) f).invoke(this, (arg1?Boolean.TRUE:Boolean.FALSE));
        else
            super.setEnabled(arg1);
    }

    public Object[] getKeys(){
        Object f = RT.get(__clojureFnMap, "getKeys");
        if(f != null)
            return ((Object[]) ((IFn) f).invoke(this));
        return super.getKeys();
    }

    public boolean equals(Object arg1){
        Object f = RT.get(__clojureFnMap, "equals");
        if(f != null)
            return ((Boolean) ((IFn) f).invoke(this, arg1)).booleanValue();
        return super.equals(arg1);
    }

    public void putValue(String arg1, Object arg2){
        Object f = RT.get(__clojureFnMap, "putValue");
        if(f != null)
            ((IFn) f).invoke(this, arg1, arg2);
        else
            super.putValue(arg1, arg2);
    }

    public int hashCode(){
        Object f = RT.get(__clojureFnMap, "hashCode");
        if(f != null)
            return ((Number) ((IFn) f).invoke(this)).intValue();
        return super.hashCode();
    }

    /**
     * AbstractAction implements Cloneable, so unlike a plain Object here the super.clone fallback
     * can succeed.
     */
    public Object clone() throws CloneNotSupportedException{
        Object f = RT.get(__clojureFnMap, "clone");
        if(f != null)
            return ((IFn) f).invoke(this);
        return super.clone();
    }
}
