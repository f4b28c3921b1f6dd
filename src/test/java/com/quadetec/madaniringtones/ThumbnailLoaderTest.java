/*
 * Checks the three places ThumbnailLoader takes thumbnail 101 from, using a local HttpServer that
 * counts requests and serves a 1x1 PNG. Offline with no cached file, the test expects the
 * placeholder and no request. Online, it expects a decoded image and at least one request. Offline
 * again with the PNG written to the id's cache path, it expects a decoded image and no request.
 * load waits until the loader hides the progress bar and sets a drawable, then reports which
 * resource that drawable came from.
 */
package com.quadetec.madaniringtones;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.quadetec.madaniringtones.components.FileUtils;
import com.quadetec.madaniringtones.components.ThumbnailLoader;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ThumbnailLoaderTest extends AppTest {

    // a 1x1 PNG
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private int load(String url) throws Exception {
        final ImageView image = new ImageView(app);
        final ProgressBar progress = new ProgressBar(app);
        ThumbnailLoader.loadThumbnail(app, image, progress, 101, url, R.drawable.thumbnail);
        waitUntil(() -> progress.getVisibility() == View.GONE && image.getDrawable() != null);
        // getCreatedFromResId gives the resource a drawable was inflated from, so
        // R.drawable.thumbnail means the placeholder, and a drawable decoded from downloaded or
        // cached bytes carries a different value.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void thumbnailComesFromTheFileCacheElseTheNetworkWhenOnlineElseThePlaceholder() throws Exception {
        final AtomicInteger requests = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back from getAddress to build the
        // URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/thumb.png", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, PNG.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(PNG);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/thumb.png";
        try {
            assertEquals(R.drawable.thumbnail, load(url));
            assertEquals(0, requests.get());

            setOnline(true);
            assertNotEquals(R.drawable.thumbnail, load(url));
            assertTrue(requests.get() > 0);

            setOnline(false);
            File cached = new File(FileUtils.getThumbnailPath(app, 101));
            try (FileOutputStream out = new FileOutputStream(cached)) {
                out.write(PNG);
            }
            // The counter is reset so the last check counts only requests made while the cached
            // file exists.
            requests.set(0);
            assertNotEquals(R.drawable.thumbnail, load(url));
            assertEquals(0, requests.get());
        } finally {
            server.stop(0);
        }
    }
}
