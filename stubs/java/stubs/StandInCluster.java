// Stand-in cluster (not a real PBS head node): see the class comment and the README.
package stubs;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.KeyPair;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermissions;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import org.apache.sshd.common.config.keys.PublicKeyEntry;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.Environment;
import org.apache.sshd.server.ExitCallback;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.channel.ChannelSession;
import org.apache.sshd.server.command.Command;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;

/**
 * Stand-in for the PBS cluster's head node, for tests and the README: an SSH server on 127.0.0.1
 * with one user (password and key), exec through /bin/sh with stubs/bin (qsub, qstat, ...) first on
 * PATH, and SFTP rooted at the home folder. Not a real cluster.
 */
public final class StandInCluster {
    private final SshServer sshd = SshServer.setUpDefaultServer();
    private final String user = "jscfi", password = Long.toHexString(new SecureRandom().nextLong());
    private final Path keyFile, knownHosts;

    private StandInCluster(Path home, Path state, int port) throws Exception {
        Path homeDir = Files.createDirectories(home).toAbsolutePath(), stateDir = Files.createDirectories(state).toAbsolutePath();
        KeyPair kp = KeyPair.genKeyPair(new JSch(), KeyPair.RSA, 2048);
        keyFile = stateDir.resolve("id_rsa");
        kp.writePrivateKey(keyFile.toString());
        Files.setPosixFilePermissions(keyFile, PosixFilePermissions.fromString("rw-------"));
        String authorized = "ssh-rsa " + Base64.getEncoder().encodeToString(kp.getPublicKeyBlob());
        Path bin = Paths.get(System.getProperty("stubs.bin", "stubs/bin")).toAbsolutePath().normalize();
        Map<String, String> env = Map.of("PATH", bin + ":" + System.getenv("PATH"), "HOME", homeDir.toString(),
                "USER", user, "LOGNAME", user, "PBS_STUB_DIR", stateDir.toString());
        SimpleGeneratorHostKeyProvider hostKey = new SimpleGeneratorHostKeyProvider(stateDir.resolve("hostkey.ser"));
        sshd.setHost("127.0.0.1");
        sshd.setPort(port);
        sshd.setKeyPairProvider(hostKey);
        sshd.setPasswordAuthenticator((u, p, x) -> user.equals(u) && password.equals(p));
        sshd.setPublickeyAuthenticator((u, k, x) -> user.equals(u) && authorized.equals(PublicKeyEntry.toString(k)));
        sshd.setCommandFactory((channel, command) -> new Exec(command, homeDir, env));
        sshd.setSubsystemFactories(List.of(new SftpSubsystemFactory()));
        // The virtual file system makes the home folder the SFTP root, so / means the home folder,
        // unlike a real SFTP server, where absolute paths reach the whole file system.
        sshd.setFileSystemFactory(new VirtualFileSystemFactory(homeDir));
        sshd.start();
        knownHosts = stateDir.resolve("known_hosts");
        Files.writeString(knownHosts, "[127.0.0.1]:" + port() + " "
                + PublicKeyEntry.toString(hostKey.loadKeys(null).iterator().next().getPublic()) + "\n");
    }

    public static StandInCluster start(Path home, Path state, int port) throws Exception {
        return new StandInCluster(home, state, port);
    }

    public int port() { return sshd.getPort(); }
    public String user() { return user; }
    public String password() { return password; }
    public Path keyFile() { return keyFile; }
    public Path knownHostsFile() { return knownHosts; }
    public void close() throws IOException { sshd.stop(true); }

    /** args: home state [port]; prints how to log in, then serves until killed. */
    public static void main(String[] args) throws Exception {
        StandInCluster c = start(Paths.get(args[0]), Paths.get(args[1]), args.length > 2 ? Integer.parseInt(args[2]) : 0);
        System.out.println("host:port 127.0.0.1:" + c.port() + "\nuser " + c.user() + "\npassword " + c.password()
                + "\nkey file " + c.keyFile() + "\nknown hosts " + c.knownHostsFile());
        Thread.currentThread().join();
    }

    /** One exec request: /bin/sh -c command in the home folder, streams and exit status wired to the channel. */
    private static final class Exec implements Command {
        private final String command;
        private final Path dir;
        private final Map<String, String> env;
        private InputStream in;
        private OutputStream out, err;
        private ExitCallback exit;
        private Process process;

        Exec(String command, Path dir, Map<String, String> env) { this.command = command; this.dir = dir; this.env = env; }

        public void setInputStream(InputStream in) { this.in = in; }
        public void setOutputStream(OutputStream out) { this.out = out; }
        public void setErrorStream(OutputStream err) { this.err = err; }
        public void setExitCallback(ExitCallback exit) { this.exit = exit; }

        public void start(ChannelSession channel, Environment e) throws IOException {
            // The command always runs under /bin/sh -c with this JVM's own environment plus the
            // fixed map. A real OpenSSH server instead runs it through the user's login shell with
            // a fresh session environment.
            ProcessBuilder pb = new ProcessBuilder("/bin/sh", "-c", command).directory(dir.toFile());
            pb.environment().putAll(env);
            Process p = process = pb.start();
            pump(in, p.getOutputStream(), true);
            Thread stdoutPump = pump(p.getInputStream(), out, false), stderrPump = pump(p.getErrorStream(), err, false);
            new Thread(() -> {
                try {
                    int rc = p.waitFor();
                    stdoutPump.join();
                    stderrPump.join();
                    exit.onExit(rc);
                } catch (InterruptedException x) {
                    exit.onExit(-1);
                }
            }).start();
        }

        public void destroy(ChannelSession channel) { if (process != null) process.destroy(); }

        private static Thread pump(InputStream from, OutputStream to, boolean close) {
            Thread t = new Thread(() -> {
                try {
                    byte[] b = new byte[8192];
                    for (int n; (n = from.read(b)) != -1; to.flush()) to.write(b, 0, n);
                    if (close) to.close();
                } catch (IOException x) {
                    // the other side went away
                }
            });
            t.setDaemon(true);
            t.start();
            return t;
        }
    }
}
