/*
 * Holds no state: each static method looks up the local row by the incoming number, then inserts,
 * compares and updates, or deletes it, and answers with the code described above.
 */
package com.quadetec.madaniringtones.sync;

import com.quadetec.madaniringtones.database.RingtoneDatabase;
import com.quadetec.madaniringtones.model.Artist;
import com.quadetec.madaniringtones.model.RingtoneDetail;

/**
 * Applies remote catalogue changes to RingtoneDatabase. Rows are matched by number, the
 * catalogue's stable key; row ids are local. A change answers 1 when it inserted a row, 2 when
 * it updated one and 0 when nothing changed; a removal answers 2 when it deleted a row, else 0.
 */
public class DataSync {

    public static int applyChange(Artist artist) {
        // An id of zero or less means no local artist has this number.
        int id = RingtoneDatabase.findArtistId(artist.getNumber());
        if (id <= 0) {
            RingtoneDatabase.insertArtist(artist);
            return 1;
        }
        Artist local = RingtoneDatabase.getArtist(id);
        // The copy takes the local id, so the comparison below ignores the remote id; for example
        // remote id 77 and local id 12 with the same other fields answer 0.
        Artist remote = new Artist(id, artist.getNumber(), artist.getOrder(), artist.getName(),
                artist.getDetail(), artist.getThumbnailUrl());
        if (remote.toString().equals(local.toString())) {
            return 0;
        }
        // updateArtist's result is taken as the number of rows changed; zero rows answers 0, not
        // 2.
        return RingtoneDatabase.updateArtist(remote) > 0 ? 2 : 0;
    }

    public static int applyChange(RingtoneDetail ringtone) {
        // The lookup is expected to return an object rather than null when nothing matches, with
        // an id of zero or less; the code calls getId on it directly.
        RingtoneDetail local = RingtoneDatabase.getRingtoneByNumber(ringtone.getNumber());
        if (local.getId() <= 0) {
            RingtoneDatabase.insertRingtone(ringtone);
            return 1;
        }
        // setId acts on this new RingtoneDetail, not on the argument, so the caller's object keeps
        // its remote id.
        RingtoneDetail remote = new RingtoneDetail(ringtone);
        remote.setId(local.getId());
        if (remote.toString().equals(local.toString())) {
            return 0;
        }
        return RingtoneDatabase.updateRingtone(remote) > 0 ? 2 : 0;
    }

    public static int applyRemoval(Artist artist) {
        int id = RingtoneDatabase.findArtistId(artist.getNumber());
        // The && skips the delete when no row has the number, so a repeated removal answers 0.
        return id > 0 && RingtoneDatabase.deleteArtist(id) > 0 ? 2 : 0;
    }

    public static int applyRemoval(RingtoneDetail ringtone) {
        int id = RingtoneDatabase.getRingtoneByNumber(ringtone.getNumber()).getId();
        return id > 0 && RingtoneDatabase.deleteRingtone(id) > 0 ? 2 : 0;
    }
}
