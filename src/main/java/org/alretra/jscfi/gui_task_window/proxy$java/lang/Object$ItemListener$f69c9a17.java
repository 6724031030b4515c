/*
 * Lets an ItemListener's behaviour be supplied as functions looked up by method name in a
 * replaceable map, while the Object methods fall back to their defaults. Init must set the map
 * before any update merges into it, and each call reads the map again, so swapped functions take
 * effect on the next event.
 */
package org.alretra.jscfi.gui_task_window.proxy$java.lang;

import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Proxy that dispatches each method to the Clojure fn stored under its name,
 * falling back to Object's behaviour or throwing when none is mapped.
 */
public class Object$ItemListener$f69c9a17 implements IProxy, ItemListener {

	private volatile IPersistentMap fnMap;

	public void __initClojureFnMappings(IPersistentMap m) {
		fnMap = m;
	}

	public void __updateClojureFnMappings(IPersistentMap m) {
		// Keys in m override existing entries of the same name.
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
			return super.clone();
		}
	}

	public int hashCode() {
		Object f = RT.get(fnMap, "hashCode");
		if (f != null) {
			// Any Number result works; a Long 7 yields 7.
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

	public void itemStateChanged(ItemEvent event) {
		Object f = RT.get(fnMap, "itemStateChanged");
		if (f != null) {
			((IFn) f).invoke(this, event);
		} else {
			// When itemStateChanged is unmapped, this is raised on every selection change rather
			// than the event being ignored.
			throw new UnsupportedOperationException("itemStateChanged");
		}
	}
}
