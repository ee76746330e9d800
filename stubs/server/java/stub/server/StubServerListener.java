/*
 * Starts the server stand-in before the first test and stops it after the last (surefire's listener);
 * each test starts from the seed data.
 */
package stub.server;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

public class StubServerListener extends RunListener {

    @Override
    public void testRunStarted(Description description) throws Exception {
        StubServer.start();
    }

    @Override
    public void testStarted(Description description) throws Exception {
        StubServer.start().reset();
    }

    @Override
    public void testRunFinished(Result result) {
        StubServer.stop();
    }
}
