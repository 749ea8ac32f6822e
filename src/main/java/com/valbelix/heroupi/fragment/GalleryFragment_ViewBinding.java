/*
 * Binds the gallery fragment's list and empty-state text to the inflated layout and attaches the
 * list's item-click handler. A click first checks the network, then checks three media or storage
 * permissions chosen by SDK level. Only when all three are granted does it log the download for
 * the stored user through the API and open the item's link in a viewer activity. unbind clears
 * nothing, so the bound fields keep their views.
 */
package com.valbelix.heroupi.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.DownloadCentre;
import com.valbelix.loyaltylibrary.modal.DownloadCentreLog;
import com.valbelix.loyaltylibrary.modal.User;

import app.core.base.helper.AppHelper;
import app.core.base.ui.DownloadLogCallback;
import app.core.base.util.PermissionUtils;

import io.paperdb.Paper;

public class GalleryFragment_ViewBinding implements Unbinder {
  public GalleryFragment_ViewBinding(GalleryFragment target, View source) {
    View view;
    // findRequiredView fails when R.id.list is missing from the layout, and assigning to view lets
    // the next line attach the listener to that same list.
    target.listView = Utils.castView(view = Utils.findRequiredView(source, R.id.list, "field \'listView\' and method \'onIemClick\'"), R.id.list, "field \'listView\'", ListView.class);
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int pos, long rowId) {
        if (!AppHelper.isNetworkAvailable(target.f())) {
          AppHelper.showMessage(target.f(), R.string.error_network);
          return;
        }
        String[] permissions;
        // The check reads indexes 0 to 2, so both arrays need three entries. API 33 and up asks
        // for the per-media read permissions, and older levels ask for storage and camera.
        if (Build.VERSION.SDK_INT >= 33) {
          permissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"};
        } else {
          permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        }
        if (PermissionUtils.hasPermission(target.f(), permissions[0])
            && PermissionUtils.hasPermission(target.f(), permissions[1])
            && PermissionUtils.hasPermission(target.f(), permissions[2])) {
          AppHelper.showProgress(target.f());
          // pos indexes the adapter's own items, and the cast requires the adapter to hold
          // DownloadCentre objects.
          DownloadCentre item = (DownloadCentre) target.listView.getAdapter().getItem(pos);
          String link = item.getLink();
          AppHelper.showProgress(target.f());
          // When no "user" entry is stored, an empty User stands in so the log is still built and
          // getId is called on a real object.
          User user = Paper.book().read("user");
          if (user == null) {
            user = new User();
          }
          DownloadCentreLog log = new DownloadCentreLog();
          log.setDownloadCenterId(item.getId());
          log.setUserId(user.getId());
          // enqueue returns at once, so the viewer below opens without waiting for the log request
          // to finish.
          AppHelper.getApi().logDownload(log).enqueue(new DownloadLogCallback(target));
          // File status "4" holds a complete link, any other a path on the portal
          target.startActivity(item.getFileStatus().equalsIgnoreCase("4")
              ? new Intent(Intent.ACTION_VIEW, Uri.parse(link))
              : new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/" + link)));
        } else {
          AppHelper.showMessage(target.f(), R.string.file_download_permission);
        }
      }
    });
    // tvNodata is bound after the listener, and findRequiredView fails if the layout lacks it.
    target.tvNodata = Utils.castView(view = Utils.findRequiredView(source, R.id.tvNodata, "field \'tvNodata\'"), R.id.tvNodata, "field \'tvNodata\'", TextView.class);
  }

  @Override
  public void unbind() {}
}
