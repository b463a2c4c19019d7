/*
 * ImageSelector.Builder.start launches this activity with three boolean extras. onCreate either
 * starts the camera alone or starts a chooser over gallery apps, optionally with the camera
 * offered too. onActivityResult copies each returned image into ImageUtil's picker folder and
 * returns the copies' paths under ImageSelector.SELECT_RESULT. When no copy is made, no result is
 * set, so the caller receives the default cancelled result.
 */
package com.common.view.imageselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.common.view.imageselector.utils.ImageSelector;
import com.common.view.imageselector.utils.ImageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Invisible step between the caller and the system gallery or camera: it copies what the user
 * picked or shot into the picker folder and returns those files' paths.
 */
public class ImageSelectorActivity extends Activity {
    public static final String EXTRA_USE_CAMERA = "use_camera";
    public static final String EXTRA_SINGLE = "single";
    public static final String EXTRA_ONLY_CAMERA = "only_camera";
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the earlier request is still outstanding, and its result still arrives in
        // onActivityResult, so launching again would open a second picker.
        if (savedInstanceState != null) {
            return;
        }
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Intent request;
        if (getIntent().getBooleanExtra(EXTRA_ONLY_CAMERA, false)) {
            request = camera;
        } else {
            Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !getIntent().getBooleanExtra(EXTRA_SINGLE, true));
            request = Intent.createChooser(gallery, null);
            if (getIntent().getBooleanExtra(EXTRA_USE_CAMERA, false)) {
                // Adds the camera as an extra choice beside the gallery apps in the chooser.
                request.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            }
        }
        try {
            startActivityForResult(request, REQUEST_PICK);
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            File dir = new File(ImageUtil.getImageCacheDir(this));
            ClipData clip = data.getClipData();
            // Multiple selection returns its items as ClipData, which is checked first; a single
            // pick normally comes back in getData.
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    addCopy(paths, dir, clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                addCopy(paths, dir, data.getData());
            } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                // The camera without an output file hands back its picture as a bitmap.
                File file = new File(dir, System.currentTimeMillis() + ".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                    // The path is listed only when writing the file raised no exception.
                    paths.add(file.getPath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // At least one copied file is needed for RESULT_OK; otherwise the activity just finishes.
        if (!paths.isEmpty()) {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths));
        }
        finish();
    }

    private void addCopy(ArrayList<String> paths, File dir, Uri uri) {
        // The current list size is appended to the time, so several items copied within one
        // millisecond still get distinct names, such as t_0.jpg and t_1.jpg.
        File file = new File(dir, System.currentTimeMillis() + "_" + paths.size() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // An item that fails to open or copy is logged and skipped, so the remaining items
            // still come back.
            paths.add(file.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
