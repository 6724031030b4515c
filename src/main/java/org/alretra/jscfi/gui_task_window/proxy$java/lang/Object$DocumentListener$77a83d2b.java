/*
 * Routes each listener and Object method to a function looked up by its method name in a
 * replaceable map, so document insert, remove and change events run whatever functions were
 * installed. __initClojureFnMappings must run first; later updates merge into that map, and every
 * call reads the current map again.
 */
package org.alretra.jscfi.gui_task_window.proxy$java.lang;

import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Proxy that dispatches each method to the Clojure fn stored under its name,
 * falling back to Object's behaviour or throwing when none is mapped.
 */
public class Object$DocumentListener$77a83d2b implements IProxy, DocumentListener {

	/**
	 * Volatile so that a dispatch on the event thread sees a map that init or update replaced on
	 * another thread.
	 */
	private volatile IPersistentMap fnMap;

	public void __initClojureFnMappings(IPersistentMap m) {
		fnMap = m;
	}

	public void __updateClojureFnMappings(IPersistentMap m) {
		// Merges the entries of m into the existing map, with m's keys replacing entries of the
		// same name; this relies on init having already set fnMap.
		fnMap = (IPersistentMap) ((IPersistentCollection) fnMap).cons(m);
	}

	public IPersistentMap __getClojureFnMappings() {
		return fnMap;
	}

	public Object clone() throws CloneNotSupportedException {
		Object f = RT.get(fnMap, "clone");
		if (f != null) {
			return ((IFn) f).invoke(this);
		} else {
			// With no mapped fn this throws CloneNotSupportedException, because the class does not
			// implement Cloneable.
			return super.clone();
		}
	}

	public int hashCode() {
		Object f = RT.get(fnMap, "hashCode");
		if (f != null) {
			// The fn may return any Number; a Long 42 becomes the int 42.
			return ((Number) ((IFn) f).invoke(this)).intValue();
		} else {
			return super.hashCode();
		}
	}

	public String toString() {
		Object f = RT.get(fnMap, "toString");
		if (f != null) {
			return (String) ((IFn) f).invoke(this);
		} else {
			return super.toString();
		}
	}

	public boolean equals(Object other) {
		Object f = RT.get(fnMap, "equals");
		if (f != null) {
			return ((Boolean) ((IFn) f).invoke(this, other)).booleanValue();
		} else {
			return super.equals(other);
		}
	}

	public void changedUpdate(DocumentEvent event) {
		Object f = RT.get(fnMap, "changedUpdate");
		if (f != null) {
			((IFn) f).invoke(this, event);
		} else {
			// Unlike the Object methods there is no fallback, so a listener that maps only
			// insertUpdate fails here on attribute changes.
			throw new UnsupportedOperationException("changedUpdate");
		}
	}

	public void removeUpdate(DocumentEvent event) {
		Object f = RT.get(fnMap, "removeUpdate");
		if (f != null) {
			((IFn) f).invoke(this, event);
		} else {
			throw new UnsupportedOperationException("removeUpdate");
		}
	}

	public void insertUpdate(DocumentEvent event) {
		Object f = RT.get(fnMap, "insertUpdate");
		if (f != null) {
			((IFn) f).invoke(this, event);
		} else {
			throw new UnsupportedOperationException("insertUpdate");
		}
	}
}
