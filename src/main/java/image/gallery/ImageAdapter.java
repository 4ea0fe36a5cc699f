/*
 * Shows ImageItem URLs as image cells in a RecyclerView, loading each with Glide into an inflated
 * custom_image view and showing ic_default until the image arrives. A tap on a cell starts
 * ViewActivity with that item's URL in the "images" extra. The holder is an inner class, so it
 * reads the adapter's items and context directly.
 */
package image.gallery;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import appmedia.live.wallpaper.wallpapper4d.R;
import appmedia.live.wallpaper.wallpapper4d.appdata.ViewActivity;

import com.bumptech.glide.Glide;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<ImageItem> items;

    /**
     * The list is stored by reference, so later changes to it appear once the RecyclerView is
     * notified.
     */
    public ImageAdapter(List<ImageItem> items, Context context) {
        this.items = items;
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // attachToRoot is false because RecyclerView attaches item views itself.
        return new ImageViewHolder(inflater.inflate(R.layout.custom_image, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerviewholder, int position) {
        ImageViewHolder holder = (ImageViewHolder) recyclerviewholder;
        String url = items.get(position).getUrl();
        // A recycled holder gets a new load into the same ImageView; Glide replaces the earlier
        // request on that view, so an old image does not land in a reused cell.
        Glide.with(this.context).load(url).placeholder(R.drawable.ic_default).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            // The listener is set once per holder, not per bind, and the whole cell is the tap
            // target.
            itemView.setOnClickListener(this);
            this.imageView = itemView.findViewById(R.id.imageview);

        }

        @Override
        public void onClick (View view) {
            Intent intent = new Intent(context, ViewActivity.class);
            // getAdapterPosition is read at tap time, so the URL matches the item the holder shows
            // now, even if the list shifted after binding.
            intent.putExtra("images", items.get(getAdapterPosition()).url);
            context.startActivity(intent);
        }
    }
}
