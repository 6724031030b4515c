package org.alretra.jscfi;

import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.PersistentList;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.ArrayList;

/**
 * Macro (expand-first the-set & code): (do code...) where every form, at any depth, whose head
 * symbol is in the-set is macroexpanded before the rest (so rj-method forms can stand as deftype
 * methods).
 */
public final class engine$expand_first extends RestFn {
    public static final Var macroexpandVar = RT.var("clojure.core", "macroexpand");
    public static final Symbol doSymbol = Symbol.intern(null, "do");

    public int getRequiredArity() {
        return 3;
    }

    public Object doInvoke(Object form, Object env, Object theSet, Object code) {
        return RT.cons(doSymbol, walk(theSet, code));
    }

    static Object walk(Object theSet, Object form) {
        if (form instanceof ISeq && RT.contains(theSet, ((ISeq) form).first()) == Boolean.TRUE)
            form = ((IFn) macroexpandVar.getRawRoot()).invoke(form);
        if (!(form instanceof ISeq || form instanceof IPersistentVector)) return form;
        ArrayList<Object> parts = new ArrayList<Object>();
        for (ISeq s = RT.seq(form); s != null; s = s.next()) parts.add(walk(theSet, s.first()));
        return form instanceof ISeq ? PersistentList.create(parts) : PersistentVector.create(parts);
    }
}
