/*
 * Drives LoginModel's authenticate, password reset and registration calls against the StandIn
 * server and reads each outcome through one LoginCallback. Each callback method pushes a line
 * naming itself onto a blocking queue. answer() runs the main looper until a line arrives and then
 * takes it, so the calls must be made and answered one at a time, in the order the test checks
 * them.
 */
package com.melmetor.cbnnews.app.android.christian.news.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.LoginCallback;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.RegistrationUser;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.User;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.viewmodel.LoginModel;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login services, through LoginModel. */
@RunWith(RobolectricTestRunner.class)
public class LoginNetTest {
    static final String SERVICES = "https://webcmsdev.broadcaster.example/custom/api/loginservices/myaccount/";

    /** Each answer as "method: value". */
    final BlockingQueue<String> answers = new LinkedBlockingQueue<>();
    final LoginCallback callback = new LoginCallback() {
        public void loadUser(User user) { answers.add("loadUser: " + user.getDisplay_name() + " " + user.getEmail()); }
        public void showError(String message) { answers.add("showError: " + message); }
        public void showEmailConfirmDialog(User user) { answers.add("showEmailConfirmDialog: " + user.getEmail()); }
        public void loadNewRegistration(User user) { answers.add("loadNewRegistration: " + user.getEmail()); }
        public void passwordSent(String s) { answers.add("passwordSent"); }
    };

    /**
     * awaitMain drives the main looper, where the answers are delivered, until the queue is not
     * empty. poll() then takes the oldest line.
     */
    String answer() {
        StandInKt.awaitMain("an answer", () -> !answers.isEmpty());
        return answers.poll();
    }

    @Before
    public void server() {
        StandIn.INSTANCE.ensure();
    }

    @Test
    public void loginServicesAnswerThroughTheCallback() throws Exception {
        LoginModel model = new LoginModel();
        User user = new User();
        user.setEmail("ruth.alder@example.org");
        // The user carries only an e-mail address. The server's answer must come back through
        // loadUser with the display name and the address.
        model.retrieveUser(SERVICES + "authenticate.php", callback, user);
        assertEquals("loadUser: Ruth Alder ruth.alder@example.org", answer());
        // a service that can't be reached is reported as an error too
        model.retrieveUser("https://localhost:1/authenticate.php", callback, user);
        // The request to port 1 is expected to fail, and the failure must reach showError.
        assertTrue(answer().startsWith("showError: "));

        model.retrievePassword(SERVICES + "password_reset.php", callback, "ruth.alder@example.org");
        // A reset answer calls passwordSent, whose text argument the callback ignores.
        assertEquals("passwordSent", answer());

        // a registration without an address takes the error path
        model.registerUser(ApplicationProvider.getApplicationContext(), SERVICES + "register.php", callback, new RegistrationUser());
        assertTrue(answer().startsWith("showError: "));
    }
}
