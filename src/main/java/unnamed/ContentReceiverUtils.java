/*
 * Routes dragged, pasted and keyboard-committed content into a view through
 * ViewCompat.performReceiveContent, wrapping each in a ContentInfoCompat tagged with its source.
 * handleDrag accepts a drag only when the view has registered receive MIME types and an Activity
 * is found by unwrapping the context chain. DragDropHelper then performs the drop.
 * handlePasteAction reads the primary clip, and createContentReceiver adapts input-method commits,
 * requesting read permission when the flag asks for it.
 */
package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.TextView;

public final class ContentReceiverUtils {

    public static final class DragDropHelper {
        public static boolean dropIntoTextView(DragEvent event, TextView view, Activity activity) {
            // Lets the receiver read content URIs carried in a clip from another app.
            activity.requestDragAndDropPermissions(event);
            int offset = view.getOffsetForPosition(event.getX(), event.getY());
            // The batch edit wraps the cursor move and the insertion, and finally ends it even if
            // receiving throws.
            view.beginBatchEdit();
            try {
                // Puts the cursor at the character nearest the drop point so the content lands
                // there. The view's text must be Spannable.
                Selection.setSelection((Spannable) view.getText(), offset);
                // Source 3 is ContentInfoCompat.SOURCE_DRAG_AND_DROP. The method returns true
                // whether or not any receiver consumed the content.
                ViewCompat.performReceiveContent(view, new ContentInfoCompat.Builder(event.getClipData(), 3).build());
                return true;
            } finally {
                view.endBatchEdit();
            }
        }

        public static boolean dropIntoView(DragEvent event, View view, Activity activity) {
            activity.requestDragAndDropPermissions(event);
            ViewCompat.performReceiveContent(view, new ContentInfoCompat.Builder(event.getClipData(), 3).build());
            return true;
        }
    }

    public static InputConnectionCompat.OnCommitContentListener createContentReceiver(final View view) {
        return new InputConnectionCompat.OnCommitContentListener() {
            @Override
            public boolean onCommitContent(InputContentInfoCompat payload, int flags, Bundle opts) {
                // Flag 1 asks for read permission on the committed content.
                if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
                    try {
                        // If the permission request throws, the commit is reported as not handled.
                        payload.requestPermission();
                    } catch (Exception e) {
                        return false;
                    }
                    InputContentInfo inputContentInfo = (InputContentInfo) payload.unwrap();
                    // Copies opts into a new Bundle so the caller's Bundle is left unchanged while
                    // the platform InputContentInfo is added under this key.
                    Bundle extras = opts == null ? new Bundle() : new Bundle(opts);
                    extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
                    opts = extras;
                }
                ClipData clip = new ClipData(payload.getDescription(), new ClipData.Item(payload.getContentUri()));
                // Source 2 is ContentInfoCompat.SOURCE_INPUT_METHOD.
                ContentInfoCompat compat = new ContentInfoCompat.Builder(clip, 2).setLinkUri(payload.getLinkUri()).setExtras(opts).build();
                // performReceiveContent returns the part that no receiver consumed, so null means
                // everything was handled.
                return ViewCompat.performReceiveContent(view, compat) == null;
            }
        };
    }

    public static boolean handleDrag(View view, DragEvent event) {
        // Drags that carry local state, views without receive MIME types and API levels below 24
        // all fall through to false.
        if (Build.VERSION.SDK_INT >= 24 && event.getLocalState() == null && ViewCompat.getOnReceiveContentMimeTypes(view) != null) {
            Activity activity = findActivity(view);
            if (activity == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Can't handle drop: no activity: view=");
                sb.append(view);
                return false;
            } else if (event.getAction() == 1) {
                // Action 1 is DragEvent.ACTION_DRAG_STARTED. A TextView returns false and is left
                // to its own drag handling. Other views return true so they keep getting events
                // for this drag.
                return true ^ (view instanceof TextView);
            } else {
                // Action 3 is DragEvent.ACTION_DROP. Other actions return false.
                if (event.getAction() == 3) {
                    return view instanceof TextView ? DragDropHelper.dropIntoTextView(event, (TextView) view, activity) : DragDropHelper.dropIntoView(event, view, activity);
                }
            }
        }
        return false;
    }

    public static boolean handlePasteAction(TextView view, int id) {
        ClipData clip;
        // Only the platform paste id (16908322) and paste-as-plain-text id (16908337) are handled,
        // and only for views that registered receive MIME types.
        if ((id != 16908322 && id != 16908337) || ViewCompat.getOnReceiveContentMimeTypes(view) == null) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) view.getContext().getSystemService("clipboard");
        if (clipboard == null) {
            clip = null;
        } else {
            clip = clipboard.getPrimaryClip();
        }
        if (clip != null && clip.getItemCount() > 0) {
            // Source 1 is SOURCE_CLIPBOARD. Flag 1, convert to plain text, is set only for
            // paste-as-plain-text.
            ViewCompat.performReceiveContent(view, new ContentInfoCompat.Builder(clip, 1).setFlags(id == 16908322 ? 0 : 1).build());
        }
        // Returns true even for an empty clipboard, so the menu action still counts as handled.
        return true;
    }

    public static Activity findActivity(View view) {
        Context context = view.getContext();
        // Follows getBaseContext outward and returns null once it reaches a context that is not a
        // wrapper without meeting an Activity.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
