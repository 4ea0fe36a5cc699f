/*
 * Robolectric tests that drive the wallpaper app through the host object it inherits from AppTest.
 * They cover the start screen's storage request through Dexter, the two-column grid, and the
 * viewer's placeholder and permission result. They also cover the viewer's download, share,
 * set-wallpaper and back-with-interstitial actions. Several tests switch the device offline with
 * goOffline to check the toasts shown without a connection.
 */
package appmedia.live.wallpaper.wallpapper4d;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appmedia.live.wallpaper.wallpapper4d.appdata.ViewActivity;
import appmedia.live.wallpaper.wallpapper4d.appdata.WallpaperListActivity;
import appmedia.live.wallpaper.wallpapper4d.splashdata.activity.FirstActivity;
import appmedia.live.wallpaper.wallpapper4d.splashdata.activity.SplashActivity;

import c.d.b.a.a.i;

import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdListener;
import com.karumi.dexter.DexterActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WallpaperTest extends AppTest {

    /**
     * The order matters, since assertArrayEquals compares the requested permissions position by
     * position.
     */
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The image URL that the grid passes as the "images" extra for its last item, position 152.
     */
    private static final String LAST_WALLPAPER =
            "https://images.pexels.com/photos/979715/pexels-photo-979715.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940";

    /**
     * Opens the viewer on the grid's last item (152 of the 153 positions) after granting
     * permissions; the download, share, set-wallpaper and back tests start from here.
     */
    private ViewActivity viewer() throws Exception {
        host.grantPermissions();
        host.start(WallpaperListActivity.class);
        host.tapItem("recyclerview", 152);
        return (ViewActivity) host.foreground();
    }

    @Test
    public void startAsksForStorageThroughDexterThenOpensTheGrid() {
        host.start(FirstActivity.class);
        host.tap("ivStart");
        Activity dexter = host.foreground();
        assertTrue(dexter instanceof DexterActivity);
        assertArrayEquals(STORAGE, shadowOf(dexter).getLastRequestedPermission().requestedPermissions);

        // The permission is granted in the shadow application as well as reported to Dexter, so
        // checks made after the callback agree with the result.
        shadowOf(host.app).grantPermissions(STORAGE);
        dexter.onRequestPermissionsResult(shadowOf(dexter).getLastRequestedPermission().requestCode, STORAGE,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Lets the delayed work after the grant run before the foreground activity is checked.
        host.settle(500);
        assertTrue(host.foreground() instanceof WallpaperListActivity);

        // Back returns to FirstActivity, so the offline tap below is made on the same screen.
        host.back();
        goOffline();
        host.tap("ivStart");
        // Offline, the tap opens nothing and the start screen stays in front, with only a toast.
        assertTrue(host.foreground() instanceof FirstActivity);
        assertEquals("Please Enable Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gridListsTheWallpapersInTwoColumnsAndOpensOne() {
        WallpaperListActivity grid = host.start(WallpaperListActivity.class);
        assertEquals("Loading..", ShadowToast.getTextOfLatestToast());
        RecyclerView list = host.view("recyclerview");
        // 153 items means indexes 0 to 152, which is why 152 is the last wallpaper tapped
        // elsewhere.
        assertEquals(153, list.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        host.tapItem("recyclerview", 152);
        assertEquals(LAST_WALLPAPER, host.foreground().getIntent().getStringExtra("images"));
        host.back();
        // The grid's own back button finishes the grid, unlike the system back above, which only
        // left the viewer.
        host.tap("back1");
        assertTrue(grid.isFinishing());

        goOffline();
        host.start(WallpaperListActivity.class);
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void viewerShowsThePlaceholderAndAsksForStorage() {
        host.start(WallpaperListActivity.class);
        host.tapItem("recyclerview", 0);
        ViewActivity viewer = (ViewActivity) host.foreground();
        // The viewer first shows the ic_default placeholder in its image view.
        assertEquals(R.drawable.ic_default, shadowOf(viewer.imageView.getDrawable()).getCreatedFromResId());
        String[] write = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        assertArrayEquals(write, shadowOf(viewer).getLastRequestedPermission().requestedPermissions);
        // Request code 1000 is the code the callbacks below must carry to be handled.
        assertEquals(1000, shadowOf(viewer).getLastRequestedPermission().requestCode);

        viewer.onRequestPermissionsResult(1000, write, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());
        // The same code with a denial gives the denial toast, so the result array, not the code,
        // picks the message.
        viewer.onRequestPermissionsResult(1000, write, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadSavesAJpegScansItAndClosesTheMenu() throws Exception {
        ViewActivity viewer = viewer();
        FloatingActionMenu menu = (FloatingActionMenu) host.view("floatingActionMenu");
        // Opening without animation and settling first makes the later isOpened check reflect only
        // the download tap.
        menu.open(false);
        host.settle(500);
        assertTrue(menu.isOpened());
        host.tap("downloadWallpaper");

        // Exactly one file must land in the "4D Wallpaper" folder of external storage.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "4D Wallpaper").listFiles();
        assertEquals(1, saved.length);
        // The name is Image_, eight digits, an underscore, six digits and .jpg.
        assertTrue(saved[0].getName().matches("Image_\\d{8}_\\d{6}\\.jpg"));
        // The first broadcast sent by the app must be the media-scanner request for that same
        // file.
        Intent scan = shadowOf(host.app).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved[0]), scan.getData());
        assertEquals("Wallpaper Downloaded Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(menu.isOpened());
        assertSame(viewer, host.foreground());
    }

    @Test
    public void shareSendsTheSavedFileThroughTheFileProvider() throws Exception {
        viewer();
        File folder = new File(Environment.getExternalStorageDirectory(), "4D Wallpaper");
        // A plain file put at the folder's path means the folder cannot be made, so sharing fails
        // with a toast and starts nothing outside the app.
        assertTrue("a file where the folder goes: nothing can be saved", folder.createNewFile());
        host.tap("shareWallpaper");
        assertNull("no share of a file that was never written", host.lastOutside);
        assertEquals("Something Went Wrong.", ShadowToast.getTextOfLatestToast());

        assertTrue(folder.delete());
        host.tap("shareWallpaper");
        // The outside intent wraps the real send intent in EXTRA_INTENT, as a chooser does.
        Intent send = host.lastOutside.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The authority is the package name followed by ".provider".
        assertEquals("appmedia.live.wallpaper.wallpapper4d.provider", stream.getAuthority());
        assertTrue("the receiving app may read it", (send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("4D Wallpaper"));
    }

    @Test
    public void setWallpaperUsesTheShownBitmap() throws Exception {
        ViewActivity viewer = viewer();
        host.tap("setWallpaper");
        // assertSame demands the very bitmap object held by the image view, not an equal copy.
        assertSame(((BitmapDrawable) viewer.imageView.getDrawable()).getBitmap(), AppHost.WallpaperShadow.wallpaper);
        assertEquals("Set Wallpaper Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backFromTheViewerShowsTheLoadedInterstitial() throws Exception {
        ViewActivity viewer = viewer();
        // A one-element array lets the anonymous listener change the count.
        int[] shown = {0};
        // The static interstitial is replaced by one built on the viewer, with a listener counting
        // closes.
        SplashActivity.interstitialAd = new i(viewer);
        SplashActivity.interstitialAd.a(new AdListener() {
            @Override
            public void a() {
                shown[0]++;
            }
        });
        // Loading with a null request marks the ad loaded, so back shows it once and its close is
        // counted before the grid returns.
        SplashActivity.interstitialAd.a_5.a(null);
        host.back();
        assertTrue(viewer.isFinishing());
        assertEquals(1, shown[0]);
        assertTrue(host.foreground() instanceof WallpaperListActivity);
    }
}
