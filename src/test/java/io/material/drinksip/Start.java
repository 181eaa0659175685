/*
 * Runs under Robolectric with native graphics. Each pass drains the main looper, prints the
 * current activity and any open dialogs, then builds the activity the current one asked to start,
 * from the recorded Intent. The loop stops when nothing was started or after ten screens. The last
 * window's decor view is then drawn into a bitmap and written as a PNG. Texts are gathered depth
 * first, and anything not visible is skipped with its children.
 */
package io.material.drinksip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.material.drinksip.ui.activity.MainActivity;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches MainActivity as the system would, follows each activity the app starts and
 * prints every screen reached with the texts it shows; saves the last screen to target/screen.png.
 * Run with the README's start command; it presses nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // setup() drives create, start, post-create, resume and visible, so the first screen is
        // laid out before the loop.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The cap of ten ends a chain of activities that keep starting each other.
        for (int screens = 0; screens < 10; screens++) {
            // Idling first lets posted work, such as a start made from a callback, run before the
            // started intent is checked.
            shadowOf(Looper.getMainLooper()).idle();
            print(activity);
            // getNextStartedActivity removes the intent it returns, so each start is followed
            // once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            Class<? extends Activity> type =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Last screen saved to target/screen.png");
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + texts(activity.getWindow().getDecorView()));
        // The cast requires each activity reached to be a FragmentActivity.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // Dialog fragments draw in their own window, outside the activity's decor view, so
            // their texts are gathered separately; a fragment whose dialog is not created yet is
            // skipped.
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                System.out.println("== " + fragment.getClass().getSimpleName() + ": "
                        + texts(((DialogFragment) fragment).getDialog().getWindow().getDecorView()));
            }
        }
    }

    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        // An invisible or gone view hides its whole subtree, so nothing under it is collected.
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
