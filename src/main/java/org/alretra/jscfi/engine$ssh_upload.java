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
 * [sftp file-or-dir destination]: puts the local file as destination/name, or the local folder
 * with all its contents as destination/name/..., making the remote folders it needs.
 */
public final class engine$ssh_upload extends AFunction {
    public static final Var sshUploadVar = RT.var("org.vi-server.jscfi.engine", "ssh-upload");

    public Object invoke(Object sftp, Object fileOrDir, Object destination) {
        ChannelSftp channel = (ChannelSftp) sftp;
        File file = new File(fileOrDir.toString());
        String target = destination + "/" + file.getName();
        try {
            if (!file.isDirectory()) {
                channel.put(file.getPath(), target);
                return null;
            }
            try {
                channel.mkdir(target);
            } catch (SftpException alreadyThere) {
            }
            for (File child : file.listFiles())
                ((IFn) sshUploadVar.getRawRoot()).invoke(sftp, child, target);
            return null;
        } catch (SftpException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
