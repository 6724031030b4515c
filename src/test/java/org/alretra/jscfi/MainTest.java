/*
 * Starts the program through both entry classes, main and then main2, and checks that each start
 * adds exactly one more visible window titled "Jscfi: connect to the cluster".
 */
package org.alretra.jscfi;

import java.awt.Frame;
import java.util.Arrays;
import org.junit.Test;

/** The program's two starts, as the jar's Main-Class and main2 run them. */
public class MainTest {
    private static long authenticationWindows() {
        return Arrays.stream(Frame.getFrames())
            .filter(f -> f.isVisible() && "Jscfi: connect to the cluster".equals(f.getTitle())).count();
    }

    @Test
    public void mainAndMain2OpenTheAuthenticationWindow() throws Exception {
        // Counting from the number already open keeps windows left by other tests in the same JVM
        // out of the count.
        long before = authenticationWindows();
        main.main(new String[0]);
        Fixture.await("main's authentication window", () -> authenticationWindows() == before + 1);
        main2.main(new String[0]);
        Fixture.await("main2's authentication window", () -> authenticationWindows() == before + 2);
    }
}
