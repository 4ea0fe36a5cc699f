/*
 * Shows a two-column scrolling grid of remote wallpaper images. On creation it inflates the
 * layout, wires a back control, and checks for an active network once, only to choose which toast
 * to show. It then fills an in-memory list of ImageItem entries from hard-coded image URLs. Each
 * URL goes to WallpaperUrls.addWallpaper together with the shared list, except the final one,
 * which is wrapped in an ImageItem directly. The finished list and the activity go to
 * ImageAdapter, which the RecyclerView uses to render cells, so the screen depends on the order of
 * steps inside onCreate.
 */
package appmedia.live.wallpaper.wallpapper4d.appdata;

import androidx.appcompat.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appmedia.live.wallpaper.wallpapper4d.R;

import common.app.media.util.WallpaperUrls;

import image.gallery.ImageAdapter;
import image.gallery.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * All behavior lives in onCreate and no other lifecycle method is overridden, so the list, adapter
 * and network snapshot are rebuilt from scratch each time Android creates this activity.
 */
public class WallpaperListActivity extends AppCompatActivity  {



    /**
     * Grid view taken from the layout; it is null until onCreate runs findViewById, and because it
     * is public, code outside the class can reach it directly.
     */
    public RecyclerView recyclerView;
    /**
     * Adapter created at the very end of onCreate from wallpapers; any code reading this field
     * before onCreate finishes sees null.
     */
    public ImageAdapter adapter;
    /**
     * Backing list for the grid, filled in onCreate in the order the cells appear; this same list
     * instance is the one handed to the adapter.
     */
    public List<ImageItem> wallpapers;
    /**
     * View bound to R.id.back1; its click handler closes the screen through onBackPressed.
     */
    public ImageView backButton;
    /**
     * Snapshot of the active network taken once in onCreate and never refreshed, so it reflects
     * connectivity only at creation time; it is null when the platform reports no active network.
     */
    public NetworkInfo networkInfo;

    /**
     * Silences Android lint's WrongConstant check for the whole of onCreate; it changes nothing at
     * run time.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come first: AppCompatActivity sets up its delegate and restores saved state here,
        // and an activity whose onCreate skips the super call makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Inflates the layout before any lookup; if this moved below the findViewById calls they
        // would return null, and the setOnClickListener call below would throw
        // NullPointerException.
        setContentView(R.layout.activity_wallpaper_list);


        // Assumes the layout holds a view with id back1 that is an ImageView; a missing id yields
        // null here, and a different view type throws ClassCastException at this assignment.
        backButton = findViewById(R.id.back1);
        // The anonymous listener keeps an implicit reference to the enclosing activity, which it
        // needs in order to call onBackPressed.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the tap through the standard back handling, so it acts like the system
                // back key, which by default finishes this activity and returns to the previous
                // screen.
                onBackPressed();
            }
        });

        // The cast holds because CONNECTIVITY_SERVICE is the key the platform maps to
        // ConnectivityManager; the lookup goes through the application context rather than through
        // this activity instance.
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, and that null is the
        // only case the check below tells apart.
        networkInfo = connectivityManager.getActiveNetworkInfo();

        // The result only picks a message; building the list and attaching the adapter below run
        // whether or not a network exists, so the screen never stops early here.
        if(networkInfo != null){
            // Short toast when a network is present; it is queued before the grid is populated,
            // because the rest of onCreate keeps running synchronously after this call.
            Toast.makeText(this,"Loading..",Toast.LENGTH_SHORT).show();
        }
        else{
            // Long toast when there is no active network; the method still continues and fills the
            // grid with every entry, so the user sees the screen rather than being sent back.
            Toast.makeText(this,"No Internet Connection!",Toast.LENGTH_LONG).show();
        }


        // Requires an element with id recyclerview in the inflated layout; without it the lookup
        // returns null and the next line throws NullPointerException.
        recyclerView = findViewById(R.id.recyclerview);
        // Tells RecyclerView that adapter changes do not alter its own size, letting it skip full
        // layout requests when items change; this holds because its bounds come from the layout,
        // not from how many wallpapers there are.
        recyclerView.setHasFixedSize(true);
        // Two columns: the item at index i lands in row i / 2 and column i % 2, so index 5 goes to
        // row 2, right column, and an odd item count leaves the last row with one cell.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // A fresh list for each onCreate, so nothing carries over from an earlier instance; it
        // must exist before the first addWallpaper call, which receives it as its target.
        wallpapers = new ArrayList<>();
        // Each call passes one URL and the shared list to WallpaperUrls.addWallpaper. If each call
        // appends one item at the end, call order is grid order, and this entry becomes index 0,
        // the top-left cell.
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3143809/pexels-photo-3143809.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3130385/pexels-photo-3130385.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3114462/pexels-photo-3114462.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3071758/pexels-photo-3071758.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3095769/pexels-photo-3095769.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3214968/pexels-photo-3214968.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3178881/pexels-photo-3178881.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3133688/pexels-photo-3133688.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3114350/pexels-photo-3114350.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3125012/pexels-photo-3125012.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3182925/pexels-photo-3182925.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3190541/pexels-photo-3190541.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        // Unlike its neighbours, this query asks for dpr=1 and w=500 with no height, rather than
        // dpr=2 at 940 by 650, so the source image requested differs in size. Counting one item
        // per call, it is index 12: row 6, left column.
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1837168/pexels-photo-1837168.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3109859/pexels-photo-3109859.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3182439/pexels-photo-3182439.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3094075/pexels-photo-3094075.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3186305/pexels-photo-3186305.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3109850/pexels-photo-3109850.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3112019/pexels-photo-3112019.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3155583/pexels-photo-3155583.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3066867/pexels-photo-3066867.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3171592/pexels-photo-3171592.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3159900/pexels-photo-3159900.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3046582/pexels-photo-3046582.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3110354/pexels-photo-3110354.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3172740/pexels-photo-3172740.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3109830/pexels-photo-3109830.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3178798/pexels-photo-3178798.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3125171/pexels-photo-3125171.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3155666/pexels-photo-3155666.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3156381/pexels-photo-3156381.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3116422/pexels-photo-3116422.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3151191/pexels-photo-3151191.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        // Another dpr=1, w=500 request. As index 33, it divides as 33 / 2 = 16 and 33 % 2 = 1,
        // which puts it in row 16, right column.
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3132908/pexels-photo-3132908.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3101635/pexels-photo-3101635.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3222686/pexels-photo-3222686.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3216179/pexels-photo-3216179.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3100371/pexels-photo-3100371.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3127080/pexels-photo-3127080.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/2752045/pexels-photo-2752045.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3124079/pexels-photo-3124079.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3172580/pexels-photo-3172580.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3119484/pexels-photo-3119484.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/2559484/pexels-photo-2559484.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3163599/pexels-photo-3163599.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3116421/pexels-photo-3116421.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/2968777/pexels-photo-2968777.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1680140/pexels-photo-1680140.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/847393/pexels-photo-847393.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/561463/pexels-photo-561463.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1656579/pexels-photo-1656579.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1076758/pexels-photo-1076758.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/994605/pexels-photo-994605.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/462030/pexels-photo-462030.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        // The path uses a descriptive file name instead of the numbered form used above; this code
        // passes every URL as an opaque string, so the differing path shapes need no special
        // handling at the call site. As index 54, it sits in row 27, left column.
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/68767/divers-underwater-ocean-swim-68767.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/64219/dolphin-marine-mammals-water-sea-64219.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/931018/pexels-photo-931018.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1032650/pexels-photo-1032650.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1034662/pexels-photo-1034662.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/373912/pexels-photo-373912.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/373893/pexels-photo-373893.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/830891/pexels-photo-830891.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/416942/pexels-photo-416942.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1294671/pexels-photo-1294671.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1823734/pexels-photo-1823734.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1123972/pexels-photo-1123972.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1769386/pexels-photo-1769386.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1334605/pexels-photo-1334605.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/2100018/pexels-photo-2100018.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/699466/pexels-photo-699466.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/333525/pexels-photo-333525.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1106476/pexels-photo-1106476.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1274260/pexels-photo-1274260.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        // Another descriptive path; as index 73, it falls in row 36, right column, because 73 is
        // odd.
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1376766/nature-milky-way-galaxy-space-1376766.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/544268/pexels-photo-544268.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/924824/pexels-photo-924824.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1624438/pexels-photo-1624438.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1487009/pexels-photo-1487009.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1819650/pexels-photo-1819650.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/783944/pexels-photo-783944.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1564312/nature-milky-way-stars-galaxy-1564312.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/957040/night-photograph-starry-sky-night-sky-star-957040.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1019335/nature-stars-milky-way-galaxy-1019335.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1235402/pexels-photo-1235402.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/577584/pexels-photo-577584.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/584328/nature-milky-way-stars-galaxy-584328.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1450082/pexels-photo-1450082.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1544880/pexels-photo-1544880.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/247478/pexels-photo-247478.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        // Adding an entry anywhere in this sequence shifts every later entry by one index, which
        // moves each of them to the opposite column.
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1666021/pexels-photo-1666021.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1482927/pexels-photo-1482927.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1699025/pexels-photo-1699025.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1366919/pexels-photo-1366919.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/910307/pexels-photo-910307.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/954929/pexels-photo-954929.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/531474/pexels-photo-531474.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1820563/pexels-photo-1820563.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1450079/pexels-photo-1450079.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1090932/pexels-photo-1090932.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/793781/pexels-photo-793781.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        // The file extension here is .jpg rather than .jpeg, and this code passes it through
        // unchanged like the rest; as index 100, it starts row 50 in the left column.
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/34950/pexels-photo.jpg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/33109/fall-autumn-red-season.jpg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/358457/pexels-photo-358457.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1666021/pexels-photo-1666021.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/70365/forest-sunbeams-trees-sunlight-70365.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/775201/pexels-photo-775201.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/145939/pexels-photo-145939.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/392586/pexels-photo-392586.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/673857/pexels-photo-673857.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1173777/pexels-photo-1173777.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/40465/pexels-photo-40465.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1624496/pexels-photo-1624496.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/572861/pexels-photo-572861.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1122868/pexels-photo-1122868.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/739407/pexels-photo-739407.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        // As index 115, this entry falls in row 57, right column; each call keeps the same
        // argument order, URL first and target list second.
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/87403/cheetah-leopard-animal-big-87403.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/50582/selfie-monkey-self-portrait-macaca-nigra-50582.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1837590/pexels-photo-1837590.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/146083/pexels-photo-146083.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1851164/pexels-photo-1851164.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/62289/yemen-chameleon-chamaeleo-calyptratus-chameleon-reptile-62289.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/66280/africa-african-animal-big-66280.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/2187322/pexels-photo-2187322.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1321524/pexels-photo-1321524.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1181181/pexels-photo-1181181.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1784578/pexels-photo-1784578.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1805164/pexels-photo-1805164.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1955134/pexels-photo-1955134.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/185662/pexels-photo-185662.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1420779/pexels-photo-1420779.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/2952188/pexels-photo-2952188.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/2440013/pexels-photo-2440013.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1829067/pexels-photo-1829067.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        // A dpr=1, w=500 request again; as index 133, it lands in row 66, right column.
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1793301/pexels-photo-1793301.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/2896668/pexels-photo-2896668.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/2096697/pexels-photo-2096697.jpeg?auto=compress&cs=tinysrgb&dpr=1&w=500",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/688660/pexels-photo-688660.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/355403/pexels-photo-355403.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1438761/pexels-photo-1438761.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/87477/winter-snow-tree-den-87477.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/908644/pexels-photo-908644.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1643773/pexels-photo-1643773.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1978126/pexels-photo-1978126.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/788200/pexels-photo-788200.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/3207380/pexels-photo-3207380.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/1883385/pexels-photo-1883385.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/2115371/pexels-photo-2115371.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/2106697/pexels-photo-2106697.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/2214035/pexels-photo-2214035.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        // Another .jpg path with a descriptive name, passed through the same helper as the .jpeg
        // entries.
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/2251/clouds-historical-time-tower.jpg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/416673/pexels-photo-416673.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        // This is the last entry routed through WallpaperUrls.addWallpaper; as index 151, it
        // completes row 75 in the right column.
        WallpaperUrls.addWallpaper(
          "https://images.pexels.com/photos/2212/historical-ferris-wheel-tower-church.jpg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940",
          wallpapers);
        // Built with the ImageItem constructor directly instead of through
        // WallpaperUrls.addWallpaper, so anything that helper does beyond appending does not apply
        // to this entry. If each earlier call added one item, this is index 152: 153 items over
        // two columns give 77 rows, and this cell sits alone in the last one.
        wallpapers.add(new ImageItem("https://images.pexels.com/photos/979715/pexels-photo-979715.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=650&w=940"));


        // Created only after the list is complete, so the adapter starts with every entry and no
        // change notification is needed; this activity is passed as the adapter's second argument.
        adapter = new ImageAdapter(wallpapers, this);
        // Attaching the adapter triggers the first layout of grid cells; before this line the
        // RecyclerView has a layout manager but no items to show.
        recyclerView.setAdapter(adapter);

    }




}
