package com.galrono.slideshowmaker.photovideomaker;

import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.galrono.slideshowmaker.photovideomaker.bestconversion.util.FfmpegRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Host parts for the tests: media files made with ffmpeg, a media store (authority "media") that
 * lists them, and their durations for the media player and metadata shadows.
 */
public final class TestMedia {
    static final List<Object[]> rows = new ArrayList<>();

    /** A 3 s video with a sine audio track; extra arguments go before the output. */
    public static File video(File out, String... extra) throws Exception {
        List<String> args = new ArrayList<>(Arrays.asList("-f", "lavfi", "-i", "testsrc=d=3:s=160x120:r=10",
                "-f", "lavfi", "-i", "sine=d=3", "-pix_fmt", "yuv420p"));
        args.addAll(Arrays.asList(extra));
        return ffmpeg(out, args);
    }

    /** A 3 s sine tone. */
    public static File audio(File out) throws Exception {
        return ffmpeg(out, Arrays.asList("-f", "lavfi", "-i", "sine=d=3"));
    }

    static File ffmpeg(File out, List<String> args) throws Exception {
        out.getParentFile().mkdirs();
        List<String> command = new ArrayList<>(args);
        command.add(out.getPath());
        assertTrue(FfmpegRunner.run(command));
        return out;
    }

    /** The file's duration in seconds as ffprobe reads it. */
    public static double seconds(File file) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", file.getPath()).start();
        String text = new String(p.getInputStream().readAllBytes()).trim();
        p.waitFor();
        return Double.parseDouble(text);
    }

    /** Makes the media store list exactly these files and tells the shadows their durations. */
    public static void list(File... files) throws Exception {
        rows.clear();
        for (File f : files) {
            int ms = (int) (seconds(f) * 1000);
            String name = f.getName();
            rows.add(new Object[] {rows.size() + 1, name.substring(0, name.lastIndexOf('.')), ms, f.getPath()});
            ShadowMediaMetadataRetriever.addMetadata(f.getPath(), 9, String.valueOf(ms));
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            for (Object[] row : rows) {
                // DataSource has no toString of its own: compare with the path and its file uri
                String path = (String) row[3];
                if (source.equals(DataSource.toDataSource(path))
                        || source.equals(DataSource.toDataSource(Uri.fromFile(new File(path)).toString()))) {
                    return new ShadowMediaPlayer.MediaInfo((Integer) row[2], 0);
                }
            }
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        Robolectric.setupContentProvider(Store.class, "media");
    }

    /** Video URIs list the videos, audio URIs the audio files; a selection argument keeps a folder. */
    public static class Store extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "title", "duration", "_data"});
            boolean video = uri.getPath().contains("video");
            for (Object[] row : rows) {
                String path = (String) row[3];
                if (path.endsWith(".mp4") == video && (args == null || path.startsWith(args[0].replace("%", "")))) {
                    cursor.addRow(row);
                }
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int before = rows.size();
            rows.removeIf(row -> uri.getLastPathSegment().equals(String.valueOf(row[0]))
                    || (args != null && args[0].equals(row[3])));
            return before - rows.size();
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
