/*
 * Drives the app from its launcher entry through the start screen's permission handling to the
 * home screen. The first test grants every permission the manifest requests, launches whichever
 * activity the launch intent names, and lets two seconds of main-looper time pass so the start
 * screen hands over to MainGuideActivity. It then renders home to a PNG, reads the grid tiles and
 * switches through the three tabs, checking after each step which tab label carries the highlight
 * colour. The other two tests answer every permission request with a denial through
 * denyEveryRequest, then check how many rounds were asked and that home still follows.
 */
package com.syverix.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.syverix.audio.ui.Application.MyApplication;
import com.syverix.audio.ui.speaker.MainGuideActivity;
import com.syverix.audio.ui.speaker.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the app as a user does: the manifest's launcher activity, its permissions granted, until
 * the home shows; writes what the screen shows to target/screens/home.png, then walks the tabs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void launcherOpensHomeWithItsTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The application object must be the app's own subclass, and it must already have
        // registered a receiver for the close-system-dialogs broadcast before any activity starts.
        assertTrue(app instanceof MyApplication);
        assertTrue(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(r -> r.getIntentFilter().hasAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)));
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        // Granting the manifest's full requested list leaves the start screen nothing to ask, so
        // it can go straight on to home.
        shadowOf(app).grantPermissions(info.requestedPermissions);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        // The launcher is resolved from the manifest rather than named here, so a change of
        // launcher activity in the manifest is exercised by this test.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity start = Robolectric.buildActivity(launcher, launch).setup().get();

        // The start screen's hand-over to home must fall inside these two seconds of simulated
        // time; otherwise getNextStartedActivity returns null and the next line throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainGuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());

        // visible() attaches the window so the decor view is laid out with a size; writeScreen
        // cannot create a bitmap of zero width or height.
        MainGuideActivity home = Robolectric.buildActivity(MainGuideActivity.class, next).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        writeScreen(home, new File("target/screens/home.png"));

        GridView grid = home.findViewById(R.id.gridview_home);
        List<String> tiles = new ArrayList<>();
        // getChildCount counts only the tiles the grid has laid out, so all nine must fit on the
        // default test screen for this list to be complete.
        for (int i = 0; i < grid.getChildCount(); i++) {
            tiles.add(((TextView) grid.getChildAt(i).findViewById(R.id.textView1)).getText().toString());
        }
        assertEquals(List.of("BT", "Sound effects", "MP5", "Radio", "Timing", "Audio input", "USB1", "USB2", "SD"), tiles);
        assertTabSelected(home, 0);

        // Tapping the second tab's container moves the static viewPager to page 1; the idle lets
        // the page change and the label recolouring run.
        home.findViewById(R.id.ll_table2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, MainGuideActivity.viewPager.getCurrentItem());
        assertTabSelected(home, 1);

        home.findViewById(R.id.ll_table3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, MainGuideActivity.viewPager.getCurrentItem());
        assertTabSelected(home, 2);
        // listView1 is looked up only after the third tab is shown, and just the first three
        // right-hand values are compared, so later rows may change freely.
        ListView about = home.findViewById(R.id.listView1);
        List<String> values = new ArrayList<>();
        for (int i = 0; i < about.getChildCount(); i++) {
            values.add(((TextView) about.getChildAt(i).findViewById(R.id.TextView_Right)).getText().toString());
        }
        assertEquals(List.of("BLE 5.0", "1.0.1", "2021.5.23.1"), values.subList(0, 3));

        // Moving the pager directly, without a tab click, must still recolour the labels, so the
        // selection follows the pager and not only the clicks.
        MainGuideActivity.viewPager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTabSelected(home, 0);

        home.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null);
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        // The first back press only shows the toast; home must stay open.
        assertTrue(!home.isFinishing());
    }

    @Test
    public void withoutPermissionsItAsksRoundByRoundThenGoesHome() {
        // Nothing is granted in this test, so the start screen finds every requested permission
        // missing.
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        List<ShadowActivity.PermissionsRequest> requests = denyEveryRequest(start);
        for (int round = 0; round < requests.size(); round++) {
            // Each round carries its own index as the request code: the first round uses 0, the
            // second 1, and so on.
            assertEquals(round, requests.get(round).requestCode);
        }
        // ten permissions on API 35, one round each; home comes 2 s after the last answer
        assertEquals(10, requests.size());
        // Home still starts even when every permission was denied.
        assertEquals(MainGuideActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlyTheMissingPermissionsAreAskedEachOnceThenHomeComes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        shadowOf(app).grantPermissions(info.requestedPermissions);
        // Denying two after granting all leaves exactly these two missing; the expected list
        // requires them to be asked in this order and each only once.
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_COARSE_LOCATION);

        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        List<String> asked = new ArrayList<>();
        for (ShadowActivity.PermissionsRequest request : denyEveryRequest(start)) {
            asked.addAll(Arrays.asList(request.requestedPermissions));
        }
        assertEquals(List.of(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_COARSE_LOCATION), asked);
        assertEquals(MainGuideActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    /** Answers each permission request of the start screen "deny" for all, as the system's dialog does. */
    private static List<ShadowActivity.PermissionsRequest> denyEveryRequest(Activity start) {
        List<ShadowActivity.PermissionsRequest> requests = new ArrayList<>();
        // Robolectric keeps returning the same request object until the activity asks again, which
        // is what lets the loop notice that no new round came.
        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        while (request != null) {
            requests.add(request);
            // The request appears as a started activity with the system's request-permissions
            // action; answering that activity's result is what delivers onRequestPermissionsResult
            // to the screen.
            Intent dialog = shadowOf(start).getNextStartedActivity();
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, dialog.getAction());
            // One DENIED result per requested name, so the results array matches the names array
            // in length.
            int[] denied = new int[request.requestedPermissions.length];
            Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
            shadowOf(start).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, denied));
            // Two seconds give the screen time to post its next round or its delayed start of
            // home.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            ShadowActivity.PermissionsRequest next = shadowOf(start).getLastRequestedPermission();
            // If the answer led to no new request, the last request is still the same object and
            // the loop ends; with ten rounds the list holds requests 0 to 9.
            request = next == request ? null : next;
        }
        return requests;
    }

    private static void assertTabSelected(Activity home, int index) {
        int[] labels = {R.id.tv_table1, R.id.tv_table2, R.id.tv_table3};
        // The highlight colour is read with getInteger so it compares directly against
        // getCurrentTextColor as a raw colour int.
        int hight = home.getResources().getInteger(R.color.tab_string_hight);
        for (int i = 0; i < labels.length; i++) {
            TextView label = home.findViewById(labels[i]);
            // Exactly the label at index must have the highlight colour and every other one must
            // not; the message names the tab that failed.
            assertEquals("tab " + i, i == index, label.getCurrentTextColor() == hight);
        }
    }

    /**
     * Draws the whole window's decor view into an ARGB bitmap of its laid-out size and saves it as
     * PNG, creating missing parent folders first.
     */
    public static void writeScreen(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
