/*
 * Binds image file paths to grid rows, each showing the file as a thumbnail and its name without a
 * .bmp or .png part. The list is held by reference, so the owner must notify the adapter after
 * changing it.
 */
package ai.tech5.digitalid.ui;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridalor.safetynet.R;

import java.io.File;
import java.util.List;

public class ImagesListingAdapter extends RecyclerView.Adapter<ImagesListingAdapter.ViewHolder> {

    private final List<String> images;

    public ImagesListingAdapter(List<String> images) {
        this.images = images;
    }

    public String getItem(int position) {
        return images.get(position);
    }

    @Override
    public ImagesListingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_image_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ImagesListingAdapter.ViewHolder holder, int position) {
        // A missing file clears both views, so a recycled row does not keep the previous item's
        // picture or name.
        File file = new File(images.get(position));
        if (file.exists()) {
            holder.thumbnail.setImageURI(Uri.fromFile(new File(images.get(position))));

            String fileName = file.getName();
            // Only the first matching extension is handled, and replace removes every occurrence:
            // "face.png" shows as "face" and "a.bmp.png" as "a.png".
            if (fileName.contains(".bmp")) {
                fileName = fileName.replace(".bmp", "");
            } else if (fileName.contains(".png")) {
                fileName = fileName.replace(".png", "");
            }
            holder.txtImageName.setText(fileName);
        } else {
            holder.thumbnail.setImageBitmap(null);
            holder.txtImageName.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView txtImageName;

        public ViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            txtImageName = itemView.findViewById(R.id.name);
        }
    }
}
