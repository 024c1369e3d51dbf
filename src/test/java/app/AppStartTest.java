/*
 * Resolves the launcher activity through the package manager the way a device would, builds it and
 * sets it up under Robolectric, and checks it is HomeActivity. It then clicks the title and checks
 * that HistoryActivity is the next activity started.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import com.fongmi.android.tv.ui.activity.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

/**
 * Starts the manifest's launcher the way the device does, and opens History from its title (the
 * README's start command runs this).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsAndTitleOpensHistory() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first match and throws when the manifest declares no launcher activity.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        Activity home = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class)).setup().get();
        assertEquals(HomeActivity.class, home.getClass());
        System.out.println("App started: " + home.getClass().getSimpleName() + " is up");
        ((HomeActivity) home).title.performClick();
        // getNextStartedActivity returns null when nothing was started, so a missing launch fails
        // with NullPointerException.
        assertEquals(HistoryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
