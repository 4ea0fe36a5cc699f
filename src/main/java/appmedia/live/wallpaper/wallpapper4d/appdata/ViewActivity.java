/*
 * Shows one wallpaper image full screen, loaded by Glide from the string extra "images", and
 * offers three floating-menu actions on the bitmap the view holds at that moment. The actions save
 * it as a JPEG in a folder named after the app on external storage, save it and then share it, or
 * set it as the system wallpaper. Saving and sharing write the file the same way, and both store
 * the file's FileProvider URI in shareUri. Sharing goes ahead only when that write succeeded.
 * Storage write permission is requested at creation, and the result is reported with a toast.
 */
package appmedia.live.wallpaper.wallpapper4d.appdata;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import appmedia.live.wallpaper.wallpapper4d.R;
import appmedia.live.wallpaper.wallpapper4d.splashdata.activity.SplashActivity;

import com.bumptech.glide.Glide;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ViewActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Filled by Glide in onCreate; every action reads its bitmap from this view's current
     * drawable, cast to BitmapDrawable, so an action works on whatever the view shows at click
     * time.
     */
    public ImageView imageView;
    /**
     * Content URI of the most recently named save file, with authority package name plus
     * ".provider"; the share action passes it on as EXTRA_STREAM.
     */
    public Uri shareUri;
    public FloatingActionMenu floatingActionMenu;
    public FloatingActionButton setWallpaperButton, shareButton, downloadButton;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling has already begun finishing this activity.
        SplashActivity.showInterstitialIfReady();
    }

    @Override
    public void onClick(View v) {
        // Only the three menu buttons reach the cases below; any other view returns early and
        // leaves the menu open, while each handled case falls through to the close call at the
        // end.
        switch (v.getId()) {
            case R.id.downloadWallpaper:
                Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();

                // The target folder is the app name under the external storage root; mkdirs
                // returns false without error when the folder already exists, and its result is
                // not checked.
                File requiredFolder = new File(Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name));
                requiredFolder.mkdirs();

                // Names have one-second resolution, so two saves in the same second get the same
                // name, and the delete below replaces the earlier file.
                String pictureName = "Image_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
                File f = new File(requiredFolder, pictureName);
                // The URI comes from the path alone, so it is obtained before the file is written.
                shareUri = FileProvider.getUriForFile(ViewActivity.this, getPackageName() + ".provider", f);
                if (f.exists()) f.delete();
                try (FileOutputStream fileOutputStream = new FileOutputStream(f)) {
                    // JPEG at quality 90 out of 100, so any transparency in the source is dropped.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);

                    fileOutputStream.flush();
                    fileOutputStream.close();
                    // From KitKat on, only the new file is handed to the media scanner; older
                    // versions get a mounted broadcast for the whole storage root instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri contentUri = Uri.fromFile(f);
                        mediaScanIntent.setData(contentUri);
                        this.sendBroadcast(mediaScanIntent);
                    } else {
                        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                    }
                    Toast.makeText(this, "Wallpaper Downloaded Successfully", Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Something Went Wrong.", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.shareWallpaper:
                Bitmap bitmap1 = ((BitmapDrawable) imageView.getDrawable()).getBitmap();

                File requiredFolder1 = new File(Environment.getExternalStorageDirectory() + "/" + getResources().getString(R.string.app_name));
                requiredFolder1.mkdirs();

                String pictureName1 = "Image_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
                File f1 = new File(requiredFolder1, pictureName1);
                shareUri = FileProvider.getUriForFile(ViewActivity.this, getPackageName() + ".provider", f1);
                if (f1.exists()) f1.delete();
                try (FileOutputStream fileOutputStream = new FileOutputStream(f1)) {
                    bitmap1.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);

                    fileOutputStream.flush();
                    fileOutputStream.close();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri contentUri = Uri.fromFile(f1);
                        mediaScanIntent.setData(contentUri);
                        this.sendBroadcast(mediaScanIntent);
                    } else {
                        this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
                    }
                    Toast.makeText(this, "Wallpaper Downloaded Successfully", Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    e.printStackTrace();
                    // Nothing was saved, so there is no file to share.
                    Toast.makeText(this, "Something Went Wrong.", Toast.LENGTH_SHORT).show();
                    break;
                }

                // Reached only after a successful write, since the catch above leaves the switch.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("image/*");

                String shareBody = "4D Wallpaper" + "\n" + "Created By : " + "https://play.google.com/store/apps/details?id=appmedia.live.wallpaper.wallpapper4d";
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sharingIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
                startActivity(Intent.createChooser(sharingIntent, "Share Image using"));


                break;
            case R.id.setWallpaper:
                try {
                    // setBitmap can throw IOException, which shows the failure toast; the menu
                    // still closes afterwards.
                    WallpaperManager.getInstance(getApplicationContext()).setBitmap(((BitmapDrawable) imageView.getDrawable()).getBitmap());
                    Toast.makeText(this, "Set Wallpaper Successfully", Toast.LENGTH_SHORT).show();
                } catch (IOException e1) {
                    Toast.makeText(this, "Something Went Wrong.", Toast.LENGTH_SHORT).show();
                    e1.printStackTrace();
                }
                break;
            default:
                return;
        }

        // Animated close after any of the three actions, whether it succeeded or failed.
        floatingActionMenu.close(true);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_view);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.imageView = findViewById(R.id.viewImage);

        // Below Marshmallow the permission is granted at install time, so only M and later request
        // it at runtime; request code 1000 is matched in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
            }
        }

        floatingActionMenu = findViewById(R.id.floatingActionMenu);
        setWallpaperButton = findViewById(R.id.setWallpaper);
        shareButton = findViewById(R.id.shareWallpaper);
        downloadButton = findViewById(R.id.downloadWallpaper);

        // This activity is the single listener, and onClick tells the buttons apart by view id.
        setWallpaperButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        downloadButton.setOnClickListener(this);

        // Load the passed image URL into the view, with a placeholder until it arrives
        Glide.with(this).load(getIntent().getStringExtra("images")).placeholder(R.drawable.ic_default).into(this.imageView);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1000 is handled, and only the first result is checked because one
        // permission was requested; the outcome is just reported, and a denial leaves the save and
        // share buttons enabled.
        switch (requestCode) {
            case 1000: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Toast.makeText(ViewActivity.this, "Permission Granted", Toast.LENGTH_SHORT).show();

                } else {

                    Toast.makeText(ViewActivity.this, "Permission Denied", Toast.LENGTH_SHORT).show();

                }
                return;
            }
        }
    }
}
