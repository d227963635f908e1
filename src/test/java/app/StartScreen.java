/*
 * Builds MainActivity through Robolectric's full setup and prints a text snapshot: the title and
 * options menu item titles, then the pager's page titles with the current one bracketed, then the
 * visible text of the first page's view tree via print.
 */
package app;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.evmetro.randomnumbergenerator.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: README's start command. Starts MainActivity under Robolectric and prints its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartScreen {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StringBuilder screen = new StringBuilder("== " + activity.getTitle() + " | menu:");
        // PopupMenu only supplies an empty Menu for onCreateOptionsMenu to fill; it is never
        // shown.
        Menu menu = new PopupMenu(activity, activity.pager).getMenu();
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            screen.append(' ').append(menu.getItem(i).getTitle());
        }
        screen.append('\n');
        screen.append("pages:");
        for (int page = 0; page < activity.pager.getAdapter().getCount(); page++) {
            // Titles A, B, C with current item 1 give "pages: A [B] C".
            screen.append(page == activity.pager.getCurrentItem() ? " [" : " ")
                    .append(activity.pager.getAdapter().getPageTitle(page))
                    .append(page == activity.pager.getCurrentItem() ? "]" : "");
        }
        screen.append('\n');
        // Always page 0, whichever page is current.
        print(((android.app.Fragment) activity.pager.getAdapter().instantiateItem(activity.pager, 0)).getView(), screen);
        System.out.println(screen);
    }

    /**
     * Depth-first; a view that is not VISIBLE is skipped with its whole subtree. A TextView with
     * empty text shows its hint in brackets, and nothing if the hint is null.
     */
    private static void print(View view, StringBuilder screen) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0 || text.getHint() != null) {
                screen.append(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]").append('\n');
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }
}
