/*
 * Pins the text that the DisplayFormat and FileUtils formatters produce, and the three media
 * states FileUtils reports for a title. The expected strings fix unit thresholds and rounding. The
 * storage test shows that writable storage is checked before the file itself.
 */
package com.quadetec.madaniringtones;

import android.os.Environment;

import com.quadetec.madaniringtones.components.DisplayFormat;
import com.quadetec.madaniringtones.components.FileUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FormatsTest extends AppTest {

    @Test
    public void sizesCountsAndDurationsPickTheirUnits() {
        // formatSize takes kilobytes: 2048 divided by 1024 is 2.00 MB, and 1500000 divided by 1024
        // twice is about 1.43 GB.
        assertEquals("231.44 KB", DisplayFormat.formatSize(231.44f));
        assertEquals("2.00 MB", DisplayFormat.formatSize(2048f));
        assertEquals("1.43 GB", DisplayFormat.formatSize(1500000f));
        assertEquals("999", DisplayFormat.formatCount(999));
        // Counts step by 1000, not 1024: 1234 gives 1.23 K and 1500000000 gives 1.50 G.
        assertEquals("1.23 K", DisplayFormat.formatCount(1234));
        assertEquals("1.23 M", DisplayFormat.formatCount(1234567));
        assertEquals("1.50 G", DisplayFormat.formatCount(1500000000L));
        // 3725 seconds is 1 h 2 min 5 s; without the hours field the minutes run on to 62.
        assertEquals("01:02:05", DisplayFormat.formatDuration(3725, true));
        assertEquals("62:05", DisplayFormat.formatDuration(3725, false));
        // formatFileSize takes bytes and drops trailing zeros: 1536 is 1.5 KB and 1048576 is
        // exactly 1 MB.
        assertEquals("0 Bytes", FileUtils.formatFileSize(0));
        assertEquals("1.5 KB", FileUtils.formatFileSize(1536));
        assertEquals("1 MB", FileUtils.formatFileSize(1048576));
    }

    @Test
    public void mediaStateNeedsWritableStorageThenTheFile() throws Exception {
        // Read-only storage counts as unavailable even though it is mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
        assertEquals("sd_card_not_available", FileUtils.getMediaStatus("Piyaray Raza"));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertEquals("media_not_available", FileUtils.getMediaStatus("Piyaray Raza"));
        // An empty file at the media path is enough for the media to count as available.
        assertTrue(new File(FileUtils.getMediaFilePath("Piyaray Raza")).createNewFile());
        assertEquals("media_available", FileUtils.getMediaStatus("Piyaray Raza"));
    }
}
