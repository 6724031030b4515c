/*
 * Reports whether any task in a name-to-task map still has a live queue status. The periodic
 * update uses it to skip the remote qstat call when nothing is scheduled or running.
 */
package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * [tasks]: true when some task of the map is :scheduled or :running.
 */
public final class engine$exists_scheduled_tasks extends AFunction {
    public static final Keyword statusKey = RT.keyword(null, "status");
    public static final Keyword scheduledKey = RT.keyword(null, "scheduled");
    public static final Keyword runningKey = RT.keyword(null, "running");

    public Object invoke(Object tasks) {
        for (ISeq s = RT.vals(tasks); s != null; s = s.next()) {
            Object status = RT.get(s.first(), statusKey);
            // Keywords are interned, so identity comparison is enough; an empty map never enters
            // the loop and yields false.
            if (status == scheduledKey || status == runningKey) return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
