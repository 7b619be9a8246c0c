/*
 * Runs the PDF workflow of MainActivity end to end under Robolectric: the storage permission gate,
 * choosing a file through the picker, the password dialog, checking the page selection, writing
 * the result without the chosen pages, and the preview, clear and open-result buttons. Files come
 * from AppHost.makePdf in a temporary folder, so page widths tell surviving pages apart, and
 * finishTasks follows every step that may start background work.
 */
package com.melvalin.deletepdfpage;

import static com.melvalin.deletepdfpage.AppHost.finishTasks;
import static com.melvalin.deletepdfpage.AppHost.launch;
import static com.melvalin.deletepdfpage.AppHost.makePdf;
import static com.melvalin.deletepdfpage.AppHost.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DocumentsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean enabled(MainActivity activity, int id) {
        return activity.findViewById(id).isEnabled();
    }

    private static boolean shown(MainActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void startShowsPermissionLayoutUntilGranted() {
        // Without the permission only the permission layout shows; with it, the image layout
        // replaces it and Select is the only enabled control until a file is loaded.
        MainActivity denied = launch(false);
        assertTrue(shown(denied, R.id.layoutPermission));
        assertFalse(shown(denied, R.id.layoutImage2));

        MainActivity granted = launch(true);
        assertFalse(shown(granted, R.id.layoutPermission));
        assertTrue(shown(granted, R.id.layoutImage2));
        assertTrue(enabled(granted, R.id.buttonSelectPDF));
        for (int id : new int[]{R.id.buttonPreview, R.id.buttonDelete, R.id.buttonClear, R.id.buttonOpenResult, R.id.et_select_page}) {
            assertFalse(enabled(granted, id));
        }
    }

    @Test
    public void permissionAnswerSwapsLayoutOnlyOnGrant() {
        MainActivity activity = launch(false);
        activity.findViewById(R.id.btn_ask_permission).performClick();
        // The app asks with request code 1, and the answers below use that same code.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        String[] asked = {AppHost.STORAGE};
        // A denied answer leaves the permission layout in place.
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(shown(activity, R.id.layoutPermission));

        // The grant goes into the shadow before the answer is delivered, so any permission check
        // the activity makes while handling it already sees the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppHost.STORAGE);
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(shown(activity, R.id.layoutImage2));
        assertFalse(shown(activity, R.id.layoutPermission));
    }

    @Test
    public void selectLoadsNameAndPageCount() throws Exception {
        MainActivity activity = launch(true);
        // A cancelled picker leaves pdfUri null and the label at its no-file text.
        pick(activity, null);
        assertNull(activity.pdfUri);
        assertEquals("no file selected", text(activity, R.id.tv_path));

        pick(activity, makePdf(tmp.getRoot(), "three.pdf", 3, null));
        // The label joins the file name and the page count on two lines.
        assertEquals("three.pdf\n(3 pages)", text(activity, R.id.tv_path));
        assertTrue(enabled(activity, R.id.buttonPreview));
        assertTrue(enabled(activity, R.id.buttonClear));
        assertTrue(enabled(activity, R.id.et_select_page));

        MainActivity single = launch(true);
        pick(single, makePdf(tmp.getRoot(), "one.pdf", 1, null));
        // A one-page file keeps the page field disabled and gives the reason in tv_select_info.
        assertFalse(enabled(single, R.id.et_select_page));
        assertEquals("only contains 1 page", text(single, R.id.tv_select_info));

        File notPdf = tmp.newFile("notes.pdf");
        // A file named .pdf that holds plain text fails to load, which shows the Error on Open
        // File toast and keeps the no-file state.
        java.nio.file.Files.write(notPdf.toPath(), "plain text".getBytes());
        MainActivity unreadable = launch(true);
        pick(unreadable, notPdf);
        assertEquals("Error on Open File", ShadowToast.getTextOfLatestToast());
        assertEquals("no file selected", text(unreadable, R.id.tv_path));
        assertFalse(enabled(unreadable, R.id.et_select_page));
    }

    @Test
    public void passwordDialogAsksUntilRightPassword() throws Exception {
        MainActivity activity = launch(true);
        pick(activity, makePdf(tmp.getRoot(), "locked.pdf", 2, "secret"));
        // The dialog stays up with the label unchanged after the wrong password and the file loads
        // after the right one; finishTasks runs the posted button listener and the task it starts.
        for (String typed : new String[]{"wrong", "secret"}) {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals("no file selected", text(activity, R.id.tv_path));
            ((EditText) dialog.findViewById(R.id.userInputDialog)).setText(typed);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            finishTasks();
        }
        assertEquals("locked.pdf\n(2 pages)", text(activity, R.id.tv_path));

        MainActivity cancelled = launch(true);
        pick(cancelled, makePdf(tmp.getRoot(), "locked2.pdf", 2, "secret"));
        // Negative leaves no document loaded and the no-file label.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        finishTasks();
        assertNull(cancelled.pdfDocument);
        assertEquals("no file selected", text(cancelled, R.id.tv_path));
    }

    @Test
    public void pageSelectionRules() throws Exception {
        MainActivity activity = launch(true);
        pick(activity, makePdf(tmp.getRoot(), "ten.pdf", 10, null));
        EditText field = activity.findViewById(R.id.et_select_page);
        // With 10 pages: a single page, a comma list with a range, a range written high to low,
        // the last page and a one-page range are all valid, giving black text and an enabled
        // Delete button.
        for (String valid : new String[]{"1", "1,3-5", "8-2", "10", "2-2"}) {
            field.setText(valid);
            assertEquals(valid, "valid selection", text(activity, R.id.tv_select_info));
            assertTrue(valid, enabled(activity, R.id.buttonDelete));
            assertEquals(Color.BLACK, field.getCurrentTextColor());
        }
        // Invalid, with red text and Delete disabled: empty text, empty items around commas, open
        // or chained ranges, a leading zero, page 0, pages past 10, letters, and a number beyond
        // the int range; note the trailing space in the info text.
        for (String invalid : new String[]{"", "1,", ",1", ",,", "3-", "-3", "1-2-3", "05", "0-3", "11", "2-11", "a", "1-b", "99999999999"}) {
            field.setText(invalid);
            assertEquals(invalid, "invalid selection ", text(activity, R.id.tv_select_info));
            assertFalse(invalid, enabled(activity, R.id.buttonDelete));
            assertEquals(Color.RED, field.getCurrentTextColor());
        }
    }

    @Test
    public void deleteWritesTheOtherPagesAndOpenResultListsThem() throws Exception {
        MainActivity activity = launch(true);
        pick(activity, makePdf(tmp.getRoot(), "report.pdf", 6, null));
        ((EditText) activity.findViewById(R.id.et_select_page)).setText("1,5-3");
        activity.findViewById(R.id.buttonDelete).performClick();
        finishTasks();

        // The result goes to the Delete PDF Page folder under the public Documents directory,
        // named after the source with _deleted added.
        File out = new File(android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DOCUMENTS), "Delete PDF Page/report_deleted.pdf");
        assertEquals(out.getAbsolutePath(), text(activity, R.id.tv_result_path));
        assertTrue(enabled(activity, R.id.buttonOpenResult));
        try (PDDocument result = PDDocument.load(out)) {
            assertEquals(2, result.getNumberOfPages());
            assertEquals(2f, result.getPage(0).getMediaBox().getWidth(), 0f);
            assertEquals(6f, result.getPage(1).getMediaBox().getWidth(), 0f);
        }

        activity.findViewById(R.id.buttonOpenResult).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(OpenResultActivity.class.getName(), open.getComponent().getClassName());
        // OpenResultActivity is built from the intent the button started, which carries the output
        // folder, and lists report_deleted.pdf first.
        OpenResultActivity list = Robolectric.buildActivity(OpenResultActivity.class, open).setup().get();
        assertEquals("report_deleted.pdf", list.getListAdapter().getItem(0));
        // Tapping the first row opens that file as a file: URI typed application/pdf.
        shadowOf(list.getListView()).performItemClick(0);
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.fromFile(out), view.getData());
        assertEquals("application/pdf", view.getType());
    }

    @Test
    public void deleteReportsFailureWhenFolderCannotBeMade() throws Exception {
        File documents = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOCUMENTS);
        // Documents leads to /proc, where no folder can be made, not even by root.
        assertTrue(documents.delete());
        java.nio.file.Files.createSymbolicLink(documents.toPath(), new File("/proc").toPath());
        MainActivity activity = launch(true);
        pick(activity, makePdf(tmp.getRoot(), "nofolder.pdf", 3, null));
        ((EditText) activity.findViewById(R.id.et_select_page)).setText("2");
        activity.findViewById(R.id.buttonDelete).performClick();
        finishTasks();
        // The delete task reports failure in the result label, keeps Open Result disabled and
        // leaves Clear usable.
        assertEquals("conversion failed", text(activity, R.id.tv_result_path));
        assertFalse(enabled(activity, R.id.buttonOpenResult));
        assertTrue(enabled(activity, R.id.buttonClear));
        // Also checks that no file of that name was written relative to the working directory.
        assertFalse(new File("nofolder_deleted.pdf").exists());
    }

    @Test
    public void previewHandsLoadedPdfToViewer() throws Exception {
        MainActivity activity = launch(true);
        pick(activity, makePdf(tmp.getRoot(), "p.pdf", 2, null));
        activity.findViewById(R.id.buttonPreview).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(activity.pdfUri, view.getData());
        assertEquals("application/pdf", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void clearReturnsToNoFileState() throws Exception {
        MainActivity activity = launch(true);
        pick(activity, makePdf(tmp.getRoot(), "c.pdf", 4, null));
        // Clear returns to the launch state: both labels back to their empty texts, the selection
        // emptied, and only Select enabled.
        activity.findViewById(R.id.buttonClear).performClick();
        assertEquals("no file selected", text(activity, R.id.tv_path));
        assertEquals("no result file", text(activity, R.id.tv_result_path));
        assertEquals("", text(activity, R.id.et_select_page));
        assertTrue(enabled(activity, R.id.buttonSelectPDF));
        for (int id : new int[]{R.id.buttonPreview, R.id.buttonDelete, R.id.buttonClear, R.id.buttonOpenResult, R.id.et_select_page}) {
            assertFalse(enabled(activity, id));
        }
    }

    @Test
    public void anotherDocumentOpensInNewActivity() throws Exception {
        MainActivity activity = launch(true);
        pick(activity, makePdf(tmp.getRoot(), "first.pdf", 2, null));
        File second = makePdf(tmp.getRoot(), "second.pdf", 3, null);
        pick(activity, second);
        // Picking a second file while one is loaded leaves this activity showing the first and
        // starts a new MainActivity with the second file's URI as data.
        assertEquals("first.pdf\n(2 pages)", text(activity, R.id.tv_path));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.fromFile(second), started.getData());
        // Built from that intent, the new activity loads the file itself once finishTasks has run
        // its load task.
        MainActivity next = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        finishTasks();
        assertNotNull(next.pdfDocument);
        assertEquals("second.pdf\n(3 pages)", text(next, R.id.tv_path));
    }
}
