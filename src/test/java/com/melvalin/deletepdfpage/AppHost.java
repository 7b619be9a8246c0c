/*
 * Helpers shared by the Robolectric tests and LaunchApp: launch starts MainActivity, pick drives
 * the document picker through the Select button, finishTasks drains the main looper and the
 * AsyncTask queue, and makePdf writes sample PDFs with PDFBox. pick ends in finishTasks, so once
 * it returns the chosen file has been loaded or rejected.
 */
package com.melvalin.deletepdfpage;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** What the host does for the tests and the start: launch, the system's answers, waiting for the tasks. */
final class AppHost {
    static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    static MainActivity launch(boolean storageGranted) {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so the activity sees the permission from its first
        // lifecycle call.
        if (storageGranted) {
            shadowOf(app).grantPermissions(STORAGE);
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs create, start, postCreate and resume and makes the window visible; the
        // tests read optionsMenu straight after this returns.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Runs what the main thread has queued (a dialog button's listener is posted, and may start a
     * task), lets every queued AsyncTask finish, then runs what they posted to the main thread.
     */
    static void finishTasks() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        CountDownLatch latch = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs one task at a time in queue order, so the latch counts down only
        // after every AsyncTask queued before it has finished; if 30 seconds pass, await returns
        // and the method goes on regardless.
        AsyncTask.SERIAL_EXECUTOR.execute(latch::countDown);
        latch.await(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps Select and answers the document picker with the file, as the system would. */
    static void pick(MainActivity activity, File file) throws InterruptedException {
        activity.findViewById(R.id.buttonSelectPDF).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // A null file plays a cancelled picker: RESULT_CANCELED with no data.
        Intent answer = file == null ? null : new Intent().setData(Uri.fromFile(file));
        shadowOf(activity).receiveResult(request.intent, file == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, answer);
        finishTasks();
    }

    /** A PDF whose page i is i + 1 points wide, so the pages can be told apart. */
    static File makePdf(File dir, String name, int pages, String password) throws Exception {
        File file = new File(dir, name);
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                // For pages = 3 the widths are 1, 2 and 3 points, all 100 high; DocumentsTest
                // reads widths back to tell which pages survived a delete.
                doc.addPage(new PDPage(new PDRectangle(i + 1, 100)));
            }
            if (password != null) {
                // The given string becomes the user password and "owner" the owner password; with
                // a non-empty user password, even opening the file needs that password.
                doc.protect(new StandardProtectionPolicy("owner", password, new AccessPermission()));
            }
            doc.save(file);
        }
        return file;
    }

    private AppHost() {
    }
}
