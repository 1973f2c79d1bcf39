package com.selsavex.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.ImageDecoder;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferService;

import com.selsavex.android.data.DataManager;
import com.selsavex.android.data.model.LoginParams;
import com.selsavex.android.data.model.entity.UserEntity;
import com.selsavex.android.data.model.response.SignUpResponse;
import com.selsavex.android.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

import backend.BackendServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: one server replacement per test JVM, reached through the JVM's HTTP proxy
 * setting as the app's own calls go, and a wait that runs the main looper while the app's background
 * calls come back.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static BackendServer server;

    private static int users;

    public interface Condition {
        boolean holds();
    }

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = BackendServer.start();
            server.useAsProxy();
        }
    }

    /**
     * Runs what the test left on the main looper: ButterKnife's click listeners stay off after a
     * click until a task the click posts has run, and Robolectric keeps that switch between tests.
     */
    @After
    public void runPendingTasks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    protected static void waitUntil(Condition condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The text a TextView under root shows. */
    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static DataManager dataManager() {
        return MvpApp.getInstance().getComponent().getDataManager();
    }

    /**
     * Starts the app as the platform does, from the launcher intent, and returns the screen the
     * splash opens next (it has stored the device info and the server's configuration by then).
     */
    protected static Intent startApp() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull(launch);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        final SplashActivity activity = splash.get();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Signs a new user up on the server through the app's data layer and stores it as the
     * logged-in user, as the sign-up screen does. userTypeId 1 is an agent, 2 a buyer.
     */
    protected static UserEntity signedIn(long userTypeId) {
        int n = ++users;
        UserEntity user = new UserEntity();
        user.setEmailId("user" + n + "." + System.nanoTime() + "@mail.test");
        user.setPassword("secret" + n);
        user.setFirstName((userTypeId == 1 ? "Agent " : "Buyer ") + n);
        user.setPhoneNo(String.valueOf(80000000 + n));
        user.setCesNumber(userTypeId == 1 ? "R" + (100000 + n) : "");
        user.setTitle("");
        user.setLoginTypeId(1);
        user.setUserTypeId((int) userTypeId);
        LoginParams params = new LoginParams();
        params.setUserBO(user);
        SignUpResponse response = dataManager().doSignUp(params).blockingFirst();
        UserEntity stored = response.getResults();
        assertNotNull(response.getMessage(), stored);
        dataManager().updateUserInfo(stored.getPhoneNo(), stored.getUserId(), stored.getUserTypeId(),
                stored.getLoginTypeId(), DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER,
                stored.getFirstName(), stored.getEmailId(), stored.getImageUrl(),
                stored.getCesNumber(), stored.getTitle());
        stored.setPassword("secret" + n);
        return stored;
    }

    /** A picture file of the given size, as the platform's picker or the crop screen hands one over. */
    protected static File imageFile(File file, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, (x * 7) ^ (y * 13));
            }
        }
        ImageIO.write(image, file.getName().endsWith(".png") ? "png" : "jpg", file);
        return file;
    }

    /** Runs the S3 SDK's TransferService on the start the app sent it, as the platform would. */
    protected static void runTransferService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] start = new Intent[1];
        waitUntil(() -> {
            for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
                if (i.getComponent() != null && TransferService.class.getName().equals(i.getComponent().getClassName())) {
                    start[0] = i;
                    return true;
                }
            }
            return false;
        });
        Robolectric.buildService(TransferService.class, start[0]).create().startCommand(0, 1);
    }

    /**
     * Robolectric's legacy ImageDecoder reads streams but not the file descriptors that
     * ImageView.setImageURI decodes a picked file from since API 31: this reads the descriptor as
     * a stream (the native graphics mode, which has it, isn't built for Linux on Arm).
     */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false)
    public static class FileImageDecoder extends ShadowImageDecoder {
        @Implementation(minSdk = 31)
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation,
                                              ImageDecoder.Source src) {
            return nCreate(new FileInputStream(fd), new byte[16 * 1024], preferAnimation, src);
        }
    }
}
