/*
 * Turns each "url,title" entry into a DownloadItem tied to a local file derived from the URL path,
 * and lists the items. A tap deletes a copy that exists, or otherwise starts an OkHttp download.
 * save runs on OkHttp's threads: it streams the body into a .part file, posts percent changes to
 * the UI thread, then renames the file. onDownloadEnd clears the downloading flag on the UI
 * thread. Each row is drawn from its item's flags and whether its file exists, so a change only
 * needs notifyItemChanged.
 */
package com.welnolia.tianji.kalendar.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.common.base.ui.BaseActivity;
import com.welnolia.tianji.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import app.databinding.ActivityFileDownloadBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The offline copies of a course's items. The course screens pass them as "data", a list of
 * "url,title" strings; a tap on a row downloads that item into the app's files, or deletes the
 * copy it already has.
 */
public class FileDownloadActivity extends BaseActivity<ActivityFileDownloadBinding> {
    /**
     * One client serves all downloads; its dispatcher is what onDestroy cancels.
     */
    private final OkHttpClient client = new OkHttpClient();
    private DownloadAdapter adapter;

    @Override
    public ActivityFileDownloadBinding inflateBinding() {
        return ActivityFileDownloadBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setContentViewBefore() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.titleBar.getCenterTextView().setText(R.string.download_title);
        binding.titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON) {
                onBackPressed();
            }
        });
        List<DownloadItem> items = new ArrayList<>();
        ArrayList<String> data = getIntent().getStringArrayListExtra("data");
        if (data != null) {
            for (String entry : data) {
                int comma = entry.indexOf(',');
                // Only the first comma splits, so a title may itself contain commas: "a/b.mp3,Day
                // 1, part 2" gives the url "a/b.mp3" and the title "Day 1, part 2". With no comma,
                // the url doubles as the title.
                String url = comma < 0 ? entry : entry.substring(0, comma);
                items.add(new DownloadItem(url, comma < 0 ? url : entry.substring(comma + 1), fileFor(url)));
            }
        }
        adapter = new DownloadAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setList(items);
        adapter.setOnItemClickListener((a, view, position) -> onItemClick(position));
    }

    @Override
    public void onDestroy() {
        client.dispatcher().cancelAll();
        super.onDestroy();
    }

    /**
     * Where the copy of url is kept: its path in the app's download folder, so that /m/701/1.mp3
     * and /m/706/1.mp3 (one name in two courses) are two files.
     */
    private File fileFor(String url) {
        String name = url.replaceAll("[?#].*$", "");
        // Removes the scheme and host, giving "/m/701/1.mp3". A string without "//" does not match
        // and is left unchanged.
        name = name.replaceFirst("^[^/]*//[^/]*", "");
        // getExternalFilesDir returns null when external storage is unavailable; the download
        // folder under the internal files directory is used instead.
        File dir = getExternalFilesDir("download");
        // An empty name, as for a URL that is only a host, falls back to the URL's hashCode. The
        // path's subfolders, such as m/701, are created later in save.
        return new File(dir != null ? dir : new File(getFilesDir(), "download"), name.isEmpty() ? String.valueOf(url.hashCode()) : name);
    }

    private void onItemClick(int position) {
        DownloadItem item = adapter.getItem(position);
        // Taps during a download are ignored, so each item has at most one call running.
        if (item.downloading) {
            return;
        }
        if (item.file.exists()) {
            // The row is refreshed only when the delete succeeds; otherwise it keeps offering
            // delete.
            if (item.file.delete()) {
                adapter.notifyItemChanged(position);
            }
            return;
        }
        download(item, position);
    }

    private void download(DownloadItem item, int position) {
        Request request;
        try {
            // The builder throws for a URL it cannot parse or that is not http or https; the item
            // then stays unchanged.
            request = new Request.Builder().url(item.url).build();
        } catch (IllegalArgumentException e) {
            ToastUtils.showShort(R.string.download_failed);
            return;
        }
        // The flags are set and the row refreshed before the call is queued, so the row shows 0%
        // right away.
        item.downloading = true;
        item.progress = 0;
        adapter.notifyItemChanged(position);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // OkHttp calls back on its own threads, so every view change is posted with
                // runOnUiThread.
                runOnUiThread(() -> onDownloadEnd(item, position, false));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // save runs only for a 2xx response and reads the body fully before close releases
                // the response.
                boolean ok = response.isSuccessful() && save(response.body(), item, position);
                response.close();
                runOnUiThread(() -> onDownloadEnd(item, position, ok));
            }
        });
    }

    /** Writes the body to a part file first and renames it when complete. */
    private boolean save(ResponseBody body, DownloadItem item, int position) {
        // Writing beside the target under a .part name means an interrupted download never leaves
        // a file that exists() would count as complete.
        File part = new File(item.file.getPath() + ".part");
        File dir = part.getParentFile();
        // Creates missing subfolders, such as m/701, before writing.
        if (body == null || dir == null || (!dir.exists() && !dir.mkdirs())) {
            return false;
        }
        // contentLength is -1 when the length is unknown; the row then stays at 0% until the
        // download ends.
        long total = body.contentLength();
        long done = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (total > 0) {
                    // For example, total 2000000 and done 500000 give 25. A refresh is posted only
                    // when the percent changes, so there are at most about 100 posts per download.
                    int progress = (int) (done * 100 / total);
                    if (progress != item.progress) {
                        item.progress = progress;
                        runOnUiThread(() -> adapter.notifyItemChanged(position));
                    }
                }
            }
        } catch (IOException e) {
            // A failed read or write, including one caused by the cancel in onDestroy, removes the
            // part file.
            part.delete();
            return false;
        }
        // The rename decides the outcome: if it fails, the download counts as failed and the part
        // file stays.
        return part.renameTo(item.file);
    }

    private void onDownloadEnd(DownloadItem item, int position, boolean ok) {
        // Cleared on the UI thread, the same thread on which onItemClick checks the flag.
        item.downloading = false;
        if (!ok) {
            ToastUtils.showShort(R.string.download_failed);
        }
        // After destruction the adapter is left alone, though the failure toast is still shown.
        if (!isDestroyed()) {
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * url, title and file stay fixed; downloading and progress change during a download and are
     * read by convert.
     */
    static class DownloadItem {
        final String url;
        final String title;
        final File file;
        boolean downloading;
        int progress;

        DownloadItem(String url, String title, File file) {
            this.url = url;
            this.title = title;
            this.file = file;
        }
    }

    /** One row per item: its title and what a tap does, or how far its download is. */
    class DownloadAdapter extends BaseQuickAdapter<DownloadItem, BaseViewHolder> {
        DownloadAdapter() {
            super(R.layout.item_file_download);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, DownloadItem item) {
            String state;
            // A download in progress shows its percent; otherwise the row offers delete when the
            // file exists, or download when it does not.
            if (item.downloading) {
                state = getString(R.string.download_progress, item.progress);
            } else if (item.file.exists()) {
                state = getString(R.string.download_delete);
            } else {
                state = getString(R.string.download_start);
            }
            holder.setText(R.id.tv_title, item.title).setText(R.id.tv_state, state);
            // The selected state marks rows that already have a copy, so the layout can style them
            // differently.
            holder.getView(R.id.tv_state).setSelected(item.file.exists());
        }
    }
}
