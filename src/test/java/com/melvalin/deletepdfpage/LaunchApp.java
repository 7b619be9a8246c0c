/*
 * Runs as a test but serves as a manual start: print writes the visible screen as text, one line
 * per shown view with an id giving its resource entry name, quoted text for TextViews and
 * (disabled) where it applies, then one line per options menu item.
 */
package com.melvalin.deletepdfpage;

import android.content.pm.PackageManager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;

/**
 * The start: launches MainActivity from the launcher intent, as the launcher would, and prints the
 * screen. With -Dpdf=FILE it allows the storage permission, answers the document picker with that
 * file, as the system would, and prints the screen again once the file is loaded.
 * Run with: mvn -q test -Dtest=LaunchApp [-Dpdf=FILE]
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        MainActivity activity = AppHost.launch(false);
        print(activity);
        String pdf = System.getProperty("pdf");
        if (pdf != null) {
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppHost.STORAGE);
            // Delivers the granted answer under request code 1, the code the app asks with, so the
            // activity switches to its file layout before the pick.
            activity.onRequestPermissionsResult(1, new String[]{AppHost.STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
            AppHost.pick(activity, new File(pdf).getAbsoluteFile());
            print(activity);
        }
    }

    private static void print(MainActivity activity) {
        System.out.println("---- screen ----");
        print(activity.findViewById(android.R.id.content));
        for (int i = 0; i < activity.optionsMenu.size(); i++) {
            MenuItem item = activity.optionsMenu.getItem(i);
            System.out.println("menu " + item.getTitle() + (item.isEnabled() ? "" : " (disabled)"));
        }
    }

    private static void print(View view) {
        // A view that is not shown ends the walk for its whole subtree, so a hidden layout such as
        // layoutPermission prints nothing.
        if (!view.isShown()) {
            return;
        }
        // The content root and views without ids print no line, but their children are still
        // visited.
        if (view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + text
                    + (view.isEnabled() ? "" : " (disabled)"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
