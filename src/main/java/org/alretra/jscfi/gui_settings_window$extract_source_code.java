/*
 * Collects the script names under the base class loader's scripts/ resource, then writes each into
 * the target directory. Each file's content comes from read-script-from-jar. Names come from jar
 * entries when the resource is inside a jar, and from a directory listing otherwise. Any
 * exception, checked ones included, is rethrown unwrapped.
 */
package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarEntry;

/**
 * extract-source-code [target-directory]: writes every script of the jar (the class path's
 * scripts/ folder, in a jar or a directory) into target-directory, for editing and use as the
 * scripts path.
 */
public final class gui_settings_window$extract_source_code extends AFunction {
    public static final Var readScriptFromJarVar = RT.var("org.vi-server.jscfi.engine", "read-script-from-jar");

    public Object invoke(Object targetDirectory) {
        try {
            URL url = RT.baseLoader().getResource("scripts/");
            List<String> names = new ArrayList<>();
            // The jar case walks every entry of the whole jar and keeps files under scripts/. It
            // strips the eight-character prefix, e.g. "scripts/run.sh" becomes "run.sh".
            if (url.getProtocol().equals("jar")) {
                for (JarEntry e : Collections.list(((JarURLConnection) url.openConnection()).getJarFile().entries()))
                    if (e.getName().startsWith("scripts/") && !e.isDirectory())
                        names.add(e.getName().substring(8));
            } else {
                // The directory case lists only the folder's immediate children.
                Collections.addAll(names, new File(url.toURI()).list());
            }
            // With default options, writeString creates each file or truncates an existing one and
            // writes UTF-8; the target directory must already exist.
            for (String name : names)
                Files.writeString(Path.of(String.valueOf(targetDirectory), name),
                        (String) ((IFn) readScriptFromJarVar.getRawRoot()).invoke(name));
            return null;
        } catch (Exception e) {
            // sneakyThrow lets checked exceptions such as IOException escape from invoke without
            // being declared or wrapped.
            throw Util.sneakyThrow(e);
        }
    }
}
