/*
 * Opens the link stored at one position of a BackRowAdapter's items by sending an ACTION_VIEW
 * intent through the adapter's context. If no installed activity can handle it, a long toast is
 * shown instead.
 */
package wallpaper.rows;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public class BackRowClickListener implements View.OnClickListener {
    public final BackRowAdapter adapter;
    public final int position;

    public BackRowClickListener(BackRowAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Uri uri = Uri.parse(this.adapter.items.get(this.position));
        // With ACTION_VIEW, the system picks an installed app that handles the URI's scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            this.adapter.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.adapter.context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
