/*
 * Shows the stored user's membership card and can export it as a PDF. onActivityCreated reads the
 * user from Paper storage, picks a card background from the milestone's first letter, loads the
 * photo with Glide and fills the name, phone, address and date. The options menu's PDF item
 * renders the whole view to a one-page PDF in Downloads and opens it through a chooser. Below API
 * 33 it first requests storage permissions, and onRequestPermissionsResult carries on with saving
 * once they are granted. findCachedView memoises view lookups in viewCache, which onDestroyView
 * empties.
 */
package app.fragments;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import androidx.core.app.ActivityCompat;
import app.util.AppUtils;

import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.User;

import io.paperdb.Paper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashMap;

public final class MembershipCardFragment extends BaseLayoutFragment {
    public static final FragmentLauncher LAYOUT_SPEC = new FragmentLauncher(6, 0);
    public static final String TAG = MembershipCardFragment.class.getCanonicalName();

    /**
     * Maps view ids to views already found; findCachedView fills it and onDestroyView empties it.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * Emptying the cache here keeps views from a destroyed hierarchy from being returned after the
     * view is recreated.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    /**
     * Only the PDF item does anything. From API 33 the PDF is saved at once; below that, storage
     * permissions are requested with code 100 and saving continues in onRequestPermissionsResult.
     * Any exception is printed, and false is returned for every item, so normal menu processing
     * goes on.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == R.id.action_pdf) {
            try {
                if (Build.VERSION.SDK_INT >= 33) {
                    saveMembershipPdf();
                } else {
                    androidx.fragment.app.FragmentActivity activity = getActivity();
                    if (activity != null) {
                        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
                        ActivityCompat.requestPermissions(activity, permissions, 100);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Acts only on code 100 and looks only at the first result, the write permission, where 0 is
     * PackageManager.PERMISSION_GRANTED. An empty array, as after a cancelled request, counts as
     * denied.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        if (requestCode != 100) {
            return;
        }
        if (!(grantResults.length == 0) && grantResults[0] == 0) {
            saveMembershipPdf();
        } else {
            Toast.makeText(getContext(), "Permission denied! Enable it in settings.", 1).show();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_membership_card;
    }

    /**
     * Looks the id up in viewCache first, then in the current root view, and stores any hit. Null
     * comes back when there is no root view or no such child; nulls are not stored, so a later
     * call tries again. Callers cast and dereference the result directly, so every id they pass
     * must exist in the layout.
     */
    public final View findCachedView(int id) {
        LinkedHashMap linkedHashMap = viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            if (root == null || (view = root.findViewById(id)) == null) {
                return null;
            }
            linkedHashMap.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Renders the fragment's view into a single PDF page, saves it as MembershipCard.pdf in
     * Downloads and opens it; how it saves depends on the API level.
     */
    public final void saveMembershipPdf() {

        View view = requireView();
        // Both specs are size 0 with mode 0, MeasureSpec.UNSPECIFIED, so the view is measured at
        // its natural size rather than the screen's. Laying it out at that size makes getWidth and
        // getHeight match the bitmap. A view that measures 0 in either direction makes
        // createBitmap throw.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        view.measure(makeMeasureSpec, makeMeasureSpec2);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(view.width,\u2026 Bitmap.Config.ARGB_8888)");
        view.draw(new Canvas(bitmap));
        PdfDocument pdfDocument = new PdfDocument();
        // The page is exactly the bitmap's size, is numbered 1, and gets the bitmap drawn at its
        // origin.
        PdfDocument.Page page = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), 1).create());
        Canvas canvas = page.getCanvas();
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
        pdfDocument.finishPage(page);

        Uri uri = null;
        try {
            // From API 29 the file goes through MediaStore. The row is inserted with is_pending 1
            // so other apps do not see a partial file, the PDF is written, then is_pending is set
            // to 0. If insert returns null, uri stays null and nothing is opened.
            if (Build.VERSION.SDK_INT >= 29) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("_display_name", "MembershipCard.pdf");
                contentValues.put("mime_type", "application/pdf");
                contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                contentValues.put("is_pending", Integer.valueOf(1));
                ContentResolver contentResolver = requireContext().getContentResolver();
                Uri insertedUri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
                if (insertedUri != null) {
                    OutputStream outputStream = contentResolver.openOutputStream(insertedUri);
                    if (outputStream != null) {
                        try {
                            pdfDocument.writeTo(outputStream);
                        } catch (Throwable th) {
                            // closeFinally closes the stream while keeping the write's exception
                            // as the one that is thrown.
                            kotlin.io.CloseableKt.closeFinally(outputStream, th);
                            throw th;
                        }
                        kotlin.io.CloseableKt.closeFinally(outputStream, null);
                    }
                    contentValues.clear();
                    contentValues.put("is_pending", (Integer) 0);
                    contentResolver.update(insertedUri, contentValues, null, null);
                    uri = insertedUri;
                }
            } else {
                // Below API 29 the file is written straight into the public Downloads folder,
                // which needs the storage permission requested earlier; FileOutputStream
                // overwrites any file already there with that name.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "MembershipCard.pdf");
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    pdfDocument.writeTo(fileOutputStream);
                } finally {
                    fileOutputStream.close();
                }
                // A file URI given to another app throws from API 24, so the file goes through the
                // app's FileProvider.
                uri = FileProvider.getUriForFile(requireContext(), "com.valbelix.heroupi.provider", file);
            }
        } catch (IOException e) {
            // Only IOException is caught here; uri then stays null, so neither the toast nor the
            // viewer appears. Other exceptions leave this method.
            e.printStackTrace();
        }
        // Reached whether or not saving worked, so the document is released in both cases.
        pdfDocument.close();
        if (uri != null) {
            AppUtils.showToastMessage(requireContext(), "Your Membership card has been saved to Downloads folder");
            // A view intent for the saved PDF is wrapped in a chooser, and the chooser carries an
            // exclusion extra naming one package.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(uri, "application/pdf");
            intent.setFlags(1073741825);
            Intent chooserIntent = Intent.createChooser(intent, "Open PDF");
            chooserIntent.putExtra("android.intent.extra.EXCLUDE_COMPONENTS", new String[]{"com.microsoft.skydrive"});

            // With no app able to open a PDF, a short toast is shown instead of letting the
            // exception escape.
            try {
                startActivity(chooserIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(requireContext(), "No PDF viewer installed", 0).show();
            }
        }
    }

    /**
     * settingActionBar runs before the superclass call. The user stored under "user" is read from
     * Paper, with a new empty User as the default when the key is absent, and it drives every
     * field on the card.
     */
    @Override
    public final void onActivityCreated(Bundle bundle) {
        settingActionBar();
        super.onActivityCreated(bundle);


        Object storedUser = Paper.book().read("user", new User());
        Intrinsics.checkNotNull(storedUser);
        User user = (User) storedUser;
        String mileStone = user.getMileStone();
        // The background is picked by the milestone's first letter, ignoring case: "a" ambassador,
        // "m" member, "i" influencer, "b" silver. For "Member", the lowercase "member" starts with
        // "m" and gets member_bg. Any other letter leaves the layout's image, and a null or empty
        // milestone gets silver_bg.
        if (!TextUtils.isEmpty(mileStone)) {
            Intrinsics.checkNotNullExpressionValue(mileStone, "milestone");
            String lowerCase = mileStone.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
            if (lowerCase.startsWith("a")) {
                ((ImageView) findCachedView(R.id.ivMembershipCard)).setImageResource(R.drawable.ambassador_bg);
            } else {
                String lowerCase2 = mileStone.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase()");
                if (lowerCase2.startsWith("m")) {
                    ((ImageView) findCachedView(R.id.ivMembershipCard)).setImageResource(R.drawable.member_bg);
                } else {
                    String lowerCase3 = mileStone.toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase()");
                    if (lowerCase3.startsWith("i")) {
                        ((ImageView) findCachedView(R.id.ivMembershipCard)).setImageResource(R.drawable.influencer_bg);
                    } else {
                        String lowerCase4 = mileStone.toLowerCase();
                        Intrinsics.checkNotNullExpressionValue(lowerCase4, "this as java.lang.String).toLowerCase()");
                        if (lowerCase4.startsWith("b")) {
                            ((ImageView) findCachedView(R.id.ivMembershipCard)).setImageResource(R.drawable.silver_bg);
                        }
                    }
                }
            }
        } else {
            ((ImageView) findCachedView(R.id.ivMembershipCard)).setImageResource(R.drawable.silver_bg);
        }
        // The photo is loaded only when a profile name exists; it is appended to a fixed base
        // address, and profile_image shows until the load finishes.
        String profileUrl = user.getProfileUrl();
        if (profileUrl != null) {
            Context context = requireContext();
            ImageView imageView = (ImageView) findCachedView(R.id.iv_user_photo);
            Intrinsics.checkNotNullExpressionValue(imageView, "iv_user_photo");
            Glide.with(context)
                    .load("https://media.example/portal/img/Technician/".concat(profileUrl))
                    .placeholder(R.drawable.profile_image).into(imageView);
        }
        ((TextView) findCachedView(R.id.tvName)).setText(user.getFirstName());
        ((TextView) findCachedView(R.id.tvPhoneNo)).setText(user.getContactNo());
        ((TextView) findCachedView(R.id.tvAddress)).setText(user.getAddressLine1());
        TextView textView = (TextView) findCachedView(R.id.tvDate);
        String approvedDate = user.getApprovedDate();
        // A null approved date throws here. Only the text before the first space is shown: "A B"
        // shows "A", and an empty date shows empty text.
        Intrinsics.checkNotNullExpressionValue(approvedDate, "user.approvedDate");
        // Only the date part before the first space is shown
        String datePart = approvedDate.split(" ")[0];
        if (datePart == null) {
            datePart = "";
        }
        textView.setText(datePart);
    }

    /**
     * Adds the PDF action that onOptionsItemSelected handles.
     */
    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        menuInflater.inflate(R.menu.menu_pdf, menu);
    }
}
