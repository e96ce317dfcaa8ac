/*
 * Drives the app under Robolectric through the steps in the "steps" system property, then reports
 * the screen they lead to. Each step is split into a verb and an argument and passed to the
 * matching App method, in order, so each step acts on whatever screen the earlier ones left. It
 * then prints the current activity's simple name, its texts, any toast and any intents handed to
 * other apps. If the "tree" property is set, it also prints the view tree to that depth, and it
 * always saves a PNG.
 */
package com.lannevan.zhichengyhd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): starts the shop server's stand-in and the app at its launcher under
 * Robolectric, then takes the user's steps from -Dsteps, prints the texts that the screen shows and
 * writes a PNG of it (-Dpng, default target/screen.png). Steps, separated by ';':
 * wait:MILLIS, grant, swipe:ID_NAME (a pager's next page), click:ID_NAME, text:SHOWN_TEXT (taps it), type:ID_NAME=TEXT, back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        App app = App.start();
        // With no "steps" property, the empty default yields one empty step, which reaches the
        // default case and does nothing. Trailing ';' produce no steps, because String.split drops
        // trailing empty strings.
        for (String step : System.getProperty("steps", "").split(";")) {
            // The limit of 2 keeps any later colons in the argument, so "type:et_a=x:y" gives
            // "type" and "et_a=x:y". A step without a colon has no s[1], and any verb that reads
            // it then throws ArrayIndexOutOfBoundsException.
            String[] s = step.trim().split(":", 2);
            switch (s[0]) {
                case "wait":
                    // A non-numeric argument throws NumberFormatException and stops the run before
                    // anything is printed.
                    app.later(Long.parseLong(s[1]));
                    break;
                case "grant":
                    app.grant();
                    break;
                case "click":
                    app.click(s[1]);
                    break;
                case "swipe":
                    app.swipe(s[1]);
                    break;
                case "text":
                    app.clickText(s[1]);
                    break;
                case "type":
                    // The split is only at the first '=', so the typed text may itself contain
                    // '='. Without any '=', kv[1] does not exist.
                    String[] kv = s[1].split("=", 2);
                    app.type(kv[0], kv[1]);
                    break;
                case "back":
                    app.back();
                    break;
                // Unknown verbs and blank steps such as the one in "back; ;back" are ignored
                // without notice.
                default:
            }
        }
        System.out.println("== " + app.current().getClass().getSimpleName());
        System.out.print(app.texts());
        if (app.toast() != null) {
            System.out.println("toast: " + app.toast());
        }
        for (android.content.Intent handoff : app.handoffs) {
            System.out.println("handed to another app: " + handoff);
        }
        if (System.getProperty("tree") != null) {
            // The property's value is the depth. 0 prints only the decor view; 2 prints it, its
            // children and their children.
            tree(app.current().getWindow().getDecorView(), "", Integer.parseInt(System.getProperty("tree")));
        }
        // A relative path resolves against the working directory, which is what the printed
        // absolute path shows.
        File png = new File(System.getProperty("png", "target/screen.png"));
        app.png(png);
        System.out.println("screen: " + png.getAbsolutePath());
    }

    /**
     * Prints one line per view (class, id, position in its window, size, and " hidden" unless
     * visible), then recurses one level deeper with two more spaces of indent until depth reaches
     * 0.
     */
    private static void tree(android.view.View v, String indent, int depth) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Ids above 0x7f000000 are printed by their resource entry name. Other positive ids print
        // as '#' plus the decimal value, e.g. "#5". Views with id 0 or View.NO_ID (-1) print no
        // id.
        String id = v.getId() > 0x7f000000 ? v.getResources().getResourceEntryName(v.getId()) : v.getId() > 0 ? "#" + v.getId() : "";
        // 0 is View.VISIBLE, so both INVISIBLE and GONE views are marked hidden.
        System.out.println(indent + v.getClass().getSimpleName() + " " + id + " " + at[0] + "," + at[1] + " " + v.getWidth() + "x" + v.getHeight() + (v.getVisibility() == 0 ? "" : " hidden"));
        if (depth > 0 && v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                tree(((android.view.ViewGroup) v).getChildAt(i), indent + "  ", depth - 1);
            }
        }
    }
}
