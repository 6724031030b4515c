/*
 * Copies a remote path over SFTP into a local folder, recursing through the ssh-download var for
 * folders. A file is fetched with get. A folder is created locally first, and then each listing
 * entry other than . and .. is downloaded into it.
 */
package org.alretra.jscfi;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.SftpException;

import java.io.File;

/**
 * [sftp file-or-dir destination]: gets the remote file as destination/name, or the remote folder
 * with all its contents as destination/name/...; makes the local folders it needs.
 */
public final class engine$ssh_download extends AFunction {
    public static final Var sshDownloadVar = RT.var("org.vi-server.jscfi.engine", "ssh-download");

    public Object invoke(Object sftp, Object fileOrDir, Object destination) {
        ChannelSftp channel = (ChannelSftp) sftp;
        String source = fileOrDir.toString();
        File target = new File(destination.toString(), new File(source).getName());
        try {
            // The parent is destination itself; it is created so get has a folder to write into.
            target.getParentFile().mkdirs();
            if (!channel.stat(source).isDir()) {
                channel.get(source, target.getPath());
                return null;
            }
            target.mkdirs();
            // Passing target as the next destination nests children: remote a/b ends up as
            // destination/a/b.
            for (ChannelSftp.LsEntry entry : channel.ls(source))
                if (!entry.getFilename().equals(".") && !entry.getFilename().equals(".."))
                    ((IFn) sshDownloadVar.getRawRoot()).invoke(sftp, source + "/" + entry.getFilename(), target);
            return null;
        } catch (SftpException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
