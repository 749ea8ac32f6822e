/*
 * Lists download-centre entries, recycling row views through a ViewHolder kept in each row's tag.
 * For each entry, getFileStatus picks the icon that Glide loads. It also decides whether the title
 * is a fixed prompt or a name cut out of the entry's link. The short description fills the second
 * line.
 */
package com.valbelix.heroupi.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.DownloadCentre;

import java.util.List;

public class GalleryAdapter extends BaseAdapter {
    public final Context context;
    public final List<DownloadCentre> downloads;

    public GalleryAdapter(Context context, List<DownloadCentre> downloads) {
        this.context = context;
        this.downloads = downloads;
    }

    @Override
    public int getCount() {
        return downloads.size();
    }

    @Override
    public Object getItem(int position) {
        return downloads.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Create a new view and its holder
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_gallery_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // getFileStatus must not return null, because every comparison below calls a method on it.
        final DownloadCentre download = downloads.get(position);
        // Statuses "1" to "4" each pick one drawable. Any other value loads nothing, and the icon
        // view is left as it was.
        if (download.getFileStatus().equalsIgnoreCase("1")) {
            Glide.with(context).load(R.drawable.pdf).into(holder.fileIcon);
        } else if (download.getFileStatus().equalsIgnoreCase("2")) {
            Glide.with(context).load(R.drawable.icon_gallery_image).into(holder.fileIcon);
        } else if (download.getFileStatus().equalsIgnoreCase("3")) {
            Glide.with(context).load(R.drawable.icon_gallery_video).into(holder.fileIcon);
        } else if (download.getFileStatus().equalsIgnoreCase("4")) {
            Glide.with(context).load(R.drawable.icon_gallery_link).into(holder.fileIcon);
        }

        // Status "4" rows show a fixed string instead of a name taken from the link.
        if(download.getFileStatus().equalsIgnoreCase("4")){
            holder.tvTitle.setText(R.string.click_here_to_navigate);
        }else{
            // The title is the link up to its first "." or "@", with every "download/" removed.
            // For example, "download/brochure.pdf" becomes "download/brochure@pdf", splits to
            // "download/brochure" first, and shows as "brochure". An empty link gives an empty
            // title.
            String[] splitArray = download.getLink().replace(".", "@").split("@");
            String title = splitArray[0].replace("download/", "");
            holder.tvTitle.setText(title);
        }
        holder.tvDesc.setText(download.getShortDesc());
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.tvTitle)
        public TextView tvTitle;

        @BindView(R.id.tvDesc)
        public TextView tvDesc;

        @BindView(R.id.ivFileIcon)
        public ImageView fileIcon;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
