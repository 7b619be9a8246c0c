// Stand-in for the activity library's OpenDocument contract: the system picker for openable documents of the given
// MIME types; its answer is the picked Uri, or null.
package a.a.e.h;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class b_2 {
    public Intent a(String[] mimeTypes) {
        return new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                .setType("*/*");
    }

    public Uri c(int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
    }
}
