/*
 * Answers JSch's user-interaction callbacks (messages, passwords, passphrases, yes/no prompts and
 * keyboard-interactive prompts). Each method looks up a Clojure function under its own name in a
 * persistent map and invokes it with this object followed by the call's arguments. The map is set
 * with __initClojureFnMappings, extended with __updateClojureFnMappings, and read afresh on every
 * call through a volatile field, so a replaced map takes effect at once. When no function is
 * mapped, the prompt methods throw UnsupportedOperationException, while clone, hashCode, toString
 * and equals fall back to Object.
 */
package org.alretra.jscfi.engine.proxy$java.lang;

import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import com.jcraft.jsch.UIKeyboardInteractive;
import com.jcraft.jsch.UserInfo;

public class Object$UIKeyboardInteractive$UserInfo$8779d6a0 implements IProxy, UserInfo, UIKeyboardInteractive{

	private volatile IPersistentMap __clojureFnMap;

	public void __initClojureFnMappings(IPersistentMap m){
		__clojureFnMap = m;
	}

	public void __updateClojureFnMappings(IPersistentMap m){
		// Adds m's entries to the current map through cons, so an entry for a name already present
		// replaces it; __initClojureFnMappings must have run first, because cons is called on the
		// current map.
		__clojureFnMap = (IPersistentMap) ((IPersistentCollection) __clojureFnMap).cons(m);
	}

	public IPersistentMap __getClojureFnMappings(){
		return __clojureFnMap;
	}
    
	public Object clone() throws CloneNotSupportedException{
		Object f = RT.get(__clojureFnMap, "clone");
		if(f != null)
			return ((IFn) f).invoke(this);
		return super.clone();
	}

	public int hashCode(){
		Object f = RT.get(__clojureFnMap, "hashCode");
		// Any Number the function returns is narrowed by intValue, e.g. a Long of 4294967297
		// yields 1.
		if(f != null)
			return ((Number) ((IFn) f).invoke(this)).intValue();
		return super.hashCode();
	}

	public String toString(){
		Object f = RT.get(__clojureFnMap, "toString");
		if(f != null)
			return (String) ((IFn) f).invoke(this);
		return super.toString();
	}
    
	public boolean equals(Object arg1){
		Object f = RT.get(__clojureFnMap, "equals");
		if(f != null)
			return ((Boolean) ((IFn) f).invoke(this, arg1)).booleanValue();
		return super.equals(arg1);
	}

	public void showMessage(String str){
		Object f = RT.get(__clojureFnMap, "showMessage");
		if(f != null)
			((IFn) f).invoke(this, str);
		else
			throw new UnsupportedOperationException("showMessage");
	}

	public String getPassword(){
		Object f = RT.get(__clojureFnMap, "getPassword");
		if(f != null)
			return (String)((IFn) f).invoke(this);
		else
			throw new UnsupportedOperationException("getPassword");
	}
    
	/**
	 * The mapped function's result is cast to Boolean and unboxed, so it must return a non-null
	 * Boolean; promptPassphrase and promptPassword share this rule.
	 */
	public boolean promptYesNo(String str){
		Object f = RT.get(__clojureFnMap, "promptYesNo");
		if(f != null)
			return (Boolean)((IFn) f).invoke(this, str);
		else
			throw new UnsupportedOperationException("promptYesNo");
	}
    
	public boolean promptPassphrase(String message){
		Object f = RT.get(__clojureFnMap, "promptPassphrase");
		if(f != null)
			return (Boolean)((IFn) f).invoke(this, message);
		else
			throw new UnsupportedOperationException("promptPassphrase");
	}
	
	public String getPassphrase(){
		Object f = RT.get(__clojureFnMap, "getPassphrase");
		if(f != null)
			return (String)((IFn) f).invoke(this);
		else
			throw new UnsupportedOperationException("getPassphrase");
	}

	public boolean promptPassword(String message){
		Object f = RT.get(__clojureFnMap, "promptPassword");
		if(f != null)
			return (Boolean)((IFn) f).invoke(this, message);
		else
			throw new UnsupportedOperationException("promptPassword");
	}

	public String[] promptKeyboardInteractive(String destination, 
						  String name,
						  String instruction,
						  String[] prompt,
						  boolean[] echo){
		// The function receives this plus all five arguments in declared order, and its result is
		// cast straight to a String array with no conversion, so it must return one or null.
		Object f = RT.get(__clojureFnMap, "promptKeyboardInteractive");
		if(f != null){
			return (String[])((IFn) f).invoke(this, destination, name, instruction, prompt, echo);
		} else
			throw new UnsupportedOperationException("promptKeyboardInteractive");
	}


}
