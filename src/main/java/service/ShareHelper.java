package service;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares a page through Android's share chooser.
 */
public class ShareHelper {
    private final Activity activity;
    private String title;
    private Intent intent;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sets what is shared: the content and the page's url as the text, the title as its subject.
     * Only targets that show a preview use the short text and the image.
     */
    public void share(String title, String text, String content, String url, String img) {
        this.title = title;
        intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TITLE, text)
                .putExtra(Intent.EXTRA_TEXT, content + "\n" + url);
        if (img != null) {
            intent.putExtra(Intent.EXTRA_HTML_TEXT, "<p>" + text + "</p><img src=\"" + img + "\"/>");
        }
    }

    public void show() {
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
