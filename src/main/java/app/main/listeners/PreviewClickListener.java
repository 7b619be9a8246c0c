/*
 * On a tap, sends an ACTION_VIEW intent for the activity's pdfUri typed application/pdf, adding
 * FLAG_GRANT_READ_URI_PERMISSION so the handling viewer may read a content URI the app was
 * granted.
 */
package app.main.listeners;

import android.content.Intent;
import android.view.View;

import com.melvalin.deletepdfpage.MainActivity;

/**
 * Hands the loaded PDF to a PDF viewer.
 */
public class PreviewClickListener implements View.OnClickListener {
    public MainActivity activity;

    public PreviewClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(activity.pdfUri, "application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
