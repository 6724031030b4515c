package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.PersistentHashMap;

/**
 * [qstat-output]: job id to state ("Q", "R", "C", ...) from qstat's table (Job id, Name, User,
 * Time Use, S, Queue). The header, the dashes and qstat -n's node lists are skipped.
 */
public final class engine$interpret_task_list extends AFunction {
    public Object invoke(Object qstatOutput) {
        IPersistentMap jobs = PersistentHashMap.EMPTY;
        for (String line : ((String) qstatOutput).split("\n")) {
            String[] columns = line.trim().split("\\s+");
            if (columns.length == 6 && !columns[0].startsWith("-")) jobs = jobs.assoc(columns[0], columns[4]);
        }
        return jobs;
    }
}
