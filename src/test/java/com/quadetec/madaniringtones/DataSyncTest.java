/*
 * Checks DataSync's answer codes against the seeded catalogue. Artists and ringtones are each
 * changed while unchanged, then changed, then inserted under a new number, then removed twice,
 * with the database read back after each step to confirm that matching goes by number and never by
 * the remote id.
 */
package com.quadetec.madaniringtones;

import com.quadetec.madaniringtones.database.RingtoneDatabase;
import com.quadetec.madaniringtones.model.Artist;
import com.quadetec.madaniringtones.model.RingtoneDetail;
import com.quadetec.madaniringtones.sync.DataSync;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DataSyncTest extends AppTest {

    @Test
    public void changesAnswerInsertedUpdatedOrUnchangedAndRemovalsAnswerDeletedByNumber() {
        // Seeds 9 artists and 326 ringtones, the base the counts below are measured from.
        seedCatalogue();
        Artist known = RingtoneDatabase.getArtistByNumber(103);
        // a remote id means nothing locally: the number matches
        assertEquals(0, DataSync.applyChange(new Artist(77, 103, known.getOrder(), known.getName(), known.getDetail(), known.getThumbnailUrl())));
        // A new name on the same number updates the existing local row, found again by its local
        // id.
        assertEquals(2, DataSync.applyChange(new Artist(77, 103, known.getOrder(), "Renamed", "-", "")));
        assertEquals("Renamed", RingtoneDatabase.getArtist(known.getId()).getName());
        // Number 150 is unknown, so a row is inserted and the artist count goes from 9 to 10.
        assertEquals(1, DataSync.applyChange(new Artist(77, 150, 10, "New", "-", "")));
        assertEquals(10, RingtoneDatabase.getArtistCount());
        assertEquals(2, DataSync.applyRemoval(new Artist(0, 150, 0, "", "", "")));
        // The first removal deleted the row, so the same number now finds nothing and answers 0.
        assertEquals(0, DataSync.applyRemoval(new Artist(0, 150, 0, "", "", "")));

        RingtoneDetail local = RingtoneDatabase.getRingtoneByNumber(1301);
        RingtoneDetail remote = new RingtoneDetail(local);
        // The remote id 5000 is ignored, so the otherwise identical copy answers 0.
        remote.setId(5000);
        assertEquals(0, DataSync.applyChange(remote));
        remote.setTitle("Piyaray Raza (new)");
        assertEquals(2, DataSync.applyChange(remote));
        // The updated title is stored under the local row id, not under 5000.
        assertEquals(local.getId(), RingtoneDatabase.findRingtoneIdByTitle("Piyaray Raza (new)"));
        remote.setNumber(4000);
        // Number 4000 has no local row, so it is inserted and the ringtone count goes from 326 to
        // 327.
        assertEquals(1, DataSync.applyChange(remote));
        assertEquals(327, RingtoneDatabase.getRingtoneCount());
        assertEquals(2, DataSync.applyRemoval(remote));
        assertEquals(0, DataSync.applyRemoval(remote));
        // Removing number 4000 deletes only the row just inserted, so the count returns to 326.
        assertEquals(326, RingtoneDatabase.getRingtoneCount());
    }
}
